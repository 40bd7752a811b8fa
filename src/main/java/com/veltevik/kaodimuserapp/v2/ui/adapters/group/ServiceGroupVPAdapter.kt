/*
 * Supplies a view pager with one prebuilt ServiceTypeSuperGroupFragment per ServiceTypeGroup,
 * titled by the group's name, and records which page should open first. All fragments are created
 * in the constructor, so getItem only indexes the stored list. Models and fragments share
 * positions, which getPageTitle and getPagePositionById rely on.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.group

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.ui.fragments.ServiceTypeSuperGroupFragment

class ServiceGroupVPAdapter(val manager: FragmentManager,
                                private val models: List<ServiceTypeGroup>,
                                private val initialGroupId: String,
                                private val initialSubGroupId: String
) : FragmentStatePagerAdapter(manager) {

    private val fragments: List<ServiceTypeSuperGroupFragment>
    var initialPagePosition = 0
        private set

    /**
     * A matching page gets the subgroup id and a true flag. If several pages match,
     * initialPagePosition ends on the last one, and it stays 0 when none match.
     */
    init {
        fragments = List(models.size) {
            // With no group id, the page is found by looking for the subgroup id among each
            // group's options, ignoring case; otherwise it is found by exact group id.
            if (initialGroupId.isNullOrEmpty()) {
                val model = models[it]
                if (model.options.any { it.id.equals(initialSubGroupId, true) }) {
                    initialPagePosition = it
                    ServiceTypeSuperGroupFragment.newInstance(initialSubGroupId, model, true)
                } else {
                    ServiceTypeSuperGroupFragment.newInstance("", model, false)
                }
            } else {
                val model = models[it]
                if (model.id == initialGroupId) {
                    initialPagePosition = it
                    ServiceTypeSuperGroupFragment.newInstance(initialSubGroupId, model, true)
                } else {
                    ServiceTypeSuperGroupFragment.newInstance("", model, false)
                }
            }
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = models[position].name

    /**
     * Returns -1 when no group has this id.
     */
    fun getPagePositionById(id: String): Int = models.indexOfFirst { it.id == id }
}
