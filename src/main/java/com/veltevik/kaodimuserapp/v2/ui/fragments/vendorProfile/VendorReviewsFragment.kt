/*
 * Shows a vendor's ratings and reviews in one RecyclerView, backed by a view model that is built
 * from the slug argument. The slug must be read before the view model is created, and the adapter
 * must exist before any observer delivers data, because every observer writes straight into it. A
 * filter tap goes from the adapter to the view model, which emits the dialog request; the choice
 * made there is logged to analytics and passed back to the view model. Scrolling near the end asks
 * for the next page unless a page is already loading.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.ActionListener
import com.veltevik.kaodimuserapp.v2.data.model.ActionModel
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileRatingFilterKeyModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorReviews.VendorReviewsAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.actions.SingleActionDefaultDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.vendorReviews.VendorReviewsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorReviews.VendorReviewsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorReviews.VendorReviewsViewModelImpl

class VendorReviewsFragment : BaseFragment() {

    private lateinit var slug: String

    private lateinit var viewModel: VendorReviewsViewModel

    private lateinit var adapter: VendorReviewsAdapter

    override fun onGetInputData() {
        super.onGetInputData()
        // Must run before onSetupViewModel, because the factory reads slug. A bundle without the
        // key falls back to a default instead of leaving the lateinit unset.
        slug = arguments?.getString("slug") ?: ""
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The provider scopes the model to this fragment, so after a configuration change the
        // existing instance is returned and the factory, with its slug, is used only the first
        // time.
        viewModel = ViewModelProviders.of(
            this,
            VendorReviewsViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideBusinessProfileRepository(true),
                slug
            )
        )[VendorReviewsViewModelImpl::class.java]
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        viewModel.onCreateView()
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.apply {
            observeError().observe(
                viewLifecycleOwner,
                Observer {
                    it?.let {
                        setError(it)
                    }
                }
            )
            observeReviews().observe(viewLifecycleOwner, Observer {
                it?.let {
                    // The pair's second flag chooses the path: true replaces the whole list
                    // through refreshList, false goes through updateList. Both receive a fresh
                    // mutable copy of the emitted list.
                    if (it.second) {
                        adapter.refreshList(it.first.toMutableList())
                    } else {
                        adapter.updateList(it.first.toMutableList())
                    }
                }
            })
            observeHeader().observe(viewLifecycleOwner, Observer {
                // Unlike the other observers this one has no null check. It combines the localized
                // title with the two header values into the Triple the adapter takes.
                adapter.setHeader(Triple(dictionaryRepository.getString("Ratings_reviews"), it.first, it.second))
            })
            observeOpenFilterDialog().observe(viewLifecycleOwner, Observer {
                showFilterByDialogFragment(it)
            })
            observeRating().observe(viewLifecycleOwner, Observer {
                it?.let {
                    adapter.setRating(it)
                }
            })
            observePaginationLoading().observe(viewLifecycleOwner, Observer {
                it?.let {
                    adapter.loading = it
                }
            })
            observeShowEmptyScreen().observe(viewLifecycleOwner, Observer {
                it?.let {
                    adapter.setEmpty(it)
                }
            })
        }
    }

    override fun setupUI() {
        super.setupUI()
        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = VendorReviewsAdapter(
            arrayListOf(),
            dictionaryRepository
        ).apply {
            filterListener = (object : VendorReviewsAdapter.FilterListener {
                override fun onFilterClicked() {
                    viewModel.onFilterClicked()
                }
            })
        }
        // The non-null assertions throw if setupUI runs before the view exists or after the
        // fragment is detached.
        val linearLayoutManager = LinearLayoutManager(context!!)
        view!!.findViewById<RecyclerView>(R.id.rvRatings).apply {
            layoutManager = linearLayoutManager
            adapter = this@VendorReviewsFragment.adapter

            addOnScrollListener(object : OnEndlessScrollListener() {
                override fun onLoadMore() {
                    // The loading flag, kept current by observePaginationLoading, stops repeated
                    // scroll callbacks from requesting the same page while one is in flight.
                    if (!this@VendorReviewsFragment.adapter.loading) {
                        viewModel.onLoadMore()
                    }
                }
            })
        }
    }

    private fun showFilterByDialogFragment(selected: BusinessProfileRatingFilterKeyModel?) {
        // Builds one action per enum value and marks an entry selected when its key equals the
        // current key. When nothing is selected, selected?.key is null, so any entry whose own key
        // is null is the one marked.
        BusinessProfileRatingFilterKeyModel.values().map { model ->
            ActionModel(
                title = dictionaryRepository.getString(model.fullTextId),
                titleColor = ContextCompat.getColor(context!!, R.color.veltevik_blue),
                selected = model.key == selected?.key,
                action = object : ActionListener {
                    override fun onClick(text: String) {
                        // A null key is sent to analytics as an empty label.
                        AnalyticsUtils.sendAnalyticsVendorProfileReviewFilter(
                            "vendor_profile",
                            model.key?.toString() ?: "",
                            analytics
                        )
                        viewModel.onFilterSelected(model)
                    }
                }
            )
        }.also { actionList ->
            SingleActionDefaultDialogFragment.newInstance(
                dictionaryRepository.getString("filter_rating"),
                dictionaryRepository.getString("cancel")
            ).apply {
                setActions(actionList)
            }.show(childFragmentManager, "REVIEW_SORTING")
        }
    }

    /**
     * Uses the list view as the Snackbar anchor and shows the error's toString text.
     */
    private fun setError(error: ResourceError) {
        Snackbar.make(
            view!!.findViewById<RecyclerView>(R.id.rvRatings),
            error.toString(),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun getLayoutResource() = R.layout.fragment_vendor_reviews

    companion object {
        /**
         * Stores the slug under the same key that onGetInputData reads back.
         */
        fun newInstance(slug: String) = VendorReviewsFragment().apply {
            arguments = Bundle().apply {
                putString("slug", slug)
            }
        }
    }
}
