/*
 * Groups a page of recent service requests with its pagination meta; both start non-null.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.PaginationMeta
import com.veltevik.kaodimuserapp.v2.data.model.RecentServiceRequest

class RecentServiceRequestWrapper {
    var service_requests: ArrayList<RecentServiceRequest> = ArrayList()
    var meta = PaginationMeta()
}
