/*
 * Holds the state the single-action dialogs share: title and close-button text from the arguments,
 * the action list, and the adapter that subclasses create in setupUI. setActions may be called at
 * any time, because the list is kept for later adapter creation.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.actions

import com.veltevik.kaodimuserapp.v2.data.model.ActionModel
import com.veltevik.kaodimuserapp.v2.ui.adapters.actions.ActionAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment

abstract class SingleActionDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Subclasses assign this in setupUI; reading it earlier throws, which is why setActions checks
     * isInitialized.
     */
    protected lateinit var adapter: ActionAdapter
    protected var title = ""
    protected var closeButtonText = ""
    protected var allActions: List<ActionModel> = emptyList()

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let { args ->
            title = args.getString(EXTRA_TITLE, "")
            closeButtonText = args.getString(EXTRA_BUTTON_TEXT, "")
        }
    }

    override fun setupUI() {
        super.setupUI()
    }

    fun setActions(actionModels: List<ActionModel>) {
        allActions = actionModels
        // The adapter only exists once the UI has been set up
        if (::adapter.isInitialized) {
            adapter.items = actionModels
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
    }

}
