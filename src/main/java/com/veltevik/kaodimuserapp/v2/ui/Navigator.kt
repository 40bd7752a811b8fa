/*
 * Builds and starts the intents for the app's screens and for outside apps, from whichever
 * context, activity or fragment the caller has. The class keeps no state. Most screens are reached
 * through their own getCallingIntent, and some are named by class string through screen. Methods
 * that wait for a result pass a request code from the companion, Constants or ExtraKeeper, and the
 * caller's onActivityResult must match that code. Outside apps go through start, which turns a
 * missing handler into a toast; the Facebook share falls back to an in-app web page.
 */
package com.veltevik.kaodimuserapp.v2.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.veltevik.kaodimuserapp.general.ExtraKeeper
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.activities.LanguageSettingsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.PreferredLanguageActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.PromotionsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.ServiceGroupActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.StartActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.WebBrowserActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.cancelRequest.CancelRequestActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.maps.GoogleMapsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.maps.HuaweiMapsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.OnboardingActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.OnboardingExpiredActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.payAnyAmount.AmountPaymentActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.payment.FinalPaymentActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.pdfViewer.PDFViewerActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.promoValidation.PromoValidationActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.quotationBreakdown.QuotationBreakdownActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.QuoteRequestActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.QuoteRequestDetailsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.recommendations.RecommendationsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.FavouriteLocationActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationDetailsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.search.SearchActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.search.SearchVendorActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.settings.PromotionalNotificationsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.settings.TransactionalNotificationsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.stripe.RedirectActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest.ServicePriceSetActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory.VendorDirectoryActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.about.VendorProfileAboutActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview.VendorProfileBookActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview.VendorProfileDefaultActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview.VendorProfileSwitchActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview.VendorProfileViewActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerBottomSheet
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils
import com.veltevik.messenger.activities.messengers.UserMessageThreadActivity
import java.io.File

/**
 * Opens the app's screens. Screens whose result the caller waits for are started with the request
 * code that the caller's onActivityResult handles.
 */
class Navigator {

    // Start, onboarding and account

