// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// what every channel offers - sending user and file messages (a pending message is returned at
// once and the outcome comes to the handler), resending a failed one, and listing messages around
// a time - against the in-memory service (Hub). Sending needs a connected user.
package com.sendbird.android;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class BaseChannel {
    public enum ChannelType {
        OPEN, GROUP
    }

    public enum MessageTypeFilter {
        ALL, USER, FILE, ADMIN
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    public interface ResendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    public interface SendFileMessageWithProgressHandler {
        void onProgress(int bytesSent, int totalBytesSent, int totalBytesToSend);

        void onSent(FileMessage fileMessage, SendBirdException e);
    }

    String mUrl;
    String mName = "";
    String mCoverUrl = "";
    String mData = "";
    String mCustomType = "";
    long mCreatedAt;

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public String getData() {
        return mData;
    }

    public String getCustomType() {
        return mCustomType;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public boolean isGroupChannel() {
        return this instanceof GroupChannel;
    }

    /**
     * Fixed false in this stub, unlike the SDK, where an open channel answers true.
     */
    public boolean isOpenChannel() {
        return false;
    }

    abstract JSONObject toJson() throws JSONException;

    public byte[] serialize() {
        try {
            return toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BaseChannel buildFromSerializedData(byte[] data) {
        // This stub rebuilds every channel through GroupChannel, while the SDK gives back an
        // OpenChannel or a GroupChannel, whichever the data describes.
        return GroupChannel.buildFromSerializedData(data);
    }

    // region sending

    private UserMessage pendingUserMessage(String message, String data, String customType) {
        UserMessage m = new UserMessage();
        m.mRequestId = UUID.randomUUID().toString();
        m.mChannelUrl = mUrl;
        m.mCreatedAt = System.currentTimeMillis();
        m.mUpdatedAt = m.mCreatedAt;
        m.mMessage = message == null ? "" : message;
        m.mData = data == null ? "" : data;
        m.mCustomType = customType == null ? "" : customType;
        User me = SendBird.getCurrentUser();
        m.mSender = me == null ? null : new Sender(me);
        m.mSendingStatus = BaseMessage.SendingStatus.PENDING;
        return m;
    }

    /** Checks a send and stores the message; returns the error, or null when stored. */
    private SendBirdException deliver(BaseMessage pending, BaseMessage[] out) {
        if (!SendBird.isConnected()) {
            return new SendBirdException("Connection required.", SendBirdException.ERR_CONNECTION_REQUIRED);
        }
        Hub.Room room = Hub.room(mUrl);
        if (room == null) {
            return new SendBirdException("Channel not found.", SendBirdException.ERR_CHANNEL_NOT_FOUND);
        }
        String me = SendBird.currentUserId();
        if (!room.isMember(me)) {
            return new SendBirdException("Not a member of the channel.", SendBirdException.ERR_INVALID_PARAMETER);
        }
        pending.mSender = new Sender(Hub.user(me));
        final BaseMessage sent = Hub.post(room, pending);
        out[0] = sent;
        SendBird.dispatch(room, null, me, (h, channel) -> {
            h.onMessageReceived(channel, sent);
            h.onChannelChanged(channel);
        });
        SendBird.dispatch(room, me, null, (h, channel) -> h.onChannelChanged(channel));
        return null;
    }

    private UserMessage failed(BaseMessage pending, SendBirdException e) {
        return (UserMessage) pending.copyWith(BaseMessage.SendingStatus.FAILED, 0, pending.mCreatedAt, e.getCode());
    }

    public UserMessage sendUserMessage(UserMessageParams params, final SendUserMessageHandler handler) {
        final UserMessage pending = pendingUserMessage(params.getMessage(), params.getData(), params.getCustomType());
        final UserMessage toSend = (UserMessage) pending.copy();
        SendBird.post(() -> {
            SendBirdException e = toSend.mMessage.isEmpty()
                    ? new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER) : null;
            BaseMessage[] out = new BaseMessage[1];
            if (e == null) {
                e = deliver(toSend, out);
            }
            if (handler != null) {
                handler.onSent(e == null ? (UserMessage) out[0] : failed(toSend, e), e);
            }
        });
        return pending;
    }

    /** Sends a failed user message again under its request id. */
    public UserMessage resendUserMessage(UserMessage message, final ResendUserMessageHandler handler) {
        final UserMessage toSend = (UserMessage) message.copy();
        toSend.mSendingStatus = BaseMessage.SendingStatus.PENDING;
        SendBird.post(() -> {
            SendBirdException e = toSend.mMessage.isEmpty()
                    ? new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER) : null;
            BaseMessage[] out = new BaseMessage[1];
            if (e == null) {
                e = deliver(toSend, out);
            }
            if (handler != null) {
                handler.onSent(e == null ? (UserMessage) out[0] : failed(toSend, e), e);
            }
        });
        return toSend;
    }

    /** The file stays where it is; the message carries its file:// URL. */
    public FileMessage sendFileMessage(File file, String name, String type, int size, String data, String customType,
                                       List<FileMessage.ThumbnailSize> thumbnailSizes, final SendFileMessageWithProgressHandler handler) {
        // thumbnailSizes is never read here, so no thumbnails are made, whereas the SDK makes them
        // at the listed sizes for image files.
        UserMessage base = pendingUserMessage("", data, customType);
        final FileMessage pending = new FileMessage();
        base.copyBase(pending);
        pending.mName = name == null ? "" : name;
        pending.mType = type == null ? "" : type;
        pending.mSize = size;
        // Nothing is uploaded, unlike the SDK, where the message's URL points to the copy the
        // service stores.
        pending.mUrl = file == null ? "" : Uri.fromFile(file).toString();
        final FileMessage toSend = (FileMessage) pending.copy();
        SendBird.post(() -> {
            SendBirdException e = (file == null || !file.exists())
                    ? new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER) : null;
            BaseMessage[] out = new BaseMessage[1];
            if (e == null) {
                if (handler != null) {
                    // Progress comes once, with every byte already counted, while the SDK reports
                    // it step by step as the upload goes on.
                    handler.onProgress(size, size, size);
                }
                e = deliver(toSend, out);
            }
            if (handler != null) {
                handler.onSent(e == null ? (FileMessage) out[0]
                        : (FileMessage) toSend.copyWith(BaseMessage.SendingStatus.FAILED, 0, toSend.mCreatedAt, e.getCode()), e);
            }
        });
        return pending;
    }

    // endregion

    // region listing

    private static boolean matches(BaseMessage m, MessageTypeFilter type, String customType, List<String> senderUserIds) {
        if (type == MessageTypeFilter.USER && !(m instanceof UserMessage)
                || type == MessageTypeFilter.FILE && !(m instanceof FileMessage)
                || type == MessageTypeFilter.ADMIN && !(m instanceof AdminMessage)) {
            return false;
        }
        if (customType != null && !customType.isEmpty() && !customType.equals(m.mCustomType)) {
            return false;
        }
        return senderUserIds == null || senderUserIds.isEmpty()
                || (m.mSender != null && senderUserIds.contains(m.mSender.mUserId));
    }

    private List<BaseMessage> listFor(MessageTypeFilter type, String customType, List<String> senderUserIds) {
        Hub.Room room = Hub.room(mUrl);
        List<BaseMessage> result = new ArrayList<>();
        if (room == null) {
            return result;
        }
        synchronized (Hub.LOCK) {
            for (BaseMessage m : room.visibleTo(viewer())) {
                if (matches(m, type, customType, senderUserIds)) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    /** The user this channel object shows the channel to. */
    abstract String viewer();

    private static List<BaseMessage> before(List<BaseMessage> all, long ts, boolean inclusive, int limit) {
        List<BaseMessage> out = new ArrayList<>();
        for (BaseMessage m : all) {
            if (m.mCreatedAt < ts || (inclusive && m.mCreatedAt == ts)) {
                out.add(m);
            }
        }
        return out.size() > limit ? new ArrayList<>(out.subList(out.size() - limit, out.size())) : out;
    }

    private static List<BaseMessage> after(List<BaseMessage> all, long ts, boolean inclusive, int limit) {
        List<BaseMessage> out = new ArrayList<>();
        for (BaseMessage m : all) {
            if ((m.mCreatedAt > ts || (inclusive && m.mCreatedAt == ts)) && out.size() < limit) {
                out.add(m);
            }
        }
        return out;
    }

    private void answer(final List<BaseMessage> list, boolean reverse, final GetMessagesHandler handler) {
        if (reverse) {
            Collections.reverse(list);
        }
        final SendBirdException e = SendBird.isConnected() ? null
                : new SendBirdException("Connection required.", SendBirdException.ERR_CONNECTION_REQUIRED);
        SendBird.post(() -> {
            if (handler != null) {
                handler.onResult(e == null ? list : null, e);
            }
        });
    }

    public void getPreviousMessagesByTimestamp(long ts, boolean isInclusive, int limit, boolean reverse, MessageTypeFilter messageType,
                                               String customType, List<String> senderUserIds, GetMessagesHandler handler) {
        answer(before(listFor(messageType, customType, senderUserIds), ts, isInclusive, limit), reverse, handler);
    }

    public void getNextMessagesByTimestamp(long ts, boolean isInclusive, int limit, boolean reverse, MessageTypeFilter messageType,
                                           String customType, List<String> senderUserIds, GetMessagesHandler handler) {
        answer(after(listFor(messageType, customType, senderUserIds), ts, isInclusive, limit), reverse, handler);
    }

    /** Messages up to and at ts (at most prevLimit), then after it (at most nextLimit). */
    public void getPreviousAndNextMessagesByTimestamp(long ts, int prevLimit, int nextLimit, boolean reverse, MessageTypeFilter messageType,
                                                      String customType, List<String> senderUserIds, GetMessagesHandler handler) {
        List<BaseMessage> all = listFor(messageType, customType, senderUserIds);
        List<BaseMessage> list = before(all, ts, true, prevLimit);
        list.addAll(after(all, ts, false, nextLimit));
        answer(list, reverse, handler);
    }

    // endregion
}
