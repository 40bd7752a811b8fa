/*
 * Keeps an ordered in-memory page of group channels that match a query, filled from a local
 * channel container and kept current by change-log and synchronizer callbacks. The constructor
 * registers the collection with ChannelManager, starts the synchronizer for the query and
 * subscribes to change-log sync, and remove() undoes these steps. fetch takes the next page from
 * the container's cached channels after the last loaded one; if that page is short, a synchronizer
 * listener fetches the shortfall once syncing ends. Every change to mChannels and the offsets
 * happens inside tasks on one single-thread executor, while handler events are posted to the UI
 * thread. mOffset holds the sort key of the last loaded channel, and channels that sort past it
 * count as outside the loaded range.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.Member;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.ChannelCollectionHandler;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides methods used to manage a collection of {@link GroupChannel} objects.
 * To respond to changes in the collection, assign an event handler by using the {@link #setCollectionHandler(ChannelCollectionHandler)} method.
 */
public class ChannelCollection {
    /**
     * Tag passed to Logger for every message from this class.
     */
    private static final String TAG = "ChannelCollection";

    /**
     * Supplies the filters, the page limit and the sort order that every comparison in this class
     * uses.
     */
    private GroupChannelListQuery mQuery;
    private ChannelCollectionHandler mCollectionHandler;
    /**
     * Loaded channels in query order. They are only mutated inside executor tasks, but getChannel
     * reads them from the caller's thread.
     */
    private List<GroupChannel> mChannels = new ArrayList<>();
    /**
     * A single thread runs the queued tasks one at a time, so tasks never interleave. remove()
     * shuts it down.
     */
    private ExecutorService mExecutorService;
    /**
     * Maps each loaded channel URL to the offset it had when it was last recorded. A change in
     * this value is what turns an update into a MOVE event.
     */
    private Map<String, String> mOffsetMap = new ConcurrentHashMap<>(); // channel url and offset
    /**
     * Offset of the last loaded channel. While it is empty, isOutOfOffset treats every channel as
     * outside the range.
     */
    private String mOffset = "";
    /**
     * Set by the public fetch and cleared at the end of the fetch task, so a second fetch in
     * between is rejected.
     */
    private boolean mIsLoading = false;
    /**
     * Set by remove(). Both runOnSingleThreadPool and onChannelEvent check it, so queued work and
     * pending events are dropped afterwards.
     */
    private boolean mIsCollectionRemoved = false;
    //region comparator
    private Comparator<GroupChannel> mChannelComparator = new Comparator<GroupChannel>() {
        @Override
        public int compare(GroupChannel channel1, GroupChannel channel2) {
            // For the two time-based orders a negative result puts the newer channel first, so
            // sorting gives newest-first lists.
            return compareTo(channel1, channel2, mQuery.getOrder());
        }
    };
    //endregion

    //region register ChannelChangeLogSubscriber
    private ChannelChangeLogSync.ChannelChangeLogSubscriber mSubscriber = new ChannelChangeLogSync.ChannelChangeLogSubscriber() {
        @Override
        public void onSynced(List<GroupChannel> insertedOrUpdatedGroupChannels, List<String> deletedGroupChannelUrls) {
            // Changed channels go through the same diff as single upserts. Deleted URLs are then
            // removed from the loaded list; both calls end in executor tasks.
            upsertChannels(insertedOrUpdatedGroupChannels);
            removeChannelUrls(deletedGroupChannelUrls);
        }
    };
    //endregion

    private String name = "";

    /**
     * Builds the executor before registering with ChannelManager, so any work routed to this
     * collection has a thread to run on.
     */
    public ChannelCollection(GroupChannelListQuery query) {
        mQuery = query;
        mExecutorService = Executors.newSingleThreadExecutor();
        // 1. add collection to manager
        ChannelManager.getInstance().addChannelCollection(this);
        // 2. start sync
        ChannelSynchronizer.getInstance().startSync(mQuery);

        // The subscriber registered here is the one remove() unsubscribes, so both must be the
        // same instance.
        ChannelChangeLogSync.getInstance().subscribe(mSubscriber);
        ChannelChangeLogSync.getInstance().start(false);
    }