    /** Starts the app over from its launcher, with nothing left behind. */
    fun navigateToStart(context: Context) {
        // NEW_TASK is needed when context is not an Activity, and CLEAR_TASK only takes effect
        // together with it.
        context.startActivity(Intent(context, StartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun navigateToOnboarding(context: Context) {
        // Started without flags, so onboarding opens on top of the caller.
        context.startActivity(OnboardingActivity.getCallingIntent(context))
    }

    fun navigateToOnboardingExpiredActivity(context: Context) {
        context.startActivity(OnboardingExpiredActivity.getCallingIntent(context))
    }

    /**
     * The sign-in and sign-up entry. The known email or phone fills the form, and triggerLoginFlow
     * opens the sign-in at once; isClearTopActivity leaves no screen behind it.
     */
    fun navigateToLanding(context: Context, emailId: String?, phoneNumber: String?, isClearTopActivity: Boolean,
                          triggerLoginFlow: Boolean) {
        // Null email or phone are still put as extras, so the landing screen reads null under
        // those keys.
        val intent = screen(context, LANDING_ACTIVITY)
            .putExtra(ExtraKeeper.EXTRA_EMAIL, emailId)
            .putExtra(ExtraKeeper.EXTRA_MOBILE_NUMBER, phoneNumber)
            .putExtra(EXTRA_TRIGGER_LOGIN_FLOW, triggerLoginFlow)
        // Without these flags the landing screen stacks on the caller, and Back returns to it.
        if (isClearTopActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    /** The dashboard as the only screen of the app. */
    fun navigateToMainDashboard(context: Context) {
        // Uses the same flag pair as navigateToStart, so the dashboard replaces whatever task was
        // open, from any kind of context.
        context.startActivity(MainDashboardActivity.getCallingIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** The language list; the choice comes back with RESULT_OK under REQUEST_PREFERRED_LANGUAGE. */
    fun navigateToPreferredLanguage(fragment: Fragment) {
        // Started from the fragment, so the choice arrives in the fragment's onActivityResult
        // under the same request code.
        fragment.startActivityForResult(PreferredLanguageActivity.getCallingIntent(fragment.context), REQUEST_PREFERRED_LANGUAGE)
    }

    fun navigateToPreferredLanguage(activity: Activity) {
        // The activity form: here the result lands in the activity's own onActivityResult.
        activity.startActivityForResult(PreferredLanguageActivity.getCallingIntent(activity), REQUEST_PREFERRED_LANGUAGE)
    }

    fun navigateToLanguageSettings(activity: Activity) {
        activity.startActivity(LanguageSettingsActivity.getCallingIntent(activity))
    }

    fun navigateToTransactionalNotifications(activity: Activity) {
        // Both notification screens use GET_NOTIFICATION_UPDATED_CODE, so the request code alone
        // does not tell the caller which one returned.
        activity.startActivityForResult(Intent(activity, TransactionalNotificationsActivity::class.java),
            Constants.GET_NOTIFICATION_UPDATED_CODE)
    }

    fun navigateToPromotionalNotifications(activity: Activity) {
        activity.startActivityForResult(Intent(activity, PromotionalNotificationsActivity::class.java),
            Constants.GET_NOTIFICATION_UPDATED_CODE)
    }

    // Discovery

    fun navigateToSearch(context: Context, query: String?) {
        context.startActivity(SearchActivity.getCallingIntent(context, query))
    }

    fun navigateToServiceGroup(context: Context, groupId: String, subGroupId: String, serviceGroups: ArrayList<ServiceTypeGroup>) {
        context.startActivity(ServiceGroupActivity.getCallingIntent(context, groupId, subGroupId, serviceGroups))
    }

    fun navigateToPromotions(context: Context) {
        context.startActivity(PromotionsActivity.getCallingIntent(context))
    }

    fun navigateToRecommended(context: Context) {
        context.startActivity(RecommendationsActivity.getCallingIntent(context))
    }

    /** The service's intro, price and reviews, from where the request's questions start. */
    fun navigateToQuestionSet(activity: Activity, flag: Int?, bundle: Bundle?) {
        activity.startActivity(ServicePriceSetActivity.getCallingIntent(activity, flag, bundle))
    }

    // Locations

    /** The location search as a bottom sheet; the picked location goes to listener. */
    fun navigateToLocationPicker(activity: AppCompatActivity, flag: Int?, bundle: Bundle,
                                 listener: LocationPickerFragment.LocationPickerFragmentInterface? = null) {
        // The sheet is added to the activity's support fragment manager under LOCATION_PICKER_TAG;
        // show commits asynchronously, so findFragmentByTag may not find it until the transaction
        // runs.
        LocationPickerBottomSheet.newInstance(bundle, listener).show(activity.supportFragmentManager, LOCATION_PICKER_TAG)
    }

    fun navigateToLocationPickerActivity(activity: AppCompatActivity, flag: Int?, bundle: Bundle?) {
        // The full-screen picker starts without waiting for a result, unlike the map, details and
        // saved-location screens below.
        activity.startActivity(LocationPickerActivity.getCallingIntent(activity, flag, bundle))
    }

    /** A pin on the map: Google's map with Play services, Huawei's without. */
    fun navigateToMapLocationPicker(activity: Activity, flag: Int?, bundle: Bundle?) {
        // Play services are checked on every call. Both map screens take the same flag and bundle
        // and answer under GET_LOCATION_UPDATED_CODE.
        val intent = if (HardwareUtils.isGooglePlayServicesAvailable(activity))
            GoogleMapsActivity.getCallingIntent(activity, flag, bundle)
        else
            HuaweiMapsActivity.getCallingIntent(activity, flag, bundle)
        activity.startActivityForResult(intent, Constants.GET_LOCATION_UPDATED_CODE)
    }

    fun navigateToSaveLocationDetails(activity: Activity, flag: Int?, bundle: Bundle?) {
        // Uses GET_LOCATION_UPDATED_CODE, like the map and the saved list, so one onActivityResult
        // branch can refresh locations after any of them.
        activity.startActivityForResult(LocationDetailsActivity.getCallingIntent(activity, flag, bundle),
            Constants.GET_LOCATION_UPDATED_CODE)
    }

    fun navigateToEditLocationDetails(activity: Activity, flag: Int?, bundle: Bundle) {
        // Writes into the caller's own bundle, so the edit flag stays set in it after the call;
        // this is why bundle cannot be null here.
        bundle.putBoolean(Constants.SAVED_LOCATION_DETAILS_MODE_EDIT, true)
        navigateToSaveLocationDetails(activity, flag, bundle)
    }

    fun navigateToSavedLocation(activity: Activity, flag: Int?, bundle: Bundle?) {
        activity.startActivityForResult(FavouriteLocationActivity.getCallingIntent(activity, flag, bundle),
            Constants.GET_LOCATION_UPDATED_CODE)
    }

    // Requests

    /** The request with its quotes, details and payments tabs. */
    fun navigateToQuoteRequest(context: Context, serviceRequestId: String) {
        // No flags are set, so the request opens on top of the caller; compare
        // navigateToQuoteRequestNewTask.
        context.startActivity(QuoteRequestActivity.getCallingIntent(context, serviceRequestId))
    }

    /** The request's details (its answers) alone. */
    fun navigateToRequestDetailsActivity(activity: Activity, serviceRequestId: String) {
        activity.startActivity(QuoteRequestDetailsActivity.getCallingIntent(activity, serviceRequestId))
    }

    /** The request as the only screen, opened on the given tab. */
    fun navigateToQuoteRequestNewTask(activity: Activity, serviceRequestId: String, tab: String) {
        // The tab travels under "tab". Because the task is cleared, Back from this screen leaves
        // the app instead of returning to the caller.
        activity.startActivity(QuoteRequestActivity.getCallingIntent(activity, serviceRequestId)
            .putExtra(EXTRA_TAB, tab)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun navigateToCancelRequest(activity: Activity, flag: Int?, serviceRequestId: String) {
        // intent.flags = it replaces all the intent's flags instead of adding to them; a null flag
        // leaves them unset.
        val intent = Intent(activity, CancelRequestActivity::class.java)
            .putExtra(ExtraKeeper.EXTRA_SERVICE_REQUEST_ID, serviceRequestId)
        flag?.let { intent.flags = it }
        // The result comes back under ExtraKeeper.RESULT_CODE_CANCEL_REQUEST, which is used here
        // as the request code.
        activity.startActivityForResult(intent, ExtraKeeper.RESULT_CODE_CANCEL_REQUEST)
    }

    /** The request's date question, to pick a new date for it. */
    fun navigateToChangeDate(activity: Activity, serviceTypeName: String, serviceTypeId: String, serviceRequestId: String,
                             serviceMatchId: String, skippable: Boolean, showPicker: Boolean) {
        // Opens the submit-request screen by class name, with six extras under ExtraKeeper and
        // Constants keys that the screen must read under the same names.
        val intent = screen(activity, SUBMIT_REQUEST_ACTIVITY)
            .putExtra(ExtraKeeper.EXTRA_SERVICE_REQUEST_TYPE_NAME, serviceTypeName)
            .putExtra(ExtraKeeper.EXTRA_SERVICE_REQUEST_TYPE_ID, serviceTypeId)
            .putExtra(ExtraKeeper.EXTRA_SERVICE_REQUEST_ID, serviceRequestId)
            .putExtra(Constants.SERVICE_MATCH_ID, serviceMatchId)
            .putExtra(ExtraKeeper.EXTRA_SKIPPABLE, skippable)
            .putExtra(ExtraKeeper.EXTRA_SHOW_PICKER, showPicker)
        activity.startActivityForResult(intent, ExtraKeeper.RESULT_CODE_CHANGE_DATE)
    }

    /** The review form of a booked vendor, with the stars already given (0 for none). */
    fun navigatetoSubmitReview(activity: Activity, serviceMatchId: String, rating: Int, source: String?, isFromHome: Boolean) {
        // rating is put as an Int under "rating"; source may be null and is then stored as null.
        val intent = screen(activity, SUBMIT_REVIEW_ACTIVITY)
            .putExtra(Constants.SERVICE_MATCH_ID, serviceMatchId)
            .putExtra(EXTRA_RATING, rating)
            .putExtra(ExtraKeeper.EXTRA_SUBMIT_REVIEW_SOURCE, source)
            .putExtra(EXTRA_FROM_HOME, isFromHome)
        activity.startActivityForResult(intent, Constants.GET_SUBMIT_REVIEW_CODE)
    }

    fun navigateToPriceBreakdown(context: Context, serviceMatchId: String) {
        // Passes null for the argument before serviceMatchId.
        context.startActivity(QuotationBreakdownActivity.getCallingIntent(context, null, serviceMatchId))
    }

    fun navigateToPDFViewer(context: Context, url: String, sharePDF: Boolean, sectionId: Int?, documentType: String?) {
        context.startActivity(PDFViewerActivity.getCallingIntent(context, url, sharePDF, sectionId, documentType))
    }

    /** The attachments' images, full screen, from the tapped one. */
    fun navigateToImageViewer(context: Context, attachments: ArrayList<Attachment>, position: Int) {
        // Only each attachment's url is sent. The list is copied into an ArrayList so that
        // putExtra resolves to its Serializable overload. The literal keys must match what the
        // image viewer reads.
        val intent = screen(context, IMAGE_VIEWER_ACTIVITY)
            .putExtra("attachment_array_list", ArrayList(attachments.map { it.url }))
            .putExtra("currentPosition", position)
        context.startActivity(intent)
    }

    // Payments

    fun navigateToFinalPaymentWithResult(activity: Activity, flag: Int?, bundle: Bundle?) {
        // All payment screens share REQUEST_PAYMENT (606), so one onActivityResult branch handles
        // whichever was opened.
        activity.startActivityForResult(FinalPaymentActivity.getCallingIntent(activity, flag, bundle), REQUEST_PAYMENT)
    }

    /** The payment taken before the job, or its retry when the bundle says is_retry_upfront. */
    fun navigateToUpfrontPaymentWithResult(activity: Activity, flag: Int?, bundle: Bundle?) {
        // The whole bundle is nested as one extra under ACTIVITY_BUNDLE, not merged into the
        // intent's extras; a null bundle adds nothing, and a null flag leaves the flags unset.
        val intent = screen(activity, PAYMENT_OPTION_ACTIVITY)
        bundle?.let { intent.putExtra(Constants.ACTIVITY_BUNDLE, it) }
        flag?.let { intent.flags = it }
        activity.startActivityForResult(intent, REQUEST_PAYMENT)
    }

    fun navigateToAmountPayment(activity: Activity, serviceMatchId: String, serviceRequestId: String) {
        activity.startActivityForResult(AmountPaymentActivity.getCallingIntent(activity, serviceMatchId, serviceRequestId),
            REQUEST_PAYMENT)
    }

    /** The payment's outcome; the bundle says whether it went through. */
    fun navigatetoTransactionDetailsWithResult(activity: Activity, bundle: Bundle) {
        // Unlike the upfront method, bundle is non-null here and is always nested under
        // ACTIVITY_BUNDLE.
        activity.startActivityForResult(screen(activity, TRANSACTION_DETAILS_ACTIVITY).putExtra(Constants.ACTIVITY_BUNDLE, bundle),
            REQUEST_PAYMENT)
    }

    fun navigateToStripeAddCard(activity: Activity, flag: Int?, bundle: Bundle?) {
        // Handles bundle and flag the same way as navigateToUpfrontPaymentWithResult; the card
        // result returns under REQUEST_ADD_CARD (306).
        val intent = Intent(activity, RedirectActivity::class.java)
        bundle?.let { intent.putExtra(Constants.ACTIVITY_BUNDLE, it) }
        flag?.let { intent.flags = it }
        activity.startActivityForResult(intent, REQUEST_ADD_CARD)
    }

    fun navigateToPromoValidation(fragment: Fragment, serviceTypeId: String, serviceAreaId: String, answers: ArrayList<Answer>?,
                                  serviceRequestId: String?, scope: Boolean?) {
        // requireContext throws IllegalStateException when the fragment is not attached; the promo
        // result comes back to the fragment under REQUEST_PROMO (1304).
        fragment.startActivityForResult(PromoValidationActivity.getCallingIntent(fragment.requireContext(), serviceTypeId,
            serviceAreaId, answers, serviceRequestId, scope), REQUEST_PROMO)
    }

    fun navigateToPromoValidation(activity: Activity, serviceTypeId: String, serviceAreaId: String, answers: ArrayList<Answer>?,
                                  serviceRequestId: String?, scope: Boolean?) {
        // The activity form: the promo result goes to the activity's onActivityResult under the
        // same REQUEST_PROMO.
        activity.startActivityForResult(PromoValidationActivity.getCallingIntent(activity, serviceTypeId, serviceAreaId,
            answers, serviceRequestId, scope), REQUEST_PROMO)
    }

    // Vendors

    fun navigateToVendorDirectory(context: Context, showInformationBar: Boolean, filters: List<String>?) {
        context.startActivity(VendorDirectoryActivity.getCallingIntent(context, showInformationBar, filters))
    }

    fun navigateToSearchVendor(context: Context) {
        context.startActivity(SearchVendorActivity.getCallingIntent(context))
    }

    fun navigateToVendorProfile(activity: Activity, slug: String) {
        activity.startActivity(VendorProfileDefaultActivity.getCallingIntent(activity, slug))
    }

    fun navigateToVendorProfile(fragment: Fragment, slug: String) {
        // Started through the fragment; requireContext throws when the fragment is detached.
        fragment.startActivity(VendorProfileDefaultActivity.getCallingIntent(fragment.requireContext(), slug))
    }

    fun navigateToVendorProfileView(activity: Activity, slug: String) {
        activity.startActivity(VendorProfileViewActivity.getCallingIntent(activity, slug))
    }

    fun navigateToVendorProfileBook(activity: Activity, slug: String, serviceMatchId: String) {
        // Booking answers under GET_VENDOR_BOOKED_CODE and switching, below, under
        // RESULT_CODE_SWITCH_VENDOR, so the caller can tell the two apart.
        activity.startActivityForResult(VendorProfileBookActivity.getCallingIntent(activity, slug, serviceMatchId),
            Constants.GET_VENDOR_BOOKED_CODE)
    }

    fun navigateToVendorProfileSwitch(activity: Activity, slug: String, serviceRequestId: String, serviceMatchId: String) {
        activity.startActivityForResult(VendorProfileSwitchActivity.getCallingIntent(activity, slug, serviceRequestId, serviceMatchId),
            ExtraKeeper.RESULT_CODE_SWITCH_VENDOR)
    }

    fun navigatetoVendorProfileAbout(context: Context, about: String, services: String, achievements: String) {
        context.startActivity(VendorProfileAboutActivity.getCallingIntent(context, about, services, achievements))
    }

    // Messenger

    fun navigateToMessageThreadWithChannelURL(context: Context, flag: Int?, channelUrl: String) {
        // flag, when given, replaces all intent flags; a caller with a non-Activity context must
        // include NEW_TASK in it for the start to succeed.
        val intent = Intent(context, UserMessageThreadActivity::class.java).putExtra(ExtraKeeper.CHANNEL_URL, channelUrl)
        flag?.let { intent.flags = it }
        context.startActivity(intent)
    }

    /**
     * The chat with a quote's vendor. contactNumber, when given, is the request code under which
     * the caller hears back.
     */
    fun navigateToMessageThreadWithServiceMatchId(context: Context, isAuctionInquiry: Boolean?, serviceMatchId: String,
                                                  contactNumber: Int?) {
        // A null isAuctionInquiry counts as false, so the popup extra is always a boolean.
        val intent = Intent(context, UserMessageThreadActivity::class.java)
            .putExtra(Constants.SERVICE_MATCH_ID, serviceMatchId)
            .putExtra(EXTRA_SHOW_POPUP, isAuctionInquiry ?: false)
        // A result needs both a request code and an Activity. With a non-Activity context or a
        // null contactNumber, the chat opens with no result, and any code given is dropped.
        if (contactNumber != null && context is Activity) {
            context.startActivityForResult(intent, contactNumber)
        } else {
            context.startActivity(intent)
        }
    }

    // Web, phone and sharing

    fun navigateToWebView(context: Context, url: String) {
        // Stays in the app's own browser screen, unlike navigateToUrl, which hands the link to
        // another app.
        context.startActivity(WebBrowserActivity.getCallingIntent(context, url))
    }

    /** The link in the device's browser or the app that handles it. */
    fun navigateToUrl(context: Context, url: String, dictionaryRepository: DictionaryRepository) {
        // The url is parsed as given. When no app can open it, start shows the dictionary's
        // HTTP_RANDOM_ERROR text as a toast.
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), dictionaryRepository.getString("HTTP_RANDOM_ERROR"))
    }

    /** The dialer with the number filled in; no call is placed. */
    fun openPhone(context: Context, phone: String, errorMessage: String) {
        // ACTION_DIAL needs no call permission, unlike ACTION_CALL. The number is appended after
        // tel: as is, so 0123 becomes tel:0123.
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")), errorMessage)
    }

    fun redirectToEmail(context: Context, subject: String, body: String, errorMessage: String) {
        // SENDTO with a bare mailto: only matches mail apps and sets no recipient; subject and
        // body go in as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        start(context, intent, errorMessage)
    }

    fun shareToAll(context: Context, text: String, title: String) {
        // The chooser is titled with title, so the user picks the target app on each share.
        context.startActivity(Intent.createChooser(textIntent(text), title))
    }

    fun shareToWhatsApp(context: Context, text: String, errorMessage: String) {
        // setPackage limits the intent to that one app; when it is not installed, startActivity
        // throws and start shows errorMessage.
        start(context, textIntent(text).setPackage(WHATSAPP_PACKAGE), errorMessage)
    }

    /** Facebook's app when installed, else its share page in the browser. */
    fun shareToFacebook(context: Context, text: String) {
        try {
            // Only ActivityNotFoundException triggers the fallback. The text is encoded and
            // appended after the sharer's u= parameter, so "a b" becomes "a%20b".
            context.startActivity(textIntent(text).setPackage(FACEBOOK_PACKAGE))
        } catch (e: ActivityNotFoundException) {
            navigateToWebView(context, FACEBOOK_SHARER + Uri.encode(text))
        }
    }

    /**
     * A plain-text ACTION_SEND used by all three share methods.
     */
    private fun textIntent(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /**
     * Catches only ActivityNotFoundException; any other exception from startActivity reaches the
     * caller.
     */
    private fun start(context: Context, intent: Intent, errorMessage: String) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /** A screen of the app that lives in a package written apart, started by its class name. */
    private fun screen(context: Context, className: String) = Intent().setClassName(context, className)

    /**
     * These request codes are public so callers can compare them in onActivityResult. Each fits in
     * the low 16 bits, as FragmentActivity requires of request codes.
     */
    companion object {
        const val REQUEST_PREFERRED_LANGUAGE = 1305
        const val REQUEST_PROMO = 1304
        const val REQUEST_PAYMENT = 606
        const val REQUEST_ADD_CARD = 306

        private const val LOCATION_PICKER_TAG = "location_picker"
        private const val EXTRA_TRIGGER_LOGIN_FLOW = "trigger_login_flow"
        private const val EXTRA_TAB = "tab"
        private const val EXTRA_RATING = "rating"
        private const val EXTRA_FROM_HOME = "from_home"
        private const val EXTRA_SHOW_POPUP = "extra_show_popup"
        private const val WHATSAPP_PACKAGE = "com.whatsapp"
        private const val FACEBOOK_PACKAGE = "com.facebook.katana"
        private const val FACEBOOK_SHARER = "https://www.facebook.com/sharer/sharer.php?u="

        // These strings must equal the screens' full class names. Nothing checks them at compile
        // time, so a renamed screen makes startActivity throw ActivityNotFoundException when it
        // runs.
        private const val LANDING_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.LandingActivity"
        private const val SUBMIT_REQUEST_ACTIVITY = "com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity"
        private const val SUBMIT_REVIEW_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.submitReview.SubmitReviewActivity"
        private const val TRANSACTION_DETAILS_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.transactionDetails.TransactionDetailsActivity"
        private const val PAYMENT_OPTION_ACTIVITY = "com.veltevik.kaodimuserapp.v2.ui.activities.payment.PaymentOptionActivity"
        private const val IMAGE_VIEWER_ACTIVITY = "com.veltevik.messenger.activities.ImageViewerActivity"

        /** The PDF to any app that takes one, through the app's file provider. */
        fun shareToPDF(context: Context, file: File, title: String) {
            // The authority, the package name plus ".provider", must match the FileProvider in the
            // manifest. The file must lie under a path that provider exposes, or getUriForFile
            // throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without
            // its own storage access.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // This method sits in the companion, so it can be called without a Navigator instance.
            context.startActivity(Intent.createChooser(intent, title))
        }
    }
}
