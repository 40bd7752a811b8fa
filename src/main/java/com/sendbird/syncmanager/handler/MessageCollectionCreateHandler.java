package com.sendbird.syncmanager.handler;

import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.MessageCollection;

/**
 * Result of MessageCollection.create: the collection, or the error when its channel could be
 * found neither in the local cache nor on the server.
 */
public interface MessageCollectionCreateHandler {
    void onResult(MessageCollection messageCollection, SendBirdException e);
}
