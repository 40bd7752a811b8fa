/*
 * Models the contact details for a matched service: one vendor contact and a list of staff
 * contacts, each with an optional id and avatar.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.v2.data.model.ImageThumb

data class ServiceMatchContactDetailsResponse(val vendor_contact: Contact,
                                              val staff_contacts: List<Contact>) {
    data class Contact(val id:Int?,
                       val name: String,
                       val callable: Boolean,
                       val is_shareable: Boolean,
                       val avatar: ImageThumb?)
}
