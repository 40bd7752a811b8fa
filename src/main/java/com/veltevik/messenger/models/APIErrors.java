/*
 * Holds API error data: a list of key and message pairs, a numeric code and an optional details
 * string, and getDetails falls back to the joined error messages when details is unset.
 */
package com.veltevik.messenger.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class APIErrors {
    public static final String APP_NEED_UPDATE = "app_need_update";
    /**
     * Starts empty, so toString yields "" rather than null unless the list is later replaced with
     * null.
     */
    @SerializedName("errors")
    public ArrayList<Error> errors = new ArrayList<>();
    public int code;
    private String details;

    public APIErrors() {
    }


    public APIErrors(int code, String details) {
        this.details = details;
        this.code = code;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        // When details is null, returns toString's joined messages; for example, messages "Bad
        // date" and "Too long" give "Bad date, Too long".
        return details == null ? toString() : details;
    }

    /**
     * Changes this instance and returns it so calls can chain, as in new
     * APIErrors().withCode(422).withDetails("x").
     */
    public APIErrors withCode(int code) {
        this.code = code;
        return this;
    }

    public APIErrors withDetails(String details) {
        this.details = details;
        return this;
    }

    @Override
    public String toString() {
        if (errors == null) {
            return null;
        }

        String allErrors = "";

        for (Error error : errors) {
            // The separator is skipped while the text built so far is still empty, so an empty
            // first message makes the next one appear without a leading comma.
            if (TextUtils.isEmpty(allErrors)) {
                allErrors += error.message;
            } else {
                allErrors += ", " + error.message;
            }
        }

        return allErrors;
    }

    public ArrayList<Error> getErrors() {
        return errors;
    }

    /**
     * Non-static inner class, so code outside APIErrors needs an enclosing instance to construct
     * one, as in errors.new Error(key, message).
     */
    public class Error {
        public String key;
        public String message;

        public Error(String key, String message) {
            this.key = key;
            this.message = message;
        }
    }
}
