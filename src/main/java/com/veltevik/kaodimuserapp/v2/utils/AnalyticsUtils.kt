/*
 * Turns each user action into one call on the AnalyticsService passed in, with an
 * AnalyticsServiceModel built by the private model function as its argument. The object holds no
 * state, so the send functions can be called in any order and from any screen. Fixed properties
 * from the caller are merged with an optional server map, and the result becomes three maps, one
 * per analytics service. The PDF-document group picks one of three service events from the source
 * string, and all the others map one-to-one onto a service call.
 */
package com.veltevik.kaodimuserapp.v2.utils

import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel

/**
 * Builds the properties of each analytics event and hands the event to the analytics service.
 * Maps from the server carry one prefix per service (Constants.ANALYTICS_BR, _BRC for Braze,
 * _AM for Amplitude, _AF for Firebase); each key goes, without its prefix, to that service only.
 * Keys without a prefix go to every service.
 */
object AnalyticsUtils {

    /**
     * Builds the three per-service maps in two passes, caller properties first and then the server
     * map, so a server value wins over a caller value that ends up under the same key. Both
     * parameters are optional: model() with no arguments gives three empty maps, which is what the
     * many plain click events send.
     */
    private fun model(properties: Map<String, Any?> = emptyMap(), serverAnalytics: Map<String, Any?>? = null): AnalyticsServiceModel {
        // Three separate maps, so a prefixed server key can change one service's properties
        // without touching the other two.
        val braze = HashMap<String, Any>()
        val amplitude = HashMap<String, Any>()
        val firebase = HashMap<String, Any>()
        // Null caller values are skipped rather than stored, so an optional argument that is null
        // leaves no key at all in any map.
        properties.forEach { (key, value) ->
            if (value != null) {
                braze[key] = value
                amplitude[key] = value
                firebase[key] = value
            }
        }
        // Runs after the caller pass, so it overwrites. Example: properties {"source" to "home"}
        // with server {"source" to "push"} gives "push" in all three maps. If the server key is
        // instead the ANALYTICS_AM prefix followed by "source", only amplitude gets "push" and the
        // other two keep "home".
        serverAnalytics?.forEach { (key, value) ->
            if (value == null) return@forEach
            when {
                // ANALYTICS_BRC is tested before ANALYTICS_BR. If ANALYTICS_BR is itself the start
                // of ANALYTICS_BRC, a BRC key still loses its whole BRC prefix rather than only
                // the shorter one.
                key.startsWith(Constants.ANALYTICS_BRC) -> braze[key.removePrefix(Constants.ANALYTICS_BRC)] = value
                key.startsWith(Constants.ANALYTICS_BR) -> braze[key.removePrefix(Constants.ANALYTICS_BR)] = value
                key.startsWith(Constants.ANALYTICS_AM) -> amplitude[key.removePrefix(Constants.ANALYTICS_AM)] = value
                key.startsWith(Constants.ANALYTICS_AF) -> firebase[key.removePrefix(Constants.ANALYTICS_AF)] = value
                // Keys with the ANALYTICS_CS prefix are dropped and reach none of the three
                // services.
                key.startsWith(Constants.ANALYTICS_CS) -> Unit
                else -> {
                    braze[key] = value
                    amplitude[key] = value
                    firebase[key] = value
                }
            }
        }
        // A fresh model and fresh maps are made on every call, so nothing built for one event
        // leaks into the next.
        return AnalyticsServiceModel().apply {
            brazeProperties = braze
            amplitudeProperties = amplitude
            firebaseProperties = firebase
        }
    }

    /**
     * Shorthand for the many events whose only property is "source", with no server map.
     */
    private fun sourceModel(source: String) = model(mapOf("source" to source))

    // Opening the app

    fun sendAnalyticsAppOpen(isForeground: Boolean, method: String, analytics: AnalyticsService) =
        analytics.onAppOpen(model(mapOf("method" to method, "from_background" to isForeground)))

    /**
     * Login and sign-up send the same two keys and differ only in the service method called.
     */
    fun sendAnalyticsLogin(method: String, location: String, analytics: AnalyticsService) =
        analytics.onLogin(model(mapOf("method" to method, "location" to location)))

