/*
 * Holds an is_valid flag, a Promo and an optional list of inner Error key/message pairs;
 * getErrorMessages joins their messages into one string.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class PromoWrapper {
    public Boolean is_valid;
    public Promo promo_code;
    public ArrayList<Error> errors;

    public PromoWrapper(Boolean is_valid, Promo promo_code) {
        this(is_valid, promo_code, null);
    }

    public PromoWrapper(Boolean is_valid, Promo promo_code, ArrayList<Error> errors) {
        this.is_valid = is_valid;
        this.promo_code = promo_code;
        this.errors = errors;
    }

    /**
     * Returns "" when the list is null; otherwise joins the messages with ", ", so "expired" and
     * "min spend" give "expired, min spend".
     */
    public String getErrorMessages() {
        if (errors == null) {
            return "";
        }

        String message = "";
        for (Error error : errors) {
            if (message.length() == 0) {
                message = error.message;
            } else {
                message += ", " + error.message;
            }

        }

        return message;
    }

    /**
     * Inner rather than static, so creating an Error needs an enclosing PromoWrapper instance.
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
