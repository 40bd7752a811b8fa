/*
 * Renders a paged list of announcements, choosing a text card, image card or empty card for each
 * item from its announcement_type, plus a shimmer footer row while loading is true. Callers append
 * pages with updateList, replace everything with refreshList and toggle loading around fetches.
 * The footer is never stored in models; it exists only as one extra count in getItemCount and a
 * check in getItemViewType. Card images load through Glide with the given context, the empty
 * card's text comes from DictionaryRepository, and taps on a card's link or body go to the
 * optional Listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.announcements

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemAnnouncementCardImageBinding
import com.veltevik.kaodimuserapp.databinding.ItemAnnouncementCardTextBinding
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class AnnouncementAdapter(private var models: MutableList<Announcement>,
                          private val context: Context,
                          private val dictionaryRepository: DictionaryRepository)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onAnnouncementClicked(announcement: Announcement)
    }

    var listener: Listener? = null

    /**
     * The view-type codes are distinct so onCreateViewHolder can tell the rows apart; the layout
     * ids can be read from outside but only reassigned here.
     */
    companion object {
        const val TYPE_TEXT = 101
        const val TYPE_IMAGE = 102
        const val TYPE_FOOTER = 103
        const val TYPE_EMPTY = 104
        var LAYOUT_ITEM_TEXT = R.layout.item_announcement_card_text
            private set
        var LAYOUT_ITEM_IMAGE = R.layout.item_announcement_card_image
            private set
        var LAYOUT_FOOTER = R.layout.item_announcement_shimmer
            private set
        var LAYOUT_EMPTY = R.layout.item_announcement_card_empty
            private set
    }

    /**
     * Appends a page at the end and notifies only the new range; for example, with 10 items and a
     * 3-item page, positions 10 to 12 are inserted.
     */
    fun updateList(list: List<Announcement>) {
        val start = models.size
        models.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes to it later
     * reach the adapter without any notify call. Every row is rebound.
     */
    fun refreshList(list: MutableList<Announcement>) {
        models = list
        notifyDataSetChanged()
    }

    /**
     * Setting the same value again does nothing. The field is updated before notifying, so
     * itemCount already reflects the new state: with 5 models, true makes the count 6 and inserts
     * at position 5, and false makes it 5 and removes position 5, where the footer was.
     */
    var loading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    notifyItemInserted(itemCount - 1)
                } else {
                    notifyItemRemoved(itemCount)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types fall back to the empty card, the same as TYPE_EMPTY.
        return when (viewType) {
            TYPE_TEXT -> createItemTextViewHolder(parent)
            TYPE_IMAGE -> createItemImageViewHolder(parent)
            TYPE_FOOTER -> createLoadingViewHolder(parent)
            TYPE_EMPTY -> createEmptyViewHolder(parent)
            else -> createEmptyViewHolder(parent)
        }
    }

    private fun createItemTextViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAnnouncementCardTextBinding>(
            LayoutInflater.from(parent.context), LAYOUT_ITEM_TEXT, parent, false
        )
        return ItemTextViewHolder(binding)
    }

    private fun createItemImageViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAnnouncementCardImageBinding>(
            LayoutInflater.from(parent.context), LAYOUT_ITEM_IMAGE, parent, false
        )
        return ItemImageViewHolder(binding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT_FOOTER, parent, false)
        return ItemLoadingHolder(view)
    }

    private fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT_EMPTY, parent, false)
        return ItemEmptyHolder(view)
    }

    /**
     * Each branch sets the views it touches in both of its cases because holders are recycled;
     * otherwise a row would keep the previous announcement's link, visibility or image. The
     * loading footer has no branch and is shown as inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemTextViewHolder -> {
                val announcement = models[position]
                val binding = viewHolder.binding
                binding.tvTextAnnouncementTitle.text = announcement.title
                binding.tvTextAnnouncementMessage.text = announcement.text

                // The learn-more link appears only when the link text is non-empty; null or empty
                // text hides it completely.
                if (!announcement.target_url_text.isNullOrEmpty()) {
                    binding.tvLearnMore.visibility = View.VISIBLE
                    binding.tvLearnMore.text = announcement.target_url_text
                    binding.tvLearnMore.setOnClickListener {
                        listener?.onAnnouncementClicked(announcement)
                    }
                } else {
                    binding.tvLearnMore.visibility = View.GONE
                }

                if (!announcement.image_url.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(announcement.image_url)
                        .into(binding.ivImageIconText)
                } else {
                    // Clearing cancels any pending load into this recycled ImageView and removes
                    // its old image.
                    Glide.with(context).clear(binding.ivImageIconText)
                }
            }

            is ItemImageViewHolder -> {
                val announcement = models[position]
                val binding = viewHolder.binding
                if (!announcement.image_url.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(announcement.image_url)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.rlImageDefaultPlaceHolder.visibility = View.VISIBLE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.rlImageDefaultPlaceHolder.visibility = View.GONE
                                return false
                            }
                        })
                        .into(binding.ivImageAnnouncement).view.visibility = View.VISIBLE
                } else {
                    // With no URL, any earlier image is dropped and the placeholder is shown
                    // instead.
                    Glide.with(context).clear(binding.ivImageAnnouncement)
                    binding.rlImageDefaultPlaceHolder.visibility = View.VISIBLE
                }
                binding.llImageAnnouncement.setOnClickListener {
                    listener?.onAnnouncementClicked(announcement)
                }
            }

            is ItemEmptyHolder -> {
                // The empty card's title is looked up by key from the dictionary each time the
                // card is bound.
                viewHolder.itemView.findViewById<TextView>(R.id.tvAnnouncementEmptyTitle).text =
                    dictionaryRepository.getString("empty_announcement_text")
            }
        }
    }

    override fun getItemCount(): Int {
        return if (loading) models.size + 1 else models.size
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer only while loading; otherwise it maps to a real model
        // like any other position.
        if (position == itemCount - 1 && loading) {
            return TYPE_FOOTER
        }

        // Any value other than "text" or "empty" gets the image card.
        return when (models[position].announcement_type) {
            "text" -> TYPE_TEXT
            "empty" -> TYPE_EMPTY
            else -> TYPE_IMAGE
        }
    }

    class ItemLoadingHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemEmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Built through the binding constructor, which passes the root view up and then stores the
     * binding; the plain view constructor leaves the binding unset.
     */
    class ItemTextViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemAnnouncementCardTextBinding

        constructor(binding: ItemAnnouncementCardTextBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view)
    }

    class ItemImageViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemAnnouncementCardImageBinding

        constructor(binding: ItemAnnouncementCardImageBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view)
    }
}
