/*
 * Immutable bundle of service match and request ids, an optional type name and id, a skipCharges
 * flag and an optional amount.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class FinalPaymentNavigationModel(
    val serviceMatchId: String,
    val serviceRequestId: String,
    val serviceTypeName: String?,
    val serviceTypeId: String?,
    val skipCharges: Boolean,
    val amount: Float?
) {
}
