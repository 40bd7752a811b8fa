/*
 * Defines downloading a URL to a local path, with progress, success and failure reported through a
 * Listener.
 */
package com.veltevik.kaodimuserapp.v2.utils.pdfDownload

interface DownloadFile {

    interface Listener {

        fun onSuccess(url: String, destinationPath: String)

        fun onProgressUpdate(progress: Int, total: Int)

        fun onFailure(e: Exception)
    }

    fun download(url: String, destinationPath: String)
}
