/*
 * Wraps a payment method super group for checkout display and answers questions about the group
 * and its currently chosen sub-method. The card checks mirror CheckoutPaymentMethodModel but read
 * selected_sub_method, so a group without one counts as not a card. selectedPaymentMethod holds
 * the id of the group the user picked, and isSelected and the cash text depend on it.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.data.model.PaymentMethodSuperGroup

class CheckoutSuperGroupPaymentMethodModel(
        var paymentMethodSuperGroup: PaymentMethodSuperGroup,
        var selectedPaymentMethod: String? = "") {

    fun isSavedCard(): Boolean {
        return paymentMethodSuperGroup.selected_sub_method?.group == "card" && !(paymentMethodSuperGroup.selected_sub_method?.last_4.isNullOrEmpty())
    }

    fun isCard(): Boolean {
        return paymentMethodSuperGroup.selected_sub_method?.group == "card" && !isSavedCard()
    }

    fun isNotCard(): Boolean {
        return !isSavedCard() && !isCard()
    }

    fun isIconLarge(): Boolean {
        return paymentMethodSuperGroup.selected_sub_method?.icon_width == "large"
    }


    /**
     * The sub-method summary is shown only for groups that have sub-groups and already have a
     * sub-method picked.
     */
    fun isShowSelectedPaymentMethod(): Boolean {
        return paymentMethodSuperGroup.has_payment_method_groups && paymentMethodSuperGroup.selected_sub_method != null
    }

    fun isKoadimPayMethod(): Boolean {
        return paymentMethodSuperGroup.id == "kaodimpay"
    }

    fun hasPaymentMethodGroups(): Boolean {
        return paymentMethodSuperGroup.has_payment_method_groups
    }

    fun enabled() : Boolean {
        return paymentMethodSuperGroup.enabled
    }

    fun paymentIconURL(): String? {
        return paymentMethodSuperGroup.image_url
    }


    fun paymentMethodSubtext(): String? {
        return paymentMethodSuperGroup.promoted_method?.subtext
    }

    /**
     * Either of two ids, the ServiceMatch constant or "cash_on_complete", marks a cash option.
     */
    fun getIsCashPaymentMethod() : Boolean {
        return paymentMethodSuperGroup.id==ServiceMatch.PAY_ON_COMPLETE || paymentMethodSuperGroup.id == "cash_on_complete"
    }

    /**
     * True only when this group's id equals the stored selection.
     */
    fun isSelected(): Boolean {
        return paymentMethodSuperGroup.id == selectedPaymentMethod
    }


    fun getSelectedSubPaymentMethod() : CheckoutPaymentMethod? {
        return paymentMethodSuperGroup.selected_sub_method
    }

    /**
     * The nullable String equals extension returns false for a null receiver, so null falls
     * through to the last branch. Both "pay_on_complete" and any other value give "pay_by_cash".
     */
    fun getCashPaymentText() : String {
        return if(selectedPaymentMethod.equals("pay_after_service")) "pay_after_service"
               else if(selectedPaymentMethod.equals("pay_on_complete")) "pay_by_cash"
               else "pay_by_cash"
    }

    fun getCashPaymentDescriptionText() : String {
        return "make_full_payment_when_veltevik"
    }

}
