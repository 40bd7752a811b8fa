/*
 * Declares two no-argument callbacks an implementer supplies, for payment and review.
 */
package com.veltevik.messenger.interfaces

interface BottomBarInterface {
    fun goToPayment()
    fun goToSubmitReview()
}
