/*
 * Shows error and success banners by handing a message and a duration to ToastBanner's shared
 * instance. Error messages come from APIErrors and fall back to a dictionary text.
 */
package veltevik.com.kaodesk.utils;

import android.app.Activity;
import android.view.View;

import com.veltevik.design.components.toast.ToastBanner;

import veltevik.com.kaodesk.network.api.APIErrors;
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository;

/**
 * The helpdesk's error and success banners, shown through the design library's ToastBanner in a
 * container of the screen.
 */
public class AlertNotificationHandler {

    /**
     * The one instance, reached directly or through getInstance; the private constructor allows no
     * other.
     */
    public static final AlertNotificationHandler instance = new AlertNotificationHandler();

    private AlertNotificationHandler() {
    }

    public static AlertNotificationHandler getInstance() {
        return instance;
    }

    /**
     * Errors without a message show the dictionary's we_are_experiencing_some_trouble.
     */
    public void showErrorAlert(View view, Activity activity, APIErrors apiErrors, boolean autoDismiss,
                               DictionaryRepository dictionaryRepository) {
        // A null APIErrors and one whose toString is empty both end with the dictionary text.
        String message = apiErrors == null ? "" : apiErrors.toString();
        if (message.isEmpty()) message = dictionaryRepository.getString("we_are_experiencing_some_trouble");
        ToastBanner.getInstance().showErrorAlert(view, activity, message, duration(autoDismiss));
    }

    public void showSuccessAlert(View view, Activity activity, String message, boolean autoDismiss) {
        ToastBanner.getInstance().showSuccessAlert(view, activity, message, duration(autoDismiss));
    }

    private static int duration(boolean autoDismiss) {
        // True lets the banner close by itself after AUTODISMISS_LENGTH; false passes
        // NO_AUTODISMISS instead.
        return autoDismiss ? ToastBanner.AUTODISMISS_LENGTH : ToastBanner.NO_AUTODISMISS;
    }
}
