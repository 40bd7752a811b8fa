/*
 * Lazily creates one GlideImageLoader on the first getInstance call and returns that same instance
 * afterwards.
 */
package com.veltevik.kaodimuserapp.v2.ui.utils.image

class BaseImageLoader {

    companion object {
        private var sInstance: ImageLoader? = null

        fun getInstance(): ImageLoader {
            if (sInstance == null) {
                sInstance = GlideImageLoader()
            }
            return sInstance as ImageLoader
        }

    }
}
