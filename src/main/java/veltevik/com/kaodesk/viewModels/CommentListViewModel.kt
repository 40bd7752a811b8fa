/*
 * Drives a ticket's conversation. The screen sets ticketId, and body before sending, then calls
 * the loaders and submitters. Each runs one request through BaseViewModel.load and publishes its
 * reply to its own LiveData.
 */
package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import veltevik.com.kaodesk.data.dataModels.CommentListBody
import veltevik.com.kaodesk.data.dataModels.SubmitSatisfactionBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.data.dataModels.TicketDetailsBody
import veltevik.com.kaodesk.data.model.Error
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.network.api.APIErrors

/**
 * A ticket's comments and details, the user's new comments, and the "yes, you helped" rating.
 */
class CommentListViewModel : BaseViewModel() {

    private val repository = ServiceLocator.provideSupportCenterRepository()
    private val commentResponse = MutableLiveData<SuccessBooleanBody>()

    /**
     * Set by the screen before the calls that read them; an empty ticketId is passed to the
     * repository as it is.
     */
    var ticketId = ""
    var body = ""

    val loading: LiveData<Boolean> get() = loadingData
    val comments = MutableLiveData<CommentListBody>()
    val ticketInfo = MutableLiveData<TicketDetailsBody>()
    val submitReasonResponse = MutableLiveData<SuccessBooleanBody>()

    fun commentResponse(): LiveData<SuccessBooleanBody> = commentResponse

    fun getCommentsList() {
        // A reply without a body publishes an empty CommentListBody, so observers never get null
        // here; getTicketDetails does the same with TicketDetailsBody.
        load(repository.getCommentList(ticketId)) { comments.value = it ?: CommentListBody() }
    }

    fun getTicketDetails() {
        load(repository.getTicketDetails(ticketId)) { ticketInfo.value = it ?: TicketDetailsBody() }
    }

    /**
     * A comment without text is refused here and never sent.
     */
    fun sendComment() {
        if (body.isBlank()) {
            val message = ServiceLocator.provideDictionaryRepository(true).getString("kaodesk_comment_is_empty")
            // The refusal travels the same path as a server error, through observeError, and is
            // tied to the body field.
            setError(APIErrors().apply { errors.add(Error("body", message)) })
            return
        }
        load(repository.sendComment(ticketId, body, null)) { commentResponse.value = it }
    }

    fun submitFeedbackResponse() {
        val rating = SubmitSatisfactionBody()
        // This rating sets only the score, always good, with no reason or comment filled in.
        rating.score = SCORE_GOOD
        load(repository.submitSatisfactionReason(ticketId, rating)) { submitReasonResponse.value = it }
    }

    companion object {
        private const val SCORE_GOOD = "good"
    }
}
