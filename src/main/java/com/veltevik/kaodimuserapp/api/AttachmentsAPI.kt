/*
 * Uploads a local file as a multipart "file" part and reports the outcome to a ProgressCallBack.
 * The mime type is guessed from the path; if none is found, the callback gets a dictionary-worded
 * error and no request is made. Otherwise the file is wrapped in a ProgressRequestBody and the
 * call is enqueued asynchronously. A success status delivers the Attachment body, an error status
 * goes through ErrorUtils.parseError, and a transport failure yields a default APIErrors.
 */
package com.veltevik.kaodimuserapp.api

import android.util.Log

import com.veltevik.kaodimuserapp.models.APIErrors
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

import java.io.File
import java.net.URLConnection

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AttachmentsAPI(private val dictionaryRepository: DictionaryRepository, internal var httpClient: HttpClient) {

    companion object {
        var TAG = "AttachmentsAPI"
    }

    fun uploadAttachment(fileUrl: String, callBack: ProgressCallBack<Attachment>) {
        val file = File(fileUrl)
        //Extract the mime type
        var mime = URLConnection.guessContentTypeFromName(fileUrl)
        // The guess uses only the name's extension, so "photo.jpg" gives "image/jpeg", while a
        // missing or unknown extension gives null.
        if (mime == null) {
            val error = APIErrors(-1, dictionaryRepository.getString("wrong_file_format"))
            callBack.onError(error)
            return
        }
        val fbody = ProgressRequestBody(file, mime)
        // The server sees the part under the field "file", with the file's own name as the
        // filename.
        val file_body = MultipartBody.Part.createFormData("file", file.name, fbody)
        httpClient.apiService.uploadAttachment(file_body).enqueue(object : Callback<Attachment> {
            override fun onResponse(call: Call<Attachment>, response: Response<Attachment>) {
                Log.d(TAG, "uploadAttachment ${response.code()}")
                if (response.isSuccessful)
                    // Retrofit's body() can be null even on a successful status, and it is passed
                    // on unchanged.
                    callBack.onSuccess(response.body())
                else
                    callBack.onError(ErrorUtils.parseError(response))
            }

            override fun onFailure(call: Call<Attachment>, t: Throwable) {
                Log.d(TAG, "uploadAttachment ${t.message}")
                // The Throwable's message is only logged, and the callback receives an APIErrors
                // built with no arguments.
                callBack.onError(APIErrors())
            }

        })
    }
}
