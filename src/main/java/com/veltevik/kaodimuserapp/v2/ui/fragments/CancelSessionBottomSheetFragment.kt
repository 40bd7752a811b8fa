/*
 * Bottom sheet that offers to skip either the current session or all sessions. It labels its views
 * with dictionary strings, reports the chosen option to an optional listener and then closes
 * itself.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.View

import com.veltevik.kaodimuserapp.R
import kotlinx.android.synthetic.main.bottom_sheet_cancel_session_options.*

class CancelSessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    interface CancelSessionListener {
        fun SkipAllSession()
        fun SkipCurrentSession()
    }

    private var listener: CancelSessionListener? = null

    private fun setupHeader() {
        tvTitle.text = dictionaryRepository.getString("cancel_job")
        tvRightButton.text = dictionaryRepository.getString("close")
        tvRightButton.setOnClickListener { dismiss() }
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_cancel_session_options
    }

    // Overrides onViewCreated without calling super, so the base class's hooks, onGetInputData
    // through observeResponse, don't run for this sheet; all setup happens directly here.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupHeader()
        setClickListener()
        tvSkipThis.text = dictionaryRepository.getString("skip_this_session_option")
        tvSkipThisDescription.text = dictionaryRepository.getString("skip_this_session_option_desc")
        tvSkipAll.text = dictionaryRepository.getString("skip_all_session_option")
        tvSkipAllDescription.text = dictionaryRepository.getString("skip_all_session_option_desc")
    }

    fun setListener(listener: CancelSessionListener) {
        this.listener = listener
    }

    private fun setClickListener() {
        rlSkipAllSession.setOnClickListener {
            // The listener is told before dismiss. If setListener was never called, a tap only
            // closes the sheet.
            listener?.SkipAllSession()
            dismiss()
        }
        rlSkipCurrent.setOnClickListener {
            listener?.SkipCurrentSession()
            dismiss()
        }
    }
}
