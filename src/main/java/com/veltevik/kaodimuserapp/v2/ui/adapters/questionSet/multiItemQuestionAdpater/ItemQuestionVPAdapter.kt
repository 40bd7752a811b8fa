/*
 * Holds a view pager's pages as fragments with titles. Pages are added in order through
 * addFragment and served back by position, and a reified lookup finds the first page of a given
 * fragment type.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.questionSet.multiItemQuestionAdpater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ItemQuestionVPAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    val fragmentList: List<Fragment>
        get() = mFragmentList

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Appends to both lists together so a fragment and its title share an index, which
     * getPageTitle relies on.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    /**
     * Returns the index of the first fragment of type T, e.g. 1 when only the second page matches,
     * or -1 if none do; the inline forEach lets return leave the function directly.
     */
    inline fun <reified T> getFragmentPositionOfType(): Int {
        var position = 0
        fragmentList.forEach { fragment ->
            if (fragment is T) {
                return position
            }
            position++
        }

        return -1
    }
}
