/*
 * Defines the contract for service request cards in RecyclerView lists: a ListItem exposing a view
 * type, status and service text, an insurable flag and timing and area labels.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.models.ListItem

interface ServiceRequestCardInterface<T : RecyclerView.ViewHolder> : ListItem<Any> {

    override val viewType: Int

    val statusMessage: String

    val serviceTypeName: String

    val insurableFlag: Boolean

    val requestedAt: String

    val policyLabel: String

    val serviceAreaName: String

}
