/*
 * Shows a vertical home-screen list whose rows are either a service-type group or a benefits
 * block, chosen by each item's viewType (1 or 6). Each row holds a horizontal RecyclerView whose
 * nested adapter is created on the first bind of that holder and then reused with new models on
 * later binds. Clicks from rows and nested adapters are forwarded to one optional Listener, which
 * may be null. Text shown in rows is read from DictionaryRepository by key on every bind.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemBenefitBinding
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeGroupBinding
import com.veltevik.kaodimuserapp.models.ListItem
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.data.model.BenefitGroup
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.component.SpacesItemDecoration

/**
 * models is public and mutable, and every position lookup reads it directly, so a caller that
 * replaces it must notify the adapter itself.
 */
class ServiceGroupsAdapter(
    var models: List<ListItem<*>>,
    private val dictionaryRepository: DictionaryRepository
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout ids used for inflation; readable from outside but only changeable inside this class.
     */
    companion object {
        var LAYOUT_ITEM = R.layout.item_service_type_group
            private set
        var LAYOUT_BENEFIT = R.layout.item_benefit
            private set
    }

    interface Listener {
        fun onServiceGroupClicked(groupId: String, groupName: String, subGroupId: String, subGroupName: String)
        fun onViewAllClicked(groupId: String, groupName: String)
        fun onVendorDirectoryClicked()
        fun onLearnMoreClicked()
        fun onBenefitItemClicked(url: String, weblink: String)
    }

    /**
     * Renames the property setter on the JVM, because its signature would otherwise clash with
     * setListener(Listener) below.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * View type 1 gives a service-type group row and 6 gives a benefits row; any other value
     * throws NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            1 -> createItemServiceTypeViewHolder(parent)
            6 -> createItemBenefitViewHolder(parent)
            else -> null
        }
        if(holder != null) {
            return holder
        } else {
            throw NullPointerException()
        }
    }

    private fun createItemBenefitViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val binding = DataBindingUtil.inflate<ItemBenefitBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_BENEFIT, parent, false)
        val holder = BenefitViewHolder(binding)

        // Each row scrolls sideways, and three nested items are prefetched when the row first
        // comes into view.
        holder.binding.rvBenefits.apply {
            val llm = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            llm.initialPrefetchItemCount = 3
            layoutManager = llm
        }
        return holder
    }

    private fun createItemServiceTypeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val binding = DataBindingUtil.inflate<ItemServiceTypeGroupBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM, parent, false)
        val holder = ServiceTypeGroupViewHolder( binding)

        holder.binding.rvServiceTypeGroup.apply {
            val llm = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            llm.initialPrefetchItemCount = 3
            layoutManager = llm
        }
        return holder
    }

    /**
     * Casts rely on onCreateViewHolder having built the matching holder class for the same view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> bindItemServiceTypeViewHolder(holder as ServiceTypeGroupViewHolder, position)
            6 -> bindItemBenefitViewHolder(holder as BenefitViewHolder, position)
        }
    }

    private fun bindItemBenefitViewHolder(holder: BenefitViewHolder, position: Int) {
        val context = holder.binding.rvBenefits.context

        // Items with view type 6 must be BenefitGroup instances, or this cast throws
        // ClassCastException.
        val model = models[position] as BenefitGroup

        val termsString = dictionaryRepository.getString("benefit_terms")
        val ss = SpannableString(termsString)
        val termsStringLearnMore = dictionaryRepository.getString("learn_more")
        // Only the first occurrence gets a span. If the text is "Read terms. Learn more" and the
        // link text is "Learn more", indexOf returns 11 and the span covers 11 to 21; when it
        // isn't found, indexOf returns -1 and the text stays plain.
        val startIndexOfLink = termsString.indexOf(termsStringLearnMore)
        if(startIndexOfLink >= 0) ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onLearnMoreClicked()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#727272")
            }
        }, startIndexOfLink, startIndexOfLink + termsStringLearnMore.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.binding.tvBenefitsTerms.linksClickable = true
        // A ClickableSpan only reacts to taps when the TextView has a LinkMovementMethod.
        holder.binding.tvBenefitsTerms.movementMethod = LinkMovementMethod.getInstance()
        holder.binding.tvBenefitsTerms.setText(ss, TextView.BufferType.SPANNABLE)

        // Hides the divider on the last row only: with 3 models, positions 0 and 1 show it and
        // position 2 does not.
        holder.binding.isViewLineVisible = position < models.size - 1
        holder.binding.bookWithBenefits = dictionaryRepository.getString("book_with_benefits", dictionaryRepository.getString("app_name_localized"))

        // Item decorations stack, so spacing is added only when the nested adapter is first
        // created; later binds just swap the data.
        if(holder.benefitAdapter == null) {
            holder.benefitAdapter = BenefitAdapter(model.benefits, BenefitViewType.DEFAULT_VIEW)
            holder.binding.rvBenefits.adapter = holder.benefitAdapter
            holder.binding.rvBenefits.isNestedScrollingEnabled = false

            holder.binding.rvBenefits.addItemDecoration(
                SpacesItemDecoration(
                    context.resources.getDimensionPixelSize(
                        R.dimen.benefit_spacing
                    )
                )
            )
        } else {
            holder.benefitAdapter!!.models = model.benefits
            holder.benefitAdapter!!.notifyDataSetChanged()
        }

        // Set again on every bind so the nested adapter's clicks always reach this adapter's
        // current listener.
        holder.benefitAdapter?.setListener (object : BenefitAdapter.Listener {
            override fun onBenefitClicked(url: String, weblinkurl: String) {
                listener?.onBenefitItemClicked(url, weblinkurl)
            }
        })
    }

    private fun bindItemServiceTypeViewHolder(holder: ServiceTypeGroupViewHolder, position: Int) {
        val context = holder.binding.rvServiceTypeGroup.context
        // Items with view type 1 must be ServiceTypeGroup instances, or this cast throws
        // ClassCastException.
        val model = models[position] as ServiceTypeGroup

        holder.binding.model = model
        holder.binding.isViewLineVisible = position < models.size - 1
        // The lambda captures this bind's model, so a recycled holder reports the group it shows
        // now.
        holder.binding.listener = View.OnClickListener {
            listener?.onViewAllClicked(model.id, model.name)
        }

        if(holder.serviceGroupAdapter == null) {
            holder.serviceGroupAdapter = HomeServiceGroupAdapter(model.optionsForHomeRail)
            holder.binding.rvServiceTypeGroup.adapter = holder.serviceGroupAdapter
            holder.binding.rvServiceTypeGroup.isNestedScrollingEnabled = false

            holder.binding.rvServiceTypeGroup.addItemDecoration(
                SpacesItemDecoration(
                    context.resources.getDimensionPixelSize(
                        R.dimen.recommendation_spacing
                    )
                )
            )
        } else {
            holder.serviceGroupAdapter!!.models = model.optionsForHomeRail
            holder.serviceGroupAdapter!!.notifyDataSetChanged()
        }

        // Looked up by id on every bind rather than read through the binding.
        val tvViewAll: TextView = holder.itemView.findViewById(R.id.tvViewAll)
        tvViewAll.text = dictionaryRepository.getString("view_all")

        // Replaced on every bind because the callback closes over this bind's model; it adds the
        // parent group's id and name to the sub-group the nested adapter reports.
        holder.serviceGroupAdapter?.setListener(object : HomeServiceGroupAdapter.Listener {

            override fun onServiceGroupClicked(groupId: String, groupName: String) {
                listener?.onServiceGroupClicked(model.id, model.name, groupId, groupName)
            }
        })
    }

    /**
     * Any item type other than 1 or 6 makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return models[position].viewType
    }

    override fun getItemCount(): Int {
        return models.size
    }
    /**
     * Build with the binding constructor; the primary one leaves binding unset, and reading it
     * then throws. benefitAdapter stays null until the first bind.
     */
    class BenefitViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemBenefitBinding
        var benefitAdapter: BenefitAdapter? = null
        constructor(binding: ItemBenefitBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * Same pattern as BenefitViewHolder: the binding constructor sets binding before any bind, and
     * serviceGroupAdapter is filled on the first bind and reused afterwards.
     */
    class ServiceTypeGroupViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemServiceTypeGroupBinding
        var serviceGroupAdapter: HomeServiceGroupAdapter? = null

        constructor(binding: ItemServiceTypeGroupBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
