/*
 * Keeps the local message cache for one channel and filter in step with the server around a
 * viewpoint timestamp. It seeds one block of stored messages, then hands that block to two
 * background threads: one syncs newer messages and the other syncs older ones. start() first looks
 * for a cached chunk at the viewpoint and starts both threads from it if one exists. Otherwise it
 * queries the server for up to 30 messages on each side, stores them, merges them into a chunk and
 * then starts the threads. Each side has one subscriber listener, fed by both the seeding step and
 * its thread. stop() halts both threads and blocks new ones until start() runs again.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.List;

class MessageSynchronizer {
    private static final String TAG = MessageSynchronizer.class.getSimpleName();
    /**
     * Page size for each side of the seeding query; half of it, 15 in integer division, is the
     * cut-off that tells the threads whether more messages are likely to remain.
     */
    private static final int MESSAGE_QUERY_INITIAL_RESULT_SIZE = 30;
    private BaseChannel mChannel;
    private MessageFilter mFilter;
    private long mViewpointTimestamp;
    private MessageBackgroundSyncThread mNextThread;
    private MessageBackgroundSyncThread mPrevThread;
    private MessageBackgroundSyncEventListener mNextEventListener;
    private MessageBackgroundSyncEventListener mPrevEventListener;
    private boolean mIsSyncedOnce = false;
    /**
     * Written by start() and stop() on the caller's thread and read inside startNext/startPrev on
     * worker threads; volatile makes each write visible there, and while it is true no sync thread
     * is created.
     */
    private volatile boolean mIsStopped = false;
    /**
     * Counts retries of the seeding query within one start(); it is reset to 0 before the first
     * query.
     */
    private int mRetryCounter = 0;
    /**
     * State reported while a side has no thread; it becomes PAUSED when seeding retries run out or
     * when stop() is called.
     */
    private BackgroundSyncThread.SyncState mSyncState = BackgroundSyncThread.SyncState.INIT;

    MessageSynchronizer(BaseChannel channel, MessageFilter filter, long viewpointTimestamp) {
        mChannel = channel;
        mFilter = filter;
        mViewpointTimestamp = viewpointTimestamp;
    }

    /**
     * Once the side's thread exists, its state is returned; before that, or after stop() drops the
     * threads, the shared state is returned, e.g. INIT before any start or PAUSED after seeding
     * gave up.
     */
    BackgroundSyncThread.SyncState getSyncState(boolean isNext) {
        MessageBackgroundSyncThread syncThread = isNext ? mNextThread : mPrevThread;
        if (syncThread == null) {
            return mSyncState;
        }

        return syncThread.getSyncState();
    }

    /**
     * A side with no thread yet is reported as unfinished, even if seeding found nothing to load.
     */
    boolean isSyncFinished(boolean isNext) {
        if (isNext) {
            if (mNextThread == null) {
                return false;
            }

            return mNextThread.getSyncState() == BackgroundSyncThread.SyncState.FINISHED;
        }
        else {
            if (mPrevThread == null) {
                return false;
            }

            return mPrevThread.getSyncState() == BackgroundSyncThread.SyncState.FINISHED;
        }
    }

    /**
     * Returns at once; all lookup and network work runs on a new thread.
     */
    void start() {
        Logger.i(TAG, "start()");
        mIsStopped = false;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MessageChunk loadedChunk = MessageManager.getInstance().getMessageChunkContainer()
                        .getChunkByTimestamp(mChannel.getUrl(), mFilter, mViewpointTimestamp, false);
                // A cached chunk skips the server query entirely, and both threads are told there
                // may be more in each direction.
                if (loadedChunk != null) {
                    mIsSyncedOnce = true;

                    startPrev(loadedChunk, true);
                    startNext(loadedChunk, true);

                    return;
                }

                mRetryCounter = 0;
                mChannel.getPreviousAndNextMessagesByTimestamp(mViewpointTimestamp, MESSAGE_QUERY_INITIAL_RESULT_SIZE, MESSAGE_QUERY_INITIAL_RESULT_SIZE, false,
                        mFilter.getMessageTypeFilter(), mFilter.getCustomType(), mFilter.getSenderUserIds(), new BaseChannel.GetMessagesHandler() {
                    @Override
                    public void onResult(final List<BaseMessage> list, final SendBirdException e) {
                        Logger.d(TAG, "getPreviousAndNextMessagesByTimestamp. list size = " + ((list == null) ? "null" : list.size()) + ", e = " + e);
                        // The handler keeps a reference to itself so each retry feeds its result
                        // back through this same code.
                        final BaseChannel.GetMessagesHandler retryHandler = this;
                        // The callback's work is moved onto a fresh thread before touching the
                        // cache.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (e != null) {
                                    // retry up to three times, then pause
                                    if (mRetryCounter < 3) {
                                        mRetryCounter++;
                                        mChannel.getPreviousAndNextMessagesByTimestamp(mViewpointTimestamp, MESSAGE_QUERY_INITIAL_RESULT_SIZE,
                                                MESSAGE_QUERY_INITIAL_RESULT_SIZE, false,
                                                mFilter.getMessageTypeFilter(), mFilter.getCustomType(), mFilter.getSenderUserIds(), retryHandler);
                                    }
                                    else {
                                        mSyncState = BackgroundSyncThread.SyncState.PAUSED;
                                    }

                                    e.printStackTrace();
                                    return;
                                }
                                // Set before the result is checked, so an empty reply also counts
                                // as a completed first sync.
                                mIsSyncedOnce = true;

                                // With nothing on either side of the viewpoint, subscribers hear
                                // success and both threads start with no chunk and no expectation
                                // of more.
                                if (list == null || list.size() == 0) {
                                    onSynced(true, null);
                                    onSynced(false, null);

                                    startPrev(null, false);
                                    startNext(null, false);
                                }
                                else {
                                    MessageManager.getInstance().getMessageContainer().upsertSucceededMessages(list, true, new MessageContainer.UpsertMessageHandler() {
                                        @Override
                                        public void onResult(List<BaseMessage> insertedMessageList, List<BaseMessage> updatedMessageList, SendBirdException e) {
                                            Logger.d(TAG, "upsertSucceededMessages. insertedMessage list size = " + insertedMessageList.size() + " updatedMessage list size = " + updatedMessageList.size() + ", e = " + e);
                                            // Treats the reply as ordered oldest first, so the
                                            // first and last messages give the chunk's lower and
                                            // upper bounds.
                                            long min = list.get(0).getCreatedAt();
                                            long max = list.get(list.size() - 1).getCreatedAt();
                                            final MessageChunk newChunk = new MessageChunk(mChannel.getUrl(), min, max, mFilter);

                                            // Subscribers are told only after the merge, and they
                                            // receive the merge's error, not the upsert's.
                                            MessageManager.getInstance().getMessageChunkContainer().mergeIntersectedChunks(newChunk, new CompletionHandler() {
                                                @Override
                                                public void onCompleted(SendBirdException e) {
                                                    Logger.d(TAG, "mergeIntersectedChunks. e = " + e);
                                                    onSynced(true, e);
                                                    onSynced(false, e);
                                                    // The one total count decides both sides: a reply of
                                                    // 20 messages gives 20 >= 15, so both threads expect
                                                    // more, while a reply of 10 gives false for both.
                                                    startPrev(newChunk, list.size() >= MESSAGE_QUERY_INITIAL_RESULT_SIZE / 2);
                                                    startNext(newChunk, list.size() >= MESSAGE_QUERY_INITIAL_RESULT_SIZE / 2);
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        });

                        thread.start();
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Shares the lock with startNext/startPrev, so a thread cannot be created between the flag
     * being set and the existing threads being dropped; clearing the listeners keeps later events
     * from reaching old subscribers.
     */
    synchronized void stop() {
        mIsStopped = true;
        if (mNextThread != null) {
            mNextThread.stopSync();
            mNextThread = null;
        }

        if (mPrevThread != null) {
            mPrevThread.stopSync();
            mPrevThread = null;
        }
        mNextEventListener = null;
        mPrevEventListener = null;
        mSyncState = BackgroundSyncThread.SyncState.PAUSED;
    }

    /**
     * Creates at most one newer-side thread; calls made while one exists, or after stop(), do
     * nothing. The chunk may be null when seeding found no messages, and the thread's events are
     * routed to the newer-side subscriber.
     */
    private synchronized void startNext(MessageChunk chunk, boolean hasMore) {
        if (mNextThread == null && !mIsStopped) {
            mNextThread = new MessageBackgroundSyncThread(mChannel, chunk, true, hasMore);
            mNextThread.setEventListener(new MessageBackgroundSyncEventListener() {
                @Override
                public void onSynced(SendBirdException e) {
                    MessageSynchronizer.this.onSynced(true, e);
                }
            });
            mNextThread.start();
        }
    }

    /**
     * Mirror of startNext for the older side; its thread is built with isNext false and reports to
     * the older-side subscriber.
     */
    private synchronized void startPrev(MessageChunk chunk, boolean hasMore) {
        if (mPrevThread == null && !mIsStopped) {
            mPrevThread = new MessageBackgroundSyncThread(mChannel, chunk, false, hasMore);
            mPrevThread.setEventListener(new MessageBackgroundSyncEventListener() {
                @Override
                public void onSynced(SendBirdException e) {
                    MessageSynchronizer.this.onSynced(false, e);
                }
            });
            mPrevThread.start();
        }
    }

    /**
     * Replaces any earlier listener for that side, so only the latest subscriber is called.
     */
    void subscribe(boolean isNext, MessageBackgroundSyncEventListener listener) {
        if (isNext) {
            mNextEventListener = listener;
        }
        else {
            mPrevEventListener = listener;
        }
    }

    boolean isSyncedOnce() {
        return mIsSyncedOnce;
    }

    /**
     * One-shot delivery: the listener is cleared before it is called, so a caller must subscribe
     * again to hear the next completion, and one that subscribes again while it is called (a fetch
     * that still wants more) is kept.
     */
    private void onSynced(boolean isNext, SendBirdException e) {
        MessageBackgroundSyncEventListener listener;
        if (isNext) {
            listener = mNextEventListener;
            mNextEventListener = null;
        }
        else {
            listener = mPrevEventListener;
            mPrevEventListener = null;
        }
        // With no subscriber, the event is dropped rather than kept for a later subscriber.
        if (listener != null) {
            listener.onSynced(e);
        }
    }

    /**
     * The same callback shape is used by the sync threads reporting here and by the subscribers
     * this class notifies.
     */
    static interface MessageBackgroundSyncEventListener {
        void onSynced(SendBirdException e);
    }
}
