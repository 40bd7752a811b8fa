/*
 * Lists a staff member's documents using the StaffDetailsViewModelImpl that is scoped to the
 * parent fragment, so fragments under the same parent get the same instance and the same staff
 * details. Each time the observed staff details emit, a fresh DocumentsAdapter is built from their
 * documents and installed in a vertical list with dividers. A tap passes the document to the view
 * model instead of navigating here. The header buttons forward back and dismiss to the parent
 * StaffDialogFragment.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.staff

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentDocumentListBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.documents.DocumentsAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelImpl

class DocumentListFragment : BaseFragment() {
    /**
     * Lateinit: onBindData and observeResponse read it, so onSetupViewModel must have run first or
     * an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var viewModel: StaffDetailsViewModelImpl
    private lateinit var adapter: DocumentsAdapter

    override fun getLayoutResource(): Int = R.layout.fragment_document_list

    override fun onSetupViewModel() {
        super.onSetupViewModel()

        // requireParentFragment throws IllegalStateException when this fragment has no parent. The
        // factory is only used if the parent has no instance of this class yet.
        viewModel = ViewModelProviders.of(requireParentFragment(), StaffDetailsViewModelFactory(dictionaryRepository,
                ServiceLocator.provideServiceMatchRepository(true))).get(StaffDetailsViewModelImpl::class.java)

    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        //Binding
        val binding: FragmentDocumentListBinding? = DataBindingUtil.bind(view)
        binding?.apply {
            lifecycleOwner = this@DocumentListFragment
            viewModel = this@DocumentListFragment.viewModel
        }
    }

    override fun setupUI() {
        super.setupUI()

        requireView().findViewById<ImageView>(R.id.tvLeftButton).apply {
            setOnClickListener {
                onBackPressed()
            }
        }

        requireView().findViewById<ImageView>(R.id.tvRightButton).apply {
            setOnClickListener {
                onDismiss()
            }
        }


    }

    private fun onBackPressed(){
        (parentFragment as? StaffDialogFragment)?.apply {
            onBackPressed()
        }
    }

    private fun onDismiss(){
        (parentFragment as? StaffDialogFragment)?.apply {
            dismiss()
        }
    }

    override fun observeResponse() {
        super.observeResponse()

        viewModel.observeStaffDetailsResponse().apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
            // recreated view gets the latest value again and rebuilds the list.
            observe(viewLifecycleOwner, Observer { staffDetails ->
                setupAdapter(staffDetails.documents)
            })
        }
    }

    private fun setupAdapter(documents: List<StaffDocument>) {
        // The document list is copied into a new mutable list, so the adapter does not hold the
        // list emitted by the view model.
        adapter = DocumentsAdapter(documents.toMutableList())
        adapter.listener = (object : DocumentsAdapter.Listener{
            override fun onDocumentClicked(position: Int, model: StaffDocument) {
                // The view model decides what happens next, which keeps this fragment free of
                // navigation to the details screen.
                viewModel.onStaffDocumentClicked(model)
            }

        })
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rvDocumentList).apply {
            setLayoutManager(layoutManager)
            adapter = this@DocumentListFragment.adapter
            val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)

            // If the drawable resource does not resolve, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_bg_lightgrey)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            // setupAdapter runs on every emission against the same RecyclerView. Example: on the
            // second emission the count is already 1, so no second divider is stacked.
            if (itemDecorationCount == 0) addItemDecoration(dividerItemDecoration)
        }

    }

    companion object {
        /**
         * Takes no arguments, because the documents come from the view model shared through the
         * parent.
         */
        fun newInstance(): DocumentListFragment {
            val fragment = DocumentListFragment()
            return fragment
        }
    }
}
