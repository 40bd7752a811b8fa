/*
 * Keeps the local message store in step with live channel events and passes changes on to open
 * MessageCollections, through a single process-wide instance. init creates that instance and
 * registers a channel handler under a random id, deinit removes the handler, and getInstance
 * throws until init has run. Received, updated and deleted messages go through MessageContainer
 * first, and collections for the same channel URL are told only when the store reports no error.
 * Deletions also shrink or delete cached chunks that had the deleted message as an edge, and wait
 * for that work before telling collections.
 */
package com.sendbird.syncmanager;

import android.util.Log;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

class MessageManager {
    private static final String TAG = MessageManager.class.getSimpleName();

    private static MessageManager sInstance;

    private MessageContainer mMessageContainer;
    private MessageChunkContainer mMessageChunkContainer;

    /**
     * Random key under which mChannelHandler is registered with SendBird, so deinit removes only
     * this handler.
     */
    private String mIdentifier;
    /**
     * Collections that get change events; every broadcast picks them out by comparing channel
     * URLs.
     */
    private List<MessageCollection> mMessageCollections = new ArrayList<>();

    private SendBird.ChannelHandler mChannelHandler = new SendBird.ChannelHandler() {
        @Override
        public void onMessageReceived(BaseChannel channel, BaseMessage message) {
            // A null channel gives the URL string "null", which is still passed on to
            // appendSucceededMessages.
            Logger.d(TAG, "onMessageReceived, channelUrl = " + getChannelUrl(channel) + ", messageId = " + getMessageId(message));
            appendSucceededMessages(getChannelUrl(channel), Collections.singletonList(message));
        }

        @Override
        public void onMessageDeleted(BaseChannel channel, long messageId) {
            Logger.d(TAG, "onMessageDeleted, channelUrl = " + getChannelUrl(channel) + ", messageId = " + messageId);
            // Without a channel there is no URL to match collections against, so the deletion is
            // skipped.
            if (channel != null) {
                deleteSucceededMessages(channel.getUrl(), Collections.singletonList(messageId));
            }
        }

        @Override
        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
            Logger.d(TAG, "onMessageUpdated, channelUrl = " + getChannelUrl(channel) + ", messageId = " + getMessageId(message));
            updateSucceededMessages(getChannelUrl(channel), true, Collections.singletonList(message));
        }

        private String getChannelUrl(BaseChannel channel) {
            return channel == null ? "null" : channel.getUrl();
        }

