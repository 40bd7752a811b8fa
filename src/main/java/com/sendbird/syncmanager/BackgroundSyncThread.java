/*
 * Base thread type that holds a sync lifecycle state, which subclasses set and callers read
 * through getSyncState.
 */
package com.sendbird.syncmanager;

class BackgroundSyncThread extends Thread {
    enum SyncState {
        INIT,
        RUNNING,
        PAUSED,
        FINISHED,
    }

    SyncState mSyncState;

    SyncState getSyncState() {
        return mSyncState;
    }
}
