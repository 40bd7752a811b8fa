/*
 * Serves as the base for filter bottom sheets that are driven by a FilterViewModel subtype T.
 * Subclasses supply viewModel and decide whether the list allows only a single selection. Item
 * clicks go from the FilterAdapter to the view model, and the view model's searchModels list is
 * fed back into the adapter. When the view model emits an applied list, that list goes to listener
 * and the sheet closes. The reset and close buttons forward only to the view model.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.filters

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.ui.adapters.FilterAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.viewModels.filters.FilterViewModel

abstract class BaseFilterDialogFragment<T: FilterViewModel>: BaseBottomSheetDialogFragment() {

    protected var searchString = ""

    /**
     * Created in setupUI; the searchModels observer writes into it, so it must exist before that
     * list emits.
     */
    protected lateinit var searchAdapter: FilterAdapter

    protected abstract fun getIsSingleSelection(): Boolean

    /**
     * Must be assigned by the subclass before onBindData, which calls onCreateView on it.
     */
    protected lateinit var viewModel: T

    /**
     * Filled from the arguments under EXTRA_SELECTED_MODELS; it stays empty when the arguments or
     * the key are absent.
     */
    protected var initialSelected: List<FilterModel> = emptyList()

    var listener: Listener? = null
    interface Listener {
        fun onApplyClicked(selected: List<FilterModel>)
    }

    protected fun setupSearchAdapter(isSingleSelection: Boolean) {
        searchAdapter = FilterAdapter(mutableListOf(), isSingleSelection).apply {
            setHasStableIds(true)
            listener = (object: FilterAdapter.Listener {
                override fun onItemClicked(model: FilterModel) {
                    // The adapter does not change the selection itself; the view model owns
                    // selection state and republishes searchModels.
                    viewModel.onUpdateSelectedModel(model)
                }
            })
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        viewModel.onCreateView()
    }

    companion object {
        @JvmStatic
        protected val EXTRA_SELECTED_MODELS = "EXTRA_SELECTED_MODELS"
    }

    override fun onGetInputData() {
        super.onGetInputData()

        initialSelected = arguments?.getParcelableArrayList(EXTRA_SELECTED_MODELS) ?: emptyList()
    }

    override fun observeResponse() {
        super.observeResponse()

        viewModel.observeDismiss().observe(this, Observer {
            // Any non-null emission closes the sheet, whatever its value.
            it?.let {
                dismiss()
            }
        })

        viewModel.observeApplied().observe(this, Observer {
            it?.let {
                // The listener receives the list before dismiss, and null emissions are ignored.
                listener?.onApplyClicked(it)
                dismiss()
            }
        })

        viewModel.searchModels.observe(this, Observer {
            it?.let {
                // The list is copied into a new mutable list before it is handed to the adapter.
                searchAdapter.setData(it.toMutableList())
            }
        })
    }


    override fun setupUI() {
        super.setupUI()

        setupSearchAdapter(getIsSingleSelection())

        setupClickListeners()
    }

    private fun setupClickListeners() {
        // view!! requires the view to exist, and every subclass layout must contain both
        // tvLeftButton and tvRightButton.
        view!!.findViewById<TextView>(R.id.tvLeftButton).setOnClickListener {
            viewModel.onResetClicked()
        }

        view!!.findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            viewModel.onCloseClicked()
        }
    }
}
