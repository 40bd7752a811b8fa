/*
 * Builds the view state for one request's details tab from a ServiceRequest. create copies its
 * fields, puts defaults in place of nulls and works out which sections can show. It also stores
 * the eight tap handlers, so the view can call back into the screen. The show* getters are
 * computed from the stored fields on every read, so a section is hidden whenever its text or list
 * is null or empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel

import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.KeyValue
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.ScheduledAtListItem
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem

/**
 * What the request details tab shows of one request: its dates, the answers given (question type,
 * question and answer, items added), attachments, benefits, sessions and staff, with the taps.
 */
class QuoteDetailsModel(
    val scheduledAtList: List<ScheduledAtListItem>,
    val questions: List<Triple<String, KeyValue<String>, List<ServiceItem>>>,
    val attachments: List<Attachment>?,
    val benefits: List<Deeplink>,
    val serviceAreaName: String,
    val initialEstimation: String?,
    val insuranceBenefitsText: String?,
    val benefitsNoticeText: String?,
    val relatedFaqIds: List<Int>?,
    val cancellable: Boolean,
    val skippable: Boolean,
    val showChecklist: Boolean,
    val showPricingGuide: Boolean,
    val hasServiceItem: Boolean,
    val continuous: Boolean,
    val sessionOrderSequence: Int?,
    val sessionIntervalTypeText: String?,
    val localizedSessionPrice: String?,
    val localizedUpcomingSessionPrice: String?,
    val assignedStaffs: List<Staff>,
    val onCancelRequestClicked: () -> Unit,
    val onChecklistClicked: () -> Unit,
    val onServicePriceGuideClicked: () -> Unit,
    val onServiceItemClicked: () -> Unit,
    val onChangeDateClicked: () -> Unit,
    val onSkipAllSessionClicked: () -> Unit,
    val onSkipCurrentSessionViaCancelClicked: () -> Unit,
    val onSkipCurrentSessionClicked: () -> Unit
) {

    /**
     * An empty string counts as absent. With display_price true but an empty
     * localized_session_price, the estimate stays hidden.
     */
    val showInitialEstimation: Boolean
        get() = !initialEstimation.isNullOrEmpty()
    val showInsuranceBenefitsText: Boolean
        get() = !insuranceBenefitsText.isNullOrEmpty()
    val showBenefitsNoticeText: Boolean
        get() = !benefitsNoticeText.isNullOrEmpty()
    val showAttachments: Boolean
        get() = !attachments.isNullOrEmpty()
    /**
     * benefits cannot be null here because create passes orEmpty(), so only emptiness decides.
     */
    val showBenefits: Boolean
        get() = benefits.isNotEmpty()
    val showRelatedFaqs: Boolean
        get() = !relatedFaqIds.isNullOrEmpty()

    companion object {
        // Each tap lambda is stored unchanged. Only the request's fields are mapped, so the caller
        // decides what every tap does.
        fun create(
            request: ServiceRequest,
            onCancelRequestClicked: () -> Unit,
            onChecklistClicked: () -> Unit,
            onServicePriceGuideClicked: () -> Unit,
            onServiceItemClicked: () -> Unit,
            onChangeDateClicked: () -> Unit,
            onSkipAllSessionClicked: () -> Unit,
            onSkipCurrentSessionViaCancelClicked: () -> Unit,
            onSkipCurrentSessionClicked: () -> Unit
        ): QuoteDetailsModel {
            // request_details may be null. Then questions is an empty list, attachments is null,
            // and showChecklist and showPricingGuide are both false.
            val details = request.request_details
            // Each answer as (question type, question -> answer, items added); a missing text is "".
            val questions = details?.answers.orEmpty().map {
                Triple(it.question_type ?: "", KeyValue(it.question ?: "", it.response ?: ""), it.service_items)
            }
            // Nullable flags are narrowed with == true. A missing display_price gives a null
            // initialEstimation, so showInitialEstimation is false, and a missing continuous reads
            // as false. The estimate and the session price both come from localized_session_price,
            // but only the estimate depends on display_price. The insurance text is kept only when
            // insurable is true, even if insurance_benefit_text is set.
            return QuoteDetailsModel(
                scheduledAtList = request.scheduled_at_list.orEmpty(),
                questions = questions,
                attachments = details?.attachments,
                benefits = request.benefits.orEmpty(),
                serviceAreaName = request.service_area_name ?: "",
                initialEstimation = if (request.display_price == true) request.localized_session_price else null,
                insuranceBenefitsText = if (request.insurable) request.insurance_benefit_text else null,
                benefitsNoticeText = request.benefits_notice_text,
                relatedFaqIds = request.related_faq_ids,
                cancellable = request.cancellable,
                skippable = request.skippable,
                showChecklist = !details?.question_set_checklists.isNullOrEmpty(),
                showPricingGuide = !details?.pricing_guides.isNullOrEmpty(),
                hasServiceItem = request.has_service_items,
                continuous = request.continuous == true,
                sessionOrderSequence = request.session_order_seq,
                sessionIntervalTypeText = request.session_interval_type_text,
                localizedSessionPrice = request.localized_session_price,
                localizedUpcomingSessionPrice = request.localized_upcoming_session_price,
                assignedStaffs = request.staffs.orEmpty(),
                onCancelRequestClicked = onCancelRequestClicked,
                onChecklistClicked = onChecklistClicked,
                onServicePriceGuideClicked = onServicePriceGuideClicked,
                onServiceItemClicked = onServiceItemClicked,
                onChangeDateClicked = onChangeDateClicked,
                onSkipAllSessionClicked = onSkipAllSessionClicked,
                onSkipCurrentSessionViaCancelClicked = onSkipCurrentSessionViaCancelClicked,
                onSkipCurrentSessionClicked = onSkipCurrentSessionClicked
            )
        }
    }
}
