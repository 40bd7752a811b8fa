/*
 * Builds the view data for a request that closed without a vendor. The title and description
 * switch between direct and other wording, and all strings are looked up through the dictionary
 * repository.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class QuoteVendorForcedClosedModel(
    val title: String,
    val description: String,
    val btnText: String,
    val onClick: () -> Unit
) : QuoteListModel {

    companion object {
        fun create(
            request: ServiceRequest,
            dictionaryRepository: DictionaryRepository,
            onClick: () -> Unit
        ): QuoteVendorForcedClosedModel {
            // Matches the literal "direct" exactly and with case, so any other spelling or a null
            // label takes the no-quotes wording.
            val title = dictionaryRepository.getString(
                if (request.policy_label == "direct")
                    "no_vendor_accepted_the_request"
                else
                    "you_received_no_quotes"
            )

            val description = dictionaryRepository.getString(
                if (request.policy_label == "direct")
                    "this_could_be_because_direct"
                else
                    "this_could_be_because"
            )

            // The button text is the same whatever the policy label.
            val btnText = dictionaryRepository.getString("change_to_a_new_date")

            return QuoteVendorForcedClosedModel(
                title,
                description,
                btnText,
                onClick
            )
        }
    }
}
