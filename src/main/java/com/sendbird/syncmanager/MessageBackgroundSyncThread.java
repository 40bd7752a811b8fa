/*
 * Extends one message chunk of a channel backward from its start or forward from its end, one page
 * per round, until a page of at most one message comes back. Each round queries from the chunk's
 * current edge and stores the page. It then widens the chunk to the page's span and merges it with
 * overlapping stored chunks, while run blocks on a latch until that callback chain ends. A failed
 * query is retried up to three times before the sync pauses, and stopSync detaches the listener.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Syncs messages beyond the start or the end of a chunk in the background.
 */
class MessageBackgroundSyncThread extends BackgroundSyncThread {
    private static final String TAG = MessageBackgroundSyncThread.class.getSimpleName();

    private static final int MESSAGE_QUERY_RESULT_SIZE = 100;

    private BaseChannel mChannel;
    private MessageChunk mChunk;
    private MessageSynchronizer.MessageBackgroundSyncEventListener mEventListener;

    /**
     * Counts retries for the current page only; each round resets it, so the three-retry limit
     * applies per page rather than per sync.
     */
    private int mRetryCounter = 0;

    /**
     * mIsNext picks the direction: true syncs forward from getEndAt, false backward from
     * getStartAt.
     */
    private boolean mIsNext;
    private boolean mIsApiCallRequired;


    MessageBackgroundSyncThread(BaseChannel channel,
                                MessageChunk chunk,
                                boolean isNext,
                                boolean isApiCallRequired) {
        this.mChannel = channel;
        this.mChunk = chunk;
        this.mIsNext = isNext;
        this.mIsApiCallRequired = isApiCallRequired;
    }

    void setEventListener(MessageSynchronizer.MessageBackgroundSyncEventListener eventListener) {
        this.mEventListener = eventListener;
    }

    /**
     * Clearing the listener stops later reports from callbacks still in flight; the loop sees
     * PAUSED only at its next check, after the running round releases its latch.
     */
    void stopSync() {
        mEventListener = null;
        mSyncState = SyncState.PAUSED;
    }

