/*
 * Shared shape of action rows: label text, color resource id and click callback.
 */
package com.veltevik.messenger.v2.models

interface BaseActionModel {
    var text: String
    var color: Int
    var action: ActionListener
}
