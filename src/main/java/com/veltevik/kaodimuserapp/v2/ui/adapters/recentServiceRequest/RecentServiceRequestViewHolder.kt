/*
 * Binds one recent service request to its row. It shows the status, service type name, formatted
 * request date and a text for the quote count, and it forwards a tap on the row to the given
 * callback together with the request's id. Text for the quote line comes from the dictionary
 * repository, not from Android string resources.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.recentServiceRequest

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.data.model.RecentServiceRequest
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter

class RecentServiceRequestViewHolder(itemView: View,
                                     private val dictionaryRepository: DictionaryRepository)
    : RecyclerView.ViewHolder(itemView) {
    /**
     * The layout's own status colours are saved once, when the holder is built. A recycled holder
     * that last showed an "ongoing" row can then go back to the default colours.
     */
    private val defaultStatusColors = itemView.findViewById<TextView>(R.id.tvStatus).textColors

    fun bindView(
        serviceRequest: RecentServiceRequest,
        passedInterface: SingleStringParamOnClickAdapter
    ) {
        itemView.findViewById<RelativeLayout>(R.id.rlItemKaodeskRequest)
            .setOnClickListener {
                // Only the request id reaches the callback, and the listener is replaced on each
                // bind so it always points at the request bound most recently.
                passedInterface.onClick(serviceRequest.id)
            }
        itemView.findViewById<TextView>(R.id.tvStatus).text = serviceRequest.status

        // The comparison ignores case, so "Ongoing" and "ONGOING" are also shown in green.
        if (serviceRequest.status.equals("ongoing",true)){
            itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(R.color.veltevik_green))
        } else {
            itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(defaultStatusColors)
        }
        itemView.findViewById<TextView>(R.id.tvRequestTitle).text = serviceRequest.service_type_name
        // requested_at is parsed with a pattern that has milliseconds and a numeric zone offset,
        // and it is displayed as day, short month name and four-digit year.
        itemView.findViewById<TextView>(R.id.tvRequestDate).text =
            DateFormatter.formatDateString(serviceRequest.requested_at,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "d MMM yyyy")
        // A count of 0 uses the no-quotes text. Any other count, such as 3, is passed as the
        // string "3" to the received_x_quotes entry.
        itemView.findViewById<TextView>(R.id.tvQuotesReceived).text =
            if (serviceRequest.current_quotation_count == 0) dictionaryRepository.getString("no_quotes_received")
            else dictionaryRepository.getString("received_x_quotes", serviceRequest.current_quotation_count.toString())
    }
}
