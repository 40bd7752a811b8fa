/*
 * Keeps an ordered RecyclerView list of GroupChannel rows and applies changes to it one channel at
 * a time. insertChannels places each channel at the index SyncManagerUtils.findIndexOfChannel
 * computes for the query order. updateChannels, moveChannels and removeChannels find each channel
 * with getIndexOfChannel and skip it when that returns -1. Each row binds a ChannelItemViewModel
 * over the channel and the shared selectedChats list, and reports taps and long presses with the
 * row's current adapter position.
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
import com.veltevik.messenger.v2.utils.SyncManagerUtils
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery

class NewInboxAdapter(
    private val dictionaryRepository: DictionaryRepository
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list for the rows, and each method that changes it follows up with a
     * notify call so RecyclerView stays in step.
     */
    protected val mChannelList: MutableList<GroupChannel> = arrayListOf()

    protected var mItemClickListener: OnItemClickListener? = null
    protected var mItemLongClickListener: OnItemLongClickListener? = null
    var selectChatsMode = false
    /**
     * Every row's view model shares this list by reference, so changing its contents changes what
     * rows show on their next bind.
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

    fun clearSelectedChats() {
        selectedChats.clear()
        selectChatsMode = false
        // Rebinds all rows so the selection marks disappear at once.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(channel: GroupChannel, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(channel: GroupChannel, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        mItemLongClickListener = listener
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
            ), LAYOUT_LIST_CHANNEL, parent, false
        )
        return ChannelItemViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemHolder(
            position,
            mChannelList[position],
            mItemClickListener,
            mItemLongClickListener,
            selectedChats,
            holder as ChannelItemViewHolder
        )
    }

    private fun bindItemHolder(
        position: Int,
        channel: GroupChannel,
        clickListener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?,
        selectedChats: ArrayList<GroupChannel>,
        viewHolder: ChannelItemViewHolder
    ) {
        val model = ChannelItemViewModel(channel, selectedChats)
        viewHolder.binding.model = model
        val jobStateText = model.getJobStateText(dictionaryRepository)
        viewHolder.itemView.findViewById<TextView>(R.id.tvJobState).text = jobStateText
        viewHolder.itemView.findViewById<TextView>(R.id.tvJobState).visibility =
            if (jobStateText.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The position is read when the row is tapped. Item moves and removals do not rebind the
        // other rows.
        viewHolder.itemView.setOnClickListener { view ->
            clickListener?.onItemClick(channel, viewHolder.adapterPosition)
        }
        // Returning true consumes the long press, so a normal click is not also delivered after
        // it.
        viewHolder.itemView.setOnLongClickListener { view ->
            longClickListener?.onItemLongClick(channel, viewHolder.adapterPosition)
            true
        }
    }

    public override fun getItemCount(): Int {
        return mChannelList.size
    }

    /**
     * Each channel is inserted before the next index is computed, so later channels are placed
     * against a list that already holds the earlier ones. For example, with three rows and an
     * index of 1, the new channel becomes row 1 and the old rows 1 and 2 shift to 2 and 3.
     */
    fun insertChannels(channels: List<GroupChannel>, order: GroupChannelListQuery.Order) {
        for (channel in channels) {
            val foundVirtualChannelIndex = SyncManagerUtils.findIndexOfChannel(mChannelList,
                channel, order)
            mChannelList.add(foundVirtualChannelIndex, channel)
        }

        notifyDataSetChanged()
    }

    fun highlightItem(position: Int) {
        val channel = mChannelList[position]
    }

    /**
     * Matching entries are replaced in place and only their rows rebind. Channels that are not in
     * the list are ignored, not added.
     */
    fun updateChannels(channels: List<GroupChannel>) {
        for (channel in channels) {
            val foundVirtualChannelIndex = SyncManagerUtils.getIndexOfChannel(mChannelList, channel)
            if (foundVirtualChannelIndex != -1) {
                // found channel in list
                mChannelList[foundVirtualChannelIndex] = channel
                notifyItemChanged(foundVirtualChannelIndex)
            }
        }
    }

    fun moveChannels(channels: List<GroupChannel>, order: GroupChannelListQuery.Order) {
        for (channel in channels) {
            val foundVirtualChannelIndex = SyncManagerUtils.getIndexOfChannel(mChannelList, channel)
            // The target index is computed before the removal, against the list that still holds
            // the channel. For example, in [A,B,C,D] with B at 1 and a target of 3, removeAt(1)
            // leaves [A,C,D] and add(3,B) gives [A,C,D,B].
            val desiredNewVirtualChannelIndex = SyncManagerUtils.findIndexOfChannel(mChannelList, channel, order)
            if (foundVirtualChannelIndex != -1) {
                // found channel in list
                mChannelList.removeAt(foundVirtualChannelIndex)
                mChannelList.add(desiredNewVirtualChannelIndex, channel)
                notifyItemMoved(foundVirtualChannelIndex, desiredNewVirtualChannelIndex)
                // A move only relocates the view, so this call rebinds the row with the new
                // channel object.
                notifyItemChanged(desiredNewVirtualChannelIndex)
            }
        }
    }

    fun removeChannels(channels: List<GroupChannel>) {
        for (channel in channels) {
            // The index is looked up fresh for each channel, so shifts caused by earlier removals
            // are taken into account.
            val foundVirtualChannelIndex = SyncManagerUtils.getIndexOfChannel(mChannelList, channel)
            if (foundVirtualChannelIndex != -1) {
                // found channel in list
                mChannelList.removeAt(foundVirtualChannelIndex)
                notifyItemRemoved(foundVirtualChannelIndex)
            }
        }
    }

    /**
     * Leaves the list unchanged and only rebinds rows whose url equals that of any given channel,
     * so the rows redraw from the objects already stored. It compares every given channel with
     * every row, and if a url appears twice, both rows are notified.
     */
    internal fun update(channels: MutableList<GroupChannel>) {
        channels.forEach { channel ->
            mChannelList.forEachIndexed { index, groupChannel ->
                if (groupChannel.url == channel.url) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    class ChannelItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemInboxChannelsCellsBinding

        constructor(binding: ItemInboxChannelsCellsBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view)

    }
}
