package com.veltevik.kaodimuserapp.helpers.deepLink;

import static com.veltevik.kaodimuserapp.host.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.data.model.Auth;
import com.veltevik.kaodimuserapp.v2.deeplink.KaodeskDeeplinkHandler;
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory.PreferredVendorActivity;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import veltevik.com.kaodesk.configs.KaoDesk;
import veltevik.com.kaodesk.deeplinks.DeepLinkObserver;

/** Deep links routed to their screens, from the helpdesk and through the host table. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHelperTest extends WithServer {
    /**
     * Screens are compared by class-name string, so these prefixes must match the screens'
     * packages exactly.
     */
    private static final String APP = "com.veltevik.kaodimuserapp.v2.ui.activities.";
    private static final String DESK = "veltevik.com.kaodesk.ui.activities.";
    private static final String DASHBOARD = APP + "mainDashboard.MainDashboardActivity";

    private Activity from;

    @Before
    public void setUp() throws Exception {
        // The helpdesk client is made once per process; each test has a new application.
        java.lang.reflect.Field instance = KaoDesk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the private static field lets initialize build a new client for this test's
        // application, instead of keeping the one bound to the previous application.
        instance.set(null, null);
        KaoDesk.Companion.initialize(RuntimeEnvironment.getApplication(), "user", "release", "veltevik", "3.53.1", "376",
                "com.veltevik.kaodimuserapp", "Malaysia");
        KaoDesk.Companion.initConfig("Malaysia");
        // The saved country matches the "Malaysia" given to the helper, which links with
        // k_country=my are accepted against.
        SharedPrefsUtils.INSTANCE.saveString("Malaysia", SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
        // The helper is a singleton, so a link held from an earlier test must be cleared.
        DeepLinkHelper.getInstance().resetData();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent follow(String link, String fallbackUrl, boolean signedIn) {
        DeepLinkHelper.getInstance().checkDeepLinkViaInApp(link, fallbackUrl, signedIn, "Malaysia", true, from, "test", null);
        Intent started = shadowOf(from).getNextStartedActivity();
        // The screen may be started from the activity or from the application, so the activity's
        // shadow is checked first and the application's second.
        if (started == null) started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened for " + link, started);
        return started;
    }

    private String screenOf(String link, boolean signedIn) {
        // Follows the link with no fallback URL and names the opened screen by its class.
        return follow(link, "", signedIn).getComponent().getClassName();
    }

    @Test
    public void aHelpdeskArticleLinkOpensTheBookedVendorsTab() {
        Auth auth = new Auth();
        // The nanoTime suffix makes each sign-up's address unique, so repeated runs against the
        // same server don't clash.
        auth.setAccess_token(server.signUpToken("Ann", "ann" + System.nanoTime() + "@example.com"));
        auth.setToken_type("Bearer");
        SharedPrefsUtils.INSTANCE.saveAuth(auth);
        // Both the stored auth and the session config are set, so the link is handled as signed
        // in.
        SessionConfig.INSTANCE.setUserAuth(auth);
        // Attached at sign-in, as the app does.
        KaoDesk.Companion.client().attachDeeplinkObserver(new KaodeskDeeplinkHandler());

        // The observer hands the link to the handler attached above, which opens the vendors
        // screen.
        DeepLinkObserver.INSTANCE.notifyDeeplinkCall(from, "veltevik://booked-vendor-directory?k_country=my");

        PreferredVendorActivity vendors = next(from, PreferredVendorActivity.class).get();
        // The pager opens on its second page, index 1.
        assertEquals(1, ((ViewPager) vendors.findViewById(R.id.viewPager)).getCurrentItem());
        // No link is left waiting for a sign-in.
        assertEquals("", DeepLinkHelper.getInstance().getAuthDeepLinkHost());
    }

    @Test
    public void eachHostOpensItsScreen() {
        // Each row pairs a host with the fully qualified class it opens. Several hosts share the
        // dashboard, and the job-request hosts share QuoteRequestActivity.
        String[][] table = {
                {"dashboard", DASHBOARD}, {"more", DASHBOARD}, {"inbox", DASHBOARD}, {"inbox-message", DASHBOARD},
                {"requests", DASHBOARD}, {"requests-ongoing", DASHBOARD}, {"requests-draft", DASHBOARD},
                {"requests-history", DASHBOARD}, {"select-job-request", APP + "recentServiceRequests.RecentServiceRequestsActivity"},
                {"announcements", DASHBOARD},
                {"notifications", DASHBOARD},
                {"country-selection", APP + "StartActivity"},
                {"language-selection", APP + "LanguageSettingsActivity"},
                {"recommendations", APP + "recommendations.RecommendationsActivity"},
                {"web-browser", APP + "WebBrowserActivity"},
                {"view-review", APP + "viewReview.ViewReviewActivity"},
                {"review", APP + "submitReview.SubmitReviewActivity"},
                {"vendor-profile", APP + "vendorProfile.overview.VendorProfileDefaultActivity"},
                {"job-request", APP + "quoteRequest.QuoteRequestActivity"},
                {"job-request-details", APP + "quoteRequest.QuoteRequestActivity"},
                {"payment-summary", APP + "quoteRequest.QuoteRequestActivity"},
                {"job-request-info", APP + "quoteRequest.QuoteRequestDetailsActivity"},
                {"select-job-request-option", APP + "selectRequestReport.SelectRequestReportActivity"},
                {"service-type-area", APP + "saveLocation.LocationPickerActivity"},
                {"question-set", APP + "saveLocation.LocationPickerActivity"},
                {"service-type-group", APP + "ServiceGroupActivity"},
                {"user-profile", APP + "profile.ProfileActivity"},
                {"settings", APP + "settings.SettingsActivity"},
                {"referandearn", APP + "inviteEarn.InviteEarnActivity"},
                {"vendor-directory", APP + "vendorDirectory.VendorDirectoryActivity"},
                {"booked-vendor-directory", APP + "vendorDirectory.PreferredVendorActivity"},
                {"favourite-vendor-directory", APP + "vendorDirectory.PreferredVendorActivity"},
                {"payment-option", APP + "payment.PaymentOptionActivity"},
                {"payment-result", APP + "transactionDetails.TransactionDetailsActivity"},
                {"login", DASHBOARD},
                {"support", DESK + "SupportActivity"},
                {"help-article", DESK + "ArticleActivity"},
                {"ticket-comment", DESK + "TicketCommentActivity"},
                {"report-issues", DESK + "CreateTicketActivity"},
                {"live-chat", "com.zopim.android.sdk.prechat.ZopimChatActivity"},
        };
        for (String[] row : table) {
            // Every link carries the same query, so hosts that need an article or ticket id find
            // one, and k_country=my matches the saved country.
            String link = "veltevik://" + row[0] + "?k_country=my&article_id=3&ticket_id=9";
            // The host is the failure message, so a failing row names itself.
            assertEquals(row[0], row[1], screenOf(link, true));
            // Reset after each row, so state held for one host can't steer the next.
            DeepLinkHelper.getInstance().resetData();
        }
    }

    @Test
    public void anEncodedAddressInALinkOpensWhole() {
        Intent web = follow("veltevik://web-browser?url=https%3A%2F%2Fexample.com%2Fpromo%3Fa%3D1%26b%3D2&k_country=my", "", true);
        assertEquals("https://example.com/promo?a=1&b=2", web.getStringExtra("extra_url"));
    }

    @Test
    public void linksThatCannotOpenTheirScreenFallBack() {
        assertEquals(DASHBOARD, screenOf("veltevik://no-such-screen?k_country=my", true));
        // With a fallback URL, the same unknown host opens the web browser on that address instead
        // of the dashboard.
        Intent web = follow("veltevik://no-such-screen?k_country=my", "https://example.com/promo", true);
        assertEquals("https://example.com/promo", web.getStringExtra("extra_url"));

        // Signed out, a request's link signs in first, and the request waits for the screen after it.
        Intent signIn = follow("veltevik://job-request?service_request_id=7&k_country=my", "", false);
        assertEquals(APP + "onboarding.LandingActivity", signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra("trigger_login_flow", false));
        assertEquals("job-request", DeepLinkHelper.getInstance().getAuthDeepLinkHost());
        // The held parameters keep service_request_id=7 for the screen opened after sign-in.
        assertEquals("7", DeepLinkHelper.getInstance().getmKeyValue().get("service_request_id"));

        // A signed-in user's link for another country opens the dashboard and is dropped.
        assertEquals(DASHBOARD, screenOf("veltevik://job-request?service_request_id=7&k_country=sg", true));
        // The host held from the signed-out link above is cleared as well.
        assertEquals("", DeepLinkHelper.getInstance().getAuthDeepLinkHost());
    }
}
