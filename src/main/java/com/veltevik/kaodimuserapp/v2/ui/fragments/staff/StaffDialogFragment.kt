/*
 * Hosts a bottom-sheet dialog that moves between staff details, a documents list and one
 * document's details inside a single child container. The service match and staff ids arrive as
 * arguments and are handed to a view model scoped to this dialog; child pages fetch that same
 * instance through their parent. On first bind, the details page becomes the root of the child
 * back stack, and later view-model events push the list or document page with slide animations.
 * Back presses, whether from the key listener or from child pages, pop one page or dismiss the
 * dialog once only the root remains.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.staff

import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentStaffDialogBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelImpl

class StaffDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val SERVICE_MATCH_ID_KEY = "service_match_id"
        private const val STAFF_ID_KEY = "staff_id"

        /**
         * Both ids travel in the arguments bundle, so they survive the fragment being recreated.
         */
        fun newInstance(serviceMatchId: String, staffId: String): StaffDialogFragment {
            val bundle = Bundle()
            bundle.putString(SERVICE_MATCH_ID_KEY, serviceMatchId)
            bundle.putString(STAFF_ID_KEY, staffId)
            val fragment = StaffDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nullable because DataBindingUtil.bind can return null.
     */
    private var binding: FragmentStaffDialogBinding? = null
    private lateinit var viewModel: StaffDetailsViewModelImpl
    private lateinit var serviceMatchId: String
    private lateinit var staffId: String

    /**
     * Missing arguments become empty strings. This must run before onSetupViewModel, which reads
     * these lateinit fields.
     */
    override fun onGetInputData() {
        super.onGetInputData()
        serviceMatchId = arguments?.getString(SERVICE_MATCH_ID_KEY) ?: ""
        staffId = arguments?.getString(STAFF_ID_KEY) ?: ""
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_staff_dialog
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        val factory = StaffDetailsViewModelFactory(
            dictionaryRepository,
            ServiceLocator.provideServiceMatchRepository(true)
        )
        // Scoped to this dialog so child pages get the same instance through
        // requireParentFragment.
        viewModel = ViewModelProviders.of(this, factory)
            .get(StaffDetailsViewModelImpl::class.java)
        // On recreation the existing instance is returned, and the ids are set again to the same
        // values.
        viewModel.onSetServiceMatchId(serviceMatchId)
        viewModel.onSetStaffId(staffId)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // Peek height is capped so the sheet opens at most nine tenths of the screen height.
        dialog?.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            val maxWindowHeight = Resources.getSystem().displayMetrics.heightPixels
            // Example: with 2000 px of screen height, peekHeight is 2000 - 200 = 1800. A 1500 px
            // sheet peeks at 1500, and a 2000 px one at 1800.
            val peekHeight = maxWindowHeight - Resources.getSystem().displayMetrics.heightPixels / 10
            val viewHeight = bottomSheet?.height ?: peekHeight
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).peekHeight = Math.min(viewHeight, peekHeight)
            }
        }
        binding = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = this
        viewModel.onCreateView()
        // After recreation the child back stack is restored, so the details page is added only
        // when the stack is empty.
        if (childFragmentManager.backStackEntryCount == 0) {
            navigateToStaffDetails()
        }
    }

    override fun setupUI() {
        super.setupUI()

        // Reacts only to an uncanceled BACK key release and consumes it. Every other key event
        // returns false and gets default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) false
            else if (event.action != KeyEvent.ACTION_UP
                || event.isCanceled
            ) false
            else {
                onBackPressed()
                true
            }
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed.
        viewModel.observeNavigateToStaffDocumentDetails().observe(viewLifecycleOwner, Observer {
            navigateToDocumentDetails(it)
        })
        viewModel.observeNavigateToStaffDocumentsList().observe(viewLifecycleOwner, Observer {
            navigateToDocumentsList()
        })
    }

    /**
     * The details page is the first back-stack entry, so popping it would leave an empty
     * container. At one entry the dialog is dismissed instead.
     */
    fun onBackPressed() {
        val fragmentManager = childFragmentManager
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            dismiss()
        }
    }

    private fun navigateToStaffDetails() {
        // No animation here, but it is still added to the back stack, which gives the count of 1
        // that onBackPressed relies on.
        val fragment = StaffDetailsFragment.newInstance()
        childFragmentManager.beginTransaction()
            .addToBackStack(fragment.toString())
            .replace(R.id.flStaffDialogFragment, fragment)
            .commit()
    }

    private fun navigateToDocumentsList() {
        val documentsListTag = DocumentListFragment.newInstance()
        // The four animations are enter, exit, pop enter and pop exit, so going back slides the
        // other way.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_left, R.anim.slide_to_right
            )
            .addToBackStack(documentsListTag.toString())
            .replace(R.id.flStaffDialogFragment, documentsListTag)
            .commit()
    }

    private fun navigateToDocumentDetails(document: StaffDocument) {
        // The selected document goes into the new page's newInstance.
        val documentDetailsTag = DocumentDetailsFragment.newInstance(document)
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_left, R.anim.slide_to_right
            )
            .addToBackStack(documentDetailsTag.toString())
            .replace(R.id.flStaffDialogFragment, documentDetailsTag)
            .commit()
    }
}
