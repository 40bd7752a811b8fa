/*
 * Opens a new thread for each call and streams the HTTP response into the file in 8 KB chunks. All
 * three listener calls go through handler.post, so none of them runs on the download thread. A
 * status outside 2xx becomes an IOException, so it reaches onFailure the same way a network or
 * file error does. onSuccess is posted only after the connection has been disconnected.
 */
package com.veltevik.kaodimuserapp.v2.utils.pdfDownload

import android.os.Handler
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a file on a background thread into destinationPath and reports progress, success or
 * failure to the listener through the given handler (so on the thread the handler belongs to).
 */
class DownloadFileImpl(private val handler: Handler, private val listener: DownloadFile.Listener) : DownloadFile {

    override fun download(url: String, destinationPath: String) {
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    // A code such as 404 fails here, before the destination file is opened, so an
                    // existing file at that path is not truncated.
                    if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode} for $url")
                    // HttpURLConnection returns -1 when the server sends no length, and that -1 is
                    // passed to every progress update as the total.
                    val total = connection.contentLength
                    var progress = 0
                    File(destinationPath).outputStream().use { out ->
                        connection.inputStream.use { input ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                out.write(buffer, 0, read)
                                progress += read
                                // Copied into a val so each posted lambda keeps the count at that
                                // moment, for example 8192 and then 16384, rather than reading the
                                // count when it finally runs.
                                val done = progress
                                handler.post { listener.onProgressUpdate(done, total) }
                            }
                        }
                    }
                } finally {
                    // Runs whether the copy finishes or throws; a thrown exception still goes on
                    // to the outer catch and is reported as a failure.
                    connection.disconnect()
                }
                handler.post { listener.onSuccess(url, destinationPath) }
            } catch (e: Exception) {
                handler.post { listener.onFailure(e) }
            }
        }.start()
    }
}
