// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a chat user as the in-memory stand-in knows it (id, nickname, profile image URL).
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    String mUserId;
    String mNickname;
    String mProfileUrl;

    User(String userId, String nickname, String profileUrl) {
        mUserId = userId;
        mNickname = nickname == null ? "" : nickname;
        mProfileUrl = profileUrl == null ? "" : profileUrl;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("user_id", mUserId).put("nickname", mNickname).put("profile_url", mProfileUrl);
    }

    static User fromJson(JSONObject o) {
        return o == null ? null : new User(o.optString("user_id"), o.optString("nickname"), o.optString("profile_url"));
    }
}
