/*
 * Binds a list of payment transactions to data-bound rows and passes row clicks to an optional
 * listener. Every row uses a single layout and holder type. On each bind the row gets the
 * transaction as its view model and a new click handler that captures that transaction, so a
 * recycled row reports the item it currently shows.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.transactionHistoryAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemTransactionHistoryPaymentTabBinding
import com.veltevik.kaodimuserapp.v2.data.model.RequestPaymentTransaction

class TransactionHistoryAdapter(var transactions: List<RequestPaymentTransaction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is null, clicks are ignored.
     */
    var listener: Listener? = null

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTransactionHistoryViewholder(parent)
    }

    private fun createTransactionHistoryViewholder(parent: ViewGroup): RecyclerView.ViewHolder {
        val biding = DataBindingUtil.inflate<ItemTransactionHistoryPaymentTabBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_PAYMENT_TRANSACTION, parent, false
        )
        return ViewHolder(biding)
    }

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is a ViewHolder, so this check always passes for
        // rows this adapter creates.
        if (holder is ViewHolder) {
            val transaction = transactions[position]
            holder.binding.setViewmodel(transaction)
            // The listener is read when the click happens, not when the row is bound, so a
            // listener set after binding still receives clicks.
            holder.binding.setListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onTransactionClicked(transaction)
                }
            })
        }
    }


    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemTransactionHistoryPaymentTabBinding

        /**
         * Passes the binding's root view to the base holder, then keeps the binding so
         * onBindViewHolder can set its variables.
         */
        constructor(binding: ItemTransactionHistoryPaymentTabBinding) : this(binding.root) {
            this.binding = binding
        }

        /**
         * This constructor leaves binding unset, and only the binding constructor assigns it.
         */
        constructor(itemView: View) : super(itemView)
    }

    companion object {
        val LAYOUT_PAYMENT_TRANSACTION: Int = R.layout.item_transaction_history_payment_tab
    }

    interface Listener {
        fun onTransactionClicked(transaction: RequestPaymentTransaction)
    }
}
