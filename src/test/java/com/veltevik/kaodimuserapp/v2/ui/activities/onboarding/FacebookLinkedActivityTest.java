package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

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

    private static FacebookLinkedActivity afterFacebookLogin(String id, String email) {
        FacebookLinkedActivity screen = Robolectric.buildActivity(FacebookLinkedActivity.class,
                new Intent().putExtra("authentication_location", "general")).setup().get();
        FacebookData profile = new FacebookData();
        profile.id = id;
        profile.token = id;
        profile.email = email;
        profile.first_name = "Ana";
        new ViewModelProvider(screen).get(FacebookLinkedViewModel.class).checkInWithFacebook(profile);
        return screen;
    }

    /** A linked account whose email differs from Facebook's chooses; the new email is kept on the account. */
    @Test
    public void aLinkedAccountTakesTheFacebookEmail() throws Exception {
        Accounts.call(null, "POST", "api/v3/users/signups.json",
                "{\"name\":\"Ana\",\"email\":\"old@example.com\",\"password\":\"secret12\",\"facebook_token\":\"fb-1\"}");
        FacebookLinkedActivity screen = afterFacebookLogin("fb-1", "new@example.com");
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
        FacebookLinkedActivity screen = afterFacebookLogin("fb-2", "lee@example.com");
        waitFor("the mobile number screen", () -> started(screen).equals(OTPCollectPhoneNumberActivity.class.getName()));
        Intent signup = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("fb-2", signup.getStringExtra("facebook_token"));
        assertEquals("lee@example.com", signup.getStringExtra("email"));
    }
}
