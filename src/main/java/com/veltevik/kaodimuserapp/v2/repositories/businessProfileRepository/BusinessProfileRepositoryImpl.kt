/*
 * Implements the vendor repository on the HttpClient's adaApiService. Each public method asks the
 * API service for a request object and passes it to the NetworkCall kept for that endpoint, then
 * returns the LiveData that makeCall yields. The NetworkCall fields are created once with the
 * repository and reused every time their method runs, and no two methods share one. Parameters are
 * handed straight through, and no method reads or writes any other state.
 */
package com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfilesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.FavouriteBusinessProfileRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.RelatedServiceGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.SuccessResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.VendorGalleryResponse
import com.veltevik.kaodimuserapp.v2.data.model.NetworkCallErrorParser
import com.veltevik.kaodimuserapp.v2.data.model.RatingAndReview
import com.veltevik.kaodimuserapp.v2.data.model.ServiceTypesResponse
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class BusinessProfileRepositoryImpl(
    var httpClient: HttpClient
) :
    BusinessProfileRepository {
    /**
     * A getter, not a stored value: every access reads httpClient.adaApiService afresh, so
     * assigning a new httpClient, a public var, affects all later requests.
     */
    private val apiService
        get() = this.httpClient
            .adaApiService
    /**
     * One NetworkCall per endpoint, typed to that endpoint's response and used by exactly one
     * method below.
     */
    private val getRatingAndReviewCall = NetworkCall<RatingAndReview>()

    private val getBusinessProfileCall = NetworkCall<BusinessProfile>()

    private val getAllVendorsCall = NetworkCall<BusinessProfilesResponse>()

    private val getFavouriteVendorsCall = NetworkCall<BusinessProfilesResponse>()

    private val getPreviousBookedVendorsCall = NetworkCall<BusinessProfilesResponse>()

    private val getRelatedServiceTypesFromVendorCall = NetworkCall<ServiceTypesResponse>()

    private val getGroupedServiceTypesFromVendorCall = NetworkCall<List<RelatedServiceGroup>>()

    private val deleteFavouriteVendorProfileCall = NetworkCall<SuccessResponse>()

    private val postFavouriteVendorProfileCall = NetworkCall<SuccessResponse>()

    private val getVendorGalleryCall = NetworkCall<VendorGalleryResponse>()

    override fun deleteFavouriteVendorProfile(
        id: Int
    ): LiveData<Resource<SuccessResponse>> {
        // The id goes to the service as a bare argument, whereas postFavouriteVendorProfile wraps
        // it in a FavouriteBusinessProfileRequest.
        return this.deleteFavouriteVendorProfileCall.makeCall(
            this.apiService
                .deleteFavouriteBusinessProfile(id)
        )
    }

    /**
     * Named arguments keep page, per and slug matched to the service's parameters whatever order
     * they are declared in there.
     */
    override fun getVendorGallery(page: Int, per: Int?, slug: String): LiveData<Resource<VendorGalleryResponse>> =
        this.getVendorGalleryCall.makeCall(
            this.apiService.getVendorGallery(page = page, per = per, slug = slug)
        )

    override fun postFavouriteVendorProfile(id: Int): LiveData<Resource<SuccessResponse>> {
        return this.postFavouriteVendorProfileCall.makeCall(
            this.apiService.postFavouriteBusinessProfile(
                FavouriteBusinessProfileRequest(
                    id
                )
            )
        )
    }

    override fun getFavouriteVendors(page: Int, per: Int?): LiveData<Resource<BusinessProfilesResponse>> {
        return this.getFavouriteVendorsCall.makeCall(
            this.apiService
                .getFavouriteBusinessProfiles(
                    page,
                    per
                )
        )
    }

    override fun getBusinessProfile(slug: String): LiveData<Resource<BusinessProfile>> {
        return this.getBusinessProfileCall.makeCall(
            this.apiService
                .getVendorBusinessProfile(slug)
        )
    }

    override fun getRatingAndReview(page: Int, per: Int, slug: String, rating: Int?): LiveData<Resource<RatingAndReview>> {
        // The service takes slug first, so the order differs from this method's signature: page
        // and per follow slug, and the possibly null rating goes last.
        return this.getRatingAndReviewCall.makeCall(
            this.apiService
                .getRatingAndReview(slug, page, per, rating)
        )
    }

    override fun getAllVendors(
        page: Int,
        per: Int?,
        serviceAreas: String?,
        serviceTypes: String?,
        sortBy: String?,
        name: String?,
        filters: List<String>?
    ): LiveData<Resource<BusinessProfilesResponse>> {
        return this.getAllVendorsCall.makeCall(
            this.apiService
                .getAllVendors(
                    page,
                    per,
                    serviceAreas,
                    serviceTypes,
                    sortBy,
                    name,
                    filters
                )
        )
    }

    override fun getPreviousBookedVendors(
        page: Int,
        per: Int?,
        lastServiceRequest: Boolean,
        serviceAreas: String?,
        serviceTypes: String?
    ): LiveData<Resource<BusinessProfilesResponse>> {
        // Of all the requests here, only this one passes an explicit error parser,
        // NetworkCallErrorParser.NONE; the rest rely on makeCall's default.
        return this.getPreviousBookedVendorsCall.makeCall(
            this.apiService
                .getPreviousBookedVendors(
                    page,
                    per,
                    lastServiceRequest,
                    serviceAreas,
                    serviceTypes
                ),
            errorParser = NetworkCallErrorParser.NONE
        )
    }

    override fun getRelatedServiceTypesFromVendor(
        slug: String,
        page: Int,
        per: Int,
        priorityServiceTypeId: String?
    ): LiveData<Resource<ServiceTypesResponse>> {
        // The fourth argument is always null, so callers cannot set it through this method;
        // priorityServiceTypeId goes fifth.
        return this.getRelatedServiceTypesFromVendorCall.makeCall(
            this.apiService
                .getRelatedServiceTypes(
                    slug,
                    page,
                    per,
                    null,
                    priorityServiceTypeId
                )
        )
    }

    override fun getGroupedServiceTypesFromVendor(slug: String): LiveData<Resource<List<RelatedServiceGroup>>> {
        return this.getGroupedServiceTypesFromVendorCall.makeCall(this.apiService.getGroupedServiceTypes(slug))
    }

    override fun cancel() {
        // Only getRatingAndReviewCall receives cancel(); the other NetworkCall fields are not
        // touched here.
        this.getRatingAndReviewCall.cancel()
    }
}
