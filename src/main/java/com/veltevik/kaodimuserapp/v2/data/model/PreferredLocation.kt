/*
 * Holds one saved location as mutable fields with defaults: zero id and coordinates, empty
 * strings, is_primary false, and null for has_elevator and is_complete, so those two have a third
 * state besides true and false.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class PreferredLocation() {
    var id: Int = 0
    var label_name: String?=""
    var location_name: String?=""
    var building_name: String?=""
    var full_address: String?=""
    var lat: Float=0f
    var lng: Float=0f
    var is_primary: Boolean=false
    var has_elevator: Boolean?=null
    var is_complete: Boolean?=null
    var property_type: String?=""
    var block_number: String?=""
    var unit_number: String?=""
    var street_name: String?=""
}
