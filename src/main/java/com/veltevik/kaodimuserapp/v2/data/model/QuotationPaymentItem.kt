/*
 * Mutable holder for one business's quotation row shown for payment, with strings defaulting to
 * empty and an optional click listener.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.view.View

class QuotationPaymentItem {
    var businessName: String = ""
    var businessProfileImageURL: String = ""
    var quotationPrice: String = ""
    var serviceMatchId: String = ""
    var showUpdatedTag: Boolean = false
    var priceStringLabel: String = ""
    var onClickString: String = ""
    var tagLabel: String? = ""
    var listener: View.OnClickListener? = null
}
