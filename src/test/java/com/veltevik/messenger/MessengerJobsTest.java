package com.veltevik.messenger;

import static com.veltevik.kaodimuserapp.host.Screens.find;
import static com.veltevik.kaodimuserapp.host.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;
import com.veltevik.kaodimuserapp.host.WithServer;
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.messenger.activities.ArchiveActivity;
import com.veltevik.messenger.activities.location.LocationPickerActivity;
import com.veltevik.messenger.adapters.messengers.MessageThreadAdapter;
import com.veltevik.messenger.models.Attachment;
import com.veltevik.messenger.v2.di.ServiceLocator;
import com.veltevik.messenger.v2.models.channel.ChannelItemViewModel;
import com.veltevik.messenger.v2.models.message.FileMessageModel;
import com.veltevik.messenger.v2.models.message.MessageModel;
import com.veltevik.messenger.v2.models.message.UserMessageModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Messenger jobs through the messenger's own classes over the SendBird stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessengerJobsTest extends WithServer {
    private final AtomicReference<Object> got = new AtomicReference<>();

    private void connect(String userId) throws Exception {
        got.set(null);
        SendBird.connect(userId, (user, e) -> got.set(user));
        waitFor("connected as " + userId, () -> got.get() != null);
    }

    private GroupChannel channel(String url) throws Exception {
        got.set(null);
        GroupChannel.getChannel(url, (c, e) -> got.set(c));
        waitFor("channel", () -> got.get() instanceof GroupChannel);
        return (GroupChannel) got.get();
    }

    /** A chat between the two users, created by the first, who stays connected. */
    private GroupChannel chat(String me, String other) throws Exception {
        connect(me);
        got.set(null);
        GroupChannel.createChannelWithUserIds(Arrays.asList(me, other), true, "Aircon service", "", "{}", "chat", (c, e) -> got.set(c));
        waitFor("chat created", () -> got.get() instanceof GroupChannel);
        return (GroupChannel) got.get();
    }

    private static UserMessageParams text(String message) {
        UserMessageParams params = new UserMessageParams();
        params.setMessage(message);
        return params;
    }

    private void say(String from, String url, String message) throws Exception {
        connect(from);
        got.set(null);
        channel(url).sendUserMessage(text(message), (m, e) -> got.set(m));
        waitFor("sent", () -> got.get() != null);
    }

    /** ME1: archiving moves a chat from the inbox to the archive; a new message brings it back. */
    @Test
    public void me1_anArchivedChatLeavesTheInboxAndANewMessageBringsItBack() throws Exception {
        String me = new Customer().call("GET", "api/v1/users/sync.json", null).get("customer_chat_service_id").getAsString();
        String vendor = "vendor" + System.nanoTime(), first = "Slot at 9? " + vendor, again = "Still there? " + vendor;
        String url = chat(vendor, me).getUrl();
        say(vendor, url, first);
        connect(me);
        ActivityController<MainDashboardActivity> dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup();
        ViewPager tabs = dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.vpDashboard);
        waitFor("the signed-in tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 5);
        dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.tabInbox).performClick();
        View inbox = dashboard.get().findViewById(R.id.rvInbox);
        waitFor("the chat", () -> find(inbox, first) != null);
        View row = find(inbox, first);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        dashboard.get().findViewById(com.veltevik.kaodimuserapp.R.id.llArchive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the chat archived", () -> find(inbox, first) == null);
        dashboard.pause();
        ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        waitFor("the chat in the archive", () -> find(archive.findViewById(R.id.rvInbox), first) != null);

        say(vendor, url, again);
        connect(me);
        ArchiveActivity reopened = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        waitFor("the archive emptied", () -> find(reopened.getWindow().getDecorView(), "tvNoMessages") != null);
        dashboard.resume();
        waitFor("the chat back in the inbox", () -> find(inbox, again) != null);
    }

    @Test
    public void unreadCountsFollowTheOtherSidesMessagesUntilRead() throws Exception {
        String url = chat("buyer1", "seller1").getUrl();
        connect("seller1");
        GroupChannel theirs = channel(url);
        for (String message : new String[] {"Can do Monday", "Or Tuesday"}) {
            got.set(null);
            theirs.sendUserMessage(text(message), (m, e) -> got.set(m));
            waitFor("sent", () -> got.get() != null);
        }
        connect("buyer1");
        GroupChannel mine = channel(url);
        ChannelItemViewModel row = new ChannelItemViewModel(mine, new ArrayList<>());
        assertEquals(2, row.getUnreadCount());
        assertEquals("2", row.getUnreadCountText());
        mine.markAsRead();
        assertEquals(0, row.getUnreadCount());
    }

    @Test
    public void messageSentOfflineShowsFailedOffersRetryAndIsResent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.INSTANCE.provideContext(app);
        GroupChannel channel = chat("buyer2", "seller2");
        SendBird.disconnect(() -> { });
        got.set(null);
        channel.sendUserMessage(text("Are you free?"), (m, e) -> got.set(e == null ? null : m));
        waitFor("send failed", () -> got.get() != null);
        UserMessage failed = (UserMessage) got.get();
        assertEquals(UserMessage.RequestState.FAILED, failed.getRequestState());

        MessageThreadAdapter adapter = new MessageThreadAdapter(app, ServiceLocator.INSTANCE.provideDictionaryRepository(true), true);
        adapter.setChannel(channel);
        AtomicReference<UserMessageModel> retry = new AtomicReference<>();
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
        adapter.insertFailedMessages(Collections.singletonList(failedRow));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertNotNull("failed row shows its retry state", find(row, "tvMessageState"));
        find(row, "llBubbleParent").performClick();
        assertNotNull(retry.get());

        connect("buyer2");
        got.set(null);
        channel.resendUserMessage(failed, (m, e) -> got.set(e == null ? m : e));
        waitFor("resent", () -> got.get() != null);
        UserMessage sent = (UserMessage) got.get();
        assertEquals(UserMessage.RequestState.SUCCEEDED, sent.getRequestState());
        adapter.removeFailedMessages(Collections.singletonList(failedRow));
        assertFalse(adapter.isFailedMessage(failedRow));
        assertEquals("Are you free?", channel(channel.getUrl()).getLastMessage().getMessage());
    }

    @Test
    public void me3_aSearchedPlaceOpensTheMapToShareIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.INSTANCE.provideContext(app);
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class,
                LocationPickerActivity.Companion.getCallingIntent(app)).setup().get();
        EditText search = picker.findViewById(R.id.etSearchEditTextInput);
        search.requestFocus();
        search.setText("KLCC");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View places = picker.findViewById(R.id.autoCompleteRecycler);
        waitFor("place found", () -> find(places, "KLCC") != null);
        com.veltevik.kaodimuserapp.host.Screens.tap(places, "KLCC");
        waitFor("map opened", () -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent map = shadowOf(picker).getNextStartedActivity();
        assertTrue(map.getComponent().getClassName(), map.getComponent().getClassName().endsWith("MapsActivity"));
    }
}
