/*
 * Holds an alert whose nullable fields default to empty strings or zero.
 */
package com.veltevik.kaodimuserapp.v2.data.model

    class AlertMessage(val icon: String? = "",
                       val message: String? = "",
                       val priority: Int? = 0,
                       val type: String? = "") {

        /**
         * Known icon and type values; the properties are plain strings, so other values still
         * pass.
         */
        companion object {
            const val ICON_PENDING_ACTION = "pending_action"
            const val ICON_ALERT = "alert"
            const val ICON_SUCCESS = "success"

            const val TYPE_DANGER = "danger"
            const val TYPE_INFO = "info"
            const val TYPE_WARNING = "warning"
        }
    }
