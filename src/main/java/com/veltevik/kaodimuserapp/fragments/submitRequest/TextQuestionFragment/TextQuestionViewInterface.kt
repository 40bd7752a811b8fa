/*
 * Callbacks the presenter uses to update the text question's answer, help text and proceed-button
 * state.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.TextQuestionFragment

interface TextQuestionViewInterface {
    fun clearAnswer()
    fun addNewAnswer()
    fun setHelpText()
    fun setButtonAsRequired()
    fun setButtonAsNotRequired()
    fun setTextAnswer()
}
