/*
 * Exercises the messenger both through the customer's screens and directly through its channel and
 * adapter classes. The screen tests submit a request, open the dashboard's Inbox with inbox() and
 * enter a vendor's thread with open(). They leave through back(), which replays the lifecycle and
 * result by hand, and vendors answer through reply(). The other tests use SendBird through
 * connect() and chat(), or fill a MessageThreadAdapter and lay out a RecyclerView by hand. The
 * field got carries each callback's value to the waiting test and is cleared before every call.
 */
package com.veltevik.messenger;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.next;
import static com.veltevik.kaodimuserapp.host.Screens.tap;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Hub;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;
import com.shasin.notificationbanner.Banner;
import com.veltevik.kaodimuserapp.host.Device;
import com.veltevik.kaodimuserapp.host.Screens;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.messenger.activities.ArchiveActivity;
import com.veltevik.messenger.activities.ImageViewerActivity;
import com.veltevik.messenger.activities.location.LocationPickerActivity;
import com.veltevik.messenger.activities.messengers.UserMessageThreadActivity;
import com.veltevik.messenger.adapters.messengers.MessageThreadAdapter;
import com.veltevik.messenger.models.Attachment;
import com.veltevik.messenger.v2.di.ServiceLocator;
import com.veltevik.messenger.v2.models.message.FileMessageModel;
import com.veltevik.messenger.v2.models.message.MessageModel;
import com.veltevik.messenger.v2.models.message.UserMessageModel;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Messenger jobs through the messenger's own classes over the SendBird stand-in: the chats the
 * server opens for a quoted request, reached from the dashboard's Inbox as a person does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Jobs.class)
public class MessengerJobsTest extends WithServer {
    /**
     * Holds the latest SendBird callback value. Each helper sets it to null first, so a wait
     * cannot be satisfied by an earlier call's value.
     */
    private final AtomicReference<Object> got = new AtomicReference<>();

    /** Each test's customer finds the messenger as the last one's log out left it (MessengerSessionManager.clearSession). */
    @Before
    public void loggedOut() {
        ServiceLocator.INSTANCE.clearRetrofit();
        // A null handler is passed because nothing waits on this disconnect; the next connect then
        // starts without a connection.
        SendBird.disconnect(null);
    }

    private void connect(String userId) throws Exception {
        got.set(null);
        // The callback stores only the user, so the wait ends once a non-null user arrives; an
        // error alone leaves got null and the wait goes on.
        SendBird.connect(userId, (user, e) -> got.set(user));
        waitFor("connected as " + userId, () -> got.get() != null);
    }

    private GroupChannel channel(String url) throws Exception {
        got.set(null);
        GroupChannel.getChannel(url, (c, e) -> got.set(c));
        // The wait ends only when the callback hands over a GroupChannel.
        waitFor("channel", () -> got.get() instanceof GroupChannel);
        return (GroupChannel) got.get();
    }

    /** A chat between the two users, created by the first, who stays connected. */
    private GroupChannel chat(String me, String other) throws Exception {
        connect(me);
        got.set(null);
        // Using SendBird's argument order, the channel is distinct, named Aircon service, has an
        // empty cover URL, data of {} and custom type chat.
        GroupChannel.createChannelWithUserIds(Arrays.asList(me, other), true, "Aircon service", "", "{}", "chat", (c, e) -> got.set(c));
        waitFor("chat created", () -> got.get() instanceof GroupChannel);
        return (GroupChannel) got.get();
    }

    private static UserMessageParams text(String message) {
        UserMessageParams params = new UserMessageParams();
        params.setMessage(message);
        return params;
    }

