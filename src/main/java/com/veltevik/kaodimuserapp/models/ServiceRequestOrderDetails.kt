/*
 * Order and payment details for one service request; strings default to empty and payment to a new
 * PaymentBreakdownObj.
 */
package com.veltevik.kaodimuserapp.models

class ServiceRequestOrderDetails {
    var id = 0
    var service_type_name = ""
    var state = ""
    var payment_title = ""
    var transaction_ref_no = ""
    var paid_to = ""
    var paid_at = ""
    var payment_method = ""
    var payment = PaymentBreakdownObj()
}
