/*
 * Binds one card of a service-request history list by running the inherited ServiceRequestsAdapter
 * binding first and then adjusting the card's promo, user name, session and rebook views. Each
 * card holds a ServiceRequest that is read from its fields. A tap on the card goes to the
 * inherited listener. A tap on the action button goes to a separate RebookListener, which callers
 * register through setRebookListener. The listener can be set at any time, because it is read only
 * when a click happens.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestCardInterface
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class HistoryRequestsAdapter(
    private val mContext: Context,
    private val dictionaryRepository: DictionaryRepository
) : ServiceRequestsAdapter(mContext, dictionaryRepository) {

    /**
     * Stays null until setRebookListener is called, so rebook taps before that are ignored.
     */
    private var rebookListener: RebookListener? = null

    /**
     * Calls super first, so anything set here on the same views replaces what the base binding
     * set. Each view is set both ways (shown or gone), so a recycled holder never keeps the state
     * of an earlier row.
     */
    override fun bindServiceRequestViewHolder(
        request: ServiceRequestCardInterface<*>,
        viewHolder: ServiceRequestViewHolder,
        position: Int
    ) {
        super.bindServiceRequestViewHolder(request, viewHolder, position)

        // This cast throws ClassCastException if the list holds any other
        // ServiceRequestCardInterface implementation.
        val serviceRequest: ServiceRequest = request as ServiceRequest
        val promo = serviceRequest.request_details.promo
        // The promo row appears only when a promo exists and its value_text is not null or empty.
        if (promo != null && !promo.value_text.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPromo)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvPromoValue)!!.text = promo.value_text!!
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPromo)!!.visibility = View.GONE
        }
        if (!serviceRequest.full_user_name.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llUsername)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvUsername)!!.text = serviceRequest.full_user_name
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llUsername)!!.visibility = View.GONE
        }

        // The click passes the position captured when the row was bound.
        viewHolder.itemView.findViewById<CardView>(R.id.cardView).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener?.onItemClicked(request, position)
                }
            }
        )

        // There are three session layouts: no sessions hides the row, continuous requests show the
        // interval text plus "session N", and any other request shows "N/M" counts.
        if (!serviceRequest.has_sessions) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow)!!.visibility = View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow)!!.visibility = View.GONE
            Log.d(
                "COUNTZ",
                "MAX COUNT : " + serviceRequest.max_session_count + " CURRENT COUNT : " + serviceRequest.session_order_seq
            )
        } else if (serviceRequest.continuous) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvSessionsIntervalText)!!.text =
                serviceRequest.session_interval_type_text

            // A null session_order_seq gives an empty count, so the label becomes the "session"
            // string followed by a trailing space.
            val sessionCount =
                if (serviceRequest.session_order_seq != null) serviceRequest.session_order_seq.toString() else ""
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvSessions)!!.text =
                dictionaryRepository.getString("session") + " " + sessionCount
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow)!!.visibility = View.GONE
            // For example, seq 2 and max 5 give "2/5 " followed by the "sessions" string. A null
            // max gives "2/ ".
            val sessionCount =
                if (serviceRequest.session_order_seq != null) serviceRequest.session_order_seq.toString() else ""
            val maxSessionCount =
                if (serviceRequest.max_session_count != null) serviceRequest.max_session_count.toString() else ""
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvSessions)!!.text =
                "$sessionCount/$maxSessionCount ${dictionaryRepository.getString("sessions")}"
        }
        // The button label is set on every row, even when the button is then hidden.
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnAction)!!.text =
            dictionaryRepository.getString("request_this_service_again")
        // A rebookable request shows the button. Otherwise the status line shows
        // rebookable_disabled_reason instead.
        if (serviceRequest.rebookable) {
            viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnAction)!!.visibility = View.VISIBLE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionStatus).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnAction)!!.visibility = View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionStatus).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvHistoryStatus).text =
                 serviceRequest.rebookable_disabled_reason
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tvQuotationCount)!!.visibility = View.GONE
        // Passes the already-cast ServiceRequest, not the card interface, to the rebook callback.
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnAction)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                rebookListener?.onRebookClicked(serviceRequest, position)
            }
        })
    }

    /**
     * Replaces any earlier listener, so only one receiver is kept at a time.
     */
    fun setRebookListener(listener: RebookListener) {
        this.rebookListener = listener
    }

    interface RebookListener {
        fun onRebookClicked(serviceRequest: ServiceRequest, position: Int)
    }
}
