/*
 * Wraps one referral campaign as a HomeAdapter row, which shows the uninitialized invite view type
 * until a real campaign replaces the empty sentinel.
 */
package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

import com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign

/**
 * Model that will be shown in the HomeAdapter for the invite campaign.
 */
class HomeAdapterInviteModel: HomeAdapterModel {

    /**
     * Starts as the shared empty sentinel, so a newly built model renders as a placeholder.
     */
    var invite: ReferralCampaign = ReferralCampaign.EMPTY_REFERRAL_CAMPAIGN

    override fun getViewType(): Int {
        return if (getViewIsEmpty())
            HomeAdapterModel.TYPE_LIST_UNINITIALIZED_INVITE
        else
            HomeAdapterModel.TYPE_LIST_INVITE
    }

    override fun getViewIsEmpty(): Boolean {
        return invite == ReferralCampaign.EMPTY_REFERRAL_CAMPAIGN
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.ITEM_TYPE_INVITE
    }
}
