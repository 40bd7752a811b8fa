/*
 * Display texts for a paid amount: status, vendor name and amount.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class TotalPaidAmount {
    var status_text  : String = ""
    var vendor_name  : String = ""
    var amount_text  : String = ""
}
