package com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.StartActivityTest.launch;
import static com.veltevik.kaodimuserapp.v2.ui.activities.StartActivityTest.waitForNext;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.internal.FacebookInitProvider;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.data.model.Auth;
import com.veltevik.kaodimuserapp.v2.ui.activities.PreferredLanguageActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.StartActivity;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system screens open when their condition happens, as the app's own code opens them. */
@RunWith(RobolectricTestRunner.class)
public class SystemScreensTest extends WithServer {
    private static final SharedPrefsUtils PREFS = SharedPrefsUtils.INSTANCE;

    @After
    public void serverUp() {
        server.answerAllWith(0);
    }

    @Test
    public void losingTheNetworkShowsTheConnectivityScreen() throws Exception {
        StartActivity start = launch();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForNext(start);
        ConnectivityIssueActivity issue = next(start, ConnectivityIssueActivity.class).get();
        tap(issue, "Retry");
        assertTrue(issue.isFinishing());
    }

    @Test
    public void aServerErrorShowsTheServiceDownScreen() throws Exception {
        server.answerAllWith(500);
        PREFS.saveString("Malaysia", PREFS.getSP_COUNTRY());
        StartActivity start = launch();
        waitForNext(start);
        ServiceDownActivity down = next(start, ServiceDownActivity.class).get();
        tap(down, "Retry");
        assertTrue(down.isFinishing());
        // Without the server's answer the start asks for the country again, to retry.
        waitFor("the country choice", () -> find(start.getWindow().getDecorView(), "llCountrySelector") != null);
    }

    @Test
    public void aRefusedSessionShowsTheSessionExpiredScreen() throws Exception {
        Auth expired = new Auth();
        expired.setAccess_token("expired-token");
        expired.setToken_type("Bearer");
        PREFS.saveAuth(expired);
        SessionConfig.INSTANCE.setUserAuth(expired);
        PREFS.saveString("Malaysia", PREFS.getSP_COUNTRY());
        // The Facebook SDK starts through its provider, which the system creates with the app.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        StartActivity start = launch();
        waitForNext(start);
        PreferredLanguageActivity languages = next(start, PreferredLanguageActivity.class).get();
        waitFor("the languages", () -> find(languages.getWindow().getDecorView(), "English") != null);
        // The signed-in user's choice is sent to the server, which no longer knows the session.
        tap(languages, "English");
        waitForNext(languages);
        SessionExpiredActivity expiredScreen = next(languages, SessionExpiredActivity.class).get();
        // Starting over signs out here and opens the start, which goes on once the server answered it, so
        // no answer is left to land in the next test's application.
        tap(expiredScreen, "Start over");
        waitForNext(expiredScreen);
        waitForNext(next(expiredScreen, StartActivity.class).get());
        assertFalse(PREFS.isLoginDataExist());
    }
}
