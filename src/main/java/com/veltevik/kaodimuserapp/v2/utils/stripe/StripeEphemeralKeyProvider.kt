/*
 * Answers Stripe's request for an ephemeral key by fetching one from the payment repository for
 * the API version Stripe asks for. The response is handed to Stripe as JSON. Each outcome is
 * reported both to Stripe's key listener and to the progress listener, so the caller learns
 * whether the session started without watching Stripe itself.
 */
package com.veltevik.kaodimuserapp.v2.utils.stripe

import com.google.gson.Gson
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.veltevik.kaodimuserapp.classes.payment.StripeKeyBody
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepository

/**
 * Gets the Stripe customer's ephemeral key from the app's server for Stripe's customer session,
 * and tells the progress listener whether the session could start.
 */
class StripeEphemeralKeyProvider(
    private val paymentRepository: PaymentRepository,
    private val progressListener: ProgressListener
) : EphemeralKeyProvider {

    interface ProgressListener {
        fun onSuccess(sessionId: String)
        fun onFailure(error: ResourceError)
    }

    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
        val body = StripeKeyBody().apply { stripe_version = apiVersion }
        // Only SUCCESS and ERROR report anything; loading states and null responses fall through
        // to the empty branch.
        paymentRepository.getEphemeralKeyResponse(body).observeForever { response ->
            when (response?.status) {
                // A SUCCESS with no data reports nothing to either listener.
                Resource.Status.SUCCESS -> response.data?.let {
                    // Stripe gets the whole response serialised back to JSON, while the progress
                    // listener gets only its id as the session id.
                    keyUpdateListener.onKeyUpdate(Gson().toJson(it))
                    progressListener.onSuccess(it.id)
                }
                Resource.Status.ERROR -> {
                    // A missing error becomes a default ResourceError, so both listeners are still
                    // told about the failure.
                    val error = response.resourceError ?: ResourceError()
                    keyUpdateListener.onKeyUpdateFailure(error.code, error.toString())
                    progressListener.onFailure(error)
                }
                else -> {}
            }
        }
    }
}
