/*
 * Contract for loading an image URI into an optional ImageView under a chosen scale mode, with an
 * init step and a check for it.
 */
package com.veltevik.kaodimuserapp.v2.ui.utils.image

import android.content.Context
import android.widget.ImageView

interface ImageLoader {
    fun init(context: Context)

    fun isInitialized(): Boolean

    fun displayImage(uri: String, imageView: ImageView?)

    fun displayImageFitCenter(uri: String, imageView: ImageView?)

    fun displayImageFitStart(uri: String, imageView: ImageView?)
}
