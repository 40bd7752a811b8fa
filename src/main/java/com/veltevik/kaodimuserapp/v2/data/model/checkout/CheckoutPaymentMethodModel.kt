/*
 * Wraps one checkout payment method as a list item, fixing both its selection flag and its view
 * type when it is built. The init block first marks the wrapped method as selected or not by
 * comparing it with the chosen method, then works out viewType once. Later changes to the
 * properties do not recompute it. The is* checks sort the method into saved card, unsaved card or
 * non-card for display.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

import com.veltevik.kaodimuserapp.models.ListItem

class CheckoutPaymentMethodModel(var checkoutPaymentMethod: CheckoutPaymentMethod?,
                                 var selectedPaymentMethod: CheckoutPaymentMethod? = null,
                                 var isAddCard: Boolean = false) : ListItem<CheckoutPaymentMethod> {

    // default
    override var viewType: Int = 0

    init {
        setSelected(selectedPaymentMethod, checkoutPaymentMethod)

        viewType = getViewTypeInt()
    }

    fun isSavedCard(): Boolean {
        // A card counts as saved only when last_4 is present. A null method gives false here and
        // in isCard, so it is treated as not a card.
        return checkoutPaymentMethod?.group == "card" && !checkoutPaymentMethod?.last_4.isNullOrEmpty()
    }

    fun isCard(): Boolean {
        return checkoutPaymentMethod?.group == "card" && !isSavedCard()
    }

    fun isNotCard(): Boolean {
        return !isSavedCard() && !isCard()
    }

    fun isIconLarge(): Boolean {
        return checkoutPaymentMethod?.icon_width == "large"
    }

    private fun setSelected(selectedPaymentMethod: CheckoutPaymentMethod?, currentPaymentMethod: CheckoutPaymentMethod?) {
        // With no selection passed, the method's existing selected flag is left alone. Otherwise
        // the flag is overwritten with true or false, which changes the shared
        // CheckoutPaymentMethod object itself.
        selectedPaymentMethod?.let {
            // Stripe methods are matched by their foreign id, all others by id
            if(currentPaymentMethod?.gateway == "stripe") {
                currentPaymentMethod?.selected = currentPaymentMethod?.foreign_id == selectedPaymentMethod.foreign_id
            }else {
                currentPaymentMethod?.selected = currentPaymentMethod?.id == selectedPaymentMethod.id
            }
        }
    }

    /**
     * Later checks override earlier ones. For example, group "card" with isAddCard gives
     * TYPE_SAVED_CARD, and local_id "add_card" wins over everything.
     */
    private fun getViewTypeInt(): Int {
        var viewType = ListItem.TYPE_ITEM

        if (checkoutPaymentMethod?.group == "card") {
            viewType = ListItem.TYPE_CARD
        }

        if (isAddCard && checkoutPaymentMethod?.group == "card") {
            viewType = ListItem.TYPE_SAVED_CARD
        }

        // The elvis binds tighter than ==, so a null method or a null local_id never matches.
        if (checkoutPaymentMethod?.local_id ?: "" == "add_card") {
            viewType = ListItem.TYPE_ADD_CARD
        }

        return viewType
    }
}
