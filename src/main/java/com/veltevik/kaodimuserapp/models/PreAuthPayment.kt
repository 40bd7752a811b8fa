/*
 * Holds a pre-authorization response: the transaction, metadata, order id, and the payment,
 * callback and web-view URLs. The companion holds gateway name strings.
 */
package com.veltevik.kaodimuserapp.models

class PreAuthPayment {
    var payment_transaction: PaymentTransaction? = null
    var metadata: PreAuthPaymentMetaData? = null
    var payment_url: String? = ""
    var request_order_id: Int? = null
    var client_callback_url: String? = ""
    var web_view_payment_url: String? = ""

    companion object {
        var PG_STRIPE = "stripe"
        var PG_IPAY88 = "ipay88"
        var PG_MIDTRANS = "midtrans"
    }
}
