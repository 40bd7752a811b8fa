/*
 * Marker interface with no members, shared by the quote vendor models.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels

interface QuoteListModel
