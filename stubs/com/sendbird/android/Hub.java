// Stands in for the SendBird chat service that SendBird Chat SDK v3 talks to, which can't be had
// here: an in-memory service inside this process. It keeps users, group channels with their
// members, read marks and hidden states, and every channel's messages, plus a change log of
// channels for the change-log calls. Times come from one clock that never repeats a value.
// Its public part is the service's platform API, which the stand-in for the app's server
// (stubs/localserver, in this process) calls: users, channels, messages sent for a user, and
// unread counts. It keeps the Huawei push tokens users registered and pushes each message sent
// to the channel's other members who have one, through Huawei's push service (com.huawei.hms.push).
package com.sendbird.android;

import com.huawei.hms.push.PushServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Hub {
    static final Object LOCK = new Object();

    private static final Map<String, User> sUsers = new HashMap<>();
    private static final Map<String, Room> sRooms = new LinkedHashMap<>();
    /** Change log: entry i holds the URL of the channel changed by change i + 1, at sChangeTimes[i]. */
    private static final List<String> sChanges = new ArrayList<>();
    private static final List<Long> sChangeTimes = new ArrayList<>();
    /** Per user: the Huawei push tokens registered. */
    private static final Map<String, Set<String>> sPushTokens = new HashMap<>();
    private static long sLastTs;
    private static long sLastMessageId;

    static final class Room {
        final String url;
        String name;
        String coverUrl;
        String data;
        String customType;
        boolean distinct;
        boolean isPublic;
        boolean isSuper;
        final long createdAt;
        final List<String> members = new ArrayList<>();
        final Map<String, Member.MemberState> memberStates = new HashMap<>();
        final Map<String, Long> readAt = new HashMap<>();
        final Map<String, GroupChannel.HiddenState> hidden = new HashMap<>();
        /** Per member: messages created before this time are no longer shown to that member. */
        final Map<String, Long> clearedAt = new HashMap<>();
        /** Ascending by creation time. */
        final List<BaseMessage> messages = new ArrayList<>();

        Room(String url, long createdAt) {
            this.url = url;
            this.createdAt = createdAt;
        }

        boolean isMember(String userId) {
            return userId != null && members.contains(userId);
        }

        List<BaseMessage> visibleTo(String userId) {
            Long cleared = clearedAt.get(userId);
            if (cleared == null) {
                return new ArrayList<>(messages);
            }
            List<BaseMessage> list = new ArrayList<>();
            for (BaseMessage m : messages) {
                if (m.mCreatedAt >= cleared) {
                    list.add(m);
                }
            }
            return list;
        }

        int unreadCount(String userId) {
            Long read = readAt.get(userId);
            long since = read == null ? 0 : read;
            int count = 0;
            for (BaseMessage m : visibleTo(userId)) {
                if (m.mCreatedAt > since && (m.mSender == null || !userId.equals(m.mSender.mUserId))) {
                    count++;
                }
            }
            return count;
        }

        BaseMessage lastMessageFor(String userId) {
            List<BaseMessage> list = visibleTo(userId);
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }

        GroupChannel.HiddenState hiddenState(String userId) {
            GroupChannel.HiddenState s = hidden.get(userId);
            return s == null ? GroupChannel.HiddenState.UNHIDDEN : s;
        }
    }

    private Hub() {
    }

    /** Milliseconds since the epoch, strictly greater than any value given before. */
    static long now() {
        synchronized (LOCK) {
            long t = System.currentTimeMillis();
            sLastTs = t > sLastTs ? t : sLastTs + 1;
            return sLastTs;
        }
    }

    static User user(String userId) {
        synchronized (LOCK) {
            User u = sUsers.get(userId);
            if (u == null) {
                u = new User(userId, userId, "");
                sUsers.put(userId, u);
            }
            return u;
        }
    }

    static Room room(String url) {
        synchronized (LOCK) {
            return url == null ? null : sRooms.get(url);
        }
    }

    static List<Room> rooms() {
        synchronized (LOCK) {
            return new ArrayList<>(sRooms.values());
        }
    }

    /** A distinct channel with the same members is reused, as the service does. */
    static Room createRoom(List<String> userIds, boolean distinct, String name, String coverUrl, String data, String customType) {
        synchronized (LOCK) {
            if (distinct) {
                for (Room r : sRooms.values()) {
                    if (r.distinct && r.members.size() == userIds.size() && r.members.containsAll(userIds)) {
                        return r;
                    }
                }
            }
            Room r = new Room("sendbird_group_channel_" + UUID.randomUUID().toString().replace("-", ""), now());
            r.name = name == null ? "" : name;
            r.coverUrl = coverUrl == null ? "" : coverUrl;
            r.data = data == null ? "" : data;
            r.customType = customType == null ? "" : customType;
            r.distinct = distinct;
            for (String id : userIds) {
                if (!r.members.contains(id)) {
                    user(id);
                    r.members.add(id);
                    r.memberStates.put(id, Member.MemberState.JOINED);
                }
            }
            sRooms.put(r.url, r);
            touch(r);
            return r;
        }
    }

    /** Creates the user, or gives it a new nickname and profile image. */
    public static void saveUser(String userId, String nickname, String profileUrl) {
        synchronized (LOCK) {
            User u = user(userId);
            u.mNickname = nickname == null ? "" : nickname;
            u.mProfileUrl = profileUrl == null ? "" : profileUrl;
        }
    }

    /** Creates a channel of the given users, tells their handlers and gives its URL. */
    public static String createChannel(List<String> userIds, String name, String data, String customType) {
        Room room = createRoom(userIds, false, name, "", data, customType);
        SendBird.dispatch(room, null, null, (h, channel) -> h.onChannelChanged(channel));
        return room.url;
    }

    /** Sends a user message to the channel for one of its members and tells the members' handlers. */
    public static void sendUserMessage(String channelUrl, String senderId, String message, String data, String customType) {
        Room room = room(channelUrl);
        UserMessage pending = new UserMessage();
        pending.mRequestId = UUID.randomUUID().toString();
        pending.mChannelUrl = channelUrl;
        pending.mMessage = message;
        pending.mData = data;
        pending.mCustomType = customType;
        pending.mSender = new Sender(user(senderId));
        final BaseMessage sent = post(room, pending);
        SendBird.dispatch(room, null, senderId, (h, channel) -> {
            h.onMessageReceived(channel, sent);
            h.onChannelChanged(channel);
        });
        SendBird.dispatch(room, senderId, null, (h, channel) -> h.onChannelChanged(channel));
    }

    /** Stores a message sent to the room: gives it its id and time and unhides auto-unhide members. */
    static BaseMessage post(Room r, BaseMessage pending) {
        synchronized (LOCK) {
            BaseMessage m = pending.copyWith(BaseMessage.SendingStatus.SUCCEEDED, ++sLastMessageId, now(), 0);
            r.messages.add(m);
            for (String id : r.members) {
                if (r.hiddenState(id) == GroupChannel.HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE) {
                    r.hidden.remove(id);
                }
            }
            if (m.mSender != null) {
                r.readAt.put(m.mSender.mUserId, m.mCreatedAt);
            }
            touch(r);
            push(r, m);
            return m;
        }
    }

    static void addPushToken(String userId, String token) {
        synchronized (LOCK) {
            if (token != null && !token.isEmpty()) {
                sPushTokens.computeIfAbsent(userId, id -> new HashSet<>()).add(token);
            }
        }
    }

    static void removePushTokens(String userId) {
        synchronized (LOCK) {
            sPushTokens.remove(userId);
        }
    }

    /**
     * Pushes a user's message to each other member's tokens, in the service's push payload:
     * "message", the text (a file's name), and "sendbird", the message with its channel and sender.
     */
    private static void push(Room r, BaseMessage m) {
        if (m.mSender == null) {
            return;
        }
        String text = m instanceof FileMessage ? ((FileMessage) m).mName : m.mMessage;
        for (String id : r.members) {
            if (id.equals(m.mSender.mUserId) || !sPushTokens.containsKey(id)) {
                continue;
            }
            Map<String, String> data = new HashMap<>();
            data.put("message", text);
            try {
                data.put("sendbird", new JSONObject().put("message", text)
                        .put("channel", new JSONObject().put("channel_url", r.url).put("name", r.name))
                        .put("sender", new JSONObject().put("id", m.mSender.mUserId).put("name", m.mSender.mNickname)
                                .put("profile_url", m.mSender.mProfileUrl)).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            for (String token : sPushTokens.get(id)) {
                PushServer.send(token, data);
            }
        }
    }

    /** Records a change of the room and brings every channel object of it up to date. */
    static void touch(Room r) {
        synchronized (LOCK) {
            sChanges.add(r.url);
            sChangeTimes.add(now());
            GroupChannel.refill(r);
        }
    }

    static String changeToken() {
        synchronized (LOCK) {
            return String.valueOf(sChanges.size());
        }
    }

    static int changeIndexAfter(long ts) {
        synchronized (LOCK) {
            int i = 0;
            while (i < sChangeTimes.size() && sChangeTimes.get(i) <= ts) {
                i++;
            }
            return i;
        }
    }

    /** URLs of channels changed from change index `from` on, each once, oldest change first. */
    static List<String> changedSince(int from) {
        synchronized (LOCK) {
            List<String> urls = new ArrayList<>();
            for (int i = Math.max(0, from); i < sChanges.size(); i++) {
                String url = sChanges.get(i);
                urls.remove(url);
                urls.add(url);
            }
            return urls;
        }
    }

    /** Total unread messages of the user over the channels the user has joined. */
    public static int totalUnread(String userId) {
        return totalUnread(userId, sRooms.keySet());
    }

    /** Unread messages of the user over those of the given channels the user has joined. */
    public static int totalUnread(String userId, Collection<String> channelUrls) {
        synchronized (LOCK) {
            int total = 0;
            for (Room r : sRooms.values()) {
                if (channelUrls.contains(r.url) && r.isMember(userId) && r.memberStates.get(userId) == Member.MemberState.JOINED) {
                    total += r.unreadCount(userId);
                }
            }
            return total;
        }
    }
}
