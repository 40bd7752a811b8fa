/*
 * Callbacks the presenter uses to set the next button's state, record the answer, flag range
 * errors and show recomputed prices.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.numericQuestion

interface NumericQuestionViewInterface{

    fun setNextButtonRequired()

    fun setNextButtonAsNotRequired()

    fun setNextButtonDisabled()

    fun setNextButtonEnable()

    fun updateAnswer(answer: String?)

    fun setValidationError()

    fun updateDynamicPricing(updatedPrice: Float)

}
