/*
 * Exercises the password screens against the server: resetting a forgotten password with a texted
 * code, being sent to support when the phone is unverified, and changing a password while signed
 * in. Accounts are created on the server first through Accounts, and each screen is either built
 * directly from an intent or taken through Screens.next from the screen that started it. Success
 * is confirmed by signing in through the server with the new and old passwords, not only by which
 * screen opens next.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.password;

import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.texts;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts.started;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.UnverifiedUserActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.UserSigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password reset with the code the server sent; changing a password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordsTest extends WithServer {

    /**
     * The password inputs here are compound views; the text goes into their inner
     * etPasswordFieldInput, so callers pass the outer view found by its own id.
     */
    private static void typePassword(View field, String password) {
        ((EditText) field.findViewById(R.id.etPasswordFieldInput)).setText(password);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() throws Exception {
        String phone = "+60123456703";
        Accounts.signUp(server, "ali@example.com", phone, "secret12");
        // Signing up with a phone already sent a code, so that one is kept to tell it apart from
        // the code the reset asks for.
        String signUpCode = server.lastOtp(phone);
        // The sign-in screen as the mobile-or-email screen opens it for a known number.
        UserSigninActivity signin = Robolectric.buildActivity(UserSigninActivity.class, new Intent()
                .putExtra("mobile_number", phone).putExtra("authentication_location", "general")).setup().get();
        tap(signin, "Forgot password?");
        waitFor("the code screen", () -> started(signin).equals(OTPVerifyPhoneActivity.class.getName()));
        OTPVerifyPhoneActivity code = next(signin, OTPVerifyPhoneActivity.class).get();
        // Reading lastOtp before the reset's request reaches the server would return the sign-up
        // code, so the test waits for a different one.
        waitFor("a new code", () -> server.lastOtp(phone) != null && !server.lastOtp(phone).equals(signUpCode));
        waitFor("the code field", () -> code.findViewById(R.id.etOTP) != null);
        ((EditText) code.findViewById(R.id.etOTP)).setText(server.lastOtp(phone));
        tap(code, "btnVerify");
        waitFor("the new password screen", () -> started(code).equals(ResetPasswordActivity.class.getName()));
        ResetPasswordActivity reset = next(code, ResetPasswordActivity.class).get();
        typePassword(reset.findViewById(R.id.etPassword), "newpass1");
        tap(reset, "Reset password");
        waitFor("the dashboard", () -> started(reset).equals(MainDashboardActivity.class.getName()));
        // Both checks are needed: the new password must work and the old one must no longer sign
        // in.
        assertTrue(Accounts.signsIn(phone, "newpass1"));
        assertFalse(Accounts.signsIn(phone, "secret12"));
    }

    /** A reset needs a verified phone: an account whose phone is not verified is sent to support instead. */
    @Test
    public void aResetWithoutAVerifiedPhoneGoesToSupport() throws Exception {
        // Signed up with a phone and no code, so this account's phone is left unverified, which is
        // what sends the reset to support.
        Accounts.call(null, "POST", "api/v3/users/signups.json",
                "{\"name\":\"Ana\",\"phone\":\"+60123456706\",\"password\":\"secret12\"}");
        UserSigninActivity signin = Robolectric.buildActivity(UserSigninActivity.class,
                new Intent().putExtra("mobile_number", "+60123456706")).setup().get();
        tap(signin, "Forgot password?");
        waitFor("the support screen", () -> started(signin).equals(UnverifiedUserActivity.class.getName()));
        UnverifiedUserActivity support = next(signin, UnverifiedUserActivity.class).get();
        assertTrue(texts(support).contains("+600000000002"));
        tap(support, "Write to us");
        // Writing to support must start an intent whose data is a mailto address.
        assertTrue(shadowOf(support).getNextStartedActivity().getDataString().startsWith("mailto:support@my.example"));
    }

    /** The server checks the existing password: a wrong one is refused with its message, the right one changes it. */
    @Test
    public void aChangeNeedsTheExistingPassword() throws Exception {
        // keepSession stores the sign-up answer as the app's session before the change screen is
        // built, so the screen acts for a signed-in user.
        Accounts.keepSession(Accounts.signUp(server, "bo@example.com", null, "secret12"));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        typePassword(change.findViewById(R.id.etExistingPassword), "wrong12");
        typePassword(change.findViewById(R.id.etNewPassword), "better12");
        tap(change, "Update password");
        waitFor("the refusal", () -> texts(change).contains("Current password is invalid"));
        // A refusal keeps the screen open; the new password typed earlier stays in its field, so
        // only the existing one is typed again below.
        assertFalse(change.isFinishing());

        typePassword(change.findViewById(R.id.etExistingPassword), "secret12");
        tap(change, "Update password");
        // A successful change finishes the screen with RESULT_OK, and the new password then signs
        // in through the server.
        waitFor("the screen to close", change::isFinishing);
        assertTrue(shadowOf(change).getResultCode() == Activity.RESULT_OK);
        assertTrue(Accounts.signsIn("bo@example.com", "better12"));
    }
}
