/*
 * Builds the list item for a request whose preferred vendor is unavailable. It carries no text of
 * its own, only the request's benefits and checklists plus the optional click callbacks. Each show
 * method hides its section when the list is null or empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink

class QuoteVendorPreferredVendorUnavailableModel(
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
            onChecklistsClicked: (() -> Unit)?
        ): QuoteVendorPreferredVendorUnavailableModel {
            return QuoteVendorPreferredVendorUnavailableModel(
                benefits = request.benefits,
                checklists = request.request_details?.question_set_checklists,
                onBenefitsClicked = onBenefitsClicked,
                onChecklistsClicked = onChecklistsClicked
            )
        }
    }
}
