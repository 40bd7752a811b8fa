// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a group channel as one user sees it (members, unread count, last message, read marks, hidden
// state), backed by the in-memory service (Hub). As in the SDK, the client keeps one object per
// channel and brings it up to date on every change; objects rebuilt from serialized data are
// snapshots.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps one shared object per viewer and channel URL, filled from the in-process Hub room while
 * holding Hub.LOCK and refilled by Hub.touch on every change, so a caller holding it sees later
 * updates. The static getChannel and createChannelWithUserIds calls and the instance calls hide,
 * unhide and markAsRead read or change the room directly instead of calling a server. They then
 * dispatch channel events and hand their result to the handler through SendBird.post. Objects from
 * buildFromSerializedData are not registered and are never refilled.
 */
public class GroupChannel extends BaseChannel {
    public enum HiddenState {
        UNHIDDEN, HIDDEN_ALLOW_AUTO_UNHIDE, HIDDEN_PREVENT_AUTO_UNHIDE
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelHideHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelUnhideHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    /** One object per viewer and channel, kept up to date by refill. */
    private static final Map<String, GroupChannel> sInstances = new HashMap<>();

    private String mViewer;
    private boolean mIsDistinct;
    private boolean mIsPublic;
    private boolean mIsSuper;
    private List<Member> mMembers = new ArrayList<>();
    private Map<String, Long> mReadAt = new HashMap<>();
    private int mUnreadMessageCount;
    private BaseMessage mLastMessage;
    private HiddenState mHiddenState = HiddenState.UNHIDDEN;
    private Member.MemberState mMyMemberState = Member.MemberState.NONE;

    GroupChannel() {
    }

    static GroupChannel instance(Hub.Room room, String viewer) {
        synchronized (Hub.LOCK) {
            String key = viewer + "\n" + room.url;
            GroupChannel c = sInstances.get(key);
            if (c == null) {
                c = new GroupChannel();
                c.mViewer = viewer;
                sInstances.put(key, c);
            }
            c.fill(room);
            return c;
        }
    }

    static void refill(Hub.Room room) {
        synchronized (Hub.LOCK) {
            for (GroupChannel c : sInstances.values()) {
                if (room.url.equals(c.mUrl)) {
                    c.fill(room);
                }
            }
        }
    }

    private void fill(Hub.Room r) {
        mUrl = r.url;
        mName = r.name;
        mCoverUrl = r.coverUrl;
        mData = r.data;
        mCustomType = r.customType;
        mCreatedAt = r.createdAt;
        mIsDistinct = r.distinct;
        mIsPublic = r.isPublic;
        mIsSuper = r.isSuper;
        List<Member> members = new ArrayList<>();
        for (String id : r.members) {
            members.add(new Member(Hub.user(id), r.memberStates.get(id)));
        }
        mMembers = members;
        mReadAt = new HashMap<>(r.readAt);
        mUnreadMessageCount = r.isMember(mViewer) ? r.unreadCount(mViewer) : 0;
        mLastMessage = r.lastMessageFor(mViewer);
        mHiddenState = r.hiddenState(mViewer);
        Member.MemberState state = r.memberStates.get(mViewer);
        mMyMemberState = state == null ? Member.MemberState.NONE : state;
    }

    @Override
    String viewer() {
        return mViewer;
    }

    private static SendBirdException notConnected() {
        return new SendBirdException("Connection required.", SendBirdException.ERR_CONNECTION_REQUIRED);
    }

    /** The channel as the current user sees it; fails when not connected or not a member. */
    public static void getChannel(String channelUrl, final GroupChannelGetHandler handler) {
        final String me = SendBird.currentUserId();
        final Hub.Room room = Hub.room(channelUrl);
        final SendBirdException e = !SendBird.isConnected() ? notConnected()
                : (room == null || !room.isMember(me))
                ? new SendBirdException("Channel not found.", SendBirdException.ERR_CHANNEL_NOT_FOUND) : null;
        final GroupChannel channel = e == null ? instance(room, me) : null;
        SendBird.post(() -> {
            if (handler != null) {
                handler.onResult(channel, e);
            }
        });
    }