        private String getMessageId(BaseMessage message) {
            return message == null ? "null" : String.valueOf(message.getMessageId());
        }
    };

    /**
     * Private, so the only way to create an instance is init.
     */
    private MessageManager() {
        mIdentifier = UUID.randomUUID().toString();

        mMessageContainer = new MessageContainer();
        mMessageChunkContainer = new MessageChunkContainer();

        SendBird.addChannelHandler(mIdentifier, mChannelHandler);
    }

    /**
     * Throws an unchecked exception wrapping ERR_CODE_SETUP_NOT_CALLED if init has not run or
     * deinit has cleared the instance.
     */
    public static MessageManager getInstance() {
        if (sInstance == null) {
            throw new RuntimeException(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
        }

        return sInstance;
    }

    /**
     * Calling init again keeps the existing instance and its registered handler.
     */
    static void init() {
        if (sInstance == null) {
            sInstance = new MessageManager();
        }
    }

    /**
     * Unregisters the handler before dropping the instance, so a later init registers a new one
     * under a new id.
     */
    static void deinit() {
        if (sInstance != null) {
            SendBird.removeChannelHandler(sInstance.mIdentifier);
        }
        sInstance = null;
    }

    /**
     * Sets up the message container first and the chunk container second. MessageContainer.setup
     * always reports null, so the handler gets the chunk container's result.
     */
    void setup(final CompletionHandler handler) {
        getMessageContainer().setup(new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                getMessageChunkContainer().setup(new CompletionHandler() {
                    @Override
                    public void onCompleted(SendBirdException e) {
                        if (handler != null) {
                            handler.onCompleted(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Goes through getInstance rather than this, so it throws if called after deinit.
     */
    void addMessageCollection(MessageCollection messageCollection) {
        MessageManager messageManager = MessageManager.getInstance();

        messageManager.mMessageCollections.add(messageCollection);
    }

    void removeMessageCollection(MessageCollection messageCollection) {
        MessageManager messageManager = MessageManager.getInstance();
        messageManager.mMessageCollections.remove(messageCollection);
    }

    /**
     * Empty lists return early, so collections never get an empty insert event; only collections
     * whose URL equals channelUrl are told.
     */
    void broadcastFailedMessagesInserted(String channelUrl, List<BaseMessage> messages) {
        if (messages.size() == 0) {
            return;
        }

        for (MessageCollection messageCollection : MessageManager.getInstance().getMessageCollections()) {
            if (!messageCollection.getChannelUrl().equals(channelUrl)) {
                continue;
            }

            messageCollection.onFailedMessagesInserted(messages);
        }
    }

    void broadcastFailedMessagesUpdated(String channelUrl, List<BaseMessage> messages, FailedMessageEventActionReason reason) {
        if (messages.size() == 0) {
            return;
        }

        for (MessageCollection messageCollection : MessageManager.getInstance().getMessageCollections()) {
            if (!messageCollection.getChannelUrl().equals(channelUrl)) {
                continue;
            }

            messageCollection.onFailedMessagesUpdated(messages, reason);
        }
    }

    /**
     * Also returns on a null list. Because the check is channelUrl.equals, a collection with a
     * null URL is skipped rather than causing an exception.
     */
    void broadcastFailedMessagesDeleted(String channelUrl, List<String> requestIds, FailedMessageEventActionReason reason) {
        if (requestIds == null || requestIds.size() == 0) {
            return;
        }

        for (MessageCollection messageCollection : MessageManager.getInstance().getMessageCollections()) {
            if (!channelUrl.equals(messageCollection.getChannelUrl())) {
                continue;
            }

            messageCollection.onFailedMessagesDeleted(requestIds, reason);
        }
    }

    /**
     * Collections get every message passed in, not the store's inserted list, and get nothing when
     * the upsert fails.
     */
    void appendSucceededMessages(final String channelUrl, final List<BaseMessage> messages) {
        MessageManager messageManager = MessageManager.getInstance();
        messageManager.getMessageContainer().upsertSucceededMessages(messages, true, new MessageContainer.UpsertMessageHandler() {
            @Override
            public void onResult(List<BaseMessage> insertedMessages, List<BaseMessage> updatedMessages, SendBirdException e) {
                if (e == null) {
                    for (MessageCollection messageCollection : MessageManager.getInstance().getMessageCollections()) {
                        if (!messageCollection.getChannelUrl().equals(channelUrl)) {
                            continue;
                        }

                        messageCollection.onSucceededMessagesInserted(messages);
                    }
                }
            }
        });
    }

    /**
     * Works like appendSucceededMessages, but canFire is passed through and collections get an
     * update event for the whole input list.
     */
    void updateSucceededMessages(final String channelUrl, boolean canFire, final List<BaseMessage> messages) {
        MessageManager messageManager = MessageManager.getInstance();
        messageManager.getMessageContainer().upsertSucceededMessages(messages, canFire, new MessageContainer.UpsertMessageHandler() {
            @Override
            public void onResult(List<BaseMessage> insertedMessages, List<BaseMessage> updatedMessages, SendBirdException e) {
                if (e == null) {
                    for (MessageCollection messageCollection : MessageManager.getInstance().getMessageCollections()) {
                        if (!messageCollection.getChannelUrl().equals(channelUrl)) {
                            continue;
                        }

                        messageCollection.onSucceededMessagesUpdated(messages);
                    }
                }
            }
        });
    }

    /**
     * The callback's messages are the ones the store removed, and only those drive chunk changes.
     * Collections are then told the full messageIds list as requested.
     */
    void deleteSucceededMessages(final String channelUrl, final List<Long> messageIds) {
        MessageManager messageManager = MessageManager.getInstance();
        messageManager.getMessageContainer().removeSucceededMessages(messageIds, new MessageContainer.DeleteMessageHandler() {
            @Override
            public void onResult(List<BaseMessage> messages, SendBirdException e) {
                if (e == null) {
                    if (messages != null) {
                        for (final BaseMessage message : messages) {
                            // Shrink or delete the chunks containing the message as an edge.
                            List<MessageChunk> chunks = mMessageChunkContainer.getChunksContainingMessageAsEdge(message);
                            if ((chunks == null) || (chunks.size() == 0)) {
                                continue;
                            }

                            // Counts one per chunk. Each chunk counts down exactly once, either on
                            // a lookup error or when its upsert or delete completes.
                            final CountDownLatch countDownLatch = new CountDownLatch(chunks.size());
                            final CompletionHandler completionHandler = new CompletionHandler() {
                                @Override
                                public void onCompleted(SendBirdException e) {
                                    countDownLatch.countDown();
                                }
                            };

                            for (final MessageChunk chunk : chunks) {
                                // Get the previous message of the chunk
                                mMessageChunkContainer.getPreviousMessageInChunk(chunk, new MessageContainer.GetSingleMessageHandler() {
                                    @Override
                                    public void onResult(BaseMessage prevMessage, SendBirdException e) {
                                        if (e != null) {
                                            countDownLatch.countDown();
                                            return;
                                        }

                                        // Example: a chunk whose edge was a message at time 500,
                                        // with a previous message at 420, gets endAt 420 and is
                                        // saved. With no previous message, the chunk is deleted
                                        // instead.
                                        if (prevMessage != null) {
                                            chunk.setEndAt(prevMessage.getCreatedAt());
                                            mMessageChunkContainer.upsertChunk(chunk, completionHandler);
                                        } else {
                                            mMessageChunkContainer.deleteChunks(Arrays.asList(chunk), completionHandler);
                                        }
                                    }
                                });
                            }

                            // Blocks the thread running this callback until every chunk for this
                            // message is finished, so chunks change one message at a time and
                            // collections are told only afterwards. An interrupt is logged and the
                            // loop moves on.
                            try {
                                countDownLatch.await();
                            } catch (InterruptedException ex) {
                                Logger.e(TAG, Log.getStackTraceString(ex));
                            }
                        }
                    }

                    for (MessageCollection messageCollection : MessageManager.getInstance().getMessageCollections()) {
                        if (!channelUrl.equals(messageCollection.getChannelUrl())) {
                            continue;
                        }

                        messageCollection.onSucceededMessagesDeleted(messageIds);
                    }
                }
            }
        });
    }

    /**
     * Resumes the failed-message dispatcher before the collections; pauseSync uses the same order.
     */
    void resumeSync() {
        FailedMessageDispatcher.getInstance().resume();

        for (MessageCollection messageCollection : getMessageCollections()) {
            messageCollection.resumeSync();
        }
    }

    void pauseSync() {
        FailedMessageDispatcher.getInstance().pause();

        for (MessageCollection messageCollection : getMessageCollections()) {
            messageCollection.pauseSync();
        }
    }

    MessageContainer getMessageContainer() {
        return mMessageContainer;
    }

    MessageChunkContainer getMessageChunkContainer() {
        return mMessageChunkContainer;
    }

    /**
     * Returns a copy, so a collection can add or remove itself during a broadcast without
     * disturbing the loop.
     */
    private List<MessageCollection> getMessageCollections() {
        return new ArrayList<>(mMessageCollections);
    }

    /**
     * Each collection is taken off the list through the iterator before its remove() runs, and
     * then all cached chunks are cleared. The channel handler stays registered.
     */
    public void clearCache() {
        Iterator<MessageCollection> iterator = mMessageCollections.iterator();
        while (iterator.hasNext()) {
            MessageCollection messageCollection = iterator.next();
            iterator.remove();
            messageCollection.remove();
        }

        mMessageChunkContainer.clear();
    }
}
