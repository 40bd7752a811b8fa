/*
 * Declares the contract that a distance question screen works against, on top of
 * QuestionViewModel. The screen passes in the question, a distance answer and an origin location
 * through setters, and reports swap, origin and destination clicks through callbacks. It observes
 * text, price, breakdown, error and help state as LiveData, and gets location picker navigation
 * requests wrapped in Event.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceQuestionAnswer
import com.veltevik.kaodimuserapp.v2.data.model.DistanceQuestionAnswerItem
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.QuestionViewModel

import kotlin.Pair
import kotlin.Triple

interface DistanceQuestionViewModel : QuestionViewModel {

    fun prompt(): LiveData<String>

    fun setQuestion(question: Question)

    /**
     * The answer parameter is nullable, so a caller may pass no distance answer at all.
     */
    fun setDistanceResponse(distanceQuestionAnswer: DistanceQuestionAnswer?)

    fun setOriginLocation(originLocation: SavedLocation)

    fun observeNavigateToLocationPicker(): LiveData<Event<Triple<DistanceQuestionAnswerItem?,
            DistanceQuestionAnswerItem?, Boolean>>>

    fun setAnswer(): LiveData<Question>

    fun origin(): LiveData<String>

    fun destination(): LiveData<String>

    fun distance(): LiveData<String>

    fun price(): LiveData<String>

    fun shouldShowPrice(): LiveData<Boolean>

    fun shouldShowBreakDown(): LiveData<Boolean>

    fun observeShowError(): LiveData<Boolean>

    fun observeError(): LiveData<Pair<Boolean, Int>>

    fun helpText(): LiveData<String>

    fun onSwapClicked()

    fun onOriginClicked()

    fun onDestinationClicked()

    fun shouldRefreshPrice(): LiveData<Boolean>

    fun setDisplayPrice(isDisplayPrice: Boolean)

    fun updateBreakDown()
}
