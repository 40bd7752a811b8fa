// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a user as a member of a group channel, with the member's state there.
package com.sendbird.android;

public class Member extends User {
    public enum MemberState {
        NONE, INVITED, JOINED
    }

    private final MemberState mState;

    Member(User user, MemberState state) {
        super(user.mUserId, user.mNickname, user.mProfileUrl);
        mState = state;
    }

    public MemberState getMemberState() {
        return mState;
    }
}
