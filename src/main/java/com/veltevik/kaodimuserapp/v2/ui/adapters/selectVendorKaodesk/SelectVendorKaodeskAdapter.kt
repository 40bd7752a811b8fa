/*
 * Shows ServiceMatch vendor rows through data binding. setServiceMatches swaps in the caller's
 * list and redraws all rows. Each bind sets three things: the item, the shared click interface,
 * and a label looked up in DictionaryRepository under the key you_booked_this_vendor.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.selectVendorKaodesk

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.databinding.ItemVendorQuoteKaodeskBinding
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter

class SelectVendorKaodeskAdapter(
    val passedInterface: DoubleStringParamOnClickAdapter,
    private val dictionaryRepository: DictionaryRepository
) :
    RecyclerView.Adapter<SelectVendorKaodeskAdapter.ViewHolder>() {

    var vendors: ArrayList<ServiceMatch> = ArrayList()
    /**
     * Holds only the binding from the most recent onCreateViewHolder. Holders bind through their
     * own binding.
     */
    lateinit var binding: ItemVendorQuoteKaodeskBinding

    inner class ViewHolder(val binding: ItemVendorQuoteKaodeskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServiceMatch, dictionaryRepository: DictionaryRepository) {
            // This label is set directly instead of through a binding variable. It is looked up
            // again on every bind, because this adapter does not cache it.
            binding.tvYouBookedThisVendor.text =
                dictionaryRepository.getString("you_booked_this_vendor")
            binding.viewmodel = item
            binding.adapter = passedInterface
            // Flushes the binding at once so a recycled row shows the new vendor straight away.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemVendorQuoteKaodeskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = vendors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(vendors[position], dictionaryRepository)
        // The root view's tag records the position at bind time.
        holder.binding.root.tag = position
    }

    fun setServiceMatches(serviceMatches: ArrayList<ServiceMatch>) {
        // Stores the given list by reference, then refreshes the whole list.
        this.vendors = serviceMatches
        notifyDataSetChanged()
    }

}
