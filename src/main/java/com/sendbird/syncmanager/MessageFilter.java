/*
 * Describes which messages of a channel a collection wants, using three conditions: a message
 * type, an optional custom type and an optional list of sender user ids. isValidMessage applies
 * all three conditions to a single message, and isEquals compares two filters. toJson and the
 * string constructor turn a filter into JSON text and back, using the keys message_type_filter,
 * custom_type and senderUserIds. An empty custom type or an empty sender list means that condition
 * is not applied.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.Sender;
import com.sendbird.android.UserMessage;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;
import com.sendbird.android.shadow.com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class MessageFilter {
    private BaseChannel.MessageTypeFilter mMessageTypeFilter;
    private String mCustomType;
    private List<String> mSenderUserIds;

    @SuppressWarnings("unused")
    public MessageFilter(BaseChannel.MessageTypeFilter messageTypeFilter, String customType, List<String> userIds) {
        mMessageTypeFilter = messageTypeFilter;
        mCustomType = customType;
        mSenderUserIds = userIds;

        if (mCustomType == null) {
            mCustomType = "";
        }
        if (mSenderUserIds == null) {
            mSenderUserIds = new ArrayList<>();
        }
    }

    @SuppressWarnings("unused")
    public BaseChannel.MessageTypeFilter getMessageTypeFilter() {
        return mMessageTypeFilter;
    }

    @SuppressWarnings("unused")
    public String getCustomType() {
        return mCustomType;
    }

    @SuppressWarnings("unused")
    public List<String> getSenderUserIds() {
        return mSenderUserIds;
    }

    /**
     * Reads the format that toJson writes. A JsonSyntaxException or UnsupportedOperationException
     * is swallowed. Fields set before the failure keep their values and later ones stay null, so
     * the result can hold a null custom type or sender list.
     */
    MessageFilter(String jsonString) {
        JsonParser jsonParser = new JsonParser();
        try {
            JsonObject data = jsonParser.parse(jsonString).getAsJsonObject();

            // Any unknown type string falls back to ALL through toMessageTypeFilter.
            mMessageTypeFilter = toMessageTypeFilter(data.get("message_type_filter").getAsString());
            mCustomType = data.get("custom_type").getAsString();
            mSenderUserIds = new ArrayList<>();

            JsonArray jsonArray = data.get("senderUserIds").getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                String userId = jsonArray.get(i).getAsString();
                mSenderUserIds.add(userId);
            }
        } catch (JsonSyntaxException | UnsupportedOperationException ignore) {
        }
    }

    /**
     * Inverse of toMessageTypeFilter. The two string sets must match for a JSON round trip to give
     * back the same type.
     */
    private String getMessageTypeFilterAsString() {
        switch (mMessageTypeFilter) {
            case FILE:
                return "file";
            case USER:
                return "user";
            case ADMIN:
                return "admin";
            case ALL:
            default:
                return "all";
        }
    }

    private BaseChannel.MessageTypeFilter toMessageTypeFilter(String stringFilter) {
        switch (stringFilter) {
            case "file":
                return BaseChannel.MessageTypeFilter.FILE;
            case "admin":
                return BaseChannel.MessageTypeFilter.ADMIN;
            case "user":
                return BaseChannel.MessageTypeFilter.USER;
            case "all":
            default:
                return BaseChannel.MessageTypeFilter.ALL;
        }
    }

    /**
     * A null sender list is written as an empty array, which the string constructor reads back as
     * an empty list.
     */
    String toJson() {
        JsonObject data = new JsonObject();
        data.addProperty("message_type_filter", getMessageTypeFilterAsString());
        data.addProperty("custom_type", mCustomType);

        JsonArray userIdArray = new JsonArray();
        if (mSenderUserIds != null) {
            for (String userId : mSenderUserIds) {
                userIdArray.add(userId);
            }
        }
        data.add("senderUserIds", userIdArray);

        return data.toString();
    }

    /**
     * Sender ids are compared as an unordered set: equal size plus membership both ways, so
     * ["a","a"] and ["a","b"] differ.
     */
    boolean isEquals(MessageFilter messageFilter) {
        if (mMessageTypeFilter != messageFilter.getMessageTypeFilter()) {
            return false;
        }

        if (!mCustomType.equals(messageFilter.getCustomType())) {
            return false;
        }

        if (mSenderUserIds.size() != (messageFilter.getSenderUserIds().size())) {
            return false;
        }

        for (String userId : mSenderUserIds) {
            if ((messageFilter.getSenderUserIds().indexOf(userId) == -1)) {
                return false;
            }
        }

        for (String userId : messageFilter.getSenderUserIds()) {
            if ((mSenderUserIds.indexOf(userId) == -1)) {
                return false;
            }
        }

        return true;
    }

    /**
     * True only when the filter sets no condition (type ALL, no custom type, no sender ids), in
     * which case isValidMessage accepts every message.
     */
    boolean isParent() {
        if (mMessageTypeFilter == BaseChannel.MessageTypeFilter.ALL && ((mCustomType == null) || (mCustomType.isEmpty()))) {
            return mSenderUserIds == null || mSenderUserIds.isEmpty();
        } else {
            return false;
        }
    }

    /**
     * Checks custom type, then sender, then message type, and any failing check rejects the
     * message. Only UserMessage and FileMessage give a sender here, so when sender ids are set,
     * every other message, such as an AdminMessage, is rejected.
     */
    boolean isValidMessage(BaseMessage message) {
        // When a custom type is set, the message's custom type must match it exactly, with case.
        if ((mCustomType != null) && (!mCustomType.isEmpty()) && (!mCustomType.equals(message.getCustomType()))) {
            return false;
        }

        if ((mSenderUserIds != null) && (mSenderUserIds.size() != 0)) {
            String userId = null;
            if (message instanceof UserMessage) {
                Sender user = ((UserMessage) message).getSender();
                userId = user.getUserId();
            } else if (message instanceof FileMessage) {
                Sender user = ((FileMessage) message).getSender();
                userId = user.getUserId();
            }

            if (userId == null) {
                return false;
            }

            boolean valid = false;
            for (String validUserId : mSenderUserIds) {
                if (validUserId.equals(userId)) {
                    valid = true;
                    break;
                }
            }
            if (!valid) {
                return false;
            }
        }

        // Type ALL, or a null type, lets the message pass all three of these type checks.
        if ((mMessageTypeFilter == BaseChannel.MessageTypeFilter.USER) && (!(message instanceof UserMessage))) {
            return false;
        }

        if ((mMessageTypeFilter == BaseChannel.MessageTypeFilter.FILE) && (!(message instanceof FileMessage))) {
            return false;
        }

        if ((mMessageTypeFilter == BaseChannel.MessageTypeFilter.ADMIN) && (!(message instanceof AdminMessage))) {
            return false;
        }

        return true;
    }
}
