/*
 * Renders one payment-method group as a RecyclerView list, driven entirely by the entries of
 * model.getListItem(). getItemViewType reads each entry's viewType. onCreateViewHolder uses that
 * type to inflate one of the companion's data-binding layouts and wrap it in the matching holder.
 * onBindViewHolder switches on the same type, casts the entry to its model class, then fills the
 * binding with the model, a click handler and the divider flag. Clicks are forwarded to the shared
 * listener field: header rows ask to expand or collapse, and other rows report the tapped payment
 * method and its position.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutAddCardBinding
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutPaymentMethodBinding
import com.veltevik.kaodimuserapp.databinding.ItemCheckoutPaymentMethodHeaderBinding
import com.veltevik.kaodimuserapp.databinding.ItemLayoutCheckoutPaymentMethodCardBinding
import com.veltevik.kaodimuserapp.databinding.ItemLayoutCheckoutPaymentMethodSavedCardBinding
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodGroupHeaderModel
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodGroupModel
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * Shows one payment-method group as a flat list. Every entry of model.getListItem() must be a ListItem
 * whose view type is 0, 1, 8, 9 or 10, and its class must match the cast used when that type is
 * bound.
 */
class CheckoutPaymentItemGroupAdapter(
    var model: CheckoutPaymentMethodGroupModel,
    private val dictionaryRepository: DictionaryRepository,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click handlers read this field when a click happens, not when the row is bound. A
     * listener set after binding therefore still receives clicks, and while it is null, clicks are
     * silently dropped.
     */
    var listener: Listener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null

        // View types: 0 header, 1 item, 8 card, 9 add card, 10 saved card
        when (viewType) {
            0 -> {
                holder = createItemHeaderViewHolder(parent)
            }
            1 -> {
                holder = createItemItemViewHolder(parent)
            }
            9 -> {
                holder = createItemAddCardViewHolder(parent)
            }
            10 -> {
                holder = createItemSavedCardViewHolder(parent)
            }
            8 -> {
                holder = createItemCardViewHolder(parent)
            }
        }

        // Any viewType other than the five handled above leaves holder null, so this throws a
        // NullPointerException instead of returning a holder.
        return holder!!
    }

    private fun createItemHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the root's layout params are resolved against it.
        val binding =
            DataBindingUtil.inflate<ItemCheckoutPaymentMethodHeaderBinding>(
                LayoutInflater.from(parent.context),
                LAYOUT_ITEM_HEADER,
                parent,
                false,
            )
        return HeaderViewHolder(binding)
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemCheckoutPaymentMethodBinding>(
                LayoutInflater.from(parent.context),
                LAYOUT_ITEM_ITEM,
                parent,
                false,
            )
        return ItemViewHolder(binding)
    }

    private fun createItemAddCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemCheckoutAddCardBinding>(
                LayoutInflater.from(parent.context),
                LAYOUT_ITEM_ADD_CARD,
                parent,
                false,
            )
        return ItemAddCardViewHolder(binding)
    }

    private fun createItemSavedCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemLayoutCheckoutPaymentMethodSavedCardBinding>(
                LayoutInflater.from(parent.context),
                LAYOUT_ITEM_SAVED_CARD,
                parent,
                false,
            )
        return ItemSavedCardViewHolder(binding)
    }

    private fun createItemCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemLayoutCheckoutPaymentMethodCardBinding>(
                LayoutInflater.from(parent.context),
                LAYOUT_ITEM_CARD,
                parent,
                false,
            )
        return ItemCardViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each branch's cast assumes the holder was created for the same view type; a type with no
        // branch here leaves the row unbound without any error.
        when (getItemViewType(position)) {
            0 -> {
                bindItemHeaderViewHolder(holder as HeaderViewHolder, position)
            }
            1 -> {
                bindItemItemViewHolder(holder as ItemViewHolder, position)
            }
            9 -> {
                bindItemAddCardViewHolder(holder as ItemAddCardViewHolder, position)
            }
            10 -> {
                bindItemSaveCardViewHolder(holder as ItemSavedCardViewHolder, position)
            }
            8 -> {
                bindItemCardViewHolder(holder as ItemCardViewHolder, position)
            }
        }
    }

    private fun bindItemItemViewHolder(
        holder: ItemViewHolder,
        position: Int,
    ) {
        // The initializer still reads the adapter's model field, because the local of the same
        // name is not yet in scope; after this line, model means the list entry.
        val model = model.getListItem()[position] as CheckoutPaymentMethodModel
        holder.binding.model = model

        val method = model.checkoutPaymentMethod
        // A click handler is attached only when the entry carries a payment method; otherwise
        // binding.listener is not assigned in this call.
        if (method != null) {
            holder.binding.listener =
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // position is captured at bind time, so the index reported is the row's
                        // position when it was last bound, not one looked up at click time.
                        listener?.onPaymentMethodClicked(method, position)
                    }
                }
        }

        // The divider is hidden only for the final row of the whole list.
        holder.binding.isViewLineVisible = shouldShowViewLine(position)
    }

    private fun bindItemCardViewHolder(
        holder: ItemCardViewHolder,
        position: Int,
    ) {
        val model = model.getListItem()[position] as CheckoutPaymentMethodModel
        holder.binding.model = model

        val method = model.checkoutPaymentMethod
        if (method != null) {
            holder.binding.listener =
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        listener?.onPaymentMethodClicked(method, position)
                    }
                }
        }

        holder.binding.isViewLineVisible = shouldShowViewLine(position)
    }

    private fun bindItemSaveCardViewHolder(
        holder: ItemSavedCardViewHolder,
        position: Int,
    ) {
        val model = model.getListItem()[position] as CheckoutPaymentMethodModel
        holder.binding.model = model

        // On every bind, this label is filled from the dictionary under this key, so its text
        // follows the repository rather than the model.
        holder.binding.tvCheckoutMasked.text =
            dictionaryRepository.getString("stripe_masked_number")
        val method = model.checkoutPaymentMethod
        if (method != null) {
            holder.binding.listener =
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        listener?.onPaymentMethodClicked(method, position)
                    }
                }
        }

        holder.binding.isViewLineVisible = shouldShowViewLine(position)
    }

    private fun bindItemAddCardViewHolder(
        holder: ItemAddCardViewHolder,
        position: Int,
    ) {
        val model = model.getListItem()[position] as CheckoutPaymentMethodModel

        // The add-card label is also taken from the dictionary on each bind, before the model is
        // assigned to the binding.
        holder.binding.tvAddNewCard.text = dictionaryRepository.getString("payment_stripe_add_new_card")
        holder.binding.model = model

        val method = model.checkoutPaymentMethod
        if (method != null) {
            holder.binding.listener =
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        listener?.onPaymentMethodClicked(method, position)
                    }
                }
        }

        holder.binding.isViewLineVisible = shouldShowViewLine(position)
    }

    private fun bindItemHeaderViewHolder(
        holder: HeaderViewHolder,
        position: Int,
    ) {
        // Header entries must be CheckoutPaymentMethodGroupHeaderModel; no divider flag is set for
        // this row type.
        val model = model.getListItem()[position] as CheckoutPaymentMethodGroupHeaderModel
        holder.binding.model = model
        holder.binding.listener =
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // isExpended is read at click time: an expanded group asks to collapse, a
                    // collapsed one asks to expand. This adapter only reports the request and
                    // changes neither its list nor the flag here.
                    if (model.isExpended) {
                        listener?.onGroupHeaderCollapse()
                    } else {
                        listener?.onGroupHeaderExpand()
                    }
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here picks both the layout and the model cast used in binding.
        return model.getListItem()[position].viewType
    }

    override fun getItemCount(): Int {
        // The count is re-read from getListItem() on every call. Because model is a plain var,
        // assigning a new group does not notify the RecyclerView by itself.
        return model.getListItem().size
    }

    private fun shouldShowViewLine(position: Int): Boolean {
        // For example, with itemCount 4, positions 0 to 2 give false here and position 3 gives
        // true, so only the row at position 3 hides its divider.
        val isLastItem = position >= itemCount - 1

        return !isLastItem
    }

    /**
     * Each holder has two constructors. The view-only one leaves binding uninitialised, so reading
     * it would throw UninitializedPropertyAccessException, but the create methods above always use
     * the binding constructor.
     */
    class HeaderViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemCheckoutPaymentMethodHeaderBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemCheckoutPaymentMethodHeaderBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemCheckoutPaymentMethodBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemCheckoutPaymentMethodBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemCardViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemLayoutCheckoutPaymentMethodCardBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemLayoutCheckoutPaymentMethodCardBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemAddCardViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemCheckoutAddCardBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemCheckoutAddCardBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemSavedCardViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemLayoutCheckoutPaymentMethodSavedCardBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemLayoutCheckoutPaymentMethodSavedCardBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * Callbacks the hosting screen implements. The expand and collapse calls come only from header
     * rows, and onPaymentMethodClicked comes from the other four row types.
     */
    interface Listener {
        fun onGroupHeaderExpand()

        fun onGroupHeaderCollapse()

        /**
         * selectedPosition is the row index within this group's list as captured at bind time,
         * header row included.
         */
        fun onPaymentMethodClicked(
            checkoutPaymentMethod: CheckoutPaymentMethod,
            selectedPosition: Int,
        )
    }

    /**
     * Layout resource ids, each used by exactly one create method to inflate the binding its
     * holder type expects.
     */
    companion object {
        val LAYOUT_ITEM_HEADER = R.layout.item_checkout_payment_method_header
        val LAYOUT_ITEM_ITEM = R.layout.item_checkout_payment_method
        val LAYOUT_ITEM_CARD = R.layout.item_layout_checkout_payment_method_card
        val LAYOUT_ITEM_ADD_CARD = R.layout.item_checkout_add_card
        val LAYOUT_ITEM_SAVED_CARD = R.layout.item_layout_checkout_payment_method_saved_card
    }
}
