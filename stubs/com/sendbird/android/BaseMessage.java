// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a message of a channel. Messages are kept by the in-memory stand-in (Hub) and serialize to JSON
// so that the SyncManager's local database can store and rebuild them.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Keeps only core fields, without the mentions, meta arrays and thread data that SendBird's
 * BaseMessage carries.
 */
public abstract class BaseMessage {
    public enum SendingStatus {
        NONE, PENDING, FAILED, SUCCEEDED, CANCELED
    }

    long mMessageId;
    String mRequestId = "";
    String mChannelUrl;
    long mCreatedAt;
    long mUpdatedAt;
    String mMessage = "";
    String mData = "";
    String mCustomType = "";
    Sender mSender;
    SendingStatus mSendingStatus = SendingStatus.NONE;
    int mErrorCode;

    abstract String kind();

    /** A copy carrying the given state, as the SDK hands out a new object for each outcome. */
    abstract BaseMessage copy();

    BaseMessage copyWith(SendingStatus status, long messageId, long createdAt, int errorCode) {
        BaseMessage m = copy();
        m.mSendingStatus = status;
        m.mMessageId = messageId;
        m.mCreatedAt = createdAt;
        m.mUpdatedAt = createdAt;
        m.mErrorCode = errorCode;
        return m;
    }

    void copyBase(BaseMessage to) {
        to.mMessageId = mMessageId;
        to.mRequestId = mRequestId;
        to.mChannelUrl = mChannelUrl;
        to.mCreatedAt = mCreatedAt;
        to.mUpdatedAt = mUpdatedAt;
        to.mMessage = mMessage;
        to.mData = mData;
        to.mCustomType = mCustomType;
        to.mSender = mSender;
        to.mSendingStatus = mSendingStatus;
        to.mErrorCode = mErrorCode;
    }

    public long getMessageId() {
        return mMessageId;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getChannelUrl() {
        return mChannelUrl;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getData() {
        return mData;
    }

    public String getCustomType() {
        return mCustomType;
    }

    public Sender getSender() {
        return mSender;
    }

    public SendingStatus getSendingStatus() {
        return mSendingStatus;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    void writeJson(JSONObject o) throws JSONException {
    }

    void readJson(JSONObject o) {
    }

    JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject()
                .put("kind", kind())
                .put("message_id", mMessageId)
                .put("request_id", mRequestId)
                .put("channel_url", mChannelUrl)
                .put("created_at", mCreatedAt)
                .put("updated_at", mUpdatedAt)
                .put("message", mMessage)
                .put("data", mData)
                .put("custom_type", mCustomType)
                .put("sending_status", mSendingStatus.name())
                .put("error_code", mErrorCode);
        if (mSender != null) {
            o.put("sender", mSender.toJson());
        }
        writeJson(o);
        return o;
    }

    static BaseMessage fromJson(JSONObject o) {
        if (o == null) {
            return null;
        }
        BaseMessage m;
        switch (o.optString("kind")) {
            case "file":
                m = new FileMessage();
                break;
            case "admin":
                m = new AdminMessage();
                break;
            default:
                m = new UserMessage();
        }
        m.mMessageId = o.optLong("message_id");
        m.mRequestId = o.optString("request_id");
        m.mChannelUrl = o.optString("channel_url");
        m.mCreatedAt = o.optLong("created_at");
        m.mUpdatedAt = o.optLong("updated_at");
        m.mMessage = o.optString("message");
        m.mData = o.optString("data");
        m.mCustomType = o.optString("custom_type");
        m.mSendingStatus = SendingStatus.valueOf(o.optString("sending_status", "NONE"));
        m.mErrorCode = o.optInt("error_code");
        m.mSender = Sender.fromJson(o.optJSONObject("sender"));
        m.readJson(o);
        return m;
    }

    public byte[] serialize() {
        try {
            return toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BaseMessage buildFromSerializedData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return fromJson(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{messageId=" + mMessageId + ", requestId=" + mRequestId
                + ", channelUrl=" + mChannelUrl + ", createdAt=" + mCreatedAt + ", status=" + mSendingStatus
                + ", message=" + mMessage + "}";
    }
}
