/*
 * Checked exception with only a message; it must be caught or declared.
 */
package com.belnonor.verification.exceptions;

public class VerificationAlreadyInProgressException extends Exception {
    public VerificationAlreadyInProgressException(String message) {
        super(message);
    }
}
