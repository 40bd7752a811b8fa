/*
 * Turns a non-2xx Retrofit response into an APIErrors. It converts the error body with the shared
 * Retrofit client's converter, stamps the HTTP status onto it, and picks a details string for that
 * status. If conversion throws, the stack trace is printed and a blank APIErrors is kept instead.
 * parseError also opens a full-screen alert for 500 and 401 through
 * SharedPrefsUtils.activityContext. parseNonAuthError applies the same mapping but never opens a
 * screen.
 */
package com.veltevik.kaodimuserapp.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts.ServiceDownActivity;
import com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts.SessionExpiredActivity;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    /**
     * NotificationsAPI.getUnreadResources uses this variant, so a failed unread-count request
     * never opens the session-expired or service-down screen.
     */
    public static APIErrors parseNonAuthError(Response<?> response) {
        Converter<okhttp3.ResponseBody, APIErrors> converter =
                ServiceLocator.INSTANCE.provideRetrofitClient().responseBodyConverter(APIErrors.class, new Annotation[0]);

        // This default is kept only if convert throws.
        APIErrors error = new APIErrors();

        try {
            error = converter.convert(response.errorBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
        error.code = response.code();
        switch (response.code()) {
            case 400: {
                // For a 400 response, the details are the parsed error's own toString() form.
                error.setDetails(error.toString());
            }
            break;
            case 500: {
                error.setDetails("Server error.");
            }
            break;
            case 401: {
                error.setDetails("Session expired.");
            }
            break;
            case 429: {
                // For a 429 response, the first server message is used when the parsed errors list
                // has one. Otherwise the details read "Error 429".
                if (error.errors != null && !error.errors.isEmpty()) {
                    error.setDetails(error.errors.get(0).message);
                } else {
                    error.setDetails("Error " + error.code);
                }
            }
            break;
            case 404: {
                error.setDetails("API not found.");
            }
            break;
            case 406:
            case 422:{
                error.setDetails(error.toString());
            }
            break;

            // Any unlisted status falls through to a generic text; for example, 403 gives "Error
            // 403".
            default: {
                error.setDetails("Error " + error.code);
            }
        }

        return error;
    }

    public static APIErrors parseError(Response<?> response) {
        Converter<okhttp3.ResponseBody, APIErrors> converter =
                ServiceLocator.INSTANCE.provideRetrofitClient().responseBodyConverter(APIErrors.class, new Annotation[0]);

        APIErrors error = new APIErrors();

        try {
            error = converter.convert(response.errorBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
        error.code = response.code();
        switch (response.code()) {
            case 400: {
                error.setDetails(error.toString());
            }
            break;
            // A 500 response also pushes the service-down screen on top of the current activity.
            case 500: {
                error.setDetails("Server error.");
                showServiceDownAlert(SharedPrefsUtils.activityContext);
            }
            break;
            // A 401 response also opens the session-expired screen.
            case 401: {
                error.setDetails("Session expired.");
                //show alert
                showSessionExpiredAlert(SharedPrefsUtils.activityContext);

            }
            break;
            case 429: {
                if (error.errors != null && !error.errors.isEmpty()) {
                    error.setDetails(error.errors.get(0).message);
                } else {
                    error.setDetails("Error " + error.code);
                }
            }
            break;
            case 404: {
                error.setDetails("API not found.");
            }
            break;
            case 406:
            case 422:{
                error.setDetails(error.toString());
            }
            break;

            default: {
                error.setDetails("Error " + error.code);
            }
        }

        return error;
    }

    /**
     * A null context or a destroyed activity is skipped. A non-null context is cast to Activity,
     * so it must be one. NEW_TASK together with CLEAR_TASK wipes the existing back stack, which
     * leaves SessionExpiredActivity as the only screen.
     */
    public static void showSessionExpiredAlert(Context context) {
        if (context != null && !((Activity) context).isDestroyed()) {
            Intent intent = new Intent(context, SessionExpiredActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * No flags are set, so the alert is stacked on the current task and pressing back returns to
     * the previous screen.
     */
    public static void showServiceDownAlert(Context context) {
        if (context != null && !((Activity) context).isDestroyed()) {
            context.startActivity(new Intent(context, ServiceDownActivity.class));
        }
    }

}
