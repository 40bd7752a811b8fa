/*
 * Starts attachment pickers and the camera from a host Activity via startActivityForResult. Each
 * outcome returns to that activity's result handler under the request code used here: the gallery
 * or camera code in this class, or ExtraKeeper's file-select code. Picking uses ACTION_GET_CONTENT
 * with a wildcard type narrowed by EXTRA_MIME_TYPES. The camera path checks for hardware, then
 * permission, and only then creates an empty jpg, records its path and launches capture into it.
 */
package com.veltevik.messenger.v2.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar
import com.veltevik.messenger.components.ExtraKeeper
import com.veltevik.messenger.tools.FileHelper
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

import java.io.File
import java.io.IOException

open class AttachmentUtils(var activity: Activity) {
    val RESULT_IMG_GALLERY = 55
    val RESULT_IMG_CAMERA = 77
    private var EXTRA_ATTACHMENTS = "extra_attachments"
    /**
     * This stays empty until a capture is launched, and each launch overwrites it with the newer
     * file's path.
     */
    var mCurrentPhotoPath: String = ""

    fun openGallery() {
        dispatchOpenGalleryIntent()
    }

    fun dispatchOpenGalleryIntent() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*", "audio/*"))
        // Without this check, startActivityForResult throws when no app handles the intent; here
        // the method simply does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, RESULT_IMG_GALLERY)
        }
    }

    fun openFiles() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf", "text/plain"))
        activity.startActivityForResult(intent, ExtraKeeper.REQUEST_CODE_FILE_SELECT)
    }

    fun openCamera(dictionaryRepository: DictionaryRepository) {
        if (hasCameraHardware(activity)) {
            if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When permission is missing, this only requests it and returns. Nothing here
                // launches the camera once it is granted.
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), ExtraKeeper.MY_PERMISSIONS_REQUEST_CAMERA)
            } else {
                dispatchTakePictureIntent(RESULT_IMG_CAMERA)
            }
        } else {
            Snackbar.make(activity.findViewById(android.R.id.content),
                    dictionaryRepository.getString("kaomessenger_messenger_no_camera"), Snackbar.LENGTH_LONG).show()
        }
    }

    fun dispatchTakePictureIntent(requestCode: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = FileHelper.createEmptyFile("jpg", activity)
                // The path is stored before launch because the camera writes into this file via
                // EXTRA_OUTPUT, and the result intent may not carry it.
                mCurrentPhotoPath = photoFile!!.absolutePath
            } catch (ex: IOException) {
                Log.d("AttachmentHelper", "Exception in dispatchTakePictureIntent: " + ex)
                ex.printStackTrace()
            }

            if (photoFile != null) {
                // This authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(activity,
                        activity.applicationContext.packageName + ".provider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activity.startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }

    private fun hasCameraHardware(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }
}
