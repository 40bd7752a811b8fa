package com.veltevik.messenger.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.interfaces.BottomBarInterface
import com.veltevik.messenger.models.RecentRequestAction

/**
 * The bar under a customer's thread that offers the request's next step: pay ("final_payment",
 * "partial_payment") or review ("submit_review"). A tap on the bar takes that step.
 */
class RequestActionBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tvTitle = TextView(context)
    private val tvDescription = TextView(context)

    init {
        orientation = VERTICAL
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.messenger_veltevik_blue))
        tvDescription.setTextColor(ContextCompat.getColor(context, R.color.text_midgrey))
        addView(tvTitle)
        addView(tvDescription)
    }

    fun setRequestAction(requestAction: RecentRequestAction, bottomBarInterface: BottomBarInterface) {
        tvTitle.text = requestAction.title
        // A payment shows its amount; other steps show their description.
        tvDescription.text = requestAction.amount_text ?: requestAction.description
        setOnClickListener {
            when (requestAction.type) {
                "final_payment", "partial_payment" -> bottomBarInterface.goToPayment()
                "submit_review" -> bottomBarInterface.goToSubmitReview()
            }
        }
        visibility = VISIBLE
    }
}
