/*
 * Lists recent service requests, with an optional last row that holds a shimmer footer used as a
 * loading placeholder. Whether that footer row exists depends on hideFooter. getItemCount can also
 * switch hideFooter on when the list size is not a multiple of 10. getItemViewType depends on
 * itemCount, so the footer is always the last position while it is shown. Callers add requests in
 * batches, clear them, or change the footer state, and each of these operations triggers a
 * refresh.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.recentServiceRequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.RecentServiceRequest
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter
import com.veltevik.kaodimuserapp.v2.utils.Constants

class RecentServiceRequestsAdapter(
    val passedInterface: SingleStringParamOnClickAdapter,
    private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, the footer row is left out of the count. Once getItemCount sets it, only
     * hideFooter(false) clears it again.
     */
    private var hideFooter = false
    /**
     * Passed to the shimmer row to start or stop its animation.
     */
    private var shouldShowFooter = false
    var serviceRequests = ArrayList<RecentServiceRequest>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when {
            viewType == Constants.RECENT_SERVICE_REQUEST -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_request_kaodesk, parent, false)

                viewHolder = RecentServiceRequestViewHolder(view, dictionaryRepository)
            }
            viewType == Constants.RECENT_SERVICE_REQUEST_SHIMMER -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_shimmer_kaodesk_service_request, parent, false)

                viewHolder = RecentServiceRequestShimmerViewHolder(view)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_request_kaodesk, parent, false)

                viewHolder = RecentServiceRequestViewHolder(view, dictionaryRepository)
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        // Footer rule: 10 items give a count of 11, with the footer at position 10. 13 items set
        // hideFooter and give a count of 13. An empty list gives 0 % 10 == 0, so the count is 1
        // and only the footer row is shown.
        if (serviceRequests.size % 10 != 0){
            hideFooter = true
        }

        return serviceRequests.size + if (hideFooter)  0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == Constants.RECENT_SERVICE_REQUEST) {
            val viewHolder = holder as RecentServiceRequestViewHolder
            // Request rows use the same position in serviceRequests, because the footer, when
            // present, comes after all of them.
            viewHolder.bindView(serviceRequests[position], passedInterface)
        }

        else if (viewType == Constants.RECENT_SERVICE_REQUEST_SHIMMER) {
            val viewHolder = holder as RecentServiceRequestShimmerViewHolder
            viewHolder.bindView(shouldShowFooter, hideFooter)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When the footer is hidden, every position is a request row.
        return if (!hideFooter && position == itemCount - 1) Constants.RECENT_SERVICE_REQUEST_SHIMMER else Constants.RECENT_SERVICE_REQUEST
    }

    fun clear(){
        serviceRequests.clear()
        notifyDataSetChanged()
    }

    fun addAllServiceRequests(array: ArrayList<RecentServiceRequest>) {
        serviceRequests.addAll(array)
        notifyDataSetChanged()
    }

    fun updateFooter(shouldShowFooter: Boolean) {
        this.shouldShowFooter = shouldShowFooter
        // Refreshes the last position, which is the footer row only while hideFooter is false.
        // Otherwise it refreshes the last request row.
        notifyItemChanged(itemCount - 1)
    }

    fun hideFooter(hideFooter: Boolean) {
        this.hideFooter = hideFooter
        // A full refresh is needed because this flag changes the item count by one.
        notifyDataSetChanged()
    }
}
