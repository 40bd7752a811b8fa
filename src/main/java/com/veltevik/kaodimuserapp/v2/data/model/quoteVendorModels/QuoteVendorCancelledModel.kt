/*
 * Builds the cancelled-request vendor view from a service request, looking up its title and link
 * text through the dictionary repository and deciding whether the link is shown.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class QuoteVendorCancelledModel(
    val title: String,
    val navigationText: String,
    val showNavigation: Boolean,
    val onClick: () -> Unit
) : QuoteListModel {

    companion object {
        fun create(
            request: ServiceRequest,
            dictionaryRepository: DictionaryRepository,
            onClick: () -> Unit
        ): QuoteVendorCancelledModel {

            // Chooses the vendor title only when cancelled_by equals the vendor constant; any
            // other value, including null, gets the user title.
            val title = dictionaryRepository.getString(
                if (request.cancelled_by == ServiceRequest.CANCELLED_BY_VENDOR)
                    "view_cancelled_by_vendor_title"
                else
                    "view_cancelled_by_user_title"
            )

            // A request whose policy label is not the direct constant falls back to the compare
            // wording.
            val navigationText = dictionaryRepository.getString(
                if (request.policy_label == ServiceRequest.REQUEST_DIRECT)
                    "view_cancelled_vendor_direct_cta"
                else
                    "view_cancelled_vendor_compare_cta"
            )

            // Shows the link if any of the three match lists has at least one entry; null and
            // empty lists both count as absent.
            val showNavigation = !request.matches.isNullOrEmpty()
                    || !request.booked_matches.isNullOrEmpty()
                    || !request.other_matches.isNullOrEmpty()

            return QuoteVendorCancelledModel(
                title,
                navigationText,
                showNavigation,
                onClick
            )
        }
    }
}
