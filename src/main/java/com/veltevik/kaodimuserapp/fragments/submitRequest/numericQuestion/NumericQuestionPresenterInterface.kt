/*
 * Declares the numeric-question presenter steps. The implementation chains checkInput to
 * validateInput to validateDisplayPrice, which calls calculatePrice only when pricing is shown.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.numericQuestion

import com.veltevik.kaodimuserapp.models.Question

interface NumericQuestionPresenterInterface {
    fun getQuestion(): Question

    fun checkIsRequired()

    fun checkInput(text: String)

    fun validateInput(value: Int, text: String)

    fun validateDisplayPrice(displayPrice: Boolean, units: Int)

    fun calculatePrice(units: Int)

}
