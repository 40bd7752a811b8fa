/*
 * Snapshot of progress: percentage, seconds remaining, which actions to show, banner views to
 * display, and when the next update is due.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import java.util.Date

class FulfillmentProgress(
        val percentage: Int,
        val remaining_seconds: Long,
        val show_remindable_matches: Boolean,
        val show_support_action: Boolean,
        val views: List<FulfillmentProgressView>,
        val next_update_at: Date
) {
    class FulfillmentProgressView(
            val banner_image_url : String,
            val banner_image_file_type : String,
            val description : String
    )
}
