/*
 * Marker interface with no members, implemented by the quote request models.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels

interface QuoteRequestModel
