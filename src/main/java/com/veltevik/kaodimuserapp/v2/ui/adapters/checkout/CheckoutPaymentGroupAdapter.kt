/*
 * Shows the payment groups whose display flag is set as rows, and each row hosts a nested list
 * driven by a CheckoutPaymentItemGroupAdapter built from one CheckoutPaymentMethodGroupModel. The
 * init block picks the starting group from the selected method, then updateList builds one model
 * per visible group. Each bind hooks into the nested adapter's callbacks. A method click updates
 * the shared selectedPaymentMethod, refreshes both the clicked group and the previously selected
 * group, and forwards the method to this adapter's Listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutPaymentGroupBinding
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodGroupModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class CheckoutPaymentGroupAdapter(
    var checkoutPaymentGroups: List<CheckoutPaymentGroup>,
    var selectedPaymentMethod: CheckoutPaymentMethod?,
    private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: Listener? = null
    /**
     * Computed once from the constructor list, so assigning checkoutPaymentGroups later does not
     * change the rows that updateList builds.
     */
    private var filterlist: List<CheckoutPaymentGroup> = checkoutPaymentGroups.filter { it.display }.toMutableList()
    private var checkoutPaymentMethodGroupModels: MutableList<CheckoutPaymentMethodGroupModel> = mutableListOf()
    /**
     * Index into checkoutPaymentMethodGroupModels of the group that holds the current selection. A
     * click compares it against the clicked row so the old group can be redrawn.
     */
    private var currentSelectedPaymentMethodGroupPosition = 0

    init {
        // Restores the group that a previous selection came from, using the selectedGroup value
        // stored by the click handler below.
        selectedPaymentMethod?.let {
            currentSelectedPaymentMethodGroupPosition = it.selectedGroup
        }
        updateList()
    }

    /**
     * Rebuilds every model from filterlist, giving each the same selectedPaymentMethod. Callers
     * must notify the adapter themselves, because nothing here does.
     */
    fun updateList() {
        checkoutPaymentMethodGroupModels =
            filterlist.map {
                CheckoutPaymentMethodGroupModel(
                    it.id, it.payment_methods, it.name,
                    it.icon_url,
                    selectedPaymentMethod,
                    it.is_add_card
                )
            }.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                viewHolder = createItemItemViewHolder(parent)
            }
        }
        // Only VIEW_TYPE_DEFAULT creates a holder, and any other view type ends in this exception.
        // getItemViewType never returns another type.
        if (viewHolder == null)
            throw NullPointerException()
        return viewHolder!!
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemCheckoutPaymentGroupBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_checkout_payment_group,
                parent, false
            )
        val viewHolder = ViewHolder(binding)
        viewHolder.binding.rvPaymentGroups.run {
            layoutManager = LinearLayoutManager(context)
            // Disables item animations in the nested list.
            itemAnimator = null
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_DEFAULT -> bindItemPaymentViewHolder(holder as ViewHolder, position)
        }
    }

    private fun bindItemPaymentViewHolder(holder: CheckoutPaymentGroupAdapter.ViewHolder, position: Int) {
        val rvPaymentGroups = holder.binding.rvPaymentGroups
        val model = checkoutPaymentMethodGroupModels[position]
        // A recycled holder keeps its nested adapter, and only the model is swapped and fully
        // redrawn.
        if (holder.itemCheckoutPaymentAdapter == null) {
            holder.itemCheckoutPaymentAdapter =
                CheckoutPaymentItemGroupAdapter(model, dictionaryRepository)
            rvPaymentGroups.adapter = holder.itemCheckoutPaymentAdapter
            rvPaymentGroups.isNestedScrollingEnabled = false
        } else {
            holder.itemCheckoutPaymentAdapter!!.model = model
            holder.itemCheckoutPaymentAdapter!!.notifyDataSetChanged()
        }

        // Replaced on every bind so the callbacks capture this row's position.
        holder.itemCheckoutPaymentAdapter?.listener = object : CheckoutPaymentItemGroupAdapter.Listener {
            override fun onPaymentMethodClicked(checkoutPaymentMethod: CheckoutPaymentMethod, selectedPosition: Int) {
                selectedPaymentMethod = checkoutPaymentMethod
                checkoutPaymentMethodGroupModels[position].selectedPaymentMethod = checkoutPaymentMethod
                checkoutPaymentMethodGroupModels[position].updateList()
                notifyItemChanged(position)
                // When the selection moves between groups, the old group also gets the new method
                // and rebuilds its rows. For example, if group 0 was selected and a method in
                // group 2 is clicked, rows 2 and 0 are both notified and the current position
                // becomes 2.
                if (currentSelectedPaymentMethodGroupPosition != position) {
                    checkoutPaymentMethodGroupModels[currentSelectedPaymentMethodGroupPosition].selectedPaymentMethod =
                        checkoutPaymentMethod
                    checkoutPaymentMethodGroupModels[currentSelectedPaymentMethodGroupPosition].updateList()
                    notifyItemChanged(currentSelectedPaymentMethodGroupPosition)
                }
                currentSelectedPaymentMethodGroupPosition = position
                // Stores the group index on the method itself, which the init block reads when the
                // adapter is created again with this method.
                checkoutPaymentMethod.selectedGroup = position
                listener?.onPaymentMethodClicked(checkoutPaymentMethod)
            }

            override fun onGroupHeaderCollapse() {
                // Uses the holder's current model, which is the one for this position after the
                // latest bind. The flag is toggled, the rows are rebuilt and the row is redrawn.
                holder.itemCheckoutPaymentAdapter!!.model.setHeaderExpanded(false)
                holder.itemCheckoutPaymentAdapter!!.model.updateList()
                notifyItemChanged(position)
            }

            override fun onGroupHeaderExpand() {
                holder.itemCheckoutPaymentAdapter!!.model.setHeaderExpanded(true)
                holder.itemCheckoutPaymentAdapter!!.model.updateList()
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int = checkoutPaymentMethodGroupModels.size

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DEFAULT
    }

    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemCheckoutPaymentGroupBinding
        var itemCheckoutPaymentAdapter: CheckoutPaymentItemGroupAdapter? = null

        constructor(view: View) : super(view)
        constructor(binding: ItemCheckoutPaymentGroupBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {

        fun onPaymentMethodClicked(checkoutPaymentMethod: CheckoutPaymentMethod)
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_DEFAULT = 1
    }
}
