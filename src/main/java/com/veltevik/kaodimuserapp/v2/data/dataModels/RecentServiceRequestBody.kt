/*
 * Mutable holder for service matches and transactions, both starting as empty lists rather than
 * null.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.data.model.TransactionKaodesk

class RecentServiceRequestBody {
    var service_matches: ArrayList<ServiceMatch> = ArrayList()
    var transactions: ArrayList<TransactionKaodesk> = ArrayList()
}
