/*
 * Backs a view pager with a list of title-and-fragment pairs, so the page count is the list size
 * and each position takes its fragment and its title from the same pair.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import kotlin.Pair

class VendorDirectoryVPAdapter : FragmentStatePagerAdapter {

    private val models: List<Pair<String, Fragment>>

    constructor(manager: FragmentManager, models: List<Pair<String, Fragment>>) : super(manager) {
        this.models = models
    }

    /**
     * Returns the stored instance rather than creating a new fragment for each call.
     */
    override fun getItem(position: Int): Fragment {
       return models[position].second
    }

    override fun getCount(): Int {
        return models.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return models[position].first
    }
}
