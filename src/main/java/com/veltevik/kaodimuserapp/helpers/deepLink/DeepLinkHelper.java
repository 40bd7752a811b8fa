package com.veltevik.kaodimuserapp.helpers.deepLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.veltevik.kaodimuserapp.BuildConfig;
import com.veltevik.kaodimuserapp.general.ExtraKeeper;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.utils.Constants;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import veltevik.com.kaodesk.configs.KaoDesk;

/**
 * Opens the screen a deep link names (veltevik://host?key=value&...), whether it came from outside
 * (the launcher's link, a tapped push) or from inside the app (banners, notices, help articles).
 * DeepLinkManager checks the link and calls back here. The link's host and values stay here for
 * the screen that reads them, until it calls resetData; a link that needs a signed-in user opens
 * the sign-in first and its host waits here meanwhile.
 */
public class DeepLinkHelper implements DeepLinkHelperInterface {

    private static final String TAG = "DeepLinkHelper";

    public static final DeepLinkHelper instance = new DeepLinkHelper();

    private static final String APP = "com.veltevik.kaodimuserapp.v2.ui.activities.";
    private static final String DASHBOARD = APP + "mainDashboard.MainDashboardActivity";
    private static final String QUOTE_REQUEST = APP + "quoteRequest.QuoteRequestActivity";
    private static final String LOCATION_PICKER = APP + "saveLocation.LocationPickerActivity";
    private static final String PREFERRED_VENDOR = APP + "vendorDirectory.PreferredVendorActivity";
    private static final String MESSAGE_THREAD = "com.veltevik.messenger.activities.messengers.UserMessageThreadActivity";

