/*
 * Shows a bottom sheet listing the contacts for one service match and reports the contact the user
 * taps. The match id arrives through the arguments and is handed to the ContactsViewModel factory
 * together with two repositories. onBindData forces the sheet open fully expanded and binds the
 * view model. observeResponse drives the loading animation and pushes each contact list into the
 * adapter. The lateinit fields set an order: onSetupViewModel must run before onBindData and
 * observeResponse, and setupUI must create the adapter before any contact list is delivered.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.contacts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentContactsDialogBinding
import com.veltevik.kaodimuserapp.v2.data.model.ContactModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.contacts.ContactsAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.viewModels.contacts.ContactsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.contacts.ContactsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.contacts.ContactsViewModelImpl

class ContactsFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(serviceMatchId: String) : ContactsFragment {
            val args = Bundle()
            args.putString("service_match_id", serviceMatchId)
            val instance = ContactsFragment()
            instance.arguments = args
            return instance
        }
    }

    /**
     * Becomes an empty string when the argument is missing.
     */
    private lateinit var serviceMatchId: String
    private var binding: FragmentContactsDialogBinding? = null
    private lateinit var adapter: ContactsAdapter
    private lateinit var viewModel: ContactsViewModel
    /**
     * Set by the host to receive the picked contact; when it is null, a tap only closes the sheet.
     */
    var listener: Listener? = null

    override fun onGetInputData() {
        super.onGetInputData()
        serviceMatchId = arguments?.getString("service_match_id").orEmpty()
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The factory is used only when no view model exists yet for this fragment, so after
        // recreation the kept instance is returned and serviceMatchId is not applied again.
        viewModel = ViewModelProviders.of(this, ContactsViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideServiceMatchRepository(true), serviceMatchId)
        ).get(ContactsViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // Show the sheet fully expanded, skipping the collapsed state
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the container id used by the Material bottom sheet dialog.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
                // peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        binding?.lifecycleOwner = this
        viewModel.onCreateView()
    }

    override fun setupUI() {
        super.setupUI()
        view!!.findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            this.dismiss()
        }
        setupAdapter()
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeLoading().observe(this, Observer{
            // Null values are ignored, which leaves the animation in its current state.
            it?.let {isLoading ->
                if (isLoading) this.showLoadingAnim() else this.hideLoadingAnim()
            }
        })
        viewModel.observeContacts().observe(this, Observer{
            it?.let {
                // Requires the adapter from setupAdapter, or reading the lateinit field throws.
                adapter.updateList(it)
            }
        })
    }

    private fun setupAdapter() {
        // Starts with an empty list; the contacts observer fills it later.
        adapter = ContactsAdapter(arrayListOf(), dictionaryRepository)
        adapter.listener = (object : ContactsAdapter.Listener {
            override fun onContactsClicked(model: ContactModel) {
                // The host is notified before the sheet closes.
                listener?.onContactsSelected(model)
                dismiss()
            }
        })
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        view!!.findViewById<RecyclerView>(R.id.rvContacts).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.rvContacts).adapter = adapter
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_contacts_dialog
    }

    /**
     * Implemented by the host to receive the contact chosen in the list.
     */
    interface Listener {
        fun onContactsSelected(model: ContactModel)
    }
}
