/*
 * Keeps the local channel store in step with server-side channel changes, through one lazily
 * created instance. start launches a worker thread that, each round, reads the saved change-log
 * token and asks SendBird for changes since it, or since now when no token is saved. It then saves
 * the new token, upserts updated channels, removes deleted channel URLs and notifies every
 * subscriber. The worker stops on any error, on stop or clear, or when the server reports no more
 * changes. That last case marks the sync finished, so later start calls without showsEmpty do
 * nothing. clear resets that mark, drops all subscribers and stops the worker.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class ChannelChangeLogSync {
    private static ChannelChangeLogSync sInstance;

    /**
     * Later calls return this same instance; clear resets its state rather than replacing it.
     */
    static ChannelChangeLogSync getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelChangeLogSync();
        }
        return sInstance;
    }

    private static final String TAG = ChannelChangeLogSync.class.getSimpleName();
    /**
     * Guarded by its own monitor; delivery iterates under the same lock, so subscribe and
     * unsubscribe wait while a batch is being delivered.
     */
    private final List<ChannelChangeLogSubscriber> mSubscribers = new ArrayList<>();
    /**
     * Set when the server reports no more changes and kept until clear, gating start.
     */
    private boolean mIsSyncFinished = false;
    private ChannelChangeLogSyncThread mThread;

    private ChannelChangeLogSync() {
    }

    /**
     * Unlike stop, this also resets the finished mark and empties the subscribers, so the next
     * start runs a new pass.
     */
    void clear() {
        mIsSyncFinished = false;
        synchronized (mSubscribers) {
            mSubscribers.clear();
        }
        if (mThread != null) {
            mThread.stopSync();
            mThread = null;
        }
    }

    void subscribe(ChannelChangeLogSubscriber subscriber) {
        synchronized (mSubscribers) {
            // Duplicates are ignored, so each subscriber is notified once per batch.
            if (mSubscribers.contains(subscriber)) {
                return;
            }
            mSubscribers.add(subscriber);
        }
    }

    void unsubscribe(ChannelChangeLogSubscriber subscriber) {
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    /**
     * After a full pass has ended with no more changes, start is a no-op unless showsEmpty is
     * true. No new thread is started while mThread is alive.
     */
    void start(boolean showsEmpty) {
        if (mIsSyncFinished && !showsEmpty) {
            return;
        }

        // A thread that has ended for any reason is replaced, and the new one resumes from the
        // saved token.
        if (mThread == null || !mThread.isAlive()) {
            mThread = new ChannelChangeLogSyncThread();
            mThread.start();
        }
    }

    /**
     * Leaves the finished mark and subscribers intact; one round already in flight may still write
     * the store and notify subscribers.
     */
    void stop() {
        if (mThread != null) {
            mThread.stopSync();
            mThread = null;
        }
    }

    interface ChannelChangeLogSubscriber {
        void onSynced(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls);
    }

    class ChannelChangeLogSyncThread extends Thread {
        /**
         * Written from result callbacks and from stop or clear while the loop reads it; volatile
         * makes those writes visible to the loop.
         */
        volatile boolean mIsStopped = false;

        @Override
        public void run() {
            Logger.d(TAG, "ChannelChangeLogSyncThread run()");

            while (!mIsStopped) {
                final CountDownLatch lock = new CountDownLatch(1);

                // Read fresh each round, so every request continues from the token the previous
                // round saved.
                String token = SharedPreferencesManager.getInstance().getChannelChangeLogToken();
                SendBird.GetMyGroupChannelChangeLogsHandler handler = new SendBird.GetMyGroupChannelChangeLogsHandler() {
                    @Override
                    public void onResult(final List<GroupChannel> updatedChannels, final List<String> deletedChannelUrls, boolean hasMore, String token, SendBirdException e) {
                        Logger.d(TAG, "ChannelChangeLogSyncThread onResult(). updatedChannels = " + (updatedChannels == null ? "null" : updatedChannels.size()) + ", deletedChannelUrls = " + (deletedChannelUrls != null ? deletedChannelUrls.size() : "null") + ", hasMore = " + hasMore + ", token = " + token + ", e = " + e);

                        if (e != null) {
                            // A request error ends the thread without saving a token or marking
                            // the sync finished, so a later start retries from the same token.
                            mIsStopped = true;
                            lock.countDown();
                        } else {
                            // The token advances before the local writes, so it moves on even if
                            // those writes fail.
                            SharedPreferencesManager.getInstance().setChannelChangeLogToken(token);

                            // On the last batch the flags are set now, but this batch is still
                            // stored and delivered before the loop exits.
                            if (!hasMore) {
                                mIsSyncFinished = true;
                                mIsStopped = true;
                            }

                            // Updated channels are stored, then deleted URLs removed, then
                            // subscribers notified; a failure at either write stops the thread
                            // without notifying.
                            ChannelManager.getInstance().getContainer().upsertChannels(updatedChannels, new ChannelContainer.UpdateChannelHandler() {
                                @Override
                                public void onResult(List<GroupChannel> deleteChannels, SendBirdException e) {
                                    if (e != null) {
                                        e.printStackTrace();
                                        mIsStopped = true;
                                        lock.countDown();
                                    } else {
                                        ChannelManager.getInstance().getContainer().removeChannelUrls(deletedChannelUrls, new CompletionHandler() {
                                            @Override
                                            public void onCompleted(SendBirdException e) {
                                                if (e != null) {
                                                    e.printStackTrace();
                                                    mIsStopped = true;
                                                    lock.countDown();
                                                } else {
                                                    synchronized (mSubscribers) {
                                                        for (ChannelChangeLogSubscriber subscriber : mSubscribers) {
                                                            subscriber.onSynced(updatedChannels, deletedChannelUrls);
                                                        }
                                                    }

                                                    lock.countDown();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                };

                if (token == null) {
                    // With no saved token the first request starts at the current time, so only
                    // changes from now on are fetched.
                    SendBird.getMyGroupChannelChangeLogsByTimestamp(Calendar.getInstance().getTimeInMillis(), null, true, handler);
                } else {
                    SendBird.getMyGroupChannelChangeLogsByToken(token, null, true, handler);
                }

                try {
                    // An interrupt is only logged; the loop then checks mIsStopped again.
                    lock.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        void stopSync() {
            mIsStopped = true;
        }
    }
}