    /**
     * The screen each link opens, by class name: the screens are written apart from this helper
     * (some in other packages), so they are started by name. The helpdesk's links are not here;
     * its client opens them.
     */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        for (String host : Arrays.asList("dashboard", "more", "inbox", "inbox-message", "requests", "requests-ongoing",
                "requests-draft", "requests-history", "announcements", "notifications")) {
            SCREENS.put(host, DASHBOARD);
        }
        SCREENS.put("country-selection", APP + "StartActivity");
        SCREENS.put("language-selection", APP + "LanguageSettingsActivity");
        SCREENS.put("recommendations", APP + "recommendations.RecommendationsActivity");
        SCREENS.put("web-browser", APP + "WebBrowserActivity");
        SCREENS.put("view-review", APP + "viewReview.ViewReviewActivity");
        SCREENS.put("review", APP + "submitReview.SubmitReviewActivity");
        SCREENS.put("vendor-profile", APP + "vendorProfile.overview.VendorProfileDefaultActivity");
        SCREENS.put("job-request", QUOTE_REQUEST);
        SCREENS.put("job-request-details", QUOTE_REQUEST);
        SCREENS.put("payment-summary", QUOTE_REQUEST);
        SCREENS.put("job-request-info", APP + "quoteRequest.QuoteRequestDetailsActivity");
        SCREENS.put("select-job-request", APP + "recentServiceRequests.RecentServiceRequestsActivity");
        SCREENS.put("select-job-request-option", APP + "selectRequestReport.SelectRequestReportActivity");
        SCREENS.put("service-type-area", LOCATION_PICKER);
        SCREENS.put("question-set", LOCATION_PICKER);
        SCREENS.put("service-type-group", APP + "ServiceGroupActivity");
        SCREENS.put("user-profile", APP + "profile.ProfileActivity");
        SCREENS.put("settings", APP + "settings.SettingsActivity");
        SCREENS.put("referandearn", APP + "inviteEarn.InviteEarnActivity");
        SCREENS.put("vendor-directory", APP + "vendorDirectory.VendorDirectoryActivity");
        SCREENS.put("booked-vendor-directory", PREFERRED_VENDOR);
        SCREENS.put("favourite-vendor-directory", PREFERRED_VENDOR);
        SCREENS.put("payment-option", APP + "payment.PaymentOptionActivity");
        SCREENS.put("payment-result", APP + "transactionDetails.TransactionDetailsActivity");
        SCREENS.put("login", APP + "onboarding.LandingActivity");
    }

    /** Links about the user's own requests, payments and account: a signed-out user signs in first. */
    private static final Set<String> SIGNED_IN = new HashSet<>(Arrays.asList("inbox-message", "job-request",
            "job-request-details", "job-request-info", "payment-summary", "payment-option", "payment-result", "review",
            "view-review", "select-job-request", "select-job-request-option", "user-profile", "settings", "referandearn",
            "booked-vendor-directory", "favourite-vendor-directory", "ticket-comment", "report-issues"));

    /**
     * The screens of these links read the host and values from here and call resetData; for any
     * other link they are dropped once its screen is open.
     */
    private static final Set<String> READ_BY_SCREEN = new HashSet<>(Arrays.asList("dashboard", "more", "inbox",
            "inbox-message", "requests", "requests-ongoing", "requests-draft", "requests-history", "announcements",
            "notifications", "job-request", "payment-summary", "view-review", "select-job-request-option",
            "service-type-area", "question-set", "service-type-group", "user-profile", "settings", "vendor-directory",
            "booked-vendor-directory", "favourite-vendor-directory", "login"));

    private String authDeepLinkHost = "";
    private HashMap<String, String> mKeyValue = new HashMap<>();
    private String originClassName = "";

    private Context context;
    private String fallbackUrl = "";
    private boolean loginExist;
    private Runnable next;
    private boolean opened;

    public static DeepLinkHelper getInstance() {
        return instance;
    }

    /** The host of the link waiting for its screen (or for a sign-in), empty when none. */
    public String getAuthDeepLinkHost() {
        return authDeepLinkHost;
    }

    /** The waiting link's values by key; screens may add to it. */
    public HashMap<String, String> getmKeyValue() {
        return mKeyValue;
    }

    /** The in-app screen that followed the link; a sign-in it needed goes back there. */
    public String getOriginClassName() {
        return originClassName;
    }

    /**
     * Drops the waiting link. The map is replaced, not cleared, so a screen that kept it keeps its
     * values.
     */
    public void resetData() {
        authDeepLinkHost = "";
        mKeyValue = new HashMap<>();
        originClassName = "";
    }

    public void checkDeepLinkViaInApp(String deepLink, boolean loginExist, String country, boolean isVeltevikBuild,
                                      Context context, String source) {
        checkDeepLinkViaInApp(deepLink, "", loginExist, country, isVeltevikBuild, context, source, null);
    }

    /**
     * Opens the link's screen. A web address opens in the in-app browser, and a link that names no
     * known screen opens fallbackUrl when there is one, else the dashboard.
     */
    public void checkDeepLinkViaInApp(String deepLink, String fallbackUrl, boolean loginExist, String country,
                                      boolean isVeltevikBuild, Context context, String source, String originClassName) {
        this.context = context;
        this.fallbackUrl = fallbackUrl == null ? "" : fallbackUrl;
        this.loginExist = loginExist;
        this.originClassName = originClassName == null ? "" : originClassName;
        next = null;
        opened = false;
        if (deepLink.startsWith("http://") || deepLink.startsWith("https://")) {
            ServiceLocator.INSTANCE.provideNavigator().navigateToWebView(context, deepLink);
            return;
        }
        DeepLinkManager manager = DeepLinkManager.Companion.getInstance();
        String host = deepLink.trim().isEmpty() ? "" : manager.splitSchemeString(deepLink, BuildConfig.FLAVOR);
        manager.checkHost(host, loginExist, country, isVeltevikBuild, source, this);
    }

    @Override
    public void setMyBaseURl() {
        setCountry(ExtraKeeper.MALAYSIA);
    }

    @Override
    public void setSGBaseURL() {
        setCountry(ExtraKeeper.SINGAPORE);
    }

    /** The link's country becomes the session's, and the server calls go to that country's host. */
    private void setCountry(String country) {
        if (country.equals(SessionConfig.INSTANCE.getCountryName())
                && country.equals(SharedPrefsUtils.INSTANCE.getSavedString(SharedPrefsUtils.INSTANCE.getSP_COUNTRY()))) {
            return;
        }
        SessionConfig.INSTANCE.countryNameValue(country);
        SharedPrefsUtils.INSTANCE.saveString(country, SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
        ServiceLocator.INSTANCE.provideConfigRepository(true).updateBaseUrl();
        KaoDesk.Companion.initConfig(country);
    }

    @Override
    public void setDeepLinkNotExist(String host) {
        Log.w(TAG, host);
    }

    @Override
    public void setExceptionCountryParam(String host) {
        Log.w(TAG, host);
    }

    @Override
    public void setExceptionHostEmpty(String host) {
        Log.w(TAG, host);
    }

    /** Keeps the link for its screen and picks what opens it; startIntent then opens it. */
    @Override
    public void setNextIntent(String host, HashMap<?, ?> queryMap, boolean isBranchLink) {
        authDeepLinkHost = host;
        mKeyValue = new HashMap<>();
        for (Map.Entry<?, ?> entry : queryMap.entrySet()) {
            mKeyValue.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        if (!loginExist && SIGNED_IN.contains(host)) {
            next = () -> start(screen("login").putExtra("trigger_login_flow", true));
        } else if (SCREENS.containsKey(host)) {
            next = () -> openScreen(host);
        } else {
            next = () -> openHelpdesk(host);
        }
    }

    @Override
    public void launchAppWithoutDP(String host, HashMap<?, ?> queryMap, boolean isBranchLink) {
        opened = true;
        openWithoutLink();
    }

    /** A link for another country than the signed-in user's opens the dashboard alone. */
    @Override
    public void navigateMainDashBoard() {
        resetData();
        next = this::openWithoutLink;
    }

    @Override
    public void startIntent(HashMap<?, ?> paramenters) {
        if (opened) {
            return;
        }
        opened = true;
        if (next != null) {
            next.run();
        } else {
            openWithoutLink();
        }
    }

    private void openWithoutLink() {
        resetData();
        if (!fallbackUrl.isEmpty()) {
            ServiceLocator.INSTANCE.provideNavigator().navigateToWebView(context, fallbackUrl);
        } else {
            ServiceLocator.INSTANCE.provideNavigator().navigateToMainDashboard(context);
        }
    }

    private void openScreen(String host) {
        Intent intent = screen(host);
        switch (host) {
            case "inbox-message":
                // A chat push names the channel: its thread opens over the dashboard.
                String channelUrl = value(ExtraKeeper.CHANNEL_URL);
                if (!channelUrl.isEmpty()) {
                    start(intent, new Intent().setClassName(context, MESSAGE_THREAD).putExtra(ExtraKeeper.CHANNEL_URL, channelUrl));
                    return;
                }
                break;
            case "country-selection":
                // Without a stored country the start screen asks for one.
                SharedPrefsUtils.INSTANCE.saveString("", SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case "login":
                if (loginExist) {
                    intent = screen("dashboard");
                } else {
                    intent.putExtra("trigger_login_flow", true).putExtra("skippable", "true".equals(value("skippable")));
                }
                break;
            case "web-browser":
                intent.putExtra("extra_url", value("url"));
                break;
            case "vendor-profile":
                intent.putExtra("slug", value("slug"));
                break;
            case "review":
                intent.putExtra("service_match_id", value("service_match_id"))
                        .putExtra("rating", value("rating").matches("[0-9]+") ? Integer.parseInt(value("rating")) : 0);
                break;
            case "job-request-details":
                intent.putExtra("service_request_id", value("service_request_id")).putExtra("tab", "details_tab");
                break;
            case "job-request-info":
                intent.putExtra("service_request_id", value("service_request_id"));
                break;
            case "payment-summary":
                // The request's id is read from here by the screen.
                intent.putExtra("tab", "payment_tab");
                break;
            case "payment-option":
                // A link carries only ids, so the upfront payment loads the request's payment details.
                Bundle retry = bundle();
                retry.putBoolean("is_retry_upfront", true);
                intent.putExtra(Constants.INSTANCE.getACTIVITY_BUNDLE(), retry);
                break;
            case "payment-result":
                intent.putExtra(Constants.INSTANCE.getACTIVITY_BUNDLE(), bundle());
                break;
            case "service-type-group":
                intent.putExtra("DeepLinkHashMap", mKeyValue);
                break;
            default:
                break;
        }
        start(intent);
        if (!READ_BY_SCREEN.contains(host)) {
            resetData();
        }
    }

    /** The helpdesk's links, opened by its client; without a client (no country yet) the dashboard opens. */
    private void openHelpdesk(String host) {
        KaoDesk kaoDesk = KaoDesk.Companion.client();
        if (kaoDesk == null) {
            openWithoutLink();
            return;
        }
        switch (host) {
            case "support":
                kaoDesk.navigateToSupport();
                break;
            case "help-article":
                if (value("article_id").matches("[0-9]+")) {
                    kaoDesk.navigateToArticle(Integer.parseInt(value("article_id")));
                } else if (value("section_id").matches("[0-9]+")) {
                    kaoDesk.navigateToArticleSection(Integer.parseInt(value("section_id")));
                } else if (value("category_id").matches("[0-9]+")) {
                    kaoDesk.navigateToArticleCategory(Integer.parseInt(value("category_id")));
                } else {
                    kaoDesk.navigateToAllCategories();
                }
                break;
            case "live-chat":
                kaoDesk.navigateToZendeskChat(context);
                break;
            case "ticket-comment":
                kaoDesk.navigateTicketComments(value("ticket_id"));
                break;
            case "report-issues":
                kaoDesk.navigateCreateTicket(new HashMap<>(mKeyValue));
                break;
            default:
                openWithoutLink();
                return;
        }
        resetData();
    }

    private Intent screen(String host) {
        Intent intent = new Intent().setClassName(context, SCREENS.get(host));
        if (DASHBOARD.equals(SCREENS.get(host))) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    private void start(Intent... intents) {
        if (!(context instanceof Activity)) {
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intents.length == 1) {
            context.startActivity(intents[0]);
        } else {
            context.startActivities(intents);
        }
    }

    private String value(String key) {
        String value = mKeyValue.get(key);
        return value == null ? "" : value;
    }

    private Bundle bundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : mKeyValue.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
