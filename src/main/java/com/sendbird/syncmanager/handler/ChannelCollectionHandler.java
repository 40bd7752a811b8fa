package com.sendbird.syncmanager.handler;

import com.sendbird.android.GroupChannel;
import com.sendbird.syncmanager.ChannelCollection;
import com.sendbird.syncmanager.ChannelEventAction;

import java.util.List;

/**
 * Receives the changes of a ChannelCollection's loaded channels, on the thread the sync options
 * choose.
 */
public interface ChannelCollectionHandler {
    void onChannelEvent(ChannelCollection collection, List<GroupChannel> channels, ChannelEventAction action);
}
