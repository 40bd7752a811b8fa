// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// the error that every call of the in-memory stand-in reports, with SendBird's numeric code.
package com.sendbird.android;

public class SendBirdException extends Exception {
    static final int ERR_INVALID_PARAMETER = 800110;
    static final int ERR_CONNECTION_REQUIRED = 800101;
    static final int ERR_CHANNEL_NOT_FOUND = 400201;

    private final int mCode;

    public SendBirdException(String message) {
        this(message, 0);
    }

    public SendBirdException(String message, int code) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "SendBirdException{code=" + mCode + ", message=" + getMessage() + "}";
    }
}
