/*
 * Shows one row per StaffDocument, binding the whole document object to the row layout. The list
 * is a public property that is read on every bind and count. Row clicks report both the bound
 * position and the document to the optional listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemLayoutDocumentBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument

class DocumentsAdapter(var documents: MutableList<StaffDocument>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        var LAYOUT_ITEM = R.layout.item_layout_document
            private set
    }

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        var binding: ItemLayoutDocumentBinding = DataBindingUtil.inflate<ItemLayoutDocumentBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> bindItemViewHolder(holder, position)
        }
    }

    /**
     * Looks up the document by position, so position must be below documents.size.
     */
    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val model = documents[position]

        // Inside this block, setModel and setListener resolve against the row's binding.
        with(holder.binding) {
            setModel(model)
            // The position captured here is the one at bind time, so it is what the listener
            // receives even if rows shift before the click.
            setListener(View.OnClickListener {
                // The adapter's listener, not the binding's click listener
                this@DocumentsAdapter.listener?.onDocumentClicked(position, model)
            })
        }
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    interface Listener {
        fun onDocumentClicked(position: Int, model: StaffDocument)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemLayoutDocumentBinding

        /**
         * Stores the binding for bindItemViewHolder; the lateinit field is set only here.
         */
        constructor(binding: ItemLayoutDocumentBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
