/*
 * Fills a vendor directory list from the BusinessProfile models held by
 * BaseVendorDirectoryAdapter, with getRealPosition turning adapter positions into indexes in
 * models. This adapter tells the base whether a header row and an info-bar row exist, creates a
 * holder for each view type, and binds each holder with texts fetched from DictionaryRepository by
 * key. Changing the header text or the info-bar flag redraws every row. Taps on a card, its
 * request and share buttons, and the empty row's button go to the base's listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemTextHeaderBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorBadgeBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorDirectoryCardBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorDirectoryEmptyBinding
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * Vendor cards under a header line (for example the number of vendors shown), with an optional
 * information bar above, and loading and empty rows.
 */
class DefaultVendorDirectoryAdapter(
    list: MutableList<BusinessProfile>,
    private val dictionaryRepository: DictionaryRepository
) : BaseVendorDirectoryAdapter(list) {

    /**
     * Null until setHeader is first called; a null or empty text means no header row.
     */
    private var header: String? = null

    /**
     * Redraws only on a real change, so an observer that sets the same value again causes no
     * redraw.
     */
    var showInformationBar = false
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * A call with the same text returns early; any new text redraws every row.
     */
    fun setHeader(header: String) {
        if (this.header == header) return
        this.header = header
        notifyDataSetChanged()
    }

    /**
     * An empty string counts as no header, so setHeader("") hides the row.
     */
    override fun hasHeader(): Boolean = !header.isNullOrEmpty()

    override fun hasInfoBar(): Boolean = showInformationBar

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_vendor_directory_card, parent, false))
            TYPE_HEADER -> HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_text_header, parent, false))
            TYPE_EMPTY -> EmptyViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_vendor_directory_empty, parent, false))
            // The info bar and every other type, such as loading, share PlainViewHolder; the bind
            // step fills the tvInfoBar text if the view has one.
            TYPE_INFOBAR -> PlainViewHolder(inflater.inflate(R.layout.item_infobar, parent, false))
            else -> PlainViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // findViewById returns null for a layout without tvInfoBar, and the ?. call then sets
        // nothing on that row.
        when (viewHolder) {
            is ItemViewHolder -> {
                // The adapter position is turned into an index in models. isFirst and isLast are
                // judged on that index, so with three vendors the cards at indexes 0 and 2 get the
                // first and last flags.
                val index = getRealPosition(position)
                viewHolder.bindView(models[index], index == 0, index == models.size - 1)
            }
            is HeaderViewHolder -> viewHolder.binding.model = header
            is EmptyViewHolder -> viewHolder.binding.apply {
                ivEmptyImage.setImageResource(R.drawable.illustration_vendordirectory)
                title = dictionaryRepository.getString("empty_previous_vendors_description")
                btnText = dictionaryRepository.getString("browse_vendor_directory")
                // The this@ label reaches the adapter's listener, because inside apply the name
                // listener refers to the binding's own property.
                listener = View.OnClickListener { this@DefaultVendorDirectoryAdapter.listener?.onEmptyBtnClicked() }
            }
            is PlainViewHolder -> viewHolder.itemView.findViewById<TextView>(R.id.tvInfoBar)?.text =
                dictionaryRepository.getString("vendor_directory_information")
        }
    }

    private inner class ItemViewHolder(val binding: ItemVendorDirectoryCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is set on each bind, and the badge container is emptied first, because the
         * holder is reused for other vendors and must not keep their values.
         */
        fun bindView(model: BusinessProfile, isFirst: Boolean, isLast: Boolean) {
            // Named service types first, then "+N more" for the ones not listed.
            val more = model.service_types_count - model.related_service_types.size
            // For example, service_types_count 5 with related types Cleaning and Plumbing gives
            // "Cleaning, Plumbing +3" followed by the more text. A null name joins as an empty
            // string.
            val services = model.related_service_types.joinToString { it.name ?: "" }
            binding.tvVendorServiceType.text = if (more > 0)
                "$services +$more ${dictionaryRepository.getString("more_vendor_service_type")}" else services
            val lastServiced = model.last_service_request?.localized_completed_at ?: ""
            // The last-job line is hidden when there is no completed date, but its text is still
            // set, with an empty argument.
            binding.tvVendorLastServiced.visibility = if (lastServiced.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvVendorLastServiced.text = dictionaryRepository.getString("last_job_completed", lastServiced)
            binding.tvZeroRatingDescription.text = dictionaryRepository.getString("zero_rating_description")
            binding.tvShareProfile.text = dictionaryRepository.getString("share_profile")
            binding.tvVendorUnavailable.text = dictionaryRepository.getString("vendor_unavailable")
            binding.btnRequestVendor.text = dictionaryRepository.getString("request_vendor")
            binding.isFirst = isFirst
            binding.isLast = isLast
            binding.model = model
            binding.listener = View.OnClickListener { listener?.onCardClicked(model) }
            binding.requestListener = View.OnClickListener { listener?.onRequestVendorClicked(model) }
            binding.shareListener = View.OnClickListener { listener?.onShareProfileClicked(model) }
            val badges = model.badges ?: listOf()
            binding.flVendorBadges.visibility = if (badges.isNotEmpty()) View.VISIBLE else View.GONE
            // Cleared before adding, so a reused card does not pile the previous vendor's badges
            // on top of the new ones.
            binding.flVendorBadges.removeAllViews()
            badges.forEach {
                val badge = DataBindingUtil.inflate<ItemVendorBadgeBinding>(LayoutInflater.from(itemView.context),
                    R.layout.item_vendor_badge, binding.flVendorBadges, false)
                // Missing badge colours fall back to fixed grey values. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                badge.tvVendorBadgeTitle.setTextColor(Color.parseColor(it.text_color_hex ?: "#6a6a6a"))
                badge.llVendorBadgeRoot.setBackgroundColor(Color.parseColor(it.background_color_hex ?: "#f2f2f2"))
                badge.image = it.image_url
                badge.title = it.title
                binding.flVendorBadges.addView(badge.root)
            }
        }
    }

    private class HeaderViewHolder(val binding: ItemTextHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmptyViewHolder(val binding: ItemVendorDirectoryEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds a view without a binding; used for the info bar and loading rows.
     */
    private class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
