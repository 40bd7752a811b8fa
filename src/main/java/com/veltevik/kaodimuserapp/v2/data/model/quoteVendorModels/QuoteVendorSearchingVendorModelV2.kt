/*
 * Turns a ServiceRequest's fulfillment progress into the list item for the newer searching screen.
 * create maps the tips, progress views and remindable matches into display models, formats
 * created_at, and copies the countdown, percentage and flags. The view then asks the show methods
 * what to display, and shoudRunTimer whether periodic refresh or cycling is needed. Every value is
 * fixed at construction, so a refreshed request needs a new instance from create.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.TipModel
import com.veltevik.kaodimuserapp.v2.data.model.TopVendorProfileModel
import java.util.Date

class QuoteVendorSearchingVendorModelV2 (
    val nextApiCall: Date?,
    val timeLeftToFulfill: Long,
    val percentageToFulfill: Int,
    val tips: List<TipModel>?,
    val topNotifiedVendors: List<TopVendorProfileModel>?,
    val isAbleToRequestHelp: Boolean,
    val showRemindableNotifiedMatches: Boolean,
    val adapterModels: List<SearchingVendorAdapterModel>,
    val serviceTypeName: String,
    val serviceLocation: String,
    val createdAt: String,
    val requestedAt: String,
    val serviceRequestId: String
) : QuoteListModel {
    /**
     * Holds one progress view's banner image URL, its file type and its caption, in that order.
     */
    class SearchingVendorAdapterModel(
        val image: String,
        val imageType: String,
        val description: String
    )
    fun showTips(): Boolean = !tips.isNullOrEmpty()

    // Never shows less than 20 percent to the user
    val percentageShowToUser: Int
        get() = if (percentageToFulfill <= 20) 20 else percentageToFulfill

    /**
     * Both conditions are needed. A non-empty vendor list still hides when show_remindable_matches
     * is false, and the flag alone shows nothing when the list is null or empty.
     */
    fun showTopNotifiedVendors(): Boolean =
        topNotifiedVendors.isNullOrEmpty().not() && showRemindableNotifiedMatches

    /**
     * A zero or negative remaining_seconds hides the countdown.
     */
    fun showTimeLeftToFulfill(): Boolean = timeLeftToFulfill > 0

    /**
     * The grey background follows the countdown rule exactly, so it appears only when remaining
     * seconds are above zero.
     */
    fun showExtraInfoBackgroundLightGrey(): Boolean {
        return showTimeLeftToFulfill()
    }

    /**
     * The first matching case decides. A scheduled next update returns true even with no tips.
     * Otherwise true needs at least two tips or at least two views. For example, one tip, one view
     * and no next update gives false.
     */
    fun shoudRunTimer(): Boolean {
        return when {
            nextApiCall != null -> true
            (tips?.size ?: 0) > 1 -> true
            adapterModels.size > 1 -> true
            else -> false
        }
    }

    companion object {
        fun create(
            request: ServiceRequest
        ): QuoteVendorSearchingVendorModelV2 {

            val tips: List<TipModel> =
                request.tips.map { TipModel(it.image_url, it.desc) }
            val adapterModels: List<SearchingVendorAdapterModel> =
                request.current_fulfillment_progress.views.map {
                    SearchingVendorAdapterModel(
                        it.banner_image_url,
                        it.banner_image_file_type,
                        it.description
                    )
                }
            val topNotifiedVendors = request.remindable_notified_matches
                    .map { TopVendorProfileModel.create(it) }
            // created_at is reformatted with a day-name, date and 12-hour time pattern.
            // requested_at_text is already display text and is passed as is.
            val createDate = DateFormatter.convertDateToString(request.created_at, "EE, d MMM yyyy, h:mmaaa")

            return QuoteVendorSearchingVendorModelV2(
                nextApiCall = request.current_fulfillment_progress.next_update_at,
                timeLeftToFulfill = request.current_fulfillment_progress.remaining_seconds,
                percentageToFulfill = request.current_fulfillment_progress.percentage,
                tips = tips,
                topNotifiedVendors = topNotifiedVendors,
                isAbleToRequestHelp = request.current_fulfillment_progress.show_support_action,
                showRemindableNotifiedMatches = request.current_fulfillment_progress.show_remindable_matches,
                adapterModels = adapterModels,
                serviceTypeName = request.service_type_name,
                serviceLocation = request.service_area_name,
                createdAt = createDate,
                requestedAt = request.requested_at_text,
                serviceRequestId = request.id
            )
        }
    }
}
