/*
 * Works with files in the app's cache directory: creating uniquely named empty files, copying a
 * content Uri's data into the cache and returning its path, taking the name part of a path, and
 * copying one file to another through channels. getPath chains getFileName to name the target, a
 * canonical-path check to keep it inside the cache, and copy to fill it. The string constants name
 * file extensions and categories for callers.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    val FILE_PNG = "png"
    val FILE_JPG = "jpg"
    val FILE_JPEG = "jpeg"
    val FILE_PDF = "pdf"
    val FILE_TXT = "txt"
    val FILE_DOC = "doc"
    val FILE_DOCX = "docx"

    val FILE_TYPE_UNKNOWN = "unknown"
    val FILE_TYPE_IMAGE = "image"
    val FILE_TYPE_DOCUMENT = "doc"


    @Throws(IOException::class)
    fun createEmptyFile(extension: String, context: Context): File {
        // Temp file name: <extension>_<timestamp>_
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "${extension}_${timeStamp}_"
        val storageDir: File? = context.cacheDir
        // createTempFile inserts random characters between prefix and suffix, so extension "jpg"
        // yields jpg_<timestamp>_<random>.jpg; the timestamp keeps the prefix above the
        // three-character minimum.
        return File.createTempFile(
            "$imageFileName",  /* prefix */
            ".$extension",         /* suffix */
            storageDir      /* directory */
        )
    }

    /**
     * Returns an empty string when the provider gives no cursor, no row or no display-name column.
     */
    private fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        val returnCursor = this.query(fileUri, null, null, null, null)
        returnCursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && it.moveToFirst()) {
                name = it.getString(nameIndex) ?: ""
            }
        }
        return name
    }

    fun getPath(context: Context, uri: Uri): String? {
        var f: File? = null
        var success = false
        var instream: InputStream? = null
        var os: OutputStream? = null
        try {
            instream = context.contentResolver.openInputStream(uri)
            val cacheDir = context.cacheDir
            // Taking only the name part drops directory components from the provider's display
            // name; a same-named file already in the cache is overwritten.
            f = File(cacheDir, File(context.contentResolver.getFileName(uri)).name)
            // Rejects any name whose canonical file is not directly in the cache directory: ".."
            // resolves to the cache's parent and fails.
            if (f.canonicalFile.parentFile != cacheDir.canonicalFile) {
                throw IOException("Invalid file name")
            }
            f.deleteOnExit()
            os = FileOutputStream(f)
            // With no input stream the empty file is still created, but success stays false and
            // null is returned.
            if (instream != null) {
                copy(instream, os)
                success = true
            }
        } catch (ignored: IOException) {
        } finally {
            try {
                instream?.close()
            } catch (ignored: IOException) {
            }
            try {
                os?.close()
            } catch (ignored: IOException) {
                // The copy only counts once the output has been closed cleanly
                success = false
            }
        }
        // Any IOException on the way, including an unopenable Uri or the rejected name, yields
        // null.
        return if (success) f?.path else null
    }

    @Throws(IOException::class)
    private fun copy(input: InputStream, output: OutputStream) {
        // Copies in 4 KiB chunks until read returns -1.
        val buffer = ByteArray(1024 * 4)
        var n = input.read(buffer)
        while (-1 != n) {
            output.write(buffer, 0, n)
            n = input.read(buffer)
        }
        output.flush()
    }

    fun getFileNameFromPath(path: String): String {
        // With no slash lastIndexOf gives -1, so the whole string is returned; a trailing slash
        // gives an empty result.
        return path.substring(path.lastIndexOf("/") + 1)
    }

    @Throws(IOException::class)
    fun copyFile(src: File, dst: File) {
        // Both streams are opened before the try; a failure opening dst closes the source
        // channel.
        val inChannel = FileInputStream(src).channel
        val outChannel = try {
            FileOutputStream(dst).channel
        } catch (e: Exception) {
            inChannel.close()
            throw e
        }
        try {
            // Writes from position 0 for the source's full size; FileOutputStream has already
            // truncated dst.
            inChannel!!.transferTo(0, inChannel.size(), outChannel)
        } finally {
            inChannel!!.close()
            outChannel!!.close()
        }
    }
}
