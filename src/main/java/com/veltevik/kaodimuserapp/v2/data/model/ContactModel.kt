/*
 * Flattens a contact from the contact details response into a display model.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.v2.data.dataModels.ServiceMatchContactDetailsResponse

data class ContactModel(
    val isVendor: Boolean,
    val id: Int?,
    val name: String,
    val image: String,
    val callable: Boolean,
    val shareable: Boolean
) {
    companion object {
        @JvmStatic
        fun create(model: ServiceMatchContactDetailsResponse.Contact, isVendor: Boolean): ContactModel =
            ContactModel(isVendor, model.id, model.name, model.avatar?.thumb ?: "", model.callable, model.is_shareable)
    }
}
