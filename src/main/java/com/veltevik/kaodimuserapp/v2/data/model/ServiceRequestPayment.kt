/*
 * Holds the payment state of one service request: promo, transactions, totals, active payment,
 * match pricings and staggered payments. Every field starts at null, an empty string, false or an
 * empty list, so a new instance is readable before it is filled.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.Promo

class ServiceRequestPayment {
    var recent_request_action: RecentRequestAction? = null
    var request_payment_state : String = ""
    var multiple_booking : Boolean = false
    var promo_code: Promo? = null
    var payment_transactions: ArrayList<RequestPaymentTransaction> = ArrayList()
    var total_paid_amount : FinalPayments? = null
    var can_apply_promo: Boolean = false
    var active_payment: ActivePayment? = null
    var kaodimpay_info: Boolean = false
    var kaodimpay_info_url: String = ""
    var match_pricings : List<MatchPricing> = ArrayList()
    var staggered_payments: StaggeredPayments? = null
}
