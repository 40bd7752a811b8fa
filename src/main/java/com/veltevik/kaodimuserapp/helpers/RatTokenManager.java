package com.veltevik.kaodimuserapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps the RAT token, a random id for the current session of the app (signed in or not). A new
 * one is made whenever the session changes, so activity before and after it is not joined.
 */
public class RatTokenManager {

    private static final String PREFS_NAME = "rat_token";
    private static final String KEY_TOKEN = "token";

    public void generateRATToken(Context context) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_TOKEN, UUID.randomUUID().toString()).apply();
    }
}
