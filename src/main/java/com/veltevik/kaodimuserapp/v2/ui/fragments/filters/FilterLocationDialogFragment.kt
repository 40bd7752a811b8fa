/*
 * Shows a bottom-sheet dialog for picking a single location filter, searchable through a text
 * field backed by a location view model. newInstance stores the chosen models in the arguments,
 * and onSetupViewModel passes initialSelected into the view model factory. setupUI wires the
 * search bar with two listeners: an immediate one that updates the clear icon and the empty-result
 * text, and a delayed one that runs the API search. When the dialog is shown, its bottom bar is
 * moved into the sheet container so it stays pinned at the bottom, and it is pushed down as the
 * sheet slides away.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.design.components.searchEditText.SearchEditText
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentFilterLocationBinding
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterLocationViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterLocationViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel
import kotlin.math.min

class FilterLocationDialogFragment : BaseFilterDialogFragment<FilterViewModel>() {

    companion object {

        /**
         * Puts the current selection under EXTRA_SELECTED_MODELS, so the fragment should be built
         * here rather than with the bare constructor.
         */
        fun newInstance(selectedModels: ArrayList<FilterModel>): FilterLocationDialogFragment {

            val bundle = Bundle()
            bundle.putParcelableArrayList(BaseFilterDialogFragment.EXTRA_SELECTED_MODELS, selectedModels)

            val fragment = FilterLocationDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Tells the base class that only one location can be chosen at a time.
     */
    override fun getIsSingleSelection(): Boolean = true

    override fun getLayoutResource(): Int = R.layout.fragment_filter_location

    /**
     * All sheet setup waits for the show listener, because the sheet view and the fragment view
     * only exist and are measured once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                // design_bottom_sheet is the Material library's sheet view; if it is missing, none
                // of the setup below runs.
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // The peek height is the smaller of the sheet's height and 90% of the screen
                    // height. For example, a 2000 px screen gives 2000 - 200 = 1800, so a 1500 px
                    // sheet peeks at 1500.
                    val behavior = BottomSheetBehavior.from(bottomSheet)

                    // peek height
                    behavior.peekHeight = min(bottomSheet.height, Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels/10)

                    // move the lower button bar to the dialog container.
                    val layout = bottomSheetDialog.findViewById<View>(R.id.container)
                    // The container must exist and be a FrameLayout, or this cast throws.
                    val layoutParent = layout as FrameLayout
                    val bar = requireView().findViewById<RelativeLayout>(R.id.llFilterLocationBottomBar)
                    (bar.parent as ViewGroup).removeView(bar)
                    // The bar keeps the size it was measured at inside the layout. Bottom gravity
                    // pins it to the container's bottom edge, so it does not scroll with the sheet
                    // content.
                    val params = FrameLayout.LayoutParams(bar.width, bar.height)
                    params.gravity = Gravity.BOTTOM
                    layoutParent.addView(bar, params)

                    behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                        // One params object is shared and changed in place on each slide event.
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // A negative offset means the sheet is moving from collapsed toward
                            // hidden. The bar gets a matching negative bottom margin, so an offset
                            // of -0.5 with a 120 px bar gives -60.
                            if (slideOffset < 0) {
                                if (bar != null) { // if bottom bar is not initialised for some reason
                                    params.setMargins(params.leftMargin,
                                            params.topMargin,
                                            params.rightMargin,
                                            -(Math.abs(slideOffset) * bar.height).toInt())
                                    bar.layoutParams = params
                                }
                            } else {
                                // At or above collapsed, the bottom margin goes back to 0, so the
                                // bar sits flush again.
                                if (bar != null) { // if bottom bar is not initialised for some reason
                                    params.setMargins(params.leftMargin,
                                            params.topMargin,
                                            params.rightMargin,
                                            0)
                                    bar.layoutParams = params
                                }
                            }

                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {

                            // Dragging the sheet fully away dismisses the fragment as well, not
                            // just the sheet.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                                this@FilterLocationDialogFragment.dismiss()
                        }
                    })
                }
            }
        }

    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // If the view is not a binding layout, bind returns null and neither the lifecycle owner
        // nor the view model is set.
        DataBindingUtil.bind<FragmentFilterLocationBinding>(view)?.apply {
            lifecycleOwner = this@FilterLocationDialogFragment
        }?.also {
            it.viewmodel = viewModel
        }
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The view model is scoped to this fragment and built by the factory from the dictionary
        // and location repositories and the initially selected models.
        viewModel = ViewModelProviders.of(this@FilterLocationDialogFragment, FilterLocationViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideLocationRepository(true),
                initialSelected)).get(FilterLocationViewModelImpl::class.java)
    }

    private fun setupSearchLayoutManager() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Turning off change animations makes rebinding items update in place instead of
        // cross-fading.
        requireView().findViewById<RecyclerView>(R.id.rvFilterLocationMain).apply {
            layoutManager = linearLayoutManager
            adapter = searchAdapter
            visibility = View.VISIBLE
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val itemDecor = DividerItemDecoration(requireContext(), linearLayoutManager.orientation)
        // The custom divider is used only if the drawable resolves; otherwise the default divider
        // stays.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_bg_lightgrey)?.also { itemDecor.setDrawable(it) }
        requireView().findViewById<RecyclerView>(R.id.rvFilterLocationMain).addItemDecoration(itemDecor)

    }

    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.tvTitle).text = dictionaryRepository.getString("locations")
        setupSearchLayoutManager()
        // This listener fires on every keystroke, with no delay.
        requireView().findViewById<SearchEditText>(R.id.etSearchBar).addTextChangedListener(object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(text: String?) {
                requireView().findViewById<ImageView>(R.id.ivTextClear).visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (text.isNullOrEmpty()) {
                    // Cleared text asks the view model to update its state instead of searching.
                    viewModel.onUpdateState()
                }
                // The typed text is put into the dictionary template and shown as HTML in the
                // empty-result message.
                requireView().findViewById<TextView>(R.id.tvSearchEmptyResult).text = Html.fromHtml(String.format(dictionaryRepository.getString("search_result_empty_text"), text))
            }
        })

        // Comparing with searchString skips repeat API calls for unchanged text. Empty text is
        // stored but never sent, since the immediate listener handles it.
        requireView().findViewById<SearchEditText>(R.id.etSearchBar).addTextChangedListenerWithDelay(activity, object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(text: String?) {
                if (searchString != text) {
                    searchString = text!!
                    if (!searchString.isNullOrEmpty())
                        viewModel.getSearchFromAPI(searchString)
                }
            }
        })
    }

}
