/*
 * Implements SupportCenterRepository by giving each request method its own NetworkCall field. Each
 * method builds its request through apiService, hands that request to its field's makeCall, and
 * returns whatever LiveData makeCall produces. The eight NetworkCall instances are the class's
 * only state besides apiService. Every call of a method reuses the same instance. cancel forwards
 * to all eight in turn, so one call reaches every endpoint of this repository.
 */
package veltevik.com.kaodesk.repository.supportCenterRepository

import androidx.lifecycle.LiveData
import java.util.ArrayList
import veltevik.com.kaodesk.data.dataModels.CommentListBody
import veltevik.com.kaodesk.data.dataModels.CreateTicketResponse
import veltevik.com.kaodesk.data.dataModels.SatisfactionReasonsBody
import veltevik.com.kaodesk.data.dataModels.SubmitSatisfactionBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.data.dataModels.SupportInfo
import veltevik.com.kaodesk.data.dataModels.TicketBody
import veltevik.com.kaodesk.data.dataModels.TicketDetailsBody
import veltevik.com.kaodesk.data.model.CreateTicketBody
import veltevik.com.kaodesk.network.api.APIService
import veltevik.com.kaodesk.network.api.NetworkCall
import veltevik.com.kaodesk.network.api.Resource

/**
 * apiService only builds the request objects. Sending them and wrapping their results is left to
 * the NetworkCall fields below.
 */
class SupportCenterRepositoryImpl(var apiService: APIService) : SupportCenterRepository {

    /**
     * There is one field per endpoint, created once with the repository and reused by every call
     * to the matching method.
     */
    var supportInfoCall = NetworkCall<SupportInfo>()
    var getTicketsListCall = NetworkCall<TicketBody>()
    var createTicketCall = NetworkCall<CreateTicketResponse>()
    var getCommentListCall = NetworkCall<CommentListBody>()
    /**
     * sendCommentCall and submitSatisfactionReasonCall share the SuccessBooleanBody type but are
     * separate instances, so the two requests never go through the same NetworkCall.
     */
    var sendCommentCall = NetworkCall<SuccessBooleanBody>()
    var getTicketDetailsCall = NetworkCall<TicketDetailsBody>()
    var getSatisfactionReasonsCall = NetworkCall<SatisfactionReasonsBody>()
    var submitSatisfactionReasonCall = NetworkCall<SuccessBooleanBody>()

    override fun getSupportInfo(): LiveData<Resource<SupportInfo>> {
        return supportInfoCall.makeCall(apiService.getSupportInfo())
    }
    override fun getTicketsList(status: String): LiveData<Resource<TicketBody>> {
        return getTicketsListCall.makeCall(apiService.getTicketsList(status))
    }
    override fun createTicket(ticketBody: CreateTicketBody): LiveData<Resource<CreateTicketResponse>> {
        return createTicketCall.makeCall(apiService.createTicket(ticketBody))
    }
    override fun getCommentList(ticketId: String): LiveData<Resource<CommentListBody>> {
        return getCommentListCall.makeCall(apiService.getCommentList(ticketId))
    }
    /**
     * ticketId, body and uploads go to apiService unchanged, including a null uploads list.
     */
    override fun sendComment(ticketId: String, body: String,uploads: ArrayList<String>?): LiveData<Resource<SuccessBooleanBody>> {
        return sendCommentCall.makeCall(apiService.sendComment(ticketId, body, uploads))
    }
    override fun getTicketDetails(ticketId: String): LiveData<Resource<TicketDetailsBody>> {
        return getTicketDetailsCall.makeCall(apiService.getTicketDetails(ticketId))
    }
    override fun getSatisfactionReasons(): LiveData<Resource<SatisfactionReasonsBody>> {
        return getSatisfactionReasonsCall.makeCall(apiService.getSatisfactionReasons())
    }
    override fun submitSatisfactionReason(ticketId: String, submitReasonsBody: SubmitSatisfactionBody): LiveData<Resource<SuccessBooleanBody>> {
        return submitSatisfactionReasonCall.makeCall(apiService.submitSatisfactionReason(ticketId,submitReasonsBody))
    }

    /**
     * Every NetworkCall field is cancelled here, so a new endpoint field must also be added to
     * this list or cancel will skip it.
     */
    override fun cancel() {
        supportInfoCall.cancel()
        getTicketsListCall.cancel()
        createTicketCall.cancel()
        getCommentListCall.cancel()
        sendCommentCall.cancel()
        getTicketDetailsCall.cancel()
        getSatisfactionReasonsCall.cancel()
        submitSatisfactionReasonCall.cancel()
    }

}
