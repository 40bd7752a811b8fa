/*
 * Empty quote request model that carries no data or callbacks.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels

class QuoteRequestDefaultModel : QuoteRequestModel
