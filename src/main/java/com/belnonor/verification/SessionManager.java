package com.belnonor.verification;

import android.content.Context;

import com.belnonor.verification.contracts.Config;

/**
 * State of the SDK for the process: the app context and config, and the verification in progress
 * (its listener, connect timeout and call receiver).
 */
class SessionManager {

    private static SessionManager instance;

    private Context context;
    private Config config;
    private VerificationListener listener;
    private boolean inProgress;
    private int timeout;
    private final IncomingCallReceiver receiver = new IncomingCallReceiver();

    private SessionManager() {
    }

    static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    Context getContext() {
        return context;
    }

    /** The application context is kept, so no activity is held after it closes. */
    void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    Config getConfig() {
        return config;
    }

    void setConfig(Config config) {
        this.config = config;
    }

    VerificationListener getListener() {
        return listener;
    }

    void setListener(VerificationListener listener) {
        this.listener = listener;
    }

    boolean isInProgress() {
        return inProgress;
    }

    void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /** A verification is active while one is in progress and someone listens for its result. */
    boolean isVerificationActive() {
        return inProgress && listener != null;
    }

    int getTimeout() {
        return timeout;
    }

    void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    IncomingCallReceiver getReceiver() {
        return receiver;
    }
}
