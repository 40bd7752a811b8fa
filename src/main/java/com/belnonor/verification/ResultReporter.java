package com.belnonor.verification;

class ResultReporter {
    public static void reportFailure(String requestId, String errorMessage) {
        String responseType = "fail";
        RequestHelper.ratifyCallback(responseType, requestId, errorMessage, 0, null, 0);
    }

    public static void reportSuccess(String requestId, String data, int maxCallsInWindow) {
        String responseType = "success";
        RequestHelper.ratifyCallback(responseType, requestId, null, maxCallsInWindow, data, 0);
    }
}
