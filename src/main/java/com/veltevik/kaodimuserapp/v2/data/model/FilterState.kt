/*
 * Five fixed filter states, with no data attached to any of them.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class FilterState {
    LOADING,
    FILTERED,
    DEFAULT,
    EMPTY_FILTER,
    SELECTED
}
