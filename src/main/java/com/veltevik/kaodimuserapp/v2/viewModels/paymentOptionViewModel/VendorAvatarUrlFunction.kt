/*
 * Returns the vendor's avatar thumbnail URL, or null when the business profile, its avatar or the
 * thumbnail itself is absent.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class VendorAvatarUrlFunction : Function<ServiceRequestPaymentDetails, String?> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.business_profile?.avatar?.thumb
}
