/*
 * Lists vendor search results in a RecyclerView, placing an optional header at position 0, then
 * one row per model, then an optional loading row, then an optional footer as the last row. When a
 * search-empty query is set, the header and footer are hidden and every non-loading position shows
 * the search-empty row instead of a vendor. The header, footer, query and loading setters each
 * trigger a full rebind, while updateList appends and notifies only the inserted range. Label and
 * empty-result text are looked up from dictionaryRepository at bind time.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemSearchEmptyBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorSearchBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorSearchFooterBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorSearchHeaderBinding
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class VendorSearchAdapter(private var models: MutableList<BusinessProfileSearchModel>, private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var title: String? = null
    private var searchEmptyQuery: String? = null
    private var footer: String? = null
    /**
     * Receives vendor taps; while it is null, taps are dropped.
     */
    var listener: Listener? = null
        set(value) {
            field = value
        }

    /**
     * Adds or removes the loading row just before the footer; the equality check skips a needless
     * full rebind.
     */
    var loading: Boolean = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

    /**
     * Inserted rows start after the existing models, shifted by one when a header is shown; for
     * example, 10 models plus a header put the first new row at position 11, which is still ahead
     * of any loading row or footer.
     */
    fun updateList(list: List<BusinessProfileSearchModel>) {
        val currentPos = models.size + if (shouldShowHeader()) 1 else 0
        models.addAll(list)
        notifyItemRangeInserted(currentPos, list.size)
    }

    /**
     * Keeps the caller's list object itself, so later updateList calls append into that same list.
     */
    fun refreshList(list: MutableList<BusinessProfileSearchModel>) {
        models = list
        notifyDataSetChanged()
    }

    /**
     * TYPE_LOADING also serves as the fallback in onCreateViewHolder for any unmatched type.
     */
    companion object {
        const val TYPE_ITEM = 101
        const val TYPE_LOADING = 102
        const val TYPE_EMPTY = 103
        const val TYPE_SEARCH_EMPTY = 104
        const val TYPE_HEADER = 105
        const val TYPE_FOOTER = 106

        /**
         * Layout ids are readable from outside but can be reassigned only inside the companion.
         */
        var LAYOUT_ITEM = R.layout.item_vendor_search
            private set
        var LAYOUT_LOADING = R.layout.item_loading
            private set
        var LAYOUT_SEARCH_EMPTY = R.layout.item_search_empty
            private set
        var LAYOUT_HEADER = R.layout.item_vendor_search_header
            private set
        var LAYOUT_FOOTER = R.layout.item_vendor_search_footer
            private set
    }

    /**
     * Unchanged titles return early so they cause no rebind.
     */
    fun setHeader(title: String) {
        if (this.title == title) return
        this.title = title
        notifyDataSetChanged()
    }

    fun setFooter(footer: String) {
        if (this.footer == footer) return
        this.footer = footer
        notifyDataSetChanged()
    }

    /**
     * A null or empty string counts as no header, and the same holds for the footer and the query
     * below.
     */
    val hasHeader: Boolean
        get() = !(title.isNullOrEmpty())

    val hasFooter: Boolean
        get() = !(footer.isNullOrEmpty())

    val searchEmpty: Boolean
        get() = !(searchEmptyQuery.isNullOrEmpty())

    /**
     * Passing null or an empty string ends the search-empty state, which brings the header and
     * footer back.
     */
    fun setSearchEmptyQuery(searchEmptyQuery: String?) {
        if (this.searchEmptyQuery == searchEmptyQuery) return
        this.searchEmptyQuery = searchEmptyQuery
        notifyDataSetChanged()
    }

    /**
     * The search-empty state takes priority over both footer and header.
     */
    private fun shouldShowFooter(): Boolean {
        return !searchEmpty && hasFooter
    }

    private fun shouldShowHeader(): Boolean {
        return !searchEmpty && hasHeader
    }

    /**
     * Counts the models plus one slot per extra row; for example, 5 models with a header, footer
     * and loading shown give 8.
     */
    override fun getItemCount(): Int {
        var additionalCount = 0
        if (searchEmpty) {
            additionalCount++
        }

        if (shouldShowFooter()) {
            additionalCount++
        }

        if (shouldShowHeader()) {
            additionalCount++
        }

        if (loading) {
            additionalCount++
        }
        return models.size + additionalCount
    }

    /**
     * Checks run in order: header first, then footer, then loading, which sits second to last when
     * a footer follows it and last otherwise. With itemCount 8 that means position 0 is the
     * header, 7 the footer, 6 loading and 1 to 5 vendors.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            shouldShowHeader() && position == 0 -> return TYPE_HEADER
            shouldShowFooter() && position == itemCount - 1 -> return TYPE_FOOTER
            else -> {
                return if ((shouldShowFooter() && loading && position == itemCount - 2) || (!shouldShowFooter() && loading && position == itemCount - 1)) {
                    TYPE_LOADING
                } else {
                    if (searchEmpty) TYPE_SEARCH_EMPTY else TYPE_ITEM
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> createItemViewHolder(parent)
            TYPE_SEARCH_EMPTY -> createSearchEmptyViewHolder(parent)
            TYPE_HEADER -> createHeaderViewHolder(parent)
            TYPE_FOOTER -> createFooterViewHolder(parent)
            else -> createLoadingViewHolder(parent)
        }
    }

    /**
     * Dispatches on the holder's class; loading holders have nothing to bind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            // When a header shows, adapter position 1 maps to models[0], one row behind, to step
            // past the header slot at position 0.
            val model = models[position - if (shouldShowHeader()) 1 else 0]
            // Looks the label up in the dictionary on every bind rather than caching it.
            viewHolder.binding.tvZeroRatingDescription.text = dictionaryRepository.getString("zero_rating_description")
            viewHolder.binding.model = model
            // Captures this row's model but reads listener only at tap time, so replacing the
            // listener affects rows that are already bound.
            viewHolder.binding.listener = View.OnClickListener {
                listener?.onVendorClicked(model)
            }
            return
        } else if (viewHolder is ItemSearchEmptyHolder) {
            // Uses the dictionary string as a format pattern, fills in the query (empty if null),
            // then renders the result as HTML.
            viewHolder.binding.tvSearchEmptyResult.text = Html.fromHtml(String.format(dictionaryRepository.getString("search_result_empty_text"), searchEmptyQuery
                    ?: ""))
            return
        } else if (viewHolder is HeaderViewHolder) {
            viewHolder.binding.model = title
        } else if (viewHolder is FooterViewHolder) {
            viewHolder.binding.model = footer
        }
    }


    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself.
     */
    private fun createSearchEmptyViewHolder(parent: ViewGroup): ItemSearchEmptyHolder {
        val binding = DataBindingUtil.inflate<ItemSearchEmptyBinding>(LayoutInflater.from(parent.context), LAYOUT_SEARCH_EMPTY, parent, false)
        return ItemSearchEmptyHolder(binding)
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val binding = DataBindingUtil.inflate<ItemVendorSearchHeaderBinding>(LayoutInflater.from(parent.context), LAYOUT_HEADER, parent, false)
        return HeaderViewHolder(binding)
    }

    private fun createFooterViewHolder(parent: ViewGroup): FooterViewHolder {
        val binding = DataBindingUtil.inflate<ItemVendorSearchFooterBinding>(LayoutInflater.from(parent.context), LAYOUT_FOOTER, parent, false)
        return FooterViewHolder(binding)
    }

    private fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemVendorSearchBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): ItemLoadingHolder {
        // The loading row is inflated as a plain view without data binding.
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT_LOADING, parent, false)
        return ItemLoadingHolder(view)
    }

    /**
     * binding is set only by the binding constructor; using the view-only constructor and then
     * reading binding throws, so the adapter creates every bound holder through the binding
     * constructor.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorSearchBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorSearchBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemSearchEmptyHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemSearchEmptyBinding
        constructor(view: View) : super(view)
        constructor(binding: ItemSearchEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemLoadingHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorSearchHeaderBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorSearchHeaderBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class FooterViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorSearchFooterBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorSearchFooterBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * Called with the model of the vendor row that was tapped.
     */
    interface Listener {
        fun onVendorClicked(businessProfile: BusinessProfileSearchModel)
    }
}
