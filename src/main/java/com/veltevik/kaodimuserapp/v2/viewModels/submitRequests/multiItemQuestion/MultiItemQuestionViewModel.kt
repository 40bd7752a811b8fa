/*
 * Declares the contract for a multi-item question screen. setQuestion supplies the question, and
 * addAnswer stores the chosen sub questions for one category label. The screen observes the
 * category model, the answered question and the price refresh flag as LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.multiItemQuestion

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.question.MultiItemQuestionCategoryModel
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.QuestionViewModel

interface MultiItemQuestionViewModel : QuestionViewModel {

    fun setQuestion(question: Question)

    fun setAnswer(): LiveData<Question>

    fun addAnswer(questions: List<Question>, label: String)

    fun shouldRefreshPrice(): LiveData<Boolean>

    fun getMultiItemQuestionCategoryModel(): LiveData<MultiItemQuestionCategoryModel>

    fun getAddedQuestionForCategoryLabel(label: String): List<Question>
}
