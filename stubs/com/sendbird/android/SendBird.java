// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves.
// Entry point of a small working chat client against the in-memory service (Hub): the current
// user and the connection, channel handlers that hear about channels and messages of the
// connected user, whoever added them, the channel change log, unread counts, and the push-token
// calls, which register a Huawei token for the connected user with the service (Hub), which
// pushes messages to it (FCM tokens only get their answer). Callbacks run on the main thread.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendBird {
    public enum ConnectionState {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS, PENDING, ERROR
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface GetMyGroupChannelChangeLogsHandler {
        void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, boolean hasMore, String token, SendBirdException e);
    }

    /** Events of channels; only onMessageReceived must be given. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageDeleted(BaseChannel channel, long messageId) {
        }

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onUserReceivedInvitation(GroupChannel channel, User inviter, List<User> invitees) {
        }

        public void onUserDeclinedInvitation(GroupChannel channel, User inviter, User invitee) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onUserMuted(BaseChannel channel, User user) {
        }

        public void onUserUnmuted(BaseChannel channel, User user) {
        }

        public void onUserBanned(BaseChannel channel, User user) {
        }

        public void onUserUnbanned(BaseChannel channel, User user) {
        }

        public void onChannelFrozen(BaseChannel channel) {
        }

        public void onChannelUnfrozen(BaseChannel channel) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
        }

        public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaData) {
        }

        public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaData) {
        }

        public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
        }

        public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounters) {
        }

        public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounters) {
        }

        public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
        }

        public void onChannelHidden(GroupChannel channel) {
        }
    }

    /** The same push-token calls for Huawei's push service, which register the token for the connected user with the service. */
    public static class HMS {
        public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
            User user = sCurrentUser;
            if (user != null) {
                Hub.addPushToken(user.getUserId(), token);
            }
            SendBird.registerPushTokenForCurrentUser(token, handler);
        }

        public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
            User user = sCurrentUser;
            if (user != null) {
                Hub.removePushTokens(user.getUserId());
            }
            SendBird.unregisterPushTokenAllForCurrentUser(handler);
        }
    }

    interface Event {
        void fire(ChannelHandler handler, GroupChannel channel);
    }

    private static final Map<String, ChannelHandler> sChannelHandlers = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> sConnectionHandlers = new LinkedHashMap<>();
    private static volatile User sCurrentUser;
    private static volatile ConnectionState sState = ConnectionState.CLOSED;
    private static String sPendingPushToken;
    private static Handler sMainHandler;

    /**
     * Only checks that both arguments are non-null and keeps neither, unlike the SDK, whose init
     * sets itself up with the app id and context before any connect.
     */
    public static boolean init(String appId, Context context) {
        return appId != null && context != null;
    }

    static void post(Runnable r) {
        synchronized (SendBird.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        sMainHandler.post(r);
    }

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    /** Any user id is accepted; the access token is not checked by the stand-in. */
    public static void connect(final String userId, String accessToken, final ConnectHandler handler) {
        if (userId == null || userId.isEmpty()) {
            post(() -> {
                if (handler != null) {
                    handler.onConnected(null, new SendBirdException("Invalid user id.", SendBirdException.ERR_INVALID_PARAMETER));
                }
            });
            return;
        }
        final User user = Hub.user(userId);
        sCurrentUser = user;
        sState = ConnectionState.OPEN;
        post(() -> {
            if (handler != null) {
                handler.onConnected(user, null);
            }
        });
    }

    public static void disconnect(final DisconnectHandler handler) {
        sCurrentUser = null;
        sState = ConnectionState.CLOSED;
        post(() -> {
            if (handler != null) {
                handler.onDisconnected();
            }
        });
    }

    public static ConnectionState getConnectionState() {
        return sState;
    }

    public static User getCurrentUser() {
        return sCurrentUser;
    }

    static String currentUserId() {
        User u = sCurrentUser;
        return u == null ? null : u.getUserId();
    }

    static boolean isConnected() {
        return sState == ConnectionState.OPEN && sCurrentUser != null;
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        if (identifier == null || handler == null) {
            return;
        }
        synchronized (sChannelHandlers) {
            sChannelHandlers.put(identifier, handler);
        }
    }

    public static ChannelHandler removeChannelHandler(String identifier) {
        synchronized (sChannelHandlers) {
            return sChannelHandlers.remove(identifier);
        }
    }

    /**
     * Connection handlers are only stored and removed here and nothing calls them, unlike the SDK,
     * which calls them as it reconnects after a dropped connection.
     */
    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        synchronized (sConnectionHandlers) {
            sConnectionHandlers.put(identifier, handler);
        }
    }

    public static ConnectionHandler removeConnectionHandler(String identifier) {
        synchronized (sConnectionHandlers) {
            return sConnectionHandlers.remove(identifier);
        }
    }

    /**
     * Tells the handlers about an event of a room the connected user is a member of, with the
     * channel as that user sees it. onlyUser / exceptUser, when set, narrow whom it is told to.
     */
    static void dispatch(Hub.Room room, String onlyUser, String exceptUser, final Event event) {
        String me = currentUserId();
        if (!room.isMember(me) || (onlyUser != null && !onlyUser.equals(me)) || (exceptUser != null && exceptUser.equals(me))) {
            return;
        }
        List<ChannelHandler> handlers;
        synchronized (sChannelHandlers) {
            handlers = new ArrayList<>(sChannelHandlers.values());
        }
        final GroupChannel channel = GroupChannel.instance(room, me);
        for (final ChannelHandler handler : handlers) {
            post(() -> event.fire(handler, channel));
        }
    }

    public static void getTotalUnreadMessageCount(final GroupChannel.GroupChannelTotalUnreadMessageCountHandler handler) {
        final String userId = currentUserId();
        final int count = userId == null ? 0 : Hub.totalUnread(userId);
        post(() -> {
            if (handler != null) {
                handler.onResult(count, userId == null ? new SendBirdException("Connection required.", SendBirdException.ERR_CONNECTION_REQUIRED) : null);
            }
        });
    }

    public static void getMyGroupChannelChangeLogsByTimestamp(long ts, List<String> customTypes, boolean includeEmpty, GetMyGroupChannelChangeLogsHandler handler) {
        changeLogs(Hub.changeIndexAfter(ts), customTypes, includeEmpty, handler);
    }

    public static void getMyGroupChannelChangeLogsByToken(String token, List<String> customTypes, boolean includeEmpty, GetMyGroupChannelChangeLogsHandler handler) {
        int from;
        try {
            from = Integer.parseInt(token);
        } catch (NumberFormatException e) {
            from = 0;
        }
        changeLogs(from, customTypes, includeEmpty, handler);
    }

    private static void changeLogs(int from, List<String> customTypes, boolean includeEmpty, final GetMyGroupChannelChangeLogsHandler handler) {
        final String userId = currentUserId();
        final List<GroupChannel> updated = new ArrayList<>();
        final List<String> deleted = new ArrayList<>();
        final String token;
        synchronized (Hub.LOCK) {
            token = Hub.changeToken();
            if (userId != null) {
                for (String url : Hub.changedSince(from)) {
                    Hub.Room r = Hub.room(url);
                    if (!r.isMember(userId)) {
                        deleted.add(url);
                    } else if ((customTypes == null || customTypes.contains(r.customType))
                            && (includeEmpty || !r.visibleTo(userId).isEmpty())) {
                        updated.add(GroupChannel.instance(r, userId));
                    }
                }
            }
        }
        post(() -> {
            if (handler != null) {
                if (userId == null) {
                    handler.onResult(null, null, false, null, new SendBirdException("Connection required.", SendBirdException.ERR_CONNECTION_REQUIRED));
                } else {
                    // hasMore is always false and every change since the token comes in one
                    // result, unlike the SDK, which pages change logs and sets hasMore while more
                    // remain.
                    handler.onResult(updated, deleted, false, token, null);
                }
            }
        });
    }

    /** Without a connected user the token is kept as pending, as the SDK does. */
    public static void registerPushTokenForCurrentUser(String token, final RegisterPushTokenWithStatusHandler handler) {
        final PushTokenRegistrationStatus status;
        if (sCurrentUser == null) {
            sPendingPushToken = token;
            status = PushTokenRegistrationStatus.PENDING;
        } else {
            sPendingPushToken = null;
            // SUCCESS is answered without the token going anywhere, unlike the SDK, which
            // registers it with its server before answering; the error argument is always null
            // here.
            status = PushTokenRegistrationStatus.SUCCESS;
        }
        post(() -> {
            if (handler != null) {
                handler.onRegistered(status, null);
            }
        });
    }

    public static String getPendingPushToken() {
        return sPendingPushToken;
    }

    public static void unregisterPushTokenAllForCurrentUser(final UnregisterPushTokenHandler handler) {
        // Only the pending token is cleared, unlike the SDK, which removes the user's tokens from
        // its server; the handler always gets null.
        sPendingPushToken = null;
        post(() -> {
            if (handler != null) {
                handler.onUnregistered(null);
            }
        });
    }
}
