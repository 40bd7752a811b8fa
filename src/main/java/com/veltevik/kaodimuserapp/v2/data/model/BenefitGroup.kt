/*
 * Wraps a mutable list of Deeplink benefits as one list item that always reports the benefit view
 * type.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.ListItem
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.ServiceGroupsAdapter

class BenefitGroup(var benefits: MutableList<Deeplink>): ListItem<ServiceGroupsAdapter.BenefitViewHolder> {
    override val viewType: Int
        get() = ListItem.TYPE_BENEFIT

}
