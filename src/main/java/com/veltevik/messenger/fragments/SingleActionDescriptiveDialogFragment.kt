/*
 * Shows a list of descriptive actions in a bottom sheet with an opaque background, a title and a
 * single close button, and fills the layout through data binding. Title and button text come from
 * the arguments bundle made by newInstance. setupUI builds the adapter from allActions, attaches
 * it to the list, and then pushes both strings into the binding. Tapping an action or the close
 * button dismisses the sheet.
 */
package com.veltevik.messenger.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.messenger.R
import com.veltevik.messenger.databinding.FragmentSingleActionDescriptiveBinding
import com.veltevik.messenger.tools.DividerItemDecoration
import com.veltevik.messenger.v2.adapters.DescriptiveActionAdapter
import com.veltevik.messenger.v2.models.DescriptiveActionModel

class SingleActionDescriptiveDialogFragment : BaseBottomSheetDialogFragment() {

    override val transparentBackground: Boolean
        get() = false

    override fun getLayoutResource(): Int {
        return R.layout.fragment_single_action_descriptive
    }

    /**
     * Holds actions passed in before the adapter exists; setupAdapter reads it once, when it
     * builds the adapter.
     */
    private var allActions: List<DescriptiveActionModel> = emptyList()
    private var title: String = ""
    private var closeButtonText: String = ""
    private var binding: FragmentSingleActionDescriptiveBinding? = null

    private lateinit var adapter: DescriptiveActionAdapter

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            // Falls back to an empty string when the key is missing, so the field is never null.
            title = it.getString(EXTRA_TITLE) ?: ""
            closeButtonText = it.getString(EXTRA_BUTTON_TEXT) ?: ""
        }
    }

    /**
     * Before setupUI has built the adapter, only the stored list changes; after that, the adapter
     * gets the new list and is refreshed in full.
     */
    fun setActions(actionModels: List<DescriptiveActionModel>) {
        allActions = actionModels
        if (this::adapter.isInitialized) {
            adapter.items = actionModels
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // The binding is kept nullable; if it is null, setupUI leaves the title and button text
        // unset.
        binding = DataBindingUtil.bind(view)
        // Lets bound expressions that observe lifecycle-aware data follow this fragment's
        // lifecycle.
        binding?.lifecycleOwner = this
    }

    override fun setupUI() {
        super.setupUI()
        // Order matters here: setupRecyclerView reads the lateinit adapter, so swapping these two
        // calls would throw because the adapter is not yet initialized.
        setupAdapter()
        setupRecyclerView()

        binding?.title = title
        binding?.leftButtonText = closeButtonText

        // No callback is fired here; the button only dismisses the sheet.
        requireView().findViewById<TextView>(R.id.tvLeftButton).setOnClickListener {
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).adapter = adapter
        (requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false

        // Uses the app's own divider class with a light grey drawable instead of the RecyclerView
        // divider.
        val dividerItemDecoration = DividerItemDecoration(
            ContextCompat.getDrawable(context!!, R.drawable.divider_bg_lightgrey),
            layoutManager.orientation,
            false,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).addItemDecoration(dividerItemDecoration)
    }

    private fun setupAdapter() {
        adapter = DescriptiveActionAdapter(context!!, allActions)
        // Every tap on an action closes the sheet.
        adapter.listener = (object : DescriptiveActionAdapter.Listener {
            override fun onClick() {
                dismiss()
            }
        })
    }

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"

        /**
         * Only the two strings are saved in the arguments; the action list must be set on the
         * returned instance.
         */
        fun newInstance(
            title: String,
            buttonText: String,
        ): SingleActionDescriptiveDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_BUTTON_TEXT, buttonText)
            val fragment = SingleActionDescriptiveDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
