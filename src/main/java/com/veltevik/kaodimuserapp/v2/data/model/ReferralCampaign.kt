/*
 * Referral campaign texts, all defaulting to empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class ReferralCampaign(val ref_title: String = "",
                       val ref_description: String = "",
                       val ref_button_title: String = "") {

    companion object {
        /**
         * Shared instance with all three texts empty.
         */
        val EMPTY_REFERRAL_CAMPAIGN = ReferralCampaign("","","")
    }
}
