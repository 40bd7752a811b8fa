/*
 * Checks runtime permissions and asks the activity to request only the ones not yet granted.
 */
package veltevik.com.kaodesk.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import java.util.ArrayList

class PermissionManager constructor(private val context: Context,
                                    private val activity: Activity) {

    fun hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun handlePermissions(permissions: Array<String>) {
        val applyPermissions: ArrayList<String> = ArrayList()
        permissions.forEach {
            if (!hasPermission(it)) {
                applyPermissions.add(it)
            }
        }
        // If every permission is already granted, no request is made, so no dialog appears.
        // Otherwise the result reaches the activity under request code 112.
        if (applyPermissions.size != 0) {
            ActivityCompat.requestPermissions(activity, applyPermissions.toTypedArray(),
                    112
            )
        }
    }
}
