/*
 * Contract for list entries that report an integer view type, plus the shared set of type codes.
 */
package com.veltevik.kaodimuserapp.models

interface ListItem<T> {
    val viewType: Int

    /**
     * The codes are distinct consecutive values from 0 to 10, so each one names exactly one kind
     * of row.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
        const val TYPE_SEARCH = 3
        const val TYPE_SEARCH_PLACEHOLDER = 4
        const val TYPE_CROSS_SELL_RECOMMENDATION = 5
        const val TYPE_BENEFIT = 6
        const val TYPE_VENDOR_DIRECTORY = 7
        const val TYPE_CARD = 8
        const val TYPE_ADD_CARD = 9
        const val TYPE_SAVED_CARD = 10
    }

}
