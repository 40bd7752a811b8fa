/*
 * Shows a bottom sheet listing checklist groups handed to it through fragment arguments.
 * newInstance stores the list under the "checklists" key, and onGetInputData reads it back into
 * itemChecklistGroups. onBindData then binds the layout, sets the title and repository on the
 * binding, and feeds the list to a ChecklistCardGroupAdapter. The list must be read before
 * onBindData runs, because the adapter receives whatever the field holds at that moment.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.checklist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentChecklistBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.ui.adapters.checklist.ChecklistCardGroupAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import veltevik.com.kaodesk.configs.KaoDesk

class ChecklistBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {


    companion object {

        /**
         * The list travels in the arguments bundle rather than a constructor, so Android can
         * restore it when it recreates the fragment; the "checklists" key must match the one read
         * in onGetInputData.
         */
        fun newInstance(itemChecklistGroups: ArrayList<ItemChecklistGroup>) : ChecklistBottomSheetDialogFragment {
            val args = Bundle()
            args.putParcelableArrayList("checklists", itemChecklistGroups)
            val instance = ChecklistBottomSheetDialogFragment()
            instance.arguments = args
            return instance
        }

    }

    /**
     * Starts empty so the adapter still gets a list when no arguments were supplied.
     */
    private var itemChecklistGroups: ArrayList<ItemChecklistGroup> = arrayListOf()
    private var binding: FragmentChecklistBinding? = null


    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            // A missing key yields an empty list instead of null.
            itemChecklistGroups = it.getParcelableArrayList<ItemChecklistGroup>("checklists") ?: arrayListOf()
        }
    }

    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.title = dictionaryRepository.getString("whats_included")
        binding?.dictionaryRepository = dictionaryRepository
        // Lets LiveData-backed expressions in the layout update while this fragment is active.
        binding?.lifecycleOwner = this
        setupHeader()
        val layoutManager = LinearLayoutManager(context!!,
                RecyclerView.VERTICAL, false)
        // The adapter receives the current list object, so reassigning itemChecklistGroups later
        // would not reach it.
        val adapter = ChecklistCardGroupAdapter(itemChecklistGroups, dictionaryRepository)
        this.view!!.findViewById<RecyclerView>(R.id.rvChecklistDescription).layoutManager = layoutManager
        this.view!!.findViewById<RecyclerView>(R.id.rvChecklistDescription).adapter = adapter

        this.view!!.findViewById<TextView>(R.id.tvNeedHelp).setOnClickListener {
            // Throws if the KaoDesk client has not been created.
            KaoDesk.client()!!.navigateToSupport()
        }
    }

    private fun setupHeader() {
        // The header's right button acts as the close control.
        view!!.findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_checklist
    }
}
