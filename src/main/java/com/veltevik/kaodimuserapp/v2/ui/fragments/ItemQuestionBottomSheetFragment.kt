/*
 * Shows a full-height bottom sheet with two tabs for picking item questions: one lists the items
 * already added, the other lists all items. The arguments set by newInstance are read into fields,
 * and two child fragments are built from the current added list and placed in a ViewPager linked
 * to a TabLayout. This fragment holds the shared added list. Each child reports its changes as a
 * map, and the host flattens the map into a new list and pushes it to the other child. Closing
 * through the header button or either child's update action passes the list and label to the
 * registered listener and then dismisses the sheet.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentItemQuestionBottomsheetBinding
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.ui.adapters.questionSet.multiItemQuestionAdpater.ItemQuestionVPAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest.ServiceItemAddedListFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest.ServiceItemListFragment
import com.veltevik.kaodimuserapp.views.BottomSheetViewPager

class ItemQuestionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays null until onBindData binds the inflated view; it is only accessed with safe calls.
     */
    private var binding: FragmentItemQuestionBottomsheetBinding? = null
    private var title: String = ""
    private var label: String = ""
    private var questionSetId: String = ""
    private var questionId: String = ""
    /**
     * Each child callback replaces this list rather than changing it in place. Its order follows
     * the HashMap's iteration order, which is not tied to the order items were added.
     */
    private var addedItemQuestion = ArrayList<Question>()
    /**
     * Optional. If no listener is set, closing only dismisses the sheet and the selection is not
     * reported.
     */
    private var listener: ItemQuestionBottomSheetFragmentListener? = null

    private var allItemsFragment: ServiceItemListFragment? = null
    private var addedItemsFragment: ServiceItemAddedListFragment? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_item_question_bottomsheet
    }

    fun setListener(listener: ItemQuestionBottomSheetFragmentListener) {
        this.listener = listener
    }

    /**
     * Wraps the base dialog so the behaviour settings are applied once the sheet's container
     * exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded and keep it from being dragged away
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            // A peek height equal to the screen height means even a collapsed state shows the
            // whole sheet. Because it is not hideable, swiping down cannot dismiss it.
            behavior.peekHeight =
                Resources.getSystem().displayMetrics.heightPixels
        }
        return dialog
    }

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.run {
            // Keys must match the ones written in newInstance. A missing key yields "", so the !!
            // cannot fail here.
            this@ItemQuestionBottomSheetFragment.title = getString("title", "")!!
            this@ItemQuestionBottomSheetFragment.label = getString("item_label", "")!!
            this@ItemQuestionBottomSheetFragment.questionSetId = getString("question_set_id", "")!!
            this@ItemQuestionBottomSheetFragment.questionId = getString("question_id", "")!!
            // A missing list falls back to empty, which makes setupViewPager open the All items
            // tab.
            this@ItemQuestionBottomSheetFragment.addedItemQuestion =
                (getParcelableArrayList("added_question_items")
                    ?: ArrayList())
        }
    }


    override fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.title = this@ItemQuestionBottomSheetFragment.title
        binding?.dictionaryRepository = dictionaryRepository
        binding?.lifecycleOwner = this
    }

    /**
     * setListener must run after setupViewPager because it attaches to the child fragments created
     * there. Otherwise the safe calls skip it and the tabs never sync.
     */
    override fun setupUI() {
        super.setupUI()
        setupHeader()
        setupViewPager()
        setListener()
    }

    private fun setupViewPager() {
        // Both children start from the same list instance taken from the arguments.
        addedItemsFragment =
            ServiceItemAddedListFragment.newInstance(addedItemQuestion)

        allItemsFragment =
            ServiceItemListFragment.newInstance(
                title,
                label,
                questionSetId,
                questionId,
                addedItemQuestion
            )

        val viewPager = view!!.findViewById<BottomSheetViewPager>(R.id.viewPager)
        // Page order matters: index 0 is Items added and index 1 is All items. setCurrentItem here
        // and in onAddItemClicked rely on these indices.
        viewPager.adapter = ItemQuestionVPAdapter(childFragmentManager).apply {
            addFragment(addedItemsFragment!!, dictionaryRepository.getString("items_added"))
            addFragment(allItemsFragment!!, dictionaryRepository.getString("all_items"))
        }

        viewPager.offscreenPageLimit = 3
        view!!.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        // With an empty list the pager opens on page 1 (All items). With, say, 2 added items it
        // opens on page 0.
        viewPager.setCurrentItem(if (addedItemQuestion.size == 0) 1 else 0, true)
    }

    private fun setListener() {
        allItemsFragment?.run {
            setListener(object : ServiceItemListFragment.ServiceItemListFragmentListener {
                // A change made on the All items tab is copied to this fragment and then pushed to
                // the Items added tab so both show the same selection.
                override fun setAddedQuestionList(addedQuestionMap: HashMap<Int, Question>) {
                    this@ItemQuestionBottomSheetFragment.addedItemQuestion =
                        ArrayList(addedQuestionMap.map { it.value })

                    addedItemsFragment?.setAddedItemQuestion(this@ItemQuestionBottomSheetFragment.addedItemQuestion)
                }

                override fun onUpdateClicked() {
                    closeWithAddedItems()
                }
            })
        }
        addedItemsFragment?.setListener(object :
            ServiceItemAddedListFragment.ServiceItemAddedListFragmentListener {
            // This mirrors the callback above in the other direction: removals on the Items added
            // tab are pushed to the All items tab.
            override fun setAddedQuestionList(addedQuestionMap: HashMap<Int, Question>) {
                this@ItemQuestionBottomSheetFragment.addedItemQuestion =
                    ArrayList(addedQuestionMap.map { it.value })

                allItemsFragment?.setAddedItemQuestion(this@ItemQuestionBottomSheetFragment.addedItemQuestion)
            }

            override fun onAddItemClicked() {
                // Switches to index 1, the All items page, so the user can pick more items.
                this@ItemQuestionBottomSheetFragment.view!!
                    .findViewById<BottomSheetViewPager>(R.id.viewPager).setCurrentItem(1, true)
            }

            override fun onUpdateClicked() {
                closeWithAddedItems()
            }

        })
    }

    private fun setupHeader() {
        view!!.findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
            closeWithAddedItems()
        }
    }

    /**
     * Reports whatever list the last child callback produced, or the argument list if none fired.
     */
    private fun closeWithAddedItems() {
        listener?.onAddedItemQuestion(addedItemQuestion, label)
        dismiss()
    }

    interface ItemQuestionBottomSheetFragmentListener {
        fun onAddedItemQuestion(questions: ArrayList<Question>, label: String)
    }

    companion object {
        fun newInstance(
            title: String,
            label: String,
            questionSetId: String,
            questionId: String,
            addedQuestions: ArrayList<Question>
        ): ItemQuestionBottomSheetFragment {
            val fragment = ItemQuestionBottomSheetFragment()
            // The Bundle is named intent, but it is only the fragment's arguments. Its keys are
            // read back in onGetInputData.
            val intent = Bundle()
            intent.putString("title", title)
            intent.putString("item_label", label)
            intent.putString("question_id", questionId)
            intent.putString("question_set_id", questionSetId)
            intent.putParcelableArrayList("added_question_items", addedQuestions)
            fragment.arguments = intent
            return fragment
        }
    }

}
