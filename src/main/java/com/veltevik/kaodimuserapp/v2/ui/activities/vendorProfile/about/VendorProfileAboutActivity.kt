/*
 * Shows a vendor's about, services and achievements texts, which arrive as intent extras, in a
 * data-bound layout. onCreate sets the content view, copies the three extras into fields, binds
 * them to the layout, then fills the page title and the three section headings from
 * dictionaryRepository. getCallingIntent writes the same three extra keys that OnGetInputData
 * reads, so a key renamed in one place has to be renamed in the other.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityVendorProfileAboutBinding

class VendorProfileAboutActivity : BaseBackButtonActivity() {

    private lateinit var achievements_text: String
    private lateinit var services_text: String
    private lateinit var about_text: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_vendor_profile_about)

        // This must run before onBindData, because onBindData reads the lateinit text fields and
        // would throw if they were still unset.
        OnGetInputData()
        onBindData(findViewById<ScrollView>(R.id.llRoot))
        title = dictionaryRepository.getString("vendor_profile")
        findViewById<TextView>(R.id.tvVendorProfileAchievement).text = dictionaryRepository.getString("vendor_achievements")
        findViewById<TextView>(R.id.tvVendorProfileService).text = dictionaryRepository.getString("vendor_services")
        findViewById<TextView>(R.id.tvVendorProfileAbout).text = dictionaryRepository.getString("vendor_about")
    }

    private fun OnGetInputData() {
        // orEmpty turns a missing extra into an empty string, so each lateinit field is set even
        // when the caller left it out.
        about_text = intent.getStringExtra("extra_vendor_about").orEmpty()
        services_text = intent.getStringExtra("extra_vendor_services").orEmpty()
        achievements_text = intent.getStringExtra("extra_vendor_achievements").orEmpty()
    }

    private fun onBindData(parentLayout: View) {
        // If the view is not a data-binding root, bind gives null and the ?. skips every
        // assignment, leaving the texts blank.
        DataBindingUtil.bind<ActivityVendorProfileAboutBinding>(parentLayout)?.apply {
            lifecycleOwner = this@VendorProfileAboutActivity
            aboutText = this@VendorProfileAboutActivity.about_text
            achievementText = this@VendorProfileAboutActivity.achievements_text
            serviceText = this@VendorProfileAboutActivity.services_text
        }
    }

    companion object {
        /**
         * Each argument goes under the extra key that OnGetInputData reads back.
         */
        fun getCallingIntent(
            context: Context,
            vendorAbout: String,
            vendorServices: String,
            vendorAchievements: String
        ): Intent {
            return Intent(context, VendorProfileAboutActivity::class.java).apply {
                putExtra("extra_vendor_about", vendorAbout)
                putExtra("extra_vendor_services", vendorServices)
                putExtra("extra_vendor_achievements", vendorAchievements)
            }
        }
    }
}
