/*
 * Shows nearby places as a list framed by a fixed header row before the places and a footer row
 * after them. Every place row is offset by one position because of the header, so adapter position
 * p shows `placesLikelihoodList[p - 1]`. `listErrorPosition` is matched against those adapter
 * positions to mark rows as unavailable. Tapping a place row copies its name, address and
 * coordinates into a `SavedLocation` and opens the location picker through `Navigator`.
 */
package com.veltevik.messenger.adapters

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.veltevik.messenger.Navigator
import com.veltevik.messenger.R
import com.veltevik.messenger.models.SavedLocation
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class PlacesLocationAdapter(private val mActivity: Activity,
                            var placesLikelihoodList: List<PlaceLikelihood>,
                            var isValidateLocation: Boolean,
                            private val dictionaryRepository: DictionaryRepository)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mActivity)
    private val navigator = Navigator()
    /**
     * Holds adapter positions, which include the header offset: the first place is position 1, not
     * 0.
     */
    var listErrorPosition = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_LIST -> {
                val v = mInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                viewHolder = ListViewHolder(v)
            }
            TYPE_HEADER -> {
                val headerView = mInflater.inflate(LAYOUT_PLACES_HEADER, parent, false)
                viewHolder = HeaderViewHolder(headerView)
            }
            TYPE_FOOTER -> {
                val footerView = mInflater.inflate(LAYOUT_PLACES_FOOTER, parent, false)
                viewHolder = FooterViewHolder(footerView)
            }
        }
        // Only the header, list and footer types are handled above, so any other view type throws
        // here.
        if (viewHolder == null) {
            throw NullPointerException()
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_HEADER -> {
                val headerHolder = holder as HeaderViewHolder
                bindHeaderViewHolder(headerHolder)
            }
            TYPE_LIST -> {
                val itemHolder = holder as ListViewHolder
                // position 0 is the header row
                val place = placesLikelihoodList[position - 1].place
                // The adapter position, not the list index, is passed on, so the error and divider
                // checks below compare against adapter positions.
                bindItemViewHolder(place, itemHolder, position)
            }
            TYPE_FOOTER -> {
                bindFooterViewHolder()
            }
        }
    }

    /**
     * The footer has no per-row data, so its inflated layout is shown as defined.
     */
    private fun bindFooterViewHolder() {
    }

    private fun bindHeaderViewHolder(viewHolder: HeaderViewHolder) {
        with(viewHolder) {
            with(itemView) {
                findViewById<TextView>(R.id.tvNearby).apply {
                    text = dictionaryRepository.getString("kaomessenger_nearby")
                }

            }
        }
    }

    private fun bindItemViewHolder(place: Place, viewHolder: ListViewHolder, position: Int) {
        with(viewHolder) {
            with(itemView) {
                // Recycled rows may have had the divider hidden, so it is made visible again
                // before the last-row check below.
                findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPlacesName).text = place.name
                findViewById<TextView>(R.id.tvPlacesAddress).text = place.address

                // Unlike the other bound fields, the address text and its colour are set on both
                // branches, so a recycled row never keeps another row's error styling.
                if (listErrorPosition.contains(position)) {
                    findViewById<TextView>(R.id.tvPlacesAddress).text = dictionaryRepository.getString("kaomessenger_location_not_available")
                    findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(ContextCompat.getColor(mActivity, R.color.messenger_veltevik_red))
                } else {
                    findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(ContextCompat.getColor(mActivity, R.color.messenger_text_lightgrey))
                }

                // The last place sits at adapter position `size` because of the header. For
                // example, with 2 places the divider is hidden at position 2, and position 3 is
                // the footer.
                if (position == placesLikelihoodList.size) {
                    findViewById<View>(R.id.viewLine).visibility = View.GONE
                }

                setOnClickListener({ _ ->
                    var bundle: Bundle? = null
                    val location = SavedLocation()
                    // The bundle is only built when the place has coordinates; otherwise the
                    // picker is opened with a null bundle and no prefilled location.
                    if (place.latLng != null) {
                        bundle = Bundle()
                        location.lat = place.latLng!!.latitude
                        location.lng = place.latLng!!.longitude
                        location.full_address = place.address
                        location.location_name = place.name
                        bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, location)
                    }
                    navigator.navigateToLocationPicker(mActivity, null, bundle)
                })
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 ->
                TYPE_HEADER
            // The header test runs first, so with an empty list position 0 is the header and
            // position 1, equal to itemCount - 1, is the footer.
            position == (itemCount - 1) ->
                TYPE_FOOTER
            else -> TYPE_LIST
        }
    }

    // places plus a header and a footer row
    override fun getItemCount(): Int {
        // For example, 2 places give a count of 4: position 0 is the header, 1 and 2 are places at
        // list indices 0 and 1, and 3 is the footer.
        return placesLikelihoodList.size + 2
    }

    class ListViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class FooterViewHolder(v: View) : RecyclerView.ViewHolder(v)
    companion object {
        val LAYOUT_PLACES_ITEM = R.layout.item_places_cell_messenger
        val LAYOUT_PLACES_HEADER = R.layout.item_header_nearby_places_messenger
        val LAYOUT_PLACES_FOOTER = R.layout.item_power_by_google_footer_messenger

        private val TYPE_HEADER = 1
        private val TYPE_LIST = 2
        private val TYPE_FOOTER = 3
    }
}
