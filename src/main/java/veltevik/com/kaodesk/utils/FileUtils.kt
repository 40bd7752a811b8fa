/*
 * Copies content behind a Uri into the app's cache directory so callers get a plain file path,
 * creates timestamped temp files in that cache, and guesses from a file name whether it is an
 * image. getPath takes the cached file's name from getFileName and moves the bytes with copy.
 */
package veltevik.com.kaodesk.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date

object FileUtils {


    /**
     * Reads the display-name column of the cursor's first row; returns an empty string when the
     * cursor is null, the column is missing, there are no rows, or the value is null.
     */
    private fun getFileName(contentResolver: ContentResolver, fileUri: Uri): String {
        var result = ""
        val cursor = contentResolver.query(fileUri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && it.moveToFirst()) {
                result = it.getString(nameIndex) ?: ""
            }
        }
        return result

    }

    fun getPath(context: Context, uri: Uri): String? {
        var input: InputStream? = null
        var output: OutputStream? = null
        var file: File? = null
        var copied = false
        try {
            input = context.contentResolver.openInputStream(uri)
            val cacheDir = context.cacheDir
            // File(...).name keeps only the last path segment, so a name like "a/b.pdf" becomes
            // "b.pdf".
            file = File(cacheDir, File(getFileName(context.contentResolver, uri)).name)
            // Rejects names that still resolve outside cacheDir: ".." points at cacheDir's parent,
            // and an empty name resolves to cacheDir itself, whose parent is not cacheDir. Both
            // throw, and getPath returns null.
            if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                throw IOException("Invalid file name")
            }
            file!!.deleteOnExit()
            output = FileOutputStream(file)
            // openInputStream may return null; copied then stays false and getPath returns null.
            if (input != null) {
                copy(input, output)
                copied = true
            }
        } catch (ignore: IOException) {
        } finally {
            try {
                input?.close()
            } catch (ignore: IOException) {}
            try {
                output?.close()
            } catch (ignore: IOException) {
                // the copy may not have been written out completely
                copied = false
            }
        }
        // Gives a path only if the copy finished and the output closed without error; any
        // IOException gives null.
        return if (copied) file!!.path else null
    }

    @Throws(IOException::class)
    private fun copy(input: InputStream, out: OutputStream) {
        // Writes only the count each read returns, so a short last chunk is not padded.
        val buffer = ByteArray(4096)
        var bytes = input.read(buffer)
        while (bytes != -1) {
            out.write(buffer, 0, bytes)
            bytes = input.read(buffer)
        }
        out.flush()
    }


    @Throws(IOException::class)
    fun createEmptyFile(extension: String, context: Context): File{
        // The prefix has the form "jpg_yyyyMMdd_HHmmss_"; createTempFile adds a unique part and
        // then the ".jpg" suffix.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "${extension}_${timeStamp}_"
        val storageDir = context.cacheDir
        return File.createTempFile(
            imageFileName, /* prefix */
            ".${extension}", /* suffix */
            storageDir /* directory */
        )
    }


    fun isImageFile(path: String): Boolean {
        // The guess uses only the name's extension, so "x.jpg" gives "image/jpeg"; an unknown
        // extension gives null, which counts as not an image.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    val FILE_JPG = "jpg"
}
