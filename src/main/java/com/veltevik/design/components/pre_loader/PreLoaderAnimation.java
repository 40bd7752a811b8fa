package com.veltevik.design.components.pre_loader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltevik.design.R;

/**
 * One loading overlay for the whole app: showLoading lays it over a root view and blocks touches
 * until hideLoading takes it off.
 */
public class PreLoaderAnimation {

    private static View loadingView;

    private PreLoaderAnimation() {
    }

    /**
     * rootView should be a ViewGroup such as android.R.id.content; any other view (or null) falls
     * back to the activity's content view.
     */
    public static void showLoading(View rootView, Activity activity) {
        hideLoading();
        ViewGroup parent = rootView instanceof ViewGroup
                ? (ViewGroup) rootView
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (parent == null) return;
        loadingView = LayoutInflater.from(activity).inflate(R.layout.view_pre_loader_animation, parent, false);
        parent.addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void hideLoading() {
        if (loadingView != null && loadingView.getParent() != null) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        loadingView = null;
    }
}
