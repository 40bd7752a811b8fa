/*
 * Shows a service request's vendor quotations in two lists, quoted and booked, and runs the
 * dialogs for contacting, changing or rescheduling a vendor. onBindData binds the layout to the
 * shared viewModel and registers DraftHelper listeners, which onDestroy clears again.
 * observeResponse then subscribes to the viewModel: each QuoteVendorDefaultModel rebuilds both
 * list adapters, and one-shot events open dialogs, share a number or place a call. Taps in the
 * adapters (through QuoteItemListener) and in the dialogs are passed back to viewModel methods, so
 * the viewModel decides every next step. Calling runs in two steps: the number is kept in
 * phoneToCall, and it is dialed either at once or after the CALL_PHONE permission is granted.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.Manifest
import android.content.pm.PackageManager
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltevik.design.components.dialogs.ModalDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorDefaultBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.ActionListener
import com.veltevik.kaodimuserapp.v2.data.model.ActionModel
import com.veltevik.kaodimuserapp.v2.data.model.ContactModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.adapters.QuotationListAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.actions.SingleActionImageDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.contacts.ContactsFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class QuoteVendorDefaultFragment : BaseQuoteVendorFragment(), QuotationListAdapter.QuoteItemListener {

    /**
     * Both adapters are created only when the first model arrives, which is why removePopUpWindow
     * checks isInitialized before touching either of them.
     */
    private lateinit var quotedListAdapter: QuotationListAdapter
    private lateinit var bookedListAdapter: QuotationListAdapter

    override fun getLayoutResource(): Int = R.layout.fragment_quote_vendor_default
    /**
     * Request code sent with the CALL_PHONE prompt; onRequestPermissionsResult dials only for this
     * code.
     */
    private val MY_PERMISSIONS_REQUEST_CALL = 1
    /**
     * Looked up through requireView on every access, so reading it before the view exists or after
     * it is destroyed throws IllegalStateException.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.srlQuoteVendorRefresh)


    companion object {
        fun newInstance() = QuoteVendorDefaultFragment()
    }

    /**
     * Clears the two listeners registered in onBindData so the shared DraftHelper instance stops
     * calling hideLoadingAnim on this fragment once it is destroyed.
     */
    override fun onDestroy() {
        DraftHelper.getInstance().clearErrorListener()
        DraftHelper.getInstance().clearProgressListener()
        super.onDestroy()
    }

    /**
     * Nullable, and every use goes through ?., so if bind returns null the model and viewmodel
     * assignments are skipped without error.
     */
    private var binding: FragmentQuoteVendorDefaultBinding? = null
    override fun onBindData(view: View) {
        super.onBindData(view)

        // Success and error both end in hideLoadingAnim; the error flag passed to onErrorCallback
        // is not read.
        DraftHelper.getInstance().setProgressListener(object : DraftHelper.DraftProgressListener {
            override fun onSuccessCallback() {
               hideLoadingAnim()
            }
        })
        DraftHelper.getInstance().setErrorListener(object : DraftHelper.ErrorListener {
            override fun onErrorCallback(error: Boolean) {
               hideLoadingAnim()
            }
        })

        binding = DataBindingUtil.bind(view)
        // Setting the lifecycle owner lets LiveData used in the layout expressions refresh the
        // bound views while this fragment is active.
        binding?.lifecycleOwner = this
        binding?.viewmodel = viewModel
        AnalyticsUtils.sendAnalyticsOnRequestDetailsVendorTabView("request detail", analytics)
    }

    /**
     * This and the next two overrides are QuoteItemListener callbacks from either adapter; they
     * only forward to the viewModel, apart from the analytics event sent for staff details.
     */
    override fun contactVendor(serviceMatch: ServiceMatch) {
        viewModel.onPhoneClicked(serviceMatch)
    }

    override fun requestStaffAssignmentDetails(serviceMatchId: String) {
        AnalyticsUtils.sendAnalyticsVendorBookedCtaRequestStaffDetails(analytics)
        viewModel.requestStaffAssignmentDetails(serviceMatchId)
    }

    override fun onBookServiceMatch(serviceMatch: ServiceMatch) {
        viewModel.onBookServiceMatchClicked(serviceMatch)
    }

    /**
     * A new adapter and layout manager replace the old ones on every model emission, and the
     * virtual-number pop-up flag is read from shared preferences at that moment, so a changed flag
     * shows on the next emission.
     */
    private fun setupQuotedAdapter(serviceMatches: List<ServiceMatch>, policy: String) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        quotedListAdapter = QuotationListAdapter(requireContext(), serviceMatches, policy, navigator, SharedPrefsUtils.getShouldShowVirtualNumberPopUp(), dictionaryRepository)
        quotedListAdapter.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvQuotes).adapter = quotedListAdapter
        requireView().findViewById<RecyclerView>(R.id.rvQuotes).layoutManager = linearLayoutManager
    }

    /**
     * Same setup as the quoted list, but for the booked list; both adapters report taps to this
     * fragment.
     */
    private fun setupBookedAdapter(serviceMatches: List<ServiceMatch>, policy: String) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        bookedListAdapter = QuotationListAdapter(requireContext(), serviceMatches, policy, navigator, SharedPrefsUtils.getShouldShowVirtualNumberPopUp(), dictionaryRepository)
        bookedListAdapter.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvBookedQuotes).adapter = bookedListAdapter
        requireView().findViewById<RecyclerView>(R.id.rvBookedQuotes).layoutManager = linearLayoutManager
    }

    /**
     * Required by BaseQuoteVendorFragment; this default screen has no service-match switching.
     */
    override fun onSwitchServiceMatch(id: String) {
        // nothing for default
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeQuoteListView().observe(viewLifecycleOwner, Observer {
            // Other model types emitted on this LiveData are ignored. Null vendor lists become
            // empty lists, so both adapters are always created; for example, with bookedVendors
            // null the booked RecyclerView gets an adapter over zero items.
            if (it is QuoteVendorDefaultModel) {
                binding?.model = it

                setupQuotedAdapter(it.quotedVendors ?: listOf(), it.policyLabel)
                setupBookedAdapter(it.bookedVendors ?: listOf(), it.policyLabel)
            }
        })
        // A plain Observer rather than EventObserver, so it also runs on a value redelivered when
        // the view is recreated; closing pop-ups again is harmless.
        viewModel.removeAllPopups.observe(viewLifecycleOwner, Observer {
            removePopUpWindow()
        })

        viewModel.observeShowChangeVendorDialog().observe(viewLifecycleOwner, EventObserver {
            showChangeVendorDialog(it)
        })

        viewModel.observeShowDateHasPassedDialog().observe(viewLifecycleOwner, EventObserver {
            showDateHasPassedDialog(it)
        })
        viewModel.observeShowChangeDateDialog().observe(viewLifecycleOwner, EventObserver {
            showChangeDateDialog(it)
        })
        viewModel.observeShowPhoneDialog().observe(viewLifecycleOwner, EventObserver {
            showContactPopUp(it.first, it.second)
        })
        viewModel.observeShareCall().observe(viewLifecycleOwner, EventObserver {
            navigator.shareToAll(requireContext(), it, dictionaryRepository.getString("share_via"))
        })

        // The number is saved before the permission check so onRequestPermissionsResult can dial
        // the same number after the prompt; with permission already granted it dials right away.
        viewModel.observePerformCall().observe(viewLifecycleOwner, EventObserver {
            phoneToCall = it
            if (checkCallPermissions()) {
                navigator.openPhone(requireContext(), it, dictionaryRepository.getString("HTTP_RANDOM_ERROR"))
            }
        })
        viewModel.observeRequestStaffAssignmentDetails().observe(viewLifecycleOwner, EventObserver {
            // Only a true result hides the request-worker-details row and shows the success alert
            // anchored on llRoot; a false result changes nothing on screen.
            if (it) {
                requireView().findViewById<LinearLayout>(R.id.llRequestWorkerDetails).visibility = View.GONE
                AlertNotificationHandler.getInstance().showSuccessAlert(requireView().findViewById<NestedScrollView>(R.id.llRoot), activity, dictionaryRepository.getString("request_sent_to_vendor"), true)
            }
        })

        viewModel.observeOpenContact().observe(viewLifecycleOwner, EventObserver {
            setupContactsDialog(it)
        })
    }


    /** The number asked for last, called once the permission is granted. */
    private var phoneToCall: String? = null

    /**
     * Returns false right after raising the permission prompt, so the observer above does not
     * dial; onRequestPermissionsResult places the call once the permission is granted.
     */
    private fun checkCallPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), MY_PERMISSIONS_REQUEST_CALL)
            return false
        } else {
            return true
        }
    }

    /**
     * firstOrNull covers an empty grantResults array, which Android returns when the prompt is
     * cancelled, so no call is placed in that case.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            phoneToCall?.let { navigator.openPhone(requireContext(), it, dictionaryRepository.getString("HTTP_RANDOM_ERROR")) }
        }
    }

    /**
     * Builds a two-action sheet: call through the virtual number, or share the virtual contact.
     * Both actions pass the same id and contact to the viewModel, which then emits the
     * perform-call or share event handled in observeResponse.
     */
    private fun showContactPopUp(id: String, contact: ContactModel) {


        val fragment = SingleActionImageDialogFragment.newInstance(dictionaryRepository.getString("contact_title"), dictionaryRepository.getString("close"))
        val actions = mutableListOf<ActionModel>()
        actions.add(
                ActionModel(
                        dictionaryRepository.getString("call_virtual_number"),
                        ContextCompat.getColor(requireContext(), R.color.text_black),
                        dictionaryRepository.getString("call_this_vendor_without_revealing"),
                        ContextCompat.getColor(requireContext(), R.color.text_midgrey),
                        object : ActionListener {
                            override fun onClick(string: String) {
                                viewModel.onPhoneDialogClicked(id, contact)
                            }
                        },
                        ContextCompat.getDrawable(requireContext(), R.drawable.img_contact_call_virtual_number)))

        actions.add(
                ActionModel(
                        dictionaryRepository.getString("prompt_share_number"),
                        ContextCompat.getColor(requireContext(), R.color.text_black),
                        dictionaryRepository.getString("share_the_virtual_contact"),
                        ContextCompat.getColor(requireContext(), R.color.text_midgrey),
                        object : ActionListener {
                            override fun onClick(string: String) {
                                viewModel.onSharePhoneDialogClicked(id, contact)
                            }
                        },
                        ContextCompat.getDrawable(requireContext(), R.drawable.img_contact_share_virtual_contact)))
        fragment.setActions(actions)

        // Shown on the child fragment manager, so the sheet is tied to this fragment's lifecycle.
        fragment.show(getChildFragmentManager(), "ContactOption")

    }

    /**
     * Runs on every removeAllPopups emission; either adapter may not exist yet if no model has
     * arrived.
     */
    private fun removePopUpWindow() {
        if (::quotedListAdapter.isInitialized) {
            quotedListAdapter.removePopUpWindow()
        }
        if (::bookedListAdapter.isInitialized) {
            bookedListAdapter.removePopUpWindow()
        }
    }


    /**
     * Dialog for a request whose date has passed. The secondary text becomes the "more quotes"
     * message when notifiable_for_more_quotes is true, otherwise it mentions requesting a
     * different vendor.
     */
    private fun showDateHasPassedDialog(requestModel: ServiceRequest) {
        val modalDialog = ModalDialog(activity, requireActivity().findViewById(android.R.id.content))
        modalDialog.setType(9)

        var secondaryText = dictionaryRepository.getString("you_cannot_request_for_a_different_vendor")
        if (requestModel.notifiable_for_more_quotes) {
            secondaryText = dictionaryRepository.getString("you_cannot_request_for_more_quotes")
        }
        modalDialog.setTextForDoubleButtonRow(
                dictionaryRepository.getString("your_job_request_date_has_passed"), secondaryText,
                dictionaryRepository.getString("change_dates"),
                dictionaryRepository.getString("request_again_cancel")
        )

        // The primary button passes null to onDateHasPassedClicked, unlike showChangeDateDialog
        // which passes the service match; the secondary and dismiss callbacks do nothing here.
        modalDialog.setButtonOnClickListener(object : ModalDialog.NewModalDialogListener {
            override fun onButtonPrimaryClicked() {
                viewModel.onDateHasPassedClicked(null)
                modalDialog.hide()
            }

            override fun onButtonSecondaryClicked() {

            }

            override fun onButtonDismissedClicked() {

            }

        }, true)
        modalDialog.show()

    }

    /**
     * Not dismissable, so only its two buttons close it. The primary button hides the dialog first
     * and then hands the chosen service match to the viewModel.
     */
    private fun showChangeDateDialog(serviceMatch: ServiceMatch) {
        val modalDialog = ModalDialog(activity, requireActivity().findViewById(android.R.id.content))
        modalDialog.setIconMarginWithDP(20, 20, 20, 0, requireContext())
        modalDialog.setType(2)
        modalDialog.setIcon(R.drawable.illustration_datepassed)
        modalDialog.setDissmissable(false)
        modalDialog.setTextForDoubleButton(
                dictionaryRepository.getString("change_date_title"),
                dictionaryRepository.getString("change_date_description"),
                dictionaryRepository.getString("change_date_of_service"),
                dictionaryRepository.getString("request_again_cancel")
        )
        modalDialog.setButtonOnClickListener(object : ModalDialog.ModalDialogListener {
            override fun onButtonPrimaryClicked() {
                modalDialog.hide()
                viewModel.onDateHasPassedClicked(serviceMatch)
            }

            override fun onButtonSecondaryClicked() {
                modalDialog.hide()
            }
        })
        modalDialog.show()
    }

    /**
     * Warns that the current vendor will be cancelled and shows how many transfers remain.
     */
    private fun showChangeVendorDialog(serviceRequest: ServiceRequest) {
        val modalDialog = ModalDialog(activity, requireActivity().findViewById(android.R.id.content))
        // Builds the HTML tail from the count; for example, a count of 3 gives two line breaks,
        // the "you can only do this" text, then "3" and the "x times" text in bold.
        val remainingTransferAttemptCountText = "<br><br>" + dictionaryRepository.getString("you_can_only_do_this") + " <b>" + serviceRequest.remaining_transfer_attempt_count.toString() + " " + dictionaryRepository.getString("x_times") + "</b>"

        val newLastTime = dictionaryRepository.getString("by_proceeding_to_request_new_last")
        val newMessageText = Html.fromHtml(dictionaryRepository.getString("by_proceeding_to_request_new_times") + remainingTransferAttemptCountText)

        modalDialog.setType(2)
        // Only counts above 1 show the spanned message with the number; a count of 1 or less shows
        // the plain "last time" text instead.
        if (serviceRequest.remaining_transfer_attempt_count > 1) {
            modalDialog.setTextForDoubleButtonSpanned(
                    dictionaryRepository.getString("your_current_vendor_will_be_cancelled"), newMessageText,
                    dictionaryRepository.getString("proceed"), dictionaryRepository.getString("cancel")
            )
        } else {
            modalDialog.setTextForDoubleButton(
                    dictionaryRepository.getString("your_current_vendor_will_be_cancelled"), newLastTime,
                    dictionaryRepository.getString("proceed"), dictionaryRepository.getString("cancel")
            )
        }
        modalDialog.setIcon(R.drawable.img_vendortransfer)
        modalDialog.setDissmissable(true)
        // Proceed asks the viewModel to change vendor and then hides the dialog; Cancel only hides
        // it.
        modalDialog.setButtonOnClickListener(object : ModalDialog.ModalDialogListener {
            override fun onButtonPrimaryClicked() {
                viewModel.onChangeVendorClicked()
                modalDialog.hide()
            }

            override fun onButtonSecondaryClicked() {
                modalDialog.hide()
            }
        })
        modalDialog.show()

    }

    /**
     * Opens the contact picker for one service match. The selected contact is sent to the
     * viewModel together with the same serviceMatchId captured here.
     */
    private fun setupContactsDialog(serviceMatchId: String) {

        val fragment = ContactsFragment.newInstance(serviceMatchId)
        fragment.listener = (object : ContactsFragment.Listener {
            override fun onContactsSelected(contact: ContactModel) {
                viewModel.onContactSelected(serviceMatchId, contact)
            }
        })

        fragment.show(getChildFragmentManager(), "serviceMatchContacts")

    }
}
