/*
 * Shows error and success toast banners through one lazily created shared instance. Each error
 * method picks the message text, falling back to the dictionary string
 * "we_are_experiencing_some_trouble" when the text is empty. It then maps autoDismiss to either
 * NO_AUTODISMISS or AUTODISMISS_LENGTH. The success alert shows its message as given, with no
 * fallback.
 */
package com.veltevik.kaodimuserapp.functions;

import android.app.Activity;
import android.view.View;

import com.veltevik.design.components.toast.ToastBanner;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator;
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError;

public class AlertNotificationHandler {

    private static AlertNotificationHandler instance = null;

    private AlertNotificationHandler(){}

    /**
     * Created on first call and reused after that; the check and the assignment are not
     * synchronized.
     */
    public static AlertNotificationHandler getInstance() {
        if (instance == null){
            instance = new AlertNotificationHandler();
        }

        return instance;
    }

    public void showErrorAlert(View view, Activity activity, APIErrors apiErrors, boolean autoDismiss) {
        String message;
        // The emptiness test uses the error's toString, so a null apiErrors throws here rather
        // than falling back.
        if (apiErrors.toString().isEmpty()) {
            message = ServiceLocator.INSTANCE.provideDictionaryRepository(true).getString("we_are_experiencing_some_trouble");
        } else {
            message = apiErrors.toString();
        }

        // false keeps the banner until it is dismissed; true gives it the timed
        // AUTODISMISS_LENGTH.
        if (!autoDismiss){
            ToastBanner.getInstance().showErrorAlert(view, activity, message, ToastBanner.NO_AUTODISMISS);
        } else {
            ToastBanner.getInstance().showErrorAlert(view, activity, message, ToastBanner.AUTODISMISS_LENGTH);
        }
    }

    public void showResourceErrorAlert(View view, Activity activity, ResourceError error, boolean autoDismiss) {
        String message;
        if (error.toString().isEmpty()) {
            message = ServiceLocator.INSTANCE.provideDictionaryRepository(true).getString("we_are_experiencing_some_trouble");
        } else {
            message = error.toString();
        }

        if (!autoDismiss){
            ToastBanner.getInstance().showErrorAlert(view, activity, message, ToastBanner.NO_AUTODISMISS);
        } else {
            ToastBanner.getInstance().showErrorAlert(view, activity, message, ToastBanner.AUTODISMISS_LENGTH);
        }
    }

    public void showCustomErrorAlert(View view, Activity activity, String message, boolean autoDismiss) {
        String messageToShow = message;
        // A null message throws here; only an empty one gets the fallback text.
        if (message.isEmpty()) {
            messageToShow = ServiceLocator.INSTANCE.provideDictionaryRepository(true).getString("we_are_experiencing_some_trouble");
        }

        if (!autoDismiss){
            ToastBanner.getInstance().showErrorAlert(view, activity, messageToShow, ToastBanner.NO_AUTODISMISS);
        } else {
            ToastBanner.getInstance().showErrorAlert(view, activity, messageToShow, ToastBanner.AUTODISMISS_LENGTH);
        }
    }

    /**
     * No fallback here, so an empty message shows an empty banner.
     */
    public void showSuccessAlert(View view, Activity activity, String message, boolean autoDismiss) {
        if (!autoDismiss){
            ToastBanner.getInstance().showSuccessAlert(view, activity, message, ToastBanner.NO_AUTODISMISS);
        } else {
            ToastBanner.getInstance().showSuccessAlert(view, activity, message, ToastBanner.AUTODISMISS_LENGTH);
        }
    }
}
