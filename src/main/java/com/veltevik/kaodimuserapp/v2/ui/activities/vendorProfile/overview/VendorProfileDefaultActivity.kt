/*
 * A vendor profile page with a visible book button that opens the service-types bottom sheet for
 * the slug passed in by getCallingIntent.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview

import android.content.Context
import android.content.Intent

class VendorProfileDefaultActivity : BaseVendorProfileActivity() {

    override fun onClickBookButton() {
        showServiceTypesBottomSheetFragment(slug)
    }

    override fun isBookButtonVisible(): Boolean {
        return true
    }

    companion object {
        fun getCallingIntent(context: Context, slug: String): Intent {
            return Intent(context, VendorProfileDefaultActivity::class.java).apply {
                putExtra("slug", slug)
            }
        }
    }
}
