// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// the user who sent a message.
package com.sendbird.android;

import org.json.JSONObject;

public class Sender extends User {
    Sender(User user) {
        super(user.mUserId, user.mNickname, user.mProfileUrl);
    }

    static Sender fromJson(JSONObject o) {
        User u = User.fromJson(o);
        return u == null ? null : new Sender(u);
    }
}
