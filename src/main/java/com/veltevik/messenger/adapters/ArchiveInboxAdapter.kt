/*
 * Shows GroupChannel rows in a RecyclerView, building each row from the channel cell layout
 * through data binding. Channels are only appended through insertChannels or dropped all at once
 * through clearChannelList, and both redraw every row. Each bind wraps the channel and the shared
 * selectedChats list in a ChannelItemViewModel, and shows the job-state label only when
 * DictionaryRepository yields text. Rows are created with NewInboxAdapter's layout constant and
 * holder class, so onBindViewHolder casts holders to that type.
 */
package com.veltevik.messenger.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.messenger.R
import com.veltevik.messenger.databinding.ItemInboxChannelsCellsBinding
import com.veltevik.messenger.v2.models.channel.ChannelItemViewModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.sendbird.android.GroupChannel

class ArchiveInboxAdapter(
    private val dictionaryRepository: DictionaryRepository
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mChannelList: MutableList<GroupChannel> = arrayListOf()

    private var mItemClickListener: OnItemClickListener? = null
    var selectChatsMode = false
    /**
     * Every row's view model gets this same list object, so its contents decide what each row
     * shows when it is bound.
     */
    var selectedChats: ArrayList<GroupChannel> = arrayListOf()
    val adapterCount: Int
        get() {
            return mChannelList.size
        }

    fun clearChannelList() {
        mChannelList.clear()
        notifyDataSetChanged()
    }

    /**
     * Resets the selection without notifying the adapter, so rows already on screen keep their
     * look until they are bound again.
     */
    fun clearSelectedChats() {
        selectedChats.clear()
        selectChatsMode = false
    }

    interface OnItemClickListener {
        fun onItemClick(channel: GroupChannel, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    companion object {

        val LAYOUT_LIST_CHANNEL = R.layout.item_inbox_channels_cells
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemInboxChannelsCellsBinding>(
            LayoutInflater.from(
                parent.context
            ), NewInboxAdapter.LAYOUT_LIST_CHANNEL, parent, false
        )
        // onBindViewHolder casts holders back to this exact type, so the two places must change
        // together or the cast throws.
        return NewInboxAdapter.ChannelItemViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemHolder(
            position, mChannelList[position], mItemClickListener,
            holder as NewInboxAdapter.ChannelItemViewHolder
        )
    }

    private fun bindItemHolder(
        position: Int, channel: GroupChannel, clickListener: OnItemClickListener?,
        viewHolder: NewInboxAdapter.ChannelItemViewHolder
    ) {
        val model = ChannelItemViewModel(channel, selectedChats)
        viewHolder.binding.model = model
        val jobStateText = model.getJobStateText(dictionaryRepository)
        viewHolder.itemView.findViewById<TextView>(R.id.tvJobState).text = jobStateText
        viewHolder.itemView.findViewById<TextView>(R.id.tvJobState).visibility =
            if (jobStateText.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The position is fixed at bind time. Each change to the list here calls
        // notifyDataSetChanged, which rebinds the rows, so the position matches the list as it was
        // after its last change.
        viewHolder.itemView.setOnClickListener { view ->
            clickListener?.onItemClick(channel, position)
        }
    }

    public override fun getItemCount(): Int {
        return mChannelList.size
    }

    /**
     * Appends the channels in the given order, with no sorting and no check for channels already
     * present, then redraws all rows.
     */
    fun insertChannels(channels: List<GroupChannel>) {
        for (channel in channels) {
            mChannelList.add(channel)
        }
        notifyDataSetChanged()
    }

    fun highlightItem(position: Int) {
        val channel = mChannelList[position]
    }

    /**
     * Only the binding constructor sets binding, so reading binding on a holder built from a bare
     * View throws.
     */
    class ChannelItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemInboxChannelsCellsBinding

        constructor(binding: ItemInboxChannelsCellsBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view)

    }
}
