package com.sendbird.syncmanager.handler;

import com.sendbird.android.SendBirdException;

/**
 * Result of an operation that yields nothing but success or an error; e is null on success.
 */
public interface CompletionHandler {
    void onCompleted(SendBirdException e);
}
