/*
 * Builds the flat list for one payment group: the header, plus one CheckoutPaymentMethodModel per
 * method while the header is expanded. The list is built once and cached. setHeaderExpanded
 * changes only the flag, so call updateList before getListItem shows the change.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

import com.veltevik.kaodimuserapp.models.ListItem

class CheckoutPaymentMethodGroupModel(val id: String, var checkoutPaymentMethods: List<CheckoutPaymentMethod>, var name: String,
                                      var iconUrl: String, var selectedPaymentMethod: CheckoutPaymentMethod?, var is_add_card: Boolean) {
    /**
     * The header starts expanded, so the first list includes every method.
     */
    val header = CheckoutPaymentMethodGroupHeaderModel(name, iconUrl, true)


    /**
     * Property initialisers run in order, so header already exists when this list is built.
     */
    private var listItem = getCheckoutPaymentMethod()

    private fun getCheckoutPaymentMethod(): List<ListItem<*>> {
        val items = mutableListOf<ListItem<*>>()
        items.add(header)
        // With no methods, the list is only the header, whatever the expanded flag says.
        if (checkoutPaymentMethods.isNotEmpty()) {
            if (!header.isExpended) {
                items.clear()
                items.add(header)
            } else {
                items.addAll(addListItem())
            }

        }
        return items
    }

    private fun addListItem(): MutableList<ListItem<*>> =
        checkoutPaymentMethods
            .map { CheckoutPaymentMethodModel(it, selectedPaymentMethod,is_add_card) }
            .toMutableList()

    fun getListItem(): List<ListItem<*>> {
        return listItem
    }

    fun setHeaderExpanded(expanded: Boolean) {
        header.isExpended = expanded
    }

    fun updateList() {
        listItem = getCheckoutPaymentMethod()
    }
}
