/*
 * Payment transaction on a request, with amount, discount and vendor as text.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class RequestPaymentTransaction {
    var id: Int = 0
    var title: String = ""
    var description: String = ""
    var amount_text: String = ""
    var discount_text: String = ""
    var vendor_name: String = ""
}
