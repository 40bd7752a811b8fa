/*
 * Shows a bottom-sheet dialog for picking one service filter, with a popular-services list and a
 * search-results list. The base class supplies the view model, the search adapter, the dictionary
 * repository and the setup hooks. This subclass builds its view model from two repositories and
 * the initially selected models, feeds `popularModels` into its own adapter and sends item taps
 * back to the view model. Typed text reaches the API through a delayed listener, and clearing it
 * asks the view model to update its state. Once the sheet is shown, a bottom bar is moved into the
 * sheet's container so it stays pinned and slides with the sheet.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.filters

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.design.components.searchEditText.SearchEditText
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentFilterServicesBinding
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.FilterAdapter
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterServiceViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterServiceViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterServiceViewModelImpl
import kotlinx.android.synthetic.main.fragment_filter_services.view.*

class FilterServicesDialogFragment : BaseFilterDialogFragment<FilterServiceViewModel>() {

    // Assigned in `setupPopularAdapter` during `setupUI`. The `popularModels` observer
    // dereferences it, so it must be assigned before the first emission, or Kotlin throws
    // `UninitializedPropertyAccessException`.
    private lateinit var popularAdapter: FilterAdapter

    companion object {

        /**
         * Puts the chosen models into the arguments under the key the base class declares, so they
         * are still there when the fragment is recreated.
         */
        fun newInstance(selectedModels: ArrayList<FilterModel>): FilterServicesDialogFragment {
            val args = Bundle()

            args.putParcelableArrayList(BaseFilterDialogFragment.EXTRA_SELECTED_MODELS, selectedModels)

            val fragment = FilterServicesDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_filter_services

    // Also passed to the popular `FilterAdapter` below, so both lists use the same
    // single-selection mode.
    override fun getIsSingleSelection(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet's height and the bar's width and height are read here, after the dialog is
        // shown and laid out. Before layout these sizes would be 0.
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Caps the peek height at nine tenths of the full display height, using integer
                // division. For example, 2000 px gives 2000 - 200 = 1800, and the peek is
                // min(sheet height, 1800).
                val maxHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 10
                behavior.peekHeight = Math.min(bottomSheet.height, maxHeight)


                // move bottom bar into dialog
                val container = dialog.findViewById<View>(R.id.container) as FrameLayout
                // A View can have only one parent, so the bar is removed from its layout first.
                // Without that, `addView` throws `IllegalStateException`.
                val bar = requireView().llFilterServicesBottomBar
                val bottomMarginLayoutParams = bar.parent as ViewGroup
                bottomMarginLayoutParams.removeView(bar)
                // Keeps the bar's measured size. The `onSlide` callback below changes this same
                // instance and reassigns it.
                val layoutParam = FrameLayout.LayoutParams(bar.width, bar.height)
                layoutParam.gravity = Gravity.BOTTOM
                container.addView(bar, layoutParam)

                // slide up bottom bar with bottom sheet

                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // The offset runs from 0 (collapsed) down to -1 (hidden). The bottom
                        // margin follows it: with an offset of -0.5 and a 120 px bar, the margin
                        // is -60, so half the bar sits below the edge. Any offset of 0 or above
                        // puts the bar back at margin 0.
                        if (slideOffset < 0) {
                            if (bar != null) {
                                layoutParam.setMargins(layoutParam.leftMargin, layoutParam.topMargin, layoutParam.rightMargin, -(Math.abs(slideOffset)*bar.height).toInt())
                                bar.layoutParams = layoutParam
                            }
                        } else {
                            if (bar != null) {
                                layoutParam.setMargins(layoutParam.leftMargin, layoutParam.topMargin, layoutParam.rightMargin, 0)
                                bar.layoutParams = layoutParam
                            }
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging the sheet fully away dismisses the fragment, so the dialog does
                        // not stay open with nothing visible.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }
                })
            }

        }
        return dialog
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // `bind` can return null, and then the safe calls below skip the binding. Setting the
        // lifecycle owner lets LiveData expressions in the layout refresh.
        val binding: FragmentFilterServicesBinding? = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = this
        binding?.viewmodel = viewModel
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Hands the factory the repositories and `initialSelected`, so the view model starts out
        // knowing which models are already selected.
        val factory = FilterServiceViewModelFactory(ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideServiceTypeRepository(true), initialSelected)
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's scope lives.
        viewModel = ViewModelProviders.of(this@FilterServicesDialogFragment, factory).get(FilterServiceViewModelImpl::class.java)
    }

    override fun observeResponse() {
        super.observeResponse()
        // Null emissions are ignored. Each list is copied into a new mutable list before it goes
        // to the adapter.
        viewModel.popularModels.observe(this, Observer { models ->
            if (models != null) {
                popularAdapter.setData(models.toMutableList())
            }
        })
    }

    override fun setupUI() {
        super.setupUI()

        requireView().tvTitle.text = dictionaryRepository.getString("vendor_services")

        // Must run before `setupPopularLayoutManager`, which attaches `popularAdapter` to its
        // RecyclerView.
        setupPopularAdapter()
        setupSearchLayoutManager()
        setupPopularLayoutManager()
        requireView().etSearchBar.addTextChangedListener(object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(s: String?) {
                // The clear icon shows only while there is text.
                requireView().ivTextClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Empty text never reaches the API, because the delayed listener skips it. Here
                // the view model is told to update its state instead.
                if (s.isNullOrEmpty()) {
                    viewModel.onUpdateState()
                }
                // The dictionary string is a format pattern that gets the query, and
                // `Html.fromHtml` renders any markup it contains.
                requireView().tvSearchEmptyResult.text = Html.fromHtml(String.format(dictionaryRepository.getString("search_result_empty_text"), s))
            }
        })

        requireView().etSearchBar.addTextChangedListenerWithDelay(activity, object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(s: String) {
                // Comparing with `searchString` drops repeated callbacks for unchanged text. An
                // empty value is still stored, so typing the earlier query again starts a new
                // search.
                if (searchString != s) {
                    searchString = s
                    if (!searchString.isNullOrEmpty()) {
                        viewModel.getSearchFromAPI(searchString)
                    }
                }
            }
        })
    }

    // This list shows the base class's `searchAdapter`. Change animations are turned off so item
    // updates redraw in place without a cross-fade. If the divider drawable is missing, the
    // decoration's default divider is used.
    private fun setupSearchLayoutManager() {
        val layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        requireView().rvFilterServicesMain.layoutManager = layoutManager
        requireView().rvFilterServicesMain.adapter = searchAdapter
        requireView().rvFilterServicesMain.visibility = View.VISIBLE

        (requireView().rvFilterServicesMain.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val dividerItemDecoration = DividerItemDecoration(context!!, layoutManager.orientation)
        val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.divider_bg_lightgrey)
        dividerDrawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        requireView().rvFilterServicesMain.addItemDecoration(dividerItemDecoration)
    }

    // Same setup as the search list, but for `popularAdapter`. That adapter must already exist at
    // this point.
    private fun setupPopularLayoutManager() {
        val layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        requireView().rvFilterServicesPopular.layoutManager = layoutManager
        requireView().rvFilterServicesPopular.adapter = popularAdapter
        requireView().rvFilterServicesPopular.visibility = View.VISIBLE

        (requireView().rvFilterServicesPopular.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val dividerItemDecoration = DividerItemDecoration(context!!, layoutManager.orientation)
        val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.divider_bg_lightgrey)
        dividerDrawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        requireView().rvFilterServicesPopular.addItemDecoration(dividerItemDecoration)
    }

    private fun setupPopularAdapter() {
        // Starts out empty and is filled by the `popularModels` observer. Stable ids let the
        // RecyclerView match rows across `setData` calls.
        popularAdapter = FilterAdapter(mutableListOf(), getIsSingleSelection())
        popularAdapter.setHasStableIds(true)
        popularAdapter.listener = object : FilterAdapter.Listener {
            override fun onItemClicked(model: FilterModel) {
                // The selection change is handled by the view model. This adapter only forwards
                // the tapped model.
                viewModel.onUpdateSelectedModel(model)
            }
        }
    }
}
