/*
 * Builds and launches intents for other screens: location pickers that return a result, the image
 * carousel and viewer with their list extras, the phone dialer and a plain-text share chooser. The
 * class holds no state, and each method works only from the Activity or Context it is given. Both
 * location picker overloads use Constants.GET_LOCATION_UPDATED_CODE as the request code, so the
 * caller's onActivityResult sees the same code whichever picker ran.
 */
package com.veltevik.messenger

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.veltevik.messenger.activities.ImageCarouselActivity
import com.veltevik.messenger.activities.ImageViewerActivity
import com.veltevik.messenger.activities.location.LocationPickerActivity
import com.veltevik.messenger.activities.maps.GoogleMapsActivity
import com.veltevik.messenger.activities.maps.HuaweiMapsActivity
import com.veltevik.messenger.models.Attachment
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.v2.utils.HardwareUtils

/**
 * Navigator class redirecting the user to the respective activities.
 */
class Navigator {
    /**
     * Opens LocationPickerActivity for a result under the same request code as the map-based
     * overload below, so one result branch in the caller handles both.
     */
    fun navigateToLocationPicker(activity: Activity) {
        activity.startActivityForResult(LocationPickerActivity.getCallingIntent(activity), Constants.GET_LOCATION_UPDATED_CODE)
    }

    fun navigateToLocationPicker(activity: Activity, flag: Int?, bundle: Bundle?) {
        // Picks the Google Maps screen when HardwareUtils reports Play services available and the
        // Huawei Maps screen otherwise; flag and bundle go through unchanged, nulls included.
        activity.startActivityForResult(
            if (HardwareUtils.isGooglePlayServicesAvailable(activity))
                GoogleMapsActivity.getCallingIntent(activity, flag, bundle)
            else
                HuaweiMapsActivity.getCallingIntent(activity, flag, bundle),
            Constants.GET_LOCATION_UPDATED_CODE
        )
    }
    /**
     * Navigate to image carousal activity to display a list of images
     */
    fun navigateToOpenCarousal(
        activity: Activity,
        attachments: ArrayList<Attachment>?,
        name: String
    ) {
        // A null or empty list returns before any intent is built, so the carousel never opens
        // with nothing to show.
        if (attachments.isNullOrEmpty()) {
            return
        }
        val intent = Intent(activity, ImageCarouselActivity::class.java)
        intent.putExtra("attachment_array_list", attachments)
        // The name travels under the "profileName" key next to the list, and this method does not
        // check it.
        intent.putExtra("profileName", name)
        activity.startActivity(intent)
    }

    /**
     * Navigate to preview an image
     */
    fun navigateToOpenImagePreview(
        activity: Activity,
        attachmentUrl: ArrayList<String>,
        position: Int
    ) {
        val intent = Intent(activity, ImageViewerActivity::class.java)
        intent.putExtra("attachment_array_list", attachmentUrl)
        // The position is passed as given and is not checked against the size of the list.
        intent.putExtra("currentPosition", position)
        activity.startActivity(intent)
    }

    fun openPhone(context: Context, phone: String) {
        // If no app can handle the dial intent, the ActivityNotFoundException is caught and
        // ignored, so the call does nothing.
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            context.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    /**
     * To share user phone number with Android share intent.
     */
    fun sharePhone(context: Context, phone: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, phone)
        intent.type = "text/plain"
        // Wrapping the send intent in a chooser with a null title makes the system list the apps
        // that accept plain text rather than using a default one.
        context.startActivity(Intent.createChooser(intent, null))
    }

}
