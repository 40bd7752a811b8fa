/*
 * Rebuilds a list of payment rows inside a parent ViewGroup, inflating one row per
 * PaymentBreakdown item in list order. Labels and amounts come from the item, and the link caption
 * comes from DictionaryRepository. Items whose item_id matches one of the three constants get an
 * animated icon or a breakdown link. Callbacks let the caller act on the final-amount row and on
 * taps on an info icon. Tapping an info icon builds description text that can include a clickable
 * "learn more" link routed through DeepLinkHelper.
 */
package com.veltevik.kaodimuserapp.v2.ui.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

object PaymentBreakdownUtils {

    /**
     * These item_id values select the special handling below. An id that matches none of them gets
     * no icon and no breakdown link from this code, so the layout's defaults stay.
     */
    private const val SURCHARGE_AMOUNT = "surcharge_amount"
    private const val REBATE_AMOUNT = "rebate_amount"
    private const val FINAL_AMOUNT = "final_amount"

    fun loadPaymentDetails(
        context: Context,
        layoutRes: Int,
        parentView: ViewGroup,
        paymentObjects: List<PaymentBreakdown>,
        dictionaryRepository: DictionaryRepository,
        onFinalAmountShow: (View) -> Unit,
        onFinalAmountClicked: (String) -> Unit,
        onInfoClicked: (View, SpannableStringBuilder) -> Unit
    ) {
        // Clearing first means a repeat call replaces the rows rather than appending duplicates.
        // An empty list leaves the parent empty.
        parentView.removeAllViews()

        // Inflating with attachToRoot false lets the parent's layout params apply while the row is
        // added only after binding, at the end of the loop.
        paymentObjects.indices.forEach { index ->
            val itemView = LayoutInflater.from(context).inflate(
                layoutRes,
                parentView,
                false
            )


            itemView.findViewById<TextView>(R.id.tvBreakdown).apply {
                text = dictionaryRepository.getString("view_breakdown")
            }
            itemView.findViewById<TextView>(R.id.tvPaymentLabel).apply {
                text = paymentObjects[index].item_label
            }
            itemView.findViewById<TextView>(R.id.tvPaymentPrice).apply {
                text = paymentObjects[index].item_amount_text
            }
            val paymentInfo = paymentObjects[index].item_info

            // The icon's visibility uses the same null test as the listener below, so a shown icon
            // always has a listener.
            itemView.findViewById<ImageView>(R.id.ivPaymentInfo).visibility =
                if (paymentObjects[index].item_info != null) View.VISIBLE else View.GONE

            // A null, empty or whitespace-only sublabel hides the subtext view.
            itemView.findViewById<TextView>(R.id.tvPaymentSubtext).visibility =
                if (!paymentObjects[index].item_sublabel.isNullOrBlank()) View.VISIBLE else View.GONE

            itemView.findViewById<TextView>(R.id.tvPaymentSubtext).text =
                paymentObjects[index].item_sublabel

            // Each row is freshly inflated, so the icon is only ever made visible here and never
            // needs resetting for a reused view.
            if (paymentObjects[index].item_id == SURCHARGE_AMOUNT) {

                itemView.findViewById<ImageView>(R.id.ivPaymentIcon).visibility = View.VISIBLE

                BindingAdapters.setImageResource(itemView.findViewById<ImageView>(R.id.ivPaymentIcon), R.drawable.surcharge_animated)

            }

            if (paymentObjects[index].item_id == REBATE_AMOUNT) {
                itemView.findViewById<ImageView>(R.id.ivPaymentIcon).visibility = View.VISIBLE

                BindingAdapters.setImageResource(itemView.findViewById<ImageView>(R.id.ivPaymentIcon), R.drawable.rebatable_animated)

            }

            // onFinalAmountShow gets the link view before the row is attached to the parent,
            // because addView runs at the loop's end.
            if (paymentObjects[index].item_id == FINAL_AMOUNT) {

                itemView.findViewById<LinearLayout>(R.id.llViewBreakdown).visibility =
                    View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.llViewBreakdown).setOnClickListener {
                    onFinalAmountClicked(paymentObjects[index].item_amount_text)
                }
                onFinalAmountShow(itemView.findViewById<LinearLayout>(R.id.llViewBreakdown))


            }

            // The listener captures this item's paymentInfo and builds the text on each tap, not
            // ahead of time.
            if (paymentInfo != null) {
                itemView.findViewById<ImageView>(R.id.ivPaymentInfo).setOnClickListener {

                    val ssBuilder = SpannableStringBuilder()
                    // The trailing space separates the description from the appended link caption.
                    ssBuilder.append("${paymentInfo.description} ")

                    // The link is added only when both URLs are non-blank; otherwise the popup
                    // text is the description alone. For the same reason, the empty-string
                    // fallbacks below are never used.
                    if (!paymentInfo.deeplink_url.isNullOrBlank() && !paymentInfo.web_url.isNullOrBlank()) {

                        val learnMoreString = dictionaryRepository.getString("learn_more")

                        ssBuilder.append(learnMoreString)


                        // indexOf returns the first match. For a description "Fee" and a caption
                        // absent from it, the text is "Fee " plus the caption, so the span starts
                        // at 4.
                        val mIndexOfMoreWord: Int =
                            ssBuilder.indexOf(learnMoreString)

                        ssBuilder.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    DeepLinkHelper.getInstance()
                                        .checkDeepLinkViaInApp(
                                            paymentInfo.deeplink_url ?: "",
                                            paymentInfo.web_url ?: "",
                                            SharedPrefsUtils.isLoginDataExist(),
                                            SessionConfig.getCountryName(),
                                            "veltevik".contains("veltevik"),
                                            context,
                                            "",
                                            null
                                        )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)

                                    // The link is drawn in veltevik_blue with no underline.
                                    ds.isUnderlineText = false
                                    ds.color =
                                        ContextCompat.getColor(context, R.color.veltevik_blue)

                                }
                            },
                            mIndexOfMoreWord,
                            mIndexOfMoreWord + learnMoreString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // The caller receives the icon, for example as an anchor, and the text. A
                    // ClickableSpan only responds to taps if the TextView showing it has a
                    // movement method such as LinkMovementMethod.
                    onInfoClicked(itemView.findViewById<ImageView>(R.id.ivPaymentInfo), ssBuilder)

                }

            }

            // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
            // on an unrecognised string. A null color keeps the layout's text color.
            if (paymentObjects[index].color != null) {
                itemView.findViewById<TextView>(R.id.tvPaymentPrice)
                    .setTextColor(Color.parseColor(paymentObjects[index].color))
            }

            parentView.addView(itemView)
        }

        // The layout pass is requested once, after every row has been added.
        parentView.requestLayout()
    }
}
