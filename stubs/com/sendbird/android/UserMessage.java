// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a text message sent by a user.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    public enum RequestState {
        NONE, PENDING, FAILED, SUCCEEDED
    }

    UserMessage() {
    }

    @Override
    String kind() {
        return "user";
    }

    @Override
    BaseMessage copy() {
        UserMessage m = new UserMessage();
        copyBase(m);
        return m;
    }

    public RequestState getRequestState() {
        switch (mSendingStatus) {
            case PENDING:
                return RequestState.PENDING;
            case FAILED:
            case CANCELED:
                return RequestState.FAILED;
            case SUCCEEDED:
                return RequestState.SUCCEEDED;
            default:
                return RequestState.NONE;
        }
    }
}
