/*
 * Lets the user book a service match from a vendor profile page. On top of the base inputs it
 * reads service_match_id, builds a VendorProfileBookViewModel, and observes its loading and
 * bookSuccess LiveData. Pressing btnBookThisVendor opens a confirmation dialog, and confirming
 * calls bookServiceMatch. While the request runs, loading shows or hides the animation, and a true
 * bookSuccess flags the previous page for refresh and shows the success state. bookViewModel is
 * lateinit, so onSetupViewModel must run before observeResponse or any booking call uses it.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.design.components.dialogs.ModalDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.book.VendorProfileBookViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.book.VendorProfileBookViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.book.VendorProfileBookViewModelImpl

class VendorProfileBookActivity : BaseVendorProfileActivity() {

    private lateinit var bookViewModel: VendorProfileBookViewModel
    private lateinit var serviceMatchId: String

    /**
     * Books at once with no confirmation, unlike the btnBookThisVendor listener set in setupUI.
     */
    override fun onClickBookButton() {
        bookViewModel.bookServiceMatch(serviceMatchId)
    }

    override fun onGetInputData() {
        super.onGetInputData()
        // A null intent or a missing extra gives an empty id, which is still passed to
        // bookServiceMatch.
        serviceMatchId = intent?.getStringExtra("service_match_id").orEmpty()
    }

    override fun observeResponse() {
        super.observeResponse()
        // Null values are skipped; true shows the loading animation and false hides it.
        bookViewModel.loading.observe(this, Observer {
            it?.apply {
                if (it) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })
        // Only true acts here; false or null leaves the page as it is.
        bookViewModel.bookSuccess.observe(this, Observer {
            it?.apply {
                if (it) {
                    // The flag is set before setBookSuccess so the previous page is asked to
                    // refresh.
                    isUpdatePreviousPage = true
                    setBookSuccess()
                }
            }
        })
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // ViewModelProviders keys the instance by the Impl class, so the same view model survives
        // configuration changes and the factory only supplies both repositories on first creation.
        bookViewModel = ViewModelProviders.of(
            this, VendorProfileBookViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideServiceMatchRepository(true)
            )
        ).get(VendorProfileBookViewModelImpl::class.java)
    }

    override fun setupUI() {
        super.setupUI()

        // An earlier click listener on this button is replaced, so a click opens the confirmation
        // dialog instead of booking straight away.
        findViewById<AppCompatButton>(R.id.btnBookThisVendor).setOnClickListener {
            showModalDialog()
        }
    }

    private fun showModalDialog() {
        val modalDialog = ModalDialog(this, findViewById<FrameLayout>(R.id.vendorProfileRootLayout))
        modalDialog.setType(9)
        // The first text argument is left empty, and the rest come from the dictionary.
        modalDialog.setTextForDoubleButtonRow(
            "",
            dictionaryRepository.getString("are_you_sure_you_want_to_book"),
            dictionaryRepository.getString("book_vendor_yes"),
            dictionaryRepository.getString("book_vendor_cancel")
        )

        modalDialog.setButtonOnClickListener(
            object : ModalDialog.NewModalDialogListener {
                override fun onButtonPrimaryClicked() {

                    // Starts the booking and then hides the dialog; the observers above report
                    // progress and the result.
                    bookViewModel.bookServiceMatch(serviceMatchId)
                    modalDialog.hide()
                }

                // Dismissing takes no action, so nothing is booked.
                override fun onButtonDismissedClicked() {

                }

                // The secondary (cancel) button takes no action either.
                override fun onButtonSecondaryClicked() {

                }
            },
            true
        )
        modalDialog.show()
    }

    override fun isBookButtonVisible(): Boolean {
        return true
    }

    companion object {

        /**
         * The slug goes to the base profile screen and the match id to onGetInputData.
         */
        fun getCallingIntent(
            context: Context,
            slug: String,
            serviceMatchId: String
        ): Intent {
            return Intent(context, VendorProfileBookActivity::class.java).apply {
                putExtra("slug", slug)
                putExtra("service_match_id", serviceMatchId)
            }
        }
    }

}
