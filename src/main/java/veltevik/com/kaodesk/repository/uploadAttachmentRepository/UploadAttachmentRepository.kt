/*
 * Declares an attachment upload that yields a LiveData of a Resource-wrapped AttachmentBody, plus
 * cancel.
 */
package veltevik.com.kaodesk.repository.uploadAttachmentRepository

import androidx.lifecycle.LiveData
import java.io.File
import veltevik.com.kaodesk.data.dataModels.AttachmentBody
import veltevik.com.kaodesk.network.api.Resource

interface UploadAttachmentRepository {
    fun uploadAttachment(fileUrl: String?, filename: String, file: File): LiveData<Resource<AttachmentBody>>
    fun cancel()
}
