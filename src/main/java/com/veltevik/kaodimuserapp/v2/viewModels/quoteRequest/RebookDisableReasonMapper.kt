/*
 * Returns the request's rebookable_disabled_reason unchanged; apply's String? return type lets it
 * be null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.ServiceRequest

object RebookDisableReasonMapper: Function<ServiceRequest, String> {
    override fun apply(serviceRequest: ServiceRequest): String? {
        return serviceRequest.rebookable_disabled_reason
    }
}
