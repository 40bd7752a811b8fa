/*
 * Holds the app's registration values in final fields, checked once in the constructor so that
 * every built Config has a non-blank app id, secret, account sid and signature. The getters only
 * read these values back.
 */
package com.belnonor.verification.contracts;

import android.content.Context;

import com.belnonor.verification.exceptions.InvalidConfigException;

/**
 * The app's registration with the verification server, built by ConfigBuilder.
 */
public class Config {

    private final String appId;
    private final String appSecret;
    private final String accountSid;
    private final Context context;
    private final String signature;

    public Config(String appId, String appSecret, String accountSid, Context context, String signature)
            throws InvalidConfigException {
        // Blank means null, empty or only whitespace; the context is not checked and may be stored
        // as null.
        if (isEmpty(appId) || isEmpty(appSecret) || isEmpty(accountSid)) {
            throw new InvalidConfigException("Application id, shared secret key and account sid must not be empty");
        }
        // Checked after the three ids, so when both checks fail the id message is the one thrown.
        if (isEmpty(signature)) {
            throw new InvalidConfigException("The app signature is missing");
        }
        this.appId = appId;
        this.appSecret = appSecret;
        this.accountSid = accountSid;
        this.context = context;
        this.signature = signature;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAccountSid() {
        return accountSid;
    }

    public Context getContext() {
        return context;
    }

    public String getSignature() {
        return signature;
    }
}
