/*
 * Shows CategoriesAndSectionsViewModel rows in a RecyclerView through data binding, giving every
 * row the same click handler. The constructor's list is held by reference, so clearData and add
 * change that list itself before redrawing the whole view.
 */
package veltevik.com.kaodesk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.databinding.ItemCategorySectionBinding
import veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter
import veltevik.com.kaodesk.viewModels.CategoriesAndSectionsViewModel

class CategoriesSectionsAdapter(private val items: MutableList<CategoriesAndSectionsViewModel>, val passedInterface: CategorySectionItemOnClickAdapter) : RecyclerView.Adapter<CategoriesSectionsAdapter.ViewHolder>() {

    var categoriesAndSections = items
    val clickInterface = passedInterface
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemCategorySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per created holder, because the handler is the same for every row and rebinding
        // only has to swap the view model.
        binding.setAdapter(clickInterface)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoriesAndSections.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categoriesAndSections.get(position))
    }


    fun clearData() {
        categoriesAndSections.clear()
        notifyDataSetChanged()
    }

    fun add(items: MutableList<CategoriesAndSectionsViewModel>) {
        categoriesAndSections.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemCategorySectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoriesAndSectionsViewModel) {
            binding.viewmodel = item;
            // Applies the new view model now instead of on the next frame, so a recycled row never
            // briefly shows its old item.
            binding.executePendingBindings()
        }
    }

}
