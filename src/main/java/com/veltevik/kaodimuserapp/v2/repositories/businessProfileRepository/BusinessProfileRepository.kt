/*
 * Declares what the app can ask of the vendor-profile data layer: loading one business profile by
 * slug, paging its reviews, gallery and related service types, listing vendors (all, favourites or
 * previously booked), and adding or removing a favourite. Every query returns LiveData wrapping a
 * Resource, so callers observe results instead of receiving them directly. List methods take a
 * page number and a page size, and that size may be null in most of them.
 */
package com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfilesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.RelatedServiceGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.SuccessResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.VendorGalleryResponse
import com.veltevik.kaodimuserapp.v2.data.model.RatingAndReview
import com.veltevik.kaodimuserapp.v2.data.model.ServiceTypesResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface BusinessProfileRepository {
    fun getBusinessProfile(slug: String): LiveData<Resource<BusinessProfile>>

    /**
     * Unlike most list methods here, per is required; rating is the only nullable parameter.
     */
    fun getRatingAndReview(page: Int, per: Int, slug: String, rating: Int?): LiveData<Resource<RatingAndReview>>

    fun getAllVendors(
        page: Int,
        per: Int?,
        serviceAreas: String?,
        serviceTypes: String?,
        sortBy: String?,
        name: String?,
        filters: List<String>?
    ): LiveData<Resource<BusinessProfilesResponse>>

    fun getFavouriteVendors(page: Int, per: Int?): LiveData<Resource<BusinessProfilesResponse>>

    fun getPreviousBookedVendors(
        page: Int,
        per: Int?,
        lastServiceRequest: Boolean,
        serviceAreas: String?,
        serviceTypes: String?
    ): LiveData<Resource<BusinessProfilesResponse>>

    /**
     * priorityServiceTypeId is optional, while slug, page and per must all be supplied.
     */
    fun getRelatedServiceTypesFromVendor(
        slug: String,
        page: Int,
        per: Int,
        priorityServiceTypeId: String?
    ): LiveData<Resource<ServiceTypesResponse>>

    fun getGroupedServiceTypesFromVendor(slug: String): LiveData<Resource<List<RelatedServiceGroup>>>

    /**
     * Both favourite methods identify the vendor by numeric id, whereas the lookups above use the
     * slug.
     */
    fun deleteFavouriteVendorProfile(
        id: Int
    ): LiveData<Resource<SuccessResponse>>

    fun postFavouriteVendorProfile(
        id: Int
    ): LiveData<Resource<SuccessResponse>>

    fun getVendorGallery(page: Int, per: Int?, slug: String): LiveData<Resource<VendorGalleryResponse>>
    /**
     * The only method with no result to observe.
     */
    fun cancel()
}
