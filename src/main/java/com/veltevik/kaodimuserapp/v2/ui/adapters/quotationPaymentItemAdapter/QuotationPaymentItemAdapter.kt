/*
 * Shows one quotation payment row per list item in a RecyclerView, using data-bound holders. On
 * each bind it puts a click handler on the item model, sets the "updated" tag text from the
 * dictionary repository, binds the model and loads the vendor image with Glide. Clicks go to the
 * optional external Listener with the item's serviceMatchId.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.quotationPaymentItemAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.LayoutQuotationPaymentBinding
import com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class QuotationPaymentItemAdapter(
    var array: List<QuotationPaymentItem>,
    private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder as ItemViewHolder, position)
    }

    override fun getItemCount(): Int {
        return array.size
    }

    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val item = array[position]
        // The lambda reads the adapter's listener when the click happens, so a listener assigned
        // after binding still gets clicks; while it is null a click does nothing.
        item.listener = View.OnClickListener {
            listener?.onViewQuotationClicked(array[position].serviceMatchId)
        }
        // The tag text is looked up by the key "updated" on every bind rather than once per
        // holder.
        holder.binding.tvUpdatedTag.text = dictionaryRepository.getString("updated")
        holder.binding.model = item
        // Glide uses the image view's own context and loads the URL from the same array entry that
        // was just bound.
        Glide.with(holder.binding.civVendorImageQuotation.context).load(array[position].businessProfileImageURL)
            .into(holder.binding.civVendorImageQuotation)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: LayoutQuotationPaymentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    /**
     * Only the binding constructor sets binding; a holder built from a bare view would throw
     * UninitializedPropertyAccessException on its first bind here.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: LayoutQuotationPaymentBinding

        constructor(view: View) : super(view)

        constructor(binding: LayoutQuotationPaymentBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onViewQuotationClicked(serviceMatchID: String)
    }

    companion object {
        /**
         * The layout id is publicly readable, but only the companion can reassign it.
         */
        var LAYOUT_ITEM = R.layout.layout_quotation_payment
            private set
    }
}
