/*
 * Holds the matched and related ServiceArea lists of a search; both start null.
 */
package com.veltevik.kaodimuserapp.models

import java.util.ArrayList

class ServiceAreaSearchResult {
    var matched: ArrayList<ServiceArea>? = null
    var related: ArrayList<ServiceArea>? = null
}
