/*
 * Delivers a successful verification to the app, carrying only the request id given at
 * construction.
 */
package com.belnonor.verification.contracts;

public class VerificationSuccess{

    String requestId;

    public VerificationSuccess(String requestId){
        this.requestId=requestId;
    }

    public String getRequestID(){
        return requestId;
    }
}
