/*
 * Static helpers for a message and channel sync layer. They build a stable key from a list of
 * channel custom types, and map a group-channel list order to a small integer code or to a
 * per-channel paging offset string. They also sort messages by creation time and read a request id
 * and request state uniformly across admin, user and file messages. The methods share no state
 * beyond two constants, so they can be called in any order.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.UserMessage;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class SyncManagerUtils {
    /**
     * Placed only between sorted custom types, never before the first or after the last.
     */
    private static final String CUSTOM_TYPE_DELIMITER = "_CT_DELIMITER_";
    static final long ONE_DAY_IN_MILLIS = 24 * 3600 * 1000L;
    /**
     * Sorts the caller's list in place, so the same types in any order give the same string; e.g.
     * ["b","a"] becomes "a_CT_DELIMITER_b". A null list and an empty list both give the empty
     * string.
     */
    static String concatenateCustomTypes(List<String> customTypes) {
        if (customTypes == null) {
            return "";
        }

        Collections.sort(customTypes);

        StringBuilder concatenatedBuilder = new StringBuilder();
        for (int i = 0; i < customTypes.size(); ++i) {
            concatenatedBuilder.append(customTypes.get(i));

            if (i != (customTypes.size() - 1)) {
                concatenatedBuilder.append(CUSTOM_TYPE_DELIMITER);
            }
        }

        return concatenatedBuilder.toString();
    }

    static int orderToCode(GroupChannelListQuery.Order order) {
        switch (order) {
            case CHRONOLOGICAL:
                return 0;
            case CHANNEL_NAME_ALPHABETICAL:
                return 1;
            case METADATA_VALUE_ALPHABETICAL:
                return 2;
            // Any order not matched above, including LATEST_LAST_MESSAGE, maps to 3.
            default:
                return 3;
        }
    }

    /**
     * Returns the channel name or creation time, depending on the query order. For
     * latest-last-message order it returns the last message's creation time, falling back to the
     * channel's own creation time when there is no last message; any other order yields the empty
     * string.
     */
    static String getOffset(GroupChannel channel, GroupChannelListQuery query) {
        if (query.getOrder() == GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL) {
            return channel.getName();
        }
        else if (query.getOrder() == GroupChannelListQuery.Order.CHRONOLOGICAL) {
            return String.valueOf(channel.getCreatedAt());
        }
        else if (query.getOrder() == GroupChannelListQuery.Order.LATEST_LAST_MESSAGE) {
            return String.valueOf(
                    channel.getLastMessage() == null
                            ? channel.getCreatedAt()
                            : channel.getLastMessage().getCreatedAt()
            );
        }

        return "";
    }

    /**
     * Sorts ascending by createdAt. Comparing the longs directly rather than subtracting avoids
     * overflowing an int on large differences, and Collections.sort is stable, so equal timestamps
     * keep their prior order.
     */
    static void sortMessages(List<BaseMessage> messages) {
        Collections.sort(messages, new Comparator<BaseMessage>() {
            @Override
            public int compare(final BaseMessage object1, final BaseMessage object2) {
                long createdAt1 = object1.getCreatedAt();
                long createdAt2 = object2.getCreatedAt();

                return createdAt1 < createdAt2 ? -1 : (createdAt1 == createdAt2 ? 0 : 1);
            }
        });
    }

    static String getRequestId(BaseMessage message) {
        // Admin messages and unrecognized message types both give the empty string.
        if (message instanceof AdminMessage) {
            return "";
        }
        else if (message instanceof UserMessage) {
            return ((UserMessage)message).getRequestId();
        }
        else if (message instanceof FileMessage) {
            return ((FileMessage)message).getRequestId();
        }

        return "";
    }

    /**
     * Only user messages report their own state; admin, file and any other messages all report
     * NONE.
     */
    static UserMessage.RequestState getRequestState(BaseMessage message) {
        if (message instanceof AdminMessage) {
            return UserMessage.RequestState.NONE;
        }
        else if (message instanceof UserMessage) {
            return ((UserMessage)message).getRequestState();
        }
        else if (message instanceof FileMessage) {
            return UserMessage.RequestState.NONE;
        }

        return UserMessage.RequestState.NONE;
    }
}
