/*
 * Builds the list item shown while vendors are being sought. create picks a title and a
 * description from the dictionary in the same three-way order, then copies benefits and checklists
 * from the request. Views use showBenefits and showChecklists to hide empty or null sections, and
 * call the optional callbacks on taps.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class QuoteVendorSearchingVendorModel(
    val title: String,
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
        ): QuoteVendorSearchingVendorModel {
            return QuoteVendorSearchingVendorModel(
                title = if (request.transferred) {
                    dictionaryRepository.getString("please_wait_while_we_find_a_new_vendor")
                } else if (request.policy_label == "direct") {
                    dictionaryRepository.getString("quotes_on_the_way_quote_screen_direct")
                } else {
                    dictionaryRepository.getString("quotes_on_the_way_quote_screen_compare")
                },
                description = if (request.transferred) {
                    dictionaryRepository.getString("we_will_notify_you_as_soon")
                } else if (request.policy_label == "direct") {
                    dictionaryRepository.getString("we_are_waiting_for_our_vendors_direct")
                } else {
                    dictionaryRepository.getString("we_are_waiting_for_our_vendors_compare")
                },
                benefits = request.benefits,
                checklists = request.request_details?.question_set_checklists,
                onBenefitsClicked = onBenefitsClicked,
                onChecklistsClicked = onChecklistsClicked
            )
        }
    }
}
