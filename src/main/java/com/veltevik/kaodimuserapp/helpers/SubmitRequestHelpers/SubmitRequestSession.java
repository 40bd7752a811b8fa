/*
 * Holds one process-wide flag, read and written through a lazily created single instance, telling
 * callers whether a submit-request flow is currently in progress.
 */
package com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers;

public class SubmitRequestSession {

    private static SubmitRequestSession instance;

    /**
     * Starts false, so no session is reported until setOnGoingRequest(true) is called.
     */
    private boolean hasOnGoingSession = false;

    private SubmitRequestSession() {
    }

    public static SubmitRequestSession getInstance() {
        if(instance == null)
            instance = new SubmitRequestSession();

        return instance;
    }

    public void setOnGoingRequest(boolean hasOnGoingSession){
        this.hasOnGoingSession = hasOnGoingSession;
    }

    public boolean hasOnGoingRequest() {
        return this.hasOnGoingSession;
    }
}
