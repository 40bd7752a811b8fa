/*
 * Declares the text and flags that the payment option screen renders, mostly as LiveData. It also
 * has two plain getters, for the localised payable amount text and for the payable amount; either
 * may be null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData

interface PaymentOptionUiViewModel {
    fun getPayableAmountLocalisedText(): String?
    fun shouldShowNewTag(): LiveData<Boolean>
    fun getButtonText(): LiveData<String>

    fun payableAmountText(): LiveData<String>

    fun payableAmountLabel(): LiveData<String>
    fun getPayableAmount(): Float?
    fun vendorAvatarUrl(): LiveData<String>
    fun vendorName(): LiveData<String>

    //Upfront Payment Banner
    fun showPromoLayout(): LiveData<Boolean>
    fun paymentNote(): LiveData<String>
    fun paymentNoteUrl(): LiveData<String>

    fun showOriginalAmount(): LiveData<Boolean>

    fun originalAmountText(): LiveData<String>
    fun getEnablePaymentButton(): LiveData<Boolean>

    /**
     * This and setButtonText are the only setters here; they return nothing, so their effects show
     * only through the streams.
     */
    fun shouldShowItemisedBilling(isShow: Boolean)

    fun showItemisedBillingBanner(): LiveData<Boolean>

    fun setButtonText(text: String)
    fun showWarningNote(): LiveData<Boolean>
    fun warningNote(): LiveData<String>
}
