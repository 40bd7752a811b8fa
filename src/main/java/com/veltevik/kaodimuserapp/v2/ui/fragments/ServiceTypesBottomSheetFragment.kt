/*
 * Shows a bottom sheet of service types related to a slug, loaded page by page through a view
 * model, and reports the tapped type to a listener before closing. onGetInputData fills slug and
 * priorityServiceTypeId, and onSetupViewModel then passes them to the view-model factory and
 * requests the first page. The view model's loading flag and lists flow through observers into the
 * adapter. A scroll listener asks for more pages near the end of the list. A show listener limits
 * the sheet's peek height.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentServiceTypesBottomSheetBinding
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.search.ServiceTypeAdapter
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes.RelatedServiceTypesViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes.RelatedServiceTypesViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes.RelatedServiceTypesViewModelImpl

import kotlinx.android.synthetic.main.fragment_service_types_bottom_sheet.view.*
import kotlin.math.min

class ServiceTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    interface Listener {
        fun onServiceTypeClicked(id: String, name: String)
    }

    companion object {
        private const val EXTRA_SLUG = "EXTRA_SLUG"
        private const val EXTRA_PRIORITY_SERVICE_TYPE_ID = "EXTRA_PRIORITY_SERVICE_TYPE_ID"

        /**
         * The slug is always stored, but the priority id is stored only when it is non-null. An
         * absent key reads back as null in onGetInputData.
         */
        fun newInstance(slug: String, priorityServiceTypeId: String?): ServiceTypesBottomSheetFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_SLUG, slug)
            priorityServiceTypeId?.let { bundle.putString(EXTRA_PRIORITY_SERVICE_TYPE_ID, it) }
            val fragment = ServiceTypesBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: RelatedServiceTypesViewModel
    private lateinit var slug: String
    private lateinit var adapter: ServiceTypeAdapter
    private var priorityServiceTypeId: String? = null
    /**
     * This is set by the host. If it is null, tapping a type only dismisses the sheet.
     */
    var listener: Listener? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_service_types_bottom_sheet
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
        val businessProfileRepository = ServiceLocator.provideBusinessProfileRepository(true)
        // The factory reads slug, so onGetInputData must already have run, or the lateinit access
        // throws. ViewModelProviders keeps one view model per fragment scope across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, RelatedServiceTypesViewModelFactory(dictionaryRepository, businessProfileRepository, slug, priorityServiceTypeId)).get(RelatedServiceTypesViewModelImpl::class.java)
        viewModel.callGetRelatedServiceTypesFromAPI()
    }

    override fun onGetInputData() {
        super.onGetInputData()
        // A missing slug becomes an empty string, so the lateinit field is always set.
        slug = arguments?.getString(EXTRA_SLUG) ?: ""
        priorityServiceTypeId = arguments?.getString(EXTRA_PRIORITY_SERVICE_TYPE_ID)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        val binding = DataBindingUtil.bind<FragmentServiceTypesBottomSheetBinding>(view)
        binding?.viewmodel = viewModel
        binding?.lifecycleOwner = this

        // The sheet's height is read only when the dialog is shown, because layout is finished by
        // then. On a 2000 px screen, maxHeight is 2000 - 200 = 1800. A 1200 px sheet peeks at
        // 1200, and a 2400 px sheet peeks at 1800.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
            // The peek height is capped at 90% of the screen height
            val maxHeight = Resources.getSystem().displayMetrics.heightPixels - Resources
                    .getSystem().displayMetrics.heightPixels / 10
            // The fallback to maxHeight applies only when the sheet view is null. In that case the
            // apply block below does nothing.
            val sheetHeight = bottomSheet?.height ?: maxHeight
            bottomSheet?.apply {
                val behavior = BottomSheetBehavior.from<View>(this)
                behavior.peekHeight = min(sheetHeight, maxHeight)
            }
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        // Both observers write to the lateinit adapter, which setupAdapter creates in setupUI. An
        // emission before setupUI would throw. Null values are ignored.
        viewModel.observePaginationLoading().observe(this, Observer {
            it?.let { adapter.loading = it }
        })
        viewModel.observeServiceTypes().observe(this, Observer {
            it?.let { adapter.updateData(it) }
        })
    }

    private fun setupAdapter() {
        // The list starts empty and is filled only through observeServiceTypes.
        adapter = ServiceTypeAdapter(mutableListOf(), ServiceTypeAdapter.VIEW_TYPE_VENDOR_SELECTION)
        adapter.setListener(object : ServiceTypeAdapter.Listener {
            override fun onServiceTypeClicked(serviceType: ServiceType) {
                listener?.onServiceTypeClicked(serviceType.id, serviceType.name)
                // The id and name are forwarded before the sheet closes itself.
                dismiss()
            }
        })
        val layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        requireView().rvServiceTypes.layoutManager = layoutManager
        requireView().rvServiceTypes.adapter = adapter
        requireView().rvServiceTypes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls count. adapter.loading, fed by the pagination observer,
                // stops repeated requests while a page is still loading.
                if (dy > 0 && !adapter.loading) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItemCount = layoutManager.findFirstVisibleItemPosition()

                    // For example, with 5 visible rows, a first visible position of 15 and 20
                    // items, 5 + 15 = 20 >= 20, so the next page is requested.
                    if (visibleItemCount + pastVisibleItemCount >= totalItemCount) {
                        viewModel.callGetRelatedServiceTypesFromAPI()
                    }
                }
            }
        })
    }

    override fun setupUI() {
        super.setupUI()
        setupAdapter()

        // The left button closes the sheet without calling the listener.
        requireView().tvLeftButton.setOnClickListener { dismiss() }
    }
}
