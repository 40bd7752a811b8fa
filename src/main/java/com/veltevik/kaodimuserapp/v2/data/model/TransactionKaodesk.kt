/*
 * Mutable holder for one transaction's amount, business, reference, time and payment details, with
 * empty-string defaults except the nullable transaction_at.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class TransactionKaodesk {
    var amount = 0.0f
    var amount_text = ""
    var business_name = ""
    var ref_no = ""
    var transaction_at: String? = null
    var payment_status = ""
    var payment_status_text = ""
    var payment_method_label = ""
    val KAODESK_SELECT_TRANSACTION = "kaodesk_select_transaction"

    companion object {
        const val KAODESK_SELECT_TRANSACTION = "kaodesk_select_transaction"
    }
}
