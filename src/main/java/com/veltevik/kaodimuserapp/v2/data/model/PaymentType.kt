/*
 * Defines four payment type constants: final, partial, upfront and retried upfront.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class PaymentType {
    FINAL,
    PARTIAL,
    UPFRONT,
    RETRY_UPFRONT
}
