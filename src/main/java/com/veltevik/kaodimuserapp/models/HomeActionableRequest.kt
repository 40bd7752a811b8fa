/*
 * Mutable home-screen item holding an optional action type and resource info, a title and a
 * rating.
 */
package com.veltevik.kaodimuserapp.models

import com.veltevik.kaodimuserapp.v2.data.model.ResourceInfo

class HomeActionableRequest(var action_type: String? = null, var title: String = "", var resource_info: ResourceInfo? = null, var userRating: Int = 0){

    companion object {
        /**
         * One shared instance holding the same values as the constructor defaults.
         */
        val EMPTY_REVIEW_HOMEPAGE = HomeActionableRequest(null,"", null, 0)
    }
}
