package veltevik.com.kaodesk.ui.activities

import android.os.Bundle
import android.view.MenuItem

/**
 * A helpdesk screen whose action bar shows an up arrow that acts as the back button.
 */
open class BaseBackButtonActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
