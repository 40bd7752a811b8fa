/*
 * Holds an HTTP-style error code plus either a free-text detail or a list of key and message
 * pairs, and turns them into a display string. getLocalisedDetails prefers the detail text, then
 * the joined messages, and only when both are absent maps the code to a dictionary string. The
 * no-argument constructor leaves errors null.
 */
package com.veltevik.kaodimuserapp.models;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

import java.util.ArrayList;

public class APIErrors {
    public int code;
    @SerializedName("errors")
    public ArrayList<Error> errors;
    private String details;
    public String error_description;

    /**
     * Seeds errors with one entry whose key is the code as text, so code 404 with detail "x" gives
     * key "404" and message "x".
     */
    public APIErrors(int code, String details){
        this.details = details;
        this.code = code;
        this.errors = new ArrayList<>();
        Error error = new Error(String.valueOf(code), details);
        this.errors.add(error);
    }

    public APIErrors() {
    }

    public static class Error{
        public String key;
        public String message;

        public Error(String key, String message){
            this.key = key;
            this.message = message;
        }
    }

    @Deprecated
    public String getDetails() {
        if (details == null) return toString();
        return details;
    }

    public String getLocalisedDetails(DictionaryRepository dictionaryRepository) {
        if (details != null) {
            return details;
        } else if (errors != null){
            return toString();
        }

        return parseErrorCodeIntoMessage( dictionaryRepository);
    }

    /**
     * Unlisted codes keep the fallback text, so 418 yields "Error 418"; -101 shares the
     * could-not-connect string with 502 to 504.
     */
    private String parseErrorCodeIntoMessage(DictionaryRepository dictionaryRepository) {
        String errorMessage = "Error " + this.code;
        switch (this.code) {
            case 401:
                errorMessage = dictionaryRepository.getString("http_error_session_expired");
                break;
            case 500:
                errorMessage = dictionaryRepository.getString("http_error_internal");
                break;
            case 502:
            case 503:
            case 504:
            case -101:
                errorMessage = dictionaryRepository.getString("http_error_could_not_connect_to_server");
                break;
            case 429:
                Log.d("ERRORCODEDEB", "IN CASE : " + this.code);
                errorMessage = dictionaryRepository.getString("throttle_limit_reached");
                break;
            default:
                Log.d("ERRORCODEDEB", "DEFAULT : " + this.code);
                break;

        }
        return errorMessage;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Changes only the code; the key of any Error already in the list keeps the old code.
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
        if(errors == null) return "";
        String message = "";
        // Messages are joined with ", ", so "a" then "b" give "a, b"; an empty leading message is
        // replaced by the next one with no separator.
        for(Error error : errors) {
            if (message.length() == 0) {
                message = error.message;
            } else {
                message += ", " + error.message;
            }
        }
        return message;
    }

    /**
     * Needs errors to be non-null, which the two-argument constructor ensures and the no-argument
     * one does not.
     */
    public void addError(String key, String val) {
        Error error = new Error(key, val);
        errors.add(error);
    }

    public ArrayList<Error> getErrors() {
        return errors;
    }
}
