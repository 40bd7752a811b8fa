/*
 * Drives the app's push handling by calling the receiving methods directly and checking the
 * result. Two tests build a push service with Robolectric and pass it a Firebase or Huawei
 * RemoteMessage; the third runs the registration work and then polls the shared server from
 * WithServer. Results are read from NotificationManager's shadow, the in-app Banner, or the intent
 * a notification's tap would deliver, which is then fed to StartActivity. setUp has to run first:
 * it sets the saved country, empties the set of screens counted as in front, and binds the manager
 * to this test's application.
 */
package com.veltevik.kaodimuserapp.services;

import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.texts;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.shasin.notificationbanner.Banner;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.StartActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts.ConnectivityIssueActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.vendorDirectory.VendorDirectoryActivity;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push messages through the Firebase and Huawei push services, and the device's token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithServer {
    /**
     * Set in setUp from the current application; Robolectric gives each test a fresh application,
     * so this list starts empty, which is why get(0) below means the first notice of this test.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // The country was picked on an earlier run.
        SharedPrefsUtils.INSTANCE.saveString("Malaysia", SharedPrefsUtils.INSTANCE.getSP_COUNTRY());
        // Screens left resumed by earlier tests in this JVM would still count as in front.
        NotificationService.Companion.getObservers().clear();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Every notification posted through the manager and still showing. get(0) on it throws if
     * nothing was posted.
     */
    private List<Notification> shown() {
        return shadowOf(notifications).getAllNotifications();
    }

    @Test
    public void aPushShowsAndItsTapOpensTheScreenItNames() throws Exception {
        // create() runs the service's onCreate as the system would, so onMessageReceived can be
        // called on it directly.
        FCMNotification fcm = Robolectric.buildService(FCMNotification.class).create().get();
        fcm.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "New vendors near you")
                .addData("body", "See who is available.").addData("deeplink", "veltevik://vendor-directory?k_country=my").build());

        // The looper is not idled before this read, so the test expects onMessageReceived to post
        // the notice before it returns.
        Notification notice = shown().get(0);
        assertEquals("New vendors near you", shadowOf(notice).getContentTitle().toString());
        // contentIntent is a PendingIntent; its shadow keeps the wrapped Intent, which is what a
        // tap would deliver.
        Intent tapped = shadowOf(notice.contentIntent).getSavedIntent();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, tapped).setup().get();
        // StartActivity finishes once it has handed the link on; only then is the started screen
        // checked, and next fails unless it is VendorDirectoryActivity.
        waitFor("the linked screen", start::isFinishing);
        next(start, VendorDirectoryActivity.class);
    }

    @Test
    public void aChatPushShowsOnTheScreenInFrontAndAnAppPushInTheStatusBar() throws Exception {
        // setup() leaves this activity resumed, so it is the screen in front when the chat push
        // arrives.
        ActivityController<ConnectivityIssueActivity> front = Robolectric.buildActivity(ConnectivityIssueActivity.class).setup();
        HMSNotification hms = Robolectric.buildService(HMSNotification.class).create().get();
        Bundle chat = new Bundle();
        chat.putString("message", "Is 10am fine?");
        // The sendbird value is JSON text with the sender's name and the channel URL; the banner
        // shows the name, and the status bar notice links to that channel.
        chat.putString("sendbird", "{\"sender\":{\"name\":\"Aisyah\"},\"channel\":{\"channel_url\":\"channel-1\"}}");
        hms.onMessageReceived(new com.huawei.hms.push.RemoteMessage(chat));
        // The banner appears through the main looper, so it is polled rather than read at once.
        waitFor("the in-app banner", () -> Banner.getInstance().getBannerView() != null);
        assertEquals(Arrays.asList("Aisyah", "Is 10am fine?"), texts(Banner.getInstance().getBannerView()));
        // With a screen in front the chat reaches only the banner, not the status bar.
        assertTrue(shown().isEmpty());

        // With no screen in front the chat goes to the status bar, linked to its thread.
        front.pause();
        // The same chat bundle again, now with the only screen paused.
        hms.onMessageReceived(new com.huawei.hms.push.RemoteMessage(chat));
        Notification chatNotice = shown().get(0);
        assertEquals("Aisyah", shadowOf(chatNotice).getContentTitle().toString());
        // startsWith, so any further query parameters after the channel URL do not fail the check.
        assertTrue(shadowOf(chatNotice.contentIntent).getSavedIntent().getDataString()
                .startsWith("veltevik://inbox-message?channel_url=channel-1"));

        Bundle app = new Bundle();
        app.putString("title", "Your quote is ready");
        app.putString("body", "Tap to see it.");
        // A bundle without the sendbird key, read as an app push.
        hms.onMessageReceived(new com.huawei.hms.push.RemoteMessage(app));
        Set<String> titles = new HashSet<>();
        for (Notification notice : shown()) titles.add(shadowOf(notice).getContentTitle().toString());
        // Compared as a set so the order of getAllNotifications does not matter; both titles
        // present means the app push did not replace the chat notice.
        assertEquals(new HashSet<>(Arrays.asList("Aisyah", "Your quote is ready")), titles);
    }

    @Test
    public void theDashboardRegistersThisDeviceForTheSignedInUserSoItsQuotesArrive() throws Exception {
        Customer customer = new Customer();

        // onHandleWork is called on the created service directly, skipping JobIntentService's
        // queue, so the token is saved before the next line reads it.
        Robolectric.buildService(RegistrationIntentService.class).create().get().onHandleWork(new Intent());

        String token = SharedPrefsUtils.INSTANCE.getDeviceToken();
        assertFalse(token.isEmpty());
        // The token is sent to the server off the main thread, so the server's list for the saved
        // access token is polled until it holds this device's token.
        waitFor("the device on the server", () -> server.deviceTokens(SharedPrefsUtils.INSTANCE.getAuth().getAccess_token()).contains(token));

        // The server pushes each vendor's quote to the device, which shows it in the status bar.
        customer.submitRequest();
        // waitFor fails after its 800 tries if the count never becomes exactly 2.
        waitFor("the quotes' notifications", () -> shown().size() == 2);
        assertEquals("New quote", shadowOf(shown().get(0)).getContentTitle().toString());
    }
}
