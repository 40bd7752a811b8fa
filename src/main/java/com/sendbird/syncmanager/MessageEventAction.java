package com.sendbird.syncmanager;

/**
 * What happened to the messages a MessageCollection passes to its handler.
 */
public enum MessageEventAction {
    INSERT,
    UPDATE,
    REMOVE,
    CLEAR
}
