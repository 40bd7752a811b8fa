package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.FacebookData;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity;
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AU5: Facebook sign-in. No Facebook login can finish here, so the test hands the screen what the
 * Facebook SDK hands it after a login (the profile and its token) and follows the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLinkedActivityTest extends WithServer {

    /** A Facebook user and its token, from the stand-in of Facebook's Graph API. */
    private static JsonObject facebookUser() throws Exception {
        return Accounts.call(null, "POST", "1/accounts/test-users", "{}");
    }

    private static FacebookLinkedActivity afterFacebookLogin(JsonObject user, String email) {
        FacebookLinkedActivity screen = Robolectric.buildActivity(FacebookLinkedActivity.class,
                new Intent().putExtra("authentication_location", "general")).setup().get();
        FacebookData profile = new FacebookData();
        profile.id = user.get("id").getAsString();
        profile.token = user.get("access_token").getAsString();
        profile.email = email;
        profile.first_name = "Ana";
        new ViewModelProvider(screen).get(FacebookLinkedViewModel.class).checkInWithFacebook(profile);
        return screen;
    }

    /** A linked account whose email differs from Facebook's chooses; the new email is kept on the account. */
    @Test
    public void aLinkedAccountTakesTheFacebookEmail() throws Exception {
        JsonObject user = facebookUser();
        Accounts.call(null, "POST", "api/v3/users/signups.json", "{\"name\":\"Ana\",\"email\":\"old@example.com\","
                + "\"password\":\"secret12\",\"facebook_token\":\"" + user.get("access_token").getAsString() + "\"}");
        FacebookLinkedActivity screen = afterFacebookLogin(user, "new@example.com");
        waitFor("the email choice", () -> started(screen).equals(MergeEmailActivity.class.getName()));
        MergeEmailActivity merge = next(screen, MergeEmailActivity.class).get();
        tap(merge, "new@example.com");
        waitFor("the continue button", () -> find(merge.getWindow().getDecorView(), "Continue").isEnabled());
        tap(merge, "Continue");
        waitFor("the dashboard", () -> started(merge).equals(MainDashboardActivity.class.getName()));
        assertNotNull(Accounts.checkIn("email", "new@example.com"));
        assertNull(Accounts.checkIn("email", "old@example.com"));
    }

    /** A Facebook login no account knows goes on to sign-up, carrying the Facebook profile. */
    @Test
    public void anUnknownFacebookLoginSignsUp() throws Exception {
        JsonObject user = facebookUser();
        FacebookLinkedActivity screen = afterFacebookLogin(user, "lee@example.com");
        waitFor("the mobile number screen", () -> started(screen).equals(OTPCollectPhoneNumberActivity.class.getName()));
        Intent signup = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(user.get("access_token").getAsString(), signup.getStringExtra("facebook_token"));
        assertEquals("lee@example.com", signup.getStringExtra("email"));
    }

    /** The landing's Facebook icon opens the SDK's login screen; cancelled there, the landing is as it was. */
    @Test
    public void theFacebookIconOpensTheSdksScreenAndACancelReturns() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class); // as the system starts the manifest's providers
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        tap(landing, "rlLogin");
        waitFor("the SDK's screen", () -> started(landing).equals(FacebookActivity.class.getName()));
        Intent login = org.robolectric.Shadows.shadowOf(landing).getNextStartedActivityForResult().intent;
        assertFalse(landing.findViewById(R.id.rlLogin).isEnabled());
        org.robolectric.Shadows.shadowOf(landing).receiveResult(login, Activity.RESULT_CANCELED, null);
        waitFor("the icon again", () -> landing.findViewById(R.id.rlLogin).isEnabled());
    }
}
