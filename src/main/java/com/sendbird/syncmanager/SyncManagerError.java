/*
 * Turns the sync manager's own numeric error codes into SendBirdException values that carry a
 * fixed message and the code.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.SendBirdException;

class SyncManagerError {
    /**
     * The codes are grouped by range: 8100xx for database, 810100 for setup, 8102xx for fetch and
     * sync, 810300 for parameters.
     */
    static final int ERR_CODE_DATABASE_IO_ERROR = 810001;
    static final int ERR_CODE_DATABASE_NOT_INITIALIZED = 810002;
    static final int ERR_CODE_SETUP_NOT_CALLED = 810100;
    static final int ERR_CODE_FETCH_IN_PROGRESS = 810200;
    static final int ERR_CODE_SYNC_IN_PROGRESS = 810210;
    static final int ERR_CODE_INVALID_PARAMETER = 810300;

    static private final String ERR_MESSAGE_DATABASE_IO_ERROR = "Database I/O operation failed.";
    static private final String ERR_MESSAGE_DATABASE_NOT_INITIALIZED = "Database is not initialized.";
    /**
     * This is the text thrown by SendBirdSyncManager.getInstance() when setup has not run.
     */
    static private final String ERR_MESSAGE_SETUP_NOT_CALLED = "SendBirdSyncManager.setup() not called.";
    static private final String ERR_MESSAGE_FETCH_IN_PROGRESS = "Fetch is in progress.";
    static private final String ERR_MESSAGE_SYNC_IN_PROGRESS = "Sync is in progress.";
    static private final String ERR_MESSAGE_INVALID_PARAMETER = "Invalid parameter";

    /**
     * A listed code yields an exception with its message and that code. Any other code, e.g. 0,
     * goes to the default branch, which builds the exception without attaching the code.
     */
    static SendBirdException getException(int code) {
        String message;
        switch (code) {
            case ERR_CODE_DATABASE_IO_ERROR:
                message = ERR_MESSAGE_DATABASE_IO_ERROR;
                break;
            case ERR_CODE_DATABASE_NOT_INITIALIZED:
                message = ERR_MESSAGE_DATABASE_NOT_INITIALIZED;
                break;
            case ERR_CODE_SETUP_NOT_CALLED:
                message = ERR_MESSAGE_SETUP_NOT_CALLED;
                break;
            case ERR_CODE_FETCH_IN_PROGRESS:
                message = ERR_MESSAGE_FETCH_IN_PROGRESS;
                break;
            case ERR_CODE_SYNC_IN_PROGRESS:
                message = ERR_MESSAGE_SYNC_IN_PROGRESS;
                break;
            case ERR_CODE_INVALID_PARAMETER:
                message = ERR_MESSAGE_INVALID_PARAMETER;
                break;
            default:
                return new SendBirdException("");
        }

        return new SendBirdException(message, code);
    }
}