    //region public methods
    public void setCollectionHandler(ChannelCollectionHandler collectionHandler) {
        // The handler is read on the UI thread when an event is delivered, not when the event is
        // queued.
        mCollectionHandler = collectionHandler;
    }

    /**
     * Get the ChannelListQuery of current collection.
     *
     * @return ChannelListQuery of current collection.
     */
    public GroupChannelListQuery getQuery() {
        return mQuery;
    }

    /**
     * Cleans up the ChannelCollection.
     */
    public void remove() {
        Logger.d(TAG, "remove()");
        // Set before any teardown step, so tasks and UI posts that are already in flight see the
        // removal and do nothing.
        mIsCollectionRemoved = true;

        // 1. remove collection from manager.
        ChannelManager.getInstance().removeChannelCollection(this);
        // Without this, change-log results would keep calling upsertChannels on a collection that
        // is gone.
        ChannelChangeLogSync.getInstance().unsubscribe(mSubscriber);

        // 2. shutdown single thread for collection
        mExecutorService.shutdownNow();

        // 3. stop sync for query.
        ChannelSynchronizer.getInstance().stopSync(mQuery);
    }

    /**
     * Request an {@link #fetch(CompletionHandler) } for more GroupChannel objects.
     * After fetching, {@link ChannelCollectionHandler#onChannelEvent(ChannelCollection, List, ChannelEventAction) } event is called and passed updated GroupChannels
     *
     * @param handler
     */
    public synchronized void fetch(final CompletionHandler handler) {
        // Synchronized so that checking and setting mIsLoading is atomic across caller threads.
        Logger.d(TAG, "fetch()");
        // Already loading in progress
        if (mIsLoading) {
            Logger.d(TAG, "Loading is already in progress. Finish fetch");
            // A rejected fetch reports ERR_CODE_FETCH_IN_PROGRESS on the UI thread and leaves the
            // running fetch untouched.
            SendBirdSyncManager.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_FETCH_IN_PROGRESS));
                    }
                }
            });
            return;
        }

        mIsLoading = true;
        // Asks for a full page, so the shortfall logic in the private fetch measures against the
        // query limit.
        fetch(mQuery.getLimit(), handler);
    }
    //endregion

    //region package methods
    void upsertChannel(final GroupChannel insertedOrUpdatedChannel) {
        Logger.d(TAG, "upsertChannel.");

        // A null channel is ignored before any container lookup is made.
        if (insertedOrUpdatedChannel == null) {
            return;
        }

        final GroupChannel channel = insertedOrUpdatedChannel;
        // Asks the container for the query state and save point that match this collection's
        // filters and order. Only query and savePoint are read, and they are read on the executor.
        ChannelManager.getInstance().getContainer().getGroupChannelListQuery(mQuery.getCustomTypesFilter(), mQuery.isIncludeEmpty(), mQuery.getOrder(),
                new ChannelContainer.GetGroupChannelListQueryHandler() {
                    @Override
                    public void onResult(final GroupChannelListQuery query, final String savePoint, final SendBirdException e) {
                        runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                // A channel that fails this collection's filters yields no event
                                // at all.
                                List<GroupChannel> nonNullChannels = filterChannels(Collections.singletonList(channel));
                                if (nonNullChannels.size() == 0) {
                                    return;
                                }

                                // Handles the case where the container has no more pages, no save
                                // point and nothing is loaded yet. The channel becomes the first
                                // entry and sets mOffset; otherwise diffWithCurrentChannels would
                                // drop it, because an empty mOffset counts as out of range.
                                if (query != null && !query.hasNext() && (savePoint == null || savePoint.isEmpty()) && mChannels.size() == 0) {
                                    // This case should only be handled when the channelCollection is initialized and has no channel.
                                    mChannels.add(channel);
                                    String offset = SyncManagerUtils.getOffset(channel, mQuery);
                                    mOffset = offset;
                                    mOffsetMap.put(channel.getUrl(), offset);
                                    onChannelEvent(nonNullChannels, ChannelEventAction.INSERT);
                                } else {
                                    // Every other case goes through the general insert, update,
                                    // move or remove diff.
                                    diffWithCurrentChannels(nonNullChannels);
                                }
                            }
                        });
                    }
                });
    }

    void upsertChannels(final List<GroupChannel> insertedOrUpdatedChannels) {
        // A null or empty list returns before logging, so no container lookup is made.
        if (insertedOrUpdatedChannels == null || insertedOrUpdatedChannels.size() == 0) {
            return;
        }
        Logger.d(TAG, "upsertChannels. size = " + insertedOrUpdatedChannels.size());

        // The query and save point passed to the callback are not used by the task. The callback
        // only decides when the diff is queued.
        ChannelManager.getInstance().getContainer().getGroupChannelListQuery(mQuery.getCustomTypesFilter(), mQuery.isIncludeEmpty(), mQuery.getOrder(),
                new ChannelContainer.GetGroupChannelListQueryHandler() {
                    @Override
                    public void onResult(final GroupChannelListQuery query, final String savePoint, final SendBirdException e) {
                        // run on single thread
                        runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                List<GroupChannel> nonNullChannels = filterChannels(insertedOrUpdatedChannels);
                                if (nonNullChannels.size() == 0) {
                                    return;
                                }

                                diffWithCurrentChannels(nonNullChannels);
                            }
                        });
                    }
                });
    }

    void removeChannelUrls(final List<String> removedChannelUrls) {
        // removedChannelUrls must be non-null, because size() is called on it right away.
        Logger.d(TAG, "removeChannelUrls. size = " + removedChannelUrls.size());
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<GroupChannel> removedChannels = new ArrayList<>();
                // Iterator.remove lets matches be dropped during the walk without a
                // ConcurrentModificationException. The inner break stops checking once a URL
                // matches.
                Iterator<GroupChannel> iterator = mChannels.iterator();
                while (iterator.hasNext()) {
                    GroupChannel channel = iterator.next();
                    for (String url : removedChannelUrls) {
                        if (channel.getUrl().equals(url)) {
                            removedChannels.add(channel);
                            mOffsetMap.remove(url);
                            iterator.remove();
                            break;
                        }
                    }
                }
                // URLs that were never loaded produce nothing, and if none matched the empty list
                // sends no event.
                onChannelEvent(removedChannels, ChannelEventAction.REMOVE);
            }
        });
    }
    //endregion

    //region private methods
    private void fetch(final int limit, final CompletionHandler handler) {
        // limit is the count the caller wants from this pass. The in-loop cap below still uses the
        // query limit.
        Logger.d(TAG, getName() + " fetch() limit = " + limit);
        ChannelManager.getInstance().getContainer().getGroupChannelListQuery(mQuery.getCustomTypesFilter(), mQuery.isIncludeEmpty(), mQuery.getOrder(),
                new ChannelContainer.GetGroupChannelListQueryHandler() {
                    @Override
                    public void onResult(final GroupChannelListQuery query, final String savePoint, final SendBirdException e) {
                        runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                final long startTime = System.currentTimeMillis();

                                //region load from cache
                                List<GroupChannel> updatedChannels = ChannelManager.getInstance().getContainer().getChannels();
                                List<GroupChannel> onChannelFetchedList = filterChannels(updatedChannels);
                                Collections.sort(onChannelFetchedList, mChannelComparator);
                                List<GroupChannel> onChannelInsertedList = new ArrayList<>();

                                // skip channels up to the last one already loaded
                                GroupChannel lastChannel = (mChannels.size() == 0) ? null : mChannels.get(mChannels.size() - 1);
                                // With nothing loaded, the page starts at the first cached
                                // channel.
                                boolean passedLastChannel = (lastChannel == null) ? true : false;
                                // Example: loaded [A, B], sorted cache [A, B, C, D, E] and a limit
                                // of 2. A and B are skipped, then C and D are added, and the loop
                                // breaks before E.
                                for (GroupChannel channel : onChannelFetchedList) {
                                    if (!passedLastChannel) {
                                        if (channel.getUrl().equals(lastChannel.getUrl())) {
                                            passedLastChannel = true;
                                        }
                                        continue;
                                    }

                                    // While the query has more pages, channels beyond the save point are skipped;
                                    // stops once as many channels as the query limit are added.
                                    if (query != null && query.hasNext()) {
                                        // While the query has more pages, a channel that sorts
                                        // after the save point is skipped. With an empty save
                                        // point nothing is skipped.
                                        if (!isOutOfSavePoint(channel, savePoint)) {
                                            onChannelInsertedList.add(channel);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        onChannelInsertedList.add(channel);
                                    }

                                    // Stops once the query limit is reached, even when a smaller
                                    // shortfall limit was passed in.
                                    if (onChannelInsertedList.size() >= mQuery.getLimit()) {
                                        break;
                                    }
                                }

                                for (GroupChannel channel : onChannelInsertedList) {
                                    // Records each new channel's offset so later diffs can tell an
                                    // update from a move.
                                    String offset = SyncManagerUtils.getOffset(channel, mQuery);
                                    mOffsetMap.put(channel.getUrl(), offset);
                                }
                                mChannels.addAll(onChannelInsertedList);
                                if (mChannels.size() > 0) {
                                    // mOffset moves to the last loaded channel. It stays as it was
                                    // when nothing has been loaded yet.
                                    mOffset = SyncManagerUtils.getOffset(mChannels.get(mChannels.size() - 1), mQuery);
                                }

                                // Empty pages send no event, because onChannelEvent skips empty
                                // lists.
                                onChannelEvent(onChannelInsertedList, ChannelEventAction.INSERT);
                                //endregion

                                //region insufficient channels
                                if (onChannelInsertedList.size() < limit) {
                                    // Example: a limit of 20 with 12 inserted gives 8. The
                                    // listener's onSynced later calls fetch(8, null) to try for
                                    // the rest.
                                    int insufficientChannelCount = limit - onChannelInsertedList.size();
                                    ChannelSynchronizer.getInstance().subscribe(ChannelCollection.this, new ChannelSynchronizerEventListenerImpl(insufficientChannelCount));
                                }
                                //endregion

                                mIsLoading = false;

                                // On success the handler gets null on the executor thread, unlike
                                // the in-progress rejection, which is posted to the UI thread.
                                if (handler != null) {
                                    handler.onCompleted(null);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sorts incoming channels into inserted, updated, moved and removed lists, measured against
     * the loaded range that mOffset bounds.
     */
    private void diffWithCurrentChannels(List<GroupChannel> list) {
        List<GroupChannel> insertedList = new ArrayList<>();
        List<GroupChannel> updatedList = new ArrayList<>();
        List<GroupChannel> removedList = new ArrayList<>();
        List<GroupChannel> movedList = new ArrayList<>();

        // Swaps in the new instances first, so the sort and the events below use the new data.
        updateChannels(list);

        // difference calculation
        for (GroupChannel channel : list) {
            String offset = SyncManagerUtils.getOffset(channel, mQuery);
            // A known URL that now sorts past mOffset leaves the range. Otherwise an unchanged
            // offset means UPDATE and a changed one means MOVE. Example: mOffset parses to 1000
            // and a channel's last message is at 1500, so compareTo returns -1 and the channel
            // stays in range.
            if (mOffsetMap.containsKey(channel.getUrl())) {
                // case when channel got updated and removed.
                if (isOutOfOffset(channel)) {
                    removedList.add(channel);
                    mOffsetMap.remove(channel.getUrl());
                    removeFetchedChannel(channel);
                } else {
                    // case when channel got updated or moved.
                    if (offset.equals(mOffsetMap.get(channel.getUrl()))) {
                        updatedList.add(channel);
                    } else {
                        movedList.add(channel);
                        mOffsetMap.put(channel.getUrl(), offset);
                    }
                }
            } else {
                // case when channel got inserted.
                if (isOutOfOffset(channel)) {
                    // beyond the loaded range, ignored
                } else {
                    insertedList.add(channel);
                    mOffsetMap.put(channel.getUrl(), offset);
                    mChannels.add(channel);
                }
            }
        }

        // sort
        Collections.sort(mChannels, mChannelComparator);

        // event
        onChannelEvent(insertedList, ChannelEventAction.INSERT);
        onChannelEvent(removedList, ChannelEventAction.REMOVE);
        onChannelEvent(movedList, ChannelEventAction.MOVE);
        onChannelEvent(updatedList, ChannelEventAction.UPDATE);
    }

    private void updateChannels(List<GroupChannel> list) {
        // A null list is ignored. Channels in the list that are not loaded are left for the diff
        // to classify.
        if (list == null) {
            return;
        }

        // update
        for (GroupChannel channel : list) {
            if (channel == null) {
                continue;
            }
            // Replaces the first loaded channel with a matching URL. Null entries in mChannels are
            // skipped.
            for (int i = 0; i < mChannels.size(); i++) {
                GroupChannel groupChannel = mChannels.get(i);
                if (groupChannel == null) {
                    continue;
                }
                if (channel.getUrl().equals(groupChannel.getUrl())) {
                    mChannels.set(i, channel);
                    break;
                }
            }
        }
    }

    /**
     * Linear search by URL that returns null when the URL is null or not loaded. It reads
     * mChannels without going through the executor.
     */
    protected GroupChannel getChannel(String url) {
        if (url == null || mChannels == null) {
            return null;
        }

        for (GroupChannel channel : mChannels) {
            if (channel == null) {
                continue;
            }
            if (channel.getUrl().equals(url)) {
                return channel;
            }
        }
        return null;
    }

    private void runOnSingleThreadPool(Runnable runnable) {
        // Once the collection is removed or the executor is shut down, the task is dropped without
        // notice, so late container callbacks do nothing.
        if (!mExecutorService.isShutdown() && !mIsCollectionRemoved) {
            mExecutorService.execute(runnable);
        }
    }

    private boolean isOutOfSavePoint(GroupChannel channel, String savePoint) {
        // An empty or null save point means nothing counts as past it.
        if (savePoint == null || savePoint.isEmpty()) {
            return false;
        }

        int result = compareTo(channel, savePoint, mQuery.getOrder());

        // A positive result means the channel sorts after the save point in the query order, for
        // example an older channel under a time order.
        return result > 0 ? true : false;
    }

    private boolean isOutOfOffset(GroupChannel channel) {
        // An empty offset means nothing is loaded yet, so the diff treats every channel as outside
        // the range.
        if (mOffset == null || mOffset.isEmpty()) {
            return true;
        }

        int result = compareTo(channel, mOffset, mQuery.getOrder());

        return result > 0 ? true : false;
    }

    private void removeFetchedChannel(GroupChannel channel) {
        // Removes only the first channel with a matching URL.
        for (int i = 0; i < mChannels.size(); i++) {
            if (channel.getUrl().equals(mChannels.get(i).getUrl())) {
                mChannels.remove(i);
                break;
            }
        }
    }

    /**
     * Returns the position where channel belongs: the index of the same URL, the first entry it
     * sorts before, or the list size. Example: a time order with loaded keys 300, 200 and 100, and
     * a channel at 250, gives index 1.
     */
    private int findIndexOfChannel(GroupChannel channel) {
        if (mChannels.size() == 0) {
            return 0;
        }

        int index = mChannels.size();
        for (int i = 0; i < mChannels.size(); i++) {
            GroupChannel groupChannel = mChannels.get(i);
            if (groupChannel.getUrl().equals(channel.getUrl())) {
                index = i;
                break;
            } else {
                if (compareTo(channel, groupChannel, mQuery.getOrder()) < 0) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    private int getIndexOfChannel(GroupChannel channel) {
        // Returns -1 for an empty list or an unknown URL, otherwise the index of the first URL
        // match.
        if (mChannels == null || mChannels.size() == 0) {
            return -1;
        }

        for (int i = 0; i < mChannels.size(); i++) {
            GroupChannel groupChannel = mChannels.get(i);
            if (groupChannel.getUrl().equals(channel.getUrl())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * A negative result means src comes first. For example, createdAt 200 against 100 under
     * CHRONOLOGICAL returns -1, so newer channels lead.
     */
    private int compareTo(GroupChannel src, GroupChannel target, GroupChannelListQuery.Order order) {
        switch (order) {
            case CHRONOLOGICAL: {
                if (src.getCreatedAt() > target.getCreatedAt()) {
                    return -1;
                } else if (src.getCreatedAt() < target.getCreatedAt()) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case LATEST_LAST_MESSAGE: {
                BaseMessage lastMessage1 = src.getLastMessage();
                BaseMessage lastMessage2 = target.getLastMessage();
                // A channel with no last message is ranked by its own creation time.
                long createAt1 = (lastMessage1 != null) ? lastMessage1.getCreatedAt() : src.getCreatedAt();
                long createAt2 = (lastMessage2 != null) ? lastMessage2.getCreatedAt() : target.getCreatedAt();
                if (createAt1 > createAt2) {
                    return -1;
                } else if (createAt1 < createAt2) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case CHANNEL_NAME_ALPHABETICAL: {
                // Plain String.compareTo, so the order is case-sensitive and follows UTF-16 code
                // units.
                return src.getName().compareTo(target.getName());
            }
            // An order not listed here treats all channels as equal.
            default:
                return 0;
        }
    }

    /**
     * Same ranking as the other overload, but against a stored key string instead of a second
     * channel.
     */
    private int compareTo(GroupChannel channel, String savePoint, GroupChannelListQuery.Order order) {
        switch (order) {
            case CHRONOLOGICAL: {
                long channelCreatedAt = channel.getCreatedAt();
                // For time orders the key must be a decimal long. Long.valueOf throws
                // NumberFormatException otherwise.
                long savedCreatedAt = Long.valueOf(savePoint);
                if (channelCreatedAt > savedCreatedAt) {
                    return -1;
                } else if (channelCreatedAt < savedCreatedAt) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case LATEST_LAST_MESSAGE: {
                long channelLastMessageCreatedAt = channel.getLastMessage() == null ? channel.getCreatedAt() : channel.getLastMessage().getCreatedAt();
                long savedLastMessageCreatedAt = Long.valueOf(savePoint);
                if (channelLastMessageCreatedAt > savedLastMessageCreatedAt) {
                    return -1;
                } else if (channelLastMessageCreatedAt < savedLastMessageCreatedAt) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case CHANNEL_NAME_ALPHABETICAL: {
                // For the alphabetical order the key is compared as a raw name string.
                return channel.getName().compareTo(savePoint);
            }
            default:
                return 0;
        }
    }

    /**
     * Empty lists send no event. The handler is read on the UI thread when the event is delivered,
     * so a handler set in between receives it; an event of a collection removed in between is
     * dropped.
     */
    private void onChannelEvent(final List<GroupChannel> channelList, final ChannelEventAction action) {
        if (channelList == null || channelList.size() == 0) {
            return;
        }

        Logger.d(TAG, "onChannelEvent. list size = " + channelList.size() + ", action = " + action);
        SendBirdSyncManager.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mCollectionHandler != null && !mIsCollectionRemoved) {
                    // The list is handed over as built, and the executor task that built it does
                    // not touch it again.
                    mCollectionHandler.onChannelEvent(ChannelCollection.this, channelList, action);
                }
            }
        });
    }

    /**
     * Applies the query's filters locally to cached channels. A channel must pass every check, and
     * each failed check skips it with continue.
     */
    private List<GroupChannel> filterChannels(List<GroupChannel> channels) {
        List<GroupChannel> filteredChannels = new ArrayList<>();
        for (GroupChannel channel : channels) {
            // includeEmpty
            if (!mQuery.isIncludeEmpty() && channel.getLastMessage() == null) {
                continue;
            }

            // SuperChannelFilter
            if (mQuery.getSuperChannelFilter() == GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY && !channel.isSuper()) {
                continue;
            } else if (mQuery.getSuperChannelFilter() == GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY && channel.isSuper()) {
                continue;
            }

            // PublicChannelFilter
            if (mQuery.getPublicChannelFilter() == GroupChannelListQuery.PublicChannelFilter.PUBLIC && !channel.isPublic()) {
                continue;
            } else if (mQuery.getPublicChannelFilter() == GroupChannelListQuery.PublicChannelFilter.PRIVATE && channel.isPublic()) {
                continue;
            }

            // channelUrlsFilter
            List<String> checkingUrls = mQuery.getChannelUrlsFilter();
            if (checkingUrls != null) {
                boolean match = false;
                for (String url : checkingUrls) {
                    // URLs match by substring, so a filter entry that is part of a longer URL
                    // still counts as a match.
                    if (channel.getUrl().contains(url)) {
                        match = true;
                        break;
                    }
                }

                if (!match) {
                    continue;
                }
            }

            // customTypeStartsWithFilter
            String checkingCustomTypeStartsWith = mQuery.getCustomTypeStartsWithFilter();
            if (checkingCustomTypeStartsWith != null) {
                // Checked before the exact custom-type list, and both must pass when both are set.
                if (!channel.getCustomType().startsWith(checkingCustomTypeStartsWith)) {
                    continue;
                }
            }

            // customTypeFilters
            List<String> checkingCustomTypes = mQuery.getCustomTypesFilter();
            if (checkingCustomTypes != null) {
                boolean match = false;
                for (String customType : checkingCustomTypes) {
                    if (channel.getCustomType().equals(customType)) {
                        match = true;
                        break;
                    }
                }

                if (!match) {
                    continue;
                }
            }

            // userIdsExactFilter
            List<String> checkingMemberIds = mQuery.getUserIdsExactFilter();
            if (checkingMemberIds != null) {
                // Exact match means the same member count and every member's ID appearing in the
                // list.
                if (channel.getMembers().size() != checkingMemberIds.size()) {
                    continue;
                } else {
                    boolean match = true;
                    for (Member member : channel.getMembers()) {
                        boolean memberMatch = false;
                        for (String userId : checkingMemberIds) {
                            if (userId.equals(member.getUserId())) {
                                memberMatch = true;
                                break;
                            }
                        }

                        if (!memberMatch) {
                            match = false;
                            break;
                        }
                    }

                    if (!match) {
                        continue;
                    }
                }
            }

            // userIdsIncludeFilter
            List<String> checkingIncludedMemberIds = mQuery.getUserIdsIncludeFilter();
            if (checkingIncludedMemberIds != null) {
                int includeCount = 0;
                for (String userId : checkingIncludedMemberIds) {
                    boolean memberMatch = false;
                    for (Member member : channel.getMembers()) {
                        if (member.getUserId().equals(userId)) {
                            memberMatch = true;
                            break;
                        }
                    }

                    if (memberMatch) {
                        includeCount++;
                    }
                }

                // AND needs every listed ID among the members, and OR needs at least one. Any
                // other query type skips neither check.
                if (mQuery.getUserIdsIncludeFilterQueryType() == GroupChannelListQuery.QueryType.AND && includeCount < checkingIncludedMemberIds.size()) {
                    continue;
                } else if (mQuery.getUserIdsIncludeFilterQueryType() == GroupChannelListQuery.QueryType.OR && includeCount == 0) {
                    continue;
                }
            }

            // nicknameContainsFilter
            String checkingNickname = mQuery.getNicknameContainsFilter();
            if (checkingNickname != null) {
                boolean match = false;
                for (Member member : channel.getMembers()) {
                    // Passes when any member's nickname contains the given text.
                    if (member.getNickname().contains(checkingNickname)) {
                        match = true;
                        break;
                    }
                }

                if (!match) {
                    continue;
                }
            }

            // channelNamefilter
            String checkingChannelName = mQuery.getChannelNameContainsFilter();
            if (checkingChannelName != null) {
                if (!channel.getName().contains(checkingChannelName)) {
                    continue;
                }
            }

            // MemberState
            if (mQuery.getMemberStateFilter() != GroupChannelListQuery.MemberStateFilter.ALL) {
                if (mQuery.getMemberStateFilter() == GroupChannelListQuery.MemberStateFilter.JOINED) {
                    if (!channel.getMyMemberState().equals(Member.MemberState.JOINED)) {
                        continue;
                    }
                } else {
                    if (channel.getMyMemberState() != Member.MemberState.INVITED) {
                        continue;
                    }
                }
            }

            filteredChannels.add(channel);
        }

        return filteredChannels;
    }

    /**
     * The name only appears in log messages from fetch and from the synchronizer listener.
     */
    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    void pauseSync() {

    }

    void resumeSync() {

    }
    //endregion

    //region private class ChannelSynchronizerEventListenerImpl
    private class ChannelSynchronizerEventListenerImpl implements ChannelSynchronizer.ChannelSynchronizerEventListener {
        /**
         * Number of channels the short page lacked when this listener was created.
         */
        private int mInsufficientChannelCount;

        ChannelSynchronizerEventListenerImpl(int insufficientChannelCount) {
            mInsufficientChannelCount = insufficientChannelCount;
        }

        @Override
        public void onSynced(SendBirdException e) {
            Logger.d(TAG, getName() + " onSynced. insufficientChannelCount = " + mInsufficientChannelCount);
            // Goes straight to the private fetch with no handler, skipping the in-progress check.
            // The exception argument is not examined.
            fetch(mInsufficientChannelCount, null);
        }
    }
    //endregion
}
