/*
 * A read-only vendor profile page: the book button is hidden, its click handler does nothing, and
 * getCallingIntent passes only the slug.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview

import android.content.Context
import android.content.Intent

class VendorProfileViewActivity : BaseVendorProfileActivity() {

    override fun isBookButtonVisible(): Boolean {
        return false
    }

    override fun onClickBookButton() {
        //No-Op
    }

    companion object {
        fun getCallingIntent(context: Context, slug: String): Intent {
            return Intent(context, VendorProfileViewActivity::class.java).apply {
                putExtra("slug", slug)
            }
        }
    }

}
