package com.veltevik.messenger.activities

import android.view.MenuItem

/**
 * A screen whose toolbar's up arrow acts as the back button.
 */
open class BaseBackButtonActivity : BaseActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
