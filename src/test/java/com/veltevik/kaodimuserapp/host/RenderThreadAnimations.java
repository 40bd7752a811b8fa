package com.veltevik.kaodimuserapp.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.animation.RenderNodeAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The render thread's part in the animations it runs (a circular reveal, say), which the host lacks
 * with native graphics: a started one ends, and tells its listeners, once the main looper's clock
 * has passed its delay and duration, as on a device. The rest is the native animator's own.
 */
@Implements(value = RenderNodeAnimator.class, minSdk = Build.VERSION_CODES.R, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class RenderThreadAnimations {
    @RealObject
    private RenderNodeAnimator animation;

    @Implementation
    protected void moveToRunningState() {
        reflector(Animation.class, animation).moveToRunningState();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (animation.isRunning()) reflector(Animation.class, animation).onFinished();
        }, animation.getStartDelay() + animation.getDuration());
    }

    @ForType(RenderNodeAnimator.class)
    interface Animation {
        @Direct
        void moveToRunningState();

        void onFinished();
    }
}
