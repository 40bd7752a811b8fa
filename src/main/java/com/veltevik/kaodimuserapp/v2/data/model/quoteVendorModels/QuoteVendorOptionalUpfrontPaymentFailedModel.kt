/*
 * Vendor list model for an optional upfront payment that failed; it holds only the click callback
 * passed to create.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

class QuoteVendorOptionalUpfrontPaymentFailedModel(
    val onClick: () -> Unit
) : QuoteListModel {

    companion object {
        fun create(
            onClick: () -> Unit
        ): QuoteVendorOptionalUpfrontPaymentFailedModel {
            return QuoteVendorOptionalUpfrontPaymentFailedModel(onClick)
        }
    }
}
