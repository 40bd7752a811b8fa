/*
 * Checks settings against the test server: a promotional email switch, and a language change that
 * restarts the app. Each test gets a new customer before it runs, and that customer reads the
 * notification settings straight from the server. This is how the first test proves a click was
 * saved, not just shown on screen. The language test loads the config first, opens the language
 * screen, and follows the restart through the country choice until the dictionary gives Malay
 * words.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.settings;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.Switch;

import androidx.lifecycle.LiveData;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse;
import com.veltevik.kaodimuserapp.v2.network.api.Resource;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.activities.LanguageSettingsActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.StartActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings, notification settings saved on the server, and the app's language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends WithServer {
    /**
     * A new customer is set before each test, so server-side settings are read for that test's own
     * user.
     */
    private Customer customer;

    @Before
    public void signIn() throws Exception {
        customer = new Customer();
    }

    /**
     * Reads the email_announcement_user flag from the notification settings as the customer,
     * bypassing the screens.
     */
    private boolean promotionalEmails() throws Exception {
        return customer.call("GET", "api/v1/users/notification_settings.json", null).get("email_announcement_user").getAsBoolean();
    }

    @Test
    public void aPromotionalSettingIsSavedOnTheServer() throws Exception {
        // The starting value is read from the server, not assumed, so the test holds whichever way
        // the flag begins.
        boolean before = promotionalEmails();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, "Promotional notifications");
        PromotionalNotificationsActivity screen = next(settings, PromotionalNotificationsActivity.class).get();
        Switch emails = screen.findViewById(R.id.swEmailNotifications);
        // The wait requires the switch to match the server's value first, so the click toggles the
        // loaded setting and not a default.
        waitFor("the server's settings", () -> screen.findViewById(R.id.rlPromotionalNotificationsRoot).isShown()
                && emails.isChecked() == before);
        emails.performClick();
        // A failed request while polling counts as not saved yet, so the wait keeps going instead
        // of ending the test.
        waitFor("the saved setting", () -> {
            try {
                return promotionalEmails() != before;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Picking another language restarts the app with that language's words. */
    @Test
    public void anotherLanguageChangesTheWordsShown() throws Exception {
        LiveData<Resource<ConfigResponse>> config = ServiceLocator.INSTANCE.provideConfigRepository(true).getConfig();
        // The do-nothing observer keeps the LiveData active; the loading is what matters, not the
        // values it receives.
        config.observeForever(loaded -> { });
        // The language screen opens only after the config has loaded, so its list of languages is
        // available.
        waitFor("the languages", () -> config.getValue() != null && config.getValue().getStatus() == Resource.Status.SUCCESS);
        LanguageSettingsActivity screen = Robolectric.buildActivity(LanguageSettingsActivity.class).setup().get();
        tap(screen, "Bahasa Melayu");
        // The app starts over; on this first run it asks for the country before loading its words.
        StartActivity start = next(screen, StartActivity.class).get();
        // Waiting for the "Malaysia" option shows the country step was reached before its title is
        // checked.
        waitFor("the country choice", () -> find(start.getWindow().getDecorView(), "Malaysia") != null);
        // The screens' own resources, which words the server's dictionary lacks come from, are the Malay ones.
        assertEquals("Pilih negara anda", start.getString(R.string.select_your_country));
        tap(start, "Malaysia");
        // After the country pick, the dictionary's "cancel" entry must read "Batal", so the words
        // now come from the Malay dictionary.
        waitFor("the Malay words", () -> "Batal".equals(ServiceLocator.INSTANCE.provideDictionaryRepository(true).getString("cancel")));
    }
}
