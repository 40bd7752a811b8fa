/*
 * Lets the user swap the vendor on an existing service request from the vendor's profile. The book
 * button opens a confirmation dialog that cannot be dismissed; choosing Proceed starts
 * RequestDifferentVendorActivity with the request id, the match id and a switch flag, under
 * request code 305. When that activity returns RESULT_OK for code 305, onActivityResult flags the
 * previous page for refresh and shows the booking success state. The extra keys in
 * getCallingIntent must match the ones read in onGetInputData.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import com.veltevik.design.components.dialogs.ModalDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.ui.activities.requestDifferentVendor.RequestDifferentVendorActivity

class VendorProfileSwitchActivity : BaseVendorProfileActivity() {

    private lateinit var serviceRequestId: String
    private lateinit var serviceMatchId: String

    override fun onClickBookButton() {
        showModalDialogSwitchVendor()
    }

    override fun onGetInputData() {
        super.onGetInputData()
        // A missing extra gives an empty string, which is passed on unchanged to the next
        // activity.
        serviceMatchId = intent?.getStringExtra("service_match_id").orEmpty()
        serviceRequestId = intent?.getStringExtra("service_request_id").orEmpty()
    }

    private fun showModalDialogSwitchVendor() {
        val modalDialog = ModalDialog(this, findViewById<FrameLayout>(R.id.vendorProfileRootLayout))
        modalDialog.setType(9)
        // The user has to pick one of the buttons to close it.
        modalDialog.isDissmissable = false

        modalDialog.setTextForDoubleButtonRow(
            dictionaryRepository.getString("are_you_sure_you_want_to_book"),
            dictionaryRepository.getString("by_switching_vendor_description"),
            dictionaryRepository.getString("proceed"),
            dictionaryRepository.getString("request_again_cancel")
        )

        modalDialog.setButtonOnClickListener(
            object : ModalDialog.NewModalDialogListener {
                override fun onButtonPrimaryClicked() {

                    // The dialog is hidden first, so it is gone when the user returns from the
                    // next activity.
                    modalDialog.hide()
                    val intent = Intent(
                        this@VendorProfileSwitchActivity,
                        RequestDifferentVendorActivity::class.java
                    ).apply {
                        putExtra("service_request_id", serviceRequestId)
                        putExtra("service_match_id", serviceMatchId)
                        // This flag marks the request as a vendor switch.
                        putExtra("extra_switch_vendor", true)
                    }
                    // The code 305 has to match the check in onActivityResult, or the result is
                    // ignored.
                    startActivityForResult(intent, 305)
                }

                override fun onButtonDismissedClicked() {

                }

                override fun onButtonSecondaryClicked() {

                }
            },
            true
        )
        modalDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so a cancelled result or another request code changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 305) {
            isUpdatePreviousPage = true
            setBookSuccess()

        }
    }

    override fun isBookButtonVisible(): Boolean {
        return true
    }

    companion object {

        /**
         * Both ids are read back in onGetInputData and later forwarded to
         * RequestDifferentVendorActivity.
         */
        fun getCallingIntent(
            context: Context,
            slug: String,
            serviceRequestId: String,
            serviceMatchId: String
        ): Intent {
            return Intent(context, VendorProfileSwitchActivity::class.java).apply {
                putExtra("slug", slug)
                putExtra("service_request_id", serviceRequestId)
                putExtra("service_match_id", serviceMatchId)
            }
        }
    }
}