    fun sendAnalyticsSignUp(method: String, location: String, analytics: AnalyticsService) =
        analytics.onSignUp(model(mapOf("method" to method, "location" to location)))

    // Discovery

    fun sendAnalyticsSearchService(analytics: AnalyticsService) = analytics.onSearchService(model())

    /**
     * No server map, so all three services get the same three keys.
     */
    fun sendAnalyticsViewSuperGroup(name: String, id: String, source: String, analytics: AnalyticsService) =
        analytics.onViewSuperGroup(model(mapOf("super_group_name" to name, "super_group_id" to id, "source" to source)))

    fun sendAnalyticsServiceGroupClicked(groupId: String, groupName: String, subgroupId: String, subgroupName: String,
                                         analytics: AnalyticsService) =
        analytics.onClickServiceGroup(model(mapOf("service_group_id" to groupId, "service_group_name" to groupName,
                "service_subgroup_id" to subgroupId, "service_subgroup_name" to subgroupName)))

    /**
     * Every id and name here may be null. Example: superGroupId = null and groupName = "Cleaning"
     * sends service_group_name and source but no super_group_id key.
     */
    fun sendAnalyticsSelectService(superGroupId: String?, superGroupName: String?, groupId: String?, groupName: String?,
                                   source: String, analytics: AnalyticsService) =
        analytics.onSelectService(model(mapOf("super_group_id" to superGroupId, "super_group_name" to superGroupName,
                "service_group_id" to groupId, "service_group_name" to groupName, "source" to source)))

    fun sendAnalyticsViewLocationPage(serviceTypeId: String, source: String, analytics: AnalyticsService) =
        analytics.onViewLocationPage(model(mapOf("service_type_id" to serviceTypeId, "source" to source)))

    /**
     * A null serviceAreaId drops the service_area_id key. When present it goes as an Int, not a
     * String.
     */
    fun sendAnalyticsSelectLocation(serviceAreaId: Int?, serviceArea: String, serviceTypeId: String, source: String,
                                    selectType: String, analytics: AnalyticsService) =
        analytics.onSelectLocation(model(mapOf("service_area_id" to serviceAreaId, "service_area" to serviceArea,
                "service_type_id" to serviceTypeId, "source" to source, "select_type" to selectType)))

    fun sendAnalyticsSetLocationHomePageClicked(source: String, analytics: AnalyticsService) =
        analytics.onSetLocationHomePageClicked(sourceModel(source))

    /**
     * Only the server map feeds this event, so its properties are exactly the non-null server
     * entries after prefix routing.
     */
    fun sendAnalyticsViewQuestionSetContent(serverAnalytics: HashMap<String, Any>, analytics: AnalyticsService) =
        analytics.onViewQuestionSetContent(model(serverAnalytics = serverAnalytics))

    fun sendAnalyticsUserHomeDiscoverAllVendors(source: String, analytics: AnalyticsService) =
        analytics.onHomeDiscoverAllVendors(sourceModel(source))

    fun sendAnalyticsUserHomeMoreVendors(source: String, analytics: AnalyticsService) =
        analytics.onHomeMoreVendors(sourceModel(source))

    /**
     * vendor_id and vendor_name come from the caller. They are not merged with any server map.
     */
    fun sendAnalyticsUserHomeRebookVendor(source: String, vendorId: String, vendorName: String, analytics: AnalyticsService) =
        analytics.onHomeRebookVendor(model(mapOf("source" to source, "vendor_id" to vendorId, "vendor_name" to vendorName)))

    /**
     * Sent with three empty maps, so the event name alone carries the meaning.
     */
    fun sendAnalyticsUserHomeCtaCovidCampaignVendorCard(analytics: AnalyticsService) =
        analytics.onUserHomeCtaCovidCampaignVendorCard(model())

    fun sendAnalyticsUserHomeCtaCovidCampaignMoreVendor(analytics: AnalyticsService) =
        analytics.onUserHomeCtaCovidCampaignMoreVendor(model())

    // Moving question

