/*
 * Drives one distance question from the pick-up and drop-off places to the answer and the price.
 * setQuestion stores the question that the bound checks and the pricing read. setOriginLocation
 * seeds the pick-up, and each picker result goes through setDistanceResponse, which stores the
 * places, checks the bounds and prices the distance, in that order. checkResponse then turns the
 * shared state (the two places, the distance and the error flag) into the question's response. The
 * click handlers open the picker with both places, and onSwapClicked reverses them without asking
 * for a new distance.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceQuestionAnswer
import com.veltevik.kaodimuserapp.v2.data.model.DistanceQuestionAnswerItem
import com.veltevik.kaodimuserapp.v2.data.model.DistanceRequestType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.repositories.LocationRepository.LocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.BaseQuestionViewModel
import java.util.Locale

/**
 * A moving job's "from where to where": the pick-up starts at the job's location, the user picks
 * the drop-off, and the distance between them (within the question's bounds) is the answer and,
 * at the matching option's price per km, the step's share of the price.
 */
class DistanceQuestionViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val locationRepository: LocationRepository
) : BaseQuestionViewModel(dictionaryRepository), DistanceQuestionViewModel {

    /**
     * An empty question until setQuestion runs; the bound checks and updateBreakDown read its
     * limits and options, so it has to be set before any distance arrives.
     */
    private var question = Question()
    /**
     * Only decides whether the price and breakdown are shown; the amount is still computed and
     * written to the pricing session when this is false.
     */
    private var displayPrice = false
    private var originItem: DistanceQuestionAnswerItem? = null
    private var destinationItem: DistanceQuestionAnswerItem? = null
    /**
     * Non-null only when a response carried a distance and both places were known, or after a swap
     * of such an answer; checkResponse treats its presence as "answered".
     */
    private var distanceAnswer: DistanceQuestionAnswer? = null

    private val prompt = MutableLiveData<String>()
    private val helpText = MutableLiveData<String>()
    private val origin = MutableLiveData<String>()
    private val destination = MutableLiveData<String>()
    private val distance = MutableLiveData<String>()
    private val price = MutableLiveData<String>()
    private val showPrice = MutableLiveData<Boolean>()
    private val showBreakDown = MutableLiveData<Boolean>()
    private val showError = MutableLiveData<Boolean>()
    /**
     * First is true for "over the maximum" and false for "under the minimum"; second is that bound
     * in whole km, truncated (a 25,500 m maximum gives 25).
     */
    private val error = MutableLiveData<Pair<Boolean, Int>>()
    private val refreshPrice = MutableLiveData<Boolean>()
    private val answer = MutableLiveData<Question>()
    /**
     * Carries the current origin, the current destination, and true when the origin is being
     * edited or false for the destination.
     */
    private val navigateToLocationPicker = MutableLiveData<Event<Triple<DistanceQuestionAnswerItem?, DistanceQuestionAnswerItem?, Boolean>>>()

    override fun prompt(): LiveData<String> = prompt
    override fun helpText(): LiveData<String> = helpText
    override fun origin(): LiveData<String> = origin
    override fun destination(): LiveData<String> = destination
    override fun distance(): LiveData<String> = distance
    override fun price(): LiveData<String> = price
    override fun shouldShowPrice(): LiveData<Boolean> = showPrice
    override fun shouldShowBreakDown(): LiveData<Boolean> = showBreakDown
    override fun observeShowError(): LiveData<Boolean> = showError
    override fun observeError(): LiveData<Pair<Boolean, Int>> = error
    override fun shouldRefreshPrice(): LiveData<Boolean> = refreshPrice
    override fun setAnswer(): LiveData<Question> = answer
    override fun observeNavigateToLocationPicker() = navigateToLocationPicker

    /**
     * A missing prompt or help text shows as an empty string.
     */
    override fun setQuestion(question: Question) {
        this.question = question
        prompt.value = question.prompt ?: ""
        helpText.value = question.helptext ?: ""
    }

    override fun setDisplayPrice(isDisplayPrice: Boolean) {
        displayPrice = isDisplayPrice
    }

    /** The job's own location is the pick-up until the user picks another. */
    override fun setOriginLocation(originLocation: SavedLocation) {
        val lat = originLocation.lat ?: return
        val lng = originLocation.lng ?: return
        // Skips when a pick-up already exists, so a pick-up the user chose is not replaced when
        // this is called again; a 0.0,0.0 position counts as no location.
        if (originItem != null || (lat == 0.0 && lng == 0.0)) return
        // Stored as "lat,lng" text; the name falls back to the full address, then to an empty
        // string.
        originItem = DistanceQuestionAnswerItem(DistanceRequestType.lat_lng.toString(), "$lat,$lng",
            originLocation.location_name ?: originLocation.full_address ?: "")
        origin.value = originItem?.location_name
    }

    /** What the picker returned: one or both places, and their distance once both are known. */
    override fun setDistanceResponse(distanceQuestionAnswer: DistanceQuestionAnswer?) {
        val response = distanceQuestionAnswer ?: return
        // Only the places the response carries replace the stored ones; a response with just a
        // drop-off keeps the earlier pick-up.
        response.origin?.let { originItem = it; origin.value = it.location_name }
        response.destination?.let { destinationItem = it; destination.value = it.location_name }
        // Any earlier distance is dropped unless this response has one and both places are now
        // known, so a stale distance never outlives a place change.
        distanceAnswer = if (response.distance != null && originItem != null && destinationItem != null) response else null
        distance.value = distanceAnswer?.distance_text ?: ""
        // The bounds run before the price, leaving showError set for checkResponse to read.
        validateBounds()
        updateBreakDown()
    }

    /** Over the question's maximum gives (true, max km); under its minimum (false, min km). */
    private fun validateBounds() {
        // Distances and bounds are both compared in metres; km appear only in the error. Example:
        // maximum 50000, distance 62000 gives (true, 50) and shows the error.
        val meters = distanceAnswer?.distance
        val max = question.maximum_value
        val min = question.minimum_value
        when {
            meters == null -> showError.value = false
            // A maximum of zero or less counts as no upper limit.
            max != null && max > 0 && meters > max -> { error.value = Pair(true, (max / 1000).toInt()); showError.value = true }
            min != null && meters < min -> { error.value = Pair(false, (min / 1000).toInt()); showError.value = true }
            else -> showError.value = false
        }
    }

    /** The answer sent: "12.3 km" (the distance first), then the two places. */
    override fun checkResponse() {
        // responses is cleared on every call, so it holds at most one entry; when the question is
        // unanswered, it is posted with no response.
        val answered = distanceAnswer != null && showError.value != true
        question.responses.clear()
        if (answered) {
            question.responses.add("${distanceAnswer?.distance_text} (${originItem?.location_name} - ${destinationItem?.location_name})")
        }
        answer.value = question
        // An enabled state takes priority; otherwise the required or not-required flag is raised,
        // depending on the question.
        toggleNextBtn(answered, question.is_required == true)
    }

    override fun toggleNextBtn(enabled: Boolean, isRequired: Boolean) {
        when {
            enabled -> buttonEnabled.value = true
            isRequired -> buttonRequired.value = true
            else -> buttonNotRequired.value = true
        }
    }

    /**
     * Swapping a missing place leaves an empty field.
     */
    override fun onSwapClicked() {
        val pickUp = originItem
        originItem = destinationItem
        destinationItem = pickUp
        origin.value = originItem?.location_name ?: ""
        destination.value = destinationItem?.location_name ?: ""
        // The stored distance and its text are reused for the reversed pair, so the bounds and the
        // price are not recomputed here.
        distanceAnswer = distanceAnswer?.let { DistanceQuestionAnswer(originItem, destinationItem, it.distance, it.distance_text) }
        checkResponse()
    }

    override fun onOriginClicked() {
        navigateToLocationPicker.value = Event(Triple(originItem, destinationItem, true))
    }

    override fun onDestinationClicked() {
        navigateToLocationPicker.value = Event(Triple(originItem, destinationItem, false))
    }

    /** e.g. 12.3 km at 3.00 a km is 36.90, added to the running total: the km shown and sent, to a tenth. */
    override fun updateBreakDown() {
        // Metres to km rounded to a tenth: 12345 m / 100 = 123.45, which rounds to 123, then / 10
        // gives 12.3; no distance gives 0.
        val km = Math.round((distanceAnswer?.distance ?: 0) / 100f) / 10f
        // The first option whose inclusive range holds the distance wins; at exactly 10.0 km,
        // options 0–10 and 10–20 both match and 0–10 is taken. No match prices at zero.
        val option = question.question_options?.firstOrNull { km >= it.value_lower && km <= it.value_upper }
        val amount = if (distanceAnswer == null) 0f else km * (option?.unit_price ?: 0f)
        // Locale.US keeps a dot as the decimal separator whatever the device's locale is.
        price.value = SessionConfig.getCurrency() + " " + String.format(Locale.US, "%.2f", amount)
        showPrice.value = displayPrice && distanceAnswer != null
        showBreakDown.value = displayPrice && distanceAnswer != null
        val session = DynamicPricingSession.getInstance()
        // The slot at this question's index is overwritten, not added to, so answering again
        // replaces this step's earlier amount; an index beyond the history is skipped.
        if (session.needsDynamicPricing && question.questionIndex < session.priceHistory.size) {
            session.priceHistory[question.questionIndex] = amount
            session.recalculate()
            refreshPrice.value = true
        }
    }
}
