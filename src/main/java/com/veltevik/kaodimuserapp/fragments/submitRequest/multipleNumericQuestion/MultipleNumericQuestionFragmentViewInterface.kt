/*
 * Lets the presenter mark the proceed button as required or not required, and enable or disable
 * it.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleNumericQuestion

interface MultipleNumericQuestionFragmentViewInterface {
    fun setButtonAsRequired()
    fun setButtonAsNotRequired()
    fun enableNextButton()
    fun disableNextButton()
}