    fun sendAnalyticsQSCMovingLocationQuestionPageView(analytics: AnalyticsService) =
        analytics.onQSCMovingLocationQuestionPageView(model())

    /**
     * Like the other moving-question CTAs, this sends no properties.
     */
    fun sendAnalyticsQSCMovingCtaSetDestination(analytics: AnalyticsService) = analytics.onQSCMovingCtaSetDestination(model())

    fun sendAnalyticsQSCMovingCtaSetPickuplocation(analytics: AnalyticsService) = analytics.onQSCMovingCtaSetPickuplocation(model())

    fun sendAnalyticsQSCMovingCtaSwitchLocation(analytics: AnalyticsService) = analytics.onQSCMovingCtaSwitchLocation(model())

    fun sendAnalyticsSubmitRequestPageCtaViewmyrequest(analytics: AnalyticsService) =
        analytics.onSubmitRequestPageCtaViewmyrequest(model())

    // Requests

    fun sendAnalyticRequestViewOnGoing(source: String, analytics: AnalyticsService) = analytics.onRequestViewOnGoing(sourceModel(source))

    /**
     * Request list tabs (ongoing, history, drafts) each send only the source.
     */
    fun sendAnalyticOnRequestViewHistory(source: String, analytics: AnalyticsService) = analytics.onRequestViewHistory(sourceModel(source))

    fun sendAnalyticOnRequestViewDrafts(source: String, analytics: AnalyticsService) = analytics.onRequestViewDrafts(sourceModel(source))

    fun sendAnalyticsRequestThisServiceAgain(source: String, analytics: AnalyticsService) =
        analytics.onRequestThisServiceAgain(sourceModel(source))

    fun sendAnalyticsOnRequestDetailsDetailTabView(source: String, analytics: AnalyticsService) =
        analytics.onRequestDetailsDetailTabView(sourceModel(source))

    fun sendAnalyticsOnRequestDetailsVendorTabView(source: String, analytics: AnalyticsService) =
        analytics.onRequestDetailsVendorTabView(sourceModel(source))

    fun sendAnalyticsOnRequestDetailsPaymentTabView(source: String, analytics: AnalyticsService) =
        analytics.onRequestDetailsPaymentTabView(sourceModel(source))

    fun sendAnalyticsOnRequestDetailsPaymentCTAViewQuote(source: String, analytics: AnalyticsService) =
        analytics.onRequestDetailsPaymentCTAViewQuote(sourceModel(source))

    /**
     * serviceTypeName and serviceTypeId may be null and are then left out. The via-cancel variant
     * below builds the same keys for a different service event.
     */
    fun sendAnalyticsUserSkipSession(source: String, serviceTypeName: String?, serviceTypeId: String?, analytics: AnalyticsService) =
        analytics.onSkipSession(model(mapOf("source" to source, "service_type_name" to serviceTypeName, "service_type_id" to serviceTypeId)))

    fun sendAnalyticsUserSkipSessionViaCancel(source: String, serviceTypeName: String?, serviceTypeId: String?,
                                              analytics: AnalyticsService) =
        analytics.onSkipSessionViaCancel(model(mapOf("source" to source, "service_type_name" to serviceTypeName,
                "service_type_id" to serviceTypeId)))

    // Quotes and vendors of a request

    fun sendAnalyticsViewQuoteList(serverAnalytics: HashMap<String, Any>, analytics: AnalyticsService) =
        analytics.onViewQuoteList(model(serverAnalytics = serverAnalytics))

    /**
     * The caller's vendor_id can be replaced by an unprefixed "vendor_id" from the server map,
     * because server entries are merged last.
     */
    fun sendAnalyticsUserViewedQuotation(serverAnalytics: HashMap<String, Any>, vendorId: String, analytics: AnalyticsService) =
        analytics.onViewQuote(model(mapOf("vendor_id" to vendorId), serverAnalytics))

    /**
     * vendorId is sent as an Int here, while the other vendor events send it as a String.
     */
    fun sendAnalyticsUserBooked(serverAnalytics: HashMap<String, Any>, vendorId: Int, vendorName: String, analytics: AnalyticsService) =
        analytics.onBookingBook(model(mapOf("vendor_id" to vendorId, "vendor_name" to vendorName), serverAnalytics))

