/*
 * Declares the support-center operations as eight request methods plus cancel. Each request method
 * returns a LiveData that carries a Resource-wrapped response body, so callers observe the result
 * instead of receiving it directly.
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
import veltevik.com.kaodesk.network.api.Resource

interface SupportCenterRepository {
    fun getSupportInfo(): LiveData<Resource<SupportInfo>>
    fun getTicketsList(status:String): LiveData<Resource<TicketBody>>
    fun createTicket(ticketBody: CreateTicketBody): LiveData<Resource<CreateTicketResponse>>
    fun getCommentList(ticketId: String): LiveData<Resource<CommentListBody>>
    /**
     * uploads is nullable, so a comment can be sent with no attachment list at all.
     */
    fun sendComment(ticketId: String, body: String, uploads: ArrayList<String>?): LiveData<Resource<SuccessBooleanBody>>
    fun getTicketDetails(ticketId: String): LiveData<Resource<TicketDetailsBody>>
    fun getSatisfactionReasons(): LiveData<Resource<SatisfactionReasonsBody>>
    fun submitSatisfactionReason(ticketId: String, submitReasonsBody: SubmitSatisfactionBody): LiveData<Resource<SuccessBooleanBody>>
    /**
     * Offered alongside the requests so a caller can drop the repository's outstanding work in one
     * call.
     */
    fun cancel()
}
