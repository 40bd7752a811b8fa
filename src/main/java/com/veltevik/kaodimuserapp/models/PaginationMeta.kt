/*
 * Holds page counters and the available filters for a paged result. Every field is nullable and
 * starts as null until it is assigned.
 */
package com.veltevik.kaodimuserapp.models

import com.veltevik.kaodimuserapp.v2.data.dataModels.KeyDisplay

class PaginationMeta {

    var current_page: Int? = null
    var next_page: Int? = null
    var prev_page: Int? = null
    var total_pages: Int? = null
    var total_count: Int? = null
    var available_filters: MutableList<KeyDisplay>? = null

}
