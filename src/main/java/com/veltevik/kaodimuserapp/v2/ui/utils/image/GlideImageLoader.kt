/*
 * Glide-backed ImageLoader. init stores a Context, and each display method does nothing until init
 * has run, or when the view is null. Otherwise it sets the view's scale type and loads the URI
 * with the same placeholder and error drawable.
 */
package com.veltevik.kaodimuserapp.v2.ui.utils.image

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.GlideApp

class GlideImageLoader : ImageLoader {

    /**
     * Set only by init, and a null value here is what makes isInitialized report false.
     */
    private var context: Context? = null
    private val resPlaceholder = R.drawable.request_default
    private val resError = R.drawable.request_default

    override fun init(context: Context) {
        this.context = context
    }

    override fun isInitialized(): Boolean {
        return context != null
    }

    override fun displayImage(uri: String, imageView: ImageView?) {
        if (isInitialized() && imageView != null) {
            // An empty string is turned into a null model, so Glide shows the error drawable
            // instead of requesting an empty path.
            val finalUri = if (TextUtils.isEmpty(uri)) null else uri

            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The isInitialized check above ensures that the context is non-null here.
            GlideApp.with(context!!)
                    .load(finalUri)
                    .centerCrop()
                    .placeholder(resPlaceholder)
                    .error(resError)
                    .into(imageView)
        }
    }

    override fun displayImageFitCenter(uri: String, imageView: ImageView?) {
        if (isInitialized() && imageView != null) {
            val finalUri = if (TextUtils.isEmpty(uri)) null else uri

            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            GlideApp.with(context!!)
                    .load(finalUri)
                    .fitCenter()
                    .placeholder(resPlaceholder)
                    .error(resError)
                    .into(imageView)
        }
    }

    override fun displayImageFitStart(uri: String, imageView: ImageView?) {
        if (isInitialized() && imageView != null) {
            val finalUri = if (TextUtils.isEmpty(uri)) null else uri

            imageView.scaleType = ImageView.ScaleType.FIT_START
            GlideApp.with(context!!)
                    .load(finalUri)
                    .fitCenter()
                    .placeholder(resPlaceholder)
                    .error(resError)
                    .into(imageView)
        }
    }
}