    /**
     * Same merge as viewing a quote: the caller's vendor_id plus the server map.
     */
    fun sendAnalyticsCallToVendor(serverAnalytics: HashMap<String, Any>, vendorId: String, analytics: AnalyticsService) =
        analytics.onCallToVendor(model(mapOf("vendor_id" to vendorId), serverAnalytics))

    /**
     * The vendor quotes page and booked-vendor CTAs below all send empty property maps.
     */
    fun sendAnalyticsVendorQuotesPageCtaNotify(analytics: AnalyticsService) = analytics.onVendorQuotesPageCtaNotify(model())

    fun sendAnalyticsVendorQuotesPageCtaSupport(analytics: AnalyticsService) = analytics.onVendorQuotesPageCtaSupport(model())

    fun sendAnalyticsVendorQuotesPageCtaChangedate(analytics: AnalyticsService) = analytics.onVendorQuotesPageCtaChangedate(model())

    fun sendAnalyticsVendorBookedCtaRequestStaffDetails(analytics: AnalyticsService) =
        analytics.onVendorBookedCtaRequestStaffDetails(model())

    fun sendAnalyticsVendorBookedRequestDetailsCtaStaffdetails(analytics: AnalyticsService) =
        analytics.onVendorBookedRequestDetailsCtaStaffdetails(model())

    fun sendAnalyticsSubmitReviewCtaReportDifferentStaff(analytics: AnalyticsService) =
        analytics.onSubmitReviewCtaReportDifferentStaff(model())

    fun sendAnalyticOnChatLandingView(source: String, analytics: AnalyticsService) = analytics.onChatLandingView(sourceModel(source))

    /**
     * A null documentType leaves only "source" in the maps.
     */
    fun sendAnalyticOnChatCTAPDF(source: String, documentType: String?, analytics: AnalyticsService) =
        analytics.onChatCTAPDF(model(mapOf("source" to source, "document_type" to documentType)))

    // Quotation, invoice and receipt documents; source names the document type.

    fun sendAnalyticsOnPDFLandingView(source: String, analytics: AnalyticsService) = when (source) {
        "invoice" -> analytics.onInvoiceLandingPageView(sourceModel(source))
        "receipt" -> analytics.onReceiptLandingPageView(sourceModel(source))
        else -> analytics.onQuotationLandingPageView(sourceModel(source))
    }

    /**
     * Like the landing-view function above, this matches source exactly and case-sensitively.
     * "invoice" and "receipt" get their own events, and any other value, including "" or
     * "Invoice", goes to the quotation event. In each branch the source string is also sent as the
     * "source" property.
     */
    fun sendAnalyticsOnPDFLandingReport(source: String, analytics: AnalyticsService) = when (source) {
        "invoice" -> analytics.onInvoiceLandingPageCTAReport(sourceModel(source))
        "receipt" -> analytics.onReceiptLandingPageCTAReport(sourceModel(source))
        else -> analytics.onQuotationLandingPageCTAReport(sourceModel(source))
    }

    /**
     * Same three-way choice by source as the other document functions.
     */
    fun sendAnalyticsOnPDFLandingCTAMessage(source: String, analytics: AnalyticsService) = when (source) {
        "invoice" -> analytics.onInvoiceLandingPageCTAMessage(sourceModel(source))
        "receipt" -> analytics.onReceiptLandingPageCTAMessage(sourceModel(source))
        else -> analytics.onQuotationLandingPageCTAMessage(sourceModel(source))
    }

    /**
     * Same three-way choice by source. Only the event names differ.
     */
    fun sendAnalyticsOnPDFLandingCtaViewPDF(source: String, analytics: AnalyticsService) = when (source) {
        "invoice" -> analytics.onInvoiceLandingPageCTAViewPDF(sourceModel(source))
        "receipt" -> analytics.onReceiptLandingPageCTAViewPDF(sourceModel(source))
        else -> analytics.onQuotationLandingPageCTAViewPDF(sourceModel(source))
    }

