/*
 * Displays a list of Staff as detail rows in a RecyclerView and reports taps on a row's details
 * text to a listener. Rows are inflated through data binding into an ItemViewHolder. Binding a row
 * sets the staff's name, thumbnail, a localized badge count and a localized gender-and-age line
 * from the DictionaryRepository, then wires the click. The caller must assign
 * staffDetailsOnClickListener before any tap.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.staffs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemStaffDetailsBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class AssignedStaffsDetailsAdapter(private var staffs: List<Staff>, private val dictionaryRepository: DictionaryRepository): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var LAYOUT_ITEM = R.layout.item_staff_details
            private set
        const val TYPE_ITEM = 101
    }

    /**
     * Read only when a click happens, so it must be set before the first tap on tvStaffDetails;
     * reading it while unassigned throws.
     */
    lateinit var staffDetailsOnClickListener: StaffDetailsOnClickListener

    interface StaffDetailsOnClickListener {
        fun onStaffDetailsClicked(position: Int, staff: Staff)
    }

    override fun getItemCount(): Int {
        return staffs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(viewHolder as ItemViewHolder, position)
    }

    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val staff = staffs[position]

        holder.binding.setName(staff.name)
        holder.binding.setImage(staff.avatar.thumb)
        // The badge count is passed as an argument to the "x_badges" dictionary entry.
        holder.binding.setBadges(dictionaryRepository.getString("x_badges", staff.badge_count))

        // Any gender other than exactly "male" is labelled female, for example "Male" or "other".
        val gender: String = if (staff.gender == "male") dictionaryRepository.getString("male") else dictionaryRepository.getString("female")
        holder.binding.setDescription(dictionaryRepository.getString("gender_age", gender, staff.age))

        holder.binding.setDictionaryRepository(dictionaryRepository)

        // The lambda captures the position and staff from this bind, and the listener field is
        // looked up again on each tap.
        holder.binding.tvStaffDetails.setOnClickListener {
            staffDetailsOnClickListener.onStaffDetailsClicked(position, staff)
        }
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemStaffDetailsBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemStaffDetailsBinding

        constructor(binding: ItemStaffDetailsBinding): this(binding.root) {
            this.binding = binding
        }

        constructor(view: View): super(view) {

        }
    }
}
