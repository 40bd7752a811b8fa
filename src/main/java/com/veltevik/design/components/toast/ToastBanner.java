package com.veltevik.design.components.toast;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltevik.design.R;

/**
 * Shows a red (error) or green (success) message banner inside a container of the screen, such
 * as its lvTopMessage layout. A duration of NO_AUTODISMISS keeps the banner until its close icon
 * is tapped.
 */
public class ToastBanner {

    public static final int NO_AUTODISMISS = 0;
    public static final int AUTODISMISS_LENGTH = 3000;

    private static ToastBanner instance;

    private ToastBanner() {
    }

    public static ToastBanner getInstance() {
        if (instance == null) instance = new ToastBanner();
        return instance;
    }

    public void showErrorAlert(View view, Activity activity, String message, int duration) {
        show(view, activity, message, duration, R.color.design_banner_error);
    }

    public void showSuccessAlert(View view, Activity activity, String message, int duration) {
        show(view, activity, message, duration, R.color.design_banner_success);
    }

    private void show(View view, Activity activity, String message, int duration, int colorRes) {
        if (activity == null || activity.isFinishing()) return;
        ViewGroup container = view instanceof ViewGroup
                ? (ViewGroup) view
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (container == null) return;

        // A container shows one banner at a time: a new one replaces the last.
        View old = container.findViewById(R.id.llToastBanner);
        if (old != null) ((ViewGroup) old.getParent()).removeView(old);

        final View banner = LayoutInflater.from(activity).inflate(R.layout.view_toast_banner, container, false);
        banner.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        ((TextView) banner.findViewById(R.id.tvToastBannerMessage)).setText(message);
        final Runnable remove = () -> {
            if (banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
        };
        banner.findViewById(R.id.ivToastBannerClose).setOnClickListener(v -> remove.run());
        container.addView(banner, 0);
        container.setVisibility(View.VISIBLE);
        if (duration > NO_AUTODISMISS) banner.postDelayed(remove, duration);
    }
}
