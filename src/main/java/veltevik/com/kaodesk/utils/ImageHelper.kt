/*
 * Passes dp-to-pixel conversion to the helpers package's ImageHelper, static for Java callers.
 */
package veltevik.com.kaodesk.utils

import android.content.Context

object ImageHelper {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = com.veltevik.kaodimuserapp.helpers.ImageHelper.dpToPx(dp, context)
}