    /**
     * Same three-way choice by source.
     */
    fun sendAnalyticsOnPDFView(source: String, analytics: AnalyticsService) = when (source) {
        "invoice" -> analytics.onInvoiceViewLandingPagePdf(sourceModel(source))
        "receipt" -> analytics.onReceiptViewLandingPagePdf(sourceModel(source))
        else -> analytics.onQuotationViewLandingPagePdf(sourceModel(source))
    }

    /**
     * Same three-way choice by source, for the export action.
     */
    fun sendAnalyticsOnPDFExport(source: String, analytics: AnalyticsService) = when (source) {
        "invoice" -> analytics.onInvoiceLandingPagePDFCTAExport(sourceModel(source))
        "receipt" -> analytics.onReceiptLandingPagePDFCTAExport(sourceModel(source))
        else -> analytics.onQuotationLandingPagePDFCTAExport(sourceModel(source))
    }

    // Payments and promos

    fun sendAnalyticsClickPromo(serverAnalytics: HashMap<String, Any>, totalPrice: Float?, discountPrice: Float?,
                                analytics: AnalyticsService) =
        analytics.onAddPromo(model(mapOf("total_price" to totalPrice, "discount_price" to discountPrice), serverAnalytics))

    /**
     * promo.code, value and value_type go in together with the prices. Any of them that is null,
     * such as a missing totalPrice, is left out. Server entries are merged last and can replace
     * any of these keys.
     */
    fun sendAnalyticsValidPromo(promo: Promo, source: String, serverAnalytics: HashMap<String, Any>, totalPrice: Float?,
                                discountPrice: Float?, analytics: AnalyticsService) =
        analytics.onApplyValidPromo(model(mapOf("promo_code" to promo.code, "promo_value" to promo.value,
                "promo_value_type" to promo.value_type, "source" to source, "total_price" to totalPrice,
                "discount_price" to discountPrice), serverAnalytics))

    /**
     * The promo-code CTAs on the payment and pay-any-amount screens send no properties.
     */
    fun sendAnalyticsOnPaymentApplyPromoCodeCta(analytics: AnalyticsService) = analytics.onPaymentApplyPromoCodeCta(model())

    fun sendAnalyticsOnPaymentAppliedPromoCodeRemoveCta(analytics: AnalyticsService) =
        analytics.onPaymentAppliedPromoCodeRemoveCta(model())

    fun sendAnalyticsOnPayAnyAmountLandingPageView(analytics: AnalyticsService) = analytics.onPayAnyAmountLandingPageView(model())

    fun sendAnalyticsOnPayAnyAmountApplyPromoCodeCta(analytics: AnalyticsService) =
        analytics.onPayAnyAmountApplyPromoCodeCta(model())

    fun sendAnalyticsOnPayAnyAmountAppliedPromoCodeRemoveCta(analytics: AnalyticsService) =
        analytics.onPayAnyAmountAppliedPromoCodeRemoveCta(model())

    /**
     * Checkout and the bottom-sheet buttons below send only the source.
     */
    fun sendAnalyticsOnPaymentCheckout(source: String, analytics: AnalyticsService) = analytics.onPaymentCheckout(sourceModel(source))

    fun sendAnalyticOnPaymentSummaryCTABanner(source: String, analytics: AnalyticsService) =
        analytics.onPaymentSummaryCTABanner(sourceModel(source))

    fun sendAnalyticOnBottomSheetCTADone(source: String, analytics: AnalyticsService) = analytics.onBottomSheetCTADone(sourceModel(source))

    fun sendAnalyticOnBottomSheetCTAOK(source: String, analytics: AnalyticsService) = analytics.onBottomSheetCTAOK(sourceModel(source))

    /**
     * The payment-method selections below all share this shape: the caller's source plus the
     * server map, with the server's own "source" winning if present.
     */
    fun sendAnalyticsSelectedVeltevikPay(serverAnalytics: HashMap<String, Any>, source: String, analytics: AnalyticsService) =
        analytics.onSelectedVeltevikPay(model(mapOf("source" to source), serverAnalytics))

    fun sendAnalyticsSelectedBanking(serverAnalytics: HashMap<String, Any>, source: String, analytics: AnalyticsService) =
        analytics.onSelectedPaymentBanking(model(mapOf("source" to source), serverAnalytics))

