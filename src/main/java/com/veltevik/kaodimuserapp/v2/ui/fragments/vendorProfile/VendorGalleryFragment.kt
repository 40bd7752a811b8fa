/*
 * Shows one vendor's image attachments in a three-column grid that pages in more images on scroll
 * and opens a full-screen viewer on tap. The vendor slug travels from newInstance through the
 * fragment arguments into onGetInputData. From there it goes into the view model factory, so
 * onGetInputData must run before onSetupViewModel. setupAdapter builds the grid and must also run
 * before observeResponse delivers data. The view model then feeds the adapter attachment lists, a
 * pagination-loading flag and an empty-state flag.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.GridSpacingItemDecoration
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.CarouselAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.vendorGallery.VendorGalleryViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorGallery.VendorGalleryViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorGallery.VendorGalleryViewModelImpl
import kotlinx.android.synthetic.main.fragment_vendor_gallery.*

class VendorGalleryFragment : BaseFragment() {

    private lateinit var viewModel: VendorGalleryViewModel
    // Reading it before onGetInputData assigns it throws UninitializedPropertyAccessException.
    private lateinit var slug : String
    // Assigned in setupAdapter; the span lookup, the observers and the scroll listener all depend
    // on it.
    private lateinit var adapter: CarouselAdapter

    companion object {
        fun newInstance(slug: String): VendorGalleryFragment {
            val fragment = VendorGalleryFragment()
            val args = Bundle().apply {
                // This key must match the one read back in onGetInputData.
                putString("slug", slug)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        val viewModelFactory = VendorGalleryViewModelFactory(
            dictionaryRepository = dictionaryRepository,
            businessProfileRepository = ServiceLocator.provideBusinessProfileRepository(
                true),
            slug = slug
        )
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VendorGalleryViewModelImpl::class.java)
    }

    override fun onGetInputData() {
        super.onGetInputData()
        // Missing arguments or a missing key yield an empty slug, which is passed to the factory
        // unchanged.
        slug = arguments?.getString("slug")?: ""
    }

    override fun observeResponse() {
        super.observeResponse()
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. The
        // pair's second value chooses the update: true replaces the list through refreshList,
        // false hands the items to updateList.
        viewModel.observeAttachments().observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.second){
                    adapter.refreshList(it.first.toMutableList())
                }
                else adapter.updateList(it.first)
            }
        })
        viewModel.observePaginationLoading().observe(viewLifecycleOwner, Observer {
            it?.let {
            adapter.loading = it }
        })
        viewModel.observeShowEmptyScreen().observe(viewLifecycleOwner, Observer {
            it?.let {
            adapter.empty = it }
        })
    }

    override fun setupUI() {
        super.setupUI()
        setupAdapter()
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        viewModel.onCreateView()
    }

    private fun setupAdapter() {
        // The column count 3 must match the full-row span below and the spacing decoration's
        // column count.
        val layoutManager = GridLayoutManager(getContext(), 3)
        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // View types 102 and 103 take the whole row
                return when(adapter.getItemViewType(position)){
                    // Any other item takes one span, so three images sit in each row beneath a
                    // full-width row.
                    102, 103 -> 3
                    else -> 1
                }
            }
        }
        rvGallery.layoutManager = layoutManager
        // The RecyclerView may then skip re-measuring its own size when the adapter's contents
        // change.
        rvGallery.setHasFixedSize(true)
        rvGallery.addItemDecoration(GridSpacingItemDecoration(
            3,
            ImageHelper.dpToPx(10, getContext()),
            true
        )
        )
        adapter = CarouselAdapter(mutableListOf(), dictionaryRepository = dictionaryRepository)
        adapter.listener = (object : CarouselAdapter.Listener{
            override fun onAttachmentsClicked(model: Attachment, models: List<Attachment>, position: Int) {
                // The tapped position is forwarded so the viewer opens on that image; the !!
                // throws if the fragment is detached.
                navigator.navigateToImageViewer(getContext()!!, ArrayList(models), position)
            }
        })
        rvGallery.adapter = adapter
        rvGallery.addOnScrollListener(object : OnEndlessScrollListener(){
            override fun onLoadMore() {
                // The same loading guard as elsewhere stops overlapping page requests.
                if (!adapter.loading)
                viewModel.onLoadMore()
            }
        })
    }

    override fun getLayoutResource() = R.layout.fragment_vendor_gallery



}
