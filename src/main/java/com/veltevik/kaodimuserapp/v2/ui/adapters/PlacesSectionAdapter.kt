/*
 * Builds a sectioned location-picker list with a current-location row, an optional saved-locations
 * section, a recent-location row and a nearby-places section. getItemViewType maps each position
 * to one of these row types, and getItemCount sizes the list from which lists are empty. The two
 * list sections each host a nested RecyclerView driven by a nested adapter that is created once
 * and handed the current list at bind time. The error text, its row position and the showLists
 * flag are shared across all binds. Clicks on the current-location and recent-location rows reach
 * the listener only while error is empty.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class PlacesSectionAdapter(private val fragment: Fragment, var placesLikelihoodList: List<SavedLocation>,
                           var savedLocationList: List<SavedLocation>, var shouldShowSavedLocation: Boolean,
                           var validationType: LocationPickerActivity.ValidationType,
                           var bottomSheetInterface: LocationPickerFragment.LocationPickerBottomSheetInterface?, private val dictionaryRepository: DictionaryRepository): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives clicks from the recent-location and current-location rows; while it is null, those
     * clicks do nothing.
     */
    var listener: Listener? = null
    /**
     * Snapshot of the stored set location, taken once in init; getItemViewType and getItemCount
     * use it to decide whether a recent-location row exists.
     */
    var recentLocation: SavedLocation? = null
    /**
     * When false, the nested recyclers in both list sections are hidden, but their rows still
     * count in getItemCount.
     */
    var showLists: Boolean = true
    /**
     * Adapter position whose row shows error instead of its normal text. The default 0 is the
     * current-location row, so setting only error = "x" turns row 0 into brand-coloured "x" and
     * disables it. A null value means no row shows the error.
     */
    var listErrorPosition: Int? = 0
    /**
     * An empty string means no error. Any non-empty value blocks recent and current clicks at
     * every position, not only at listErrorPosition.
     */
    var error: String = ""


    /**
     * Reused for every places-section bind; only its list is replaced.
     */
    val placesLocationAdapter: PlacesLocationAdapter
    private val mInflater: LayoutInflater = LayoutInflater.from(fragment.context)
    /**
     * Reused for every saved-section bind; only its list is replaced.
     */
    val savedLocationAdapter: SavedLocationAdapter


    /**
     * Requires the fragment to be attached: context!! and activity!! throw otherwise. Both nested
     * adapters start empty and get their data in setSavedLocation or setNearByPlaces.
     */
    init {
        recentLocation = SharedPrefsUtils.getSetLocation()
        placesLocationAdapter = PlacesLocationAdapter(fragment, listOf(), validationType, bottomSheetInterface, dictionaryRepository)
        savedLocationAdapter = SavedLocationAdapter(fragment.context!!, fragment.activity!!, fragment, listOf(), true, validationType, dictionaryRepository, null, bottomSheetInterface)
    }

    /**
     * The saved and places types share one layout that must contain nearbyRecycler. Any view type
     * other than the four constants leaves holder null and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_LIST_SAVED_LOCATION -> {
                val v = mInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                holder = SavedLocationViewHolder(v)
            }
            TYPE_LIST_PLACES -> {
                val v = mInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                holder = PlacesViewHolder(v)
            }
            TYPE_RECENT_LOCATION -> {
                val v = mInflater.inflate(LAYOUT_RECENT_LOCATION, parent, false)
                holder = RecentLocationViewHolder(v)
            }
            TYPE_LIST_CURRENT_LOCATION -> {
                val v = mInflater.inflate(LAYOUT_PLACES_CURRENT_LOCATION, parent, false)
                holder = CurrentLocationViewHolder(v)
            }

        }
        return holder ?: throw NullPointerException()
    }

    /**
     * Recomputes the type from position rather than reading holder.itemViewType, so the casts only
     * hold if the adapter state has not changed since the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_LIST_SAVED_LOCATION -> {
                bindItemSavedLocationViewHolder(savedLocationList, holder as SavedLocationViewHolder, position)
            }
            TYPE_LIST_PLACES -> {
                bindItemViewHolder(placesLikelihoodList, holder as PlacesViewHolder, position)
            }
            TYPE_RECENT_LOCATION -> {
                bindItemRecentLocationViewHolder(holder as RecentLocationViewHolder, position)
            }
            TYPE_LIST_CURRENT_LOCATION -> {
                bindItemCurrentLocationViewHolder(holder as CurrentLocationViewHolder, position)
            }
        }
    }


    private fun bindItemViewHolder(placesLikelihoodList: List<SavedLocation>, viewHolder: PlacesSectionAdapter.PlacesViewHolder, position: Int) {
        setNearByPlaces(placesLikelihoodList, viewHolder)
    }

    private fun bindItemSavedLocationViewHolder(savedLocationList: List<SavedLocation>, viewHolder: SavedLocationViewHolder, position: Int) {
        setSavedLocation(savedLocationList, viewHolder)
    }

    /**
     * The name falls back from label_name to location_name to street_name. An invalid location
     * shows the not-available text in brand colour and disables the row. Otherwise, an error at
     * this position replaces the address.
     */
    private fun bindItemRecentLocationViewHolder(viewHolder: RecentLocationViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        val tvRecent = itemView.findViewById<TextView>(R.id.tvRecentLocation)
        tvRecent.text = dictionaryRepository.getString("recent_location")
        // With no recent location, nothing on the row is bound and no click listener is set.
        if (recentLocation != null) {
            itemView.findViewById<TextView>(R.id.tvPlacesName).text = recentLocation!!.label_name
                    ?: recentLocation!!.location_name ?: recentLocation!!.street_name
            if (!recentLocation!!.isLocationValid) {
                itemView.findViewById<TextView>(R.id.tvPlacesAddress).text = dictionaryRepository.getString("location_not_available")
                itemView.findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(ContextCompat.getColor(fragment.context!!, R.color.veltevik_brand))
                itemView.isEnabled = false
            } else {
                itemView.findViewById<TextView>(R.id.tvPlacesAddress).text = recentLocation!!.full_address ?: ""
                val listErrorInt = listErrorPosition
                if (error.isNotEmpty() && listErrorInt != null && listErrorInt == position) {
                    itemView.findViewById<TextView>(R.id.tvPlacesAddress).text = error
                    itemView.findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(ContextCompat.getColor(fragment.context!!, R.color.veltevik_brand))
                    itemView.isEnabled = false
                } else {
                    itemView.findViewById<TextView>(R.id.tvPlacesAddress).setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_darkgrey))
                    itemView.isEnabled = true
                }
            }
            // The listener is set on the inner llRecentLocation layout, and it checks error again
            // at click time. The position passed on is the one captured at bind.
            itemView.findViewById<LinearLayout>(R.id.llRecentLocation).setOnClickListener {
                if (error.isEmpty()) {
                    listener?.onRecentLocationClicked(recentLocation!!, position)
                }
            }
        }
    }

    /**
     * Shows the error in place of the use-current-location label only when this row's position
     * matches listErrorPosition.
     */
    private fun bindItemCurrentLocationViewHolder(viewHolder: CurrentLocationViewHolder, position: Int) {
        if (error.isNotEmpty() && listErrorPosition != null && listErrorPosition == position) {
            viewHolder.itemView.findViewById<TextView>(R.id.tvCurrentLocation).text = error
            viewHolder.itemView.findViewById<TextView>(R.id.tvCurrentLocation).setTextColor(ContextCompat.getColor(fragment.context!!, R.color.veltevik_brand))
            viewHolder.itemView.isEnabled = false
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tvCurrentLocation).text = dictionaryRepository.getString("use_current_location")
            viewHolder.itemView.findViewById<TextView>(R.id.tvCurrentLocation).setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_darkgrey))
            viewHolder.itemView.isEnabled = true
        }
        viewHolder.itemView.setOnClickListener {
            if (error.isEmpty())
                listener?.onCurrentLocationClicked(position)
        }
    }

    /**
     * Rebinds every row, so both nested recyclers pick up the new visibility.
     */
    fun changeVisibility(visibility: Boolean) {
        showLists = visibility
        notifyDataSetChanged()
    }

    /**
     * A new LinearLayoutManager is attached on each bind. Unlike the places section, the saved
     * recycler stays visible even when its list is empty, as long as showLists is true.
     */
    private fun setSavedLocation(savedLocations: List<SavedLocation>, viewHolder: SavedLocationViewHolder) {
        val manager = LinearLayoutManager(fragment.context!!)
        manager.orientation = RecyclerView.VERTICAL
        if (showLists) {
            viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).visibility = View.GONE
        }

        savedLocationAdapter.savedLocationList = savedLocations
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).setHasFixedSize(true)
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).adapter = savedLocationAdapter
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).layoutManager = manager
        savedLocationAdapter.notifyDataSetChanged()
    }


    private fun setNearByPlaces(placesLikeHood: List<SavedLocation>, viewHolder: PlacesViewHolder) {
        val manager = LinearLayoutManager(fragment.context!!)
        manager.orientation = RecyclerView.VERTICAL
        // The places recycler is hidden if showLists is off or there are no places to show.
        if (showLists && placesLikeHood.isNotEmpty()) {
            viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).visibility = View.GONE
        }

        // The nested adapter reads this list when it is notified, so it must be assigned before
        // notifyDataSetChanged.
        placesLocationAdapter.placesLikelihoodList = placesLikeHood
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).setHasFixedSize(true)
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).adapter = placesLocationAdapter
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).layoutManager = manager
        placesLocationAdapter.notifyDataSetChanged()

    }

    /**
     * Row layout: 0 is always current location. 1 is the saved-location list when
     * shouldShowSavedLocation is set and savedLocationList is non-empty. The next row is the
     * recent location, unless the stored set location sits at 0.0, 0.0, in which case it falls
     * back to the places list. Rows after it are the places list.
     */
    override fun getItemViewType(position: Int): Int {
        // The first row is always the current-location entry
        if (position == 0) {
            return TYPE_LIST_CURRENT_LOCATION
        }
        if (shouldShowSavedLocation) {
            // Position 0 has already returned, so this matches position 1 only.
            if (savedLocationList.isNotEmpty() && position < 2) {
                return TYPE_LIST_SAVED_LOCATION
            }
        }
        // recentLocation is the init snapshot, but the 0.0, 0.0 test rereads prefs, so a later
        // prefs change can alter row types without changing recentLocation.
        if (recentLocation != null) {
            if (SharedPrefsUtils.getSetLocation()?.lat == 0.0 && SharedPrefsUtils.getSetLocation()?.lng == 0.0) {
                return TYPE_LIST_PLACES
            } else if (position == if (shouldShowSavedLocation && savedLocationList.isNotEmpty()) 2 else 1) {
                return TYPE_RECENT_LOCATION
            }
        }
        return TYPE_LIST_PLACES
    }

    /**
     * Worked cases: saved shown and non-empty, no places, recent set gives 3 (current, saved,
     * recent). The same without recent gives 2. Places present with no saved section gives 3.
     * Saved shown, both lists empty, recent null gives 1.
     */
    override fun getItemCount(): Int {
        if (shouldShowSavedLocation && savedLocationList.isNotEmpty() && placesLikelihoodList.isEmpty() && recentLocation != null) {
            return 3
        } else if (shouldShowSavedLocation && savedLocationList.isNotEmpty() && placesLikelihoodList.isEmpty()) {
            return 2
        } else if (!shouldShowSavedLocation && placesLikelihoodList.isNotEmpty() || shouldShowSavedLocation && savedLocationList.isEmpty() && placesLikelihoodList.isNotEmpty()) {
            return 3
        } else if (!shouldShowSavedLocation && placesLikelihoodList.isEmpty() || savedLocationList.isEmpty() && placesLikelihoodList.isEmpty() && recentLocation != null) {
            return 2
        } else if (!shouldShowSavedLocation && placesLikelihoodList.isEmpty() || savedLocationList.isEmpty() && placesLikelihoodList.isEmpty()) {
            return 1
        } else {
            // Reached only when the saved section is shown and both savedLocationList and
            // placesLikelihoodList are non-empty: current, saved, recent, places.
            return 4
        }

    }

    class PlacesViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class SavedLocationViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class CurrentLocationViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class RecentLocationViewHolder(v: View) : RecyclerView.ViewHolder(v)

  /**
   * Implemented by the host. adapterPosition is the position captured when the row was bound.
   */
  interface Listener {
        fun onRecentLocationClicked(location: SavedLocation, adapterPosition: Int)
        fun onCurrentLocationClicked(adapterPosition: Int)
    }

    companion object {
        /**
         * These ids only need to be distinct from each other, since onCreateViewHolder and
         * onBindViewHolder switch on them.
         */
        private const val TYPE_LIST_SAVED_LOCATION = 2
        private const val TYPE_LIST_PLACES = 1
        private const val TYPE_RECENT_LOCATION = 4
        private const val TYPE_LIST_CURRENT_LOCATION = 3

        /**
         * Shared by the saved and places sections; it must contain nearbyRecycler.
         */
        val LAYOUT_PLACES_ITEM = R.layout.item_nearyby_places
        val LAYOUT_RECENT_LOCATION = R.layout.item_recent_location
        val LAYOUT_PLACES_CURRENT_LOCATION = R.layout.item_current_location
    }

}
