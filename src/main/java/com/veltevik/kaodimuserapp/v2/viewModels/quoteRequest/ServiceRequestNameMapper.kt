/*
 * Returns the request's service_type_name unchanged; apply's String? return type lets it be null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.ServiceRequest

object ServiceRequestNameMapper: Function<ServiceRequest, String> {
    override fun apply(serviceRequest: ServiceRequest): String? {
        return serviceRequest.service_type_name
    }
}
