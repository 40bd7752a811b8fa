/*
 * Decides the proceed-button state and answer storage for a text question from its required flag
 * and the text entered. All results go back through the view interface.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.TextQuestionFragment

import com.veltevik.kaodimuserapp.models.Question

class TextQuestionViewPresenter(private val view: TextQuestionViewInterface) :
    TextQuestionPresenterInterface {

    override fun refresh(question: Question) {
        if (question.is_required)
            view.setButtonAsRequired()
        else
            view.setButtonAsNotRequired()

        // A saved answer is restored only when its first response is non-empty.
        if (question.responses.size > 0 && question.responses[0].isNotEmpty())
            view.setTextAnswer()
    }

    override fun afterTextChange(text: String, question: Question) {
        // Trims by hand, treating any char at or below a space as whitespace. For example, "  hi "
        // gives first=2 and last=3, so "hi" remains.
        var first = 0
        var last = text.length - 1
        var foundNonWhitespace = false
        while (first <= last) {
            val currentChar = text[if (!foundNonWhitespace) first else last]
            val isWhitespace = currentChar <= ' '
            if (!foundNonWhitespace) { // search for first non-whitespace
                if (!isWhitespace) {
                    foundNonWhitespace = true
                } else {
                    first++
                }
            } else { // search for last non-whitespace
                if (!isWhitespace) {
                    break
                }
                last--
            }
        }

        // All-whitespace input such as "   " ends with first=3 and last=2, and empty input ends
        // with first=0 and last=-1. Both give an empty subSequence and reach clearAnswer.
        if ((text.subSequence(first, last + 1).toString().length > 0)) {
            view.addNewAnswer()
        } else {
            view.clearAnswer()
            if (question.is_required)
                view.setButtonAsRequired()
            else
                view.setButtonAsNotRequired()
        }
    }

}
