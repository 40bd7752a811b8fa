/*
 * Shows one row per service super group, each starting as an empty placeholder built from a
 * ServiceType and later filled with its service types. updateData swaps in the real groups marked
 * initialized, and getItemViewType then switches those rows from the empty layout to a layout
 * hosting a nested list. Each filled row owns one ServiceTypeSubGroupAdapter, created on first
 * bind and reused with a new model when the holder is recycled. Clicks inside a nested list come
 * back here: "show more" toggles that group's expansion and rebinds the row, while a service type
 * click goes to the outer listener with the group's id and title.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemServiceGroupBinding
import com.veltevik.kaodimuserapp.databinding.ItemServiceGroupEmptyBinding
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.data.model.ServiceTypeSubGroupModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class ServiceTypeSuperGroupAdapter(
        private val serviceTypeSuperGroupModels: List<ServiceType>,
        private val dictionaryRepository: DictionaryRepository
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getItemViewType returns only these two values, chosen by each model's isInitialized
         * flag.
         */
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_DEFAULT = 1
    }

    /**
     * While null, service type clicks from nested lists are dropped by the safe call.
     */
    private var listener: Listener? = null

    // Uninitialized entries are shown as empty rows until updateData supplies the groups
    private var serviceTypeSubGroupModels = serviceTypeSuperGroupModels.map {
        // Placeholder models carry no service types, only the id and name of each ServiceType.
        ServiceTypeSubGroupModel(
                it.id,
                null,
                it.name,
                isExpanded = false,
                isInitialized = false
        )
    }.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_EMPTY -> {
                viewHolder = createItemEmptyViewHolder(parent)
            }
            VIEW_TYPE_DEFAULT -> {
                viewHolder = createItemItemViewHolder(parent)
            }
        }
        // Any view type other than the two constants leaves the holder null, so this throws.
        return viewHolder!!
    }

    private fun createItemEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemServiceGroupEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_service_group_empty, parent, false)
        return EmptyViewHolder(binding)
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemServiceGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_service_group, parent, false)
        val holder = ViewHolder(binding)
        // The layout manager is set once per holder, so rebinding a recycled row only changes the
        // nested adapter's data.
        binding.rvServiceGroupList.layoutManager = LinearLayoutManager(binding.rvServiceGroupList.context)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            VIEW_TYPE_EMPTY -> bindItemEmptyViewHolder(holder as EmptyViewHolder, position)
            VIEW_TYPE_DEFAULT -> bindItemServiceTypeViewHolder(holder as ViewHolder, position)
        }
    }

    private fun bindItemServiceTypeViewHolder(holder: ViewHolder, position: Int) {
        val recyclerView = holder.binding.rvServiceGroupList
        val model = serviceTypeSubGroupModels[position]

        // A recycled holder keeps its nested adapter, so later binds only swap in the new model
        // and refresh it.
        if (holder.serviceGroupAdapter == null) {
            holder.serviceGroupAdapter = ServiceTypeSubGroupAdapter(model, dictionaryRepository)
            recyclerView.adapter = holder.serviceGroupAdapter
            recyclerView.isNestedScrollingEnabled = false
        } else {
            holder.serviceGroupAdapter!!.model = model
            holder.serviceGroupAdapter!!.notifyDataSetChanged()
        }

        // The listener is replaced on every bind because it captures this bind's position and
        // model, which differ when a holder is reused.
        holder.serviceGroupAdapter?.setListener(object : ServiceTypeSubGroupAdapter.Listener {
            override fun onShowMoreServicesClicked() {
                // Toggling the stored model and calling notifyItemChanged rebinds this row, which
                // hands the same model with its new isExpanded value to the nested adapter.
                serviceTypeSubGroupModels[position].isExpanded = !serviceTypeSubGroupModels[position].isExpanded
                notifyItemChanged(position)
            }

            override fun onServiceTypeClicked(serviceType: ServiceType) {
                listener?.onServiceTypeClicked(serviceType, model.id, model.title)
            }
        })

    }

    override fun getItemViewType(position: Int): Int {

        return if (serviceTypeSubGroupModels[position].isInitialized) {
            VIEW_TYPE_DEFAULT
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun getItemCount(): Int {
        // Before updateData this equals the number of ServiceTypes given, and after it, the number
        // of groups passed in.
        return serviceTypeSubGroupModels.size
    }

    /**
     * Placeholder rows have no data to show, so binding does nothing.
     */
    private fun bindItemEmptyViewHolder(holder: EmptyViewHolder, position: Int) {

    }

    /**
     * serviceGroupAdapter stays null until the first bind of this holder.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemServiceGroupBinding
        var serviceGroupAdapter: ServiceTypeSubGroupAdapter? = null

        constructor(view: View) : super(view)

        constructor(binding: ItemServiceGroupBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class EmptyViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemServiceGroupEmptyBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemServiceGroupEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onServiceTypeClicked(serviceType: ServiceType, groupId: String, groupName: String)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateData(serviceTypeGroups: List<ServiceTypeGroup>) {
        // The list is rebuilt from the groups alone, so row count and order follow
        // serviceTypeGroups, and every row collapses and becomes initialized.
        serviceTypeSubGroupModels = serviceTypeGroups.map {
            ServiceTypeSubGroupModel(
                    it.id,
                    it.service_types,
                    it.name,
                    isExpanded = false,
                    isInitialized = true
            )
        }.toMutableList()
        // A full refresh is needed because rows may change view type from empty to default.
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first model whose id matches, or -1 if none does; with ids [a, b,
     * c], "b" gives 1 and "z" gives -1.
     */
    fun getServiceGroupPositionById(id: String): Int {
        serviceTypeSubGroupModels.forEachIndexed { index, model ->
            if (model.id == id) {
                return index
            }
        }
        return -1
    }
}
