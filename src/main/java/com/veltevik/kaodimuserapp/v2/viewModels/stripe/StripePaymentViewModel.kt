/*
 * Defines the Stripe payment contract. It covers creating a card source, creating and retrieving a
 * 3-D Secure source, redirecting to a source URL, attaching a card to a customer and charging.
 * LiveData streams report loading, the redirect, success and errors. Several methods take a
 * LifecycleOwner, which observing LiveData requires.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.stripe

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.PreAuthPayment
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel
import com.stripe.android.model.CardParams
import com.stripe.android.model.Source

interface StripePaymentViewModel : VeltevikViewModel {

    fun initiateChargeProcess(source: Source, preAuthPayment: PreAuthPayment, lifecycleOwner: LifecycleOwner)

    fun createCardSource(card: CardParams, lifecycleOwner: LifecycleOwner)

    fun retrieveThreeDSecureSource(sourceId: String, clientSecret: String, mRedirectSource:Source, lifecycleOwner: LifecycleOwner)

    fun observeRetrieveThreeDSecureSourceError() : LiveData<ResourceError>

    fun getLoading() : LiveData<Boolean>

    fun observeRedirectToSourceURLBrowser() : LiveData<Source>

    fun observeInitiateChargeError() : LiveData<ResourceError>

    fun observeInitiateChargeSuccess() : LiveData<Boolean>

    /**
     * amount is a Float here, whereas createThreeDSecureSource takes an Int amount.
     */
    fun createCharge(sourceID: String, customerID: String, amount: Float, currency: String, refNo: String)

    fun createThreeDSecureSource(source: Source, amount: Int, currency: String, lifecycleOwner: LifecycleOwner)

    fun observeCreateChargeError() : LiveData<String>

    /**
     * Accepts null, so getPendingSource may return null.
     */
    fun setPendingSource (source: Source?)

    fun getPendingSource() : Source?

    fun observeAttachCardToCustomer() : LiveData<Triple<Source, String, String>>
}
