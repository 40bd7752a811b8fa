package com.veltevik.kaodimuserapp.v2.data.model.checkout

import com.veltevik.kaodimuserapp.models.ListItem

/*
Header of a payment method group; isExpended decides whether the group's payment method items are shown
*/

class CheckoutPaymentMethodGroupHeaderModel(
    var group_name: String? = null,
    var icon_url: String? = null,
    var isExpended: Boolean = true) :
    ListItem<Any> {

    /**
     * Every header reports view type 0, whatever its expansion state.
     */
    override val viewType = ListItem.TYPE_HEADER
}
