/*
 * Gives true when the warning note text is neither null nor empty; a lone space is not trimmed, so
 * it still counts as present.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class ShowWarningNoteFunction : Function<ServiceRequestPaymentDetails, Boolean> {
    override fun apply(input: ServiceRequestPaymentDetails) = !input.warning_note_text.isNullOrEmpty()
}
