package com.veltevik.kaodimuserapp.v2.data.model

import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.models.ListItem

interface ServiceRequestCardInterface<T : RecyclerView.ViewHolder> : ListItem<Any> {

    /**
     * This is redeclared from ListItem, so each card type must supply its own view type.
     */
    override fun getViewType(): Int

    fun getStatusMessage(): String

    fun getServiceTypeName(): String

    fun getInsurableFlag(): Boolean

    fun getRequestedAt(): String

    fun getPolicyLabel(): String

    fun getServiceAreaName(): String

}
