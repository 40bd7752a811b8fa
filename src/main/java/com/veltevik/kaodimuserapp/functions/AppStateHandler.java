/*
 * Counts the activities started across the app in order to report to listeners when the app comes
 * to the foreground or goes to the background. An activity recreated for a configuration change,
 * such as a rotation, stops and starts again without firing either event. init registers the
 * single shared instance with the Application. addListener can be called at any time, and this
 * class has no way to remove a listener.
 */
package com.veltevik.kaodimuserapp.functions;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the app comes to the foreground (its first screen starts) and when it
 * goes to the background (its last screen stops). The application registers it at start.
 */
public class AppStateHandler implements Application.ActivityLifecycleCallbacks {

    private static AppStateHandler instance;

    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Stays at zero or above; 0 means no activity is visible.
     */
    private int startedActivities = 0;
    /**
     * Set by each stop and read and reset by the next start, so it marks only the start that
     * follows a recreating stop.
     */
    private boolean changingConfigurations = false;

    public static AppStateHandler get() {
        // The instance is created on first use.
        if (instance == null) {
            instance = new AppStateHandler();
        }
        return instance;
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(get());
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public int getListenersSize() {
        return listeners.size();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // On a rotation the old activity stops with changingConfigurations true (1 to 0, no
        // background event), and the new one starts with recreated true (0 to 1, no foreground
        // event).
        boolean recreated = changingConfigurations;
        changingConfigurations = false;
        if (startedActivities == 1 && !recreated) {
            // The intent of the screen that brought the app forward tells how it was opened.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecameForeground(activity.getIntent());
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop without a counted start, for example when registration came after the first
        // start, does not push the count below zero.
        if (startedActivities > 0) {
            startedActivities--;
        }
        changingConfigurations = activity.isChangingConfigurations();
        if (startedActivities == 0 && !changingConfigurations) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public interface Listener {
        void onBecameForeground(Intent intent);

        void onBecameBackground();
    }
}
