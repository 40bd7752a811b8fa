/*
 * Holds the identifiers, review timing text, description and business profile for one resource.
 * Every field is mutable.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BusinessProfileMeta

class ResourceInfo {
    /**
     * Starts as an empty string, while the other nullable strings start as null.
     */
    var service_request_id: String? = ""
    var service_match_id: String? = null
    var reviewable_at: String? = null
    var service_type_name: String? = null
    var description: String? = null
    var business_profile: BusinessProfileMeta = BusinessProfileMeta()
}
