/*
 * Declares the app's single analytics contract: one callback per user-facing event, covering app
 * and notification opens, request, quotation, invoice and receipt pages, payments and promo codes,
 * the vendor directory and profiles, home-screen taps and question-set screens. Callers report
 * what happened by choosing a method, and the implementing class decides what to record. Most
 * events carry an optional AnalyticsServiceModel. A few carry nothing. Two user-setup methods take
 * a User and a matching clearUser takes none. The interface holds no state and enforces no call
 * order.
 */
package com.veltevik.kaodimuserapp.v2.analytics

import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel

/**
 * Every member except the two user-setup methods is abstract. Adding a method here without a body
 * therefore makes each implementing class fail to compile until it overrides the method. Adding a
 * method with an empty body, like the setup methods, makes it optional instead.
 */
interface AnalyticsService {
    /**
     * The empty default body means an implementation that does not override this method does
     * nothing when it is called. Callers can invoke it on any implementation without checking what
     * it supports. The User parameter is non-null, unlike the model parameters below.
     */
    fun setupUserAsAmplitudeUser(user: User) {}

    /**
     * This method has the same empty default as the Amplitude setup above, and the two are
     * independent. An implementation may override either one, both or neither, and calling one
     * does not trigger the other.
     */
    fun setupUserAsBrazeUser(user: User) {}
    /**
     * The model parameter is nullable here and on every event that takes one. Implementations must
     * cope with a null model rather than assume event data is present.
     */
    fun onAppOpen(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * This overload-like sibling of onAppOpen takes no model, so this event passes no data through
     * the interface. Anything the implementation records for it must come from elsewhere.
     */
    fun onAppOpenViaStartActivity()
    fun onChatLandingView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onBookingBook(analyticsServiceModel: AnalyticsServiceModel?)
    fun onCallToVendor(analyticsServiceModel: AnalyticsServiceModel?)
    fun onChatCTAPDF(analyticsServiceModel: AnalyticsServiceModel?)
    fun onClickServiceGroup(analyticsServiceModel: AnalyticsServiceModel?)
    fun onCreateDraft(analyticsServiceModel: AnalyticsServiceModel?)
    fun onFinalPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * The interface keeps no record of earlier opens. Whether an open counts as the first one is
     * decided outside this type, before this method is called.
     */
    fun onFirstAppOpen()
    /**
     * The invoice page events follow a six-method pattern: report, message, view, view PDF, the
     * PDF CTA and export. The quotation and receipt groups further down repeat the same suffixes,
     * so the three document types are reported through parallel methods rather than one method
     * with a type argument.
     */
    fun onInvoiceLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?)
    fun onInvoiceLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?)
    fun onInvoiceLandingPageView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onInvoiceViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?)
    fun onInvoiceLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?)
    fun onInvoiceLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?)
    fun onLogin(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * Logout takes no model, while onLogin does. This pair is separate from clearUser, and nothing
     * here links the calls together.
     */
    fun onLogout()
    /**
     * Opening a notification carries no model, while receiving one does. An implementation gets
     * data for the received event only.
     */
    fun onNotificationOpen()
    fun onNotificationReceived(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPayAnyAmountLandingPageView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPayAnyAmountViewJobDetailsCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPayAnyAmountEnterAmountCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPayAnyAmountApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPayAnyAmountAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPayAnyAmountContinueCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentSummaryViewSummary(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentSummaryApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentSummaryAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentPayAnyAmountNowCta(analyticsServiceModel: AnalyticsServiceModel?)
    fun onApplyValidPromo(analyticsServiceModel: AnalyticsServiceModel?)
    fun onAddPromo(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * Partial, final and plain payment success are three separate callbacks, alongside
     * onPaymentFailed and onPaymentInitiated. The interface does not relate them, so a caller
     * reports whichever outcome it has determined.
     */
    fun onPartialPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentCheckout(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentFailed(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentInitiated(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQuotationLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQuotationLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQuotationLandingPageView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQuotationViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQuotationLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQuotationLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?)
    fun onReceiptLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?)
    fun onReceiptLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?)
    fun onReceiptLandingPageView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onReceiptViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?)
    fun onReceiptLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?)
    fun onReceiptLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestDetailsPaymentTabView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestDetailsPaymentCTAViewQuote(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestDetailsDetailTabView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestDetailsVendorTabView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestThisServiceAgain(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestViewDrafts(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestViewHistory(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestViewOnGoing(analyticsServiceModel: AnalyticsServiceModel?)
    fun onRequestViewQuestionSet(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPreferredVendorTab(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPreferredVendorFavouriteRequestVendor(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPreferredVendorPreviousRequestVendor(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSearchService(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSelectLocation(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSelectService(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSkipSession(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSignUp(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSubmitRequest(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSubmitRequestPageCtaViewmyrequest(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSubmitReviewPageView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSubmitReviewCtaReportDifferentStaff(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentSummaryCTAPayNow(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentSummaryCTAViewBreakDown(analyticsServiceModel: AnalyticsServiceModel?)
    fun onPaymentSummaryCTABanner(analyticsServiceModel: AnalyticsServiceModel?)
    fun onBottomSheetCTADone(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorBookedCtaRequestStaffDetails(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorBookedRequestDetailsCtaStaffdetails(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorQuotesPageCtaNotify(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorQuotesPageCtaSupport(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorQuotesPageCtaChangedate(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorQuotesPageView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onBottomSheetCTAOK(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * Each payment option the user can pick has its own method, rather than one method with the
     * option as an argument. A new option means a new abstract method that every implementation
     * must then add.
     */
    fun onSelectedCash(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSelectedVeltevikPay(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSelectedPaymentBanking(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSelectedPaymentCard(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSelectedPaymentEwallet(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSelectedPaymentOther(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorReview(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorDirectoryTab(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorDirectorySearchVendor(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorDirectorySortBy(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorProfilePageView(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorProfileViewAllReviews(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorProfileFullReviews(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorProfileReviewFilter(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorProfileRecommendedBook(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorProfileShareVendorProfile(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorProfileFavourite(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * Skipping a session has a plain event, two variants naming how the skip happened, and two
     * charge-payment events. Each is an independent call, not a sequence enforced by the type.
     */
    fun onSkipSessionViaChangeDate(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSkipSessionViaCancel(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSkipSessionChargePaymentInitiated(analyticsServiceModel: AnalyticsServiceModel?)
    fun onSkipSessionChargePaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?)
    fun onUserHomeCtaCovidCampaignVendorCard(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendordirectoryFilterCovidCampaign(analyticsServiceModel: AnalyticsServiceModel?)
    fun onVendorDirectoryViewScreen(analyticsServiceModel: AnalyticsServiceModel?)
    fun onUserHomeCtaCovidCampaignMoreVendor(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * These four view events take no model, like the app-open and logout callbacks. Nothing about
     * the viewed item reaches the implementation through them.
     */
    fun onViewAnnouncements()
    fun onViewPromotions()
    fun onViewRecommendations()
    fun onViewReferAndEarn()
    /**
     * From here several declarations put a space before the parameter list. Kotlin ignores that
     * space, so these are ordinary abstract methods like the rest. Some names also contain
     * underscores, and callers and overrides must match them exactly.
     */
    fun onTapRequestVendorAllVendor (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapRequestVendorPreviousVendor (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapSubmitRequest_VendorProfile (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapLocationFilter_VendorDirectory (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapServicesFilter_VendorDirectory (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapShareProfileAllVendor (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapVendorProfilePreviousVendor (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapViewVendorProfileAllVendor (analyticsServiceModel: AnalyticsServiceModel?)
    fun onTapPreviousVendorTab_VendorDirectory(analyticsServiceModel: AnalyticsServiceModel?)
    fun onViewQuoteList (analyticsServiceModel: AnalyticsServiceModel?)
    fun onViewQuote (analyticsServiceModel: AnalyticsServiceModel?)
    fun onViewQuestion (analyticsServiceModel: AnalyticsServiceModel?)
    fun onViewSummary (analyticsServiceModel: AnalyticsServiceModel?)
    fun onSetLocationHomePageClicked (analyticsServiceModel: AnalyticsServiceModel?)
    fun onViewLocationPage (analyticsServiceModel: AnalyticsServiceModel?)
    fun onViewQuestionSetContent (analyticsServiceModel: AnalyticsServiceModel?)
    fun onHomeMoreVendors (analyticsServiceModel: AnalyticsServiceModel?)
    fun onHomeRebookVendor (analyticsServiceModel: AnalyticsServiceModel?)
    fun onHomeDiscoverAllVendors (analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * The three moving CTAs and the moving location page event below each take the usual nullable
     * model. Which location or destination was involved is available only if the caller puts it in
     * that model.
     */
    fun onQSCMovingCtaSetDestination(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQSCMovingCtaSwitchLocation(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQSCMovingCtaSetPickuplocation(analyticsServiceModel: AnalyticsServiceModel?)
    fun onViewSuperGroup(analyticsServiceModel: AnalyticsServiceModel?)
    fun onQSCMovingLocationQuestionPageView(analyticsServiceModel: AnalyticsServiceModel?)
    /**
     * Unlike the two setup methods, this one has no default body, so every implementation must
     * define it. The interface does not require it to follow a setup call, or to be paired with
     * onLogout.
     */
    fun clearUser()

}
