package com.veltevik.kaodimuserapp.v2.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that takes the width its parent gives and a height that keeps the picture's own
 * proportions, so a photo shows whole without bars or cropping.
 */
open class AspectAwareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = width * image.intrinsicHeight / image.intrinsicWidth
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }
}
