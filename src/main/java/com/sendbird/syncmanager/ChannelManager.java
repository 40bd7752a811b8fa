/*
 * Singleton that listens to SendBird channel events and keeps the ChannelContainer cache, its
 * database and every registered ChannelCollection in step with them. init() creates the instance
 * and registers the handler under a random UUID key, deinit() unregisters it, and getInstance()
 * throws until init() has run. Events that change a group channel upsert it into the container
 * and, once that succeeds, into each collection. A deletion event, or the current user leaving,
 * declining or being banned, removes the channel URL through the same path. resumeSync and
 * pauseSync fan out to the collections, ChannelChangeLogSync and ChannelSynchronizer.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class ChannelManager {
    private static final String TAG = "ChannelManager";
    private static ChannelManager sInstance;
    /**
     * Random key under which mChannelHandler is registered with SendBird; deinit() uses it to
     * remove exactly this instance's handler.
     */
    private String mIdentifier;
    /**
     * Changed directly by add, remove and clearCache, but every loop over it goes through the copy
     * from getCollections().
     */
    private List<ChannelCollection> mCollections;
    private ChannelContainer mContainer;

    /**
     * Turns SendBird events into cache updates. Each callback logs first, then upserts or removes
     * the channel through ChannelManager.getInstance().
     */
    private SendBird.ChannelHandler mChannelHandler = new SendBird.ChannelHandler() {
        // A received message is only logged; it does not update the channel cache here.
        @Override
        public void onMessageReceived(BaseChannel channel, BaseMessage message) {
            Logger.d(TAG, "onMessageReceived, channel url = " + getChannelUrl(channel) + ", messageId = " + getMessageId(message));
        }

        @Override
        public void onReadReceiptUpdated(GroupChannel channel) {
            Logger.d(TAG, "onReadReceiptUpdated, channel url = " + getChannelUrl(channel));
            // The whole channel object is upserted, replacing the cached object for its URL.
            ChannelManager.getInstance().upsertChannel(channel);
        }

        @Override
        public void onUserReceivedInvitation(com.sendbird.android.GroupChannel channel, com.sendbird.android.User inviter, List<com.sendbird.android.User> invitees) {
            Logger.d(TAG, "onUserReceivedInvitation, channel = " + getChannelUrl(channel)
                    + ", inviter = " + getUserId(inviter)
                    + ", I am = " + getUserId(SendBird.getCurrentUser()));

            ChannelManager.getInstance().upsertChannel(channel);
        }

        @Override
        public void onUserDeclinedInvitation(com.sendbird.android.GroupChannel channel, com.sendbird.android.User inviter, com.sendbird.android.User invitee) {
            Logger.d(TAG, "onUserDeclinedInvitation, channel = " + getChannelUrl(channel)
                    + ", inviter = " + getUserId(inviter)
                    + ", invitee = " + getUserId(invitee));

            // If the current user declined, the channel leaves this user's list and its URL is
            // removed. Any other decline just refreshes the channel.
            if (SendBird.getCurrentUser() != null && invitee.getUserId().equals(SendBird.getCurrentUser().getUserId()) && channel != null) {
                ChannelManager.getInstance().removeChannelUrl(channel.getUrl());
            } else {
                ChannelManager.getInstance().upsertChannel(channel);
            }
        }

        @Override
        public void onUserJoined(com.sendbird.android.GroupChannel channel, com.sendbird.android.User user) {
            Logger.d(TAG, "onUserJoined, channel = " + getChannelUrl(channel) + ", user = " + getUserId(user));
            ChannelManager.getInstance().upsertChannel(channel);
        }

        @Override
        public void onUserLeft(com.sendbird.android.GroupChannel channel, com.sendbird.android.User user) {
            Logger.d(TAG, "onUserLeft, channel = " + getChannelUrl(channel) + ", user = " + getUserId(user));

            // If the current user left, the channel URL is removed; when someone else leaves, the
            // channel is refreshed.
            if (SendBird.getCurrentUser() != null && user.getUserId().equals(SendBird.getCurrentUser().getUserId()) && channel != null) {
                ChannelManager.getInstance().removeChannelUrl(channel.getUrl());
            } else {
                ChannelManager.getInstance().upsertChannel(channel);
            }
        }

        @Override
        public void onUserMuted(BaseChannel channel, com.sendbird.android.User user) {
            Logger.d(TAG, "onUserMuted, channel = " + getChannelUrl(channel) + ", user = " + getUserId(user));
            // Only group channels are cached, so other channel types are ignored before the cast.
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onUserUnmuted(BaseChannel channel, User user) {
            Logger.d(TAG, "onUserUnmuted, channel = " + getChannelUrl(channel) + ", user = " + getUserId(user));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onUserBanned(BaseChannel channel, User user) {
            Logger.d(TAG, "onUserBanned, channel = " + getChannelUrl(channel) + ", user = " + getUserId(user));
            if (channel != null && channel.isGroupChannel()) {
                // A ban of the current user removes the channel; a ban of anyone else only
                // refreshes it.
                if (SendBird.getCurrentUser() != null && user.getUserId().equals(SendBird.getCurrentUser().getUserId())) {
                    ChannelManager.getInstance().removeChannelUrl(channel.getUrl());
                } else {
                    ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
                }
            }
        }

        @Override
        public void onUserUnbanned(BaseChannel channel, User user) {
            Logger.d(TAG, "onUserUnbanned, channel = " + getChannelUrl(channel) + ", user = " + getUserId(user));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onChannelFrozen(BaseChannel channel) {
            Logger.d(TAG, "onChannelFrozen, channel = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onChannelUnfrozen(BaseChannel channel) {
            Logger.d(TAG, "onChannelUnfrozen, channel = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onChannelChanged(BaseChannel channel) {
            Logger.d(TAG, "onChannelChanged, channel = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
            Logger.d(TAG, "onChannelDeleted, channelUrl = " + channelUrl + ", channelType = " + channelType);
            // Only a URL is given, so it is removed whatever channelType says. The database delete
            // and the collection updates still run for a URL that was never cached.
            ChannelManager.getInstance().removeChannelUrl(channelUrl);
        }

        @Override
        public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaData) {
            Logger.d(TAG, "onMetaDataCreated, channelUrl = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaData) {
            Logger.d(TAG, "onMetaDataUpdated, channelUrl = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
            Logger.d(TAG, "onMetaDataDeleted, channelUrl = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounters) {
            Logger.d(TAG, "onMetaCountersCreated, channelUrl = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounters) {
            Logger.d(TAG, "onMetaCountersUpdated, channelUrl = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
            Logger.d(TAG, "onMetaCountersDeleted, channelUrl = " + getChannelUrl(channel));
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel((GroupChannel) channel);
            }
        }

        @Override
        public void onChannelHidden(GroupChannel channel) {
            Logger.d(TAG, "onChannelHidden, channelUrl = " + getChannelUrl(channel));
            // A hidden channel is upserted, not removed, so it stays in the cache and in the
            // collections.
            if (channel != null && channel.isGroupChannel()) {
                ChannelManager.getInstance().upsertChannel(channel);
            }
        }

        @Override
        public void onTypingStatusUpdated(GroupChannel channel) {
            // Typing status is only logged.
            Logger.d(TAG, "onTypingStatusUpdated, channelUrl = " + getChannelUrl(channel));
        }

        // The log helpers return the text "null" for a missing object, so building a log line
        // never dereferences null.
        private String getChannelUrl(BaseChannel channel) {
            return channel == null ? "null" : channel.getUrl();
        }

        private String getUserId(User user) {
            return user == null ? "null" : user.getUserId();
        }

        private String getMessageId(BaseMessage message) {
            return message == null ? "null" : String.valueOf(message.getMessageId());
        }
    };

    /**
     * Private, so only init() creates an instance. The handler is registered here, so events start
     * arriving as soon as init() runs.
     */
    private ChannelManager() {
        mIdentifier = UUID.randomUUID().toString();
        mCollections = new ArrayList<>();
        mContainer = new ChannelContainer();
        SendBird.addChannelHandler(mIdentifier, mChannelHandler);
    }

    void setup(final CompletionHandler handler) {
        // The handler reports only the container reload. ChannelSynchronizer and
        // ChannelChangeLogSync are cleared after mContainer.setup returns, and no result is
        // reported for them.
        mContainer.setup(handler);
        ChannelSynchronizer.getInstance().clear();
        ChannelChangeLogSync.getInstance().clear();
    }

    /**
     * Removes the handler registration and drops the reference. A later init() builds a new
     * instance that adds its handler under a new key.
     */
    static void deinit() {
        if (ChannelManager.sInstance != null) {
            SendBird.removeChannelHandler(ChannelManager.sInstance.mIdentifier);
        }
        ChannelManager.sInstance = null;
    }

    static ChannelManager getInstance() {
        // This also throws after deinit(), which resets the instance to null.
        if (ChannelManager.sInstance == null) {
            throw new RuntimeException(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
        }

        return ChannelManager.sInstance;
    }

    static void init() {
        // Does nothing when an instance exists, so repeated calls keep a single handler
        // registration.
        if (ChannelManager.sInstance == null) {
            ChannelManager.sInstance = new ChannelManager();
        }
    }

    void addChannelCollection(ChannelCollection collection) {
        // Adds to the current singleton's list, so this throws if no instance exists. Duplicates
        // are allowed, and a collection added twice is notified twice.
        getInstance().mCollections.add(collection);
    }

    void removeChannelCollection(ChannelCollection collection) {
        // List.remove drops only the first matching entry, so a collection added twice stays
        // registered once.
        getInstance().mCollections.remove(collection);
    }

    /**
     * Collections resume first, then the change-log sync starts with true and the background syncs
     * restart. ChannelSynchronizer.resumeSync does nothing while SendBirdSyncManager is paused.
     */
    void resumeSync() {
        for (ChannelCollection collection : getCollections()) {
            collection.resumeSync();
        }

        ChannelChangeLogSync.getInstance().start(true);
        ChannelSynchronizer.getInstance().resumeSync();
    }

    /**
     * Stops collections, change-log sync and background syncs. ChannelSynchronizer keeps its syncs
     * registered, so resumeSync can restart them.
     */
    void pauseSync() {
        for (ChannelCollection collection : getCollections()) {
            collection.pauseSync();
        }

        ChannelChangeLogSync.getInstance().stop();
        ChannelSynchronizer.getInstance().pauseSync();
    }

    ChannelContainer getContainer() {
        return mContainer;
    }

    /**
     * The single channel is wrapped in a list for the container. Errors are printed and dropped,
     * and null entries in the collection list are skipped.
     */
    private void upsertChannel(final GroupChannel channel) {
        List<GroupChannel> channels = new ArrayList<>();
        channels.add(channel);

        getInstance().getContainer().upsertChannels(channels, new ChannelContainer.UpdateChannelHandler() {
            @Override
            public void onResult(List<GroupChannel> channels, SendBirdException e) {
                if (e != null) {
                    e.printStackTrace();
                    return;
                }

                // Collections are not told about the channel when the reported list is null or
                // empty.
                if (channels == null || channels.size() == 0) {
                    return;
                }

                for (ChannelCollection collection : getCollections()) {
                    if (collection == null) {
                        continue;
                    }

                    // Each collection receives the original channel object, not an element of the
                    // reported list.
                    collection.upsertChannel(channel);
                }
            }
        });
    }

    private void removeChannelUrl(final String channelUrl) {
        // The one-element list is built up front because collections take a list of URLs, while
        // the container takes a single URL.
        final List<String> channelUrls = new ArrayList<>();
        channelUrls.add(channelUrl);

        getInstance().getContainer().removeChannelUrl(channelUrl, new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                // Collections are updated only after the database delete succeeds, so they never
                // drop a channel the cache still holds.
                if (e != null) {
                    e.printStackTrace();
                    return;
                }

                for (ChannelCollection collection : getCollections()) {
                    collection.removeChannelUrls(channelUrls);
                }
            }
        });
    }

    private List<ChannelCollection> getCollections() {
        // Loops iterate this copy, so a collection that adds or removes itself while being
        // notified does not cause a ConcurrentModificationException.
        return new ArrayList<>(mCollections);
    }

    /**
     * Empties the cached map and forgets all collections. The SendBird handler stays registered
     * and stored channels stay in the database.
     */
    void clearCache() {
        mContainer.clear();
        mCollections.clear();
    }

    /**
     * Same as clearCache(), but the container first deletes the message change-log token of each
     * cached channel.
     */
    void clearCache(String identifier) {
        mContainer.clear(identifier);
        mCollections.clear();
    }
}
