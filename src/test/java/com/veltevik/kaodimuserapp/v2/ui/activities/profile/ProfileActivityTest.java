package com.veltevik.kaodimuserapp.v2.ui.activities.profile;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.gson.JsonElement;

import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

/** AC1: the user's profile, edited and kept on the server; a new avatar from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends WithServer {
    private Customer customer;

    @Before
    public void signIn() throws Exception {
        customer = new Customer();
    }

    private static ProfileActivity open() throws Exception {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor("the user", () -> name(screen).getText().length() > 0);
        return screen;
    }

    private static EditText name(ProfileActivity screen) {
        return screen.findViewById(R.id.etName);
    }

    private String serverName() throws Exception {
        return customer.call("GET", "api/v1/users/sync.json", null).getAsJsonObject("user_profile").get("name").getAsString();
    }

    private static void save(ProfileActivity screen, String newName) throws Exception {
        name(screen).setText(newName);
        tap(screen, "btnFullWidthBottomBar");
    }

    @Test
    public void aNewNameIsKeptAfterReopening() throws Exception {
        save(open(), "Ana Tan");
        waitFor("the saved name", () -> {
            try {
                return serverName().equals("Ana Tan");
            } catch (Exception e) {
                return false;
            }
        });
        ProfileActivity again = open();
        waitFor("the name from the server", () -> name(again).getText().toString().equals("Ana Tan"));
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        ProfileActivity screen = open();
        save(screen, " ");
        TextInputLayout field = screen.findViewById(R.id.tilName);
        assertEquals("Please enter your name", String.valueOf(field.getError()));
        assertEquals("Ana", serverName());
    }

    @Test
    public void aGalleryPhotoBecomesTheAvatar() throws Exception {
        ProfileActivity screen = open();
        tap(screen, "ivProfileImage");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the sources", () -> find(sheet, "Photo library") != null);
        View item = find(sheet, "Photo library");
        while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;

        // The gallery answers with a photo of its own: its name and its bytes.
        Uri photo = Uri.parse("content://gallery/photos/7");
        shadowOf(screen.getContentResolver()).setCursor(photo, new BaseCursor() {
            @Override public int getColumnIndex(String column) { return OpenableColumns.DISPLAY_NAME.equals(column) ? 0 : -1; }
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return "me.jpg"; }
            @Override public void close() { }
        });
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor("the avatar on the server", () -> {
            try {
                JsonElement avatar = customer.call("GET", "api/v1/users/sync.json", null).getAsJsonObject("user_profile").get("avatar");
                return avatar != null && avatar.isJsonObject() && !avatar.getAsJsonObject().get("thumb").getAsString().isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
    }
}
