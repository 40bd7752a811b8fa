/*
 * Presenter contract for the text question: refreshing the state and reacting to changed text.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.TextQuestionFragment

import com.veltevik.kaodimuserapp.models.Question

interface TextQuestionPresenterInterface {
    fun refresh(question: Question)
    fun afterTextChange(text: String, question: Question)
}
