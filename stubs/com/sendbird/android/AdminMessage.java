// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a message posted by the platform itself; it has no sender.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    AdminMessage() {
    }

    @Override
    String kind() {
        return "admin";
    }

    @Override
    BaseMessage copy() {
        AdminMessage m = new AdminMessage();
        copyBase(m);
        return m;
    }
}
