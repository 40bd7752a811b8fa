/*
 * Pairs a list of service items with pagination metadata, defaulting to an empty list and a new
 * PaginationMeta.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.PaginationMeta
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem

class GetRequestServiceItemResponse (val service_items : List<ServiceItem> = emptyList(),
                                    val meta : PaginationMeta = PaginationMeta())
