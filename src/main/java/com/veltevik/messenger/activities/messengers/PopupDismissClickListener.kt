/*
 * A click listener that closes the given PopupWindow each time its view is clicked.
 */
package com.veltevik.messenger.activities.messengers

import android.view.View
import android.widget.PopupWindow

internal class PopupDismissClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {

    public override fun onClick(view: View?) {
        popupWindow.dismiss()
    }
}
