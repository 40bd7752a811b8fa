/*
 * Gives a pager a fixed list of prebuilt fragments, one page per entry in list order.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnboardingAdapter(fm: FragmentManager, private val models: List<Fragment>)
    : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = models[position]

    override fun getCount(): Int = models.size
}
