/*
 * Groups RelatedServiceType entries under an id and a name.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class RelatedServiceGroup(
        val id: String,
        val name: String,
        val items: List<RelatedServiceType>
)
