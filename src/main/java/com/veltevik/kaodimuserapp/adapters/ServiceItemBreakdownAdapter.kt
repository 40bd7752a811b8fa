/*
 * Shows a list of ServiceItemModel entries in a RecyclerView, with one data-bound row per entry.
 * onCreateViewHolder inflates the row layout through DataBindingUtil and wraps the binding in an
 * ItemViewHolder. onBindViewHolder casts the holder back and sets the model at that position on
 * the binding. The public array is read on every bind and count, so assigning a new list does not
 * refresh the view by itself.
 */
package com.veltevik.kaodimuserapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemBreakdownBinding
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel

class ServiceItemBreakdownAdapter(var array: List<ServiceItemModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only holders built from a binding can be bound; a holder made with the View constructor
     * leaves binding unset, and reading it throws UninitializedPropertyAccessException.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemServiceItemBreakdownBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemServiceItemBreakdownBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    companion object {
        val LAYOUT_ITEM = R.layout.item_service_item_breakdown
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder and viewType is
        // ignored, so there is a single row type.
        bindItemViewHolder(holder as ItemViewHolder, position)
    }

    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val model = array[position]
        holder.binding.model = model
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val binding: ItemServiceItemBreakdownBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LAYOUT_ITEM,
                parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return array.size
    }


}