    /** The customer's dashboard on its Inbox tab, once it lists a chat for each of the two quotes. */
    private static ActivityController<MainDashboardActivity> inbox() throws Exception {
        ActivityController<MainDashboardActivity> dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup();
        ViewPager tabs = dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.vpDashboard);
        // The Inbox tab is clicked only once the pager's adapter reports five tabs, the signed-in
        // set.
        waitFor("the signed-in tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 5);
        dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.tabInbox).performClick();
        // R here is the messenger package's own R, unlike the app's R used for the tab ids above.
        View inbox = dashboard.get().findViewById(R.id.rvInbox);
        // Both vendors' chats must be listed before the helper returns, since the tests open or
        // archive either one.
        waitFor("a chat for each quote", () -> find(inbox, "Cool Air Pros") != null && find(inbox, "Sparkle Cleaners") != null);
        return dashboard;
    }

    /** The Inbox row of the vendor's chat. */
    private static View row(View inbox, String vendor) {
        View row = find(inbox, vendor);
        while (!row.isLongClickable()) row = (View) row.getParent();
        return row;
    }

    /** Taps the vendor's chat in the dashboard's Inbox and waits for its thread to load. */
    private static ActivityController<UserMessageThreadActivity> open(ActivityController<MainDashboardActivity> dashboard, String vendor) throws Exception {
        tap(dashboard.get().findViewById(R.id.rvInbox), vendor);
        ActivityController<UserMessageThreadActivity> thread = next(dashboard.get(), UserMessageThreadActivity.class);
        // The dashboard is paused and stopped by hand while the thread covers it, and back later
        // restarts it.
        dashboard.pause().stop();
        // llSendBox is looked up by id name in the whole window, and its presence marks the thread
        // as loaded.
        waitFor("the send box", () -> find(thread.get().getWindow().getDecorView(), "llSendBox") != null);
        return thread;
    }

    /** Leaves the thread with the back button; the dashboard comes back with the thread's result, as the system brings it. */
    private static void back(ActivityController<UserMessageThreadActivity> thread, ActivityController<MainDashboardActivity> dashboard) {
        thread.get().onBackPressed();
        // Robolectric does not move the lifecycle on its own, so the thread is torn down and the
        // dashboard is restarted by hand.
        thread.pause().stop().destroy();
        dashboard.restart();
        // The result is delivered after restart and before resume, so the dashboard handles the
        // thread's result code before it shows again. The data intent is null.
        shadowOf(dashboard.get()).receiveResult(thread.getIntent(), shadowOf(thread.get()).getResultCode(), null);
        dashboard.resume();
    }

    /** The vendor who quoted the request replies in its chat, through the chat service. */
    private static void reply(Customer customer, String requestId, String vendor, String message) throws Exception {
        // Reads the request back from the server and walks its matches, looking for the one whose
        // business profile name is the vendor.
        for (JsonElement e : customer.request(requestId).getAsJsonArray("matches")) {
            JsonObject match = e.getAsJsonObject(), profile = match.getAsJsonObject("business_profile");
            if (vendor.equals(profile.get("name").getAsString())) {
                // The sender id is vendor- followed by the business profile id, and the message
                // goes to that match's chat_channel_id through Hub.
                Hub.sendUserMessage(match.get("chat_channel_id").getAsString(), "vendor-" + profile.get("id").getAsString(), message, "", "text");
            }
        }
    }

    /** Each vendor who quoted has a chat in the Inbox; its thread shows the quote, and messages go both ways. */
    @Test
    public void me1_me2_eachQuoteOpensAChatFromTheInboxWhereMessagesGoBothWays() throws Exception {
        Customer customer = new Customer();
        String request = customer.submitRequest();
        ActivityController<MainDashboardActivity> dashboard = inbox();
        View inbox = dashboard.get().findViewById(R.id.rvInbox);
        // Before any chat is opened, the Sparkle Cleaners row already shows the quote.
        assertNotNull(find(row(inbox, "Sparkle Cleaners"), "Quote for Aircon Servicing"));
        ActivityController<UserMessageThreadActivity> thread = open(dashboard, "Cool Air Pros");
        RecyclerView messages = thread.get().findViewById(R.id.rvMessageThread);
        // The list is scrolled to its last item, so the quotation row is laid out and find can
        // reach tvQuotePrice.
        messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
        waitFor("the quotation", () -> find(messages, "tvQuotePrice") != null);
        assertNotNull(find(messages, "RM 108.00"));

        for (String message : new String[] {"Is 10am fine?", "Two units, both split type"}) {
            ((EditText) thread.get().findViewById(R.id.etNewMessage)).setText(message);
            // ivSendIcon is tapped by id name, and each message must show in the list before the
            // next one is typed.
            tap(thread.get(), "ivSendIcon");
            waitFor("sent: " + message, () -> find(messages, message) != null);
        }
        // The reply comes from the vendor's side, so the open thread's receiving path is tested as
        // well as sending.
        reply(customer, request, "Cool Air Pros", "10am works");
        waitFor("the vendor's reply", () -> find(messages, "10am works") != null);

        back(thread, dashboard);
        waitFor("the chat's last message in the Inbox", () -> find(row(inbox, "Cool Air Pros"), "10am works") != null);
        // One extra second of main-looper time lets any late Inbox refresh run, so a duplicate row
        // from it would be caught by the count below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("each chat listed once", 2, ((RecyclerView) inbox).getAdapter().getItemCount());
    }

    /** Archiving moves a chat from the Inbox to the archive; the vendor's next message brings it back. */
    @Test
    public void me1_anArchivedChatLeavesTheInboxAndTheVendorsNextMessageBringsItBack() throws Exception {
        Customer customer = new Customer();
        String request = customer.submitRequest();
        ActivityController<MainDashboardActivity> dashboard = inbox();
        View inbox = dashboard.get().findViewById(R.id.rvInbox);
        // The long press selects this row, and the archive action below then acts on it.
        row(inbox, "Sparkle Cleaners").performLongClick();
        dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.llArchive).performClick();
        // Advances the main looper a second after the archive action, before the wait checks the
        // Inbox.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the chat archived", () -> find(inbox, "Sparkle Cleaners") == null);
        // The dashboard is paused while the archive screen is in front. It is resumed at the end,
        // when the chat is expected back in the Inbox.
        dashboard.pause();
        ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        waitFor("the chat in the archive", () -> find(archive.findViewById(R.id.rvInbox), "Sparkle Cleaners") != null);

        reply(customer, request, "Sparkle Cleaners", "Still there?");
        // A fresh ArchiveActivity is built instead of reusing the first one, so its list is loaded
        // after the vendor's new message.
        ArchiveActivity reopened = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        // tvNoMessages appearing means the archive is empty, so the reply moved the chat out of
        // it.
        waitFor("the archive emptied", () -> find(reopened.getWindow().getDecorView(), "tvNoMessages") != null);
        dashboard.resume();
        waitFor("the chat back in the inbox", () -> find(inbox, "Still there?") != null);
    }

    /** A photo from the gallery and one from the camera are sent in the thread; a tap opens one in the image viewer. */
    @Test
    public void me2_photosFromTheGalleryAndTheCameraAreSentAndOpenInTheViewer() throws Exception {
        Device.setUp();
        // Camera permission is granted up front so the camera source can start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        new Customer().submitRequest();
        ActivityController<UserMessageThreadActivity> thread = open(inbox(), "Cool Air Pros");
        for (String source : new String[] {"tvAttachmentGallery", "tvAttachmentCamera"}) {
            // Records the last message before this pass. The wait below needs a different object
            // that is a FileMessage, so the first photo cannot end the second pass's wait.
            Object before = thread.get().getMChannel().getLastMessage();
            tap(thread.get(), "ivAttachment");
            tap(thread.get(), source);
            Intent picker = shadowOf(thread.get()).getNextStartedActivityForResult().intent;
            // Device.answer supplies the picker's result, which is returned to the thread with
            // RESULT_OK.
            shadowOf(thread.get()).receiveResult(picker, Activity.RESULT_OK, Device.answer(picker));
            waitFor("the photo sent", () -> thread.get().getMChannel().getLastMessage() != before
                    && thread.get().getMChannel().getLastMessage() instanceof FileMessage);
        }
        // Tapping an image attachment in the thread starts ImageViewerActivity.
        tap(thread.get().findViewById(R.id.rvMessageThread), "ivImageAttachement");
        ImageViewerActivity viewer = next(thread.get(), ImageViewerActivity.class).get();
        // The first child of vpImages is cast to the RecyclerView that holds its pages.
        RecyclerView pages = (RecyclerView) ((ViewGroup) viewer.findViewById(R.id.vpImages)).getChildAt(0);
        // The viewer must show exactly one page, and its image must have a loaded drawable.
        waitFor("the photo in the viewer", () -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);
    }

    /** A vendor's reply counts as unread in its Inbox row until the chat is read, and shows in a banner over the dashboard. */
    @Test
    public void me4_aVendorsReplyIsUnreadInTheInboxUntilItsChatIsRead() throws Exception {
        Customer customer = new Customer();
        String request = customer.submitRequest();
        ActivityController<MainDashboardActivity> dashboard = inbox();
        View inbox = dashboard.get().findViewById(R.id.rvInbox);
        // Opening and leaving the thread marks the quote read, so the unread count from the
        // replies starts from zero.
        back(open(dashboard, "Cool Air Pros"), dashboard);
        waitFor("the quote read", () -> find(row(inbox, "Cool Air Pros"), "tvUnreadCount") == null);

        reply(customer, request, "Cool Air Pros", "Can do Monday");
        reply(customer, request, "Cool Air Pros", "Or Tuesday");
        // The row must show the latest reply and a 2, the count of the two unread replies.
        waitFor("the replies unread", () -> find(row(inbox, "Cool Air Pros"), "Or Tuesday") != null
                && find(row(inbox, "Cool Air Pros"), "2") != null);
        // Banner is read as a single instance. Its view must list exactly the vendor name and then
        // the latest reply, in that order.
        waitFor("the reply's banner", () -> Banner.getInstance().getBannerView() != null
                && Screens.texts(Banner.getInstance().getBannerView()).equals(Arrays.asList("Cool Air Pros", "Or Tuesday")));
        back(open(dashboard, "Cool Air Pros"), dashboard);
        waitFor("the replies read", () -> find(row(inbox, "Cool Air Pros"), "tvUnreadCount") == null);
    }

    @Test
    public void messageSentOfflineShowsFailedOffersRetryAndIsResent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The messenger's ServiceLocator gets the application context before the adapter below
        // asks it for a dictionary repository.
        ServiceLocator.INSTANCE.provideContext(app);
        GroupChannel channel = chat("buyer2", "seller2");
        // Disconnecting after the chat exists makes the next send fail. The handler is empty
        // because nothing waits on the disconnect.
        SendBird.disconnect(() -> { });
        got.set(null);
        // Only a failed send stores the message. On success got stays null and the wait does not
        // end.
        channel.sendUserMessage(text("Are you free?"), (m, e) -> got.set(e == null ? null : m));
        waitFor("send failed", () -> got.get() != null);
        UserMessage failed = (UserMessage) got.get();
        assertEquals(UserMessage.RequestState.FAILED, failed.getRequestState());

        MessageThreadAdapter adapter = new MessageThreadAdapter(app, ServiceLocator.INSTANCE.provideDictionaryRepository(true), true);
        adapter.setChannel(channel);
        AtomicReference<UserMessageModel> retry = new AtomicReference<>();
        // Only onMyFailedMessageItemClicked records anything; the test uses none of the other
        // callbacks.
        adapter.setListener(new MessageThreadAdapter.Listener() {
            public void onCarouselClicked(ArrayList<Attachment> attachments) { }
            public void onOpenImagePreviewClicked(ArrayList<String> attachments, int position) { }
            public void onMyBlockedMessageItemClicked(UserMessageModel message) { }
            public void onMyFailedMessageItemClicked(UserMessageModel message) { retry.set(message); }
            public void onMyFailedFileMessageItemClick(FileMessageModel message) { }
            public void onCopyMessageClicked(String message) { }
            public void onBookFromChatClicked() { }
            public void onShowBookBar() { }
            public void onHideBookBar() { }
        });
        MessageModel failedRow = MessageModel.Companion.create(failed);
        // The message is added to the adapter's failed messages through insertFailedMessages, not
        // as a sent one.
        adapter.insertFailedMessages(Collections.singletonList(failedRow));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // The RecyclerView has no window, so it is measured and laid out by hand at 480 by 800
        // pixels to create its rows.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertNotNull("failed row shows its retry state", find(row, "tvMessageState"));
        // Clicking a failed row's bubble must call onMyFailedMessageItemClicked, which the next
        // assert checks through retry.
        find(row, "llBubbleParent").performClick();
        assertNotNull(retry.get());

        // Reconnecting as the sender lets the resend go through.
        connect("buyer2");
        got.set(null);
        // Here got takes the message on success and the error on failure, so a failure also ends
        // the wait and makes the cast below fail.
        channel.resendUserMessage(failed, (m, e) -> got.set(e == null ? m : e));
        waitFor("resent", () -> got.get() != null);
        UserMessage sent = (UserMessage) got.get();
        assertEquals(UserMessage.RequestState.SUCCEEDED, sent.getRequestState());
        // Once the message is resent, the row is removed from the adapter's failed messages, and
        // isFailedMessage no longer reports it.
        adapter.removeFailedMessages(Collections.singletonList(failedRow));
        assertFalse(adapter.isFailedMessage(failedRow));
        // The channel is fetched again by URL, so the last message is read from a fresh copy and
        // not from the object used to send.
        assertEquals("Are you free?", channel(channel.getUrl()).getLastMessage().getMessage());
    }

    /** A picked file whose name has no extension has none, instead of failing the upload. */
    @Test
    public void aFileNameWithoutADotHasNoExtension() {
        // The activity is only built, not created; the test calls getFileExtensionFromPath
        // directly.
        UserMessageThreadActivity thread = Robolectric.buildActivity(UserMessageThreadActivity.class).get();
        assertEquals(".jpg", thread.getFileExtensionFromPath("/storage/emulated/0/DCIM/photo.jpg"));
        // The extension keeps its leading dot, and a name with no dot gives an empty string.
        assertEquals("", thread.getFileExtensionFromPath("/storage/emulated/0/Download/IMG_2041"));
    }

    /** The thread's location option opens the place search; a place found there opens the map to share it. */
    @Test
    public void me3_aSearchedPlaceOpensTheMapToShareIt() throws Exception {
        new Customer().submitRequest();
        ActivityController<UserMessageThreadActivity> thread = open(inbox(), "Cool Air Pros");
        tap(thread.get(), "ivAttachment");
        tap(thread.get(), "tvAttachmentLocation");
        LocationPickerActivity picker = next(thread.get(), LocationPickerActivity.class).get();
        EditText search = picker.findViewById(R.id.etSearchEditTextInput);
        search.requestFocus();
        search.setText("KLCC");
        // Advances the main looper two seconds after typing, so the search has time to run before
        // the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View places = picker.findViewById(R.id.autoCompleteRecycler);
        waitFor("place found", () -> find(places, "KLCC") != null);
        com.veltevik.kaodimuserapp.host.Screens.tap(places, "KLCC");
        waitFor("map opened", () -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent map = shadowOf(picker).getNextStartedActivity();
        // Only the end of the started class name is checked, and the full name serves as the
        // failure message.
        assertTrue(map.getComponent().getClassName(), map.getComponent().getClassName().endsWith("MapsActivity"));
    }

    /** A sent message that is changed shows its new text while a failed message is shown above it. */
    @Test
    public void aChangedMessageShowsItsNewTextBelowAFailedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.INSTANCE.provideContext(app);
        // Both messages are built from JSON through BaseMessage.buildFromSerializedData, so no
        // channel or connection is needed.
        JSONObject sent = new JSONObject().put("kind", "user").put("message_id", 41).put("request_id", "req-41")
                .put("created_at", 1_700_000_000_000L).put("message", "See you at 10am").put("sending_status", "SUCCEEDED")
                .put("sender", new JSONObject().put("user_id", "buyer3").put("nickname", "Aina"));
        // The failed copy keeps the sender but gets message id 0, its own request id, FAILED
        // status and a time 60000 ms, or one minute, later.
        JSONObject failed = new JSONObject(sent.toString()).put("message_id", 0).put("request_id", "req-42")
                .put("created_at", 1_700_000_060_000L).put("message", "Are you free?").put("sending_status", "FAILED");

        MessageThreadAdapter adapter = new MessageThreadAdapter(app, ServiceLocator.INSTANCE.provideDictionaryRepository(true), true);
        adapter.insertSucceededMessages(Collections.singletonList(MessageModel.Companion.create(
                BaseMessage.buildFromSerializedData(sent.toString().getBytes(StandardCharsets.UTF_8)))));
        adapter.insertFailedMessages(Collections.singletonList(MessageModel.Companion.create(
                BaseMessage.buildFromSerializedData(failed.toString().getBytes(StandardCharsets.UTF_8)))));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The sent message is on screen before it is changed.
        assertNotNull(find(list, "See you at 10am"));

        // Only the text changes and the message id stays 41, so updateSucceededMessages gets a new
        // version of the same message.
        sent.put("message", "See you at 11am");
        adapter.updateSucceededMessages(Collections.singletonList(MessageModel.Companion.create(
                BaseMessage.buildFromSerializedData(sent.toString().getBytes(StandardCharsets.UTF_8)))));
        // The list is measured and laid out again so its rows rebind after the update.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertNotNull("the changed message shows its new text", find(list, "See you at 11am"));
    }

    /** A customer with no chats filters the Inbox by Booked: only the filter's empty note shows, not the Inbox's own beside it. */
    @Test
    public void anEmptyInboxFilteredByBookedShowsOnlyTheFiltersEmptyNote() throws Exception {
        // Only a customer is created, with no request, so no vendor has a chat with them.
        new Customer();
        ActivityController<MainDashboardActivity> dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup();
        ViewPager tabs = dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.vpDashboard);
        waitFor("the signed-in tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 5);
        dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.tabInbox).performClick();
        View screen = dashboard.get().getWindow().getDecorView();
        waitFor("the empty Inbox", () -> find(screen, "llNoMessages") != null);
        tap(screen, "tvChatFilter");
        // The filter choices show in a dialog, and ShadowDialog.getLatestDialog returns the one
        // shown most recently.
        waitFor("the filters", () -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Booked") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Booked");
        waitFor("the filter's empty note", () -> find(screen, "No chats under Booked") != null);
        // llNoMessages must be gone once the filter's note shows, so the two empty notes do not
        // show together.
        assertNull("the Inbox's own empty note", find(screen, "llNoMessages"));
    }

    /** The attachment options, closed and at once opened again with the clip, stay open. */
    @Test
    public void attachmentOptionsOpenedAgainWhileClosingStayOpen() throws Exception {
        new Customer().submitRequest();
        ActivityController<UserMessageThreadActivity> thread = open(inbox(), "Cool Air Pros");
        // Three taps in a row open, close and open the options again, so an odd count should leave
        // them open.
        for (int i = 0; i < 3; i++) tap(thread.get(), "ivAttachment");
        // One second of main-looper time passes before the check, so delayed work from the close
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull("the options shown", find(thread.get().getWindow().getDecorView(), "tvAttachmentGallery"));
    }

    /** The thread's file option offers photos too: a photo picked there is sent in the thread. */
    @Test
    public void aPhotoPickedThroughTheFileOptionIsSent() throws Exception {
        Device.setUp();
        new Customer().submitRequest();
        ActivityController<UserMessageThreadActivity> thread = open(inbox(), "Cool Air Pros");
        Object before = thread.get().getMChannel().getLastMessage();
        tap(thread.get(), "ivAttachment");
        // tvAttachmentDocument is the file option. The result from Device.answer must still be
        // sent as a FileMessage.
        tap(thread.get(), "tvAttachmentDocument");
        Intent picker = shadowOf(thread.get()).getNextStartedActivityForResult().intent;
        shadowOf(thread.get()).receiveResult(picker, Activity.RESULT_OK, Device.answer(picker));
        waitFor("the photo sent", () -> thread.get().getMChannel().getLastMessage() != before
                && thread.get().getMChannel().getLastMessage() instanceof FileMessage);
    }

    /** A document store that names none of its documents. */
    public static class UnnamedDocuments extends Device.Photos {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor has only a SIZE column and no rows, so no display name can be read from
            // it.
            return new MatrixCursor(new String[]{OpenableColumns.SIZE});
        }
    }

    /** A picked document whose store gives no name can't be copied: it is reported, not sent. */
    @Test
    public void aPickedDocumentWithoutANameIsReportedNotSent() throws Exception {
        Device.setUp();
        // The provider is registered under the authority device.documents, so a URI rewritten to
        // that authority reaches it.
        Robolectric.buildContentProvider(UnnamedDocuments.class).create("device.documents");
        new Customer().submitRequest();
        ActivityController<UserMessageThreadActivity> thread = open(inbox(), "Cool Air Pros");
        Object before = thread.get().getMChannel().getLastMessage();
        tap(thread.get(), "ivAttachment");
        tap(thread.get(), "tvAttachmentDocument");
        Intent picker = shadowOf(thread.get()).getNextStartedActivityForResult().intent;
        // The picked URI is the one Device.answer gives, with its authority switched to
        // device.documents so the name lookup reaches UnnamedDocuments.
        Intent picked = new Intent().setData(Device.answer(picker).getData().buildUpon().authority("device.documents").build());
        shadowOf(thread.get()).receiveResult(picker, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // assertSame requires the very same last-message object, so no new message reached the
        // channel.
        assertSame("nothing sent", before, thread.get().getMChannel().getLastMessage());
        // A toast must have been shown, but its text is not checked.
        assertNotNull("the error shown", ShadowToast.getTextOfLatestToast());
    }
}
