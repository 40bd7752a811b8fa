/*
 * Supplies inline images for HTML text shown in a TextView. getDrawable returns a blank 1x1
 * drawable at once and posts a Glide bitmap load to the view. That drawable is itself the Glide
 * target, so when the bitmap arrives it wraps it and sizes itself and the bitmap to the line
 * height times imageScale. It then re-assigns the view's text so that the layout uses the new
 * size. The view is held weakly, so once it is gone no load is started and no resize happens.
 */
package com.veltevik.kaodimuserapp.v2.ui.utils.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

class GlideImageGetter(textView: TextView,
                       private val imageScale: Int) : Html.ImageGetter {
    private val containerWeakRef: WeakReference<TextView> = WeakReference(textView)

    override fun getDrawable(source: String): Drawable {
        val bitmapDrawablePlaceholder = BitmapDrawablePlaceholder()

        containerWeakRef.get()?.apply {
            // Posting defers the Glide request until after the current work on the view's thread,
            // so the placeholder reaches the HTML parser first.
            post {
                Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .into(bitmapDrawablePlaceholder)
            }
        }
        return bitmapDrawablePlaceholder
    }

    private inner class BitmapDrawablePlaceholder: BitmapDrawable(containerWeakRef.get()?.resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), Target<Bitmap> {

        private var drawable: Drawable? = null

        private fun setDrawable(value: Drawable?) {
            this.drawable = value
            value?.run {
                val originalDrawableIntrisicWidth = intrinsicWidth
                val originalDrawableIntrisicHeight = intrinsicHeight

                // Scale the image to the text line height, keeping its aspect ratio
                containerWeakRef.get()?.let {
                    // The width follows the aspect ratio in integer steps, left to right: a
                    // 200x100 bitmap with lineHeight 40 and imageScale 2 gives 200*40/100*2 = 160
                    // by 40*2 = 80.
                    setBounds(0, 0,
                            (originalDrawableIntrisicWidth * it.lineHeight / originalDrawableIntrisicHeight * imageScale),
                            (it.lineHeight * imageScale))
                    // The outer placeholder gets the same bounds, because its bounds are the space
                    // the text layout reserves for the image.
                    this@BitmapDrawablePlaceholder.setBounds(0, 0,
                            (originalDrawableIntrisicWidth * it.lineHeight / originalDrawableIntrisicHeight * imageScale),
                            (it.lineHeight * imageScale))
                }

                // Re-set the text so the TextView lays out the new drawable size
                containerWeakRef.get()?.let {
                    it.text = containerWeakRef.get()?.text
                }
            }
        }

        /**
         * Drawing is delegated to the latest drawable received, and nothing is drawn before any
         * callback has supplied one.
         */
        override fun draw(canvas: Canvas) = drawable?.draw(canvas) ?: Unit

        override fun onLoadStarted(placeholder: Drawable?) {
            placeholder?.let {
                setDrawable(placeholder)
            }
        }

        override fun onLoadFailed(placeholder: Drawable?) {
            placeholder?.let {
                setDrawable(placeholder)
            }
        }

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            setDrawable(BitmapDrawable(containerWeakRef.get()!!.resources, bitmap))
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            placeholder?.let {
                setDrawable(placeholder)
            }
        }

        /**
         * Requests the bitmap at its original size, because all scaling is done in setDrawable.
         */
        override fun getSize(sizeReadyCallback: SizeReadyCallback) = sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

        override fun onStart() {}

        override fun onStop() {}

        override fun onDestroy() {}

        override fun removeCallback(cb: SizeReadyCallback) {}

        override fun setRequest(request: Request?) {}

        override fun getRequest(): Request? = null

    }

}
