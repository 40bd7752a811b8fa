/*
 * Shows cross-sell service-type cards from a list fixed at construction, filling views with
 * findViewById instead of data binding. A card with a non-empty description is stretched to 90% of
 * the screen width. Otherwise its width goes back to the layout width captured when its holder was
 * created. A tap stores SP_CS_BANNER as both request and draft source in SharedPrefsUtils, then
 * calls the optional listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class CrossSellRecommendationsAdapter(private val models: List<ServiceTypeCramer>):
    RecyclerView.Adapter<CrossSellRecommendationsAdapter.ViewHolder>() {

    interface Listener {
        fun onCrossSellRecommendationClicked(model: ServiceTypeCramer)
    }

    /**
     * Stays null until setListener is called. A click before then still writes the source values
     * but notifies no one.
     */
    private var listener: Listener? = null
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_cross_sell_recommendation,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val model = models[position]
        holder.itemView.findViewById<TextView>(R.id.tvServiceTypeName).text = model.service_type_name
        holder.itemView.findViewById<TextView>(R.id.tvServiceTypeDescription).text = model.description
        BindingAdapters.setImageUri(holder.itemView.findViewById(R.id.ivServiceType), model.image)
        val mRlRecommendationParent: RelativeLayout= holder.itemView.findViewById(R.id.rlRecommendationParent)
        // A null description counts as empty, because null == true is false.
        if(model.description?.isNotEmpty() == true){
            val px = holder.itemView.context.resources.displayMetrics.widthPixels
            val layoutParams = mRlRecommendationParent.layoutParams
            // Example: a 1080-pixel-wide screen gives 1080 * 0.9 = 972.0, which is truncated to
            // 972 pixels.
            layoutParams.width = (px * 0.9).toInt()
            mRlRecommendationParent.layoutParams = layoutParams
        } else {
            val layoutParams = mRlRecommendationParent.layoutParams
            // The width must be reset here. A recycled holder may still carry the stretched width
            // from an earlier card that had a description.
            layoutParams.width = holder.defaultWidth
            mRlRecommendationParent.layoutParams = layoutParams
        }
        // Each bind replaces the previous click listener, so the click always uses this position's
        // model.
        mRlRecommendationParent.setOnClickListener {
            // Both source values are set before the listener runs.
            SharedPrefsUtils.run {
                requestSource = SP_CS_BANNER
                draftSrcCs = SP_CS_BANNER
            }
            listener?.onCrossSellRecommendationClicked(model)
        }
    }


    override fun getItemCount(): Int = models.size

    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * Read once when the holder is created, before any bind changes the width. It keeps the
         * layout's original value, which may be a constant such as MATCH_PARENT or WRAP_CONTENT
         * rather than pixels.
         */
        val defaultWidth: Int =
            convertView.findViewById<RelativeLayout>(R.id.rlRecommendationParent).layoutParams.width
    }
}
