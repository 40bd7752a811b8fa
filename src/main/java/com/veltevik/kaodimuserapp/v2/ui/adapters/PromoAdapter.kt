/*
 * Feeds a RecyclerView with promo cards and, while a load is in progress, one extra footer row
 * showing a loading layout. The loading flag drives getItemCount and getItemViewType together, so
 * the footer always sits at the last position. onCreateViewHolder maps view type 1 to a data-bound
 * promo card and view type 2 to the footer. Callers append pages with updateData, swap the whole
 * list with replaceData, and show or hide the footer with setLoading. Card taps and redeem taps go
 * to the optional listener along with the bound Promo.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPromoBinding
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PromoAdapter(
        private var models: MutableList<Promo>,
        private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, the adapter reports one extra row after the promos for the loading footer.
     */
    private var loading = false

    companion object {
        val LAYOUT_ITEM = R.layout.item_promo
        val LAYOUT_FOOTER = R.layout.footer_loading_item
    }

    /**
     * Read when a tap happens, so a listener set after binding still receives taps; taps are
     * dropped while it is null.
     */
    var listener : Listener? = null

    interface Listener {
        fun onPromoClicked(promo: Promo)
        fun onPromoRedeem(promo: Promo)
    }

    /**
     * Appends to the current list in place and announces only the new range; for example, with 5
     * promos and 3 added, positions 5 to 7 are inserted.
     */
    fun updateData(list: List<Promo>) {
        val insertPos = this.models.size
        this.models.addAll(list)
        notifyItemRangeInserted(insertPos, list.size)
    }

    /**
     * Stores a fresh mutable copy, so later appends never touch the caller's list.
     */
    fun replaceData(list: List<Promo>) {
        this.models = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Empties the list in place; if it is still the list given to the constructor, the caller sees
     * it cleared too.
     */
    fun clearData() {
        models.clear()
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        // Returns early when the flag does not change, so the footer is never inserted or removed
        // twice.
        if (this.loading == loading) return
        this.loading = loading

        // The flag is set before notifying. With 4 promos, turning loading on gives itemCount 5
        // and inserts position 4. Turning it off gives itemCount 4 and removes position 4.
        if (loading) {
            notifyItemInserted(itemCount - 1)
        } else {
            notifyItemRemoved(itemCount)
        }
    }

    fun getLoading(): Boolean = loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 or 2 makes the !! throw a NullPointerException.
        return when (viewType) {
            1 -> createItemViewHolder(parent)
            2 -> createLoadingViewHolder(parent)
            else -> null
        }!!
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ItemViewHolder(DataBindingUtil.inflate<ItemPromoBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false))

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder  = ItemLoadingHolder(LayoutInflater.from(parent.context).inflate(LAYOUT_FOOTER, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Only card holders are bound, because the footer needs no data. Card positions are
            // always below models.size because the footer is the last row.
            val model = models[position]
            holder.binding.tvPromoTerm.text = dictionaryRepository.getString("terms_and_conditions_apply")
            holder.binding.btnRedeem.text = dictionaryRepository.getString("redeem")

            holder.binding.title = model.value_text
            holder.binding.subtitle = model.code_note_text
            // The online-pay line shows only when the promo is online-only and its payment methods
            // include the exact string kaodimpay.
            holder.binding.isOnlinePay = model.only_online && model.payment_methods.contains("kaodimpay")

            setupPaymentMethodText(holder.binding.tvPromoApplicable, holder.itemView.context)

            holder.binding.date = model.expired_note_text
            // Both click closures capture this row's model, so a recycled holder is rebound with
            // closures for its new promo.
            holder.binding.listener = View.OnClickListener {
                listener?.onPromoClicked(model)
            }

            holder.binding.redeemListener = View.OnClickListener {
                listener?.onPromoRedeem(model)
            }
        }
    }

    // Shows the label followed by the VeltevikPay logo, scaled to the text's line height
    private fun setupPaymentMethodText(textView: TextView, context: Context) {
        // The label ends with two spaces, and the logo span replaces the last one. If the drawable
        // cannot be loaded, the label shows as plain text.
        textView.apply {
            val applicable = dictionaryRepository.getString("only_applicable_for") + " "

            val ssb = SpannableStringBuilder()
            ssb.append(applicable)
            ssb.append(" ")

            ContextCompat.getDrawable(context, R.drawable.kaodimpaylogo_localized)?.apply {
                // The width keeps the drawable's aspect ratio. For example, with lineHeight 60, a
                // 4dp conversion of 8 px and a 200x50 drawable, the height is 52 and the width is
                // 52*200/50 = 208. Multiplying before dividing limits integer truncation.
                val iconHeight = textView.lineHeight - ImageHelper.dpToPx(4, context)
                setBounds(0, 0, (iconHeight * intrinsicWidth / intrinsicHeight), iconHeight)
                ssb.setSpan(ImageSpan(this, DynamicDrawableSpan.ALIGN_BASELINE), ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            setText(ssb)
        }
    }

    override fun getItemCount(): Int = if (loading) models.size + 1 else models.size

    /**
     * Every row is a card unless loading is on, when the last row is the footer; for example, 3
     * promos while loading give types 1, 1, 1, 2.
     */
    override fun getItemViewType(position: Int): Int = when {
        !loading -> 1
        position < itemCount - 1 -> 1
        else -> 2
    }

    /**
     * createItemViewHolder uses the binding constructor, which sets binding before
     * onBindViewHolder reads it.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemPromoBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemPromoBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemLoadingHolder : RecyclerView.ViewHolder {
        constructor(view: View) : super(view)
    }
}
