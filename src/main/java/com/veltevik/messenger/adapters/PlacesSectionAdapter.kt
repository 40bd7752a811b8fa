/*
 * Shows nearby places and an optional saved-location row in one outer RecyclerView, and every row
 * inflates the same layout. The places row holds a nested RecyclerView and passes the whole
 * placesLikelihoodList to one shared PlacesLocationAdapter. The saved-location row is inflated but
 * never bound. getItemCount works out the row count from shouldShowSavedLocation and whether the
 * list is empty, and getItemViewType puts the saved row last. The list and both flags are public
 * vars, so changing them does not change the shown rows until the adapter is notified.
 */
package com.veltevik.messenger.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class PlacesSectionAdapter(private val mActivity: Activity,
                           var placesLikelihoodList: List<PlaceLikelihood>,
                           var shouldShowSavedLocation: Boolean,
                           var isValidateLocation: Boolean,
                           private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mActivity)
    /**
     * One nested adapter instance is shared by every bind. isValidateLocation is read only here,
     * at construction, so later changes to that var never reach it.
     */
    val placesLocationAdapter = PlacesLocationAdapter(mActivity, listOf(), isValidateLocation, dictionaryRepository)

    companion object {
        val LAYOUT_PLACES_ITEM = R.layout.item_neary_by_places_messenger

        private const val TYPE_LIST_PLACES = 1
        private const val TYPE_LIST_SAVED_LOCATION = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null

        when (viewType) {
            TYPE_LIST_PLACES -> {
                val view = mInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                holder = PlacesViewHolder(view)
            }
            TYPE_LIST_SAVED_LOCATION -> {
                val view = mInflater.inflate(LAYOUT_PLACES_ITEM, parent, false)
                holder = SavedLocationViewHolder(view)
            }
        }
        // A view type other than the two constants leaves holder null and throws. getItemViewType
        // only ever returns those two.
        if (holder==null) {
            throw NullPointerException()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Saved-location holders need no binding; only places rows are bound here.
        when (getItemViewType(position)) {
            TYPE_LIST_PLACES -> {
                bindItemViewHolder(this.placesLikelihoodList, holder as PlacesViewHolder, position)
            }
        }
    }

    private fun bindItemViewHolder(placesLikelihoodList: List<PlaceLikelihood>,
                                   viewHolder: PlacesViewHolder, positon: Int) {
        setNearByPlaces(placesLikelihoodList, viewHolder)
    }

    /**
     * Each bind builds a new vertical LinearLayoutManager and attaches the shared adapter to this
     * row's nearbyRecycler. notifyDataSetChanged then makes the nested list redraw with the list
     * passed in.
     */
    private fun setNearByPlaces(placesLikeHood: List<PlaceLikelihood>, viewHolder: PlacesViewHolder) {
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = RecyclerView.VERTICAL
        this.placesLocationAdapter.placesLikelihoodList = placesLikeHood
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).setHasFixedSize(true)
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).adapter = this.placesLocationAdapter
        viewHolder.itemView.findViewById<RecyclerView>(R.id.nearbyRecycler).layoutManager = manager
        this.placesLocationAdapter.notifyDataSetChanged()
    }


    /**
     * For example, saved location on with 3 places gives 2 rows: places at 0 and saved at 1. Saved
     * on with an empty list gives 1 row, the saved row, and saved off with an empty list gives 0.
     * The list size matters only as empty or not, because all places go into one row.
     */
    override fun getItemCount(): Int {
        return if(this.shouldShowSavedLocation && this.placesLikelihoodList.isEmpty()){
            1
        }else if(!this.shouldShowSavedLocation && !this.placesLikelihoodList.isEmpty()){
            1
        } else if(!this.shouldShowSavedLocation && this.placesLikelihoodList.isEmpty()) {
            0
        } else {
            2
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When the saved row is enabled, the last position is always the saved row. With itemCount
        // 1 and saved enabled, position 0 is the saved row, so no places row appears.
        return if (this.shouldShowSavedLocation && position == itemCount - 1) TYPE_LIST_SAVED_LOCATION else TYPE_LIST_PLACES
    }

    class SavedLocationViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class PlacesViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
