/*
 * Displays a list of Staff as avatar rows in a RecyclerView using data binding. onCreateViewHolder
 * inflates the item layout into an ItemViewHolder that keeps its binding. onBindViewHolder fills
 * that binding with the staff's thumbnail, name and a localized gender-and-age line looked up
 * through the DictionaryRepository. There is one row type, and the rows come from the list given
 * to the constructor.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.staffs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemStaffAvatarBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class AssignedStaffsAvatarAdapter(private var staffs: List<Staff>, private val dictionaryRepository: DictionaryRepository): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Item layout inflated for every row; it can be read from outside but assigned only inside
         * this class.
         */
        var LAYOUT_ITEM = R.layout.item_staff_avatar
            private set
        const val TYPE_ITEM = 101
    }

    override fun getItemCount(): Int {
        return staffs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only produces ItemViewHolder instances.
        bindItemViewHolder(viewHolder as ItemViewHolder, position)
    }

    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val staff = staffs[position]
        holder.binding.setImage(staff.avatar.thumb)
        holder.binding.setName(staff.name)

        // Only the exact string "male" picks the male label; any other value, such as "Male",
        // shows the female label.
        val gender: String = if (staff.gender == "male") dictionaryRepository.getString("male") else dictionaryRepository.getString("female")
        holder.binding.setDescription(dictionaryRepository.getString("gender_age", gender, staff.age))
        holder.binding.setDictionaryRepository(dictionaryRepository)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemStaffAvatarBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemStaffAvatarBinding

        /**
         * Passes the binding's root view to RecyclerView.ViewHolder and keeps the binding so
         * bindItemViewHolder can set its variables.
         */
        constructor(binding: ItemStaffAvatarBinding): this(binding.root) {
            this.binding = binding
        }

        constructor(view: View): super(view) {

        }
    }
}
