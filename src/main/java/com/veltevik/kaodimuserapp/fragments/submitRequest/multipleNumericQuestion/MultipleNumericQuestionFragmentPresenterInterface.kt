package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleNumericQuestion

import com.veltevik.kaodimuserapp.models.Question

import java.util.ArrayList

/**
 * Presenter contract covering response setup and the proceed button's required marking.
 */
interface MultipleNumericQuestionFragmentPresenterInterface {
    /**
     * marks the proceed button as required or not required
     * based on is_required
     */
    fun validate(is_required: Boolean?, lastValidationResult: Boolean?)
    /**
     * Returns one response string per sub-question.
     */
    fun populateWithBlankResponses(question: Question): ArrayList<String>
}
