package com.belnonor.verification.contracts;

/**
 * Sent when the server has accepted the request and the verification call is on its way.
 */
public class VerificationStart {

    private String requestId;

    public VerificationStart(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestID() {
        return requestId;
    }
}
