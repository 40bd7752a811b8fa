/*
 * Shows image attachments in a RecyclerView, with an optional empty-message row and an optional
 * trailing loading row switched by the empty and loading flags. Item count and view types come
 * from models plus those two flags, so each flag setter refreshes the whole list. updateList
 * appends a page and reports only the inserted range, while refreshList swaps the whole backing
 * list. A tap on an image goes to listener with the attachment, the full list and the position
 * from its bind.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.component.AspectAwareImageView
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters

class CarouselAdapter(private var models: MutableList<Attachment>, private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener : Listener? = null
    /**
     * Returning early on an unchanged value avoids a full rebind when the same value is set again;
     * the empty setter below does the same.
     */
    var loading = false
        set(value) {
            if (field == value) return
            field = value

            notifyDataSetChanged()
        }
    var empty = false
        set(value) {
            if (field == value) return
            field = value

            notifyDataSetChanged()
        }

    companion object {
        const val TYPE_ITEM = 101
        const val TYPE_LOADING = 102
        const val TYPE_EMPTY = 103
    }

    /**
     * New rows start at the old size: with 5 models and 3 new ones, positions 5 to 7 are reported
     * as inserted. After refreshList, this appends into the list the caller passed in.
     */
    fun updateList(list: List<Attachment>){
        val previousSize = models.size
        models.addAll(list)
        notifyItemRangeInserted(previousSize, list.size)
    }

    fun refreshList(list: MutableList<Attachment>){
        models = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            TYPE_ITEM ->{
                val view = inflater.inflate(R.layout.itm_iamge_view_vertical, parent, false)
                ItemViewHolder(view)
            }
            TYPE_EMPTY -> {
                val view = inflater.inflate(R.layout.item_vendor_gallery_empty, parent, false)
                ItemEmptyHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_loading, parent, false)
                LoadingViewHolder(view)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ItemViewHolder){
            val model = models[position]
            BindingAdapters.setImageUri(holder.itemView.findViewById<AspectAwareImageView>(R.id.ivAtatchments), model.url)
            // The click handler keeps the model and position from this bind, not the holder's
            // current adapter position.
            holder.itemView.findViewById<AspectAwareImageView>(R.id.ivAtatchments).setOnClickListener {
                listener?.onAttachmentsClicked(model, models, position)
            }
        }
        else if(holder is ItemEmptyHolder){
            holder.itemView.findViewById<TextView>(R.id.tvVendorGalleryEmptyTitle)
                .text = dictionaryRepository.getString("no_photos_to_display")
        }
    }

    /**
     * Rows are the models, plus one if empty is set, plus one if loading is set: 0 models with
     * both flags set gives 2 rows, the empty row at 0 and the loading row at 1.
     */
    override fun getItemCount(): Int {
        var count = models.size
        if(empty) count+=1
        return if(loading) count+1 else count
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Loading is checked first so the last row stays the loading row; after that, while
            // empty is set, every other position reports TYPE_EMPTY.
            loading && position == itemCount-1 -> TYPE_LOADING
            empty -> TYPE_EMPTY
            else -> TYPE_ITEM
        }

    }

    class ItemViewHolder(view: View): RecyclerView.ViewHolder(view)
    class LoadingViewHolder(view: View): RecyclerView.ViewHolder(view)

    class ItemEmptyHolder(view: View): RecyclerView.ViewHolder(view)

    interface Listener {
        fun onAttachmentsClicked(model: Attachment, models: List<Attachment>, position: Int)
    }
}
