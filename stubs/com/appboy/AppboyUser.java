// Stands in for the Braze (Appboy) Android SDK (com.appboy), which no registry here serves.
// Plain stand-in: events and user attributes stay on this device, no in-app message arrives.
package com.appboy;

public class AppboyUser {
    private final String mUserId;
    private String mFirstName;
    private String mCountry;
    private String mEmail;

    AppboyUser(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
