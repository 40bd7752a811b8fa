/*
 * Turns typed numeric text into next-button state, a stored answer and an optional live price.
 * Empty text or "0" counts as no answer. Any other text is range-checked against the question's
 * options, and accepted values go on to pricing. dynamicPrice is force-unwrapped on every path, so
 * it must be non-null before input arrives.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.numericQuestion

import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.models.QuestionOptions

class NumericQuestionViewPresenter(internal var view: NumericQuestionViewInterface, internal var question: Question,
                                   internal var dynamicPrice: Boolean?) : NumericQuestionPresenterInterface {

    /**
     * Points at this same object, so calls through it run this class's own overrides.
     */
    internal var presenter: NumericQuestionViewPresenter

    init {
        this.presenter = this
    }

    override fun getQuestion(): Question {
        return question
    }

    override fun checkIsRequired() {
        if (question.is_required) {
            view.setNextButtonRequired()
        } else {
            view.setNextButtonAsNotRequired()
        }
    }


    override fun checkInput(text: String) {
        if (text != "" && text != "0") {
            // Parses as a decimal, then truncates toward zero, so "12.7" becomes 12; non-numeric
            // text throws here.
            val i = text.toDouble().toInt()
            presenter.validateInput(i, text)
        } else {
            presenter.checkIsRequired()
            view.updateAnswer("")
            validateDisplayPrice(dynamicPrice!!, 0)
        }
    }

    override fun validateInput(value: Int, text: String) {
        val i = text.toDouble().toInt()
        if(checkOptionListSize()) {
            // The allowed span runs from the first option's rounded lower bound to the last
            // option's rounded upper bound, so bounds of 1.4 and 9.6 accept 1 through 10.
            val lowerBound = Math.round(question.question_options?.get(0)?.value_lower!!)
            val upperBound = Math.round(question.question_options?.get(question.question_options!!.size - 1)?.value_upper!!)
            if (value in lowerBound..upperBound) {
                view.setNextButtonEnable()
                view.updateAnswer(text)
                validateDisplayPrice(dynamicPrice!!, i)
            } else {
                presenter.checkIsRequired()
                view.setValidationError()
                view.setNextButtonDisabled()
            }
        } else {
            // With no options, any parsed value is accepted.
            view.setNextButtonEnable()
            view.updateAnswer(text)
            validateDisplayPrice(dynamicPrice!!, i)
        }
    }

    override fun validateDisplayPrice(displayPrice: Boolean, units: Int) {
        if (displayPrice) {
            calculatePrice(units)
        }
    }

    override fun calculatePrice(units: Int) {
        var updatedPrice = 0f
        // Options are not assumed to be disjoint: a later matching option overwrites an earlier
        // one. The price stays 0 if none matches. For example, 5 units at a unit price of 2.5
        // gives 12.5.
        for (options in question.question_options!!) {
            if ((options.value_lower <= units) && (units <= options.value_upper)) {
                updatedPrice = units * options.unit_price
            }
        }
        view.updateDynamicPricing(updatedPrice)
    }

    fun checkOptionListSize() : Boolean {
        return question.question_options!!.size > 0
    }

    fun setDynamicPrice(isDynamicPrice : Boolean) {
        dynamicPrice = isDynamicPrice
    }
}
