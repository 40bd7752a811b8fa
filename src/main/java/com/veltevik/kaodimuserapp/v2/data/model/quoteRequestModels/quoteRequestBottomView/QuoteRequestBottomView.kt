/*
 * Names five bottom-view kinds for a quote request; only the constants are declared.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.quoteRequestBottomView

enum class QuoteRequestBottomView {
    DEFAULT_VIEW,
    REBOOK_DISABLE_REASON_VIEW,
    RECENT_REQUEST_ACTION_VIEW,
    BANNER_INFO_VIEW,
    WAITING_ACKNOWLEDGEMENT_VIEW
}
