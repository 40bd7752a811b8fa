/*
 * Fills a RecyclerView with one card per home vendor, followed by a single trailing "more vendors"
 * item. getItemViewType marks the last position as the empty type, and onCreateViewHolder inflates
 * the matching data-binding layout. onBindViewHolder fills a card with its model, one badge and a
 * dictionary-backed badge count text, or fills the trailing item with dictionary strings. Clicks
 * on either item go to the optional Listener, which is read when the click happens, so a listener
 * set after binding is still used.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemSafeVendorItemBinding
import com.veltevik.kaodimuserapp.databinding.ItemSafeVendorItemEmptyBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorBadgeBinding
import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * models holds only vendor cards; the trailing item is not stored in it but added by getItemCount
 * and getItemViewType.
 */
class SafeVendorAdapter(var models: List<HomeResponse.HomeVendor>,
                        private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The property setter is renamed for the JVM so it does not clash with the explicit
     * setListener(Listener) below, which would otherwise compile to the same signature.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onProfileClicked(model: HomeResponse.HomeVendor)
        fun onMoreVendorsClicked()
    }

    companion object {
        const val ITEM_VIEW_TYPE_DEFAULT = 1001
        const val ITEM_VIEW_TYPE_EMPTY = 1002
        val LAYOUT_DEFAULT_VIEW = R.layout.item_safe_vendor_item
        val LAYOUT_EMPTY_VIEW = R.layout.item_safe_vendor_item_empty
    }

    /**
     * The adapter builds holders only through the binding constructor, so binding is set before
     * onBindViewHolder reads it.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemSafeVendorItemBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemSafeVendorItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class EmptyViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemSafeVendorItemEmptyBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemSafeVendorItemEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the empty type gets a vendor card.
        return when (viewType) {
            ITEM_VIEW_TYPE_EMPTY -> createItemEmptyViewHolder(parent)
            else -> createItemDefaultViewHolder(parent)
        }
    }

    private fun createItemEmptyViewHolder(parent: ViewGroup): EmptyViewHolder {
        val binding = DataBindingUtil.inflate<ItemSafeVendorItemEmptyBinding>(LayoutInflater.from(parent.context), LAYOUT_EMPTY_VIEW, parent, false)
        return EmptyViewHolder(binding)
    }

    private fun createItemDefaultViewHolder(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSafeVendorItemBinding>(LayoutInflater.from(parent.context), LAYOUT_DEFAULT_VIEW, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, which matches the view type because each type gets
        // its own holder class in onCreateViewHolder.
        if (holder is ViewHolder) {
            val model = models[position]
            holder.binding.model = model
            holder.binding.listener = View.OnClickListener {
                listener?.onProfileClicked(model)
            }
            setupSingleBadgeView(model.badge, holder.binding.flVendorBadges)
            // The count is passed as an argument to the dictionary string. With badges_count 0 or
            // less the view is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            holder.binding.tvVendorBadges.text = dictionaryRepository.getString("plus_x_badges", model.badges_count)
            holder.binding.tvVendorBadges.visibility = if (model.badges_count <= 0) View.INVISIBLE else View.VISIBLE
            return
        }
        if (holder is EmptyViewHolder) {
            holder.binding.btnBookVendor.text = dictionaryRepository.getString("more_vendors")
            holder.binding.tvViewAllVendors.text = dictionaryRepository.getString("safe_vendor_description")
            holder.binding.listener = View.OnClickListener {
                listener?.onMoreVendorsClicked()
            }
            return
        }
    }

    private fun setupBadgeView(model: Badge, parentView: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemVendorBadgeBinding>(LayoutInflater.from(parentView.context), R.layout.item_vendor_badge, parentView, false)

        // When a badge has no colour hex, fixed grey defaults are used.
        binding.tvVendorBadgeTitle.setTextColor(Color.parseColor(model.text_color_hex ?: "#6a6a6a"))
        binding.llVendorBadgeRoot.setBackgroundColor(Color.parseColor(model.background_color_hex ?: "#f2f2f2"))
        binding.image = model.image_url
        binding.title = model.title

        return binding.root
    }

    private fun setupSingleBadgeView(badge: Badge?, parentView: ViewGroup?) {
        // Recycled holders keep earlier badge views, so they are cleared before adding, leaving
        // one badge at most, and none for a vendor without a badge.
        parentView?.removeAllViews()
        if (badge != null) {
            // A badge view is inflated only when the container exists; with a null container
            // nothing is added.
            val view = if (parentView == null) null else setupBadgeView(badge, parentView)
            parentView?.addView(view)
        }
    }

    // size plus 1 to set item view for more vendor button
    override fun getItemCount(): Int {
        // With 3 vendors this returns 4: positions 0 to 2 are cards and position 3 is the trailing
        // item. An empty list still shows that one item.
        return models.size+1
    }

    override fun getItemViewType(position: Int): Int =
        when (position) {
            // Position models.size is always the last one, because getItemCount is models.size
            // plus 1.
            models.size -> ITEM_VIEW_TYPE_EMPTY
            else -> ITEM_VIEW_TYPE_DEFAULT
        }
}
