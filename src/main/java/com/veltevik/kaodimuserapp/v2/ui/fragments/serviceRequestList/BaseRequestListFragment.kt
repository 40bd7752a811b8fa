/*
 * Serves as the base for request list fragments and requires each one to accept search term
 * updates.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList

import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment

abstract class BaseRequestListFragment : BaseFragment() {

    /**
     * This function updates search term
     * */
    abstract fun updateSearchTerm(searchTerm: String)
}
