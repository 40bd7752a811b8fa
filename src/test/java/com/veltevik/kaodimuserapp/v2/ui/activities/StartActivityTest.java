/*
 * Tests the app's start path as the system would run it. launch() resolves the launcher intent
 * through the package manager and opens StartActivity with it; waitForNext polls until a screen
 * has been started from an activity or from the application; Screens.next then opens that screen
 * to go on. Session locale, deep-link data and the server's app versions outlive a single test, so
 * freshRun clears the dictionary and link data before each test and serverAsShipped restores the
 * versions after it. pickLanguage plays the language list's round trip, passing its result back to
 * the start by hand.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.texts;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.Navigator;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.LandingActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.OnboardingActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.OnboardingExpiredActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.UserAuthenticationActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The launcher, the first run's language, onboarding and landing. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends WithServer {
    private static final SharedPrefsUtils PREFS = SharedPrefsUtils.INSTANCE;

    @Before
    public void freshRun() {
        // SessionConfig is one object for the whole JVM, so a dictionary loaded in an earlier test
        // would otherwise give this test its words.
        SessionConfig.INSTANCE.setLocaleDictionary(null);
        // Drops link data an earlier test left, so it cannot steer this test's start.
        DeepLinkHelper.getInstance().resetData();
    }

    @After
    public void serverAsShipped() {
        // The version numbers the other tests expect; a test that changes them would otherwise
        // leave them for the next one.
        server.setAppVersions(376, 376);
    }

    /** The app as the launcher opens it. */
    public static StartActivity launch() {
        // setPackage limits the lookup to this app, so the resolved entry is its own launcher
        // activity from the manifest.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The resolved class is set on the intent so StartActivity receives what the launcher
        // would send; info is null if the manifest declares no launcher for the package, and this
        // line throws.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    public static void waitForNext(Activity from) throws InterruptedException {
        // Checks both the activity's and the application's started lists, since a screen may be
        // started from either context; peek leaves the intent for next to take.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Picks a language on the list the start opened, and hands the choice back to the start. */
    private static void pickLanguage(StartActivity start, String language) throws InterruptedException {
        waitForNext(start);
        PreferredLanguageActivity list = next(start, PreferredLanguageActivity.class).get();
        // The languages load after the list opens, so the wanted row is polled before the text
        // check.
        waitFor("the languages", () -> find(list.getWindow().getDecorView(), language) != null);
        assertTrue(texts(list).containsAll(Arrays.asList("English", "Bahasa Melayu")));
        tap(list, language);
        // Tapping a language finishes the list at once.
        assertTrue(list.isFinishing());
        // Robolectric does not return a finished activity's result to its caller, so the list's
        // result code and intent are passed back to the start by hand.
        shadowOf(start).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The start reacts to the result by opening another screen, which the caller then takes
        // with next.
        waitForNext(start);
    }

    @Test
    public void firstRunAsksCountryThenLanguageThenOnboardingThenLanding() throws Exception {
        StartActivity start = launch();
        // The country choice appears after the start has loaded, so it is polled before the tap.
        waitFor("the country choice", () -> find(start.getWindow().getDecorView(), "Malaysia") != null);
        tap(start, "Malaysia");
        pickLanguage(start, "English");
        assertEquals("Malaysia", PREFS.getSavedString(PREFS.getSP_COUNTRY()));
        assertEquals("en", PREFS.getCurrentLocale().getKey());

        OnboardingActivity onboarding = next(start, OnboardingActivity.class).get();
        // rlSkip is an id name; skipping onboarding leads to the landing.
        tap(onboarding, "rlSkip");
        next(onboarding, LandingActivity.class);
        // The flag is saved so a later start does not show onboarding again.
        assertTrue(PREFS.getSavedBoolean(PREFS.getSP_HAS_SHOWN_ONBOARDING()));
    }

    @Test
    public void aSignedInUserStartsOnTheDashboard() throws Exception {
        new Customer();
        // With a Customer created and country and locale saved, the test expects the start to go
        // straight to the dashboard and finish.
        PREFS.saveString("Malaysia", PREFS.getSP_COUNTRY());
        SessionConfig.INSTANCE.setLocale(new ConfigResponse.Locale("en", "EN", "English", "", "Continue in English"));
        StartActivity start = launch();
        waitForNext(start);
        // Read from the activity's own list only, so the test expects the start itself to launch
        // the dashboard.
        Intent dashboard = shadowOf(start).getNextStartedActivity();
        assertEquals(MainDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void aLinkOpensItsScreenThroughTheStart() throws Exception {
        PREFS.saveString("Malaysia", PREFS.getSP_COUNTRY());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("veltevik://job-request?service_request_id=7&k_country=my&code=FRIEND5"));
        // Resolving the VIEW intent checks that the manifest routes this link to StartActivity
        // before the activity is built with it.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(StartActivity.class.getName(), info.activityInfo.name);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        waitForNext(start);
        // Signed out, the request's link signs in first; the link's code waits for the sign-up.
        Intent landing = shadowOf(start).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        // The landing is started with trigger_login_flow set to true.
        assertTrue(landing.getBooleanExtra("trigger_login_flow", false));
        // The link's code parameter is kept in the session as the tracking code.
        assertEquals("FRIEND5", SessionConfig.INSTANCE.getTrackingCode());
    }

    @Test
    public void theLanguagePickedOnTheFirstRunGivesTheAppsWords() throws Exception {
        PREFS.saveString("Malaysia", PREFS.getSP_COUNTRY());
        StartActivity start = launch();
        // No locale saved, so the start opens the language list; pickLanguage returns once the
        // start has opened the next screen.
        pickLanguage(start, "Bahasa Melayu");
        // The repository is read after the choice; cancel gives Batal only when the Malay words
        // are in use.
        assertEquals("Batal", ServiceLocator.INSTANCE.provideDictionaryRepository(true).getString("cancel"));
        OnboardingActivity onboarding = next(start, OnboardingActivity.class).get();
        // The onboarding's language field shows the chosen locale's short code.
        assertEquals("BM", ((TextView) find(onboarding.getWindow().getDecorView(), "tvLanguageSelection")).getText().toString());
    }

    @Test
    public void oldBuildsMustUpdateAndRecentOnesMayWait() throws Exception {
        PREFS.saveString("Malaysia", PREFS.getSP_COUNTRY());
        // Both numbers above the ones serverAsShipped restores, so the build counts as too old and
        // the prompt must be forced.
        server.setAppVersions(377, 377);
        StartActivity start = launch();
        waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog force = (AlertDialog) ShadowDialog.getLatestDialog();
        // A gone negative button means the forced prompt gives no way to continue.
        assertEquals(View.GONE, force.getButton(Dialog.BUTTON_NEGATIVE).getVisibility());
        force.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The click's effect runs on the main looper, so it is idled before the store intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // A market link with the package id opens this app's store page.
        assertEquals("market://details?id=" + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());
        assertTrue(start.isFinishing());

        // The same build, one behind only the soft number, may go on.
        server.setAppVersions(376, 377);
        StartActivity again = launch();
        // getLatestDialog keeps returning the forced dialog until a new one is shown, so the test
        // waits for a different one.
        waitFor("the soft prompt", () -> ShadowDialog.getLatestDialog() != force);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Dismissing the soft prompt lets the start go on; with no locale saved, it opens the
        // language list.
        waitForNext(again);
        next(again, PreferredLanguageActivity.class);
    }

    @Test
    public void onboardingSlidesEndWithGetStartedAndAnExpiredSignUpStartsOver() throws Exception {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pages = onboarding.findViewById(R.id.vpOnboarding);
        // Three slides; index 2 is the last one, where Get started is.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        // Idled so the page change settles before the button on the last page is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(onboarding, "btnGetStarted");
        next(onboarding, LandingActivity.class);

        OnboardingExpiredActivity expired = Robolectric.buildActivity(OnboardingExpiredActivity.class).setup().get();
        tap(expired, "btnClose");
        // The close button of an expired sign-up leads back to the landing.
        LandingActivity landing = next(expired, LandingActivity.class).get();
        // Starting over may skip signing in.
        assertNotNull(find(landing.getWindow().getDecorView(), "rlSkip"));
    }

    @Test
    public void landingOpensSignInOrSignUpAndAnotherLanguageOnlyRedrawsIt() throws Exception {
        PREFS.saveString("Malaysia", PREFS.getSP_COUNTRY());
        // Two locales saved, so the landing has a language list to offer.
        PREFS.saveLocales(Arrays.asList(new ConfigResponse.Locale("en", "EN", "English", "", ""),
                new ConfigResponse.Locale("ms", "BM", "Bahasa Melayu", "", "")));
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)).setup().get();
        // Opened with a plain intent, the landing shows no skip, unlike the one reached from an
        // expired sign-up.
        assertNull(find(landing.getWindow().getDecorView(), "rlSkip"));
        tap(landing, "rlEmailView");
        // The email view opens the sign-in and sign-up screen, which next takes off the started
        // list.
        next(landing, UserAuthenticationActivity.class);

        // Back on the landing, the language list's choice draws it again in that language, and
        // does not open the sign-in again.
        SessionConfig.INSTANCE.setLocale(new ConfigResponse.Locale("ms", "BM", "Bahasa Melayu", "", ""));
        // Delivered as if the language list had returned OK with the Malay locale already set in
        // the session.
        shadowOf(landing).callOnActivityResult(Navigator.REQUEST_PREFERRED_LANGUAGE, Activity.RESULT_OK, new Intent());
        // The words reload after the result, so the Malay cancel text is polled.
        waitFor("the Malay words", () -> "Batal".equals(ServiceLocator.INSTANCE.provideDictionaryRepository(true).getString("cancel")));
        // Idled once more so any screen the result would start has been started before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // next already took the sign-in intent from the tap above, so any intent found here would
        // be a new one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
