/*
 * Fans analytics events out to the BaseAnalyticsService instances registered through add, so
 * callers such as NotificationService hold a single AnalyticsService while every registered
 * backend receives the event. Each override is one loop over the shared services list. The loop
 * runs on the caller's thread and returns only once the last service has handled the call. The
 * forwards take three shapes: the two user setups pass the User through, parameterless events pass
 * nothing, and the rest pass the caller's model along. Register the services before events start
 * flowing, since registration and forwarding touch the same list.
 */
package com.veltevik.kaodimuserapp.v2.analytics

import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel

/**
 * Hands every analytics call to each added service, in the order they were added. A call without
 * a model hands the services an empty one.
 */
class AnalyticsServiceImpl : AnalyticsService {

    /**
     * Filled only by add and read by every forward. ArrayList keeps duplicates, so a service added
     * twice receives each event twice, once per entry. No method here removes an entry, so the
     * list only grows for the life of this instance.
     */
    private val services = ArrayList<BaseAnalyticsService>()

    /**
     * Precondition: finish adding before events are forwarded. An add made while a forEach walks
     * the list, such as one from inside a service's own handler, makes that walk throw
     * ConcurrentModificationException at its next step. ArrayList has no locking, so adds from
     * another thread need their own ordering against the forwards.
     */
    fun add(service: BaseAnalyticsService) {
        services.add(service)
    }

