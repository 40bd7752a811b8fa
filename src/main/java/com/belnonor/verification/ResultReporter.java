/*
 * Sends three kinds of verification outcome to RequestHelper.ratifyCallback. Each kind is a
 * response-type string with its own argument layout.
 */
package com.belnonor.verification;

class ResultReporter {
    public static void reportFailure(String requestId, String errorMessage) {
        String responseType = "fail";
        // The count and data slots are not used for a failure, so 0 and null are passed.
        RequestHelper.ratifyCallback(responseType, requestId, errorMessage, 0, null, 0);
    }

    public static void reportSuccess(String requestId, String data, int maxCallsInWindow) {
        String responseType = "success";
        RequestHelper.ratifyCallback(responseType, requestId, null, maxCallsInWindow, data, 0);
    }

    /** The verification call arrived: its number goes to the server, which checks it. */
    public static void reportIncomingCall(String requestId, String incomingNumber, int numberOfDigits) {
        String responseType = "call";
        // Here the message slot carries the caller's number, the count slot carries the digit
        // count, and the last argument is 1 instead of 0.
        RequestHelper.ratifyCallback(responseType, requestId, incomingNumber, numberOfDigits, "android", 1);
    }
}
