package com.sendbird.syncmanager;

import com.sendbird.android.BaseMessage;

import java.util.UUID;

/**
 * This class represents "chunk", that is the time range of succeeded messages in channel.
 */
class MessageChunk {
    private final static String TAG = MessageChunk.class.getSimpleName();

    private String mChunkId;
    private String mChannelUrl;

    private long mStartAt;
    private long mEndAt;

    private MessageFilter mFilter;

    private boolean mIsStartSynced;
    private boolean mIsEndSynced;

    /**
     * Restores a chunk with its stored id and synced flags.
     */
    public MessageChunk(String chunkId, String channelUrl, long startAt, long endAt, MessageFilter filter, boolean isStartSynced, boolean isEndSynced) {
        this.mChunkId = chunkId;
        this.mChannelUrl = channelUrl;
        this.mStartAt = startAt;
        this.mEndAt = endAt;
        this.mFilter = filter;

        this.mIsStartSynced = isStartSynced;
        this.mIsEndSynced = isEndSynced;
    }

    public MessageChunk(String channelUrl, long startAt, long endAt, MessageFilter filter) {
        // A new chunk's id is the channel URL plus a random UUID, so new chunks do not clash as
        // keys in the container map. Both sides start unsynced.
        this.mChunkId = channelUrl + "_" + UUID.randomUUID().toString();
        this.mChannelUrl = channelUrl;
        this.mStartAt = startAt;
        this.mEndAt = endAt;
        this.mFilter = filter;
        this.mIsStartSynced = false;
        this.mIsEndSynced = false;
    }

    public String getChunkId() {
        return mChunkId;
    }

    public String getChannelUrl() {
        return mChannelUrl;
    }

    public long getStartAt() {
        return mStartAt;
    }

    public void setEndAt(long endAt) {
        this.mEndAt = endAt;
    }

    public long getEndAt() {
        return mEndAt;
    }

    public MessageFilter getFilter() {
        return mFilter;
    }

    public boolean isStartSynced() {
        return mIsStartSynced;
    }

    public boolean isEndSynced() {
        return mIsEndSynced;
    }

    public void setStartSynced(boolean startSynced) {
        mIsStartSynced = startSynced;
    }

    public void setEndSynced(boolean endSynced) {
        mIsEndSynced = endSynced;
    }

    public boolean isParent() {
        return mFilter.isParent();
    }

    public boolean isMessageInChunk(BaseMessage message) {
        // Both bounds are inclusive: a message created exactly at startAt or endAt is inside.
        return  message.getCreatedAt() >= mStartAt &&
                message.getCreatedAt() <= mEndAt &&
                mFilter.isValidMessage(message);
    }

    /**
     * Merge a chunk to this.
     * If both chunks intersect and have the same filter, the boundary of this chunk is extended to cover both.
     * @param chunk The other chunk to merge.
     *
     */
    void merge(MessageChunk chunk) {
        Logger.d(TAG, "merge(). acquirer range = " + this.getRangeAsString() + ", merged = " + chunk.getRangeAsString());
        // Merging only widens this chunk to the union span. For example, [100, 200] merged with
        // [150, 300] gives [100, 300]. A disjoint chunk, or one with another filter, leaves this
        // chunk unchanged.
        if (isIntersectWith(chunk) && mFilter.isEquals(chunk.getFilter())) {
            this.mStartAt = this.mStartAt <= chunk.getStartAt() ? this.mStartAt : chunk.getStartAt();
            this.mEndAt = this.mEndAt >= chunk.getEndAt() ? this.mEndAt : chunk.getEndAt();
        }
    }

    /**
     * Checks if 2 message chunks are intersected.
     * Two different chunks in the same channel are intersected when their time ranges overlap.
     * @param chunk The other chunk.
     * @return True if chunks are intersected.
     *         False if the other chunk is null, is this chunk, is in another channel or does not overlap.
     */
    boolean isIntersectWith(MessageChunk chunk) {
        if (chunk == null) {
            return false;
        }

        // Excluding itself keeps getIntersectedChunk from returning the acquirer when it is
        // already in the map. Otherwise mergeIntersectedChunks would loop forever.
        if (this == chunk) {
            return false;
        }

        if (!chunk.getChannelUrl().equals(this.mChannelUrl)) {
            return false;
        }

        // Touching ends count, so [100, 200] and [200, 300] intersect. Filters are not compared
        // here.
        return this.getStartAt() <= chunk.getEndAt() && this.getEndAt() >= chunk.getStartAt();
    }

    String getRangeAsString() {
        return "[" + this.getStartAt() + " - " + this.getEndAt() + "]";
    }
}
