/*
 * A BottomAppBar whose coordinator behavior is replaced by CustomBehavior. On each layout that
 * behavior records the bar's measured height, and slideUpPub animates the bar's translationY to
 * that height over 175 ms. A call made while an earlier animation is running cancels it first, so
 * one animator at most drives the bar.
 */
package com.veltevik.kaodimuserapp.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.bottomappbar.BottomAppBar;

public class CustomBottomAppBar extends BottomAppBar {

    public CustomBottomAppBar(Context context) {
        super(context);
    }

    public CustomBottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CustomBehavior customBehavior;

    /**
     * The CustomBehavior is built once and reused, so its cached height and running animator are
     * shared with the attached behavior.
     */
    @Override
    public BottomAppBar.Behavior getBehavior() {
        if (customBehavior == null) {
            customBehavior = new CustomBehavior();
        }
        return customBehavior;
    }

    public static class CustomBehavior extends Behavior {
        /**
         * This is non-null only while an animation started here is running, and onAnimationEnd
         * sets it back to null.
         */
        private ViewPropertyAnimator currentAnimator;
        /**
         * The height stays 0 until the first layout pass, so calling slideUpPub before layout
         * animates the bar to translationY 0.
         */
        private int height = 0;

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, BottomAppBar child, int layoutDirection) {
            // We want to cache the height of the bottom app bar so we can use it in the animation
            this.height = child.getMeasuredHeight();
            return super.onLayoutChild(parent, child, layoutDirection);
        }

        private void animateChildTo(
                BottomAppBar child, int targetTranslationY, long duration, TimeInterpolator interpolator) {
            // Positive translationY moves the view down: with a height of 168, the bar ends 168 px
            // below its laid-out position.
            currentAnimator =
                    child
                            .animate()
                            .translationY(targetTranslationY)
                            .setInterpolator(interpolator)
                            .setDuration(duration)
                            .setListener(
                                    new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            currentAnimator = null;
                                        }
                                    });
        }

        public void slideUpPub(BottomAppBar child) {
            if (currentAnimator != null) {
                // Cancelling before starting keeps two animators from changing translationY at
                // once.
                currentAnimator.cancel();
                child.clearAnimation();
            }
            animateChildTo(
                    child,
                    height,
                    175L,
                    AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);

        }
    }
}
