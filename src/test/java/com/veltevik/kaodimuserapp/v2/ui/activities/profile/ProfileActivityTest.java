/*
 * Drives the profile screen against the server the tests reach and checks the result both on
 * screen and through the server's own user record. Before each test, a fresh Customer signs up as
 * "Ana" and stores its session, so the activity opens as that user. Every test first waits for the
 * name field to fill, which shows the profile has loaded. The avatar helpers compare the server's
 * thumbnail address and the shown drawable before and after a pick, so that each new picture has
 * to change both.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.profile;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonElement;

import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.Device;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The user's profile, edited and kept on the server; a new avatar from the gallery or the camera. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends WithServer {
    /**
     * Replaced before each test, so no test sees another's account or saved name.
     */
    private Customer customer;

    @Before
    public void signIn() throws Exception {
        // Must run before any activity is built, because the constructor writes the session the
        // screen reads on setup.
        customer = new Customer();
    }

    private static ProfileActivity open() throws Exception {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // An empty name field means the profile has not arrived yet, so reading or editing it
        // earlier would race the load.
        waitFor("the user", () -> name(screen).getText().length() > 0);
        return screen;
    }

    private static EditText name(ProfileActivity screen) {
        return screen.findViewById(R.id.etName);
    }

    private String serverName() throws Exception {
        // Reads the name from the server rather than the screen, so a value that only changed
        // locally does not pass.
        return customer.call("GET", "api/v1/users/sync.json", null).getAsJsonObject("user_profile").get("name").getAsString();
    }

    private static void save(ProfileActivity screen, String newName) throws Exception {
        name(screen).setText(newName);
        tap(screen, "btnFullWidthBottomBar");
    }

    @Test
    public void aNewNameIsKeptAfterReopening() throws Exception {
        // The save is asynchronous, so the server is polled rather than read once.
        save(open(), "Ana Tan");
        waitFor("the saved name", () -> {
            try {
                return serverName().equals("Ana Tan");
            } catch (Exception e) {
                // A failed call counts as "not yet", and polling goes on instead of ending the
                // wait.
                return false;
            }
        });
        // A new activity has no state from the first one, so a matching name can only have come
        // from the server.
        ProfileActivity again = open();
        waitFor("the name from the server", () -> name(again).getText().toString().equals("Ana Tan"));
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        ProfileActivity screen = open();
        // A single space counts as empty, so a name that is only whitespace must be refused.
        save(screen, " ");
        TextInputLayout field = screen.findViewById(R.id.tilName);
        assertEquals("Please enter your name", String.valueOf(field.getError()));
        // No update reached the server, so it still holds the sign-up name "Ana".
        assertEquals("Ana", serverName());
    }

    private String serverAvatar() {
        try {
            JsonElement avatar = customer.call("GET", "api/v1/users/sync.json", null).getAsJsonObject("user_profile").get("avatar");
            // Gives "" when the profile has no avatar object or the call fails, so the wait below
            // can compare plain strings.
            return avatar != null && avatar.isJsonObject() ? avatar.getAsJsonObject().get("thumb").getAsString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Picks the avatar's source on its sheet; the device's picker answers as the person picks or shoots the photo. */
    private void newAvatar(ProfileActivity screen, String source) throws Exception {
        // The address from before the pick; the new one must differ from it, so two picks in a row
        // each need a fresh upload.
        String before = serverAvatar();
        ImageView avatar = screen.findViewById(R.id.ivProfileImage);
        // Kept so the final check compares identity: only a replaced drawable passes, not the same
        // one redrawn.
        Drawable shown = avatar.getDrawable();
        tap(screen, "ivProfileImage");
        // The source sheet is the most recent dialog; its options are searched in that dialog's
        // window, not the activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the sources", () -> find(sheet, source) != null);
        tap(sheet, source);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Delivers the picker's answer as if the picker had returned it, for the intent the screen
        // actually started.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Device.answer(picker));
        waitFor("the new avatar on the server", () -> !serverAvatar().isEmpty() && !serverAvatar().equals(before));
        // The app loads the picture from the address the server answered, where the server serves the upload.
        waitFor("the new picture", () -> avatar.getDrawable() != null && avatar.getDrawable() != shown);
    }

    @Test
    public void aGalleryPhotoAndThenACameraShotBecomeTheAvatar() throws Exception {
        Device.setUp();
        // With CAMERA granted, "Take a photo" opens the camera directly instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProfileActivity screen = open();
        // The camera shot runs second, so it must replace the gallery photo's address and
        // drawable, not just the empty avatar.
        newAvatar(screen, "Choose a photo");
        newAvatar(screen, "Take a photo");
    }

    /** The screen is rebuilt while the camera is open (the device turned); the shot still becomes the avatar. */
    @Test
    public void aCameraShotBecomesTheAvatarAfterTheScreenWasRebuilt() throws Exception {
        Device.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity screen = controller.get();
        waitFor("the user", () -> name(screen).getText().length() > 0);
        String before = serverAvatar();
        tap(screen, "ivProfileImage");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the sources", () -> find(sheet, "Take a photo") != null);
        tap(sheet, "Take a photo");
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The answer is built from the intent the first instance started, before that instance is
        // destroyed.
        Intent shot = Device.answer(camera.intent);
        // The result then reaches a new instance, which must still accept it under the original
        // request code.
        controller.recreate();
        shadowOf(controller.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, shot);
        // Only the server is checked here: the upload must have happened even though the activity
        // that started the camera is gone.
        waitFor("the new avatar on the server", () -> !serverAvatar().isEmpty() && !serverAvatar().equals(before));
    }
}
