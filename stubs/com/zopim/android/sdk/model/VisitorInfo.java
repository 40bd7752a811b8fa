// Stands in for Zendesk Chat (Zopim) Android SDK (com.zopim.android.sdk), which no registry here
// serves. Live chat is a service that can't be reached: plain stand-in.
package com.zopim.android.sdk.model;

public class VisitorInfo {
    private final String mName;
    private final String mEmail;
    private final String mPhoneNumber;

    private VisitorInfo(String name, String email, String phoneNumber) {
        mName = name;
        mEmail = email;
        mPhoneNumber = phoneNumber;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public static class Builder {
        private String mName;
        private String mEmail;
        private String mPhoneNumber;

        public Builder name(String name) {
            mName = name;
            return this;
        }

        public Builder email(String email) {
            mEmail = email;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(mName, mEmail, mPhoneNumber);
        }
    }
}
