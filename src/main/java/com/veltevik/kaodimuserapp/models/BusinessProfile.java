/*
 * Plain data model of a business profile with nested ratings, reviews, badges, service types and
 * contact details. Its helper methods turn counts and averages into display strings.
 */
package com.veltevik.kaodimuserapp.models;

import com.veltevik.kaodimuserapp.v2.data.model.Rating;
import com.veltevik.kaodimuserapp.v2.data.model.Review;

import java.util.ArrayList;
import java.util.List;

public class BusinessProfile {
    public int id;
    public String slug;
    public String name;
    public boolean is_champion;
    /**
     * Starts as an empty Rating so getRating_count works before any ratings are set, unless the
     * field is later set to null.
     */
    public Rating ratings = new Rating();
    public int job_completions;
    public int reviews_total;
    public ArrayList<Review> reviews;
    public boolean is_favourite;
    public int reviews_count;
    public boolean is_available = true;
    public List<Badge> badges;
    public Integer more_service_types;
    public List<ServiceType> top_service_types;
    public ArrayList<Attachment> attachments;
    public String contact_name;
    public ServiceRequest last_service_request;
    public IdNamePair state;
    public BusinessProfileShare share_profile;
    public List<ServiceType> related_service_types;
    public List<BusinessProfile> similar_business_profiles;
    public int service_areas_count;
    public String address;
    public int service_types_count;
    public BusinessContactInfo contact_info;
    public float rating_average;
    public int rating_count;
    public String created_at;
    public String updated_at;
    public String servicing_since;
    public String location;
    public CampaignBadge campaign_badges;
    public Image avatar;
    public BusinessProfileContent profile_content;
    public String phone;
    public IdNamePair city;
    public String postcode;
    public String reg_no;
    public String ic_no;

    public String getJobCompletionsInString() {
        return String.valueOf(job_completions);
    }

    public String getRatingAverageInString() {
        // Uses the default locale, so 4.26 gives "4.3" in most locales and may use a comma as the
        // decimal mark in others.
        return String.format("%.1f", rating_average);
    }

    /**
     * True for a zero or negative count.
     */
    public boolean isZeroReview() {
        return (reviews_count <= 0);
    }

    /**
     * Reads the count from the ratings object, not from the rating_count field, so the two can
     * differ.
     */
    public String getRating_count() {
        return String.valueOf(ratings.getRating_count());
    }

    public String getReviews_count() {
        return String.valueOf(reviews_count);
    }
}
