/*
 * Holds the numeric question's view and fills in default answers. It also tells the view whether
 * the proceed button is required.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleNumericQuestion

import com.veltevik.kaodimuserapp.models.Question

import java.util.ArrayList

class MultipleNumericQuestionViewPresenter(internal var view: MultipleNumericQuestionFragmentViewInterface) : MultipleNumericQuestionFragmentPresenterInterface {
    override fun populateWithBlankResponses(question: Question): ArrayList<String> {
        // Answers are rebuilt only when the counts differ, so existing answers survive. Each
        // default is the first option's value_lower rounded, so 2.6 becomes "3". A sub-question
        // with no options throws.
        if (question.responses.size != question.sub_questions.size) {
            question.responses.clear()
            question.sub_questions.forEach { subQuestion ->
                question.responses.add(Math.round(subQuestion.question_options[0].value_lower).toString())
            }
        }
        return question.responses
    }

    override fun validate(is_required: Boolean?, lastValidationResult: Boolean?) {
        // A null is_required throws here. lastValidationResult is not read.
        if (is_required!!) {
            view.setButtonAsRequired()
        } else {
            view.setButtonAsNotRequired()
        }
    }
}
