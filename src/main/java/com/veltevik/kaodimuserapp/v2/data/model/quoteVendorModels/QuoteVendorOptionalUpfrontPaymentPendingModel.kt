/*
 * Vendor list model for a pending optional upfront payment, with no data.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

class QuoteVendorOptionalUpfrontPaymentPendingModel : QuoteListModel
