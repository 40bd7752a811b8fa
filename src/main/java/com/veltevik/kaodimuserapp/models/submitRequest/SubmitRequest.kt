/*
 * Gathers everything needed to submit a service request into one object with mutable properties,
 * and flattens the chosen SavedLocation into top-level address and coordinate fields. Those fields
 * are read from the location once, at construction, so later changes to that location object are
 * not reflected here.
 */
package com.veltevik.kaodimuserapp.models.submitRequest

import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.TrackingMetadataResponse
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation

class SubmitRequest(
    policy_id: String,
    service_type_id: String,
    service_area_id: String,
    code: String?,
    answers: ArrayList<Answer>,
    attachment_file_ids: ArrayList<String>,
    preferred_timezone: Int,
    payment_method: String,
    selectedLocation: SavedLocation,
    preferred_vendor_ids: ArrayList<Int>,
    tracking_metadata: TrackingMetadataResponse?
) {
    var policy_id: String = policy_id
    var service_type_id: String = service_type_id
    var service_area_id: String = service_area_id
    var code: String? = code
    /**
     * The answers list is stored by reference, so changes the caller makes to it after
     * construction also show up here.
     */
    var answers: ArrayList<Answer> = answers
    var attachment_file_ids: ArrayList<String> = attachment_file_ids
    var preferred_timezone: Int = preferred_timezone
    var payment_method: String = payment_method
    var preferred_vendor_ids: ArrayList<Int> = preferred_vendor_ids
    var tracking_metadata = tracking_metadata
    /**
     * The location object itself is not kept; only these values read from it are.
     */
    var lng: Double? = selectedLocation.lng
    var lat: Double? = selectedLocation.lat
    var label_name: String? = selectedLocation.label_name
    var is_primary: Boolean = selectedLocation.isPrimary
    var location_name: String? = selectedLocation.location_name
    var building_name: String? = selectedLocation.building_name
    var full_address: String? = selectedLocation.full_address
    var property_type: String? = selectedLocation.property_type
    var unit_number: String? = selectedLocation.unit_number
    var has_elevator: Boolean = selectedLocation.has_elevator
    var street_name: String? = selectedLocation.street_name
    var user_location_id: Int? = selectedLocation.id
    var block_number: String? = selectedLocation.block_number
}