    /**
     * Reaches every registered service, not only an Amplitude one, and each service's own
     * implementation decides what to do with it. AmplitudeAnalyticsService, for one, sets
     * Amplitude's user id to user.analytics_uuid and stores the profile name and email as user
     * properties, so the events it logs afterwards are tied to that user.
     */
    override fun setupUserAsAmplitudeUser(user: User) = services.forEach { it.setupUserAsAmplitudeUser(user) }
    /**
     * AmplitudeAnalyticsService does not override this one, so for that service the call runs
     * whatever BaseAnalyticsService defines. The User parameter is non-null, so no fallback is
     * needed and it is passed through unchanged.
     */
    override fun setupUserAsBrazeUser(user: User) = services.forEach { it.setupUserAsBrazeUser(user) }
    /**
     * The elvis fallback sits inside the lambda, so for a null argument it runs once per service.
     * With services A then B, onAppOpen(null) calls A.onAppOpen(m1) and then B.onAppOpen(m2),
     * where m1 and m2 are two separately constructed models. With no services registered, no model
     * is built at all. Services therefore never receive null.
     */
    override fun onAppOpen(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onAppOpen(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * No model exists for this event, so nothing the caller knows about the open reaches the
     * services; they are only told that it happened.
     */
    override fun onAppOpenViaStartActivity() = services.forEach { it.onAppOpenViaStartActivity() }
    /**
     * A non-null model is a single instance passed to every service in turn. A change one service
     * makes to it, such as writing into amplitudeProperties, is visible to the services called
     * after it. A caller that reuses one model for a second event also hands over whatever the
     * first event left in it.
     */
    override fun onChatLandingView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onChatLandingView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * If a service throws, forEach stops at that service. Services registered after it miss this
     * booking event, and the exception propagates to the caller of onBookingBook, as it does for
     * every other forward here.
     */
    override fun onBookingBook(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onBookingBook(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onCallToVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onCallToVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onChatCTAPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onChatCTAPDF(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * No state is kept between calls, so repeats are not filtered: two quick taps that each call
     * onClickServiceGroup deliver two events to every service.
     */
    override fun onClickServiceGroup(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onClickServiceGroup(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onCreateDraft(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onCreateDraft(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * onFinalPaymentSuccess, onPartialPaymentSuccess and onPaymentSuccess are independent
     * forwards, and none of them triggers another here. A caller that wants a final payment
     * counted both as final and as a plain success makes both calls.
     */
    override fun onFinalPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onFinalPaymentSuccess(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Whether an open is the first one is for the caller to judge, since this class keeps no
     * record of earlier opens.
     */
    override fun onFirstAppOpen() = services.forEach { it.onFirstAppOpen() }
    /**
     * The six invoice landing page forwards are matched one for one by the quotation and receipt
     * sets further down. Services know the document type only from which method is called, since
     * nothing is added to the model here. A new action on these pages therefore needs a forward in
     * each set that should report it.
     */
    override fun onInvoiceLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageCTAReport(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onInvoiceLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageCTAMessage(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onInvoiceLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onInvoiceViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceViewLandingPagePdf(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onInvoiceLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageCTAViewPDF(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onInvoiceLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPagePDFCTAExport(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Forwarding onLogin does not identify the user to the services. Within this class, a User
     * reaches the services only through the two setupUser forwards, which the caller makes as
     * separate calls.
     */
    override fun onLogin(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onLogin(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * onLogout and clearUser are separate forwards and neither calls the other, so a caller that
     * wants the user cleared on sign-out calls clearUser itself.
     */
    override fun onLogout() = services.forEach { it.onLogout() }
    /**
     * No push data reaches the services through this call. That is unlike onNotificationReceived,
     * which NotificationService fires with the payload for every arriving message.
     */
    override fun onNotificationOpen() = services.forEach { it.onNotificationOpen() }
    /**
     * NotificationService passes one model whose braze, amplitude and firebase property maps each
     * start as a copy of the push data, so every service gets that same instance.
     */
    override fun onNotificationReceived(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onNotificationReceived(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * The model passes through untouched, so anything a pay-any-amount screen wants recorded
     * reaches the services only if the caller puts it into the model.
     */
    override fun onPayAnyAmountLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountLandingPageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPayAnyAmountViewJobDetailsCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountViewJobDetailsCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPayAnyAmountEnterAmountCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountEnterAmountCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPayAnyAmountApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountApplyPromoCodeCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPayAnyAmountAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountAppliedPromoCodeRemoveCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPayAnyAmountContinueCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountContinueCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * The pay-any-amount, payment and payment-summary screens each have their own apply-promo and
     * remove-promo forwards. The screen is told apart only by which forward is called, so a caller
     * must pick the one matching the screen it is on.
     */
    override fun onPaymentApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentApplyPromoCodeCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentAppliedPromoCodeRemoveCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentSummaryViewSummary(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryViewSummary(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentSummaryApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryApplyPromoCodeCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentSummaryAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryAppliedPromoCodeRemoveCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentPayAnyAmountNowCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentPayAnyAmountNowCta(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * onApplyValidPromo and onAddPromo are separate: nothing here checks that a promo was valid or
     * fires one from the other, so each is sent only when a caller makes that exact call.
     */
    override fun onApplyValidPromo(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onApplyValidPromo(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onAddPromo(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onAddPromo(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPartialPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPartialPaymentSuccess(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Checkout, initiated, failed and success are forwarded as they come. This class neither
     * checks their order nor pairs a failure or success with an earlier initiation, so the
     * sequence the services see is exactly the sequence of calls.
     */
    override fun onPaymentCheckout(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentCheckout(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentFailed(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentFailed(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentInitiated(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentInitiated(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSuccess(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Quotation counterpart of the invoice set above, method for method and in the same order; the
     * receipt set below follows the same pattern.
     */
    override fun onQuotationLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageCTAReport(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQuotationLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageCTAMessage(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQuotationLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQuotationViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationViewLandingPagePdf(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQuotationLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageCTAViewPDF(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQuotationLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPagePDFCTAExport(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Receipt counterpart of the invoice and quotation sets. Which of the three sets is used is
     * chosen by the caller, never by this class, which has no notion of document type.
     */
    override fun onReceiptLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageCTAReport(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onReceiptLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageCTAMessage(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onReceiptLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onReceiptViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptViewLandingPagePdf(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onReceiptLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageCTAViewPDF(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onReceiptLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPagePDFCTAExport(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Each request details tab has its own view forward. onRequestDetailsPaymentCTAViewQuote is a
     * different event from onViewQuote further down, and neither is sent in place of the other.
     */
    override fun onRequestDetailsPaymentTabView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsPaymentTabView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestDetailsPaymentCTAViewQuote(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsPaymentCTAViewQuote(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestDetailsDetailTabView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsDetailTabView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestDetailsVendorTabView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsVendorTabView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestThisServiceAgain(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestThisServiceAgain(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestViewDrafts(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewDrafts(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestViewHistory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewHistory(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestViewOnGoing(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewOnGoing(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onRequestViewQuestionSet(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewQuestionSet(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPreferredVendorTab(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPreferredVendorTab(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPreferredVendorFavouriteRequestVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPreferredVendorFavouriteRequestVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPreferredVendorPreviousRequestVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPreferredVendorPreviousRequestVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * These reach services in call order, one service at a time. With services A and B, a search
     * followed by a selection runs A search, B search, A select, B select.
     */
    override fun onSearchService(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSearchService(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSelectLocation(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectLocation(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSelectService(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectService(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * onSkipSession is separate from the ViaChangeDate and ViaCancel forwards further down, and
     * none of them calls another here. A skip made through change date is therefore also counted
     * as plain onSkipSession only if the caller makes that call too.
     */
    override fun onSkipSession(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSession(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSignUp(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSignUp(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSubmitRequest(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitRequest(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSubmitRequestPageCtaViewmyrequest(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitRequestPageCtaViewmyrequest(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSubmitReviewPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitReviewPageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSubmitReviewCtaReportDifferentStaff(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitReviewCtaReportDifferentStaff(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * These payment summary forwards take the model the screen passes. When it is null, each
     * service gets its own new model, so a property one service adds there is not seen by the
     * next.
     */
    override fun onPaymentSummaryCTAPayNow(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryCTAPayNow(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentSummaryCTAViewBreakDown(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryCTAViewBreakDown(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onPaymentSummaryCTABanner(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryCTABanner(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Neither this nor onBottomSheetCTAOK further down names a sheet, so the services learn which
     * sheet was closed only through the model the caller passes.
     */
    override fun onBottomSheetCTADone(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onBottomSheetCTADone(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorBookedCtaRequestStaffDetails(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorBookedCtaRequestStaffDetails(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorBookedRequestDetailsCtaStaffdetails(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorBookedRequestDetailsCtaStaffdetails(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorQuotesPageCtaNotify(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageCtaNotify(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorQuotesPageCtaSupport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageCtaSupport(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorQuotesPageCtaChangedate(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageCtaChangedate(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorQuotesPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onBottomSheetCTAOK(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onBottomSheetCTAOK(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * The payment method choice is carried by which of these six forwards is called, from
     * onSelectedCash to onSelectedPaymentOther. This class passes the caller's pick through
     * without checking that only one is made per payment.
     */
    override fun onSelectedCash(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedCash(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSelectedVeltevikPay(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedVeltevikPay(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSelectedPaymentBanking(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentBanking(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSelectedPaymentCard(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentCard(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSelectedPaymentEwallet(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentEwallet(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSelectedPaymentOther(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentOther(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorReview(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorReview(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * The vendor directory forwards are independent and run to completion before returning.
     * Sorting and then searching therefore sends onVendorDirectorySortBy to every service before
     * onVendorDirectorySearchVendor reaches any of them.
     */
    override fun onVendorDirectoryTab(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectoryTab(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorDirectorySearchVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectorySearchVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorDirectorySortBy(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectorySortBy(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Services receive vendor profile actions even if no onVendorProfilePageView came before them,
     * since this class checks no order among these forwards.
     */
    override fun onVendorProfilePageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfilePageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorProfileViewAllReviews(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileViewAllReviews(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorProfileFullReviews(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileFullReviews(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorProfileReviewFilter(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileReviewFilter(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorProfileRecommendedBook(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileRecommendedBook(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorProfileShareVendorProfile(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileShareVendorProfile(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendorProfileFavourite(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileFavourite(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * The change-date and cancel routes of a skipped session, and its charge payment initiated and
     * success, are four separate forwards. A cancel followed by a charged skip reaches each
     * service as ViaCancel, then ChargePaymentInitiated, then ChargePaymentSuccess, in the
     * caller's order.
     */
    override fun onSkipSessionViaChangeDate(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionViaChangeDate(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSkipSessionViaCancel(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionViaCancel(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSkipSessionChargePaymentInitiated(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionChargePaymentInitiated(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSkipSessionChargePaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionChargePaymentSuccess(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onUserHomeCtaCovidCampaignVendorCard(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onUserHomeCtaCovidCampaignVendorCard(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onVendordirectoryFilterCovidCampaign(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendordirectoryFilterCovidCampaign(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * onVendorDirectoryViewScreen sits among the campaign forwards but is a plain directory view
     * event, distinct from onVendorDirectoryTab above; the two are not merged here.
     */
    override fun onVendorDirectoryViewScreen(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectoryViewScreen(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onUserHomeCtaCovidCampaignMoreVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onUserHomeCtaCovidCampaignMoreVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Like onViewPromotions, onViewRecommendations and onViewReferAndEarn below, this takes no
     * model, so services learn only that the view happened. Giving such an event properties means
     * adding a parameter both here and in AnalyticsService.
     */
    override fun onViewAnnouncements() = services.forEach { it.onViewAnnouncements() }
    override fun onViewPromotions() = services.forEach { it.onViewPromotions() }
    override fun onViewRecommendations() = services.forEach { it.onViewRecommendations() }
    override fun onViewReferAndEarn() = services.forEach { it.onViewReferAndEarn() }
    /**
     * The tap forwards keep their underscored names exactly as AnalyticsService declares them,
     * because each override must match its signature; renaming one here alone would stop it
     * overriding.
     */
    override fun onTapRequestVendorAllVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapRequestVendorAllVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapRequestVendorPreviousVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapRequestVendorPreviousVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapSubmitRequest_VendorProfile(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapSubmitRequest_VendorProfile(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapLocationFilter_VendorDirectory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapLocationFilter_VendorDirectory(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapServicesFilter_VendorDirectory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapServicesFilter_VendorDirectory(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapShareProfileAllVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapShareProfileAllVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapVendorProfilePreviousVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapVendorProfilePreviousVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapViewVendorProfileAllVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapViewVendorProfileAllVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onTapPreviousVendorTab_VendorDirectory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapPreviousVendorTab_VendorDirectory(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * With no services registered, these view forwards, like every forward here, return at once
     * with no effect and no model built.
     */
    override fun onViewQuoteList(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuoteList(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onViewQuote(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuote(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onViewQuestion(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuestion(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onViewSummary(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewSummary(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onSetLocationHomePageClicked(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSetLocationHomePageClicked(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onViewLocationPage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewLocationPage(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onViewQuestionSetContent(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuestionSetContent(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onHomeMoreVendors(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onHomeMoreVendors(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onHomeRebookVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onHomeRebookVendor(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onHomeDiscoverAllVendors(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onHomeDiscoverAllVendors(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * The three QSC moving CTA forwards tell services which step was tapped only through the
     * method name. Any location details reach services only through the caller's model.
     */
    override fun onQSCMovingCtaSetDestination(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingCtaSetDestination(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQSCMovingCtaSwitchLocation(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingCtaSwitchLocation(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQSCMovingCtaSetPickuplocation(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingCtaSetPickuplocation(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onViewSuperGroup(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewSuperGroup(analyticsServiceModel ?: AnalyticsServiceModel()) }
    override fun onQSCMovingLocationQuestionPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingLocationQuestionPageView(analyticsServiceModel ?: AnalyticsServiceModel()) }
    /**
     * Reaches every service like the other parameterless forwards. AmplitudeAnalyticsService
     * answers by setting Amplitude's user id to null and regenerating its device id, so later
     * events there are tied to neither the signed-out user nor the old device id.
     */
    override fun clearUser() = services.forEach { it.clearUser() }
}
