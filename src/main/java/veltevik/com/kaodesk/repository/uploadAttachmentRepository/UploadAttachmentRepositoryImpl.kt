package veltevik.com.kaodesk.repository.uploadAttachmentRepository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.net.URLConnection
import veltevik.com.kaodesk.data.dataModels.AttachmentBody
import veltevik.com.kaodesk.data.model.Error
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.network.api.APIService
import veltevik.com.kaodesk.network.api.NetworkCall
import veltevik.com.kaodesk.network.api.Resource
import veltevik.com.kaodesk.utils.ProgressRequestBodyJava
import okhttp3.MultipartBody

class UploadAttachmentRepositoryImpl(var apiService: APIService) : UploadAttachmentRepository {

    var uploadAttachmentCall = NetworkCall<AttachmentBody>()

    override fun uploadAttachment(fileUrl: String?, filename: String, file: File): LiveData<Resource<AttachmentBody>> {
        // Logged in kilobytes with integer division, e.g. 2,560 bytes logs 2.
        Log.d("FILESIZE"," FILE SIZE : ${file.length()/1024}")
        // This holds a MIME type guessed from fileUrl, not from file, and it
        // becomes the part's content type.
        val contentType = URLConnection.guessContentTypeFromName(fileUrl)
        // An unknown content type is reported as a wrong file format error
        if (contentType == null) {
            // This path never touches uploadAttachmentCall. The returned LiveData already holds
            // the error, and cancel() has no effect on it.
            val errors = APIErrors()
            errors.errors.add(Error("attachment", "wrong_file_format"))
            val data = MutableLiveData<Resource<AttachmentBody>>()
            data.value = Resource.error(errors)
            return data
        } else {

            val fileBody = ProgressRequestBodyJava(file, contentType)
            // The file is sent under the form field "attachment", with filename as its file name.
            val multiPart = MultipartBody.Part.createFormData("attachment", filename, fileBody)

            return uploadAttachmentCall.makeCall(apiService.uploadAttachment(multiPart,filename))
        }
    }

    override fun cancel() {
        uploadAttachmentCall.cancel()
    }

}
