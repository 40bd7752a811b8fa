/*
 * OkHttp request body that streams a file's bytes under a given content type.
 */
package veltevik.com.kaodesk.utils

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

open class ProgressRequestBody(private val mFile: File, private val mContentType: String) : RequestBody() {
    private var mPath: String? = null
    override fun contentType(): MediaType? {
        // MediaType.parse returns null for a malformed string, so the body then has no content
        // type.
        return MediaType.parse(mContentType)
    }

    override fun contentLength(): Long {
        // The length is the file size read at call time, so the file must not change between this
        // call and writeTo.
        return mFile.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(mFile)
        // Copies in 2048-byte chunks; the finally block closes the file even if a sink write
        // throws.
        try {
            var read = inputStream.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
        } finally {
            inputStream.close()
        }
    }

    companion object {
        private var DEFAULT_BUFFER_SIZE = 2048
    }

}
