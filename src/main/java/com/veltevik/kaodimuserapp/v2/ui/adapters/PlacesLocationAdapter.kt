/*
 * Shows saved locations in a RecyclerView between a header row and a footer row, and turns a tap
 * on a location into the action picked by validationType. Position 0 is the header, the last
 * position is the footer, and each position between them maps to list index position minus one.
 * Callers fill listErrorPosition and error to mark rows that failed; those rows show the error
 * text instead of the address and ignore taps. Taps go back to the hosting fragment, which is cast
 * to LocationPickerFragment in the service area, distance and map cases.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class PlacesLocationAdapter(
    private val fragment: Fragment,
    var placesLikelihoodList: List<SavedLocation>,
    var validationType: LocationPickerActivity.ValidationType,
    var bottomSheetInterface: LocationPickerFragment.LocationPickerBottomSheetInterface?,
    private val dictionaryRepository: DictionaryRepository
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The !! throws if the adapter is built before the fragment is attached to a context.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(fragment.context!!)
    var positionToShowError = -1
    /**
     * Holds adapter positions, not list indices, so the first location is 1 here, since the header
     * takes position 0.
     */
    var listErrorPosition: ArrayList<Int> = arrayListOf()
    /**
     * One message shared by every row in listErrorPosition.
     */
    var error = ""

    private val navigator: Navigator = ServiceLocator.provideNavigator()

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_LIST = 2
        private const val TYPE_FOOTER = 3

        val LAYOUT_PLACES_ITEM = R.layout.item_places_cell
        val LAYOUT_PLACES_HEADER = R.layout.item_header_nearby_places
        val LAYOUT_PLACES_FOOTER = R.layout.item_power_by_google_footer
    }

    /* View holders */
    class PlacesViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class PlacesHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class PlacesFooterViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_HEADER -> {
                val viewHeader = mInflater.inflate(LAYOUT_PLACES_HEADER, parent, false)
                viewHolder = PlacesHeaderViewHolder(viewHeader)

            }
            TYPE_LIST -> {
                val viewList = mInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                viewHolder = PlacesViewHolder(viewList)
            }
            TYPE_FOOTER -> {
                val viewFooter = mInflater.inflate(LAYOUT_PLACES_FOOTER, parent, false)
                viewHolder = PlacesFooterViewHolder(viewFooter)
            }
        }
        /**
         * getItemViewType only returns the three handled types, so viewHolder is always set when
         * that method supplies the type.
         */
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                bindHeaderViewHolder(holder as PlacesHeaderViewHolder)
            }
            TYPE_LIST -> {
                // Subtracting one skips the header, so position 1 binds list index 0.
                bindItemViewHolder(placesLikelihoodList[position - 1], holder as PlacesViewHolder, position)
            }
            TYPE_FOOTER -> bindFooterViewHolder()
        }
    }

    private fun bindHeaderViewHolder(viewHolder: PlacesHeaderViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tvNearbyTitle).text =
            dictionaryRepository.getString("nearby")
    }

    /**
     * The footer layout is static, so it has nothing to bind.
     */
    private fun bindFooterViewHolder() {
    }

    private fun bindItemViewHolder(res: SavedLocation, viewHolder: PlacesViewHolder, position: Int) {
        // Holders are recycled, so the divider is made visible again in case this holder last
        // showed the final row, where it was hidden.
        viewHolder.itemView.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesName).text =
            res.location_name
        viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress).text =
            res.full_address

        // The check uses the adapter position, matching how listErrorPosition is filled.
        if (listErrorPosition.contains(position)) {
            viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress).text = error
            viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    R.color.veltevik_brand
                )
            )
        } else {
            // Resets the color, because a recycled holder may still carry the error color from an
            // earlier row.
            viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    R.color.text_lightgrey
                )
            )
        }

        // The last location sits at adapter position size, so with 3 locations the rows are 1 to 3
        // and the footer is 4. Row 3 loses its divider.
        if (position == placesLikelihoodList.size) {
            viewHolder.itemView.findViewById<View>(R.id.viewLine).visibility = View.GONE
        }

        // The listener captures res and position at bind time but reads listErrorPosition when
        // tapped, so a row marked as failed after binding still ignores taps.
        viewHolder.itemView.setOnClickListener {
            if (listErrorPosition.contains(position)) {
                //this location failed validation, do nothing
            } else {
                when (validationType) {
                    // Sends analytics, marks the source as nearby places, then asks the fragment
                    // for the question set for this location.
                    LocationPickerActivity.ValidationType.SERVICEAREA -> {
                        (fragment as LocationPickerFragment).sendAnalyticsSelectLocation(
                            res.id,
                            res.location_name ?: res.label_name ?: "",
                            "suggestions"
                        )
                        fragment.locationType = LocationPickerActivity.LocationType.NEARBYPLACES
                        fragment.getQuestionSet(res, position, false)
                    }
                    // Both distance types share one path, and the fragment checks the distance
                    // itself.
                    LocationPickerActivity.ValidationType.DISTANCEORIGIN,
                    LocationPickerActivity.ValidationType.DISTANCEDESTINATION -> {
                        (fragment as LocationPickerFragment).validateDistance(
                            res,
                            position,
                            LocationPickerActivity.LocationType.NEARBYPLACES
                        )

                    }
                    // Passes the tapped location to the map picker in a Bundle under
                    // SAVED_LOCATION_DETAILS. fragment.activity!! throws if the fragment is
                    // detached.
                    LocationPickerActivity.ValidationType.MAP -> {
                        Log.d("SAVEDLOCATION", "VALIDATION MAP")
                        (fragment as LocationPickerFragment).sendAnalyticsSelectLocation(
                            res.id,
                            res.location_name ?: res.label_name ?: "",
                            "suggestions"
                        )
                        val bundle = Bundle()
                        bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, res)
                        navigator.navigateToMapLocationPicker(fragment.activity!!,
                            null,
                            bundle)
                    }
                    // Stores the location in shared preferences, then closes the sheet. If
                    // bottomSheetInterface is null, the sheet is not dismissed.
                    LocationPickerActivity.ValidationType.SET_LOCATION -> {
                        SharedPrefsUtils.saveSetLocation(res)
                        bottomSheetInterface?.dismissBottomSheet()
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list, itemCount is 2, so position 0 is the header and position 1 is the
        // footer, and no list row is bound.
        if (position == 0) {
            return TYPE_HEADER
        } else if (position == itemCount - 1) {
            return TYPE_FOOTER
        } else {
            return TYPE_LIST
        }
    }

    override fun getItemCount(): Int {
        // Adds two for the header and footer rows around the locations.
        return placesLikelihoodList.size + 2
    }
}
