// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// what a user message is sent with.
package com.sendbird.android;

public class UserMessageParams {
    private String mMessage;
    private String mData;
    private String mCustomType;

    public UserMessageParams() {
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    public String getCustomType() {
        return mCustomType;
    }

    public void setCustomType(String customType) {
        mCustomType = customType;
    }
}
