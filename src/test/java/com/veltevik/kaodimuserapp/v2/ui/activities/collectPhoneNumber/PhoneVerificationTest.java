/*
 * Robolectric tests of adding and proving a mobile number, against the test server from
 * `WithServer`. Each test signs up an account and keeps its session through `Accounts`, then
 * builds either `CollectPhoneNumberActivity` or `OTPVerifyPhoneActivity` with the extras the
 * collect screen would pass. The server records the last SMS code and flash-call number, which the
 * tests read to answer. Success is proved by `Accounts.checkIn("phone", number)` returning the
 * account's email. The flash-call tests call `takeCalls` before building the screen, then fake a
 * ringing phone with broadcasts until "Done" shows.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.models.OTPRequest;
import com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn.InviteEarnActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.onboarding.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

/** A signed-in account adds its mobile number and proves it by the SMS code, or by a flash call. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest extends WithServer {

    /**
     * The number is typed in local form, 0123456704, and reaches the server as +60123456704. An
     * empty code and a wrong code each show their own error, and the right code closes the code
     * screen with `RESULT_OK`.
     */
    @Test
    public void aNumberIsVerifiedByTheSmsCodeAndAWrongOrEmptyCodeIsRefused() throws Exception {
        Accounts.keepSession(Accounts.signUp(server, "wei@example.com", null, "secret12"));
        CollectPhoneNumberActivity collect = Robolectric.buildActivity(CollectPhoneNumberActivity.class,
                new Intent().putExtra("email", "wei@example.com")).setup().get();
        waitFor("the number field", () -> collect.findViewById(R.id.etMobileNumber) != null);
        ((EditText) collect.findViewById(R.id.etMobileNumber)).setText("0123456704");
        waitFor("the next button", () -> collect.findViewById(R.id.rlNext).isEnabled());
        tap(collect, "rlNext");
        waitFor("the code screen", () -> started(collect).equals(OTPVerifyPhoneActivity.class.getName()));
        // The intent is peeked, not taken, so it can be handed back with the result later.
        Intent verifyIntent = shadowOf(collect).peekNextStartedActivity();
        OTPVerifyPhoneActivity code = next(collect, OTPVerifyPhoneActivity.class).get();
        waitFor("the code", () -> server.lastOtp("+60123456704") != null);
        waitFor("the code field", () -> code.findViewById(R.id.etOTP) != null);
        EditText field = code.findViewById(R.id.etOTP);
        TextView error = code.findViewById(R.id.tvOTPError);

        tap(code, "btnVerify");
        waitFor("the empty code refused", () -> error.isShown() && error.getText().toString().equals("Enter the code you received"));
        String right = server.lastOtp("+60123456704");
        // The wrong code always differs from the right one. If the right code ends in 1, "000000"
        // is sent; otherwise "111111" is sent.
        field.setText(right.endsWith("1") ? "000000" : "111111");
        tap(code, "btnVerify");
        waitFor("the wrong code refused", () -> error.isShown() && error.getText().toString().equals("The code is invalid or has expired"));

        field.setText(right);
        tap(code, "btnVerify");
        waitFor("the code screen to close", code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        // Robolectric does not deliver results between activities, so the code screen's
        // `RESULT_OK` is passed to the collect screen by hand. The collect screen then goes on to
        // `InviteEarnActivity`.
        shadowOf(collect).receiveResult(verifyIntent, Activity.RESULT_OK, null);
        assertEquals(InviteEarnActivity.class.getName(), started(collect));
        // Checking in by the phone number finds the account that signed up by email, so the number
        // is now attached to it.
        assertEquals("wei@example.com", Accounts.checkIn("phone", "+60123456704").get("email").getAsString());
    }

    /** The code screen turned (recreated) before the code is entered still closes with the number verified. */
    @Test
    public void aCodeEnteredAfterTheScreenIsRecreatedVerifiesTheNumber() throws Exception {
        Accounts.keepSession(Accounts.signUp(server, "lee@example.com", null, "secret12"));
        // The code screen is built directly, with the extras the collect screen uses, and is
        // recreated only after the server has sent a code.
        ActivityController<OTPVerifyPhoneActivity> screen = Robolectric.buildActivity(OTPVerifyPhoneActivity.class, new Intent()
                .putExtra("mobile_number", "+60123456707").putExtra("needs_callback", true)
                .putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)).setup();
        waitFor("the code", () -> server.lastOtp("+60123456707") != null);
        // `recreate` gives a new activity instance, and the code is entered on that instance
        // rather than on the first one.
        OTPVerifyPhoneActivity code = screen.recreate().get();
        waitFor("the code field", () -> code.findViewById(R.id.etOTP) != null);
        ((EditText) code.findViewById(R.id.etOTP)).setText(server.lastOtp("+60123456707"));
        tap(code, "btnVerify");
        waitFor("the code screen to close", code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
    }

    /** More > Invite and earn, for an account signed up by its verified phone without an email, opens straight away. */
    @Test
    public void aVerifiedAccountWithoutAnEmailGoesStraightToInvite() throws Exception {
        // An empty email with a phone number signs the account up by its phone alone.
        Accounts.keepSession(Accounts.signUp(server, "", "+60123456706", "secret12"));
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        waitFor("the tabs' pages", () -> ((ViewPager) dashboard.findViewById(R.id.vpDashboard)).getAdapter() != null);
        dashboard.findViewById(R.id.tabAccount).performClick();
        waitFor("the user's name", () -> "Ana".contentEquals(((TextView) dashboard.findViewById(R.id.tvName)).getText()));
        tap(dashboard, "llInviteAndEarn");
        // Invite and earn first opens the phone check. For a number already verified, that check
        // goes on to `InviteEarnActivity` without asking for anything.
        waitFor("the phone check", () -> started(dashboard).equals(CollectPhoneNumberActivity.class.getName()));
        CollectPhoneNumberActivity collect = next(dashboard, CollectPhoneNumberActivity.class).get();
        waitFor("Invite and earn", () -> started(collect).equals(InviteEarnActivity.class.getName()));
    }

    /** Where the device takes calls, the number is proved by a missed call from the server's number. */
    @Test
    public void aFlashCallVerifiesTheNumber() throws Exception {
        Accounts.keepSession(Accounts.signUp(server, "kim@example.com", null, "secret12"));
        // Set before the screen is built, so the screen starts with telephony, a package signature
        // and the call permissions in place.
        takeCalls();
        // As the collect-number screen opens it.
        OTPVerifyPhoneActivity verify = Robolectric.buildActivity(OTPVerifyPhoneActivity.class, new Intent()
                .putExtra("mobile_number", "+60123456705").putExtra("needs_callback", true)
                .putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)).setup().get();
        waitFor("the flash call", () -> server.lastFlashCallNumber() != null);
        // The phone rings from the server's number until the app takes the call as the proof.
        int[] waited = {0};
        waitFor("the number verified", () -> {
            if (waited[0]++ % 20 == 0) {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                        .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, server.lastFlashCallNumber()));
            }
            // "Done" appears only once the call has been taken as the proof.
            return find(verify.getWindow().getDecorView(), "Done") != null;
        });
        tap(verify, "Done");
        waitFor("the screen to close", verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals("kim@example.com", Accounts.checkIn("phone", "+60123456705").get("email").getAsString());
    }

    /**
     * A ringing broadcast without the caller's number still verifies: the number comes from the call state,
     * which may learn it only after the broadcast.
     */
    @Test
    public void aFlashCallWhoseNumberIsNotInTheBroadcastVerifiesTheNumber() throws Exception {
        Accounts.keepSession(Accounts.signUp(server, "mei@example.com", null, "secret12"));
        takeCalls();
        OTPVerifyPhoneActivity verify = Robolectric.buildActivity(OTPVerifyPhoneActivity.class, new Intent()
                .putExtra("mobile_number", "+60123456708").putExtra("needs_callback", true)
                .putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)).setup().get();
        waitFor("the flash call", () -> server.lastFlashCallNumber() != null);
        // The shadow lets the test set the call state and its number, which the app can read apart
        // from the broadcast.
        ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        int[] waited = {0};
        waitFor("the number verified", () -> {
            if (waited[0]++ % 20 == 0) {
                // The call state first rings with an empty number, and the broadcast carries no
                // number either. The main looper is idled so the receiver runs, and only then does
                // the state get the server's number, which the app must pick up after the
                // broadcast.
                phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "");
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
                shadowOf(Looper.getMainLooper()).idle();
                phone.setCallState(TelephonyManager.CALL_STATE_RINGING, server.lastFlashCallNumber());
            }
            return find(verify.getWindow().getDecorView(), "Done") != null;
        });
        tap(verify, "Done");
        waitFor("the screen to close", verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals("mei@example.com", Accounts.checkIn("phone", "+60123456708").get("email").getAsString());
    }

    /** The device takes calls, the app is signed and the call permissions are allowed. */
    private static void takeCalls() {
        // Shadows the application's package manager, so the features and package info set below
        // are the ones the app sees.
        PackageManager device = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(device).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // Gives the installed package one signature, so a lookup of the app's signatures finds
        // one.
        shadowOf(device).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
        // Grants the call, phone-state and network permissions together, so no permission prompt
        // stands in the way of the flash call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    }
}
