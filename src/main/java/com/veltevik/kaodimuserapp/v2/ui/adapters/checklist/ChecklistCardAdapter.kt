/*
 * Renders one checklist card as a list of header, item and footer rows, all taken from
 * model.getChecklistItemForShow(). The viewType of each element picks the row kind. getItemCount,
 * getItemViewType and the bind methods all index that same list, so the count and the element at
 * each position must agree between calls. The footer's text and chevron depend on
 * model.isExpanded. A tap on the footer is only forwarded to listener, and this adapter never
 * changes isExpanded itself. The model is a var so an owner can swap in another card's model and
 * call notifyDataSetChanged.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.checklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemChecklistBinding
import com.veltevik.kaodimuserapp.databinding.ItemChecklistTitleBinding
import com.veltevik.kaodimuserapp.databinding.ItemShowAllItemsBinding
import com.veltevik.kaodimuserapp.models.BaseHeaderItem
import com.veltevik.kaodimuserapp.v2.data.model.ChecklistCardModel
import com.veltevik.kaodimuserapp.v2.data.model.ItemChecklist
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class ChecklistCardAdapter(var model: ChecklistCardModel, private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Footer taps are dropped while this is null. The click lambda reads the property when the tap
     * happens, so a listener assigned after binding still receives taps.
     */
    var listener: Listener? = null

    // View types: 0 = header, 1 = item, 2 = footer
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0, 1 or 2 leaves this null, and the !! below throws
        // NullPointerException.
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> viewHolder = createItemHeaderViewHolder(parent)
            1 -> viewHolder = createItemItemViewHolder(parent)
            2 -> viewHolder = createItemFooterViewHolder(parent)
        }
        return viewHolder!!
    }

    private fun createItemHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(DataBindingUtil.inflate<ItemChecklistTitleBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM_HEADER, parent, false))
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(DataBindingUtil.inflate<ItemChecklistBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM_ITEM, parent, false)!!)
    }

    private fun createItemFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FooterViewHolder(DataBindingUtil.inflate<ItemShowAllItemsBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM_FOOTER, parent, false)!!)
    }

    override fun getItemCount(): Int {
        // The list is fetched again on every call rather than cached, so the count always follows
        // the model's current state.
        return model.getChecklistItemForShow().size
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from each element itself, so a header, item or footer can appear at any
        // position the model chooses.
        return model.getChecklistItemForShow()[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the same element that chose the holder type in
        // onCreateViewHolder, which keeps each cast below matched to the holder that was created.
        when (getItemViewType(position)) {
            0 -> bindItemHeaderViewHolder(holder as HeaderViewHolder, position)
            1 -> bindItemItemViewHolder(holder as ItemViewHolder, position)
            2 -> bindItemFooterViewHolder(holder as FooterViewHolder, position)
        }
    }

    private fun bindItemItemViewHolder(viewHolder: ItemViewHolder, position: Int) {
        // The local model shadows the adapter's property, and the cast relies on every viewType 1
        // element being an ItemChecklist.
        val model = model.getChecklistItemForShow()[position] as ItemChecklist
        viewHolder.binding.title = model.text
    }

    private fun bindItemFooterViewHolder(viewHolder: FooterViewHolder, position: Int) {
        // A new OnClickListener is set on each bind, and it forwards to whatever listener is
        // current at click time.
        viewHolder.binding.listener = View.OnClickListener { listener?.onShowMoreChecklistClicked() }
        // When the card is expanded, the footer shows the show_less_items string with a left
        // chevron. Otherwise it shows show_all_items with a down chevron.
        viewHolder.binding.tvShowAllItems.text = dictionaryRepository.getString(if (model.isExpanded) "show_less_items" else "show_all_items")
        viewHolder.binding.ivExpandCollapse.setImageResource(if (model.isExpanded) R.drawable.ic_chev_blu_left else R.drawable.icon_chevron_link_down)
    }

    private fun bindItemHeaderViewHolder(viewHolder: HeaderViewHolder, position: Int) {
        // The cast relies on every viewType 0 element being a BaseHeaderItem.
        val model = model.getChecklistItemForShow()[position] as BaseHeaderItem
        viewHolder.binding.title = model.title
    }

    /**
     * ChecklistCardGroupAdapter implements this to toggle the card's isExpanded and rebind the
     * card.
     */
    interface Listener {
        fun onShowMoreChecklistClicked()
    }

    class ItemViewHolder : RecyclerView.ViewHolder {

        lateinit var binding: ItemChecklistBinding

        constructor(view: View) : super(view)

        /**
         * Only this constructor initializes binding, and all three creators in this adapter use
         * it.
         */
        constructor(binding: ItemChecklistBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class FooterViewHolder : RecyclerView.ViewHolder {

        lateinit var binding: ItemShowAllItemsBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemShowAllItemsBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class HeaderViewHolder : RecyclerView.ViewHolder {

        lateinit var binding: ItemChecklistTitleBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemChecklistTitleBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    companion object {
        /**
         * These layout IDs can be read from outside but can be reassigned only inside this class.
         */
        var LAYOUT_ITEM_ITEM = R.layout.item_checklist
            private set
        var LAYOUT_ITEM_FOOTER = R.layout.item_show_all_items
            private set
        var LAYOUT_ITEM_HEADER = R.layout.item_checklist_title
            private set
    }
}
