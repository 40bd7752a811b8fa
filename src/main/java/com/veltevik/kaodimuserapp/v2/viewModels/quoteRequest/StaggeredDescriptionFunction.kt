package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment

/**
 * Utility [Function] of [ServiceRequestPayment] to [String] that returns the
 * [ServiceRequestPayment.staggered_payments.description]
 */
object StaggeredDescriptionFunction : Function<ServiceRequestPayment, String?> {
    override fun apply(entity: ServiceRequestPayment): String? {
        // Yields null when staggered_payments itself is null, so callers must handle a missing
        // description.
        return entity.staggered_payments?.description
    }
}
