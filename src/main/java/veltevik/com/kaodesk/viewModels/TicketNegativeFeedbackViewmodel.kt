/*
 * The screen loads the reasons with getSatisfactionReasons, fills ticketId, score, reason_code and
 * comment, then calls submitSatisfactionReason, whose reply appears in submitReasonResponse.
 */
package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import veltevik.com.kaodesk.data.dataModels.SatisfactionReasonsBody
import veltevik.com.kaodesk.data.dataModels.SubmitSatisfactionBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator

/**
 * The "what went wrong" rating of a closed ticket: the reasons to pick from and the submission.
 */
class TicketNegativeFeedbackViewmodel : BaseViewModel() {

    private val repository = ServiceLocator.provideSupportCenterRepository()

    var ticketId = ""
    var reason_code: String? = null
    var comment: String? = null
    var score = ""

    val loading: LiveData<Boolean> get() = loadingData
    val reasonsList = MutableLiveData<SatisfactionReasonsBody>()
    val submitReasonResponse = MutableLiveData<SuccessBooleanBody>()

    fun getSatisfactionReasons() {
        // A reply without a body publishes an empty SatisfactionReasonsBody rather than null.
        load(repository.getSatisfactionReasons()) { reasonsList.value = it ?: SatisfactionReasonsBody() }
    }

    fun submitSatisfactionReason() {
        val rating = SubmitSatisfactionBody()
        // The fields are copied as they stand at the call, so a null reason or comment is copied
        // as null and an unset score as an empty string.
        rating.reason_code = reason_code
        rating.score = score
        rating.comment = comment
        load(repository.submitSatisfactionReason(ticketId, rating)) { submitReasonResponse.value = it }
    }
}
