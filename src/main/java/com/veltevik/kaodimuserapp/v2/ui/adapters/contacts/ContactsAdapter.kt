/*
 * Feeds a RecyclerView with one contact row per ContactModel, using data binding to fill each row
 * with an image, a title and a description. The title and description text come from
 * DictionaryRepository at bind time. updateList appends to the list passed in at construction and
 * clearData empties it, so the caller's list changes too. Row clicks go to the optional listener,
 * which receives the row's model.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemContactBinding
import com.veltevik.kaodimuserapp.v2.data.model.ContactModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class ContactsAdapter(private var models: MutableList<ContactModel>,
                      private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Read when each row is inflated, and only the companion can reassign it.
         */
        var LAYOUT_ITEM = R.layout.item_contact
            private set
    }

    var listener: Listener? = null

    fun updateList(list: List<ContactModel>) {
        // The old size is read before addAll so it marks where the new rows begin: with 3 rows and
        // 2 added, rows 3 and 4 are announced as inserted.
        val positionStart = models.size
        models.addAll(list)
        notifyItemRangeInserted(positionStart, list.size)
    }

    fun clearData() {
        models.clear()
        // Every row is gone, so the whole list is redrawn rather than a range.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        var binding: ItemContactBinding = DataBindingUtil.inflate<ItemContactBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemContactBinding

        /**
         * Keeps the binding so onBindViewHolder can reach it; the lateinit field is set only
         * through this constructor.
         */
        constructor(binding: ItemContactBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val model = models[position]
                holder.binding.setImage(model.image)
                // Vendors and staff get different dictionary keys for the title.
                holder.binding.setTitle(if (model.isVendor) dictionaryRepository.getString("call_vendor")
                else dictionaryRepository.getString("call_staff"))
                // The contact's name is passed as an argument to the "call_x" entry.
                holder.binding.setDescription(dictionaryRepository.getString("call_x", model.name))
                // Shows the separator line on every row but the last: with 4 rows, rows 0 to 2
                // show it and row 3 does not.
                holder.binding.setIsViewLineVisible(position < itemCount - 1)
                // The model is captured at bind time, while listener is read at click time, so a
                // listener set after binding still fires and a null listener ignores the click.
                holder.binding.setListener(View.OnClickListener {
                    listener?.onContactsClicked(model)
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    interface Listener {
        fun onContactsClicked(model: ContactModel)
    }
}
