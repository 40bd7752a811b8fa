/*
 * Declares eleven no-argument, no-result callbacks an implementer supplies, each named for one
 * vendor inbox or chat action.
 */
package com.veltevik.messenger.interfaces.analyticsCallback

interface VendorMessengerAnalyticsCallBack {
    fun vendorInboxSelectArchive()
    fun vendorInboxSelectContact()
    fun vendorInboxSelectCall()
    fun vendorChatView()
    fun vendorInboxShareNumber()
    fun vendorFilterInbox()
    /**
     * Each of the five callbacks below names one filter choice.
     */
    fun vendorFilterInboxSelectShowAll()
    fun vendorFilterInboxSelectBooked()
    fun vendorFilterInboxSelectPaymentPending()
    fun vendorFilterInboxSelectQuoted()
    fun vendorFilterInboxSelectCancel()
}
