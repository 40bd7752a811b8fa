package com.belnonor.verification;

import com.belnonor.verification.contracts.VerificationFailed;
import com.belnonor.verification.contracts.VerificationStart;
import com.belnonor.verification.contracts.VerificationSuccess;

/**
 * Receives the outcome of BelnonorVerification.startVerification, on the thread that started it.
 */
public interface VerificationListener {
    void onVerificationStarted(VerificationStart result);

    void onVerificationSuccess(VerificationSuccess result);

    void onVerificationFailed(VerificationFailed result);
}
