/*
 * Holds the content of a home screen payload: service type groups, optional promotions, benefits
 * and vendor lists, a referral campaign and actionable requests. It has no behaviour; the nullable
 * lists mark sections that may be absent.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.models.HomeActionableRequest
import com.veltevik.kaodimuserapp.models.Image
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign

class HomeResponse(val service_type_groups: ArrayList<ServiceTypeGroup>,
                   val promotions: ArrayList<Announcement>?,
                   val referral_campaign: ReferralCampaign,
                   val benefits: ArrayList<Deeplink>?,
                   val covid_certified_vendors: List<HomeVendor>?,
                   val actionable_requests: ArrayList<HomeActionableRequest>) {

    /**
     * Nested vendor entry used only by covid_certified_vendors; badges_count is kept separately
     * from the single badge it carries.
     */
    class HomeVendor(val id: Int,
                     val name: String,
                     val slug: String,
                     val avatar: Image,
                     val related_service_types: List<ServiceType>,
                     val badge: Badge,
                     val badges_count: Int)

}
