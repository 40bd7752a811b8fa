/*
 * Supplies the rows of a RecyclerView of saved locations in one of two layouts, chosen by
 * isPlacePicker. In picker mode, a header row sits at adapter position 0 and each saved location
 * follows one slot later. A tap on a location row is handed to the LocationPickerFragment, the
 * navigator or shared preferences, depending on validationType. Otherwise each saved location gets
 * a row, and a trailing "add new location" row follows when the list is not empty. getItemCount,
 * getItemViewType and getPosition must stay consistent, because together they map adapter
 * positions to list indices.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

/**
 * Tap handling reads validationType, savedLocationList and the two interfaces when the row is
 * bound or clicked. Because they are public vars, a new value reaches rows only on their next bind
 * or click.
 */
class SavedLocationAdapter(
    private val context: Context,
    private val activity: Activity,
    private val fragment: Fragment?,
    var savedLocationList: List<SavedLocation>,
    private val isPlacePicker: Boolean,
    var validationType: LocationPickerActivity.ValidationType,
    private val dictionaryRepository: DictionaryRepository,
    var locationPickerFragmentInterface: LocationPickerFragment.LocationPickerFragmentInterface?,
    var locationBottomSheetInterface: LocationPickerFragment.LocationPickerBottomSheetInterface?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var positionToShowError: Int = -1
    /**
     * Holds adapter positions, not list indices. In picker mode, list index i sits at position i +
     * 1. A position listed here shows error instead of its address, and taps on that row are
     * ignored.
     */
    var listErrorPosition: ArrayList<Int> = arrayListOf()
    /**
     * Text drawn in place of the address on rows flagged through listErrorPosition, or on the row
     * that matches an invalid stored set location.
     */
    var error: String = ""
    private val mInflater = LayoutInflater.from(context)
    private val navigator = ServiceLocator.provideNavigator()

    /**
     * The four TYPE_ values are the only results of getItemViewType, and each selects one layout
     * and holder class below.
     */
    companion object {
        private const val TYPE_LIST_PLACES = 1
        private const val TYPE_LIST_SAVED_LOCATION = 2
        private const val TYPE_LIST_ADD_NEW_LOCATION = 3
        private const val TYPE_LIST_SAVED_LOCATION_HEADER = 4
        // The layouts can be read from outside but are only reassigned inside the companion.
        var LAYOUT_PLACES_ITEM = R.layout.item_places_cell
            private set
        var LAYOUT_PLACES_SAVED_LOCATION = R.layout.item_saved_location_cells
            private set
        var LAYOUT_PLACES_ADD_NEW_LOCATION = R.layout.item_add_new_location_cells
            private set
        var LAYOUT_PLACES_SAVED_LOCATION_HEADER = R.layout.item_header_saved_locations
            private set
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_LIST_PLACES -> {
                val view = mInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                viewHolder = PlacesViewHolder(view)
            }
            TYPE_LIST_SAVED_LOCATION -> {
                val view = mInflater.inflate(LAYOUT_PLACES_SAVED_LOCATION, parent, false)
                viewHolder = SavedLocationViewHolder(view)
            }
            TYPE_LIST_ADD_NEW_LOCATION -> {
                val view = mInflater.inflate(LAYOUT_PLACES_ADD_NEW_LOCATION, parent, false)
                viewHolder = AddNewLocationViewHolder(view)
            }
            TYPE_LIST_SAVED_LOCATION_HEADER -> {
                val view = mInflater.inflate(LAYOUT_PLACES_SAVED_LOCATION_HEADER, parent, false)
                viewHolder = SavedLocationHeaderViewHolder(view)
            }
        }
        // Every value getItemViewType returns matches a branch above, so viewHolder is set before
        // this point.
        return viewHolder!!
    }

    /**
     * The two location types convert the adapter position into a list index with getPosition. The
     * header and add-new rows read nothing from the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_LIST_PLACES -> bindItemViewHolder(
                savedLocationList[getPosition(position)],
                holder as PlacesViewHolder, position
            )
            TYPE_LIST_SAVED_LOCATION -> bindItemSavedLocationViewHolder(
                savedLocationList[getPosition(position)],
                holder as SavedLocationViewHolder, position
            )
            TYPE_LIST_ADD_NEW_LOCATION -> bindItemAddNewLocationViewHolder(holder as AddNewLocationViewHolder)
            TYPE_LIST_SAVED_LOCATION_HEADER -> bindHeaderViewHolder(holder as SavedLocationHeaderViewHolder)
        }
    }

    /**
     * Fills one location row in picker mode. Holders are recycled, so every visibility, text
     * colour and icon is first reset and then set for this row. Otherwise state from a previous
     * row would leak in.
     */
    private fun bindItemViewHolder(
        savedLocation: SavedLocation,
        viewHolder: PlacesViewHolder,
        position: Int
    ) {

        // Read once per bind, so a set location saved later shows only after the row is rebound.
        val setLocation = SharedPrefsUtils.getSetLocation()
        viewHolder.itemView.findViewById<LinearLayout>(R.id.llTopMargin).visibility =
            View.GONE
        viewHolder.itemView.findViewById<View>(R.id.viewLine).visibility =
            View.VISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesName).text =
            LabelType.getLocalizedString(
                dictionaryRepository,
                savedLocation.label_name ?: ""
            )

        // Replaced by error just below when the row is flagged.
        viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress).text =
            savedLocation.full_address

        // The else branch restores the grey colour, because a recycled view may still carry the
        // error colour.
        if (listErrorPosition.contains(position)) {
            viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress).text =
                error
            viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress)
                .setTextColor(ContextCompat.getColor(context, R.color.veltevik_brand))
        } else
            viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress)
                .setTextColor(ContextCompat.getColor(context, R.color.text_lightgrey))

        // The icon is shown only for LANDED or HIGHRISE. Any other property_type shows no icon.
        viewHolder.itemView.findViewById<ImageView>(R.id.ivPlacesIcon).setImageDrawable(null)
        // Compared against the type string of each enum entry. A null or unknown property_type
        // leaves the image cleared above.
        if (savedLocation.property_type == PropertyType.LANDED.type)
            viewHolder.itemView.findViewById<ImageView>(R.id.ivPlacesIcon)
                .setImageResource(R.drawable.icon_mini_house)

        if (savedLocation.property_type == PropertyType.HIGHRISE.type)
            viewHolder.itemView.findViewById<ImageView>(R.id.ivPlacesIcon)
                .setImageResource(R.drawable.icon_mini_highrise)



        // Hides the divider under the final row. In picker mode, with three locations, itemCount
        // is 4 and the row at position 3 loses its line.
        if (position == itemCount - 1)
            viewHolder.itemView.findViewById<View>(R.id.viewLine).visibility =
                View.GONE

        if (position == 0)
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llTopMargin).visibility =
                View.VISIBLE

        /* checking map set location */
        if (setLocation != null && !setLocation.isLocationValid) {
            // Exact coordinate equality is used, so a location that differs from the stored one by
            // any amount keeps its normal address.
            if (savedLocation.lat == setLocation.lat && savedLocation.lng == setLocation.lng) {
                viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress).text =
                    error
                viewHolder.itemView.findViewById<TextView>(R.id.tvPlacesAddress)
                    .setTextColor(ContextCompat.getColor(context, R.color.veltevik_brand))
            }
        }

        // The listener captures position and savedLocation from this bind, so a click uses the
        // values from the last time the row was bound.
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Flagged rows ignore taps entirely, and no branch runs.
                if (!listErrorPosition.contains(position)) {
                    when (validationType) {
                        // The analytics event names the location by location_name, falls back to
                        // label_name, then to an empty string. locationType is set before
                        // getQuestionSet is called.
                        LocationPickerActivity.ValidationType.SERVICEAREA -> {
                            (fragment as LocationPickerFragment).sendAnalyticsSelectLocation(
                                savedLocation.id,
                                savedLocation.location_name ?: savedLocation.label_name ?: "",
                                "favourite"
                            )
                            fragment.locationType =
                                LocationPickerActivity.LocationType.SAVEDLOCATION

                            fragment.getQuestionSet(
                                savedLocation,
                                position, true
                            )
                        }
                        // Both distance modes go through the same validation and differ only in
                        // the validationType the fragment holds.
                        LocationPickerActivity.ValidationType.DISTANCEORIGIN,
                        LocationPickerActivity.ValidationType.DISTANCEDESTINATION -> {
                            (fragment as LocationPickerFragment).validateDistance(
                                savedLocation,
                                position, LocationPickerActivity.LocationType.SAVEDLOCATION
                            )
                        }
                        // Logs the same analytics event as SERVICEAREA, then opens the map picker
                        // with the fragment's hosting activity.
                        LocationPickerActivity.ValidationType.MAP -> {
                            (fragment as LocationPickerFragment).sendAnalyticsSelectLocation(
                                savedLocation.id,
                                savedLocation.location_name ?: savedLocation.label_name ?: "",
                                "favourite"
                            )
                            navigator.navigateToMapLocationPicker(
                                fragment.activity!!,
                                null,
                                null
                            )
                        }
                        // Saves the tapped location as the set location, then closes the bottom
                        // sheet when an interface was supplied.
                        LocationPickerActivity.ValidationType.SET_LOCATION -> {
                            SharedPrefsUtils.saveSetLocation(savedLocation)
                            locationBottomSheetInterface?.dismissBottomSheet()
                        }
                    }
                }
            }
        })
    }

    /**
     * Fills one row in list mode. Each optional text view is hidden when its value is null or
     * empty, and the primary badge shows only for isPrimary.
     */
    private fun bindItemSavedLocationViewHolder(
        savedLocation: SavedLocation,
        viewHolder: SavedLocationViewHolder,
        position: Int
    ) {
        // Reset first, because the holder may have been bound earlier at the first or last
        // position.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.llSavedLocationTopMargin).visibility =
            View.GONE
        viewHolder.itemView.findViewById<View>(R.id.viewLineSavedLocation).visibility =
            View.VISIBLE

        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationLabel).text =
            LabelType.getLocalizedString(
                dictionaryRepository,
                savedLocation.label_name ?: ""
            )
        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationPrimaryText).text =
            savedLocation.location_name
        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationSecondaryText).text =
            savedLocation.full_address
        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationPrimaryLocation).text =
            dictionaryRepository.getString("location_primary")
        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationPrimaryLocation).visibility =
            if (savedLocation.isPrimary) View.VISIBLE else View.GONE

        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationLabel).visibility =
            if (savedLocation.label_name != null && savedLocation.label_name!!.isNotEmpty()) View.VISIBLE else View.GONE

        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationPrimaryText).visibility =
            if (savedLocation.location_name != null && savedLocation.location_name!!.isNotEmpty())
                View.VISIBLE else View.GONE

        viewHolder.itemView.findViewById<TextView>(R.id.tvSavedLocationSecondaryText).visibility =
            if (savedLocation.full_address != null && savedLocation.full_address!!.isNotEmpty()) View.VISIBLE else View.GONE

        viewHolder.itemView.findViewById<TextView>(R.id.tvDetailsMissing).text =
            dictionaryRepository.getString("some_details_missing")

        // When is_complete is null, the view keeps whatever visibility it already had, from the
        // layout or from a previous bind.
        savedLocation.is_complete?.let {
            viewHolder.itemView.findViewById<TextView>(R.id.tvDetailsMissing).visibility =
                if (it)
                    View.GONE
                else
                    View.VISIBLE
        }


        // Cleared first so that a recycled row with another property_type shows no stale icon.
        viewHolder.itemView.findViewById<ImageView>(R.id.ivCellPlacesIcon).setImageDrawable(null)
        if (savedLocation.property_type ==  PropertyType.LANDED.type)
            viewHolder.itemView.findViewById<ImageView>(R.id.ivCellPlacesIcon)
                .setImageResource(R.drawable.icon_mini_house)

        if (savedLocation.property_type == PropertyType.HIGHRISE.type)
            viewHolder.itemView.findViewById<ImageView>(R.id.ivCellPlacesIcon)
                .setImageResource(R.drawable.icon_mini_highrise)

        // In list mode the final position is the add-new row, so this branch is reached only for a
        // location row that is also last.
        if (position == itemCount - 1)
            viewHolder.itemView.findViewById<View>(R.id.viewLineSavedLocation).visibility =
                View.GONE

        if (position == 0)
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llSavedLocationTopMargin).visibility =
                View.VISIBLE


        // Opens the edit screen with the whole SavedLocation passed as a Parcelable under
        // SAVED_LOCATION_DETAILS.
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, savedLocation)
                navigator.navigateToEditLocationDetails(activity, null, bundle)
            }
        })

    }

    /**
     * Fills the trailing action row and always shows its bottom margin.
     */
    private fun bindItemAddNewLocationViewHolder(viewHolder: AddNewLocationViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tvAddNewLocation).text =
            dictionaryRepository.getString("btn_add_new_location")
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val bundle = Bundle()
                // Opens the picker in MAP validation mode with the saved-location list hidden.
                // locationPickerFragmentInterface is passed on to the navigator.
                bundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, false)
                bundle.putParcelable(
                    Constants.PLACE_PICKER_VALIDATION_TYPE,
                    LocationPickerActivity.ValidationType.MAP
                )
                navigator.navigateToLocationPicker(
                    activity as AppCompatActivity,
                    null,
                    bundle,
                    locationPickerFragmentInterface
                )
            }
        }
        )
        viewHolder.itemView.findViewById<LinearLayout>(R.id.llBottomMargin).visibility =
            View.VISIBLE
    }

    /**
     * Only the title text is set, and the header row has no click handling.
     */
    private fun bindHeaderViewHolder(holder: SavedLocationHeaderViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.tvSavedLocationTitle).text =
            dictionaryRepository.getString("saved_locations")
    }

    /**
     * In picker mode, position 0 is the header and every later position is a place. Otherwise the
     * final position is the add-new row, unless it is position 0. With one location, itemCount is
     * 2: position 0 is the location and position 1 is add-new.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPlacePicker) {
            if (position == 0)
                TYPE_LIST_SAVED_LOCATION_HEADER
            else
                TYPE_LIST_PLACES
        } else if (position != 0 && position == itemCount - 1)
            TYPE_LIST_ADD_NEW_LOCATION
        else
            TYPE_LIST_SAVED_LOCATION
    }

    /**
     * Both modes add one extra row, either the header or the add-new row. With three locations the
     * count is 4. An empty list gives 1 in picker mode (header only) and 0 otherwise.
     */
    override fun getItemCount(): Int {
        return if (isPlacePicker) {
            savedLocationList.size + 1
        } else {
            // Keeps the add-new row off an empty list, which in turn keeps getItemViewType from
            // ever asking for it there.
            if (!savedLocationList.isEmpty())
                savedLocationList.size + 1
            else
                savedLocationList.size
        }
    }

    /**
     * Undoes the header offset in picker mode. For example, adapter position 3 becomes list index
     * 2. Called only for location rows, so the header's position 0 never becomes index -1.
     */
    private fun getPosition(position: Int): Int {
        return if (isPlacePicker) position - 1 else position
    }

    /**
     * Holders keep no view references, so each bind looks its views up again with findViewById.
     */
    class PlacesViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class SavedLocationViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class SavedLocationHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)
    class AddNewLocationViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
