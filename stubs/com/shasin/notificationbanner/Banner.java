// Stands in for the notification banner library (com.shasin.notificationbanner), which no
// registry here serves: a banner inflated from the given layout and shown in a PopupWindow over
// the activity's root view, at the given gravity, until dismissed or its duration passes.
package com.shasin.notificationbanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class Banner {
    private static Banner sInstance;

    private final View mRootView;
    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mBannerView;
    private PopupWindow mPopupWindow;
    private boolean mAsDropDown;
    private boolean mFillScreen;
    private int mGravity = Gravity.TOP;
    private int mDuration;
    private int mAnimationStyle = -1;

    public Banner(View rootView, Activity activity) {
        mRootView = rootView;
        mActivity = activity;
        sInstance = this;
    }

    /** The banner made last; one with nothing to show when none was made yet. */
    public static Banner getInstance() {
        if (sInstance == null) {
            sInstance = new Banner(null, null);
        }
        return sInstance;
    }

    public void setAsDropDown(boolean asDropDown) {
        mAsDropDown = asDropDown;
    }

    public void setLayout(int layoutId) {
        mBannerView = LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false);
    }

    public void setFillScreen(boolean fillScreen) {
        mFillScreen = fillScreen;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public void setDuration(int durationMillis) {
        mDuration = durationMillis;
    }

    public void setCustomAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
    }

    public View getBannerView() {
        return mBannerView;
    }

    public void show() {
        if (mBannerView == null || mRootView == null || mActivity.isFinishing()) {
            return;
        }
        int height = mFillScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(mBannerView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        if (mAsDropDown) {
            mPopupWindow.showAsDropDown(mRootView);
        } else {
            mPopupWindow.showAtLocation(mRootView, mGravity, 0, 0);
        }
        if (mDuration > 0) {
            mHandler.postDelayed(this::dismissBanner, mDuration);
        }
    }

    public void dismissBanner() {
        mHandler.removeCallbacksAndMessages(null);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = null;
    }
}
