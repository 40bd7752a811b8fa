/*
 * Gives the call receiver the request id, the expected caller numbers and the digit count, and
 * takes the number of a matched call.
 */
package com.belnonor.verification;

interface VerificationConfig {
    String getRequestId();
    void recordIncomingNumber(String number);
    String[] getPhysicalNumbers();
    int getNumberOfDigits();
}
