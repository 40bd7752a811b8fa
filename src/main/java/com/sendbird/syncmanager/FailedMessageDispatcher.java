/*
 * Coordinates failed messages between the persistent store, reached through MessageManager's
 * MessageContainer, and per-channel in-memory FailedMessageQueue objects kept in a map keyed by
 * channel URL. Each load, upsert or remove goes to the container first and asynchronously; only
 * when that succeeds does the callback update the matching queue, if there is one, and broadcast
 * an insert, update or delete event through MessageManager. createQueue and removeQueue keep a
 * reference count on each queue, so several collections on one channel share it. A Timer-driven
 * retention check, started by setup or resume and stopped by pause, purges expired messages, and
 * setup runs one purge before starting the timer.
 */
package com.sendbird.syncmanager;

import android.util.Log;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

class FailedMessageDispatcher {
    private static final String TAG = FailedMessageQueue.class.getSimpleName();
    private static FailedMessageDispatcher sInstance;

    /**
     * Oldest failed-message timestamp from the last successful expiry purge; the retention timer
     * compares its cutoff against this value to decide whether to purge again. Because it starts
     * at 0, the first check triggers a purge whenever the cutoff is positive.
     */
    private long mOldestFailedMessageTs = 0;
    /**
     * One queue per channel URL; the concurrent map lets container callbacks and the
     * timer-triggered purge read it while callers add or remove queues.
     */
    private Map<String, FailedMessageQueue> mQueueMap;
    private Timer mFailedMessageRetentionChecker;

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    static FailedMessageDispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new FailedMessageDispatcher();
        }

        return sInstance;
    }

    private FailedMessageDispatcher() {
        mQueueMap = new ConcurrentHashMap<>();
    }

    /**
     * Purges expired messages first, then starts the periodic checker even if the purge failed,
     * and finally passes the purge's error, or null, to handler.
     */
    void setup(CompletionHandler handler) {
        removeExpiredMessages(new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                startFailedMessageRetentionChecker();

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * Returns a copy of the queue's automatic-resend list so callers can't change the queue's own
     * list; an unknown channel gives an empty list.
     */
    List<BaseMessage> getMessages(String channelUrl) {
        FailedMessageQueue queue = mQueueMap.get(channelUrl);

        if (queue != null) {
            return new ArrayList<>(queue.getMessages());
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * On success, every loaded message is appended to the queue before filtering, so the queue
     * holds all stored messages while the handler receives only those messageFilter accepts. On
     * error the handler receives the container's list unfiltered, together with the exception.
     */
    void loadFailedMessages(final String channelUrl, final MessageFilter messageFilter, final MessageContainer.GetMessagesHandler handler) {
        MessageContainer container = MessageManager.getInstance().getMessageContainer();

        container.loadFailedMessages(channelUrl, new MessageContainer.GetMessagesHandler() {
            @Override
            public void onResult(List<BaseMessage> messages, SendBirdException e) {
                if (e != null) {
                    Log.e(TAG, "loadFailedMessages. " + e.getMessage());
                } else {
                    FailedMessageQueue queue = mQueueMap.get(channelUrl);

                    if (queue != null) {
                        queue.appendMessages(messages);
                    }

                    // Filtering removes items through the iterator, changing the container's list
                    // in place, so that list must support removal.
                    Iterator<BaseMessage> iterator = messages.iterator();
                    while (iterator.hasNext()) {
                        BaseMessage message = iterator.next();

                        if (!messageFilter.isValidMessage(message)) {
                            iterator.remove();
                        }
                    }
                }

                if (handler != null) {
                    handler.onResult(messages, e);
                }
            }
        });
    }

    /**
     * Persists messages; on success only newly inserted ones are appended to the queue, both the
     * inserted and updated lists are broadcast, and then the per-channel max-count trim runs.
     */
    void upsertMessages(final String channelUrl, List<BaseMessage> messages, final MessageContainer.UpsertMessageHandler handler) {
        MessageContainer container = MessageManager.getInstance().getMessageContainer();

        container.upsertFailedMessages(channelUrl, messages, new MessageContainer.UpsertMessageHandler() {
            @Override
            public void onResult(List<BaseMessage> insertedMessages, List<BaseMessage> updatedMessages, SendBirdException e) {
                if (e != null) {
                    Log.e(TAG, "upsertFailedMessages. " + e.getMessage());
                } else {
                    FailedMessageQueue queue = mQueueMap.get(channelUrl);

                    if (queue != null) {
                        queue.appendMessages(insertedMessages);
                    }

                    MessageManager.getInstance().broadcastFailedMessagesInserted(channelUrl, insertedMessages);
                    MessageManager.getInstance().broadcastFailedMessagesUpdated(channelUrl, updatedMessages, FailedMessageEventActionReason.NONE);

                    // The trim runs after the insert broadcast, so a listener can see a message
                    // inserted and then deleted with REMOVE_EXCEEDED_MAX_COUNT if it pushed the
                    // channel past the limit.
                    removeExceedingMaxCount(channelUrl);
                }

                if (handler != null) {
                    handler.onResult(insertedMessages, updatedMessages, e);
                }
            }
        });
    }

    /**
     * Messages without a request id are skipped, because stored failed messages are looked up by
     * request id. The remaining ids are deleted from storage, then from the queue, then broadcast
     * with the given reason.
     */
    void removeMessages(final String channelUrl, final List<BaseMessage> messages, final FailedMessageEventActionReason reason, final CompletionHandler handler) {
        final List<String> requestIds = new ArrayList<>();

        for (BaseMessage message : messages) {
            if (SyncManagerUtils.getRequestId(message).isEmpty()) {
                continue;
            }

            String requestId = SyncManagerUtils.getRequestId(message);

            if (requestId != null && !requestId.isEmpty()) {
                requestIds.add(requestId);
            }
        }

        MessageContainer container = MessageManager.getInstance().getMessageContainer();
        container.removeFailedMessages(requestIds, new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                if (e != null) {
                    Log.e(TAG, "removeFailedMessages. " + e.getMessage());
                } else {
                    FailedMessageQueue queue = mQueueMap.get(channelUrl);
                    if (queue != null) {
                        queue.removeMessages(requestIds);
                    }

                    MessageManager.getInstance().broadcastFailedMessagesDeleted(channelUrl, requestIds, reason);
                }

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * The container reports removed request ids grouped by channel URL, plus the new oldest
     * timestamp, which is cached for the timer check. Each channel's removals go to its queue if
     * one exists and are broadcast as REMOVE_RETENTION_EXPIRED even when no queue exists. Errors
     * are only logged at debug level.
     */
    void removeExpiredMessages(final CompletionHandler handler) {
        MessageContainer repository = MessageManager.getInstance().getMessageContainer();

        repository.removeExpiredFailedMessages(new MessageContainer.RemoveExpiredMessagesHandler() {
            @Override
            public void onResult(Map<String, List<String>> expiredMessages, Long oldestTs, SendBirdException e) {
                if (e != null) {
                    Logger.d(TAG, Log.getStackTraceString(e));
                } else {
                    // oldestTs is unboxed here, so on success the container must supply a non-null
                    // value.
                    mOldestFailedMessageTs = oldestTs;

                    for (Map.Entry<String, List<String>> entry : expiredMessages.entrySet()) {
                        String channelUrl = entry.getKey();
                        List<String> requestIds = entry.getValue();

                        FailedMessageQueue queue = mQueueMap.get(channelUrl);
                        if (queue != null) {
                            queue.removeMessages(requestIds);
                        }

                        MessageManager.getInstance().broadcastFailedMessagesDeleted(channelUrl, requestIds, FailedMessageEventActionReason.REMOVE_RETENTION_EXPIRED);
                    }
                }

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * Trims the channel's stored failed messages to the configured maximum. On success the trimmed
     * ids leave the queue and are broadcast; errors are ignored without logging.
     */
    void removeExceedingMaxCount(final String channelUrl) {
        MessageContainer repository = MessageManager.getInstance().getMessageContainer();

        repository.removeExceedingMaxCountFailedMessages(channelUrl, new MessageContainer.RemoveExceedingMessagesHandler() {
            @Override
            public void onResult(List<String> requestIds, SendBirdException e) {
                if (e == null) {
                    FailedMessageQueue queue = mQueueMap.get(channelUrl);
                    if (queue != null) {
                        queue.removeMessages(requestIds);
                    }

                    MessageManager.getInstance().broadcastFailedMessagesDeleted(channelUrl, requestIds, FailedMessageEventActionReason.REMOVE_EXCEEDED_MAX_COUNT);
                }
            }
        });
    }

    /**
     * Restarts the retention timer and lets every queue resume resending immediately; pause below
     * undoes both.
     */
    void resume() {
        startFailedMessageRetentionChecker();

        resumeAllQueues();
    }

    void pause() {
        stopFailedMessageRetentionChecker();

        pauseAllQueues();
    }

    /**
     * The first call for a channel creates a queue whose count starts at 1; later calls only
     * increment it, so the channel object passed then is not used.
     */
    void createQueue(GroupChannel channel) {
        FailedMessageQueue queue = mQueueMap.get(channel.getUrl());

        if (queue != null) {
            queue.increaseCount();
        } else {
            mQueueMap.put(channel.getUrl(), new FailedMessageQueue(channel));
        }
    }

    /**
     * At count zero the queue clears itself and cancels its timer, and it leaves the map so the
     * next createQueue builds a fresh one; unknown URLs are ignored.
     */
    void removeQueue(final String channelUrl) {
        FailedMessageQueue queue = mQueueMap.get(channelUrl);

        if (queue != null) {
            queue.decreaseCount();

            if (queue.getCollectionReferenceCount() == 0) {
                mQueueMap.remove(channelUrl);
            }
        }
    }

    /**
     * Pausing first cancels each queue's resend timer, so dropping the map leaves no timer still
     * scheduling resends.
     */
    void clearCache() {
        pauseAllQueues();

        mQueueMap.clear();
    }

    /**
     * Runs the check at once and then every 5 seconds in test mode or every 12 hours otherwise;
     * any running checker is cancelled first, so only one timer exists.
     */
    private void startFailedMessageRetentionChecker() {
        long delay = 0L;

        long period;
        if (SendBirdSyncManager.TEST_MODE) {
            period = 1000L * 5;   // 5 seconds
        } else {
            period = 1000L * 3600 * 12;  // 12 hours
        }

        stopFailedMessageRetentionChecker();

        mFailedMessageRetentionChecker = new Timer();
        mFailedMessageRetentionChecker.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                int retentionDays = SendBirdSyncManager.getInstance().getOptions().getFailedMessageRetentionDays();
                // Example: 7 retention days gives cutoff = now − 7 × 86,400,000 = now −
                // 604,800,000 ms, and a purge runs only if that cutoff is later than the cached
                // oldest timestamp. The 1000L factor makes the product a long, so it cannot
                // overflow int.
                long oldestDate = System.currentTimeMillis() - retentionDays * 1000L * 3600 * 24;

                if (oldestDate > mOldestFailedMessageTs) {
                    FailedMessageDispatcher.getInstance().removeExpiredMessages(null);
                }
            }
        }, delay, period);
    }

    /**
     * A cancelled Timer can't be scheduled again, so the field is cleared and the next start
     * creates a new one.
     */
    private void stopFailedMessageRetentionChecker() {
        if (mFailedMessageRetentionChecker != null) {
            mFailedMessageRetentionChecker.cancel();
        }

        mFailedMessageRetentionChecker = null;
    }

    /**
     * Resumes each queue; resumeResending resets its delay to zero.
     */
    private void resumeAllQueues() {
        Collection<FailedMessageQueue> collection = mQueueMap.values();

        for (FailedMessageQueue queue : collection) {
            if (queue != null) {
                queue.resumeResending();
            }
        }
    }

    /**
     * Pauses each queue, cancelling its pending resend timer.
     */
    private void pauseAllQueues() {
        Collection<FailedMessageQueue> collection = mQueueMap.values();

        for (FailedMessageQueue queue : collection) {
            if (queue != null) {
                queue.pauseResending();
            }
        }
    }
}
