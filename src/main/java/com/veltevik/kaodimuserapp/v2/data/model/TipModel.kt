/*
 * A tip, shown as an image reference with a description.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class TipModel (
    val image: String,
    val description: String
)
