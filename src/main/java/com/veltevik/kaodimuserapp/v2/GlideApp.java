package com.veltevik.kaodimuserapp.v2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide, in the shape Glide's annotation processor gives it for
 * VeltevikGlideModule: each with() is Glide's own, and hands out GlideRequests because
 * GeneratedAppGlideModuleImpl makes Glide build its request managers that way.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
