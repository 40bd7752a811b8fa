/*
 * Signs up an account on the server, keeps its session in the app, and registers a push token for
 * the device on both sides. It then logs out through the settings screen and its confirmation
 * dialog. Once the app reaches the start screen, the test checks three things: the stored access
 * token is gone, the old token gets nothing back from sync, and a fresh password sign-in finds no
 * device tokens left on the server.
 */
package com.veltevik.kaodimuserapp.functions;

import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.StartActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts;
import com.veltevik.kaodimuserapp.v2.ui.activities.settings.SettingsActivity;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the settings drops the device's push token and the session, on the server and here. */
@RunWith(RobolectricTestRunner.class)
public class LogoutHandlerTest extends WithServer {

    @Test
    public void loggingOutEndsTheSessionAndTheDevicesPushes() throws Exception {
        JsonObject signIn = Accounts.signUp(server, "tan@example.com", null, "secret12");
        String token = signIn.get("access_token").getAsString();
        Accounts.keepSession(signIn);
        // The same token goes to the server and to local storage, so logout has one to drop on
        // each side.
        Accounts.call(token, "POST", "api/v1/users/devices.json", "{\"device_token\":\"push-1\"}");
        SharedPrefsUtils.INSTANCE.saveDeviceToken("push-1");

        // The Facebook SDK starts through its provider, which the system creates with the app.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, "llLogout");
        // The confirmation is the latest dialog shown, and its "Yes" is tapped by text.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        waitFor("the start screen", () -> started(settings).equals(StartActivity.class.getName()));

        assertNull(SharedPrefsUtils.INSTANCE.getAuth().getAccess_token());
        assertNull(Accounts.call(token, "GET", "api/v1/users/sync.json", null));
        // The old token can no longer be used, so a new password sign-in supplies one to read the
        // account's device tokens with.
        String again = Accounts.call(null, "POST", "oauth/token.json",
                "{\"grant_type\":\"password\",\"username\":\"tan@example.com\",\"password\":\"secret12\"}").get("access_token").getAsString();
        assertEquals(0, server.deviceTokens(again).size());
    }
}
