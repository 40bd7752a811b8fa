/*
 * Shows the promo layout when a promo can be applied or a promo code is already set, even if
 * applying is no longer allowed.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class ShowPromoLayoutFunction : Function<ServiceRequestPaymentDetails, Boolean> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.can_apply_promo || input.promo_code != null
}
