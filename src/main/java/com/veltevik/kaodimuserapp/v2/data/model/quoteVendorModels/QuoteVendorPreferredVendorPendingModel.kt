/*
 * Builds the list item shown while a request waits on its preferred vendor. The companion create
 * picks a localized description from the request's policy label and copies benefits and checklists
 * from the request. The two show methods let a view hide each section when its list is null or
 * empty. The click callbacks are passed through unchanged and may be null.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class QuoteVendorPreferredVendorPendingModel(
    val description: String,
    val benefits: List<Deeplink>?,
    val checklists: List<ItemChecklistGroup>?,
    val onBenefitsClicked: (() -> Unit)?,
    val onChecklistsClicked: (() -> Unit)?
) : QuoteListModel {
    fun showBenefits(): Boolean = !benefits.isNullOrEmpty()
    fun showChecklists(): Boolean = !checklists.isNullOrEmpty()

    companion object {
        fun create(
            request: ServiceRequest,
            onBenefitsClicked: (() -> Unit)?,
            onChecklistsClicked: (() -> Unit)?,
            dictionaryRepository: DictionaryRepository
        ): QuoteVendorPreferredVendorPendingModel {
            return QuoteVendorPreferredVendorPendingModel(
                description = if (request.policy_label == ServiceRequest.REQUEST_COMPARE) {
                    dictionaryRepository.getString("sit_back_and_relax_rebook_compare")
                } else {
                    dictionaryRepository.getString("please_wait_your_preferred_vendor")
                },
                benefits = request.benefits,
                checklists = request.request_details?.question_set_checklists,
                onBenefitsClicked = onBenefitsClicked,
                onChecklistsClicked = onChecklistsClicked
            )
        }
    }
}
