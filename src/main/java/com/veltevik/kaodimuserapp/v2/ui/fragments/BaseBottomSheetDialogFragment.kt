/*
 * Gives bottom-sheet dialogs a shared skeleton. onCreateView inflates the subclass's layout, and
 * onViewCreated then runs the overridable hooks in a fixed order: input data, view model, binding,
 * UI setup and observers. onCreateDialog adds a show listener that can clear the sheet background
 * when a subclass opts in. onDismiss passes dismissal on to an optional Listener, and loading
 * animations go to the host activity when it is a BaseActivity.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {


    var dismissListener: Listener? = null
    /**
     * Both services come from ServiceLocator when the fragment instance is constructed, before any
     * lifecycle callback runs.
     */
    protected val analytics: AnalyticsService = ServiceLocator.provideAnalytics(true)
    val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    protected abstract fun getLayoutResource(): Int
    protected open fun observeResponse() {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hooks run in this order, so input data is read before the view model is set up, and
        // binding happens before setupUI.
        onGetInputData()
        onSetupViewModel()
        onBindData(view)
        setupUI()
        observeResponse()
    }
    protected open fun onBindData(view: View) {

    }

    protected open fun setupUI() {

    }

    protected open fun onSetupViewModel(){

    }

    protected open fun onGetInputData() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up when the dialog is shown, so the background is changed
        // in this listener rather than directly in onCreateDialog.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if(getTransparentBackground() && bottomSheet != null){
                bottomSheet.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }
        }
        return dialog
    }

    // Subclasses return true to clear the bottom sheet's default background once shown
    protected open fun getTransparentBackground(): Boolean{
        return false
    }

    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // Throws if the dialog has no Material sheet container, so call this once the dialog is
        // shown. It only switches the behavior to expanded and does not change any layout size.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismissal handling; with no listener set, nothing extra
        // happens.
        dismissListener?.onDismiss();
    }

    open fun showLoadingAnim(){
        val baseActivity = activity
        // If the host is not a BaseActivity, this call does nothing and no animation is shown.
        if(baseActivity != null && baseActivity is BaseActivity){
            baseActivity.showLoadingAnim()
        }
    }

    open fun hideLoadingAnim(){
        val baseActivity = activity
        if(baseActivity != null && baseActivity is BaseActivity){
            baseActivity.hideLoadingAnim()
        }
    }

    interface Listener{
        fun onDismiss()
    }

}
