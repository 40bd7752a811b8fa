/*
 * Shows a list of Deeplink models in one of five card layouts, where the layout is fixed for the
 * whole adapter by the BenefitViewType given to the constructor. getItemViewType returns that same
 * code for every position, so onCreateViewHolder takes one branch for every row, and DEFAULT_VIEW
 * reaches the default layout through the else branch. Each holder keeps its data binding, and
 * onBindViewHolder sets the model on it. For every layout except the icon one, onBindViewHolder
 * also wires a click handler that passes deeplink_url and web_url to the Listener, with a null URL
 * turned into an empty string.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemBenefitHorizontalBinding
import com.veltevik.kaodimuserapp.databinding.ItemBenefitItemBinding
import com.veltevik.kaodimuserapp.databinding.ItemBenefitVerticalBinding
import com.veltevik.kaodimuserapp.databinding.ItemQuoteBenefitBinding
import com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsBenefitBinding
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink

class BenefitAdapter(var models: List<Deeplink>, private val benefitViewType: BenefitViewType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Without renaming the property setter, it would share one JVM signature with setListener
     * below, because nullability is erased, and the class would not compile.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * viewType is always benefitViewType.type, so the layout chosen here is the same for every
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BenefitViewType.HORIZONTAL_VIEW.type -> createItemHorizontalViewHolder(parent)
            BenefitViewType.VERTICAL_VIEW.type -> createItemVerticalViewHolder(parent)
            BenefitViewType.ICON_VIEW.type -> createItemIconViewHolder(parent)
            BenefitViewType.CHEVRON_INCLUDED_VIEW.type -> createItemChevronIncludedViewHolder(parent)
            else -> createItemDefaultViewHolder(parent)
        }
    }

    private fun createItemDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemBenefitItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_BENEFIT_DEFAULT_VIEW, parent, false)
        return ViewHolder(binding)
    }

    private fun createItemChevronIncludedViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemQuoteBenefitBinding>(LayoutInflater.from(parent.context),
                LAYOUT_BENEFIT_CHEVRON_INCLUDED_VIEW, parent, false)
        return ChevronIncludedViewHolder(binding)
    }

    private fun createItemVerticalViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemBenefitVerticalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_BENEFIT_VERTICAL_VIEW, parent, false)
        // The parent is passed to inflate with attachToRoot false, so the root carries layout
        // params from the parent and can be resized before the holder is returned.
        val layoutParams = binding.root.layoutParams
        val deviceSize = ImageHelper.getScreenWidth(parent.context)
        // This shows about 2.3 cards across the screen. For example, a 1080 px screen gives 1080 /
        // 2.3 = 469.56, truncated to 469 px. The width is replaced only when it beats the root's
        // minimumWidth; otherwise the XML width stays.
        val preferredWidth = (deviceSize / 2.3).toInt()
        if (preferredWidth > binding.root.minimumWidth) {
            layoutParams.width = preferredWidth
        }
        binding.root.layoutParams = layoutParams
        return VerticalViewHolder(binding)
    }

    private fun createItemHorizontalViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemBenefitHorizontalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_BENEFIT_HORIZONTAL_VIEW, parent, false)
        return HorizontalViewHolder(binding)
    }

    private fun createItemIconViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemRequestDetailsBenefitBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_BENEFIT_ICON_VIEW, parent, false)
        val layoutParams = binding.root.layoutParams
        // This fits three cells per row after taking 32dp off the screen width. For example, a
        // 1080 px screen at density 3 gives (1080 - 96) / 3 = 328 px.
        layoutParams.width = (ImageHelper.getScreenWidth(parent.context).minus(ImageHelper.dpToPx(32, parent.context))).div(3)
        binding.root.layoutParams = layoutParams
        return IconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, decides which binding is filled. A holder of any
        // other class is left untouched.
        if (holder is ViewHolder) {
            val model = models[position]
            holder.binding.model = model
            // The handler captures this position's model and replaces the previous one, so a
            // recycled holder reports its current item. Because listener is read at click time, a
            // listener set after binding still receives clicks.
            holder.binding.cardView.findViewById<LinearLayout>(R.id.llBenefit).setOnClickListener { listener?.onBenefitClicked(model.deeplink_url.orEmpty(), model.web_url.orEmpty()) }
        } else if (holder is VerticalViewHolder) {
            val model = models[position]
            holder.binding.model = model
            holder.binding.cardView.findViewById<LinearLayout>(R.id.llBenefit).setOnClickListener { listener?.onBenefitClicked(model.deeplink_url.orEmpty(), model.web_url.orEmpty()) }
        } else if (holder is HorizontalViewHolder) {
            val model = models[position]
            holder.binding.model = model
            holder.binding.cardView.findViewById<LinearLayout>(R.id.llBenefit).setOnClickListener { listener?.onBenefitClicked(model.deeplink_url.orEmpty(), model.web_url.orEmpty()) }
        } else if (holder is IconViewHolder) {
            // The icon layout gets no click handler, so taps on it never reach the Listener.
            val deeplink = models[position]
            holder.binding.model = deeplink
        } else if (holder is ChevronIncludedViewHolder) {
            val model = models[position]
            holder.binding.model = model
            holder.binding.llBenefit.setOnClickListener { listener?.onBenefitClicked(model.deeplink_url.orEmpty(), model.web_url.orEmpty()) }
        }
    }

    override fun getItemCount() = models.size

    /**
     * Every position reports the single type fixed at construction.
     */
    override fun getItemViewType(position: Int) = benefitViewType.type

    /**
     * The adapter only uses the binding constructor. A holder built from a bare View leaves
     * binding unset, and reading binding from it throws UninitializedPropertyAccessException.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemBenefitItemBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemBenefitItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class VerticalViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemBenefitVerticalBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemBenefitVerticalBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class HorizontalViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemBenefitHorizontalBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemBenefitHorizontalBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class IconViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemRequestDetailsBenefitBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemRequestDetailsBenefitBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ChevronIncludedViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemQuoteBenefitBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemQuoteBenefitBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * url receives deeplink_url and weblinkUrl receives web_url. Either one is an empty string
     * when the model's value is null.
     */
    interface Listener {
        fun onBenefitClicked(url: String, weblinkUrl: String)
    }

    /**
     * These are the layout resources inflated for each BenefitViewType branch, and DEFAULT_VIEW
     * uses the default one.
     */
    companion object {
        val LAYOUT_BENEFIT_DEFAULT_VIEW = R.layout.item_benefit_item
        val LAYOUT_BENEFIT_HORIZONTAL_VIEW = R.layout.item_benefit_horizontal
        val LAYOUT_BENEFIT_VERTICAL_VIEW = R.layout.item_benefit_vertical
        val LAYOUT_BENEFIT_ICON_VIEW = R.layout.item_request_details_benefit
        val LAYOUT_BENEFIT_CHEVRON_INCLUDED_VIEW = R.layout.item_quote_benefit
    }
}
