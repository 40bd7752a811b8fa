/*
 * Shows a bottom sheet that introduces itemised billing, binding its layout to the dictionary
 * repository for localized text. setupUI builds a terms line in which the guarantee phrase, and
 * the insurance phrase outside Singapore, are tappable blue links. Each link picks a help-centre
 * address by the session's country name and opens it through Navigator's web view. Both the
 * understand button and the header's right button dismiss the sheet and send a bottom-sheet
 * analytics event for "payment summary". setupUI reads views through requireView, so it needs the
 * fragment's view to exist.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.introducingItemisedBilling

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentIntroducingItemisedBillingBinding
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Dialog

class IntroducingItemisedBillingBottomSheet :BaseBottomSheetDialogFragment() {

    companion object{
        fun newInstance():IntroducingItemisedBillingBottomSheet{
            return IntroducingItemisedBillingBottomSheet()
        }
    }

    private var binding:FragmentIntroducingItemisedBillingBinding?=null
    /**
     * Shared by both link handlers through callWebBrowser.
     */
    private var navigator:Navigator = Navigator()


    /**
     * Attaches the data-binding object to the already inflated view, so layout expressions can
     * read dictionaryRepository. Setting this fragment as lifecycleOwner lets LiveData-backed
     * expressions refresh.
     */
    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind<FragmentIntroducingItemisedBillingBinding>(view)
        binding?.dictionaryRepository = dictionaryRepository
        binding?.lifecycleOwner = this
    }

    override fun setupUI() {
        createSpannableString()
        // Dismisses first, then reports the "done" event; the header button reports the "OK" event
        // instead.
        requireView().findViewById<AppCompatButton>(R.id.btnUnderstand).setOnClickListener {
            dismiss()
            AnalyticsUtils.sendAnalyticOnBottomSheetCTADone("payment summary", analytics)
        }
        setupHeader()
        val video_banner_text : TextView = view!!.findViewById(R.id.tvSubtitle)
        video_banner_text.visibility = if("mainbrand".contains("brandb")) View.GONE else View.VISIBLE

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_introducing_itemised_billing
    }

    /**
     * Defers the height change to the show listener, when the bottom sheet's views exist;
     * setupFullHeight comes from the base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            setupFullHeight(d)
        }
        return dialog
    }

    private fun setupHeader(){
        requireView().findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            dismiss()
            AnalyticsUtils.sendAnalyticOnBottomSheetCTAOK("payment summary", analytics)
        }
    }

    /**
     * Span indices are computed from the appended pieces. With a 20-character terms text and a
     * 10-character guarantee text, the guarantee span runs 21 to 31 after the single space, and
     * the insurance span starts at 33 after the two-character ", " separator.
     */
    private fun createSpannableString(){
        val ssb = SpannableStringBuilder()
        val termsAndApplyText = dictionaryRepository.getString("terms_and_conditions_apply_see")
        val veltevikGuaranteeText = dictionaryRepository.getString("veltevik_guarantee_localized")
        val veltevikInsuranceText = dictionaryRepository.getString("veltevik_insurance_localized")
        ssb.append(termsAndApplyText)
        ssb.append(" ").append(veltevikGuaranteeText)

        val clickableGuaranteeSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickGuaranteeURL()
            }

            // Removes the default link underline; the colour comes from the separate
            // ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Flag 0 is passed as the span flags, and the end index is exclusive, so the span covers
        // exactly the guarantee text.
        ssb.setSpan(clickableGuaranteeSpan, termsAndApplyText.length + 1, termsAndApplyText.length + 1 + veltevikGuaranteeText.length, 0)
        val textColor = ContextCompat.getColor(context!!, R.color.veltevik_blue)
        ssb.setSpan(ForegroundColorSpan(textColor), termsAndApplyText.length + 1, termsAndApplyText.length + 1 + veltevikGuaranteeText.length, 0)


        val clickableInsuranceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickInsuranceURL()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // The insurance link is not offered in Singapore
        if (SessionConfig.getCountryName() != "Singapore") {
            ssb.append(", ").append(veltevikInsuranceText)
            // Here the offset adds 2 for ", ", whereas the guarantee offset adds 1 for the single
            // space.
            ssb.setSpan(clickableInsuranceSpan, termsAndApplyText.length + 1 + veltevikGuaranteeText.length + 2, termsAndApplyText.length + 1 + veltevikGuaranteeText.length + 2 + veltevikInsuranceText.length, 0)
            val textColor = ContextCompat.getColor(context!!, R.color.veltevik_blue)
            ssb.setSpan(ForegroundColorSpan(textColor), termsAndApplyText.length + 1 + veltevikGuaranteeText.length + 2, termsAndApplyText.length + 1 + veltevikGuaranteeText.length + 2 + veltevikInsuranceText.length, 0)
        }
        val spannableString = SpannableString(ssb)
        requireView().findViewById<TextView>(R.id.tvTermsAndConditionsItemisedBilling).text = spannableString
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick.
        requireView().findViewById<TextView>(R.id.tvTermsAndConditionsItemisedBilling).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Any country name outside the four listed matches no branch, so the tap does nothing.
     */
    private fun onClickGuaranteeURL() {
        when(SessionConfig.getCountryName()){
            "Philippines" -> callWebBrowser("https://www.brandc.example/helpcenter/user/3/41")
            "Malaysia" -> callWebBrowser("https://www.mainbrand.example/helpcenter/user/64")
            "Singapore" -> callWebBrowser("https://www.mainbrand-sg.example/helpcenter/user/9/107")
            "Indonesia" -> callWebBrowser("https://www.brandb.example/helpcenter/user/6/51")
        }
    }

    /**
     * Singapore has no branch, which matches the insurance link being left out of the text there.
     */
    private fun onClickInsuranceURL() {
        when(SessionConfig.getCountryName()){
            "Philippines" -> callWebBrowser("https://www.brandc.example/helpcenter/user/6/49")
            "Malaysia" -> callWebBrowser("https://www.mainbrand.example/helpcenter/user/65/622")
            "Indonesia" -> callWebBrowser("https://www.brandb.example/helpcenter/user/6/48")
        }
    }


    /**
     * Uses the fragment's context, so this must run while the fragment is attached.
     */
    fun callWebBrowser(url:String){
        navigator.navigateToWebView(this.context!!, url)
    }
}
