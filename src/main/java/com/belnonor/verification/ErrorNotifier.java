package com.belnonor.verification;

import android.util.Log;

import com.belnonor.verification.contracts.VerificationFailed;
import com.belnonor.verification.contracts.VerificationStart;
import com.belnonor.verification.contracts.VerificationSuccess;

/**
 * Delivers the outcome of the verification in progress to its listener, once: the start when the
 * server registers the request, then either success (clear) or a failure. Either outcome ends the
 * verification, so a new one may start.
 */
class ErrorNotifier {

    private static String pendingRequestId;

    /** The server accepted the request with this id; the verification call is on its way. */
    static synchronized void register(String requestId) {
        pendingRequestId = requestId;
        VerificationListener listener = SessionManager.getInstance().getListener();
        if (listener != null) {
            listener.onVerificationStarted(new VerificationStart(requestId));
        }
    }

    /**
     * The server confirmed the call: the pending request succeeded. The listener gets the server's
     * request id, which proves the number to the app's server.
     */
    static synchronized void clear(String verifiedNumber) {
        String requestId = pendingRequestId != null ? pendingRequestId : verifiedNumber;
        VerificationListener listener = finish();
        if (listener != null) {
            listener.onVerificationSuccess(new VerificationSuccess(requestId));
        }
    }

    static synchronized void notifyError(String requestId, int errorCode, String errorMessage, String miscData) {
        Log.d("nOTP/1.5.1", "notifyError: " + errorCode + " " + errorMessage);
        // A late error for another request than the one pending is not reported.
        if (requestId != null && pendingRequestId != null && !requestId.equals(pendingRequestId)) {
            return;
        }
        String id = requestId != null ? requestId : pendingRequestId;
        VerificationListener listener = finish();
        if (listener != null) {
            listener.onVerificationFailed(new VerificationFailed(id, errorCode, errorMessage, miscData));
        }
    }

    /** A failure found on the handset (e.g. too many calls); reported like any error. */
    static void notifyFailure(String requestId, int errorCode, String errorMessage, String miscData) {
        notifyError(requestId, errorCode, errorMessage, miscData);
    }

    private static VerificationListener finish() {
        SessionManager sessionManager = SessionManager.getInstance();
        VerificationListener listener = sessionManager.getListener();
        sessionManager.setListener(null);
        sessionManager.setInProgress(false);
        pendingRequestId = null;
        return listener;
    }
}
