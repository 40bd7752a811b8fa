/*
 * Delivers a failed verification to the app, with a request id, a numeric error code, a message
 * and free-form extra data, all fixed at construction.
 */
package com.belnonor.verification.contracts;

public class VerificationFailed {
    private String requestId;
    /**
     * Package-private, unlike the other fields, but still read through getErrorCode.
     */
    int errorCode;
    private String errorMessage;
    private String miscData;


    public VerificationFailed(String requestId, int errorCode, String errorMessage, String miscData) {
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.miscData=  miscData;
    }
    public int  getErrorCode(){
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMiscData() {
        return miscData;
    }

    public String getRequestID() {
        return requestId;
    }
}
