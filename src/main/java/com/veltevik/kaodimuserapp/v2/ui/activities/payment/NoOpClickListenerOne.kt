/*
 * Singleton click listener whose onClick ignores every click it receives.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payment

import android.view.View

internal object NoOpClickListenerOne : View.OnClickListener {
    override fun onClick(view: View) {}
}