    @Override
    public void run() {
        Logger.d(TAG, "run(). channelUrl = " + mChannel.getUrl() + ", isNext = " + mIsNext);
        mSyncState = SyncState.RUNNING;

        // No API call needed, so there is nothing to sync. A fetch that subscribed while this
        // thread had not yet run still hears of it.
        if (!mIsApiCallRequired) {
            mSyncState = SyncState.FINISHED;
            onSynced(null);
        }

        // Each iteration fetches one page. Only the callbacks change the state, and they do so
        // before counting the latch down, so this check sees the previous round's outcome.
        while(mSyncState != SyncState.FINISHED  && mSyncState != SyncState.PAUSED) {
            mRetryCounter = 0;
            // A fresh latch per round makes this thread wait for the asynchronous query, storage
            // and merge before it reads the chunk edge again.
            final CountDownLatch loopLatch = new CountDownLatch(1);

            // The edge is read again each round because the last merge moved it. For example, a
            // chunk [1000-2000] syncing forward queries from 2000. A page spanning 2000 to 2500
            // widens it to [1000-2500], and the next round queries from 2500.
            final long timestamp = mIsNext ? mChunk.getEndAt() : mChunk.getStartAt();
            getMessagesByTimestamp(timestamp, new BaseChannel.GetMessagesHandler() {
                @Override
                public void onResult(final List<BaseMessage> list, final SendBirdException e) {
                    Logger.d(TAG, "getSucceededMessagesByTimestamp. list size = "
                            + (list == null ? "null" : list.size()) + ", e = " + e);

                    // A retry reuses this handler, so its result comes back into this same
                    // callback.
                    final BaseChannel.GetMessagesHandler
                            retryHandler = this;

                    // Background thread start.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (e != null) {
                                // Allows three retries after the first failure, four attempts in
                                // all; the latch stays held while retrying, so the run loop keeps
                                // waiting.
                                if (mRetryCounter < 3) {
                                    mRetryCounter++;
                                    getMessagesByTimestamp(timestamp, retryHandler);
                                } else {
                                    // After 3 failed retries, pause the sync.
                                    mSyncState = SyncState.PAUSED;
                                    onSynced(e);
                                    loopLatch.countDown();
                                }
                                return;

                            }

                            // A page of one message or none ends the sync in this direction: the
                            // matching synced flag is set and the chunk is stored rather than
                            // merged.
                            if (list.size() <= 1) {
                                mSyncState = SyncState.FINISHED;

                                if (mIsNext) {
                                    mChunk.setEndSynced(true);
                                } else {
                                    mChunk.setStartSynced(true);
                                }

                                MessageManager.getInstance().getMessageChunkContainer().upsertChunk(mChunk, new CompletionHandler() {
                                    @Override
                                    public void onCompleted(SendBirdException exception) {
                                        onSynced(exception);
                                        loopLatch.countDown();
                                    }
                                });
                            } else {
                                // A storage error pauses the sync and leaves the chunk's range
                                // unchanged.
                                MessageManager.getInstance().getMessageContainer().upsertSucceededMessages(list, true, new MessageContainer.UpsertMessageHandler() {
                                    @Override
                                    public void onResult(List<BaseMessage> updatedMessages, List<BaseMessage> failedMessages, SendBirdException exception) {
                                        if (exception != null) {
                                            mSyncState = SyncState.PAUSED;
                                            onSynced(exception);
                                            loopLatch.countDown();
                                            return;
                                        }
                                        // The page's first and last creation times form a
                                        // temporary chunk with the same filter. merge widens
                                        // mChunk only if the two ranges touch or overlap, taking
                                        // the smaller start and the larger end.
                                        long start = list.get(0).getCreatedAt();
                                        long end = list.get(list.size() - 1).getCreatedAt();

                                        MessageChunk chunk = new MessageChunk(mChannel.getUrl(), start, end, mChunk.getFilter());
                                        mChunk.merge(chunk);
                                        // Folds in stored chunks that the widened range now
                                        // overlaps and persists the result; the next round starts
                                        // only after this completes.
                                        MessageManager.getInstance().getMessageChunkContainer().mergeIntersectedChunks(mChunk, new CompletionHandler() {
                                            @Override
                                            public void onCompleted(SendBirdException exception) {
                                                onSynced(exception);
                                                loopLatch.countDown();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }).start();
                }
            });

            try {
                // An interruption is only printed, and the loop condition is then checked again.
                loopLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        Logger.d(TAG, "sync finished. channel url = " + mChannel.getUrl() + ", isNext = " + mIsNext);
    }

    private void onSynced(SendBirdException e) {
        // Reading the field into a local means a stopSync on another thread between the check and
        // the call cannot leave a null listener to call.
        MessageSynchronizer.MessageBackgroundSyncEventListener eventListener = mEventListener;
        if (eventListener != null) {
            eventListener.onSynced(e);
        }
    }

    /**
     * Both directions send the same page size and the chunk filter's message type, custom type and
     * sender ids.
     */
    private void getMessagesByTimestamp(final long timestamp, BaseChannel.GetMessagesHandler handler) {
        if (mIsNext) {
            mChannel.getNextMessagesByTimestamp(timestamp, true, MESSAGE_QUERY_RESULT_SIZE, false, mChunk.getFilter().getMessageTypeFilter(), mChunk.getFilter().getCustomType(), mChunk.getFilter().getSenderUserIds(), handler);
        } else {
            mChannel.getPreviousMessagesByTimestamp(timestamp, true, MESSAGE_QUERY_RESULT_SIZE, false, mChunk.getFilter().getMessageTypeFilter(), mChunk.getFilter().getCustomType(), mChunk.getFilter().getSenderUserIds(), handler);
        }
    }
}
