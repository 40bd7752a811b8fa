/*
 * Maps each service request to itself, returning the same object unchanged, and passes a null
 * input through as a null result.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.ServiceRequest

class SubmitRequestBodyFunction : Function<ServiceRequest, ServiceRequest?> {
    override fun apply(input: ServiceRequest?): ServiceRequest? {
        return input
    }
}
