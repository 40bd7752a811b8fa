package com.veltevik.messenger.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * Base of the messenger's bottom sheets. Subclasses give the layout and override the no-op hooks,
 * which onViewCreated calls in this order: input data, bind data, UI setup.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)

    /**
     * True clears the sheet's own background once it shows, so the layout's shape shows through.
     */
    protected abstract val transparentBackground: Boolean

    protected abstract fun getLayoutResource(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onGetInputData()
        onBindData(view)
        setupUI()
    }

    protected open fun onGetInputData() {
    }

    protected open fun onBindData(view: View) {
    }

    protected open fun setupUI() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (transparentBackground && bottomSheet != null) {
                bottomSheet.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }
        }
        return dialog
    }
}
