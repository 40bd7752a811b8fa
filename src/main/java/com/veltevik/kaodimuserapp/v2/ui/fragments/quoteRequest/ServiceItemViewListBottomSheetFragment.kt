/*
 * Shows a bottom sheet listing service items, either fetched page by page for a service request or
 * question set, or taken straight from items passed in the fragment arguments. The entry type read
 * from the arguments decides which view model call fills the list, whether search is shown and how
 * the adapter is built. Observers feed each item emission, the loading flag and errors from the
 * view model into the adapter and an alert. Search text goes to the view model after the adapter
 * is cleared, and scrolling near the end asks the view model for the next page unless a load is
 * already running.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteRequest

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.design.components.searchEditText.SearchEditText
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemBottomSheetBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests.ServiceItemViewAdpater
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel.ServiceItemViewListViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel.ServiceItemViewListViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel.ServiceItemViewListViewModelImpl

import kotlin.math.min

class ServiceItemViewListBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onBindData and only used through safe calls, so a null result from the bind is
     * tolerated.
     */
    private var binding: ItemServiceItemBottomSheetBinding? = null

    /**
     * Used by onBindData, setupUI and observeResponse, so onSetupViewModel must have run before
     * any of them or the lateinit access throws.
     */
    private lateinit var viewModel: ServiceItemViewListViewModel
    /**
     * Created in setupUI, so loading updates arriving earlier are dropped by the safe call.
     */
    private var adapter: ServiceItemViewAdpater? = null
    private var title: String = ""
    private var serviceRequestId = ""
    private var questionSetId = ""
    /**
     * Never reassigned here, so both initial fetches send an empty query; typed search text goes
     * to viewModel.setQuery instead.
     */
    private var query = ""
    /**
     * Holds an EntryPoint name, compared as a string; an unrecognised value triggers no load in
     * setupUI but still shows search.
     */
    private var entryType: String = ""
    private var serviceItems: ArrayList<ServiceItem> = arrayListOf()

    companion object {
        const val ENTRY_TYPE = "entry_type"
        const val IS_VIEW_ADDED_ITEM = "is_view_added_item"
        const val SERVICE_ITEMS = "service_items"

        enum class EntryPoint {
            RequestDetails,
            ViewAddedItems,
            SubmitRequestSumamry
        }

        // Passing entryType = EntryPoint.ViewAddedItems.name with a list gives a sheet with search
        // hidden whose items come only from that list, with no network fetch.
        fun newInstance(
            serviceRequestId: String = "",
            questionSetId: String = "",
            entryType: String,
            serviceItems: ArrayList<ServiceItem> = arrayListOf()
        ): ServiceItemViewListBottomSheetFragment {
            val bundle = Bundle()
            // These literal keys must match the ones read back in onGetInputData.
            bundle.putString("service_request_id", serviceRequestId)
            bundle.putString("question_set_id", questionSetId)
            bundle.putString(ENTRY_TYPE, entryType)
            bundle.putParcelableArrayList(SERVICE_ITEMS, serviceItems)
            val fragment = ServiceItemViewListBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs on show, when the sheet view has been laid out and its height is known.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.let {
                    val behaviour = BottomSheetBehavior.from(it)
                    // Peek height is capped at 90% of the screen height
                    val height = min(it.height, (Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 10))
                    behaviour.peekHeight = height
                }
            }
        }
        return dialog
    }
    override fun observeResponse() {
        super.observeResponse()
        // Each emission is appended through addList rather than replacing the list, so search
        // relies on the adapter being cleared first.
        viewModel.observeServiceItems().observe(this, Observer { serviceItems ->
            serviceItems?.let {
                updateRecyclerView(it)
            }
        })

        viewModel.observeGetLoading().observe(this, Observer { isLoading ->
            isLoading?.let { adapter?.loading = it }
        })

        viewModel.observeError().observe(this, Observer { resourceError ->
            resourceError?.let {
                // The alert is anchored to the llViewLine view inside this sheet.
                AlertNotificationHandler.getInstance().showResourceErrorAlert(
                    requireView().findViewById(R.id.llViewLine),
                    activity,
                    it,
                    true
                )
            }
        })
    }

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            serviceRequestId = it.getString("service_request_id", "")
            questionSetId = it.getString("question_set_id", "")
            entryType = it.getString(ENTRY_TYPE, "")
            // A missing list becomes empty, so the ViewAddedItems path then shows nothing.
            serviceItems = it.getParcelableArrayList(SERVICE_ITEMS) ?: arrayListOf()
        }

    }


    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)

        binding?.setTitle(
            dictionaryRepository.getString("item_catalog")
        )

        // Search is hidden only for ViewAddedItems, since those items are a fixed local list.
        binding?.setShouldShowSearch(entryType != EntryPoint.ViewAddedItems.name)

        binding?.setViewModel(viewModel)

        binding?.setLifecycleOwner(this)
    }

    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_update).text = dictionaryRepository.getString("update_capital_u")

        // Network entry points start at page 0; later pages come from loadMore.
        when (entryType) {
            EntryPoint.RequestDetails.name -> {
                viewModel.fetchServiceItemsForServiceRequest(
                    serviceRequestId, query, 0
                )
            }
            EntryPoint.SubmitRequestSumamry.name -> {
                viewModel.fetchServiceItemsForQuestionSet(
                    questionSetId, query, 0
                )
            }
            EntryPoint.ViewAddedItems.name -> {
                // Handing the list to the view model lets it reach the adapter through the same
                // observer as fetched items.
                viewModel.addServiceItems(serviceItems)
            }
        }


        setSearchListener()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Uses the same condition as the search bar visibility in onBindData.
        adapter = ServiceItemViewAdpater(entryType != EntryPoint.ViewAddedItems.name)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    private fun setSearchListener() {
        requireView().findViewById<SearchEditText>(R.id.etSearchBar)
            .addTextChangedListenerWithDelay(activity, object : SearchEditText.SearchEditTextChangeListener {
                override fun onTextChanged(currentInput: String) {
                    // The query is set before the adapter is cleared; the new results then arrive
                    // through observeServiceItems and append to the empty adapter.
                    viewModel.setQuery(currentInput)
                    adapter?.clear()
                    // The empty-result text is hidden and its message filled with the current
                    // input, but it is not made visible here.
                    requireView().findViewById<TextView>(R.id.tvNoResult)?.visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tvNoResult)?.let {
                        it.text =
                            Html.fromHtml(
                                String.format(dictionaryRepository.getString("search_result_empty_text"), currentInput)
                            )
                    }
                }
            })
    }



    private val endlessScrollListener = object : OnEndlessScrollListener() {
        override fun onLoadMore() {
            // Skipping while the adapter reports loading keeps to one page request at a time.
            if (!adapter!!.loading) {
                viewModel.loadMore()
            }
        }
    }

    private fun updateRecyclerView(serviceItems: List<ServiceItem>) {
        adapter?.addList(serviceItems)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Removing before adding stops repeated emissions from stacking duplicate scroll
        // listeners.
        recyclerView.removeOnScrollListener(endlessScrollListener)
        recyclerView.addOnScrollListener(endlessScrollListener)
    }




    override fun onSetupViewModel() {
        // The provider scopes the view model to this fragment, and the factory supplies the
        // dictionary, service request and question set repositories it needs.
        viewModel = ViewModelProviders.of(
            this, ServiceItemViewListViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true), ServiceLocator.provideServiceRequestRepository(false),
                ServiceLocator.provideQuestionSetRepository(true)
            )
        ).get(ServiceItemViewListViewModelImpl::class.java)
    }

    /**
     * Layout inflated for the sheet, whose root onBindData binds to
     * ItemServiceItemBottomSheetBinding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.item_service_item_bottom_sheet
    }
}