    fun sendAnalyticsSelectedEwallet(serverAnalytics: HashMap<String, Any>, source: String, analytics: AnalyticsService) =
        analytics.onSelectedPaymentEwallet(model(mapOf("source" to source), serverAnalytics))

    fun sendAnalyticsSelectedCard(serverAnalytics: HashMap<String, Any>, source: String, analytics: AnalyticsService) =
        analytics.onSelectedPaymentCard(model(mapOf("source" to source), serverAnalytics))

    fun sendAnalyticsSelectedOther(serverAnalytics: HashMap<String, Any>, source: String, analytics: AnalyticsService) =
        analytics.onSelectedPaymentOther(model(mapOf("source" to source), serverAnalytics))

    fun sendAnalyticsSelectedCash(serverAnalytics: HashMap<String, Any>, source: String, analytics: AnalyticsService) =
        analytics.onSelectedCash(model(mapOf("source" to source), serverAnalytics))

    /**
     * The payment-success events take their properties only from the server map.
     */
    fun sendAnalyticsOnPartialPaymentSuccess(serverAnalytics: HashMap<String, Any>, analytics: AnalyticsService) =
        analytics.onPartialPaymentSuccess(model(serverAnalytics = serverAnalytics))

    fun sendAnalyticsOnFinalPaymentSuccess(serverAnalytics: HashMap<String, Any>, analytics: AnalyticsService) =
        analytics.onFinalPaymentSuccess(model(serverAnalytics = serverAnalytics))

    fun sendAnalyticsOnSkipChargePaymentSuccess(serverAnalytics: HashMap<String, Any>, analytics: AnalyticsService) =
        analytics.onSkipSessionChargePaymentSuccess(model(serverAnalytics = serverAnalytics))

    // Vendor directory and profiles

    fun sendAnalyticsVendorDirectoryViewScreen(source: String, analytics: AnalyticsService) =
        analytics.onVendorDirectoryViewScreen(sourceModel(source))

    fun sendAnalyticsOnVendorDirectorySearchVendor(source: String, analytics: AnalyticsService) =
        analytics.onVendorDirectorySearchVendor(sourceModel(source))

    /**
     * Sent with empty maps, like the other campaign clicks.
     */
    fun sendAnalyticsVendordirectoryFilterCovidCampaign(analytics: AnalyticsService) =
        analytics.onVendordirectoryFilterCovidCampaign(model())

    fun sendAnalyticsOnClickPreviousVendorTab(source: String, analytics: AnalyticsService) =
        analytics.onTapPreviousVendorTab_VendorDirectory(sourceModel(source))

    /**
     * Favourite and previous-request vendor events send the same three keys to different service
     * methods.
     */
    fun sendAnalyticsPreferredVendorFavouriteRequestVendor(source: String, vendorId: String, vendorName: String,
                                                           analytics: AnalyticsService) =
        analytics.onPreferredVendorFavouriteRequestVendor(model(mapOf("source" to source, "vendor_id" to vendorId,
                "vendor_name" to vendorName)))

    fun sendAnalyticsPreferredVendorPreviousRequestVendor(source: String, vendorId: String, vendorName: String,
                                                          analytics: AnalyticsService) =
        analytics.onPreferredVendorPreviousRequestVendor(model(mapOf("source" to source, "vendor_id" to vendorId,
                "vendor_name" to vendorName)))

    fun sendAnalyticsOnClickRequestVendor_PreviousVendors(source: String, analytics: AnalyticsService) =
        analytics.onTapRequestVendorPreviousVendor(sourceModel(source))

    fun sendAnalyticsOnClickViewVendorProfile_PreviousVendors(source: String, analytics: AnalyticsService) =
        analytics.onTapVendorProfilePreviousVendor(sourceModel(source))

    /**
     * filter is sent as given, next to source.
     */
    fun sendAnalyticsVendorProfileReviewFilter(source: String, filter: String, analytics: AnalyticsService) =
        analytics.onVendorProfileReviewFilter(model(mapOf("source" to source, "filter" to filter)))
}
