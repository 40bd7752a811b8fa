// Stands in for the Gson copy that SendBird Chat SDK v3 ships under its "shadow" package (the SDK
// is not served here): a thin face over the real Gson (com.google.gson), with the members the
// SyncManager copy calls.
package com.sendbird.android.shadow.com.google.gson;

public class JsonSyntaxException extends RuntimeException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
