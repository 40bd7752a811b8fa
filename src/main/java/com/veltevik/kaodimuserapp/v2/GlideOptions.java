package com.veltevik.kaodimuserapp.v2;

import com.bumptech.glide.request.RequestOptions;

/**
 * The RequestOptions type of the app's generated Glide API. VeltevikGlideModule adds no options
 * of its own, so it is RequestOptions as it stands; GlideRequests keeps its defaults in it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
