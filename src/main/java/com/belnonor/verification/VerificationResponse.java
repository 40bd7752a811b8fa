/*
 * Maps the server's verification reply, read by Gson, onto nested classes. The reply holds the
 * request id from the base class, an optional error text and a data block. The data block carries
 * the expected caller numbers, the digit count, call limits and timeouts, and nested result and
 * flash-call objects. Nothing here sets values after parsing, so every value comes from the JSON.
 */
package com.belnonor.verification;

import com.google.gson.annotations.SerializedName;

class VerificationResponse extends BaseResponse {
    /**
     * Stays null when the reply has no data key, so check it before reading its fields.
     */
    @SerializedName("data")
    private VerificationData data = null;

    /** The server's error text; null when it reports none. */
    @SerializedName("error")
    private String error;

    public VerificationData getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    /**
     * Numeric fields read as 0 when their keys are absent, so a missing limit or timeout looks
     * like zero.
     */
    public class VerificationData {
        @SerializedName("physical_numbers")
        private String[] physicalNumbers;
        @SerializedName("number_of_digits")
        private int numberOfDigits;
        @SerializedName("max_calls_in_window")
        private int maxCallsInWindow;
        /**
         * The timeout_milliseconds and timeout keys are separate, and each getter returns only its
         * own key's value.
         */
        @SerializedName("timeout_milliseconds")
        private long timeoutMilliseconds;
        @SerializedName("flashcall")
        private FlashCall flashCall;
        @SerializedName("timeout")
        private long timeout;
        @SerializedName("call_limit")
        private int callLimit;
        /**
         * Null unless the reply contains a result object.
         */
        @SerializedName("result")
        private Result result;

        /** How long, in milliseconds, to wait for the verification call. */
        public long getTimeout() {
            return timeout;
        }

        /** The most verification calls allowed in this window. */
        public int getCallLimit() {
            return callLimit;
        }

        public Result getResult() {
            return result;
        }

        /**
         * Status and reason strings are returned exactly as received; no values are checked here.
         */
        public class Result {
            @SerializedName("request_id")
            String requestId;
            @SerializedName("status")
            String status;
            @SerializedName("reason")
            String reason;

            public String getRequestId() {
                return requestId;
            }

            public String getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }
        }

        public FlashCall getFlashCall() {
            return flashCall;
        }

        public long getTimeoutMilliseconds() {
            return timeoutMilliseconds;
        }

        public int getNumberOfDigits() {
            return numberOfDigits;
        }

        public String[] getPhysicalNumbers() {
            return physicalNumbers;
        }

        public int getMaxCallsInWindow() { return maxCallsInWindow; }


        /**
         * The flash-call status and call status are raw server strings and are not checked here.
         */
        public class FlashCall {
            @SerializedName("status")
            String status;
            @SerializedName("call_status")
            String callStatus;
            @SerializedName("id")
            String id;

            public String getCallStatus() {
                return callStatus;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
