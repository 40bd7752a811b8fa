/*
 * Wraps a service request's booked, quoted and other vendor lists with its engage state, policy
 * label and flags. It turns them into label keys and visibility flags for a vendor list view. The
 * create method copies these fields straight from the request. The label methods return key
 * strings, not display text. Callers have to resolve them elsewhere.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.BannerInfo

class QuoteVendorDefaultModel(
    val bookedVendors: List<ServiceMatch>?,
    val quotedVendors: List<ServiceMatch>?,
    val otherVendors: List<ServiceMatch>?,
    val notSatisfiedBanner: BannerInfo?,
    val engageState: String,
    val policyLabel: String,
    val transferable: Boolean,
    val notifiableForMoreQuotes: Boolean,
    val onNotSatisfiedBannerClicked: ((BannerInfo) -> Unit)?,
    val onRequestMoreClicked: (() -> Unit)?,
    val onOtherQuotesClicked: (() -> Unit)?
) : QuoteListModel {

    companion object {
        fun create(
            request: ServiceRequest,
            onNotSatisfiedBannerClicked: ((BannerInfo) -> Unit)?,
            onRequestMoreClicked: (() -> Unit)?,
            onOtherQuotesClicked: (() -> Unit)?
        ): QuoteVendorDefaultModel {
            return QuoteVendorDefaultModel(
                bookedVendors = request.booked_matches,
                quotedVendors = request.matches,
                otherVendors = request.other_matches,
                notSatisfiedBanner = request.not_satisfied_banner,
                engageState = request.engage_state,
                policyLabel = request.policy_label,
                transferable = request.transferable,
                notifiableForMoreQuotes = request.notifiable_for_more_quotes,
                onNotSatisfiedBannerClicked = onNotSatisfiedBannerClicked,
                onRequestMoreClicked = onRequestMoreClicked,
                onOtherQuotesClicked = onOtherQuotesClicked
            )
        }
    }

    private fun hasBookedVendors(): Boolean {
        return !bookedVendors.isNullOrEmpty()
    }

    /**
     * The checks run in order, so a completed job returns its key even for a direct request. A
     * direct request that is not completed returns the accepted key whatever its booked count.
     */
    fun getBookedLabel(): String {
        return when {
            engageState == "completed" -> "this_job_completed"
            isRequestDirect() -> "vendor_accepted_job"
            // A null or empty booked list takes the plural key, the same as two or more vendors.
            // Only exactly one vendor gives the singular key.
            bookedVendors.isNullOrEmpty() || bookedVendors.size > 1 -> "you_booked_vendors"
            else -> "you_booked_vendor"
        }
    }

    /**
     * Returns a key with an optional count. With booked vendors, it returns the book-another key
     * and a null count.
     */
    fun getQuotedLabel(): Pair<String, String?> {
        return when {
            hasBookedVendors() -> "book_another_vendor" to null
            // For example, 3 quotes give ("you_received_quotes", "3") and an empty list gives
            // ("you_received_quotes", "0"). A null list gives ("you_received_quotes", null),
            // because the safe call yields a null size.
            quotedVendors.isNullOrEmpty() || quotedVendors.size > 1 -> "you_received_quotes" to quotedVendors?.size?.toString()
            else -> "you_received_quote" to null
        }
    }

    private fun isRequestDirect(): Boolean {
        // Compares without regard to case, so "DIRECT" and "direct" both match.
        return policyLabel.equals(ServiceRequest.REQUEST_DIRECT, ignoreCase = true)
    }

    private fun isRequestCompare(): Boolean {
        return policyLabel.equals(ServiceRequest.REQUEST_COMPARE, ignoreCase = true)
    }

    /**
     * A compare request offers more quotes only when notifiableForMoreQuotes is set. A direct
     * request offers them only when transferable is set.
     */
    private val compareRequestForMoreVendors: Boolean
        get() = notifiableForMoreQuotes && isRequestCompare()

    private val directRequestForMoreVendors: Boolean
        get() = transferable && isRequestDirect()

    val showRequestForMoreVendors: Boolean
        get() = compareRequestForMoreVendors || directRequestForMoreVendors

    /**
     * Tests only the compare case. Every other case, including one where neither flag holds, gets
     * the single-vendor title. The description method follows the same rule.
     */
    fun getRequestForMoreVendorsTitle(): String {
        return when {
            compareRequestForMoreVendors -> "not_happy_with_these_quotes"
            else -> "not_happy_with_this_vendor"
        }
    }

    fun getRequestForMoreVendorsDescription(): String {
        return when {
            compareRequestForMoreVendors -> "request_for_more"
            else -> "request_for_a_new_vendor"
        }
    }

    val showBookedVendorList: Boolean
        get() = !bookedVendors.isNullOrEmpty()

    val showQuotedVendorList: Boolean
        get() = !quotedVendors.isNullOrEmpty()

    val showOtherQuotes: Boolean
        get() = !otherVendors.isNullOrEmpty()

    val showNotSatisfiedBanner: Boolean
        get() = notSatisfiedBanner != null
}
