package com.sendbird.syncmanager;

/**
 * What happened to the channels a ChannelCollection passes to its handler: added to the loaded
 * list, changed in place, moved to another position, or taken out.
 */
public enum ChannelEventAction {
    INSERT,
    UPDATE,
    MOVE,
    REMOVE
}
