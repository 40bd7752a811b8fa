package com.veltevik.kaodimuserapp.v2;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: it names the generated API (GlideApp) and keeps Glide's defaults.
 * Manifest modules are not read, as no library here declares one.
 */
@GlideModule
public final class VeltevikGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
