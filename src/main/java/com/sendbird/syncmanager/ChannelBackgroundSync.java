/*
 * Pages through the current user's group channels in the background and stores each page through
 * the channel container. start and stop are reference counted. Only the start that raises the
 * count to one looks up a saved query, rebuilding it from the given filters when none exists. It
 * then normalizes that query and launches a worker thread. The worker fetches one page per loop,
 * waits on a latch while a helper thread stores the page or retries, and reports each page to the
 * listener. It ends when the query has no more pages, a page comes back empty, retries run out
 * (leaving it PAUSED), or stopSync is called.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class ChannelBackgroundSync {
    private static final String TAG = ChannelBackgroundSync.class.getSimpleName();

    /**
     * Page size forced onto the query by clearQuery.
     */
    private static final int QUERY_RESULT_SIZE = 100;

    /**
     * Count of start calls not yet matched by stop; the thread is created only when the count goes
     * from 0 to 1 and stopped only when it returns to 0.
     */
    private int mReferenceCounter = 0;
    /**
     * Retries spent on the current page; reset to 0 before each new page is requested.
     */
    private int mRetryCounter = 0;
    private ChannelBackgroundSyncThread mThread;
    /**
     * Starts as the caller's query, whose custom types, include-empty flag and order select the
     * saved query; start's callback replaces it with the query the worker pages through.
     */
    private GroupChannelListQuery mQuery;
    private ChannelSynchronizer.ChannelSynchronizerEventListener mListener;

    ChannelBackgroundSync(GroupChannelListQuery query, ChannelSynchronizer.ChannelSynchronizerEventListener listener) {
        mQuery = query;
        mListener = listener;
    }

    /**
     * mThread stays null until the container answers, because the thread is created inside the
     * callback, not here.
     */
    void start() {
        mReferenceCounter++;
        if (mReferenceCounter == 1) {
            if (mThread == null) {
                ChannelManager.getInstance().getContainer().getGroupChannelListQuery(mQuery.getCustomTypesFilter(), mQuery.isIncludeEmpty(), mQuery.getOrder(), new ChannelContainer.GetGroupChannelListQueryHandler() {
                    @Override
                    public void onResult(GroupChannelListQuery query, String token, SendBirdException e) {
                        // On a lookup error no thread is started, but the count stays raised, so
                        // later start calls only count until stop brings it back to zero.
                        if (e != null) {
                            e.printStackTrace();
                            return;
                        }

                        // No saved query exists, so a fresh one is built carrying over only the
                        // caller's include-empty, custom-types and order settings.
                        if (query == null) {
                            query = GroupChannel.createMyGroupChannelListQuery();
                            query.setIncludeEmpty(mQuery.isIncludeEmpty());
                            query.setCustomTypesFilter(mQuery.getCustomTypesFilter());
                            query.setOrder(mQuery.getOrder());
                        }

                        mQuery = query;
                        clearQuery(mQuery);

                        // stop may have run while the lookup was pending; a count of zero means
                        // nobody wants the sync any more, so no thread is started.
                        if (mReferenceCounter == 0) {
                            return;
                        }

                        mThread = new ChannelBackgroundSyncThread();
                        mThread.start();
                    }
                });
            }
        }
    }

    /**
     * Each call undoes one start; the thread is only flagged to stop, so a page request already in
     * flight can still store results and call the listener.
     */
    void stop() {
        mReferenceCounter--;
        if (mReferenceCounter == 0) {
            if (mThread != null) {
                mThread.stopSync();
                mThread = null;
            }
        }
    }

    /**
     * Overrides the limit and every other filter, so paging covers unhidden channels of all member
     * states and all super, public and unread kinds, whatever the caller's query had; the channel
     * URL filter list is emptied in place.
     */
    private void clearQuery(GroupChannelListQuery query) {
        query.setLimit(QUERY_RESULT_SIZE);
        if (query.getChannelUrlsFilter() != null) {
            query.getChannelUrlsFilter().clear();
        }
        query.setNicknameContainsFilter(null);
        query.setMetaDataOrderKeyFilter(null);
        query.setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.UNHIDDEN);
        query.setMemberStateFilter(GroupChannelListQuery.MemberStateFilter.ALL);
        query.setSuperChannelFilter(GroupChannelListQuery.SuperChannelFilter.ALL);
        query.setPublicChannelFilter(GroupChannelListQuery.PublicChannelFilter.ALL);
        query.setUnreadChannelFilter(GroupChannelListQuery.UnreadChannelFilter.ALL);
    }

    class ChannelBackgroundSyncThread extends BackgroundSyncThread {
        boolean mIsStopped = false;

        @Override
        public void run() {
            Logger.d(TAG, "ChannelBackgroundSyncThread run()");
            // An already exhausted query reports done at once with no error and skips the loop;
            // the state still moves RUNNING then FINISHED.
            mIsStopped = !mQuery.hasNext();
            if (mIsStopped) {
                if (mListener != null) {
                    mListener.onSynced(null);
                }
            }
            mSyncState = SyncState.RUNNING;

            while (!mIsStopped) {
                mRetryCounter = 0;

                // Blocks this thread until the page is fully handled or given up, so pages are
                // fetched one at a time and in order.
                final CountDownLatch lock = new CountDownLatch(1);

                mQuery.next(new GroupChannelListQuery.GroupChannelListQueryResultHandler() {
                    @Override
                    public void onResult(final List<GroupChannel> queryResult, final SendBirdException e) {
                        Logger.d(TAG, "ChannelBackgroundSyncThread onResult(). queryResult = " + (queryResult == null ? "null" : queryResult.size()) + ", e = " + e + ", hasNext = " + mQuery.hasNext());

                        // The same handler is reused for retries, so a retried result comes back
                        // through this path and releases the same latch.
                        final GroupChannelListQuery.GroupChannelListQueryResultHandler retryHandler = this;

                        // Result handling runs on a separate short-lived thread, where the retry
                        // call and the container writes are made.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (e != null) {
                                    e.printStackTrace();

                                    // retry up to 3 times before pausing the sync
                                    if (mRetryCounter < 3) {
                                        // Counter values 0, 1 and 2 each allow one more try, so a
                                        // page is attempted at most four times before the sync
                                        // pauses.
                                        mRetryCounter++;
                                        mQuery.next(retryHandler);
                                    } else {
                                        // Giving up ends the loop; PAUSED survives the state
                                        // update after the loop.
                                        mIsStopped = true;
                                        mSyncState = SyncState.PAUSED;
                                        lock.countDown();
                                    }
                                } else {
                                    if (queryResult == null || queryResult.size() == 0) {
                                        // An empty page records the query with an empty offset and
                                        // ends the sync, reporting success to the listener.
                                        ChannelManager.getInstance().getContainer().upsertGroupChannelListQuery(mQuery, "", null);

                                        mIsStopped = true;
                                        if (mListener != null) {
                                            mListener.onSynced(null);
                                        }

                                        lock.countDown();
                                    } else {
                                        // The offset comes from the last channel of the page, e.g.
                                        // the 100th channel of a full page.
                                        String offset = SyncManagerUtils.getOffset(queryResult.get(queryResult.size() - 1), mQuery);

                                        // The query offset is written first and the channels only
                                        // in its callback; a failed offset write is just logged
                                        // and the channels are still stored.
                                        ChannelManager.getInstance().getContainer().upsertGroupChannelListQuery(mQuery, offset, new CompletionHandler() {
                                            @Override
                                            public void onCompleted(SendBirdException e) {
                                                if (e != null) {
                                                    e.printStackTrace();
                                                }

                                                ChannelManager.getInstance().getContainer().upsertChannels(queryResult, new ChannelContainer.UpdateChannelHandler() {
                                                    @Override
                                                    public void onResult(List<GroupChannel> deleteChannels, SendBirdException e) {
                                                        // The listener hears once per page, with the channel
                                                        // write's error or null.
                                                        if (mListener != null) {
                                                            mListener.onSynced(e);
                                                        }
                                                        // The loop continues to the next page unless the
                                                        // query reports none left.
                                                        if (!mQuery.hasNext()) {
                                                            mIsStopped = true;
                                                        }
                                                        lock.countDown();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }
                        }).start();
                    }
                });

                try {
                    // An interrupt is only logged; the loop then checks mIsStopped again.
                    lock.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // A sync that gave up stays PAUSED so callers can tell it from one that completed or
            // was stopped.
            if (mSyncState != SyncState.PAUSED) {
                mSyncState = SyncState.FINISHED;
            }
        }

        /**
         * Only sets the flag; the loop sees it after the current page's latch is released.
         */
        void stopSync() {
            mIsStopped = true;
        }
    }
}
