package com.veltevik.kaodimuserapp.v2.analytics;

import com.veltevik.kaodimuserapp.models.User;
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel;

/**
 * Base of the analytics services: each call becomes logEvent with the event's name (the method
 * name in snake case, e.g. onSearchService gives "search_service"). logEvent does nothing here;
 * a service overrides it to send every event, or overrides single calls to send only those.
 */
public abstract class BaseAnalyticsService implements AnalyticsService {

    /**
     * model is null for events without properties.
     */
    protected void logEvent(String eventName, AnalyticsServiceModel model) {
    }

    @Override
    public void setupUserAsAmplitudeUser(User user) {
    }

    @Override
    public void setupUserAsBrazeUser(User user) {
    }

    @Override
    public void onAppOpen(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("app_open", analyticsServiceModel);
    }

    @Override
    public void onAppOpenViaStartActivity() {
        logEvent("app_open_via_start_activity", null);
    }

    @Override
    public void onChatLandingView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("chat_landing_view", analyticsServiceModel);
    }

    @Override
    public void onBookingBook(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("booking_book", analyticsServiceModel);
    }

    @Override
    public void onCallToVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("call_to_vendor", analyticsServiceModel);
    }

    @Override
    public void onChatCTAPDF(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("chat_ctapdf", analyticsServiceModel);
    }

    @Override
    public void onClickServiceGroup(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("click_service_group", analyticsServiceModel);
    }

    @Override
    public void onCreateDraft(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("create_draft", analyticsServiceModel);
    }

    @Override
    public void onFinalPaymentSuccess(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("final_payment_success", analyticsServiceModel);
    }

    @Override
    public void onFirstAppOpen() {
        logEvent("first_app_open", null);
    }

    @Override
    public void onInvoiceLandingPageCTAReport(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("invoice_landing_page_cta_report", analyticsServiceModel);
    }

    @Override
    public void onInvoiceLandingPageCTAMessage(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("invoice_landing_page_cta_message", analyticsServiceModel);
    }

    @Override
    public void onInvoiceLandingPageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("invoice_landing_page_view", analyticsServiceModel);
    }

    @Override
    public void onInvoiceViewLandingPagePdf(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("invoice_view_landing_page_pdf", analyticsServiceModel);
    }

    @Override
    public void onInvoiceLandingPageCTAViewPDF(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("invoice_landing_page_cta_view_pdf", analyticsServiceModel);
    }

    @Override
    public void onInvoiceLandingPagePDFCTAExport(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("invoice_landing_page_pdfcta_export", analyticsServiceModel);
    }

    @Override
    public void onLogin(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("login", analyticsServiceModel);
    }

    @Override
    public void onLogout() {
        logEvent("logout", null);
    }

    @Override
    public void onNotificationOpen() {
        logEvent("notification_open", null);
    }

    @Override
    public void onNotificationReceived(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("notification_received", analyticsServiceModel);
    }

    @Override
    public void onPayAnyAmountLandingPageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("pay_any_amount_landing_page_view", analyticsServiceModel);
    }

    @Override
    public void onPayAnyAmountViewJobDetailsCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("pay_any_amount_view_job_details_cta", analyticsServiceModel);
    }

    @Override
    public void onPayAnyAmountEnterAmountCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("pay_any_amount_enter_amount_cta", analyticsServiceModel);
    }

    @Override
    public void onPayAnyAmountApplyPromoCodeCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("pay_any_amount_apply_promo_code_cta", analyticsServiceModel);
    }

    @Override
    public void onPayAnyAmountAppliedPromoCodeRemoveCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("pay_any_amount_applied_promo_code_remove_cta", analyticsServiceModel);
    }

    @Override
    public void onPayAnyAmountContinueCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("pay_any_amount_continue_cta", analyticsServiceModel);
    }

    @Override
    public void onPaymentApplyPromoCodeCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_apply_promo_code_cta", analyticsServiceModel);
    }

    @Override
    public void onPaymentAppliedPromoCodeRemoveCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_applied_promo_code_remove_cta", analyticsServiceModel);
    }

    @Override
    public void onPaymentSummaryViewSummary(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_summary_view_summary", analyticsServiceModel);
    }

    @Override
    public void onPaymentSummaryApplyPromoCodeCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_summary_apply_promo_code_cta", analyticsServiceModel);
    }

    @Override
    public void onPaymentSummaryAppliedPromoCodeRemoveCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_summary_applied_promo_code_remove_cta", analyticsServiceModel);
    }

    @Override
    public void onPaymentPayAnyAmountNowCta(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_pay_any_amount_now_cta", analyticsServiceModel);
    }

    @Override
    public void onApplyValidPromo(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("apply_valid_promo", analyticsServiceModel);
    }

    @Override
    public void onAddPromo(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("add_promo", analyticsServiceModel);
    }

    @Override
    public void onPartialPaymentSuccess(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("partial_payment_success", analyticsServiceModel);
    }

    @Override
    public void onPaymentCheckout(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_checkout", analyticsServiceModel);
    }

    @Override
    public void onPaymentFailed(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_failed", analyticsServiceModel);
    }

    @Override
    public void onPaymentInitiated(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_initiated", analyticsServiceModel);
    }

    @Override
    public void onPaymentSuccess(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_success", analyticsServiceModel);
    }

    @Override
    public void onQuotationLandingPageCTAReport(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("quotation_landing_page_cta_report", analyticsServiceModel);
    }

    @Override
    public void onQuotationLandingPageCTAMessage(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("quotation_landing_page_cta_message", analyticsServiceModel);
    }

    @Override
    public void onQuotationLandingPageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("quotation_landing_page_view", analyticsServiceModel);
    }

    @Override
    public void onQuotationViewLandingPagePdf(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("quotation_view_landing_page_pdf", analyticsServiceModel);
    }

    @Override
    public void onQuotationLandingPageCTAViewPDF(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("quotation_landing_page_cta_view_pdf", analyticsServiceModel);
    }

    @Override
    public void onQuotationLandingPagePDFCTAExport(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("quotation_landing_page_pdfcta_export", analyticsServiceModel);
    }

    @Override
    public void onReceiptLandingPageCTAReport(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("receipt_landing_page_cta_report", analyticsServiceModel);
    }

    @Override
    public void onReceiptLandingPageCTAMessage(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("receipt_landing_page_cta_message", analyticsServiceModel);
    }

    @Override
    public void onReceiptLandingPageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("receipt_landing_page_view", analyticsServiceModel);
    }

    @Override
    public void onReceiptViewLandingPagePdf(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("receipt_view_landing_page_pdf", analyticsServiceModel);
    }

    @Override
    public void onReceiptLandingPageCTAViewPDF(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("receipt_landing_page_cta_view_pdf", analyticsServiceModel);
    }

    @Override
    public void onReceiptLandingPagePDFCTAExport(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("receipt_landing_page_pdfcta_export", analyticsServiceModel);
    }

    @Override
    public void onRequestDetailsPaymentTabView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_details_payment_tab_view", analyticsServiceModel);
    }

    @Override
    public void onRequestDetailsPaymentCTAViewQuote(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_details_payment_cta_view_quote", analyticsServiceModel);
    }

    @Override
    public void onRequestDetailsDetailTabView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_details_detail_tab_view", analyticsServiceModel);
    }

    @Override
    public void onRequestDetailsVendorTabView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_details_vendor_tab_view", analyticsServiceModel);
    }

    @Override
    public void onRequestThisServiceAgain(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_this_service_again", analyticsServiceModel);
    }

    @Override
    public void onRequestViewDrafts(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_view_drafts", analyticsServiceModel);
    }

    @Override
    public void onRequestViewHistory(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_view_history", analyticsServiceModel);
    }

    @Override
    public void onRequestViewOnGoing(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_view_on_going", analyticsServiceModel);
    }

    @Override
    public void onRequestViewQuestionSet(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("request_view_question_set", analyticsServiceModel);
    }

    @Override
    public void onPreferredVendorTab(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("preferred_vendor_tab", analyticsServiceModel);
    }

    @Override
    public void onPreferredVendorFavouriteRequestVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("preferred_vendor_favourite_request_vendor", analyticsServiceModel);
    }

    @Override
    public void onPreferredVendorPreviousRequestVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("preferred_vendor_previous_request_vendor", analyticsServiceModel);
    }

    @Override
    public void onSearchService(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("search_service", analyticsServiceModel);
    }

    @Override
    public void onSelectLocation(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("select_location", analyticsServiceModel);
    }

    @Override
    public void onSelectService(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("select_service", analyticsServiceModel);
    }

    @Override
    public void onSkipSession(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("skip_session", analyticsServiceModel);
    }

    @Override
    public void onSignUp(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("sign_up", analyticsServiceModel);
    }

    @Override
    public void onSubmitRequest(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("submit_request", analyticsServiceModel);
    }

    @Override
    public void onSubmitRequestPageCtaViewmyrequest(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("submit_request_page_cta_viewmyrequest", analyticsServiceModel);
    }

    @Override
    public void onSubmitReviewPageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("submit_review_page_view", analyticsServiceModel);
    }

    @Override
    public void onSubmitReviewCtaReportDifferentStaff(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("submit_review_cta_report_different_staff", analyticsServiceModel);
    }

    @Override
    public void onPaymentSummaryCTAPayNow(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_summary_cta_pay_now", analyticsServiceModel);
    }

    @Override
    public void onPaymentSummaryCTAViewBreakDown(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_summary_cta_view_break_down", analyticsServiceModel);
    }

    @Override
    public void onPaymentSummaryCTABanner(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("payment_summary_cta_banner", analyticsServiceModel);
    }

    @Override
    public void onBottomSheetCTADone(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("bottom_sheet_cta_done", analyticsServiceModel);
    }

    @Override
    public void onVendorBookedCtaRequestStaffDetails(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_booked_cta_request_staff_details", analyticsServiceModel);
    }

    @Override
    public void onVendorBookedRequestDetailsCtaStaffdetails(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_booked_request_details_cta_staffdetails", analyticsServiceModel);
    }

    @Override
    public void onVendorQuotesPageCtaNotify(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_quotes_page_cta_notify", analyticsServiceModel);
    }

    @Override
    public void onVendorQuotesPageCtaSupport(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_quotes_page_cta_support", analyticsServiceModel);
    }

    @Override
    public void onVendorQuotesPageCtaChangedate(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_quotes_page_cta_changedate", analyticsServiceModel);
    }

    @Override
    public void onVendorQuotesPageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_quotes_page_view", analyticsServiceModel);
    }

    @Override
    public void onBottomSheetCTAOK(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("bottom_sheet_ctaok", analyticsServiceModel);
    }

    @Override
    public void onSelectedCash(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("selected_cash", analyticsServiceModel);
    }

    @Override
    public void onSelectedVeltevikPay(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("selected_veltevik_pay", analyticsServiceModel);
    }

    @Override
    public void onSelectedPaymentBanking(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("selected_payment_banking", analyticsServiceModel);
    }

    @Override
    public void onSelectedPaymentCard(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("selected_payment_card", analyticsServiceModel);
    }

    @Override
    public void onSelectedPaymentEwallet(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("selected_payment_ewallet", analyticsServiceModel);
    }

    @Override
    public void onSelectedPaymentOther(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("selected_payment_other", analyticsServiceModel);
    }

    @Override
    public void onVendorReview(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_review", analyticsServiceModel);
    }

    @Override
    public void onVendorDirectoryTab(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_directory_tab", analyticsServiceModel);
    }

    @Override
    public void onVendorDirectorySearchVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_directory_search_vendor", analyticsServiceModel);
    }

    @Override
    public void onVendorDirectorySortBy(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_directory_sort_by", analyticsServiceModel);
    }

    @Override
    public void onVendorProfilePageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_profile_page_view", analyticsServiceModel);
    }

    @Override
    public void onVendorProfileViewAllReviews(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_profile_view_all_reviews", analyticsServiceModel);
    }

    @Override
    public void onVendorProfileFullReviews(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_profile_full_reviews", analyticsServiceModel);
    }

    @Override
    public void onVendorProfileReviewFilter(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_profile_review_filter", analyticsServiceModel);
    }

    @Override
    public void onVendorProfileRecommendedBook(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_profile_recommended_book", analyticsServiceModel);
    }

    @Override
    public void onVendorProfileShareVendorProfile(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_profile_share_vendor_profile", analyticsServiceModel);
    }

    @Override
    public void onVendorProfileFavourite(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_profile_favourite", analyticsServiceModel);
    }

    @Override
    public void onSkipSessionViaChangeDate(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("skip_session_via_change_date", analyticsServiceModel);
    }

    @Override
    public void onSkipSessionViaCancel(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("skip_session_via_cancel", analyticsServiceModel);
    }

    @Override
    public void onSkipSessionChargePaymentInitiated(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("skip_session_charge_payment_initiated", analyticsServiceModel);
    }

    @Override
    public void onSkipSessionChargePaymentSuccess(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("skip_session_charge_payment_success", analyticsServiceModel);
    }

    @Override
    public void onUserHomeCtaCovidCampaignVendorCard(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("user_home_cta_covid_campaign_vendor_card", analyticsServiceModel);
    }

    @Override
    public void onVendordirectoryFilterCovidCampaign(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendordirectory_filter_covid_campaign", analyticsServiceModel);
    }

    @Override
    public void onVendorDirectoryViewScreen(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("vendor_directory_view_screen", analyticsServiceModel);
    }

    @Override
    public void onUserHomeCtaCovidCampaignMoreVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("user_home_cta_covid_campaign_more_vendor", analyticsServiceModel);
    }

    @Override
    public void onViewAnnouncements() {
        logEvent("view_announcements", null);
    }

    @Override
    public void onViewPromotions() {
        logEvent("view_promotions", null);
    }

    @Override
    public void onViewRecommendations() {
        logEvent("view_recommendations", null);
    }

    @Override
    public void onViewReferAndEarn() {
        logEvent("view_refer_and_earn", null);
    }

    @Override
    public void onTapRequestVendorAllVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_request_vendor_all_vendor", analyticsServiceModel);
    }

    @Override
    public void onTapRequestVendorPreviousVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_request_vendor_previous_vendor", analyticsServiceModel);
    }

    @Override
    public void onTapSubmitRequest_VendorProfile(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_submit_request_vendor_profile", analyticsServiceModel);
    }

    @Override
    public void onTapLocationFilter_VendorDirectory(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_location_filter_vendor_directory", analyticsServiceModel);
    }

    @Override
    public void onTapServicesFilter_VendorDirectory(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_services_filter_vendor_directory", analyticsServiceModel);
    }

    @Override
    public void onTapShareProfileAllVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_share_profile_all_vendor", analyticsServiceModel);
    }

    @Override
    public void onTapVendorProfilePreviousVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_vendor_profile_previous_vendor", analyticsServiceModel);
    }

    @Override
    public void onTapViewVendorProfileAllVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_view_vendor_profile_all_vendor", analyticsServiceModel);
    }

    @Override
    public void onTapPreviousVendorTab_VendorDirectory(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("tap_previous_vendor_tab_vendor_directory", analyticsServiceModel);
    }

    @Override
    public void onViewQuoteList(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("view_quote_list", analyticsServiceModel);
    }

    @Override
    public void onViewQuote(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("view_quote", analyticsServiceModel);
    }

    @Override
    public void onViewQuestion(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("view_question", analyticsServiceModel);
    }

    @Override
    public void onViewSummary(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("view_summary", analyticsServiceModel);
    }

    @Override
    public void onSetLocationHomePageClicked(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("set_location_home_page_clicked", analyticsServiceModel);
    }

    @Override
    public void onViewLocationPage(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("view_location_page", analyticsServiceModel);
    }

    @Override
    public void onViewQuestionSetContent(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("view_question_set_content", analyticsServiceModel);
    }

    @Override
    public void onHomeMoreVendors(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("home_more_vendors", analyticsServiceModel);
    }

    @Override
    public void onHomeRebookVendor(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("home_rebook_vendor", analyticsServiceModel);
    }

    @Override
    public void onHomeDiscoverAllVendors(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("home_discover_all_vendors", analyticsServiceModel);
    }

    @Override
    public void onQSCMovingCtaSetDestination(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("qsc_moving_cta_set_destination", analyticsServiceModel);
    }

    @Override
    public void onQSCMovingCtaSwitchLocation(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("qsc_moving_cta_switch_location", analyticsServiceModel);
    }

    @Override
    public void onQSCMovingCtaSetPickuplocation(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("qsc_moving_cta_set_pickuplocation", analyticsServiceModel);
    }

    @Override
    public void onViewSuperGroup(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("view_super_group", analyticsServiceModel);
    }

    @Override
    public void onQSCMovingLocationQuestionPageView(AnalyticsServiceModel analyticsServiceModel) {
        logEvent("qsc_moving_location_question_page_view", analyticsServiceModel);
    }

    @Override
    public void clearUser() {
    }
}
