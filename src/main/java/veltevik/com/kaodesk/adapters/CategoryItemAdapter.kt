/*
 * Binds CategoryItemViewModel rows into a RecyclerView, each row getting the one click handler
 * passed in. Row data lives in the caller's own list, which clearData empties and add extends,
 * each followed by a full redraw since no finer change is reported.
 */
package veltevik.com.kaodesk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.databinding.ItemCategoryListItemBinding
import veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter
import veltevik.com.kaodesk.viewModels.CategoryItemViewModel

class CategoryItemAdapter(private val items: MutableList<CategoryItemViewModel>, val passedInterface: CategorySectionItemOnClickAdapter) : RecyclerView.Adapter<CategoryItemAdapter.ViewHolder>() {

    var categories = items
    val clickInterface = passedInterface
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemCategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Attached when a holder is made, not on each bind, as the handler never differs between
        // rows.
        binding.setAdapter(clickInterface)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories.get(position))
    }


    fun clearData() {
        categories.clear()
        notifyDataSetChanged()
    }

    fun add(items: MutableList<CategoryItemViewModel>) {
        categories.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemCategoryListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryItemViewModel) {
            binding.viewmodel = item;
            // Forces pending bindings now so a reused holder shows the new item at once.
            binding.executePendingBindings()
        }
    }

}
