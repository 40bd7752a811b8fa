/*
 * Pairs a list of Promo items with a PaginationMeta, each defaulting when not supplied.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.PaginationMeta
import com.veltevik.kaodimuserapp.models.Promo

class RedeemablesResponse(
        val redeemables: List<Promo> = listOf(),
        val meta: PaginationMeta = PaginationMeta()
)
