/*
 * Serves a fixed list of prebuilt fragments to a view pager by position, so the page count and
 * page order are exactly those of the list.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainDashboardAdapter(manager: FragmentManager, private val models: List<Fragment>): FragmentStatePagerAdapter(manager) {
    override fun getItem(position: Int): Fragment {
        return models[position]
    }

    override fun getCount(): Int {
        return models.size
    }
}
