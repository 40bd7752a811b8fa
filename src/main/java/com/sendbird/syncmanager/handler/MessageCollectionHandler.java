/*
 * Callback base for message-collection events: the four specific hooks have empty bodies, so
 * subclasses override only the ones they need, while onMessageEvent is abstract and must always be
 * implemented.
 */
package com.sendbird.syncmanager.handler;

import com.sendbird.android.BaseMessage;
import com.sendbird.syncmanager.FailedMessageEventActionReason;
import com.sendbird.syncmanager.MessageCollection;
import com.sendbird.syncmanager.MessageEventAction;

import java.util.List;

public abstract class MessageCollectionHandler {
    public void onNewMessage(MessageCollection collection, BaseMessage message) { };
    public void onFailedMessageEvent(MessageCollection collection, List<BaseMessage> messages, MessageEventAction action, FailedMessageEventActionReason reason) { };
    public void onPendingMessageEvent(MessageCollection collection, List<BaseMessage> messages, MessageEventAction action) { };
    public void onSucceededMessageEvent(MessageCollection collection, List<BaseMessage> messages, MessageEventAction action) { };

    /**
     * Receives the collection, the affected messages and the action applied to them.
     */
    public abstract void onMessageEvent(MessageCollection collection, List<BaseMessage> messages, MessageEventAction action);

}
