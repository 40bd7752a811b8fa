/*
 * Shows a multi-item question category as a list of header rows and item rows. Each entry in the
 * model's list supplies its own viewType, 0 for a header and 1 for an item. That number picks both
 * the holder that is created and the bind routine, which casts the entry to BaseQuestionHeader or
 * ItemQuestionCategoryModel. Tapping an item row forwards its id and label to the listener set
 * through setListener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.questionSet.multiItemQuestionAdpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemHeaderItemQuestionBinding
import com.veltevik.kaodimuserapp.databinding.ItemMultiItemQuestionBinding
import com.veltevik.kaodimuserapp.v2.data.model.question.BaseQuestionHeader
import com.veltevik.kaodimuserapp.v2.data.model.question.ItemQuestionCategoryModel
import com.veltevik.kaodimuserapp.v2.data.model.question.MultiItemQuestionCategoryModel

class MultiItemQuestionAdapter(private var model: MultiItemQuestionCategoryModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @LayoutRes
        val LAYOUT_ITEM = R.layout.item_multi_item_question

        @LayoutRes
        val LAYOUT_HEADER = R.layout.item_header_item_question
    }

    interface MultiItemQuestionListener {
        fun getServiceItemForCategory(label: String, title: String)
    }

    /**
     * Stays null until setListener is called, and until then the safe call ignores row taps.
     */
    private var listener: MultiItemQuestionListener? = null

    fun setListener(listener: MultiItemQuestionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var item: RecyclerView.ViewHolder? = null
        // View type 0 is the header, 1 is a question item
        when (viewType) {
            0 -> {
                item = createHeaderViewholder(parent)
            }
            1 -> {
                item = createItemViewholder(parent)
            }
        }
        // Any viewType other than 0 or 1 leaves item null, and the !! then throws.
        return item!!
    }

    /**
     * Swaps the backing model only; nothing here notifies the RecyclerView of the change.
     */
    fun updateModel(model: MultiItemQuestionCategoryModel) {
        this.model = model
    }

    private fun createItemViewholder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val itemBinding = DataBindingUtil.inflate<ItemMultiItemQuestionBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM,
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    private fun createHeaderViewholder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val itemBinding = DataBindingUtil.inflate<ItemHeaderItemQuestionBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_HEADER,
            parent,
            false
        )
        return HeaderViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = model.getListItem().size

    /**
     * Reads viewType straight from the model entry, so the model decides which layout each
     * position gets.
     */
    override fun getItemViewType(position: Int): Int {
        val listItem = model.getListItem()[position]
        return listItem.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                bindItemHeaderViewHolder(holder as HeaderViewHolder, position)
            }
            1 -> {
                bindItemQuestionViewHolder(holder as ItemViewHolder, position)
            }
        }
    }

    private fun bindItemQuestionViewHolder(holder: ItemViewHolder, position: Int) {
        // The cast holds only if every viewType 1 entry is an ItemQuestionCategoryModel; any other
        // type would throw ClassCastException.
        val item: ItemQuestionCategoryModel = model.getListItem()[position] as ItemQuestionCategoryModel
        holder.binding.model = item
        // True only for the final row, e.g. position 4 when there are 5 rows.
        holder.binding.lastItem = position == itemCount - 1

        holder.binding.rootLayout.setOnClickListener {
            // item_id is passed as the label argument and item_label_text as the title.
            listener?.getServiceItemForCategory(item.item_id, item.item_label_text)
        }
    }

    private fun bindItemHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val item: BaseQuestionHeader = model.getListItem()[position] as BaseQuestionHeader
        holder.binding.title = item.title
        holder.binding.helpText = item.helpText
    }

    /**
     * Only the binding constructor sets binding, so a holder made from a bare View would throw on
     * its first access to binding.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemMultiItemQuestionBinding

        constructor(view: View) : super(view) {}

        constructor(itemBinding: ItemMultiItemQuestionBinding) : this(itemBinding.root) {
            binding = itemBinding
        }
    }

    class HeaderViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemHeaderItemQuestionBinding

        constructor(view: View) : super(view) {}

        constructor(itemBinding: ItemHeaderItemQuestionBinding) : this(itemBinding.root) {
            binding = itemBinding
        }
    }
}
