/*
 * Response holding the saved locations list, null when not supplied.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation

class GetSavedLocationsResponse(val saved_locations: List<SavedLocation>? = null)
