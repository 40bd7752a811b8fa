/*
 * Data holder for a business profile, with identity and registration fields, contact and content
 * sub-objects, gallery ids and attachments, rating figures, state, city, avatar and timestamps.
 */
package com.veltevik.messenger.models;

import com.veltevik.kaodimuserapp.models.Image;

import java.util.ArrayList;
import java.util.Date;

public class BusinessProfile {

    /**
     * String constants for business type values; business_type itself is a free String and is not
     * checked against them here.
     */
    public static final String TYPE_FREELANCER = "freelancer";
    public static final String TYPE_COMPANY = "company";


    public int id;
    public String user_id;
    public String slug;
    public String name;
    public String business_type;
    public String ic_no;
    public String reg_no;
    public String postcode;
    public String phone;
    public ProfileContent profile_content;
    public String account_status;
    public ContactInfo contact_info;
    public String[] tags;
    /**
     * File ids appear here as an array and again inside ProfileContent as a list; the two are
     * separate fields.
     */
    public String[] gallery_file_ids;
    public ArrayList<Attachment> attachments;
    public int service_areas_count;
    public int service_types_count;
    public float rating_average;
    public int rating_count;
    public State state;
    public City city;
    public Image avatar;
    public Date created_at;
    public Date updated_at;
    public int onboarding_status;


    /**
     * Non-static inner classes, so creating a ProfileContent or ContactInfo directly needs an
     * enclosing BusinessProfile instance.
     */
    public class ProfileContent {
        public String about_text;
        public String services_text;
        public String achievements_text;
        public ArrayList<String> gallery_file_ids;
    }

    public class ContactInfo {
        public String twitter;
        public String website;
        public String facebook;
        public String office_address;
        public String mailing_address;
    }
}
