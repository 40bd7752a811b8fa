/*
 * Holds a price breakdown as mutable fields that all start with a default, so an instance can be
 * built empty and filled in later.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BusinessProfile

class PriceBreakdown() {
    var service_match_id: Int?=null
    var service_request_id: Int?=null
    /**
     * Each instance creates its own BusinessProfile, so the field is never null unless something
     * assigns one.
     */
    var business_profile: BusinessProfile = BusinessProfile()
    var requested_by: String=""
    var localized_generated_at: String=""
    var localized_scheduled_at: String=""
    var view_pricing_text: String=""
    var price_string: String=""
    var service_type_name: String=""
    var document_type: String=""
    var document_url: String=""
    var price_string_label: String=""
    var service_items: ArrayList<ServiceItem> = arrayListOf()
    /**
     * Although the type allows null, the default is 0, so "not set" and null are different values
     * here.
     */
    var report_request_article_category_id: Int? = 0
    var document_number:String = ""

    /**
     * Three fixed document type strings shared by all instances.
     */
    companion object {
        val SERVICE_RECEIPT = "service_receipt"
        val SERVICE_INVOICE = "service_invoice"
        val DRAFT_SERVICE_INVOICE = "draft_service_invoice"
    }
}
