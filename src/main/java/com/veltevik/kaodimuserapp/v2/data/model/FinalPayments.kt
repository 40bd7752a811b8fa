/*
 * Mutable container for a title, a list of TotalPaidAmount items and total amount text.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import java.util.ArrayList

class FinalPayments {
    var title = ""
    var payment_items: ArrayList<TotalPaidAmount> = arrayListOf()
    var total_amount_text = ""
}
