/*
 * Shows a list of location results with one footer row after the last result; the footer text
 * depends on `isGoogle`. `getItemViewType` decides each row's kind from its position alone, and
 * `onCreateViewHolder` and `onBindViewHolder` both follow that choice. `listErrorPosition` is
 * shared state between binding and clicks: listed rows show an unavailable message in red and
 * ignore taps. Every other row reports its `LocationModel` and position to `listener` when tapped.
 */
package com.veltevik.messenger.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.models.LocationModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class PlacesAutoCompleteAdapter(private val mContetx: Context,
                                var models: List<LocationModel>,
                                private val isGoogle: Boolean,
                                private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: Listener? = null
    /**
     * Holds adapter positions, which here equal indices into `models` because there is no leading
     * row. It is read both when binding and when a row is tapped, so a change only shows after
     * those rows are rebound.
     */
    var listErrorPosition = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_LIST -> {
                val v = inflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                viewHolder = ListViewHolder(v)
            }
            TYPE_FOOTER -> {
                val footerView = inflater.inflate(LAYOUT_PLACES_FOOTER, parent, false)

                viewHolder = FooterViewHolder(footerView)
            }
        }
        // Only the list and footer types are created here, so any other view type reaches this
        // check and throws.
        if (viewHolder == null) {
            throw NullPointerException()
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_LIST -> {
                val itemHolder = holder as ListViewHolder
                // The footer type is only given to position `models.size`, so this index is always
                // inside `models`.
                val model = models[position]
                bindItemViewHolder(model, itemHolder, position)
            }
            TYPE_FOOTER -> {
                val footerHolder = holder as FooterViewHolder
                bindFooterViewHolder(footerHolder)
            }
        }
    }


    private fun bindFooterViewHolder(viewHolder: FooterViewHolder) {
        with(viewHolder) {
            with(itemView) {
                findViewById<TextView>(R.id.tvPoweredBy).apply {
                    text = dictionaryRepository.getString(if (isGoogle) "kaomessenger_powered_by_google" else "kaomessenger_powered_by_huawei")
                }

            }
        }
    }

    private fun bindItemViewHolder(model: LocationModel, viewHolder: ListViewHolder, position: Int) {
        with(viewHolder) {
            with(itemView) {
                // Row views are recycled, so the divider and top margin are reset to their
                // defaults before the position rules below. Without this reset, a reused first row
                // would keep its top margin in another position.
                findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llTopMargin).visibility = View.GONE
                findViewById<TextView>(R.id.tvPlacesName).text = model.name
                findViewById<TextView>(R.id.tvPlacesAddress).text = model.address
                // For example, with 3 models the divider is hidden at position 2, the last result
                // just above the footer.
                if (position == models.size - 1) {
                    findViewById<View>(R.id.viewLine).visibility = View.GONE
                }
                if (position == 0) {
                    findViewById<LinearLayout>(R.id.llTopMargin).visibility = View.VISIBLE
                }

                if (listErrorPosition.contains(position)) {
                    findViewById<TextView>(R.id.tvPlacesAddress).text = dictionaryRepository.getString("kaomessenger_location_not_available")
                    findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(ContextCompat.getColor(mContetx, R.color.veltevik_red))
                } else {
                    findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(ContextCompat.getColor(mContetx, R.color.text_lightgrey))
                }
                // The position is captured at bind time, but the error list is checked at tap
                // time, so a position added later blocks taps even before rebinding.
                setOnClickListener {
                    if (!listErrorPosition.contains(position))
                        this@PlacesAutoCompleteAdapter.listener?.onLocationClicked(model, position)
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // For example, with 3 models the item count is 4, so positions 0 to 2 are results and
            // position 3 is the footer.
            position == itemCount - 1 ->
                TYPE_FOOTER
            else -> TYPE_LIST
        }
    }

    // one extra row for the footer
    override fun getItemCount(): Int {
        // With an empty `models` the count is 1, and that single row is the footer.
        return models.size + 1
    }

    class ListViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class FooterViewHolder(v: View) : RecyclerView.ViewHolder(v)
    companion object {
        val LAYOUT_PLACES_ITEM = R.layout.item_places_cell_messenger
        val LAYOUT_PLACES_FOOTER = R.layout.item_power_by_google_footer_messenger

        private const val TYPE_HEADER = 1
        private const val TYPE_LIST = 2
        private const val TYPE_FOOTER = 3
    }

    interface Listener {
        fun onLocationClicked(model: LocationModel, position: Int)
    }


}
