/*
 * A dialog that lists actions as text rows and closes when a row or its button is tapped.
 * newInstance puts the title and button text into the arguments, which the base class reads into
 * title and closeButtonText. setupUI then builds a TextActionAdapter from allActions, attaches it
 * to the list, and fills in the title and button. Actions can arrive before setupUI through
 * allActions, or afterwards through setActions.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.actions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.DialogSingleSelectionBinding
import com.veltevik.kaodimuserapp.helpers.DividerItemDecoration
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.ui.adapters.actions.ActionAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.actions.TextActionAdapter

class SingleActionDefaultDialogFragment : SingleActionDialogFragment() {

    companion object{
        /**
         * Title and button text go into the arguments Bundle, not into fields, because arguments
         * survive fragment recreation. The base class reads them back in onGetInputData.
         */
        fun newInstance(title: String, buttonText: String) =
            SingleActionDefaultDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_BUTTON_TEXT, buttonText)
                }
            }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // The binding is used only to set the lifecycle owner; the code below finds its views by
        // id.
        val binding = DataBindingUtil.bind<DialogSingleSelectionBinding>(view)
        binding?.lifecycleOwner = this
    }

    override fun setupUI() {
        super.setupUI()
        // setupAdapter must run first, because setupRecyclerView hands the lateinit adapter to the
        // list and reading it before assignment throws.
        setupAdapter()
        setupRecyclerView()
        // The shown text goes through LabelType.getLocalizedString, but visibility is judged on
        // the raw title, so a blank title hides the view whatever the lookup returns.
        view!!.findViewById<TextView>(R.id.tvSingleSelectionTitle).text = LabelType.getLocalizedString(dictionaryRepository, title)
        view!!.findViewById<TextView>(R.id.tvSingleSelectionTitle).visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
        view!!.findViewById<AppCompatButton>(R.id.btnSingleSelectionButton).setOnClickListener { dismiss() }
        view!!.findViewById<AppCompatButton>(R.id.btnSingleSelectionButton).text = closeButtonText
    }

    private fun setupAdapter() {
        adapter = TextActionAdapter(allActions)
        // A tap on any action closes the dialog, just like the button.
        adapter.listener = object : ActionAdapter.Listener { override fun onClick() { dismiss() } }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).adapter = adapter
        (view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val dividerItemDecoration = DividerItemDecoration(ContextCompat.getDrawable(context!!, R.drawable.divider_bg_lightgrey), layoutManager.orientation, true, true)
        view!!.findViewById<RecyclerView>(R.id.rvSingleSelectionMain).addItemDecoration(dividerItemDecoration)
    }

    override fun getLayoutResource() = R.layout.dialog_single_selection
    override fun getTransparentBackground() = true
}
