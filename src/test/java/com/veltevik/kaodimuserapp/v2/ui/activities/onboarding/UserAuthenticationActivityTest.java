/*
 * Drives the sign-in and sign-up screens from the landing to the dashboard against the server, and
 * checks the outcome either on screen or through the server's own records. enter builds a fresh
 * landing, opens the mobile-or-email screen and types the entry. submit waits for the login button
 * to enable before tapping it, so anything sent has already passed the screen's own validation.
 * Each later screen is built through Screens.next from the screen before it, so the tests keep the
 * app's order of screens. Verification codes are read back from the server with lastOtp, keyed by
 * the number in its international form.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding;

import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.texts;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.otp.OTPCollectPhoneNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A mobile number or email, then sign-up with the code the server sent, or sign-in with the password. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthenticationActivityTest extends WithServer {

    /** The landing's entry opens the mobile-or-email screen; what was typed is checked in once it is valid. */
    private UserAuthenticationActivity enter(String input) throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        tap(landing, "rlEmailView");
        UserAuthenticationActivity screen = next(landing, UserAuthenticationActivity.class).get();
        ((EditText) screen.findViewById(R.id.etEmailMobile)).setText(input);
        return screen;
    }

    private static void submit(UserAuthenticationActivity screen) throws Exception {
        // The login button stays disabled while the entry is invalid, so tapping before it enables
        // would race the screen's validation.
        waitFor("a valid entry", () -> screen.findViewById(R.id.btnLogin).isEnabled());
        tap(screen, "btnLogin");
    }

    @Test
    public void aNewMobileSignsUpWithTheCodeTheServerSent() throws Exception {
        // Typed with a dash and a space, as a person might; the code is later read under
        // +60123456701, so the app is expected to send 012-345 6701 as digits 0123456701, with the
        // leading 0 replaced by +60.
        UserAuthenticationActivity screen = enter("012-345 6701");
        submit(screen);
        // A number no account has goes to the code screen first; the sign-up form comes only after
        // the code is verified.
        waitFor("the code screen", () -> started(screen).equals(OTPVerifyPhoneActivity.class.getName()));
        OTPVerifyPhoneActivity code = next(screen, OTPVerifyPhoneActivity.class).get();
        waitFor("the code field", () -> code.findViewById(R.id.etOTP) != null);
        ((EditText) code.findViewById(R.id.etOTP)).setText(server.lastOtp("+60123456701"));
        tap(code, "btnVerify");
        waitFor("the sign-up form", () -> started(code).equals(UserSignupActivity.class.getName()));
        UserSignupActivity signup = next(code, UserSignupActivity.class).get();
        ((EditText) signup.findViewById(R.id.etName)).setText("Siti");
        ((EditText) signup.findViewById(R.id.etPassword)).setText("secret12");
        waitFor("the sign-up button", () -> signup.findViewById(R.id.btnSignup).isEnabled());
        tap(signup, "btnSignup");
        // The dashboard alone does not prove the account exists, so the last check signs in
        // through the server with the number and the password typed on the form.
        waitFor("the dashboard", () -> started(signup).equals(MainDashboardActivity.class.getName()));
        assertTrue(Accounts.signsIn("+60123456701", "secret12"));
    }

    @Test
    public void anEmailAccountSignsInWithItsPasswordAndAWrongOneIsRefused() throws Exception {
        // The account is created on the server beforehand with an email, a password and no phone,
        // which is what sends this entry to the password screen rather than to a code screen.
        Accounts.signUp(server, "mei@example.com", null, "secret12");
        UserAuthenticationActivity screen = enter("mei@example.com");
        submit(screen);
        waitFor("the password screen", () -> started(screen).equals(UserSigninActivity.class.getName()));
        UserSigninActivity signin = next(screen, UserSigninActivity.class).get();
        EditText password = signin.findViewById(R.id.etPassword);
        TextInputLayout field = signin.findViewById(R.id.tilPassword);
        password.setText("wrong12");
        // The refusal must leave this same screen usable, because the right password is then typed
        // into the same field and tapped again.
        tap(signin, "Sign in");
        waitFor("the refusal", () -> field.getError() != null && field.getError().length() > 0);
        assertEquals("Invalid email or password", field.getError().toString());
        password.setText("secret12");
        tap(signin, "Sign in");
        waitFor("the dashboard", () -> started(signin).equals(MainDashboardActivity.class.getName()));
    }

    /** An account without a password (the catalogue's own) signs in by the code sent to its phone; a wrong code is refused. */
    @Test
    public void anAccountWithoutAPasswordSignsInByTheSmsCode() throws Exception {
        // A number the server already holds for an account without a password: like a new number
        // it reaches the code screen, but the right code signs in instead of leading to sign-up.
        UserAuthenticationActivity screen = enter("012-345 0001");
        submit(screen);
        waitFor("the code screen", () -> started(screen).equals(OTPVerifyPhoneActivity.class.getName()));
        OTPVerifyPhoneActivity code = next(screen, OTPVerifyPhoneActivity.class).get();
        waitFor("the code field", () -> code.findViewById(R.id.etOTP) != null);
        // The wrong code is picked to differ from the sent one in its last digit: a sent code
        // ending in 1 gets 000000, any other gets 111111, so it cannot match by chance.
        String sent = server.lastOtp("+60123450001");
        ((EditText) code.findViewById(R.id.etOTP)).setText(sent.endsWith("1") ? "000000" : "111111");
        tap(code, "btnVerify");
        waitFor("the refusal", () -> texts(code).contains("The code is invalid or has expired"));
        ((EditText) code.findViewById(R.id.etOTP)).setText(sent);
        tap(code, "btnVerify");
        waitFor("the dashboard", () -> started(code).equals(MainDashboardActivity.class.getName()));
    }

    /** Which screen follows depends on the entry: a wrong number is refused, an unknown email collects a mobile first. */
    @Test
    public void theEntryDecidesWhatFollows() throws Exception {
        // 12345 is neither an email nor a valid mobile, so the field shows the error and the login
        // button stays disabled, and nothing is submitted.
        UserAuthenticationActivity screen = enter("12345");
        TextInputLayout field = screen.findViewById(R.id.tilEmailMobile);
        waitFor("the refusal", () -> field.getError() != null && field.getError().length() > 0);
        assertEquals("Enter a valid mobile number", field.getError().toString());
        assertTrue(!screen.findViewById(R.id.btnLogin).isEnabled());

        ((EditText) screen.findViewById(R.id.etEmailMobile)).setText("new@example.com");
        // The same screen takes a second entry; an email no account has collects a mobile number
        // first instead of going straight to sign-up.
        submit(screen);
        waitFor("the mobile number screen", () -> started(screen).equals(OTPCollectPhoneNumberActivity.class.getName()));
    }

    /** The sign-up form refuses a password shorter than six characters before anything is sent. */
    @Test
    public void signUpRefusesAShortPassword() throws Exception {
        // Built directly with the number in its extras, skipping the earlier screens, since only
        // the form's own check is under test.
        UserSignupActivity signup = Robolectric.buildActivity(UserSignupActivity.class,
                new android.content.Intent().putExtra("mobile_number", "+60123456702")).setup().get();
        ((EditText) signup.findViewById(R.id.etName)).setText("Siti");
        ((EditText) signup.findViewById(R.id.etPassword)).setText("abc");
        // The button enables even with a three-character password, so the length rule is applied
        // on tap rather than by keeping the button disabled.
        waitFor("the sign-up button", () -> signup.findViewById(R.id.btnSignup).isEnabled());
        tap(signup, "btnSignup");
        waitFor("the message", () -> texts(signup).contains("Use at least 6 characters for the password"));
        // checkIn answers null when no account has this phone, which shows the short password
        // never reached the server.
        assertEquals(null, Accounts.checkIn("phone", "+60123456702"));
    }
}
