package com.veltevik.kaodimuserapp.activities

import android.view.MenuItem
import com.veltevik.kaodimuserapp.activities.base.BaseActivity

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
