/*
 * Lists ArticleItemViewModel search results in a RecyclerView via data binding, with one click
 * handler shared by all rows. articleList is the constructor's list itself, so clearData and add
 * edit it in place and redraw everything; calling clearData then add swaps in a fresh result set.
 */
package veltevik.com.kaodesk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.databinding.ItemSearchArticlesBinding
import veltevik.com.kaodesk.utils.SearchArticlesOnClickAdapter
import veltevik.com.kaodesk.viewModels.ArticleItemViewModel

class SearchArticlesAdapter(private val items: MutableList<ArticleItemViewModel>, val passedInterface: SearchArticlesOnClickAdapter) : RecyclerView.Adapter<SearchArticlesAdapter.ViewHolder>() {

    var articleList = items
    val clickInterface = passedInterface
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemSearchArticlesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Given at creation because the same handler serves every row regardless of position.
        binding.setAdapter(clickInterface)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return articleList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(articleList.get(position))
    }


    fun clearData() {
        articleList.clear()
        notifyDataSetChanged()
    }

    fun add(items: MutableList<ArticleItemViewModel>) {
        articleList.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemSearchArticlesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ArticleItemViewModel) {
            binding.viewmodel = item;
            // Binds right away so a recycled row doesn't flash the previous article.
            binding.executePendingBindings()
        }
    }

}