    /** Creates a channel of the given users (a distinct one is reused) and tells their handlers. */
    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct, String name, String coverUrl,
                                                String data, String customType, final GroupChannelCreateHandler handler) {
        // Unlike the SDK, which adds the current user to the new channel, this stub builds the
        // channel from the listed ids only and does no connection check. When the current user is
        // not among them, the returned object views the channel as the first listed user.
        final Hub.Room room = Hub.createRoom(userIds, isDistinct, name, coverUrl, data, customType);
        SendBird.dispatch(room, null, null, (h, channel) -> h.onChannelChanged(channel));
        String me = SendBird.currentUserId();
        final GroupChannel channel = instance(room, me != null && room.isMember(me) ? me : userIds.get(0));
        SendBird.post(() -> {
            if (handler != null) {
                handler.onResult(channel, null);
            }
        });
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public void refresh(final GroupChannelRefreshHandler handler) {
        Hub.Room room = Hub.room(mUrl);
        if (room != null) {
            synchronized (Hub.LOCK) {
                fill(room);
            }
        }
        final SendBirdException e = SendBird.isConnected() ? null : notConnected();
        SendBird.post(() -> {
            if (handler != null) {
                handler.onResult(e);
            }
        });
    }

    /** Hides the channel from the viewer's list; hidePreviousMessages also clears the history shown. */
    public void hide(boolean hidePreviousMessages, boolean allowAutoUnhide, final GroupChannelHideHandler handler) {
        final Hub.Room room = Hub.room(mUrl);
        final SendBirdException e = !SendBird.isConnected() ? notConnected() : room == null
                ? new SendBirdException("Channel not found.", SendBirdException.ERR_CHANNEL_NOT_FOUND) : null;
        if (e == null) {
            synchronized (Hub.LOCK) {
                room.hidden.put(mViewer, allowAutoUnhide ? HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE : HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE);
                if (hidePreviousMessages) {
                    long now = Hub.now();
                    room.clearedAt.put(mViewer, now);
                    room.readAt.put(mViewer, now);
                }
                Hub.touch(room);
            }
            SendBird.dispatch(room, mViewer, null, (h, channel) -> h.onChannelHidden(channel));
        }
        SendBird.post(() -> {
            if (handler != null) {
                handler.onResult(e);
            }
        });
    }

    public void unhide(final GroupChannelUnhideHandler handler) {
        final Hub.Room room = Hub.room(mUrl);
        final SendBirdException e = !SendBird.isConnected() ? notConnected() : room == null
                ? new SendBirdException("Channel not found.", SendBirdException.ERR_CHANNEL_NOT_FOUND) : null;
        if (e == null) {
            synchronized (Hub.LOCK) {
                room.hidden.remove(mViewer);
                Hub.touch(room);
            }
            SendBird.dispatch(room, mViewer, null, (h, channel) -> h.onChannelChanged(channel));
        }
        SendBird.post(() -> {
            if (handler != null) {
                handler.onResult(e);
            }
        });
    }

    /** Marks every message up to now read for the viewer and tells the members. */
    public void markAsRead() {
        final Hub.Room room = Hub.room(mUrl);
        if (room == null || !SendBird.isConnected() || !room.isMember(mViewer)) {
            return;
        }
        synchronized (Hub.LOCK) {
            room.readAt.put(mViewer, Hub.now());
            Hub.touch(room);
        }
        SendBird.dispatch(room, null, null, (h, channel) -> h.onReadReceiptUpdated(channel));
        SendBird.dispatch(room, mViewer, null, (h, channel) -> h.onChannelChanged(channel));
    }

    public List<Member> getMembers() {
        return new ArrayList<>(mMembers);
    }

    public int getMemberCount() {
        return mMembers.size();
    }

    public int getUnreadMessageCount() {
        return mUnreadMessageCount;
    }

    public BaseMessage getLastMessage() {
        return mLastMessage;
    }

    public HiddenState getHiddenState() {
        return mHiddenState;
    }

    public Member.MemberState getMyMemberState() {
        return mMyMemberState;
    }

    public boolean isDistinct() {
        return mIsDistinct;
    }

    public boolean isPublic() {
        return mIsPublic;
    }

    public boolean isSuper() {
        return mIsSuper;
    }

    private boolean isOther(Member m, BaseMessage message) {
        return !m.getUserId().equals(mViewer) && (message.mSender == null || !m.getUserId().equals(message.mSender.mUserId));
    }

    /** Members other than the viewer and the sender who have read the message. */
    public List<Member> getReadMembers(BaseMessage message, boolean includeAllMembers) {
        List<Member> read = new ArrayList<>();
        if (message == null) {
            return read;
        }
        for (Member m : mMembers) {
            Long at = mReadAt.get(m.getUserId());
            if ((includeAllMembers || isOther(m, message)) && at != null && at >= message.mCreatedAt) {
                read.add(m);
            }
        }
        return read;
    }

    /** Members other than the viewer and the sender who have not read the message yet. */
    public int getUnreadMemberCount(BaseMessage message) {
        int count = 0;
        for (Member m : mMembers) {
            Long at = mReadAt.get(m.getUserId());
            if (isOther(m, message) && (at == null || at < message.mCreatedAt)) {
                count++;
            }
        }
        return count;
    }

    @Override
    JSONObject toJson() throws JSONException {
        JSONArray members = new JSONArray();
        for (Member m : mMembers) {
            members.put(m.toJson().put("state", m.getMemberState().name()));
        }
        JSONObject read = new JSONObject();
        for (Map.Entry<String, Long> e : mReadAt.entrySet()) {
            read.put(e.getKey(), e.getValue());
        }
        JSONObject o = new JSONObject()
                .put("channel_url", mUrl).put("name", mName).put("cover_url", mCoverUrl).put("data", mData)
                .put("custom_type", mCustomType).put("created_at", mCreatedAt).put("viewer", mViewer)
                .put("is_distinct", mIsDistinct).put("is_public", mIsPublic).put("is_super", mIsSuper)
                .put("members", members).put("read_at", read).put("unread_message_count", mUnreadMessageCount)
                .put("hidden_state", mHiddenState.name()).put("my_member_state", mMyMemberState.name());
        if (mLastMessage != null) {
            o.put("last_message", mLastMessage.toJson());
        }
        return o;
    }

    public static GroupChannel buildFromSerializedData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            GroupChannel c = new GroupChannel();
            c.mUrl = o.getString("channel_url");
            c.mName = o.optString("name");
            c.mCoverUrl = o.optString("cover_url");
            c.mData = o.optString("data");
            c.mCustomType = o.optString("custom_type");
            c.mCreatedAt = o.optLong("created_at");
            c.mViewer = o.optString("viewer");
            c.mIsDistinct = o.optBoolean("is_distinct");
            c.mIsPublic = o.optBoolean("is_public");
            c.mIsSuper = o.optBoolean("is_super");
            JSONArray members = o.optJSONArray("members");
            for (int i = 0; members != null && i < members.length(); i++) {
                JSONObject m = members.getJSONObject(i);
                c.mMembers.add(new Member(User.fromJson(m), Member.MemberState.valueOf(m.optString("state", "JOINED"))));
            }
            JSONObject read = o.optJSONObject("read_at");
            if (read != null) {
                for (Iterator<String> it = read.keys(); it.hasNext(); ) {
                    String k = it.next();
                    c.mReadAt.put(k, read.getLong(k));
                }
            }
            c.mUnreadMessageCount = o.optInt("unread_message_count");
            c.mHiddenState = HiddenState.valueOf(o.optString("hidden_state", "UNHIDDEN"));
            c.mMyMemberState = Member.MemberState.valueOf(o.optString("my_member_state", "NONE"));
            c.mLastMessage = BaseMessage.fromJson(o.optJSONObject("last_message"));
            return c;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupChannel && mUrl != null && mUrl.equals(((GroupChannel) o).mUrl);
    }

    @Override
    public int hashCode() {
        return mUrl == null ? 0 : mUrl.hashCode();
    }
}
