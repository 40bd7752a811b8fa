/*
 * Handles local message reads and writes for the signed-in user by passing each request to
 * DatabaseController and reporting through the callback interfaces declared here. Every method
 * except setup first reads the current user id from SendBirdSyncManager. When that id is null, the
 * handler gets ERR_CODE_SETUP_NOT_CALLED and the database is not touched. The two timestamp
 * queries filter what the database returns: they keep messages on one side of an anchor time,
 * apply a chunk or filter check and trim to a limit. The other methods hand their handler
 * unchanged to the matching DatabaseController call.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class MessageContainer {
    private final static String TAG = MessageContainer.class.getSimpleName();

    interface DeleteMessageHandler {
        void onResult(List<BaseMessage> succeededMessages, SendBirdException e);
    }

    /**
     * Gets request ids of removed pending messages grouped in a string-keyed map, plus a time for
     * the next expiry check. When setup was not called, both are null.
     */
    interface RemoveExpiredMessagesHandler {
        void onResult(Map<String, List<String>> deletedPendingMessageRequestIdsMap, Long nextExpirationCheckTimestamp, SendBirdException e);
    }

    interface RemoveExceedingMessagesHandler {
        void onResult(List<String> deletedPendingMessageRequestIds, SendBirdException e);
    }

    interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    interface GetSingleMessageHandler {
        void onResult(BaseMessage message, SendBirdException e);
    }

    /**
     * Gets inserted and updated messages as separate lists; on the setup error both lists are
     * null.
     */
    interface UpsertMessageHandler {
        void onResult(List<BaseMessage> insertedMessages, List<BaseMessage> updatedMessages, SendBirdException e);
    }

    MessageContainer() {
    }

    /**
     * There is nothing to prepare, so this completes at once, on the calling thread, with no
     * error. A null handler makes it a no-op.
     */
    void setup(CompletionHandler handler) {
        if (handler != null) {
            handler.onCompleted(null);
        }
    }

    /**
     * Returns messages of one chunk that lie before the anchor time (isNext false) or after it
     * (isNext true), plus messages exactly at it when isInclusive is true. The limit is tested
     * after a message is added and only at a message whose time differs from the anchor, so the
     * result can pass limit. Example, backward, limit 2, inclusive, chunk times [80, 90, 100,
     * 100], anchor 100: both 100s are added, then 90 is added as the third and stops the loop,
     * giving [90, 100, 100].
     */
    void getMessagesInChunk(MessageChunk messageChunk, long messageTimestamp, boolean isNext, int limit, boolean isInclusive, GetMessagesHandler handler) {
        Logger.d(TAG, "getMessagesInChunk(). chunkId = " + messageChunk.getChunkId() + ", ts = " + messageTimestamp + ", isNext = " + isNext);
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }

            return;
        }

        DatabaseController.getInstance().getMessagesByChunk(currentUserId, messageChunk, new GetMessagesHandler() {
            @Override
            public void onResult(List<BaseMessage> messages, SendBirdException e) {
                // On a database error the handler gets whatever list came back together with the
                // error, and no filtering runs.
                if (e != null) {
                    if (handler != null) {
                        handler.onResult(messages, e);
                    }

                    return;
                }

                List<BaseMessage> filteredMessages = new ArrayList<>();
                // Walks from the back so the messages nearest the anchor are gathered first, up to
                // the limit; the reverse afterwards restores the database's order.
                if (!isNext) {
                    for (int i = messages.size() - 1; i >= 0; i--) {
                        BaseMessage message = messages.get(i);

                        // Only messages that isMessageInChunk accepts for this chunk are kept,
                        // whatever else the database returned.
                        if ((message.getCreatedAt() < messageTimestamp || (isInclusive && message.getCreatedAt() == messageTimestamp)) && (messageChunk.isMessageInChunk(message))) {
                            filteredMessages.add(message);
                            if (filteredMessages.size() >= limit && message.getCreatedAt() != messageTimestamp) {
                                break;
                            }
                        }
                    }
                    Collections.reverse(filteredMessages);
                } else {
                    // If isNext is true, then get the messages from the front of the list.
                    for (int i = 0; i < messages.size(); i++) {
                        BaseMessage message = messages.get(i);

                        // Mirror of the backward walk, with the same rule: the limit never cuts
                        // off messages whose time equals the anchor.
                        if ((message.getCreatedAt() > messageTimestamp || (isInclusive && message.getCreatedAt() == messageTimestamp)) && (messageChunk.isMessageInChunk(message))) {
                            filteredMessages.add(message);
                            if (filteredMessages.size() >= limit && message.getCreatedAt() != messageTimestamp) {
                                break;
                            }
                        }
                    }

                    // Sorting is not needed for the next case.
                }

                if (handler != null) {
                    handler.onResult(filteredMessages, null);
                }
            }
        });
    }

    /**
     * Runs the same anchor-and-limit walk as getMessagesInChunk over a channel's succeeded
     * messages, with messageFilter in place of the chunk check. Here the limit is tested before
     * adding, so once the list is full, only messages exactly at the anchor time are still taken.
     * Example, backward, limit 2, inclusive, times [80, 90, 100, 100], anchor 100: both 100s are
     * added, then 90 finds the list full and stops the loop, giving [100, 100].
     */
    void getSucceededMessagesByTimestamp(String channelUrl, long timestamp, MessageFilter messageFilter, int limit, boolean isNext, boolean isInclusive, GetMessagesHandler handler) {
        Logger.d(TAG, "getSucceededMessagesByTimestamp(). ts = " + timestamp + ", isNext = " + isNext);
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }

            return;
        }

        DatabaseController.getInstance().getSucceededMessagesByTimestamp(currentUserId, channelUrl, timestamp, isNext, new GetMessagesHandler() {
            @Override
            public void onResult(List<BaseMessage> messages, SendBirdException e) {
                if (e != null) {
                    if (handler != null) {
                        handler.onResult(messages, e);
                    }

                    return;
                }

                List<BaseMessage> filteredMessages = new ArrayList<>();
                if (!isNext) {
                    for (int i = messages.size() - 1; i >= 0; i--) {
                        BaseMessage message = messages.get(i);

                        if ((message.getCreatedAt() < timestamp || (isInclusive && message.getCreatedAt() == timestamp)) && (messageFilter.isValidMessage(message))) {
                            // Tested before adding, unlike the chunk query, so no message with a
                            // time other than the anchor is added once limit is reached.
                            if (filteredMessages.size() >= limit && message.getCreatedAt() != timestamp) {
                                break;
                            }
                            filteredMessages.add(message);
                        }
                    }
                    Collections.reverse(filteredMessages);
                } else {
                    for (int i = 0; i < messages.size(); i++) {
                        BaseMessage message = messages.get(i);

                        if ((message.getCreatedAt() > timestamp || (isInclusive && message.getCreatedAt() == timestamp)) && (messageFilter.isValidMessage(message))) {
                            if (filteredMessages.size() >= limit && message.getCreatedAt() != timestamp) {
                                break;
                            }
                            filteredMessages.add(message);
                        }
                    }
                    // Sorting is not needed for the next case.
                }

                if (handler != null) {
                    handler.onResult(filteredMessages, null);
                }
            }
        });
    }

    /**
     * Forwards the handler directly, so the failed messages come back exactly as
     * DatabaseController filters and orders them.
     */
    void loadFailedMessages(String channelUrl, GetMessagesHandler handler) {
        Logger.d(TAG, "loadFailedMessages(). channelUrl = " + channelUrl);
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }

            return;
        }

        DatabaseController.getInstance().getFailedMessages(currentUserId, channelUrl, handler);
    }

    void upsertSucceededMessages(List<BaseMessage> messages, boolean canFire, UpsertMessageHandler handler) {
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        // canFire goes through unchanged to the database layer along with the handler.
        DatabaseController.getInstance().upsertSucceededMessages(currentUserId, messages, canFire, handler);
    }

    void removeSucceededMessages(List<Long> messageIds, DeleteMessageHandler handler) {
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().removeSucceededMessages(currentUserId, messageIds, handler);
    }

    void upsertFailedMessages(String channelUrl, List<BaseMessage> messages, UpsertMessageHandler handler) {
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }

            return;
        }

        DatabaseController.getInstance().upsertFailedMessages(channelUrl, currentUserId, messages, handler);
    }

    void removeFailedMessages(List<String> requestIds, CompletionHandler handler) {
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().removeFailedMessages(currentUserId, requestIds, handler);
    }

    /**
     * The handler gets the removal results and the next expiry check time straight from
     * DatabaseController.
     */
    void removeExpiredFailedMessages(RemoveExpiredMessagesHandler handler) {
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().removeExpiredFailedMessages(currentUserId, handler);
    }

    void removeExceedingMaxCountFailedMessages(String channelUrl, RemoveExceedingMessagesHandler handler) {
        String currentUserId = SendBirdSyncManager.getInstance().getUserId();
        if (currentUserId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().removeExceedingMaxCountFailedMessages(currentUserId, channelUrl, handler);
    }
}
