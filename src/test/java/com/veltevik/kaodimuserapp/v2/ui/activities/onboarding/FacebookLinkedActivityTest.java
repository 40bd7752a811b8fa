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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Device;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.FacebookData;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity;
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.FacebookLinkedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Facebook sign-in. The device answers the Facebook SDK's login screen as the start command's
 * does (Device), or a test hands a screen what the SDK hands it after a login (the profile and its
 * token); the test follows the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Graph.class)
public class FacebookLinkedActivityTest extends WithServer {

    /** A Facebook user and its token, from the stand-in of Facebook's Graph API. */
    private static JsonObject facebookUser() throws Exception {
        return Accounts.call(null, "POST", "v8.0/1/accounts/test-users", "{}");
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

    /** The landing's Facebook icon opens the SDK's login screen; the intent it started. */
    private static Intent openFacebookLogin(LandingActivity landing) throws Exception {
        tap(landing, "rlLogin");
        waitFor("the SDK's screen", () -> started(landing).equals(FacebookActivity.class.getName()));
        assertFalse(landing.findViewById(R.id.rlLogin).isEnabled());
        return shadowOf(landing).getNextStartedActivityForResult().intent;
    }

    /**
     * From the landing's Facebook icon: cancelled on the SDK's screen, the landing is as it was; answered
     * as the device logs in as the catalogue's Facebook test user, whose account has another email, the
     * person chooses Facebook's email, which the account keeps, and goes on.
     */
    @Test
    public void aLinkedAccountLoggingInFromTheLandingTakesTheFacebookEmail() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class); // as the system starts the manifest's providers
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        shadowOf(landing).receiveResult(openFacebookLogin(landing), Activity.RESULT_CANCELED, null);
        waitFor("the icon again", () -> landing.findViewById(R.id.rlLogin).isEnabled());
        Intent login = openFacebookLogin(landing);
        System.setProperty("veltevik.facebook", "100000000000001");
        try {
            shadowOf(landing).receiveResult(login, Activity.RESULT_OK, Device.answer(login));
        } finally {
            System.clearProperty("veltevik.facebook");
        }
        waitFor("the email choice", () -> started(landing).equals(MergeEmailActivity.class.getName()));
        MergeEmailActivity merge = next(landing, MergeEmailActivity.class).get();
        String facebookEmail = "mei_ling_tan_100000000000001@tfbnw.net";
        tap(merge, facebookEmail);
        waitFor("the continue button", () -> find(merge.getWindow().getDecorView(), "Continue").isEnabled());
        tap(merge, "Continue");
        waitFor("the dashboard", () -> started(merge).equals(MainDashboardActivity.class.getName()));
        assertNotNull(Accounts.checkIn("email", facebookEmail));
        assertNull(Accounts.checkIn("email", "meiling.tan@example.com"));
    }

    /** A Facebook login no account knows goes on to sign-up, carrying the Facebook profile. */
    @Test
    public void anUnknownFacebookLoginSignsUp() throws Exception {
        JsonObject user = facebookUser();
        FacebookLinkedActivity screen = afterFacebookLogin(user, "lee@example.com");
        waitFor("the mobile number screen", () -> started(screen).equals(OTPCollectPhoneNumberActivity.class.getName()));
        Intent signup = shadowOf(screen).getNextStartedActivity();
        assertEquals(user.get("access_token").getAsString(), signup.getStringExtra("facebook_token"));
        assertEquals("lee@example.com", signup.getStringExtra("email"));
    }

    /** On the sign-up's number screen a number that cannot be one says so, until a valid one is typed. */
    @Test
    public void anInvalidNumberIsToldUntilAValidOneIsTyped() throws Exception {
        FacebookLinkedActivity screen = afterFacebookLogin(facebookUser(), "lee@example.com");
        waitFor("the mobile number screen", () -> started(screen).equals(OTPCollectPhoneNumberActivity.class.getName()));
        OTPCollectPhoneNumberActivity phone = next(screen, OTPCollectPhoneNumberActivity.class).get();
        waitFor("the number field", () -> phone.findViewById(R.id.etMobileNumber) != null);
        TextView error = phone.findViewById(R.id.tvError);
        ((EditText) phone.findViewById(R.id.etMobileNumber)).setText("0123");
        waitFor("the message", () -> error.isShown() && error.getText().toString().equals("Enter a valid mobile number"));
        ((EditText) phone.findViewById(R.id.etMobileNumber)).setText("0123456707");
        waitFor("the next button", () -> phone.findViewById(R.id.rlNext).isEnabled());
        assertFalse(error.isShown());
    }
}
