/*
 * Collects a ticket's attachments and submits it. addAttachment starts each attachment's upload as
 * soon as it is listed. The upload's answer updates that same object, and attachmentChanged
 * reports its current index so the screen redraws the row. createTicket checks the texts, copies
 * the host's details, the app version and tags, and sends the tokens of finished uploads only. The
 * attachments list is shared with the screen, and the positions passed to retryUpload and
 * removeAttachment index into it.
 */
package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.data.dataModels.AttachmentBody
import veltevik.com.kaodesk.data.dataModels.CreateTicketResponse
import veltevik.com.kaodesk.data.model.CreateTicketBody
import veltevik.com.kaodesk.data.model.Error
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.utils.FileUtils

/**
 * A new ticket, or the follow-up of a closed one: its attachments, uploaded as they are added,
 * and the submission. The details the host app passes (request, vendor, transaction, the ticket
 * to follow up) go into the ticket as they are.
 */
class CreateTicketViewModel : BaseViewModel() {

    private val repository = ServiceLocator.provideSupportCenterRepository()
    private val uploadRepository = ServiceLocator.provideUploadAttachmentsRepository()
    private val attachmentChanged = MutableLiveData<Int>()

    val loading: LiveData<Boolean> get() = loadingData
    val createTicketResponse = MutableLiveData<CreateTicketResponse>()
    val attachments = ArrayList<AttachmentBody>()
    /**
     * Keys read by createTicket; a key not in the map leaves its ticket field null.
     */
    var details: Map<String, String> = HashMap()

    /**
     * The position of the attachment whose upload state changed.
     */
    fun observeAttachmentChanged(): LiveData<Int> = attachmentChanged

    fun addAttachment(localPath: String) {
        val isImage = FileUtils.isImageFile(localPath)
        // Anything FileUtils does not call an image is shown as a document row.
        val viewType = if (isImage) AttachmentBody.VIEW_TYPE.VIEW_TYPE_IMAGE else AttachmentBody.VIEW_TYPE.VIEW_TYPE_DOCUMENT
        val attachment = AttachmentBody(viewType, isImage, localPath)
        attachment.filename = File(localPath).name
        attachments.add(attachment)
        upload(attachment)
    }

    fun retryUpload(position: Int) {
        val attachment = attachments[position]
        // The flag is cleared and the row redrawn before the new upload starts, so the failed
        // state disappears at once.
        attachment.uploadFailed = false
        attachmentChanged.value = position
        upload(attachment)
    }

    fun removeAttachment(position: Int) {
        // Removal does not stop an upload already running; its answer finds no index and is no
        // longer shown.
        attachments.removeAt(position)
    }

    /**
     * Subject and description are both needed; only the attachments already uploaded go along.
     */
    fun createTicket(subject: String, description: String) {
        if (subject.isBlank() || description.isBlank()) {
            val message = ServiceLocator.provideDictionaryRepository(true).getString("kaodesk_fill_in_subject_and_description")
            setError(APIErrors().apply { errors.add(Error("body", message)) })
            return
        }
        val ticket = CreateTicketBody()
        ticket.subject = subject.trim()
        ticket.body = description.trim()
        ticket.service_request_id = details[SERVICE_REQUEST_ID]
        ticket.service_match_id = details[SERVICE_MATCH_ID]
        ticket.trans_ref_id = details[TRANS_REF_ID]
        ticket.vendor_name = details[ITEM_LABEL]
        ticket.followup_ticket_id = details[Constants.FOLLOWUP_TICKET_ID]
        ticket.app_version = SessionConfig.appVersion
        // For example, with three attachments where one finished, one is still uploading and one
        // failed, only the finished one's token is sent.
        ticket.uploads = ArrayList(attachments.filter { it.uploaded }.map { it.token })
        // Tags are set only when there are any, so an empty tag list leaves the ticket's tags
        // field untouched.
        if (SessionConfig.tags.isNotEmpty()) ticket.tags = ArrayList(SessionConfig.tags)
        load(repository.createTicket(ticket)) { createTicketResponse.value = it }
    }

    private fun upload(attachment: AttachmentBody) {
        val path = attachment.localPath ?: return
        // Runs without the loading state, and a failure goes to uploaded with null instead of the
        // screen's error stream, so one failed file raises no error for the whole form.
        load(uploadRepository.uploadAttachment(path, attachment.filename, File(path)), showLoading = false,
            onError = { uploaded(attachment, null) }) { uploaded(attachment, it) }
    }

    private fun uploaded(attachment: AttachmentBody, result: AttachmentBody?) {
        if (result != null) {
            attachment.token = result.token
            attachment.uploaded = true
        } else {
            attachment.uploadFailed = true
        }
        // Looked up when the answer arrives rather than when the upload started, because removals
        // in between shift positions.
        val position = attachments.indexOf(attachment)
        // An attachment removed while uploading is no longer shown.
        if (position >= 0) attachmentChanged.value = position
    }

    companion object {
        private const val SERVICE_REQUEST_ID = "service_request_id"
        private const val SERVICE_MATCH_ID = "service_match_id"
        private const val TRANS_REF_ID = "trans_ref_id"
        private const val ITEM_LABEL = "item_label"
    }
}
