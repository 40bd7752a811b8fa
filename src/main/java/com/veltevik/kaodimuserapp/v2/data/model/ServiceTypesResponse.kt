/*
 * One page of service types, paired with its pagination metadata.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.PaginationMeta
import com.veltevik.kaodimuserapp.models.ServiceType

class ServiceTypesResponse (
    val service_types: List<ServiceType>,
    val meta: PaginationMeta
)
