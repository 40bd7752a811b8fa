/*
 * Adapter for a vendor review list. Rows appear in this order: an optional header (title, sort
 * label, filter button), an optional rating summary, the reviews or a single empty row, an
 * optional loading shimmer, and an optional footer. The setters store row state and call
 * notifyDataSetChanged only when the value actually changes; updateList instead appends with a
 * range insert. getItemCount and getItemViewType derive row positions from the same flags, and
 * onBindViewHolder maps positions back to model indexes. Header and footer clicks are forwarded
 * through FilterListener and FooterListener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorReviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemVendorRatingBarBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorReviewEmptyBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorReviewFooterBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorReviewHeaderBinding
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileRatingFilterKeyModel
import com.veltevik.kaodimuserapp.v2.data.model.Rating
import com.veltevik.kaodimuserapp.v2.data.model.Review
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * models is the review list shown between the top rows and the loading or footer rows. updateList
 * appends to whatever list is currently held, and refreshList swaps in a new one.
 */
class VendorReviewsAdapter(
        protected var models: MutableList<Review>,
        private val dictionaryRepository: DictionaryRepository): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder builds a shimmer holder for
     * TYPE_LOADING and for any id it does not match.
     */
    companion object {
        const val TYPE_ITEM = 101
        const val TYPE_LOADING = 102
        const val TYPE_HEADER = 105
        const val TYPE_EMPTY = 108
        const val TYPE_FOOTER = 106
        const val TYPE_RATING = 107

        /**
         * Item and loading rows are inflated as plain views; header, footer, rating and empty rows
         * are inflated through DataBindingUtil so their holders keep a binding.
         */
        val LAYOUT_ITEM = R.layout.item_review_new
        val LAYOUT_LOADING = R.layout.item_review_new_shimmer
        val LAYOUT_HEADER = R.layout.item_vendor_review_header
        val LAYOUT_FOOTER = R.layout.item_vendor_review_footer
        val LAYOUT_RATING = R.layout.item_vendor_rating_bar
        val LAYOUT_EMPTY = R.layout.item_vendor_review_empty
    }

    /**
     * When true, one shimmer row is added just before the footer, or at the end if there is no
     * footer.
     */
    var loading = false
        set(value) {
            if (field == value) return

            field = value
            notifyDataSetChanged()
        }
    /**
     * first is the header title. second supplies shortFormId for the sort label and key for
     * choosing the empty-state text. third controls whether the filter button shows.
     */
    private var header: Triple<String, BusinessProfileRatingFilterKeyModel, Boolean>? = null
    /**
     * A null or empty footer text hides the footer row.
     */
    private var footer: String? = null
    private var rating: Rating? = null
    var footerListener: FooterListener? = null
    var filterListener: FilterListener? = null
    private var empty = false

    /**
     * The insert position counts the top rows before the appended reviews. With header and rating
     * set and 10 existing reviews, new items start at 10 + 1 + 1 = 12.
     */
    fun updateList(list: MutableList<Review>) {
        val previousPosition = models.size + (if (showHeader()) 1 else 0) + (if (showRating()) 1 else 0)
        models.addAll(list)
        notifyItemRangeInserted(previousPosition, list.size)
    }

    /**
     * Stores the caller's list itself, so later updateList calls append into that same object.
     */
    fun refreshList(list: MutableList<Review>) {
        this.models = list
        this.notifyDataSetChanged()
    }

    fun setEmpty(empty: Boolean) {
        if (this.empty == empty) return

        this.empty = empty
        this.notifyDataSetChanged()
    }

    private fun isEmpty() = empty

    /**
     * Triple compares its components with equals, so an equal header built anew skips the refresh.
     */
    fun setHeader(model: Triple<String, BusinessProfileRatingFilterKeyModel, Boolean>) {
        if (this.header == model) return

        this.header = model
        this.notifyDataSetChanged()
    }

    fun setFooter(footer: String) {
        if (this.footer == footer) return

        this.footer = footer
        this.notifyDataSetChanged()
    }

    fun setRating(rating: Rating) {
        if (this.rating == rating) return

        this.rating = rating
        this.notifyDataSetChanged()
    }

    private fun hasHeader() = this.header != null

    private fun hasFooter() = !this.footer.isNullOrEmpty()

    private fun hasRating() = this.rating != null

    private fun showFooter() = this.hasFooter()

    private fun showHeader() = this.hasHeader()

    private fun showRating() = this.hasRating()

    /**
     * Each optional row adds one. With 3 reviews, header, rating, loading and footer set, the
     * count is 3 + 4 = 7.
     */
    override fun getItemCount(): Int {
        var size = models.size
        if (isEmpty()) ++size
        if (showFooter()) ++size
        if (showHeader()) ++size
        if (showRating()) ++size
        if (loading) ++size
        return size
    }

    /**
     * The checks run in order: header and rating first, then footer and loading from the end. With
     * the 7-row example, the rows are 0 header, 1 rating, 2 to 4 items, 5 loading and 6 footer.
     * While empty is set, every position not claimed above is typed TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            showHeader() && position == 0 -> TYPE_HEADER
            showHeader() && showRating() && position == 1 -> TYPE_RATING
            !showHeader() && showRating() && position == 0 -> TYPE_RATING
            showFooter() && position == itemCount - 1 -> TYPE_FOOTER
            showFooter() && loading && position == itemCount - 2 -> TYPE_LOADING
            !showFooter() && loading && position == itemCount - 1 -> TYPE_LOADING
            isEmpty() -> TYPE_EMPTY
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> this.createItemViewHolder(parent)
            TYPE_HEADER -> this.createHeaderViewHolder(parent)
            TYPE_RATING -> this.createRatingViewHolder(parent)
            TYPE_FOOTER -> this.createFooterViewHolder(parent)
            TYPE_EMPTY -> this.createEmptyViewHolder(parent)
            else -> this.createLoadingViewHolder(parent)
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemReviewViewholder -> {
                // Skip the header and rating rows to get the index into models
                val pos = if (this.hasHeader()) position - 1 else position
                // With header and rating both shown, position 2 maps to models[0].
                val newPos = if (this.hasRating()) pos - 1 else pos
                // The second argument is the holder's adapter position minus one, computed
                // separately from newPos.
                viewHolder.bindView(models[newPos], viewHolder.adapterPosition - 1, dictionaryRepository)
            }
            is RatingViewHolder -> rating?.let { safeRating ->
                viewHolder.binding.apply {
                    // Shows the average to one decimal in the default locale, so 4.26 is shown as
                    // "4.3".
                    tvRatingAverage.text = String.format("%.1f", safeRating.rating_average)
                    rbRating.rating = safeRating.rating_average
                    tvNoOfRatings.text = safeRating.rating_count.toString()
                    // A count of zero or less switches the layout into its no-rating state.
                    this.setIsZeroRating(safeRating.rating_count <= 0)

                    this.tvNoRating.text = dictionaryRepository.getString("no_rating")
                    this.tvRatings.text = dictionaryRepository.getString("ratings_with_space")

                    this.tvFive.text = dictionaryRepository.getString("five_number")
                    this.tvFour.text = dictionaryRepository.getString("four_number")
                    this.tvThree.text = dictionaryRepository.getString("three_number")
                    this.tvTwo.text = dictionaryRepository.getString("two_number")
                    this.tvOne.text = dictionaryRepository.getString("one_number")

                    // Each group's bar is its share of the total, scaled to 100 and truncated. For
                    // example, 3 of 8 ratings gives 37.5, shown as 37. Groups whose rating_text is
                    // not "1" to "5" are ignored.
                    safeRating.rating_count_grouped.forEach {
                        when(it.rating_text) {
                            "5" -> pbFive.progress = ((it.count.toFloat() / safeRating.rating_count.toFloat()) * 100f).toInt()
                            "4" -> pbFour.progress = ((it.count.toFloat() / safeRating.rating_count.toFloat()) * 100f).toInt()
                            "3" -> pbThree.progress = ((it.count.toFloat() / safeRating.rating_count.toFloat()) * 100f).toInt()
                            "2" -> pbTwo.progress = ((it.count.toFloat() / safeRating.rating_count.toFloat()) * 100f).toInt()
                            "1" -> pbOne.progress = ((it.count.toFloat() / safeRating.rating_count.toFloat()) * 100f).toInt()
                        }
                    }
                }
            }
            is FooterViewHolder -> {
                viewHolder.binding.apply {
                    tvNumberReviews.text = footer
                    // footerListener is read at click time, so assigning it after binding still
                    // takes effect.
                    llAllReviews.setOnClickListener { footerListener?.onFooterClicked() }
                }
            }
            is HeaderViewHolder -> {
                viewHolder.binding.apply {
                    this.setTitle(header?.first ?: "")
                    // The sort label is set only when the filter key has a shortFormId, and that
                    // id is used as a dictionary key.
                    header?.second?.shortFormId?.let {
                        this.setSortBy(dictionaryRepository.getString(it))
                    }
                    // With no header, the filter button is hidden.
                    this.setShowFilter(header?.third ?: false)
                    // filterListener is read on each click, just like the footer listener.
                    this.setListener(View.OnClickListener {
                        filterListener?.onFilterClicked()
                    })
                }
            }
            is ItemEmptyViewHolder -> {
                viewHolder.binding.apply {
                    // No filter key selected means the vendor has no reviews at all. Otherwise the
                    // star-specific message is built with the translated short-form label as its
                    // argument.
                    if (header?.second?.key == null) {
                        setTitle(dictionaryRepository.getString("vendor_no_reviews"))
                    } else {
                        val shortForm = dictionaryRepository.getString(header?.second?.shortFormId ?: "")
                        setTitle(dictionaryRepository.getString("no_star_reviews", shortForm))
                    }
                }
            }
        }
    }

    private fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
                DataBindingUtil.inflate<ItemVendorReviewHeaderBinding>(LayoutInflater.from(parent.context), LAYOUT_HEADER, parent, false))
    }

    private fun createRatingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RatingViewHolder(
                DataBindingUtil.inflate<ItemVendorRatingBarBinding>(LayoutInflater.from(parent.context), LAYOUT_RATING, parent, false))
    }

    private fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FooterViewHolder(
                DataBindingUtil.inflate<ItemVendorReviewFooterBinding>(LayoutInflater.from(parent.context), LAYOUT_FOOTER, parent, false))
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemReviewViewholder(LayoutInflater
                            .from(parent.context)
                            .inflate(VendorReviewsAdapter.LAYOUT_ITEM, parent, false))
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemReviewShimmerViewholder(LayoutInflater
                            .from(parent.context)
                            .inflate(VendorReviewsAdapter.LAYOUT_LOADING, parent, false))
    }

    private fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemEmptyViewHolder(
                DataBindingUtil.inflate<ItemVendorReviewEmptyBinding>(LayoutInflater.from(parent.context), LAYOUT_EMPTY, parent, false)
        )
    }

    /**
     * The adapter only uses the binding constructor. The View-only constructor leaves binding
     * uninitialized, and reading it would throw. The header, footer and empty holders follow the
     * same pattern.
     */
    class RatingViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorRatingBarBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorRatingBarBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class HeaderViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorReviewHeaderBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorReviewHeaderBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class FooterViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorReviewFooterBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorReviewFooterBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemEmptyViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorReviewEmptyBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorReviewEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * Called when the header's click listener fires.
     */
    interface FilterListener {
        fun onFilterClicked()
    }

    /**
     * Called when the footer's all-reviews row is clicked.
     */
    interface FooterListener {
        fun onFooterClicked()
    }
}
