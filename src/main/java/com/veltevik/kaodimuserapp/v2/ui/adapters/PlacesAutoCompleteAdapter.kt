/*
 * Lists place search results in a RecyclerView, followed by one attribution footer. The item count
 * is always models.size plus one, and getItemViewType treats the last position as the footer, so
 * an empty list shows only the footer. Result rows show name and address, with a divider under all
 * but the last result and a top margin on the first. Positions in listErrorPosition show the error
 * text in the brand colour in place of the address and ignore taps; taps on other rows go to the
 * Listener. The footer text depends on isGoogle.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.LocationModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import kotlinx.android.synthetic.main.item_places_cell.view.*
import kotlinx.android.synthetic.main.item_power_by_google_footer.view.*

class PlacesAutoCompleteAdapter(private val mContetx: Context, var models: List<LocationModel>, private val isGoogle:Boolean, private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Called with the tapped LocationModel and its row index.
    interface Listener {
        fun onLocationClicked(model: LocationModel, position: Int)
    }

    companion object {
        /**
         * View type ids; the code only needs the two values to differ.
         */
        private val TYPE_FOOTER = 3
        private val TYPE_LIST = 2
        val LAYOUT_PLACES_ITEM = R.layout.item_places_cell
        val LAYOUT_PLACES_FOOTER = R.layout.item_power_by_google_footer
    }

    var listener: Listener? = null
    // Row positions that show the error text and ignore taps. The adapter does not notify on
    // changes, so edits appear only when those rows are bound again.
    var listErrorPosition = ArrayList<Int>()
    // Text placed in the address slot of error rows.
    var error = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {

            TYPE_LIST -> {
                val view = layoutInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                holder = ListViewHolder(view)
            }
            TYPE_FOOTER -> {
                val view = layoutInflater.inflate(LAYOUT_PLACES_FOOTER, parent, false)
                holder = FooterViewHolder(view)
            }
        }

        // Any viewType other than the two constants leaves holder null and throws here.
        if (holder == null) {
            throw NullPointerException()
        } else {
            return holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_LIST -> {
                // List positions stop one before the footer, so position always indexes into
                // models.
                bindItemViewHolder(models[position], holder as ListViewHolder, position)
            }
            TYPE_FOOTER -> bindFooterViewHolder(holder as FooterViewHolder)
        }
    }

    private fun bindFooterViewHolder(viewHolder: FooterViewHolder) {
        viewHolder.itemView.tvPoweredBy.text = if (isGoogle) dictionaryRepository.getString("powered_by_google") else dictionaryRepository.getString("powered_by_huawei")
    }

    private fun bindItemViewHolder(model: LocationModel, viewHolder: ListViewHolder, position: Int) {
        // Both views are reset first because a recycled holder keeps the visibility from its last
        // row.
        viewHolder.itemView.viewLine.visibility = View.VISIBLE
        viewHolder.itemView.llTopMargin.visibility = View.GONE
        viewHolder.itemView.tvPlacesName.text = model.name
        viewHolder.itemView.tvPlacesAddress.text = model.address
        // With 3 models, position 2 is the last result and loses its divider, and position 3 is
        // the footer.
        if(position == models.size - 1) {
            viewHolder.itemView.viewLine.visibility = View.GONE
        }

        if(position == 0){
            viewHolder.itemView.llTopMargin.visibility = View.VISIBLE
        }

       // Text colour is set in both branches so a recycled error row does not keep the brand
       // colour.
       if(listErrorPosition.contains(position)) {
           viewHolder.itemView.tvPlacesAddress.text = error
           viewHolder.itemView.tvPlacesAddress.setTextColor(ContextCompat.getColor(mContetx, R.color.veltevik_brand))
       }  else
            viewHolder.itemView.tvPlacesAddress.setTextColor(ContextCompat.getColor(mContetx, R.color.text_lightgrey))

        // The error check runs at tap time, so positions added to the list after binding also
        // block the callback.
        viewHolder.itemView.setOnClickListener { if(!listErrorPosition.contains(position))
            listener?.onLocationClicked(model, position) }
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 models, itemCount is 5, so position 4 is the footer.
        return if (position == itemCount - 1)
            TYPE_FOOTER
        else
            TYPE_LIST

    }

    override fun getItemCount() = models.size + 1

    fun clearList(){
        // Only the footer remains after clearing, because the count stays models.size plus one.
        models = ArrayList<LocationModel>()
        notifyDataSetChanged()
    }

    class ListViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class FooterViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
