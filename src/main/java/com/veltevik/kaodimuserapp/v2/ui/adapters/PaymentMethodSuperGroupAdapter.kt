/*
 * Shows payment method super groups in a RecyclerView, one data-bound row per group whose display
 * flag is true. Groups from the constructor or updatePaymentGroup are only filtered into
 * filterlist. Rows appear once updateList runs, directly or through selectedPaymentMethod.
 * updateList wraps each group, together with the current selection, in a
 * CheckoutSuperGroupPaymentMethodModel and refreshes the whole list. Binding fills each row's
 * labels from the DictionaryRepository, dims models that are not enabled, and forwards the row's
 * two click targets to the registered Listener with the row position.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemLayaoutPaymentOptionVeltevikPayBinding
import com.veltevik.kaodimuserapp.v2.data.model.PaymentMethodSuperGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutSuperGroupPaymentMethodModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PaymentMethodSuperGroupAdapter(paymentMethodSuperGroups: List<PaymentMethodSuperGroup>, private val dictionaryRepository: DictionaryRepository) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks receive the model at the clicked position and that position, one for the main
     * row and one for its sub-method target.
     */
    interface Listener {
        fun onPaymentMethodClicked(checkoutPaymentMethod: CheckoutSuperGroupPaymentMethodModel, selectedPosition: Int)
        fun onSubPaymentMethodClicked(checkoutPaymentMethod: CheckoutSuperGroupPaymentMethodModel, selectedPosition: Int)
    }

    companion object {
        val LAYOUT_ITEM_ITEM = R.layout.item_layaout_payment_option_veltevik_pay
    }

    /**
     * Clicks are dropped silently while no listener has been set.
     */
    private var listener: Listener? = null

    /**
     * These are the rows actually bound, and only updateList rebuilds them, so they can lag behind
     * filterlist.
     */
    private var checkoutPaymentMethodSuperGroupModels: MutableList<CheckoutSuperGroupPaymentMethodModel> = mutableListOf()
    /**
     * Handed unchanged, including null, to every row model when the rows are rebuilt.
     */
    private var selectedPaymentMethod: String? = null
    private var filterlist: List<PaymentMethodSuperGroup> = mutableListOf()

    fun setListeners(listener: Listener) {
        this.listener = listener
    }

    init {
        // This only fills filterlist, so the adapter reports zero items until updateList or
        // selectedPaymentMethod is called.
        updatePaymentGroup(paymentMethodSuperGroups)
    }

    fun selectedPaymentMethod(selectedPaymentMethod: String?) {
        this.selectedPaymentMethod = selectedPaymentMethod
        updateList()
    }

    /**
     * Keeps only groups with display true, so three groups with one hidden leave two. It does not
     * notify the RecyclerView.
     */
    fun updatePaymentGroup(paymentMethodSuperGroups: List<PaymentMethodSuperGroup>){
        filterlist = paymentMethodSuperGroups.filter { it.display }
    }

    fun updateList() {
        // Each group becomes one model in the same order, so row positions match filterlist
        // indexes.
        checkoutPaymentMethodSuperGroupModels = filterlist.map {
            CheckoutSuperGroupPaymentMethodModel(it, selectedPaymentMethod)
        }.toMutableList()
        // Refreshes the whole list because any row's selection state may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createPaymentMethodViewHolder(parent)

    private fun createPaymentMethodViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ItemLayaoutPaymentOptionVeltevikPayBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_ITEM_ITEM, parent, false)
        return PaymentViewmodelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createPaymentMethodViewHolder ignores viewType and always returns
        // this holder type.
        bindItemItemViewHolder(holder as PaymentViewmodelViewHolder, position)
    }

    override fun getItemCount() = checkoutPaymentMethodSuperGroupModels.size

    private fun bindItemItemViewHolder(holder: PaymentViewmodelViewHolder, position: Int) {
        val checkoutPaymentMethodModel = checkoutPaymentMethodSuperGroupModels[position]
        holder.binding.model = checkoutPaymentMethodModel
        holder.binding.dictionaryRepository = dictionaryRepository
        holder.binding.tvFirstContent.text = dictionaryRepository.getString("pay_with_any_credit_card")
        holder.binding.tvSecondContent.text = dictionaryRepository.getString("enjoy_free_insurance_converage_payment")
        holder.binding.tvTextView.text = dictionaryRepository.getString("pay_now_via")
        holder.binding.tvCheckoutPaymentMethod.text = dictionaryRepository.getString("checkout_payment_method")
        holder.binding.tvMask.text = dictionaryRepository.getString("stripe_masked_number")
        // Models that are not enabled get an overlay at half opacity. Alpha is set on every bind
        // so a recycled holder does not keep an earlier value.
        val alpha: Float = if (checkoutPaymentMethodModel.enabled()) 1f else 0.5f
        holder.binding.overlay.alpha = alpha

        // The listener captures the bind-time position and reads the list only when clicked, so it
        // reports whatever model sits at that index at that moment.
        holder.binding.listener = View.OnClickListener {
            listener?.onPaymentMethodClicked(checkoutPaymentMethodSuperGroupModels[position], position)
        }
        holder.binding.subPaymentMethodListener = View.OnClickListener {
            listener?.onSubPaymentMethodClicked(checkoutPaymentMethodSuperGroupModels[position], position)
        }
    }

    /**
     * The binding is assigned by the binding constructor right after the root view is passed up.
     */
    class PaymentViewmodelViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemLayaoutPaymentOptionVeltevikPayBinding

        constructor(binding: ItemLayaoutPaymentOptionVeltevikPayBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view)
    }
}
