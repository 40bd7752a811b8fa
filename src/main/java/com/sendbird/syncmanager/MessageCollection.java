package com.sendbird.syncmanager;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;
import com.sendbird.syncmanager.handler.MessageCollectionCreateHandler;
import com.sendbird.syncmanager.handler.MessageCollectionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The messages of one channel that pass a filter, loaded around a viewpoint timestamp: succeeded
 * messages from the local store (filled by a MessageSynchronizer from the server), pending
 * messages being sent, and failed ones kept by the FailedMessageDispatcher. Changes reach the
 * handler set by {@link #setCollectionHandler(MessageCollectionHandler)}.
 */
public class MessageCollection {
    private static final String TAG = MessageCollection.class.getSimpleName();
    private static final int FETCH_LIMIT = 30;

    public enum Direction {
        PREVIOUS,
        NEXT
    }

    private final GroupChannel mChannel;
    private final MessageFilter mFilter;
    private final long mViewpointTimestamp;
    private MessageCollectionHandler mCollectionHandler;
    private final MessageSynchronizer mSynchronizer;
    private final ExecutorService mExecutorService;
    /**
     * Loaded succeeded messages, oldest first. The lists change only on the collection's thread,
     * under mLock, so getMessageCount may read them from any thread.
     */
    private final List<BaseMessage> mSucceededMessages = new ArrayList<>();
    private final List<BaseMessage> mPendingMessages = new ArrayList<>();
    private final List<BaseMessage> mFailedMessages = new ArrayList<>();
    private final Object mLock = new Object();
    private boolean mIsFetchingPrevious = false;
    private boolean mIsFetchingNext = false;
    /**
     * True once a NEXT fetch found nothing more to load; from then on new messages join the list.
     */
    private boolean mHasReachedLatest = false;
    private boolean mIsSyncRunning = false;
    private volatile boolean mIsCollectionRemoved = false;

    /**
     * Registers with the manager and the failed-message dispatcher, then starts syncing around the
     * viewpoint unless sync is paused.
     */
    public MessageCollection(GroupChannel channel, MessageFilter filter, long viewpointTimestamp) {
        mChannel = channel;
        mFilter = filter != null ? filter : new MessageFilter(BaseChannel.MessageTypeFilter.ALL, null, null);
        mViewpointTimestamp = viewpointTimestamp;
        mExecutorService = Executors.newSingleThreadExecutor();

        MessageManager.getInstance().addMessageCollection(this);
        FailedMessageDispatcher.getInstance().createQueue(channel);
        mSynchronizer = new MessageSynchronizer(channel, mFilter, viewpointTimestamp);
        if (!SendBirdSyncManager.getInstance().isPaused()) {
            mIsSyncRunning = true;
            mSynchronizer.start();
        }
    }

    /**
     * Builds a collection for a channel URL: the locally cached channel is used first, so this
     * also works while offline, and the server is asked only when the cache has none.
     */
    public static void create(final String channelUrl, final MessageFilter filter, final long viewpointTimestamp, final MessageCollectionCreateHandler handler) {
        ChannelManager.getInstance().getContainer().getChannel(channelUrl, new ChannelContainer.GetChannelHandler() {
            @Override
            public void onResult(GroupChannel channel, SendBirdException e) {
                if (channel != null) {
                    deliverCreated(new MessageCollection(channel, filter, viewpointTimestamp), null, handler);
                    return;
                }

                GroupChannel.getChannel(channelUrl, new GroupChannel.GroupChannelGetHandler() {
                    @Override
                    public void onResult(GroupChannel groupChannel, SendBirdException e) {
                        if (e != null) {
                            deliverCreated(null, e, handler);
                        } else {
                            deliverCreated(new MessageCollection(groupChannel, filter, viewpointTimestamp), null, handler);
                        }
                    }
                });
            }
        });
    }

    private static void deliverCreated(final MessageCollection collection, final SendBirdException e, final MessageCollectionCreateHandler handler) {
        SendBirdSyncManager.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onResult(collection, e);
                }
            }
        });
    }

    //region public methods
    public void setCollectionHandler(MessageCollectionHandler collectionHandler) {
        mCollectionHandler = collectionHandler;
    }

    public GroupChannel getChannel() {
        return mChannel;
    }

    public String getChannelUrl() {
        return mChannel.getUrl();
    }

    public MessageFilter getFilter() {
        return mFilter;
    }

    public long getViewpointTimestamp() {
        return mViewpointTimestamp;
    }

    /**
     * Number of succeeded messages loaded so far.
     */
    public int getMessageCount() {
        synchronized (mLock) {
            return mSucceededMessages.size();
        }
    }

    /**
     * Loads up to 30 more succeeded messages beyond the oldest (PREVIOUS) or newest (NEXT) one
     * held, or around the viewpoint while nothing is held. When the local store has too few, it
     * waits for the synchronizer to bring more from the server. A second call for the same
     * direction while one runs is refused with error 810200.
     */
    public void fetchSucceededMessages(final Direction direction, final CompletionHandler handler) {
        final boolean isNext = direction == Direction.NEXT;
        synchronized (mLock) {
            if (isNext ? mIsFetchingNext : mIsFetchingPrevious) {
                completeOnUIThread(handler, SyncManagerError.getException(SyncManagerError.ERR_CODE_FETCH_IN_PROGRESS));
                return;
            }
            if (isNext) {
                mIsFetchingNext = true;
            } else {
                mIsFetchingPrevious = true;
            }
        }
        fetch(isNext, FETCH_LIMIT, handler);
    }

    public void fetchFailedMessages(final CompletionHandler handler) {
        FailedMessageDispatcher.getInstance().loadFailedMessages(getChannelUrl(), mFilter, new MessageContainer.GetMessagesHandler() {
            @Override
            public void onResult(final List<BaseMessage> messages, final SendBirdException e) {
                runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        if (e == null && messages != null) {
                            onFailedMessagesInserted(messages);
                        }
                        completeOnUIThread(handler, e);
                    }
                });
            }
        });
    }

    /**
     * Adds a message the app holds: a pending one is shown at once; a succeeded one is stored
     * and broadcast; a failed one goes to the failed-message store.
     */
    public void appendMessage(final BaseMessage message) {
        if (message == null) {
            return;
        }

        switch (message.getSendingStatus()) {
            case PENDING:
                runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (mLock) {
                            mPendingMessages.add(message);
                        }
                        onPendingMessageEvent(Collections.singletonList(message), MessageEventAction.INSERT);
                    }
                });
                break;
            case SUCCEEDED:
                MessageManager.getInstance().appendSucceededMessages(getChannelUrl(), Collections.singletonList(message));
                break;
            case FAILED:
            case CANCELED:
                FailedMessageDispatcher.getInstance().upsertMessages(getChannelUrl(), Collections.singletonList(message), null);
                break;
            default:
                break;
        }
    }

    /**
     * Takes the answer to a send or resend: the pending copy leaves the collection, then the
     * message is stored as succeeded, or as failed when e is set.
     */
    public void handleSendMessageResponse(final BaseMessage message, final SendBirdException e) {
        if (message == null) {
            return;
        }

        removePendingMessage(SyncManagerUtils.getRequestId(message));
        if (e == null) {
            MessageManager.getInstance().appendSucceededMessages(getChannelUrl(), Collections.singletonList(message));
        } else {
            FailedMessageDispatcher.getInstance().upsertMessages(getChannelUrl(), Collections.singletonList(message), null);
        }
    }

    /**
     * Drops a message from the collection and, for failed and succeeded ones, from the store.
     */
    public void deleteMessage(final BaseMessage message) {
        if (message == null) {
            return;
        }

        switch (message.getSendingStatus()) {
            case PENDING:
                removePendingMessage(SyncManagerUtils.getRequestId(message));
                break;
            case FAILED:
            case CANCELED:
                FailedMessageDispatcher.getInstance().removeMessages(getChannelUrl(), Collections.singletonList(message), FailedMessageEventActionReason.REMOVE_MANUAL_ACTION, null);
                break;
            default:
                MessageManager.getInstance().deleteSucceededMessages(getChannelUrl(), Collections.singletonList(message.getMessageId()));
                break;
        }
    }

    /**
     * Cleans up the collection: it stops syncing and hears of no further changes.
     */
    public void remove() {
        Logger.d(TAG, "remove()");
        mIsCollectionRemoved = true;
        MessageManager.getInstance().removeMessageCollection(this);
        FailedMessageDispatcher.getInstance().removeQueue(getChannelUrl());
        mSynchronizer.stop();
        mIsSyncRunning = false;
        mExecutorService.shutdownNow();
    }
    //endregion

    //region package methods, called by MessageManager
    void resumeSync() {
        if (!mIsSyncRunning && !mIsCollectionRemoved) {
            mIsSyncRunning = true;
            mSynchronizer.start();
        }
    }

    void pauseSync() {
        mSynchronizer.stop();
        mIsSyncRunning = false;
    }

    /**
     * A message joins the list when it lies within the loaded range, when the list already reaches
     * the latest message, or when the current user sent it. One older than the loaded range is left
     * for a later fetch, and a newer one outside the range is only announced through onNewMessage.
     * A held message with the same id is updated instead.
     */
    void onSucceededMessagesInserted(final List<BaseMessage> messages) {
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<BaseMessage> inserted = new ArrayList<>();
                List<BaseMessage> updated = new ArrayList<>();
                List<BaseMessage> newer = new ArrayList<>();
                List<BaseMessage> removedPending = new ArrayList<>();
                String myUserId = SendBirdSyncManager.getInstance().getUserId();
                synchronized (mLock) {
                    for (BaseMessage message : messages) {
                        if (message == null || !mFilter.isValidMessage(message)) {
                            continue;
                        }
                        BaseMessage pending = removePending(SyncManagerUtils.getRequestId(message));
                        if (pending != null) {
                            removedPending.add(pending);
                        }

                        int index = indexOfSucceeded(message.getMessageId());
                        if (index >= 0) {
                            mSucceededMessages.set(index, message);
                            updated.add(message);
                            continue;
                        }

                        if (!mSucceededMessages.isEmpty()
                                && message.getCreatedAt() < mSucceededMessages.get(0).getCreatedAt()) {
                            continue;
                        }

                        boolean fromMe = message.getSender() != null && message.getSender().getUserId().equals(myUserId);
                        boolean inRange = !mSucceededMessages.isEmpty()
                                && message.getCreatedAt() >= mSucceededMessages.get(0).getCreatedAt()
                                && message.getCreatedAt() <= mSucceededMessages.get(mSucceededMessages.size() - 1).getCreatedAt();
                        if (inRange || mHasReachedLatest || fromMe) {
                            mSucceededMessages.add(message);
                            inserted.add(message);
                        } else {
                            newer.add(message);
                        }
                    }
                    SyncManagerUtils.sortMessages(mSucceededMessages);
                }

                if (!removedPending.isEmpty()) {
                    onPendingMessageEvent(removedPending, MessageEventAction.REMOVE);
                }
                onSucceededMessageEvent(inserted, MessageEventAction.INSERT);
                onSucceededMessageEvent(updated, MessageEventAction.UPDATE);
                for (final BaseMessage message : newer) {
                    SendBirdSyncManager.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mCollectionHandler != null) {
                                mCollectionHandler.onNewMessage(MessageCollection.this, message);
                            }
                        }
                    });
                }
            }
        });
    }

    void onSucceededMessagesUpdated(final List<BaseMessage> messages) {
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<BaseMessage> updated = new ArrayList<>();
                synchronized (mLock) {
                    for (BaseMessage message : messages) {
                        int index = message == null ? -1 : indexOfSucceeded(message.getMessageId());
                        if (index >= 0) {
                            mSucceededMessages.set(index, message);
                            updated.add(message);
                        }
                    }
                }
                onSucceededMessageEvent(updated, MessageEventAction.UPDATE);
            }
        });
    }

    void onSucceededMessagesDeleted(final List<Long> messageIds) {
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<BaseMessage> removed = new ArrayList<>();
                synchronized (mLock) {
                    for (Long messageId : messageIds) {
                        int index = indexOfSucceeded(messageId);
                        if (index >= 0) {
                            removed.add(mSucceededMessages.remove(index));
                        }
                    }
                }
                onSucceededMessageEvent(removed, MessageEventAction.REMOVE);
            }
        });
    }

    /**
     * Failed messages are told apart by request id; one already held is not added twice.
     */
    void onFailedMessagesInserted(final List<BaseMessage> messages) {
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<BaseMessage> inserted = new ArrayList<>();
                synchronized (mLock) {
                    for (BaseMessage message : messages) {
                        if (message == null || !mFilter.isValidMessage(message)) {
                            continue;
                        }
                        String requestId = SyncManagerUtils.getRequestId(message);
                        if (indexOfRequestId(mFailedMessages, requestId) < 0) {
                            mFailedMessages.add(message);
                            inserted.add(message);
                        }
                    }
                    SyncManagerUtils.sortMessages(mFailedMessages);
                }
                onFailedMessageEvent(inserted, MessageEventAction.INSERT, FailedMessageEventActionReason.NONE);
            }
        });
    }

    void onFailedMessagesUpdated(final List<BaseMessage> messages, final FailedMessageEventActionReason reason) {
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<BaseMessage> updated = new ArrayList<>();
                synchronized (mLock) {
                    for (BaseMessage message : messages) {
                        int index = message == null ? -1 : indexOfRequestId(mFailedMessages, SyncManagerUtils.getRequestId(message));
                        if (index >= 0) {
                            mFailedMessages.set(index, message);
                            updated.add(message);
                        }
                    }
                }
                onFailedMessageEvent(updated, MessageEventAction.UPDATE, reason);
            }
        });
    }

    void onFailedMessagesDeleted(final List<String> requestIds, final FailedMessageEventActionReason reason) {
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                List<BaseMessage> removed = new ArrayList<>();
                synchronized (mLock) {
                    for (String requestId : requestIds) {
                        int index = indexOfRequestId(mFailedMessages, requestId);
                        if (index >= 0) {
                            removed.add(mFailedMessages.remove(index));
                        }
                    }
                }
                onFailedMessageEvent(removed, MessageEventAction.REMOVE, reason);
            }
        });
    }
    //endregion

    //region private methods
    /**
     * One pass of a fetch: reads the local store from the edge held in that direction. If that
     * gives fewer than wanted and the synchronizer may still bring more, the next pass starts when
     * it reports a synced page.
     */
    private void fetch(final boolean isNext, final int limit, final CompletionHandler handler) {
        final long timestamp;
        final boolean isInclusive;
        synchronized (mLock) {
            if (mSucceededMessages.isEmpty()) {
                timestamp = mViewpointTimestamp;
                isInclusive = true;
            } else {
                timestamp = isNext
                        ? mSucceededMessages.get(mSucceededMessages.size() - 1).getCreatedAt()
                        : mSucceededMessages.get(0).getCreatedAt();
                isInclusive = false;
            }
        }

        MessageManager.getInstance().getMessageContainer().getSucceededMessagesByTimestamp(getChannelUrl(), timestamp, mFilter, limit, isNext, isInclusive, new MessageContainer.GetMessagesHandler() {
            @Override
            public void onResult(final List<BaseMessage> messages, final SendBirdException e) {
                runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        if (e != null) {
                            finishFetch(isNext, false, handler, e);
                            return;
                        }

                        List<BaseMessage> inserted = new ArrayList<>();
                        synchronized (mLock) {
                            for (BaseMessage message : messages) {
                                if (indexOfSucceeded(message.getMessageId()) < 0) {
                                    mSucceededMessages.add(message);
                                    inserted.add(message);
                                }
                            }
                            SyncManagerUtils.sortMessages(mSucceededMessages);
                        }
                        onSucceededMessageEvent(inserted, MessageEventAction.INSERT);

                        final int remaining = limit - inserted.size();
                        if (remaining > 0 && !mIsCollectionRemoved && mayStillSync(isNext)) {
                            waitForSync(isNext, remaining, handler);
                        } else {
                            finishFetch(isNext, remaining > 0, handler, null);
                        }
                    }
                });
            }
        });
    }

    private boolean mayStillSync(boolean isNext) {
        return !mSynchronizer.isSyncFinished(isNext)
                && mSynchronizer.getSyncState(isNext) != BackgroundSyncThread.SyncState.PAUSED;
    }

    /**
     * The synchronizer's listener fires once, on its next synced page. If the sync ends between the
     * check and the subscription, no page follows, so the state is read again after subscribing;
     * the flag makes sure only one of the two continues the fetch.
     */
    private void waitForSync(final boolean isNext, final int remaining, final CompletionHandler handler) {
        final AtomicBoolean continued = new AtomicBoolean(false);
        mSynchronizer.subscribe(isNext, new MessageSynchronizer.MessageBackgroundSyncEventListener() {
            @Override
            public void onSynced(SendBirdException e) {
                if (continued.compareAndSet(false, true)) {
                    fetch(isNext, remaining, handler);
                }
            }
        });
        if (!mayStillSync(isNext) && continued.compareAndSet(false, true)) {
            fetch(isNext, remaining, handler);
        }
    }

    private void finishFetch(boolean isNext, boolean reachedEnd, CompletionHandler handler, SendBirdException e) {
        synchronized (mLock) {
            if (isNext) {
                mIsFetchingNext = false;
                if (reachedEnd) {
                    mHasReachedLatest = true;
                }
            } else {
                mIsFetchingPrevious = false;
            }
        }
        completeOnUIThread(handler, e);
    }

    private void removePendingMessage(final String requestId) {
        runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                BaseMessage removed;
                synchronized (mLock) {
                    removed = removePending(requestId);
                }
                if (removed != null) {
                    onPendingMessageEvent(Collections.singletonList(removed), MessageEventAction.REMOVE);
                }
            }
        });
    }

    /**
     * Call under mLock. Returns the pending message taken out, or null.
     */
    private BaseMessage removePending(String requestId) {
        if (requestId == null || requestId.isEmpty()) {
            return null;
        }
        Iterator<BaseMessage> iterator = mPendingMessages.iterator();
        while (iterator.hasNext()) {
            BaseMessage pending = iterator.next();
            if (requestId.equals(SyncManagerUtils.getRequestId(pending))) {
                iterator.remove();
                return pending;
            }
        }
        return null;
    }

    private int indexOfSucceeded(long messageId) {
        for (int i = 0; i < mSucceededMessages.size(); i++) {
            if (mSucceededMessages.get(i).getMessageId() == messageId) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfRequestId(List<BaseMessage> messages, String requestId) {
        if (requestId == null || requestId.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (requestId.equals(SyncManagerUtils.getRequestId(messages.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Work on the lists is queued here so it runs one task at a time; after remove() it is dropped.
     */
    private void runOnSingleThreadPool(Runnable runnable) {
        if (!mExecutorService.isShutdown() && !mIsCollectionRemoved) {
            mExecutorService.execute(runnable);
        }
    }

    private static void completeOnUIThread(final CompletionHandler handler, final SendBirdException e) {
        SendBirdSyncManager.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * Succeeded events also go to onMessageEvent, the handler's general callback. Empty lists send
     * nothing; the handler is read when the event is delivered.
     */
    private void onSucceededMessageEvent(final List<BaseMessage> messages, final MessageEventAction action) {
        if (messages.isEmpty()) {
            return;
        }
        SendBirdSyncManager.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mCollectionHandler != null) {
                    mCollectionHandler.onSucceededMessageEvent(MessageCollection.this, messages, action);
                    mCollectionHandler.onMessageEvent(MessageCollection.this, messages, action);
                }
            }
        });
    }

    private void onPendingMessageEvent(final List<BaseMessage> messages, final MessageEventAction action) {
        SendBirdSyncManager.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mCollectionHandler != null) {
                    mCollectionHandler.onPendingMessageEvent(MessageCollection.this, messages, action);
                }
            }
        });
    }

    private void onFailedMessageEvent(final List<BaseMessage> messages, final MessageEventAction action, final FailedMessageEventActionReason reason) {
        if (messages.isEmpty()) {
            return;
        }
        SendBirdSyncManager.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mCollectionHandler != null) {
                    mCollectionHandler.onFailedMessageEvent(MessageCollection.this, messages, action, reason);
                }
            }
        });
    }
    //endregion
}
