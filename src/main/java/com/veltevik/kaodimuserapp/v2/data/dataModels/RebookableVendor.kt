/*
 * States whether a vendor can be rebooked and why not, with business profiles; every property has
 * a default, so no arguments are needed.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.BusinessProfile

class RebookableVendor(val id: Int = 0,
                       val rebookable: Boolean = false,
                       val may_rebook_same_vendor: Boolean = false,
                       val rebookable_disabled_reason: String = "",
                       val info_link: String = "",
                       val business_profiles: ArrayList<BusinessProfile> = ArrayList())
