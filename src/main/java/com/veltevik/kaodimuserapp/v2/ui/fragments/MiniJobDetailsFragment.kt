/*
 * Shows a read-only summary of one job in a bottom sheet. The model arrives as a parcelable
 * argument and is stored in a field, and its values are written into bound text views. Dictionary
 * strings supply the title and the serviced-by line. The header's right button only dismisses the
 * sheet.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentMiniJobDetailsBinding
import com.veltevik.kaodimuserapp.helpers.TextUtils
import com.veltevik.kaodimuserapp.v2.data.model.MiniJobDetailsModel

class MiniJobDetailsFragment : BaseBottomSheetDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_mini_job_details
    }

    private var model: MiniJobDetailsModel? = null

    override fun onGetInputData() {
        super.onGetInputData()
        // This is null when there are no arguments or the key is missing. In that case every text
        // view below shows an empty string.
        model = arguments?.getParcelable("extra_mini_job_details")
    }

    override fun setupUI() {
        super.setupUI()
        setupHeader()
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        val binding: FragmentMiniJobDetailsBinding? = DataBindingUtil.bind(view)
        binding?.apply {
            this.dictionaryRepository = this@MiniJobDetailsFragment.dictionaryRepository
            this.lifecycleOwner = this@MiniJobDetailsFragment
        }

        // Each field falls back to "" so a null model or field clears the view instead of leaving
        // its layout text.
        binding?.tvServiceType?.text = model?.serviceTypeName ?: ""
        binding?.tvServiceMatchId?.text = model?.serviceRequestId ?: ""
        binding?.tvRequestedDate?.text = model?.date ?: ""
        binding?.tvLocation?.text = model?.location ?: ""
        binding?.tvCustomer?.let {
            // The serviced_by dictionary entry is filled with the vendor name, or "" if it is
            // absent. The resulting string is rendered as HTML into the text view.
            it.text = TextUtils.fromHtml(
                it,
                dictionaryRepository.getString("serviced_by", model?.vendorName ?: "")
            )
        }
        binding?.title = dictionaryRepository.getString("job_details")
    }

    private fun setupHeader() {
        view!!.findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The argument key must match the one read in onGetInputData, or the sheet shows empty
         * fields.
         */
        fun newInstance(model: MiniJobDetailsModel): MiniJobDetailsFragment {
            val fragment = MiniJobDetailsFragment()
            fragment.arguments =
                Bundle().apply { this.putParcelable("extra_mini_job_details", model) }
            return fragment
        }
    }
}
