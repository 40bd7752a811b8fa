package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.data.model.Auth;
import com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest.Customer;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;


import localserver.LocalServer;

/** What the account tests set up or check through the stand-in server, as another device would. */
public final class Accounts {
    private Accounts() {
    }

    /** Signs up with this email (and phone, verified with the code the server sent, if given); the server's sign-in answer. */
    public static JsonObject signUp(LocalServer server, String email, String phone, String password) throws Exception {
        String code = "";
        if (phone != null) {
            call(null, "POST", "api/v1/services/otps/users/phone", "{\"phone\":\"" + phone + "\",\"event\":\"sign_up\"}");
            code = server.lastOtp(phone);
        }
        return call(null, "POST", "api/v3/users/signups.json", "{\"name\":\"Ana\",\"email\":\"" + email + "\",\"password\":\""
                + password + "\"" + (phone == null ? "" : ",\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"") + "}");
    }

    /** Keeps the server's sign-in answer as the app's session, as the app does after signing in. */
    public static void keepSession(JsonObject signIn) {
        Auth session = new Gson().fromJson(signIn, Auth.class);
        SessionConfig.INSTANCE.setUserAuth(session);
        SharedPrefsUtils.INSTANCE.saveAuth(session);
    }

    /** True when the server signs this login (email or phone) in with this password. */
    public static boolean signsIn(String login, String password) throws Exception {
        JsonObject answer = call(null, "POST", "oauth/token.json",
                "{\"grant_type\":\"password\",\"username\":\"" + login + "\",\"password\":\"" + password + "\"}");
        return answer != null && answer.has("access_token");
    }

    /** The server's check-in answer for this email or phone (null when no account has it). */
    public static JsonObject checkIn(String key, String value) throws Exception {
        JsonObject answer = call(null, "GET", "api/v1/users/check_in.json?" + key + "=" + value.replace("+", "%2B"), null);
        return answer != null && answer.has("email") ? answer : null;
    }

    /** The class name of the screen the app started last, without taking it off the list. */
    public static String started(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? "" : next.getComponent().getClassName();
    }

    /** The server's answer, or null when it refuses (every refusal carries "errors"). */
    public static JsonObject call(String token, String method, String path, String body) throws Exception {
        JsonObject answer = Customer.call(token, method, path, body);
        return answer != null && !answer.has("errors") ? answer : null;
    }
}
