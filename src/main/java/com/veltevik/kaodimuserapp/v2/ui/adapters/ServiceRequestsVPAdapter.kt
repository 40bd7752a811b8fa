/*
 * Backs a ViewPager with a fixed list of titled request-list fragments. The caller creates these
 * fragments and getItem returns them unchanged. One search term is passed on to all of them.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList.BaseRequestListFragment

class ServiceRequestsVPAdapter(manager: FragmentManager,
                                private val models: List<Pair<String,BaseRequestListFragment>>): FragmentStatePagerAdapter(manager) {
    override fun getItem(position: Int): Fragment {
        return models[position].second
    }

    override fun getCount(): Int {
        return models.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return models[position].first
    }

    /**
     * Calls each fragment in the list, whether or not the pager is currently showing it.
     */
    fun updateSearchTerm(term: String) {
        models.forEach { it.second.updateSearchTerm(term) }
    }
}
