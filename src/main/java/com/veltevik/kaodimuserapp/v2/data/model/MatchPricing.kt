/*
 * Mutable holder of one match's pricing data. business_profile and pricing_status start as fresh
 * empty objects, not null.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BusinessProfile

class MatchPricing {

    var service_match_id: Int? = null

    var service_request_id: Int? = null

    var business_profile: BusinessProfile = BusinessProfile()

    var view_pricing_text: String? = ""

    var price_string: String? = ""

    var price_string_label: String? = ""

    var pricing_status: ItemStatus? = ItemStatus()
}
