/*
 * Keeps one ChannelBackgroundSync for each distinct channel list query, keyed by custom types,
 * include-empty flag and order. It relays each sync's completion to the ChannelCollections
 * subscribed under that key. startSync creates a sync on first use and starts it, stopSync removes
 * and stops it, and pauseSync and resumeSync stop and restart every registered sync. Subscriptions
 * are one-shot, because publish removes the whole subscriber list for a key before calling the
 * listeners. Subscriber lists change only under the instance lock, and publish iterates a list
 * only after taking it out of the map.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ChannelSynchronizer {
    private static final String TAG = "ChannelSynchronizer";
    private final Map<String, ChannelBackgroundSync> mBackgroundSyncMap;
    private final Map<String, List<Subscriber>> mSubscriberMap;
    private static ChannelSynchronizer sInstance;

    interface ChannelSynchronizerEventListener {
        void onSynced(SendBirdException e);
    }

    /**
     * Pairs a collection with its current listener; subscribe matches entries by collection
     * identity and can replace the listener.
     */
    class Subscriber {
        ChannelCollection mChannelCollection;
        ChannelSynchronizerEventListener mListener;

        Subscriber(ChannelCollection channelCollection, ChannelSynchronizerEventListener listener) {
            mChannelCollection = channelCollection;
            mListener = listener;
        }
    }

    private ChannelSynchronizer() {
        mBackgroundSyncMap = new ConcurrentHashMap<>();
        mSubscriberMap = new ConcurrentHashMap<>();
    }

    static ChannelSynchronizer getInstance() {
        // Created lazily on first call, with no separate init step.
        if (ChannelSynchronizer.sInstance == null) {
            ChannelSynchronizer.sInstance = new ChannelSynchronizer();
        }

        return ChannelSynchronizer.sInstance;
    }

    void clear() {
        // Each sync is stopped before being dropped, so none keeps running without a reference.
        // Pending subscribers are discarded without being notified.
        for (ChannelBackgroundSync backgroundSync : mBackgroundSyncMap.values()) {
            backgroundSync.stop();
        }

        mBackgroundSyncMap.clear();
        synchronized (this) {
            mSubscriberMap.clear();
        }
    }

    void pauseSync() {
        for (ChannelBackgroundSync backgroundSync : mBackgroundSyncMap.values()) {
            backgroundSync.stop();
        }
    }

    void resumeSync() {
        if (!SendBirdSyncManager.getInstance().isPaused()) {
            for (ChannelBackgroundSync backgroundSync : mBackgroundSyncMap.values()) {
                backgroundSync.start();
            }
        }
    }

    void startSync(GroupChannelListQuery query) {
        final String identifier = getQueryIdentifier(query);
        // Queries with the same key share one sync, so a later call only calls start() again on
        // the existing one. The listener captures the key, so a completion reaches whoever
        // subscribed under it.
        if (!mBackgroundSyncMap.containsKey(identifier)) {
            mBackgroundSyncMap.put(identifier, new ChannelBackgroundSync(query, new ChannelSynchronizerEventListener() {
                @Override
                public void onSynced(SendBirdException e) {
                    publish(identifier, e);
                }
            }));
        }

        ChannelBackgroundSync backgroundSync = mBackgroundSyncMap.get(identifier);
        if (backgroundSync != null) {
            backgroundSync.start();
        }
    }

    void stopSync(GroupChannelListQuery query) {
        final String identifier = getQueryIdentifier(query);
        // Removing the sync means resumeSync no longer restarts it. Subscribers under the key stay
        // until the next publish or clear.
        ChannelBackgroundSync backgroundSync = mBackgroundSyncMap.remove(identifier);
        if (backgroundSync != null) {
            backgroundSync.stop();
        }
    }

    synchronized void subscribe(ChannelCollection channelCollection, ChannelSynchronizerEventListener listener) {
        String identifier = getQueryIdentifier(channelCollection.getQuery());
        Logger.d(TAG, "subscribe. identifier = " + identifier);

        // Subscribing the same collection again under one key replaces its listener instead of
        // adding a second entry, so it is notified only once.
        if (mSubscriberMap.get(identifier) != null) {
            boolean isDuplicated = false;
            for (Subscriber subscriber : mSubscriberMap.get(identifier)) {
                if (subscriber.mChannelCollection == channelCollection) {
                    isDuplicated = true;
                    subscriber.mListener = listener;
                    break;
                }
            }

            if (!isDuplicated) {
                List<Subscriber> subscriberList = mSubscriberMap.get(identifier);
                subscriberList.add(new Subscriber(channelCollection, listener));
            }
        } else {
            List<Subscriber> subscriberList = new ArrayList<>();
            subscriberList.add(new Subscriber(channelCollection, listener));
            mSubscriberMap.put(identifier, subscriberList);
        }
    }

    private void publish(String identifier, SendBirdException e) {
        Logger.d(TAG, "publish. identifier = " + identifier);

        List<Subscriber> subscriberList;
        synchronized (this) {
            // Removing the list under the lock makes each list fire at most once. Listeners run
            // without the lock, so a subscription made from inside onSynced lands in a fresh list
            // for the next completion.
            subscriberList = mSubscriberMap.remove(identifier);
        }
        if (subscriberList != null) {
            for (Subscriber subscriber : subscriberList) {
                if (subscriber.mListener != null) {
                    subscriber.mListener.onSynced(e);
                }
            }
        }
    }

    private String getQueryIdentifier(GroupChannelListQuery query) {
        // Queries equal in these three fields map to the same key and share one sync, whatever
        // else differs between them.
        return SyncManagerUtils.concatenateCustomTypes(query.getCustomTypesFilter())
                + "_" + query.isIncludeEmpty()
                + "_" + SyncManagerUtils.orderToCode(query.getOrder());
    }
}
