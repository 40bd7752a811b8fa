/*
 * Immutable holder of id, name, enabled_partners strings and the searchable and checked flags.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class RelatedServiceType(
        val id: String,
        val name: String,
        val enabled_partners: List<String>,
        val searchable: Boolean,
        val checked: Boolean
)
