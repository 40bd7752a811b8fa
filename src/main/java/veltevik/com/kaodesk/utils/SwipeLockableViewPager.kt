package veltevik.com.kaodesk.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping stays off until setSwipePagingEnabled(true) is called.
 */
class SwipeLockableViewPager : ViewPager {

    private var swipeEnable = false

    /**
     * Only the context-plus-attributes constructor exists, so the view is built by layout
     * inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean =
            when (swipeEnable) {
                true -> super.onTouchEvent(event)
                // Returning false here and in onInterceptTouchEvent means the pager neither pages
                // nor takes touches away from its children.
                false -> false
            }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
            when (swipeEnable) {
                true -> super.onInterceptTouchEvent(event)
                false -> false
            }

    fun setSwipePagingEnabled(swipePagingEnabled: Boolean) {
        this.swipeEnable = swipePagingEnabled
    }
}
