/*
 * Lists the kinds of pre-authorization failure, each carrying its own integer type code.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

enum class PreAuthError(val type: Int) {
    PREAUTH_NULL(1),
    PREAUTH_PAYMENT_GATEWAY_NOT_SUPPORTED(2),
    PREAUTH_STRIPE_PAYMENT_GATEWAY_ERROR(3);
}
