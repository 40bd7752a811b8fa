/*
 * Description and vendor matches offered for staggered payment, defaulting to empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class StaggeredPayments {
    var description : String = ""
    var available_matches : List<BottomSheetVendorInfo> = emptyList()
}
