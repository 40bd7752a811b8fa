/*
 * Shows a promo's details in a bottom sheet, with an optional redeem button pinned to the bottom.
 * newInstance packs the promo and the button flag into the arguments, and onGetInputData reads
 * them back into fields. setupUI then fills the views from dictionaryRepository strings and the
 * promo's fields, and hides the bottom bar when there is no button. When the dialog shows, the
 * peek height is capped and the bar is moved into the sheet's container, where a slide callback
 * shifts it with the sheet. Redeem passes the promo to listener and then dismisses.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentPromoDetailsBinding
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.models.Promo

class PromoDetailsDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        private const val EXTRA_PROMO = "EXTRA_PROMO"
        private const val EXTRA_SHOW_BUTTON = "EXTRA_SHOW_BUTTON"

        /**
         * The arguments bundle carries both values, so they come back when the fragment is
         * recreated.
         */
        fun newInstance(promo: Promo, shouldShowButton: Boolean): PromoDetailsDialogFragment {

            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PROMO, promo)
            bundle.putBoolean(EXTRA_SHOW_BUTTON, shouldShowButton)

            val dialogFragment = PromoDetailsDialogFragment()
            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }

    /**
     * This is not stored in the arguments, so it is null after recreation unless the host sets it
     * again. Redeem then only dismisses.
     */
    var listener: Listener? = null

    private var shouldShowButton: Boolean = false
    private var promo: Promo? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {

            val d = it as BottomSheetDialog
            val bottomSheet: View? = d.findViewById<View>(R.id.design_bottom_sheet)
            // This is the screen height minus a tenth, using integer division. For example, 2000
            // px gives 2000 - 200 = 1800.
            val maxHeight = (Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 10)
            val height = bottomSheet?.height ?: maxHeight
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(it)
                // The peek height is the smaller of the two. A 2400 px sheet on a 2000 px screen
                // peeks at 1800, while a 900 px sheet peeks at its full height.
                behavior.peekHeight = Math.min(height, maxHeight)

                // from returns the behavior attached to the view's layout params, so this is the
                // same instance as behavior.
                val behavior2 = BottomSheetBehavior.from<View>(it)
                val container = d.findViewById<View>(R.id.container) as FrameLayout
                // Move the bottom bar into the dialog container so it stays pinned to the bottom
                // (held here: once moved, it is no longer under the fragment's view)
                val bar = requireView().findViewById<RelativeLayout>(R.id.llPromoDetailsBottomBar)
                val parent = bar.parent as ViewGroup
                parent.removeView(bar)
                // The bar keeps the fixed pixel size it had when the dialog was shown.
                val params = FrameLayout.LayoutParams(
                        bar.width,
                        bar.height)
                params.gravity = Gravity.BOTTOM
                container.addView(bar, params)

                // The fragment is dismissed once the sheet is dragged fully hidden.
                behavior2.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        when {
                            // Between peek and hidden, slideOffset runs from 0 down to -1. A
                            // negative bottom margin pushes the bar down by that fraction of its
                            // height: for example, -0.5 with a 120 px bar gives -60, so half the
                            // bar sits below the screen.
                            slideOffset < 0 -> {
                                if (bar != null) {
                                    val top = params.topMargin
                                    params.setMargins(params.leftMargin, top, params.rightMargin, -(Math.abs(slideOffset) * bar.height).toInt())
                                    bar.layoutParams = params
                                }
                            }
                            else -> if (bar != null) {
                                val top = params.topMargin
                                // At peek or above, the margin goes back to 0 so the bar sits
                                // flush at the bottom.
                                params.setMargins(params.leftMargin, top, params.rightMargin, 0)
                                bar.layoutParams = params
                            }
                        }
                    }
                })
            }
        }
        return dialog
    }

    /**
     * With no arguments, promo stays null and shouldShowButton stays false, so the bar is hidden.
     */
    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            promo = it.getParcelable(EXTRA_PROMO)
            shouldShowButton = it.getBoolean(EXTRA_SHOW_BUTTON)
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        // The binding is not kept. Setting the lifecycle owner lets any LiveData in the layout's
        // expressions follow this fragment.
        DataBindingUtil.bind<FragmentPromoDetailsBinding>(view)?.apply {
            this.lifecycleOwner = this@PromoDetailsDialogFragment
        }
    }

    override fun setupUI() {
        super.setupUI()

        requireView().findViewById<TextView>(R.id.tvTitle).text = dictionaryRepository.getString("promo_details_title")
        // This text is replaced right after by setupPromoDetailsApplicable, which adds the logo.
        requireView().findViewById<TextView>(R.id.tvPromoDetailsApplicable).text = dictionaryRepository.getString("only_applicable_for")
        requireView().findViewById<TextView>(R.id.tvTerms).text = dictionaryRepository.getString("terms_and_conditions")
        requireView().findViewById<AppCompatButton>(R.id.btnPromoDetailsRedeem).text = dictionaryRepository.getString("redeem")

        setupPromoDetailsApplicable()
        setupPromoDetailsDiscount()
        setupPromoDetailsNotes()
        setupPromoDetailsTerms()
        setupClickListeners()

        requireView().findViewById<RelativeLayout>(R.id.llPromoDetailsBottomBar).visibility = if (shouldShowButton) View.VISIBLE else View.GONE
        // Without the button, the root's padding is cleared on all sides.
        if (!shouldShowButton) {
            requireView().findViewById<RelativeLayout>(R.id.rlPromoDetailsRoot).setPadding(0, 0, 0, 0)
        }
    }

    private fun setupPromoDetailsDiscount() {
        // A null or empty value_text hides the view instead of showing a blank line.
        requireView().findViewById<TextView>(R.id.tvPromoDetailsDiscount).visibility = if (promo?.value_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvPromoDetailsDiscount).text = promo?.value_text ?: ""
    }

    private fun setupPromoDetailsApplicable() {
        setupPaymentMethodText(requireView().findViewById<TextView>(R.id.tvPromoDetailsApplicable), context!!)

        // The section is shown only when only_online is true and payment_methods contains
        // "kaodimpay". A null promo or a null list hides it.
        if (promo?.only_online == true && promo?.payment_methods?.contains("kaodimpay") == true) {
            requireView().findViewById<LinearLayout>(R.id.llPromoDetailsApplicable).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llPromoDetailsApplicable).visibility = View.GONE
        }
    }

    private fun setupPromoDetailsNotes() {
        requireView().findViewById<TextView>(R.id.tvPromoDetailsNote).visibility = if (promo?.terms_note_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvPromoDetailsNote).text = promo?.terms_note_text ?: ""
    }

    private fun setupPromoDetailsTerms() {
        requireView().findViewById<TextView>(R.id.tvTermsCondition).text = promo?.description ?: ""
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(R.id.ivPromoDetailsClose).setOnClickListener {
            dismiss()
        }
        // The listener gets the promo before the dialog is dismissed. A null promo just dismisses.
        requireView().findViewById<AppCompatButton>(R.id.btnPromoDetailsRedeem).setOnClickListener {
            promo?.let {
                listener?.onRedeemClicked(it)
            }
            dismiss()
        }
    }

    private fun setupPaymentMethodText(textView: TextView, context: Context) {
        val onlyAppliesText = "${dictionaryRepository.getString("only_applicable_for")} "

        val builder = SpannableStringBuilder()
        builder.append(onlyAppliesText).append(" ")

        ContextCompat.getDrawable(context, R.drawable.kaodimpaylogo_localized)?.let { image ->
            image.setBounds(0, 0, (textView.lineHeight - ImageHelper.dpToPx(4, context)) * image.intrinsicWidth / image.intrinsicHeight, textView.lineHeight - ImageHelper.dpToPx(4, context))
            // If the drawable is missing, the text shows without the logo.
            builder.setSpan(ImageSpan(image, ImageSpan.ALIGN_BASELINE), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = builder
    }

    /**
     * The host implements this to act on a redeemed promo.
     */
    interface Listener {
        fun onRedeemClicked(promo: Promo)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_promo_details
    }

}
