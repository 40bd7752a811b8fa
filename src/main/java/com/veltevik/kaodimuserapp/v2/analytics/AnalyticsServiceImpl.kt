package com.veltevik.kaodimuserapp.v2.analytics

import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel

/**
 * Hands every analytics call to each added service, in the order they were added.
 */
class AnalyticsServiceImpl : AnalyticsService {

    private val services = ArrayList<AnalyticsService>()

    fun add(service: AnalyticsService) {
        services.add(service)
    }

    override fun setupUserAsAmplitudeUser(user: User) = services.forEach { it.setupUserAsAmplitudeUser(user) }
    override fun setupUserAsBrazeUser(user: User) = services.forEach { it.setupUserAsBrazeUser(user) }
    override fun onAppOpen(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onAppOpen(analyticsServiceModel) }
    override fun onAppOpenViaStartActivity() = services.forEach { it.onAppOpenViaStartActivity() }
    override fun onChatLandingView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onChatLandingView(analyticsServiceModel) }
    override fun onBookingBook(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onBookingBook(analyticsServiceModel) }
    override fun onCallToVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onCallToVendor(analyticsServiceModel) }
    override fun onChatCTAPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onChatCTAPDF(analyticsServiceModel) }
    override fun onClickServiceGroup(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onClickServiceGroup(analyticsServiceModel) }
    override fun onCreateDraft(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onCreateDraft(analyticsServiceModel) }
    override fun onFinalPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onFinalPaymentSuccess(analyticsServiceModel) }
    override fun onFirstAppOpen() = services.forEach { it.onFirstAppOpen() }
    override fun onInvoiceLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageCTAReport(analyticsServiceModel) }
    override fun onInvoiceLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageCTAMessage(analyticsServiceModel) }
    override fun onInvoiceLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageView(analyticsServiceModel) }
    override fun onInvoiceViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceViewLandingPagePdf(analyticsServiceModel) }
    override fun onInvoiceLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPageCTAViewPDF(analyticsServiceModel) }
    override fun onInvoiceLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onInvoiceLandingPagePDFCTAExport(analyticsServiceModel) }
    override fun onLogin(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onLogin(analyticsServiceModel) }
    override fun onLogout() = services.forEach { it.onLogout() }
    override fun onNotificationOpen() = services.forEach { it.onNotificationOpen() }
    override fun onNotificationReceived(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onNotificationReceived(analyticsServiceModel) }
    override fun onPayAnyAmountLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountLandingPageView(analyticsServiceModel) }
    override fun onPayAnyAmountViewJobDetailsCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountViewJobDetailsCta(analyticsServiceModel) }
    override fun onPayAnyAmountEnterAmountCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountEnterAmountCta(analyticsServiceModel) }
    override fun onPayAnyAmountApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountApplyPromoCodeCta(analyticsServiceModel) }
    override fun onPayAnyAmountAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountAppliedPromoCodeRemoveCta(analyticsServiceModel) }
    override fun onPayAnyAmountContinueCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPayAnyAmountContinueCta(analyticsServiceModel) }
    override fun onPaymentApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentApplyPromoCodeCta(analyticsServiceModel) }
    override fun onPaymentAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentAppliedPromoCodeRemoveCta(analyticsServiceModel) }
    override fun onPaymentSummaryViewSummary(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryViewSummary(analyticsServiceModel) }
    override fun onPaymentSummaryApplyPromoCodeCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryApplyPromoCodeCta(analyticsServiceModel) }
    override fun onPaymentSummaryAppliedPromoCodeRemoveCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryAppliedPromoCodeRemoveCta(analyticsServiceModel) }
    override fun onPaymentPayAnyAmountNowCta(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentPayAnyAmountNowCta(analyticsServiceModel) }
    override fun onApplyValidPromo(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onApplyValidPromo(analyticsServiceModel) }
    override fun onAddPromo(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onAddPromo(analyticsServiceModel) }
    override fun onPartialPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPartialPaymentSuccess(analyticsServiceModel) }
    override fun onPaymentCheckout(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentCheckout(analyticsServiceModel) }
    override fun onPaymentFailed(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentFailed(analyticsServiceModel) }
    override fun onPaymentInitiated(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentInitiated(analyticsServiceModel) }
    override fun onPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSuccess(analyticsServiceModel) }
    override fun onQuotationLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageCTAReport(analyticsServiceModel) }
    override fun onQuotationLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageCTAMessage(analyticsServiceModel) }
    override fun onQuotationLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageView(analyticsServiceModel) }
    override fun onQuotationViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationViewLandingPagePdf(analyticsServiceModel) }
    override fun onQuotationLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPageCTAViewPDF(analyticsServiceModel) }
    override fun onQuotationLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQuotationLandingPagePDFCTAExport(analyticsServiceModel) }
    override fun onReceiptLandingPageCTAReport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageCTAReport(analyticsServiceModel) }
    override fun onReceiptLandingPageCTAMessage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageCTAMessage(analyticsServiceModel) }
    override fun onReceiptLandingPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageView(analyticsServiceModel) }
    override fun onReceiptViewLandingPagePdf(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptViewLandingPagePdf(analyticsServiceModel) }
    override fun onReceiptLandingPageCTAViewPDF(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPageCTAViewPDF(analyticsServiceModel) }
    override fun onReceiptLandingPagePDFCTAExport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onReceiptLandingPagePDFCTAExport(analyticsServiceModel) }
    override fun onRequestDetailsPaymentTabView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsPaymentTabView(analyticsServiceModel) }
    override fun onRequestDetailsPaymentCTAViewQuote(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsPaymentCTAViewQuote(analyticsServiceModel) }
    override fun onRequestDetailsDetailTabView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsDetailTabView(analyticsServiceModel) }
    override fun onRequestDetailsVendorTabView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestDetailsVendorTabView(analyticsServiceModel) }
    override fun onRequestThisServiceAgain(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestThisServiceAgain(analyticsServiceModel) }
    override fun onRequestViewDrafts(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewDrafts(analyticsServiceModel) }
    override fun onRequestViewHistory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewHistory(analyticsServiceModel) }
    override fun onRequestViewOnGoing(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewOnGoing(analyticsServiceModel) }
    override fun onRequestViewQuestionSet(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onRequestViewQuestionSet(analyticsServiceModel) }
    override fun onPreferredVendorTab(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPreferredVendorTab(analyticsServiceModel) }
    override fun onPreferredVendorFavouriteRequestVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPreferredVendorFavouriteRequestVendor(analyticsServiceModel) }
    override fun onPreferredVendorPreviousRequestVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPreferredVendorPreviousRequestVendor(analyticsServiceModel) }
    override fun onSearchService(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSearchService(analyticsServiceModel) }
    override fun onSelectLocation(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectLocation(analyticsServiceModel) }
    override fun onSelectService(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectService(analyticsServiceModel) }
    override fun onSkipSession(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSession(analyticsServiceModel) }
    override fun onSignUp(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSignUp(analyticsServiceModel) }
    override fun onSubmitRequest(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitRequest(analyticsServiceModel) }
    override fun onSubmitRequestPageCtaViewmyrequest(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitRequestPageCtaViewmyrequest(analyticsServiceModel) }
    override fun onSubmitReviewPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitReviewPageView(analyticsServiceModel) }
    override fun onSubmitReviewCtaReportDifferentStaff(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSubmitReviewCtaReportDifferentStaff(analyticsServiceModel) }
    override fun onPaymentSummaryCTAPayNow(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryCTAPayNow(analyticsServiceModel) }
    override fun onPaymentSummaryCTAViewBreakDown(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryCTAViewBreakDown(analyticsServiceModel) }
    override fun onPaymentSummaryCTABanner(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onPaymentSummaryCTABanner(analyticsServiceModel) }
    override fun onBottomSheetCTADone(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onBottomSheetCTADone(analyticsServiceModel) }
    override fun onVendorBookedCtaRequestStaffDetails(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorBookedCtaRequestStaffDetails(analyticsServiceModel) }
    override fun onVendorBookedRequestDetailsCtaStaffdetails(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorBookedRequestDetailsCtaStaffdetails(analyticsServiceModel) }
    override fun onVendorQuotesPageCtaNotify(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageCtaNotify(analyticsServiceModel) }
    override fun onVendorQuotesPageCtaSupport(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageCtaSupport(analyticsServiceModel) }
    override fun onVendorQuotesPageCtaChangedate(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageCtaChangedate(analyticsServiceModel) }
    override fun onVendorQuotesPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorQuotesPageView(analyticsServiceModel) }
    override fun onBottomSheetCTAOK(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onBottomSheetCTAOK(analyticsServiceModel) }
    override fun onSelectedCash(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedCash(analyticsServiceModel) }
    override fun onSelectedVeltevikPay(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedVeltevikPay(analyticsServiceModel) }
    override fun onSelectedPaymentBanking(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentBanking(analyticsServiceModel) }
    override fun onSelectedPaymentCard(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentCard(analyticsServiceModel) }
    override fun onSelectedPaymentEwallet(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentEwallet(analyticsServiceModel) }
    override fun onSelectedPaymentOther(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSelectedPaymentOther(analyticsServiceModel) }
    override fun onVendorReview(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorReview(analyticsServiceModel) }
    override fun onVendorDirectoryTab(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectoryTab(analyticsServiceModel) }
    override fun onVendorDirectorySearchVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectorySearchVendor(analyticsServiceModel) }
    override fun onVendorDirectorySortBy(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectorySortBy(analyticsServiceModel) }
    override fun onVendorProfilePageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfilePageView(analyticsServiceModel) }
    override fun onVendorProfileViewAllReviews(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileViewAllReviews(analyticsServiceModel) }
    override fun onVendorProfileFullReviews(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileFullReviews(analyticsServiceModel) }
    override fun onVendorProfileReviewFilter(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileReviewFilter(analyticsServiceModel) }
    override fun onVendorProfileRecommendedBook(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileRecommendedBook(analyticsServiceModel) }
    override fun onVendorProfileShareVendorProfile(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileShareVendorProfile(analyticsServiceModel) }
    override fun onVendorProfileFavourite(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorProfileFavourite(analyticsServiceModel) }
    override fun onSkipSessionViaChangeDate(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionViaChangeDate(analyticsServiceModel) }
    override fun onSkipSessionViaCancel(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionViaCancel(analyticsServiceModel) }
    override fun onSkipSessionChargePaymentInitiated(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionChargePaymentInitiated(analyticsServiceModel) }
    override fun onSkipSessionChargePaymentSuccess(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSkipSessionChargePaymentSuccess(analyticsServiceModel) }
    override fun onUserHomeCtaCovidCampaignVendorCard(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onUserHomeCtaCovidCampaignVendorCard(analyticsServiceModel) }
    override fun onVendordirectoryFilterCovidCampaign(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendordirectoryFilterCovidCampaign(analyticsServiceModel) }
    override fun onVendorDirectoryViewScreen(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onVendorDirectoryViewScreen(analyticsServiceModel) }
    override fun onUserHomeCtaCovidCampaignMoreVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onUserHomeCtaCovidCampaignMoreVendor(analyticsServiceModel) }
    override fun onViewAnnouncements() = services.forEach { it.onViewAnnouncements() }
    override fun onViewPromotions() = services.forEach { it.onViewPromotions() }
    override fun onViewRecommendations() = services.forEach { it.onViewRecommendations() }
    override fun onViewReferAndEarn() = services.forEach { it.onViewReferAndEarn() }
    override fun onTapRequestVendorAllVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapRequestVendorAllVendor(analyticsServiceModel) }
    override fun onTapRequestVendorPreviousVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapRequestVendorPreviousVendor(analyticsServiceModel) }
    override fun onTapSubmitRequest_VendorProfile(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapSubmitRequest_VendorProfile(analyticsServiceModel) }
    override fun onTapLocationFilter_VendorDirectory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapLocationFilter_VendorDirectory(analyticsServiceModel) }
    override fun onTapServicesFilter_VendorDirectory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapServicesFilter_VendorDirectory(analyticsServiceModel) }
    override fun onTapShareProfileAllVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapShareProfileAllVendor(analyticsServiceModel) }
    override fun onTapVendorProfilePreviousVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapVendorProfilePreviousVendor(analyticsServiceModel) }
    override fun onTapViewVendorProfileAllVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapViewVendorProfileAllVendor(analyticsServiceModel) }
    override fun onTapPreviousVendorTab_VendorDirectory(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onTapPreviousVendorTab_VendorDirectory(analyticsServiceModel) }
    override fun onViewQuoteList(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuoteList(analyticsServiceModel) }
    override fun onViewQuote(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuote(analyticsServiceModel) }
    override fun onViewQuestion(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuestion(analyticsServiceModel) }
    override fun onViewSummary(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewSummary(analyticsServiceModel) }
    override fun onSetLocationHomePageClicked(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onSetLocationHomePageClicked(analyticsServiceModel) }
    override fun onViewLocationPage(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewLocationPage(analyticsServiceModel) }
    override fun onViewQuestionSetContent(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewQuestionSetContent(analyticsServiceModel) }
    override fun onHomeMoreVendors(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onHomeMoreVendors(analyticsServiceModel) }
    override fun onHomeRebookVendor(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onHomeRebookVendor(analyticsServiceModel) }
    override fun onHomeDiscoverAllVendors(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onHomeDiscoverAllVendors(analyticsServiceModel) }
    override fun onQSCMovingCtaSetDestination(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingCtaSetDestination(analyticsServiceModel) }
    override fun onQSCMovingCtaSwitchLocation(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingCtaSwitchLocation(analyticsServiceModel) }
    override fun onQSCMovingCtaSetPickuplocation(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingCtaSetPickuplocation(analyticsServiceModel) }
    override fun onViewSuperGroup(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onViewSuperGroup(analyticsServiceModel) }
    override fun onQSCMovingLocationQuestionPageView(analyticsServiceModel: AnalyticsServiceModel?) = services.forEach { it.onQSCMovingLocationQuestionPageView(analyticsServiceModel) }
    override fun clearUser() = services.forEach { it.clearUser() }
}
