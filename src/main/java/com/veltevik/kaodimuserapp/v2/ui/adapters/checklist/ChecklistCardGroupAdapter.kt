/*
 * Shows a vertical list of checklist cards, one per ItemChecklistGroup, and each card holds a
 * nested RecyclerView driven by a ChecklistCardAdapter. The init block turns the groups, in order,
 * into ChecklistCardModel entries that all start collapsed. These models are the adapter's only
 * state and are changed in place when a footer is tapped. Binding reuses any nested adapter a
 * recycled holder already carries and swaps in the model for the new position. It then installs a
 * listener that flips that model's isExpanded and rebinds the card, which makes the nested adapter
 * re-read its shown rows.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.checklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemChecklistCardBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.model.ChecklistCardModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class ChecklistCardGroupAdapter(itemChecklistGroups: ArrayList<ItemChecklistGroup>, private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This has no initializer and is assigned by the init block at the end of the class, before
     * any adapter method can run.
     */
    private var checklistCardGroupModels: MutableList<ChecklistCardModel>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // getItemViewType is not overridden, and RecyclerView's default returns 0, so every row
        // takes this branch.
        if (viewType == VIEW_TYPE_DEFAULT) {
            viewHolder = createItemItemViewHolder(parent)
        }
        return viewHolder!!
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = ViewHolder(DataBindingUtil.inflate<ItemChecklistCardBinding>(LayoutInflater.from(parent.context), R.layout.item_checklist_card, parent, false))
        // Each card gets its own LinearLayoutManager once, at creation, so binding only attaches
        // or refreshes the nested adapter.
        val manager = LinearLayoutManager(viewHolder.binding.rvCheckList.context)
        viewHolder.binding.rvCheckList.layoutManager = manager
        return viewHolder
    }

    override fun getItemCount(): Int {
        return checklistCardGroupModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_DEFAULT) {
            bindItemCheckListViewHolder(holder as ViewHolder, position)
        }
    }

    private fun bindItemCheckListViewHolder(viewHolder: ViewHolder, position: Int) {
        val recyclerView = viewHolder.binding.rvCheckList
        val model = checklistCardGroupModels[position]
        // On a holder's first bind, the nested adapter is created and nested scrolling is turned
        // off so the inner list does not scroll separately. Later binds of a recycled holder keep
        // that adapter, replace its model and redraw every inner row.
        if (viewHolder.checklistCardAdapter == null) {
            viewHolder.checklistCardAdapter = ChecklistCardAdapter(model, dictionaryRepository)
            recyclerView.adapter = viewHolder.checklistCardAdapter
            recyclerView.isNestedScrollingEnabled = false
        } else {
            viewHolder.checklistCardAdapter!!.model = model
            viewHolder.checklistCardAdapter!!.notifyDataSetChanged()
        }
        if (viewHolder.checklistCardAdapter != null) {
            // The listener is replaced on every bind so it matches the latest binding of this
            // holder. A tap toggles the model at position, and notifyItemChanged rebinds the card
            // through the else branch above, which redraws the footer text, chevron and shown
            // items.
            viewHolder.checklistCardAdapter!!.listener = object : ChecklistCardAdapter.Listener {
                override fun onShowMoreChecklistClicked() {
                    checklistCardGroupModels[position].isExpanded = !checklistCardGroupModels[position].isExpanded
                    notifyItemChanged(position)
                }
            }
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        /**
         * This is null until the first bind and stays with the holder afterwards, so a recycled
         * card reuses its nested adapter.
         */
        var checklistCardAdapter: ChecklistCardAdapter? = null

        lateinit var binding: ItemChecklistCardBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemChecklistCardBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    init {
        checklistCardGroupModels = ArrayList<ChecklistCardModel>()
        for (itemChecklistGroup in itemChecklistGroups) {
            // For example, two groups produce models at positions 0 and 1, both starting with
            // isExpanded set to false and taking the group's title and
            // question_set_checklist_tasks.
            checklistCardGroupModels.add(ChecklistCardModel(itemChecklistGroup.question_set_checklist_tasks, itemChecklistGroup.title, false))
        }
    }
}
