package com.veltevik.messenger.v2.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection

object FileUtils {

    /**
     * Reads until read() returns -1 and flushes; closing both streams is left to the caller.
     */
    private fun copy(input: InputStream, out: OutputStream) {
        val buffer = ByteArray(4096)
        var n: Int = input.read(buffer)
        while (n != -1) {
            out.write(buffer, 0, n)
            n = input.read(buffer)
        }
        out.flush()
    }

    /**
     * Copies the content into the cache directory under its display name and returns that path, or
     * an empty path if the content can't be copied. An existing file with the same name is overwritten.
     */
    fun getPath(context: Context, uri: Uri): String {
        var existed = false
        var tempFile: File? = null
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            input = context.contentResolver.openInputStream(uri)
            tempFile = File(context.cacheDir,getFileName(context.contentResolver, uri))
            // Deletion happens only if the VM exits normally.
            tempFile.deleteOnExit()
            output = FileOutputStream(tempFile)
            // openInputStream may return null; the empty output file then stays in place.
            if (input != null) {
                FileUtils.copy(input, output)
                existed = true
            }
        } catch (ignore: IOException) {
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
            }
            try {
                output?.close()
            } catch (e: IOException) {
            }


        }
        // On failure an empty path is returned, which the callers report as an unsupported file.
        if(existed) return tempFile!!.path
        else return ""
    }

    private fun getFileName(resolver: ContentResolver, fileUri: Uri): String {
        val returnCursor: Cursor? = resolver.query(fileUri, null, null, null, null)
        var fileName = ""
        if(returnCursor != null) {
            try {
                val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // The name stays empty when the cursor has no row or no display-name column.
                if (nameIndex >= 0 && returnCursor.moveToFirst()) {
                    // keep only the last path segment so the name cannot leave the cache directory
                    fileName = File(returnCursor.getString(nameIndex)).name;
                }
            } finally {
                returnCursor.close()
            }
        }

        return fileName
    }

    /**
     * Guesses from the file-name extension only and never reads the file; an unknown extension
     * gives false.
     */
    fun isImageFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }
}
