/*
 * Holds the paid amount, its display text and the breakdown line items.
 */
package com.veltevik.kaodimuserapp.models

import java.util.ArrayList

class PaymentBreakdownObj {
    var paid_amount : Float = 0f
    var paid_amount_text : String = ""
    var items : ArrayList<PaymentBreakdown> = arrayListOf()
}
