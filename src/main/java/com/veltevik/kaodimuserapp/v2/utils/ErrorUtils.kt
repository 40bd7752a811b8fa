/*
 * Turns an error response body into a ResourceError through the Retrofit client's converter, sets
 * the HTTP code on it, then handles well-known codes. parseNonAuthError only appends a readable
 * message for 401, 404 or 500. parseError adds a message only for 404, and for 401 or 500 instead
 * opens a full-screen alert from the activity held in SharedPrefsUtils. Both return a non-null
 * ResourceError even when the body is missing or unreadable.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.app.Activity
import android.content.Intent

import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts.ServiceDownActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts.SessionExpiredActivity

import okhttp3.ResponseBody

object ErrorUtils {

    fun parseNonAuthError(responseErrorBody: ResponseBody?, code: Int): ResourceError {
        val converter =
            ServiceLocator.provideRetrofitClient().responseBodyConverter<ResourceError>(ResourceError::class.java, arrayOfNulls(0) )

        // Stays the default ResourceError if conversion throws; a null body makes `!!` throw,
        // which the catch also absorbs.
        var error: ResourceError? = ResourceError()

        try {
            error = converter.convert(responseErrorBody!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The converter may return null, so a fresh ResourceError is used then too.
        if (error == null)
            error = ResourceError()

        error.code = code

        // Other codes, such as 403, return the parsed errors unchanged.
        when (error.code) {
            401 -> {
                error.errors.add(com.veltevik.kaodimuserapp.v2.data.model.Error("", "Session expired."))
            }
            404 -> {
                error.errors.add(com.veltevik.kaodimuserapp.v2.data.model.Error("", "API not found."))
            }
            500 -> {
                error.errors.add(com.veltevik.kaodimuserapp.v2.data.model.Error("", "Server error."))
            }
        }
        return error
    }

    fun parseError(responseErrorBody: ResponseBody?, code: Int): ResourceError {
        val converter =
            ServiceLocator.provideRetrofitClient().responseBodyConverter<ResourceError>(ResourceError::class.java, arrayOfNulls(0) )

        var error: ResourceError? = ResourceError()

        try {
            error = converter.convert(responseErrorBody!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (error == null)
            error = ResourceError()

        error.code = code
        return checkErrorCode(error)
    }

    private fun checkErrorCode(error: ResourceError): ResourceError {
        // For 401 and 500 nothing is added to errors; the caller gets the parsed body while the
        // alert screen opens.
        when (error.code) {
            401 -> {
                showSessionExpiredAlert()
            }
            404 -> {
                error.errors.add(com.veltevik.kaodimuserapp.v2.data.model.Error("", "API not found."))
            }
            500 -> {
                showServiceDownAlert()
            }
        }
        return error
    }

    fun showSessionExpiredAlert() {
        val activity = SharedPrefsUtils.getActivityContext()
        // Assumes the stored context is an Activity; no alert is shown when none is stored or it
        // is destroyed.
        if (activity != null && !(activity as Activity).isDestroyed) {
            val intent = Intent(activity, SessionExpiredActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes the existing task so the expired screen becomes its
            // root and back cannot return to earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    fun showServiceDownAlert() {
        val activity = SharedPrefsUtils.getActivityContext()
        if (activity != null && !(activity as Activity).isDestroyed) {
            val intent = Intent(activity, ServiceDownActivity::class.java)
            // Without flags, the service-down screen stacks above the current one.
            activity.startActivity(intent)
        }
    }

}
