/*
 * Declares the callbacks a view implements to show API errors, save a text answer, enable a button
 * and report an invalid promo code.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.RadioButtonQuestionFragment

import com.veltevik.kaodimuserapp.models.APIErrors

interface SessionableViewInterface {
    fun setError(apiErrors: APIErrors)
    fun saveAnswer(text: String)
    fun enableButton()
    fun onPromoInvalid(code: String?, message: String)
}
