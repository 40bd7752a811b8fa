/*
 * Pairs a page of attachments with its pagination meta; both must be supplied at construction.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.PaginationMeta

class VendorGalleryResponse(val attachments: List<Attachment>,
                            val meta: PaginationMeta)
