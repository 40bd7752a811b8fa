/*
 * Shows a list of actions in an expanded bottom sheet with a transparent background, an optional
 * title, a close button and an optional full-screen contact tip drawn over it. Title, button text
 * and the tip flag travel in the arguments bundle built by newInstance, are read back in
 * onGetInputData, and are applied in setupUI. The action list is held in allActions and handed to
 * ActionAdapter when the list is built, and setActions can replace it later. Choosing an action or
 * pressing the close button dismisses the sheet.
 */
package com.veltevik.messenger.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.adapters.ActionAdapter
import com.veltevik.messenger.v2.models.BaseActionModel

class BottomDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var adapter: ActionAdapter
    /**
     * Kept here so actions passed in before the adapter exists are used when it is built; a later
     * setActions goes straight to the adapter.
     */
    private var allActions: List<BaseActionModel> = emptyList()
    private var showPopup: Boolean = false
    private var title: String = ""
    private var closeButtonText: String = ""
    /**
     * Held in a field so onDestroyView can dismiss a tip that is still showing when the view goes
     * away.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Not stored in the arguments, so a recreated fragment has no listener until the caller sets
     * it again.
     */
    var listener: Listener? = null

    override val transparentBackground: Boolean
        get() = true

    override fun getLayoutResource(): Int {
        return R.layout.dialog_single_selection
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on each show: it clears the sheet container's own background so only the layout's
        // drawing shows, and forces the sheet fully open instead of the peeked state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            // A missing key falls back to an empty title, which setupUI then hides.
            title = it.getString(EXTRA_TITLE, "")
            closeButtonText = it.getString(EXTRA_BUTTON_TEXT, "")
            showPopup = it.getBoolean(EXTRA_SHOW_POPUP, false)
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        setupAdapter()
    }

    override fun setupUI() {
        super.setupUI()

        requireView().findViewById<TextView>(R.id.tvSingleSelectionTitle).text = title
        // Blank means empty or whitespace only, so a title of "  " is hidden as well.
        requireView().findViewById<TextView>(R.id.tvSingleSelectionTitle).visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE

        // The listener hears only this button; a dismissal caused by choosing an action does not
        // call it.
        requireView().findViewById<Button>(R.id.btnSingleSelectionButton).setOnClickListener {
            listener?.onDismissButtonClicked()
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnSingleSelectionButton).text = closeButtonText

        if (showPopup) {
            showPopupContact()
        }
    }
    private fun setupAdapter() {
        // Built from whatever allActions holds at this moment, which is empty if setActions has
        // not run yet.
        adapter = ActionAdapter(requireContext(), allActions)
        // Any tap on an action closes the sheet; what the action itself does is left to the
        // adapter.
        adapter.listener = (object : ActionAdapter.Listener {
            override fun onClick() {
                dismiss()
            }
        })
        val layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).layoutManager = layoutManager
        // Change animations are turned off on the next line, so refreshed rows are redrawn in
        // place instead of cross-faded.
        requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).adapter = adapter
        (requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false

        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        requireView().findViewById<RecyclerView>(R.id.rvSingleSelectionMain).addItemDecoration(dividerItemDecoration)
    }

    fun setActions(actionModels: List<BaseActionModel>) {
        allActions = actionModels
        // Before setupAdapter runs, only the stored list changes; after that, the adapter is given
        // the new list and refreshed in full.
        if (this::adapter.isInitialized) {
            adapter.items = actionModels
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The tip fills the whole window (both sizes are MATCH_PARENT) at offset 0,0 over the sheet.
     * The sheet's own view is dimmed to 20% opacity until the tip's button is pressed, which
     * closes the tip and restores full opacity.
     */
    private fun showPopupContact() {
        // Inflate the contact popup layout
        val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.item_call_contact_popup, null)

        // Create a new PopupWindow
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        val popupWindow = PopupWindow(popupView, width, height)
        // A second call replaces the stored reference, so onDestroyView dismisses only the newest
        // tip.
        this.popupWindow = popupWindow

        popupWindow.showAtLocation(view?.findViewById<View>(R.id.rvSingleSelectionMain), Gravity.NO_GRAVITY, 0, 0)

        // These texts come from the dictionary by key rather than from Android string resources.
        popupView?.findViewById<TextView>(R.id.tvContactHeader)?.text =
            dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_header")
        popupView?.findViewById<TextView>(R.id.tvContactDescription)?.text =
            dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_vendor_description")
        popupView?.findViewById<Button>(R.id.buttonGotIt)?.text =
            dictionaryRepository.getString("kaomessenger_tooltip_chat_continue")
        popupView?.findViewById<View>(R.id.buttonGotIt)?.setOnClickListener {
            popupWindow.dismiss()
            view?.alpha = 1f
        }

        view?.alpha = 0.2f
    }

    override fun onDestroyView() {
        // Dismissed before the base teardown so the tip does not stay on screen once the fragment
        // view is gone.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }

    interface Listener {
        fun onDismissButtonClicked()
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
        private const val EXTRA_SHOW_POPUP = "EXTRA_SHOW_POPUP"
        /**
         * The values go into the arguments bundle so they are restored with the fragment; the
         * actions and the listener must be set on the returned instance.
         */
        fun newInstance(
            title: String,
            buttonText: String,
            showPopup: Boolean
        ): BottomDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_BUTTON_TEXT, buttonText)
            args.putBoolean(EXTRA_SHOW_POPUP, showPopup)
            val fragment = BottomDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
