package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.models.PaginationMeta

/**
 * Data representation of a business profile response from API
 */
class BusinessProfilesResponse(val business_profiles: List<BusinessProfile>, val meta: PaginationMeta)
