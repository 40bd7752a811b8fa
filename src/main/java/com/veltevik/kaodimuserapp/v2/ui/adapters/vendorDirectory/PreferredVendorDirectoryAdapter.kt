/*
 * Shows a list of business profiles as vendor cards in a RecyclerView, with an empty-state row and
 * a loading row chosen by view type. onCreateViewHolder inflates one of three holders, and
 * onBindViewHolder then fills a card through ItemViewHolder.bindView or fills the empty row with
 * dictionary text and a button. Every card label comes from the dictionary repository passed into
 * the adapter, which hands it to each item holder it creates. Click handlers on both rows pass
 * events to the adapter's listener. This adapter turns off the header and the info bar.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPreferredVendorDirectoryCardBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorBadgeBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorDirectoryEmptyBinding
import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PreferredVendorDirectoryAdapter(models: List<BusinessProfile>, private val dictionaryRepository: DictionaryRepository) : BaseVendorDirectoryAdapter(models.toMutableList()) {

    companion object {
        val LAYOUT_ITEM = R.layout.item_preferred_vendor_directory_card
        val LAYOUT_LOADING = R.layout.item_loading
        val LAYOUT_EMPTY = R.layout.item_vendor_directory_empty
    }

    // 101 is the item view type, 103 the empty view type; anything else shows loading
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                101 -> createItemViewHolder(parent)
                103 -> createEmptyViewHolder(parent)
                else -> createLoadingViewHolder(parent)
            }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            // The adapter position goes through getRealPosition before indexing models, but
            // isFirst and isLast come from the raw position against itemCount, so they describe
            // the row and not the model index.
            viewHolder.bindView(models[getRealPosition(position)], position == 0, position == itemCount - 1, listener)

        } else if (viewHolder is ItemEmptyHolder) {

            viewHolder.binding.ivEmptyImage.setImageDrawable(viewHolder.itemView.context.getDrawable(R.drawable.illustration_favouritevendor))
            viewHolder.binding.title = dictionaryRepository.getString("empty_favourites_description")
            viewHolder.binding.btnText = dictionaryRepository.getString("browse_vendor_directory")
            // The listener is read when the button is clicked, not when it is bound, so a listener
            // set later still gets the click; while it is null the click does nothing.
            viewHolder.binding.listener = View.OnClickListener {
                listener?.onEmptyBtnClicked()
            }

        }
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemPreferredVendorDirectoryCardBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding, dictionaryRepository)
    }

    private fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVendorDirectoryEmptyBinding>(LayoutInflater.from(parent.context), LAYOUT_EMPTY, parent, false)
        return ItemEmptyHolder(binding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT_LOADING, parent, false)
        return ItemLoadingHolder(view)
    }

    override fun hasHeader(): Boolean = false

    override fun hasInfoBar(): Boolean = false

    /**
     * Only a holder built with the binding constructor can be bound; with the view-only
     * constructor, binding and dictionaryRepository stay uninitialised and bindView would throw
     * UninitializedPropertyAccessException.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemPreferredVendorDirectoryCardBinding
        lateinit var dictionaryRepository: DictionaryRepository

        constructor(view: View) : super(view)
        constructor(binding: ItemPreferredVendorDirectoryCardBinding, dictionaryRepository: DictionaryRepository) : this(binding.root) {

            this.dictionaryRepository = dictionaryRepository
            this.binding = binding

        }

        fun bindView(model: BusinessProfile, isFirst: Boolean, isLast: Boolean, listener: BaseVendorDirectoryAdapter.Listener?) {

            // joinToString uses its default ", " separator, and a service with a null name adds an
            // empty entry, for example "Cleaning, , Aircon".
            val services = model.related_service_types.joinToString { service ->
                service.name ?: ""
            }

            val builder = SpannableStringBuilder()
            builder.append(services)

            val lastServiced = model.last_service_request?.localized_completed_at ?: ""

            // The text is still set when the date is empty; the view is only hidden, so no blank
            // "last job" line shows.
            binding.tvVendorLastServiced.visibility = if (lastServiced.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvVendorLastServiced.text = dictionaryRepository.getString("last_job_completed", lastServiced)
            binding.tvZeroRatingDescription.text = dictionaryRepository.getString("zero_rating_description")
            binding.tvShareProfile.text = dictionaryRepository.getString("share_profile")
            binding.tvVendorUnavailable.text = dictionaryRepository.getString("vendor_unavailable")
            binding.btnRequestVendor.text = dictionaryRepository.getString("request_vendor")

            // The count of services not listed on the card: with service_types_count 5 and two
            // related service types, the suffix reads "+3" followed by the dictionary's
            // more-services word. A zero or negative result adds nothing.
            val moreServices = model.service_types_count - model.related_service_types.size

            if (moreServices > 0) {

                builder.append(" ")

                builder.append("+$moreServices ${dictionaryRepository.getString("more_vendor_service_type")}")

                val categoryTextColor = ContextCompat.getColor(itemView.context, R.color.text_lightgrey)
                val serviceSpan = ForegroundColorSpan(categoryTextColor)
                // The span starts at services.length, so it covers the added space and the whole
                // "+N" suffix, while the listed service names keep the default colour.
                builder.setSpan(serviceSpan, services.length, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            binding.isLast = isLast
            binding.isFirst = isFirst
            binding.tvVendorServiceType.text = builder
            binding.model = model
            // These handlers are created again on every bind and capture this model, so a recycled
            // holder reports the profile it now shows.
            binding.listener = View.OnClickListener {
                listener?.onCardClicked(model)
            }
            binding.requestListener = View.OnClickListener {
                listener?.onRequestVendorClicked(model)
            }
            binding.shareListener = View.OnClickListener {
                listener?.onShareProfileClicked(model)
            }

            //badges
            val options = model.badges
            setupBadgesView(options, binding.flVendorBadges)

        }

        private fun setupBadgeView(model: Badge, parentView: ViewGroup): View {
            val itemBinding = DataBindingUtil.inflate<ItemVendorBadgeBinding>(LayoutInflater.from(parentView.context), R.layout.item_vendor_badge, parentView, false)
            // Null hex values fall back to fixed grey colours; Color.parseColor throws
            // IllegalArgumentException if a supplied hex string cannot be parsed.
            itemBinding.tvVendorBadgeTitle.setTextColor(Color.parseColor(model.text_color_hex ?: "#6a6a6a"))
            itemBinding.llVendorBadgeRoot.setBackgroundColor(Color.parseColor(model.background_color_hex ?: "#f2f2f2"))
            itemBinding.image = model.image_url
            itemBinding.title = model.title
            return itemBinding.root
        }

        private fun setupBadgesView(badges: List<Badge>, parentView: ViewGroup?) {
            // Visibility is set before the children are rebuilt. When the list is empty, old badge
            // views from a recycled card are not removed but stay hidden with the container.
            parentView?.visibility = if (badges.isNotEmpty()) View.VISIBLE else View.GONE
            if (badges.isNotEmpty()) {
                // The old badge views are cleared so a recycled card does not keep the badges of
                // the profile it showed before.
                parentView?.removeAllViews()
                badges.forEach {
                    parentView?.addView(setupBadgeView(it, parentView))
                }
            }
        }
    }

    class ItemEmptyHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorDirectoryEmptyBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemVendorDirectoryEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * The loading row has no binding, and onBindViewHolder leaves it unchanged.
     */
    class ItemLoadingHolder(view: View) : RecyclerView.ViewHolder(view)


}
