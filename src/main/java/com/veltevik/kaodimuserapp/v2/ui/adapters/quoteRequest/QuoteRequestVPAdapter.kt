/*
 * Pages through a fixed list of title–fragment pairs: each position's fragment becomes the page
 * and its string becomes the tab title, and the page count is the list size.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.quoteRequest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class QuoteRequestVPAdapter(manager: FragmentManager, private val models: List<Pair<String, Fragment>>) :
    FragmentStatePagerAdapter(manager) {
    override fun getItem(position: Int): Fragment {
        return models[position].second
    }

    override fun getCount(): Int {
        return models.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return models[position].first
    }
}
