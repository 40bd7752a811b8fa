/*
 * Lists tickets as data-bound rows and reports a tapped row's ticket id to ticketOnClickCallback.
 * Each row gets its ticket-number text from the dictionary and hands the item to the layout's
 * binding variable.
 */
package veltevik.com.kaodesk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import veltevik.com.kaodesk.databinding.ItemTicketListItemBinding
import veltevik.com.kaodesk.repository.dictionaryRepository.DictionaryRepository
import veltevik.com.kaodesk.viewModels.TicketItemViewModel

class TicketItemAdapter(private val items: MutableList<TicketItemViewModel>, val ticketOnClickCallback: TicketOnClickAdapter, private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<TicketItemAdapter.ViewHolder>() {
    /**
     * Starts as the same list object as items, so clearData and add also change the caller's list.
     */
    var tickets:MutableList<TicketItemViewModel> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTicketListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tickets[position],dictionaryRepository)

        // The id is read from tickets when the tap happens, at the position this row was bound to.
        holder.binding.rlTicket.setOnClickListener { ticketOnClickCallback.onClick(tickets[position].id)}
    }

    fun clearData() {
        tickets.clear()
        notifyDataSetChanged()
    }

    fun add(items:List<TicketItemViewModel>){
        tickets.addAll(items)
        // Appends and then redraws every row rather than notifying only the inserted range.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTicketListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TicketItemViewModel, dictionaryRepository: DictionaryRepository) {
            binding.tvTicketNo.text = dictionaryRepository.getString("kaodesk_ticket_no", item.id)
            binding.viewmodel = item
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous ticket.
            binding.executePendingBindings() }
    }
}
