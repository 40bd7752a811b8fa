/*
 * Shows a bottom sheet that introduces a payment option, with a "see how it works" row, a dismiss
 * button and a terms line holding two tappable links. newInstance puts the link into the fragment
 * arguments, onGetInputData reads it back into seeHowItWorksLink, and onBindData binds the layout,
 * wires the click handlers and builds the terms text. onCreateDialog opens the sheet fully
 * expanded. Every link tap goes through the shared navigator to open a web view.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentIntroducingGawinpayBinding
import com.veltevik.kaodimuserapp.v2.ui.Navigator

class IntroducingGawinPayBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Argument key written by newInstance and read in onGetInputData, so both must use this
         * same constant.
         */
        const val EXTRA_SEE_HOW_IT_WORKS_LINK = "EXTRA_SEE_HOW_IT_WORKS_LINK"
        fun newInstance(urlLink: String): IntroducingGawinPayBottomSheet {
            val bundle = Bundle()
            bundle.putString(EXTRA_SEE_HOW_IT_WORKS_LINK, urlLink)
            val bottomSheet = IntroducingGawinPayBottomSheet()
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    private var binding: FragmentIntroducingGawinpayBinding? = null
    private var seeHowItWorksLink: String? = null
    /**
     * Opened by the first clickable span in the terms line; gawinInsuranceURL is opened by the
     * second.
     */
    private val gawinGuaranteeURL: String = "https://www.helpdesk.example/helpcenter/user/3/41"
    private val gawinInsuranceURL: String = "https://www.helpdesk.example/helpcenter/user/6/49"
    private var navigator = Navigator()

    override fun getLayoutResource(): Int {
        return R.layout.fragment_introducing_gawinpay
    }

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            // Bundle.getString gives null when the key is absent, and the click handler then
            // passes an empty string through orEmpty.
            seeHowItWorksLink = it.getString(EXTRA_SEE_HOW_IT_WORKS_LINK)
        }
    }

    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        // The title comes from the dictionary entry "introducing_gawinpay", looked up together
        // with the localized payment name.
        binding?.title = dictionaryRepository.getString("introducing_gawinpay", with(
            dictionaryRepository) { getString("app_payment_localized") })
        binding?.dictionaryRepository = dictionaryRepository
        // Lets the binding observe lifecycle-aware data such as LiveData while this fragment is
        // active.
        binding?.lifecycleOwner = this

        setupHeader()
        requireView().findViewById<AppCompatButton>(R.id.btnUnderstand).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llSeeHowItWorks).setOnClickListener {
            navigator.navigateToWebView(requireContext(), seeHowItWorksLink.orEmpty())
        }

        createSpannableString()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container only exists once the dialog is shown, so the lookup of
        // design_bottom_sheet waits for the show listener.
        d.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it as View)
                // Setting the peek height to the full display height and the state to expanded
                // opens the sheet at full height instead of half-collapsed.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
        return d
    }

    private fun setupHeader() {
        requireView().findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            dismiss()
        }
    }

    private fun createSpannableString() {
        val termsAndCondition =
            with(dictionaryRepository) { getString("terms_and_conditions_apply_see") }
        val veltevikGuarantee =
            with(dictionaryRepository) { getString("veltevik_guarantee_localized") }
        val veltevikInsurance =
            with(dictionaryRepository) { getString("veltevik_insurance_localized") }
        // The offsets below depend on this exact layout: one space after the terms text, then ", "
        // before the insurance text. For example, with 5, 9 and 9 characters the guarantee runs
        // from 6 to 15 and the insurance from 17 to 26.
        val wholeString = "$termsAndCondition ${veltevikGuarantee}, $veltevikInsurance"
        val spannableString: Spannable = SpannableString(wholeString)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                callWebBrowser(gawinGuaranteeURL)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                callWebBrowser(gawinInsuranceURL)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        //set click event here
        spannableString.setSpan(
            clickableSpan1,
            termsAndCondition.length + 1,
            termsAndCondition.length + 1 + veltevikGuarantee.length,
            0
        )
        // This start offset is terms + 1 + guarantee + 2, which skips the ", " separator, and the
        // span ends at the end of the string.
        spannableString.setSpan(
            clickableSpan2,
            1 + termsAndCondition.length + 1 + veltevikGuarantee.length + 1,
            1 + termsAndCondition.length + 1 + veltevikGuarantee.length + 1 + veltevikInsurance.length,
            0
        )

        // The colour spans repeat the click-span ranges, so the linked words are shown in blue
        // with no underline. The underline is turned off in updateDrawState.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.veltevik_blue)),
            termsAndCondition.length + 1,
            termsAndCondition.length + 1 + veltevikGuarantee.length,
            0
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.veltevik_blue)),
            termsAndCondition.length + 1 + veltevikGuarantee.length + 2,
            termsAndCondition.length + 1 + veltevikGuarantee.length + 2 + veltevikInsurance.length,
            0
        )
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the text
        // would only be coloured.
        requireView().findViewById<TextView>(R.id.tvTermsAndConditionsGawinPay).text =
            spannableString
        requireView().findViewById<TextView>(R.id.tvTermsAndConditionsGawinPay).movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Both spans call this to open the URL in the in-app web view. context!! throws if the
     * fragment is no longer attached.
     */
    fun callWebBrowser(url: String) {
        navigator.navigateToWebView(this.context!!, url)
    }
}
