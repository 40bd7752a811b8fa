/*
 * Binds the card for an in-progress service request on top of the common binding from
 * ServiceRequestsAdapter. After the superclass fills the shared fields, it recolours the status
 * text and shows or hides the user name, quotation count, promo and sessions rows. It then sends
 * card clicks to the shared listener and hides the action button and session-status row. Each
 * optional row is set to either VISIBLE or GONE on every bind, so a recycled view holder keeps no
 * state from the previous request. User-facing text comes from DictionaryRepository keys.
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

/**
 * Keeps its own references to the context and dictionary so the override can resolve colours and
 * localized strings; the same two objects are also handed to the base adapter.
 */
class OngoingRequestsAdapter(private val mContext: Context,
                             private val dictionaryRepository: DictionaryRepository)
    : ServiceRequestsAdapter(mContext, dictionaryRepository) {


    /**
     * Expects request to be a ServiceRequest, since the cast below throws ClassCastException
     * otherwise. The super call comes first so the colours and visibilities set here override
     * whatever the base binding set.
     */
    override fun bindServiceRequestViewHolder(request: ServiceRequestCardInterface<*>, viewHolder: ServiceRequestViewHolder, position: Int) {
        super.bindServiceRequestViewHolder(request, viewHolder, position)

        val serviceRequest : ServiceRequest = request as ServiceRequest

        // The colour is reset to grey on every bind, and only the first alert message can switch
        // it to the brand colour. For example, a first alert of type "warning" gives the brand
        // colour, while a first alert of type "info" or no alerts keeps it grey.
        viewHolder.itemView.findViewById<TextView>(R.id.tvStatusMessage).setTextColor(mContext.resources.getColor(R.color.app_text_grey_dark))

        if(!serviceRequest.alert_messages.isEmpty() && serviceRequest.alert_messages[0].type != "info"){
            viewHolder.itemView.findViewById<TextView>(R.id.tvStatusMessage).setTextColor(mContext.resources.getColor(R.color.veltevik_brand))
        }

        if(serviceRequest.full_user_name != null && serviceRequest.full_user_name.isNotEmpty()){
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llUsername).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvUsername).text = serviceRequest.full_user_name
        }
        else{
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llUsername).visibility = View.GONE
        }

        // The quotation count shows only for the "compare" policy, matched case-insensitively. A
        // count of 0 hides it, 1 uses the singular key, and 2 or more use the plural key with the
        // count substituted; for example, 3 gives "numberofquotes_quotes" with "3".
        if (serviceRequest.policy_label.equals("compare", true)) {
            if (serviceRequest.current_quotation_count == 0) {
                viewHolder.itemView.findViewById<TextView>(R.id.tvQuotationCount).visibility = View.GONE
            } else if (serviceRequest.current_quotation_count == 1) {
                viewHolder.itemView.findViewById<TextView>(R.id.tvQuotationCount).text = dictionaryRepository.getString("numberofquotes_quote", serviceRequest.current_quotation_count.toString())
                viewHolder.itemView.findViewById<TextView>(R.id.tvQuotationCount).visibility = View.VISIBLE

            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.tvQuotationCount).text = dictionaryRepository.getString("numberofquotes_quotes", serviceRequest.current_quotation_count.toString())
                viewHolder.itemView.findViewById<TextView>(R.id.tvQuotationCount).visibility = View.VISIBLE

            }

        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tvQuotationCount).visibility = View.GONE
        }

        val promo = serviceRequest.request_details.promo
        // The promo row needs a non-null promo with a non-empty value_text; a null promo, null
        // text or empty text hides the row.
        if(promo != null && promo.value_text != null && promo.value_text!!.isNotEmpty()){
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPromo).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvPromoValue).text = promo.value_text
        }
        else{
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPromo).visibility = View.GONE
        }

        // Reports the original request object and the bound position to listener when one is set;
        // with no listener the click does nothing.
        viewHolder.itemView.findViewById<CardView>(R.id.cardView).setOnClickListener {
            listener?.onItemClicked(request, position)
        }

        /**** SESSION LOGIC****/

        if(!serviceRequest.has_sessions){
            // Requests without sessions hide the whole sessions row.
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.GONE
            Log.d("COUNTZ","MAX COUNT : ${serviceRequest.max_session_count} CURRENT COUNT : ${serviceRequest.session_order_seq}")
        }
        else if(serviceRequest.continuous){
            // Continuous requests show the interval text and "session N", where a null
            // session_order_seq prints as empty after the label.
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvSessionsIntervalText).text = serviceRequest.session_interval_type_text
            val sessionOrderSeq = if (serviceRequest.session_order_seq == null) "" else serviceRequest.session_order_seq.toString()
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvSessions).text = "${dictionaryRepository.getString("session")} $sessionOrderSeq"
        }
        else{
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.GONE
            // Non-continuous requests show "current/max sessions", with either null value printed
            // as empty; for example, seq 2 with a null max gives "2/ sessions".
            val currentSessionOrderSeq = if (serviceRequest.session_order_seq == null) "" else serviceRequest.session_order_seq.toString()
            val maxSessionCount = if (serviceRequest.max_session_count == null) "" else serviceRequest.max_session_count.toString()
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvSessions).text = "$currentSessionOrderSeq/$maxSessionCount ${dictionaryRepository.getString("sessions")}"
        }

        // Ongoing cards always end with the action button and session-status row hidden, whatever
        // the base binding set.
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnAction).visibility = View.GONE

        viewHolder.itemView.findViewById<LinearLayout>(R.id.llSessionStatus).visibility = View.GONE
    }
}
