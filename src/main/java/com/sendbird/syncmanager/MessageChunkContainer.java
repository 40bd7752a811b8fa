/*
 * Keeps an in-memory map of message chunks, keyed by chunk id, that mirrors the database rows for
 * the current user. Every write goes to DatabaseController first and changes the map only when no
 * error is reported, and every lookup scans the map under mMessageChunksLock. Each database call
 * needs the user id from SendBirdSyncManager; without it, the handler gets the setup-not-called
 * error at once. setup and getChunks load the map, mergeIntersectedChunks joins overlapping
 * chunks, and the lookup methods pick a chunk for a timestamp.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a container class that holds chunks map (chunkId - chunk).
 * Directly access to database.
 */
class MessageChunkContainer {
    private static final String TAG = MessageChunkContainer.class.getSimpleName();

    /**
     * Guards every access to mMessageChunks. The lock is held only around map work and never
     * across a database call.
     */
    private final Object mMessageChunksLock = new Object();
    private Map<String, MessageChunk> mMessageChunks = new HashMap<>();

    MessageChunkContainer() {
    }

    /**
     * Emptying the map first means a failed load leaves no stale chunks cached; the handler gets
     * only the load's error.
     */
    void setup(final CompletionHandler handler) {
        synchronized (mMessageChunksLock) {
            mMessageChunks.clear();
        }

        this.getChunks(new GetMessageChunksHandler() {
            @Override
            public void onResult(List<MessageChunk> chunks, SendBirdException e) {
                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    void getChunks(final GetMessageChunksHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();
        if (userId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().getAllMessageChunks(userId, new GetMessageChunksHandler() {
            @Override
            public void onResult(List<MessageChunk> chunks, SendBirdException e) {
                if (e != null) {
                    if (handler != null) {
                        handler.onResult(null, e);
                    }
                    return;
                }

                // The cache is replaced with the database list, so chunks that are cached but not
                // stored are dropped.
                synchronized (mMessageChunksLock) {
                    mMessageChunks.clear();
                    for (MessageChunk chunk : chunks) {
                        mMessageChunks.put(chunk.getChunkId(), chunk);
                    }
                }

                if (handler != null) {
                    handler.onResult(chunks, e);
                }
            }
        });
    }

    /**
     * Get intersected chunks with the acquirer.
     * Remove all the intersections from cache, merge them to acquirer, and update the acquirer too.
     * @param acquirer The chunk to get intersected chunks.
     */
    void mergeIntersectedChunks(final MessageChunk acquirer, final CompletionHandler handler) {
        // Found chunks leave the map at once and are deleted from the database afterwards in one
        // batch.
        List<MessageChunk> intersectedChunks = new ArrayList<>();

        MessageChunk intersected = this.getIntersectedChunk(acquirer);
        // Repeats because each merge can widen the acquirer into chunks it did not reach before.
        // For example, with acquirer [10-20], A [15-30] and B [25-40], only A intersects at first,
        // giving [10-30], which then reaches B, giving [10-40]. The loop ends because each found
        // chunk leaves the map.
        while (intersected != null) {
            acquirer.merge(intersected);
            intersectedChunks.add(intersected);
            synchronized (mMessageChunksLock) {
                mMessageChunks.remove(intersected.getChunkId());
            }
            intersected = this.getIntersectedChunk(acquirer);
        }

        // The acquirer is upserted whether or not the deletion succeeded, and the handler gets
        // only the upsert's error.
        this.deleteChunks(intersectedChunks, new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                upsertChunk(acquirer, new CompletionHandler() {
                    @Override
                    public void onCompleted(SendBirdException e) {
                        if (e == null) {
                            synchronized (mMessageChunksLock) {
                                mMessageChunks.put(acquirer.getChunkId(), acquirer);
                            }
                        }

                        if (handler != null) {
                            handler.onCompleted(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * On success, the chunk is cached under its id and replaces any entry with that id.
     */
    void upsertChunk(final MessageChunk chunk, final CompletionHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();
        if (userId == null) {
            if (handler != null) {
                handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().upsertChunk(userId, chunk, new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                if (e == null) {
                    synchronized (mMessageChunksLock) {
                        mMessageChunks.put(chunk.getChunkId(), chunk);
                    }
                }

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * A chunk not in the map is simply passed over by the remove.
     */
    void deleteChunks(final List<MessageChunk> chunks, final CompletionHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();
        if (userId == null) {
            if (handler != null) {
                handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().deleteChunks(userId, chunks, new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                if (e == null) {
                    synchronized (mMessageChunksLock) {
                        for (MessageChunk chunk : chunks) {
                            mMessageChunks.remove(chunk.getChunkId());
                        }
                    }
                }

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * Prefers a chunk that contains ts. Otherwise it returns the chunk with the same channel and
     * filter whose nearer edge is closest to ts. If there is none and the requested filter is a
     * parent, it returns the closest chunk in the channel of any filter, or null.
     */
    MessageChunk getNearestChunk(String channelUrl, MessageFilter filter, long ts) {
        Logger.d(TAG, "getNearestChunk(). channelUrl = " + channelUrl + ", filter = " + filter + ", ts = " + ts);
        MessageChunk chunk = this.getChunkByTimestamp(channelUrl, filter, ts, true);
        if (chunk != null) {
            return chunk;
        }

        synchronized (mMessageChunksLock) {
            long distance = Long.MAX_VALUE;
            long parentDistance = Long.MAX_VALUE;
            MessageChunk nearestChunk = null;
            for(MessageChunk c : mMessageChunks.values()) {
                long startDist = Math.abs(c.getStartAt() - ts);
                long endDist = Math.abs(c.getEndAt() - ts);

                long minDist;
                // Distance is measured to the nearer edge. For ts 500, [100-200] scores 300 and
                // [900-1000] scores 400, so the first is chosen.
                if (startDist > endDist) {
                    minDist = endDist;
                } else {
                    minDist = startDist;
                }

                // The strict comparison keeps the first chunk found on a tie, and HashMap
                // iteration order decides which one that is.
                if (channelUrl.equals(c.getChannelUrl()) && filter.isEquals(c.getFilter()) &&
                        distance > minDist) {
                    nearestChunk = c;
                    distance = minDist;
                }
            }

            if (nearestChunk != null) {
                return nearestChunk;
            }

            // If there's no same filtered chunk in channel, return nearest parent filtered chunk.
            nearestChunk = null;
            for(MessageChunk c : mMessageChunks.values()) {
                long startDist = Math.abs(c.getStartAt() - ts);
                long endDist = Math.abs(c.getEndAt() - ts);

                long minDist;
                if (startDist > endDist) {
                    minDist = endDist;
                } else {
                    minDist = startDist;
                }

                // Only the requested filter must be a parent; the candidate's own filter is not
                // compared.
                if (channelUrl.equals(c.getChannelUrl()) && filter.isParent() && parentDistance > minDist) {
                    // If filter is parent, don't check filter here.
                    nearestChunk = c;
                    parentDistance = minDist;
                }
            }
            return nearestChunk;
        }
    }

    /**
     * Matches on the channel, an inclusive range covering ts and an equal filter. With
     * includeParent, it falls back to any covering chunk whose own filter is a parent. The first
     * match in map order wins.
     */
    MessageChunk getChunkByTimestamp(String channelUrl, MessageFilter filter, long ts, boolean includeParent) {
        Logger.d(TAG, "getChunkByTimestamp(). channelUrl = " + channelUrl + ", filter = " + filter + ", ts = " + ts);
        synchronized (mMessageChunksLock) {
            for (MessageChunk chunk : mMessageChunks.values()) {
                if (channelUrl.equals(chunk.getChannelUrl()) &&
                        ts >= chunk.getStartAt() && ts <= chunk.getEndAt() && filter.isEquals(chunk.getFilter())) {
                    return chunk;
                }
            }

            if (includeParent) {
                // If there's no matched filtered chunk, try find parent filtered chunk.
                for (MessageChunk chunk : mMessageChunks.values()) {
                    if (channelUrl.equals(chunk.getChannelUrl()) &&
                            ts >= chunk.getStartAt() && ts <= chunk.getEndAt() && chunk.isParent()) {
                        return chunk;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Get a chunk that is intersected with the acquirer and has the same filter.
     * @param acquirer The chunk to check if it is intersected with the others.
     * @return The first intersected chunk found, or null if there is none.
     */
    MessageChunk getIntersectedChunk(MessageChunk acquirer) {
        Logger.d(TAG, "getIntersectedChunk(). chunk range = " + acquirer.getRangeAsString());
        synchronized (mMessageChunksLock) {
            for (MessageChunk chunk : mMessageChunks.values()) {
                // isIntersectWith also rejects the acquirer object itself, which keeps
                // mergeIntersectedChunks from picking it up.
                if (chunk.getFilter().isEquals(acquirer.getFilter()) && acquirer.isIntersectWith(chunk)) {
                    Logger.d(TAG, "getIntersectedChunk(). Find! intersected chunk range = " + chunk.getRangeAsString());
                    return chunk;
                }
            }
        }

        return null;
    }

    /**
     * Get chunks in the message's channel whose end has the same timestamp as the message.
     * @param message The message to check.
     * @return A list of chunks whose end time equals the message's creation time.
     */
    List<MessageChunk> getChunksContainingMessageAsEdge(BaseMessage message) {
        // Only end edges are compared and filters are ignored, so chunks of every filter in the
        // channel can be returned.
        List<MessageChunk> chunks = new ArrayList<>();

        synchronized (mMessageChunksLock) {
            for (MessageChunk c : mMessageChunks.values()) {
                if (message.getChannelUrl().equals(c.getChannelUrl())
                        && message.getCreatedAt() == c.getEndAt()) {
                    chunks.add(c);
                }
            }
        }

        return chunks;
    }

    void getPreviousMessageInChunk(MessageChunk chunk, MessageContainer.GetSingleMessageHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();
        if (userId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        // Passes only the channel and the chunk's end time, so neither the chunk's start nor its
        // filter limits the lookup.
        DatabaseController.getInstance().getPreviousSucceededMessageByTimestamp(userId, chunk.getChannelUrl(), chunk.getEndAt(), handler);
    }

    public void clear() {
        synchronized (mMessageChunksLock) {
            mMessageChunks.clear();
        }
    }

    /**
     * On failure it receives null and the error; on success it receives the loaded list and null.
     */
    interface GetMessageChunksHandler {
        void onResult(List<MessageChunk> chunkList, SendBirdException e);
    }
}
