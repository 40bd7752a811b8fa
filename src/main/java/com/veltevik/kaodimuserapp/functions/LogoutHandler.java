/*
 * Logs the user out on the server in two steps and then wipes local session state. With a stored
 * access token, it deactivates the device, then calls logout, then clears local data and reports
 * to the callback. Without a token, or when starting the calls throws, it clears local data at
 * once and never calls the callback. clearData resets analytics, databases, messenger,
 * preferences, the Facebook login, session config and any KaoDesk session, then issues a fresh RAT
 * token.
 */
package com.veltevik.kaodimuserapp.functions;

import android.content.Context;

import com.facebook.login.LoginManager;
import com.veltevik.kaodimuserapp.api.Authorization;
import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.helpers.RatTokenManager;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;
import com.veltevik.messenger.tools.MessengerSessionManager;

import veltevik.com.kaodesk.configs.KaoDesk;

public class LogoutHandler {

    private static LogoutHandler instance = null;

    private LogoutHandler() {
    }

    public static LogoutHandler getInstance() {
        if (instance == null){
            instance = new LogoutHandler();
        }

        return instance;
    }

    public void logout(final Context context, final CallBack<Boolean> callback) {
        try {
            // getAuth is called twice, so both the auth object and its token must be non-null to
            // take the server path.
            if (SharedPrefsUtils.INSTANCE.getAuth() != null && SharedPrefsUtils.INSTANCE.getAuth().getAccess_token() != null) {
                final Authorization authorization = new Authorization(context, ServiceLocator.INSTANCE.provideHttpClient());
                // Device deactivation must succeed before logout is sent. If it fails, the error
                // is forwarded and local data is left untouched.
                authorization.deactivateDevice(new CallBack() {
                    @Override
                    public void onSuccess(Object[] response) {
                        Authorization authorization = new Authorization(context, ServiceLocator.INSTANCE.provideHttpClient());
                        authorization.logout(new CallBack() {
                            @Override
                            public void onSuccess(Object[] response) {
                                // Local data is cleared before the callback fires, so the caller
                                // already sees a logged-out state.
                                clearData(context);

                                callback.onSuccess(new Boolean[]{true});
                            }

                            @Override
                            public void onError(APIErrors error) {
                                // A failed server logout still clears local data, but the caller
                                // receives the error, not success.
                                clearData(context);

                                callback.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onError(APIErrors error) {
                        callback.onError(error);
                    }
                });
            } else {
                // Without a token, data is cleared but the callback is never invoked.
                clearData(context);
            }
        } catch (Exception e) {
            // An exception thrown while setting up the calls also clears data silently, without a
            // callback.
            clearData(context);
        }

    }

    public void clearData(Context context) {
        ServiceLocator.INSTANCE.provideAnalytics(true).clearUser();
        ServiceLocator.INSTANCE.provideDatabaseRepository(true).clearRecentVendorSearches();
        ServiceLocator.INSTANCE.provideDatabaseRepository(true).clearSavedLocations();

        MessengerSessionManager messengerSessionManager = MessengerSessionManager.Companion.getInstance();
        messengerSessionManager.clearSession(HardwareUtils.INSTANCE.isGooglePlayServicesAvailable(context));
        // clearAll must come before the initial-load flag is saved below, or that flag would be
        // wiped too.
        SharedPrefsUtils.INSTANCE.clearAll();
        LoginManager.getInstance().logOut();
        SessionConfig.INSTANCE.clearSession();
        SharedPrefsUtils.INSTANCE.saveBoolean(true, SharedPrefsUtils.INSTANCE.getSP_IS_INITIAL_LOAD_AFTER_SIGNING_IN());
        // The user id is set to an empty string rather than null;
        // FileQuestionViewPresenter.checkIfGuest treats an empty id as a guest.
        SessionConfig.INSTANCE.setUserId("");
        SessionConfig.INSTANCE.setAnalyticsUserId("");
        SessionConfig.INSTANCE.setLocale(null);

        // A new RAT token is generated once the old session is gone.
        new RatTokenManager().generateRATToken(context);

        // Clear the KaoDesk session, if a client exists
        if(KaoDesk.Companion.client() != null) {


            KaoDesk.Companion
                    .client()
                    .clearSession();
        }
    }
}
