/*
 * Shows a list of TransactionKaodesk rows through data binding. The caller passes a list to
 * setRecentTransactions, which redraws every row. Each row gets its item and the shared click
 * interface as binding variables.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.selectTransactionKaodesk

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.databinding.ItemTransactionKaodeskBinding
import com.veltevik.kaodimuserapp.v2.data.model.TransactionKaodesk
import com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter

class SelectTransactionKaodeskAdapter(val passedInterface: DoubleStringParamOnClickAdapter) :
    RecyclerView.Adapter<SelectTransactionKaodeskAdapter.ViewHolder>() {

    var transactions: ArrayList<TransactionKaodesk> = ArrayList()
    /**
     * Points to the binding from the latest onCreateViewHolder call only. Each ViewHolder keeps
     * its own binding, and that one is what bind uses.
     */
    lateinit var binding: ItemTransactionKaodeskBinding


    inner class ViewHolder(val binding: ItemTransactionKaodeskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionKaodesk) {
            binding.viewmodel = item
            binding.adapter = passedInterface
            // Applies the variables now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemTransactionKaodeskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transactions[position])
        // Tags the row's root view with the adapter position it had when bound.
        holder.binding.root.tag = position
    }

    fun setRecentTransactions(transactions: ArrayList<TransactionKaodesk>) {
        // Keeps a reference to the caller's list, not a copy. No per-item diff is computed, so all
        // rows are redrawn.
        this.transactions = transactions
        notifyDataSetChanged()
    }
}
