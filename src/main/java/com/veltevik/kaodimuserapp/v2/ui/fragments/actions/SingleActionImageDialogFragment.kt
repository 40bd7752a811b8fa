/*
 * A dialog that lists actions as image rows through ImageActionAdapter and closes when an action
 * or the right-hand button is tapped. It keeps its data binding, so setupUI writes the title and
 * button text into binding variables instead of setting the views directly. If binding is null,
 * those writes are skipped. As in the text dialog, the adapter must be built before the list is
 * wired.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.actions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentSingleActionImageBinding
import com.veltevik.kaodimuserapp.helpers.DividerItemDecoration
import com.veltevik.kaodimuserapp.v2.ui.adapters.actions.ActionAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.actions.ImageActionAdapter

class SingleActionImageDialogFragment : SingleActionDialogFragment() {

    /**
     * Stays null until onBindData assigns it, and afterwards too if bind returns null.
     */
    private var binding: FragmentSingleActionImageBinding? = null

    companion object{
        fun newInstance(title: String, buttonText: String) =
            SingleActionImageDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_BUTTON_TEXT, buttonText)
                }
            }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = this
    }

    override fun setupUI() {
        super.setupUI()
        // Order matters: setupRecyclerView reads the lateinit adapter that setupAdapter assigns.
        setupAdapter()
        setupRecyclerView()
        // The title is passed through as given, with no localization lookup and no blank check,
        // unlike the text dialog.
        binding?.title = title
        binding?.rightButtonText = closeButtonText
        // The click listener is found by id, while the button's label comes from the binding.
        view!!.findViewById<TextView>(R.id.tvRightButton).setOnClickListener { dismiss() }
    }

    private fun setupRecyclerView() {
        // requireContext throws if the fragment is not attached to a context.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).adapter = adapter
        (view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Uses the same divider drawable as the text dialog, but with both boolean flags set to
        // false.
        val dividerItemDecoration = DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_bg_lightgrey), layoutManager.orientation, false, false)
        view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).addItemDecoration(dividerItemDecoration)
    }

    private fun setupAdapter() {
        // Built from whatever allActions holds at this moment; later lists arrive through
        // setActions.
        adapter = ImageActionAdapter(allActions)
        adapter.listener = object : ActionAdapter.Listener { override fun onClick() { dismiss() } }
    }
    override fun getLayoutResource() = R.layout.fragment_single_action_image
    override fun getTransparentBackground() = false
}
