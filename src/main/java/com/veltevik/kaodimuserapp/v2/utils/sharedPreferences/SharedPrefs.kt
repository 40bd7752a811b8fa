/*
 * Declares the key-value storage contract for app state: current and available locales, first-open
 * flag, auth, a tracking click ID, device token, saved location, per-draft attachment lists and
 * flags for pop-ups and tooltips. Every getter except getSetLocation returns a non-null type, so
 * implementations must supply a value when nothing is stored. The saveString, saveInteger and
 * saveBoolean calls and their getSavedX readers work with any key passed as prefId.
 */
package com.veltevik.kaodimuserapp.v2.utils.sharedPreferences

import android.content.Context
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.TrackingMetadata
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.data.model.Auth
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation

interface SharedPrefs {

    /**
     * This is the only member that takes an Android Context.
     */
    fun initSharedUtils(context: Context)
    fun getCurrentLocale(): ConfigResponse.Locale
    fun saveCurrentLocale(locale: ConfigResponse.Locale)
    fun saveLocales(locales: List<ConfigResponse.Locale>)
    fun getLocales(): List<ConfigResponse.Locale>
    fun getIsFirstAppOpen(): Boolean
    fun setIsFirstAppOpen(isOpen: Boolean)
    fun saveAuth(auth: Auth)
    fun getAuth(): Auth
    fun saveInvolveAsiaClickID(trackingMetadata: TrackingMetadata)
    fun getInvolveAsiaClickID(): TrackingMetadata
    fun isLoginDataExist(): Boolean
    /**
     * Attachments are grouped by draftId: the single save and remove calls act on one Attachment,
     * and saveAttachments writes a whole list for that draft.
     */
    fun removeAttachment(draftId: String, attachment: Attachment)
    fun getAttachments(draftId: String): ArrayList<Attachment>
    fun saveAttachments(attachments: ArrayList<Attachment>, draftId: String)
    fun saveAttachment(attachment: Attachment, draftId: String)
    fun clearAll()
    fun saveDeviceToken(token: String)
    fun getDeviceToken(): String
    /**
     * Only the saved location is nullable on both read and write, so an absent location is
     * expressed as null.
     */
    fun getSetLocation(): SavedLocation?
    fun saveSetLocation(savedLocation: SavedLocation?)
    fun saveString(string: String, prefId: String)
    fun saveInteger(string: Int, prefId: String)
    /**
     * The value may be null here, yet getSavedBoolean returns a non-null Boolean, so an
     * implementation must map a stored null or missing key to true or false.
     */
    fun saveBoolean(bool: Boolean?, prefId: String)
    fun getSavedString(prefId: String): String
    fun getSavedInteger(prefId: String): Int
    fun getSavedBoolean(prefId: String): Boolean
    /**
     * Pop-up and tooltip visibility is stored as Boolean flags with paired setters and getters.
     */
    fun setShowVirtualNumberPopUp(shouldShow: Boolean)
    fun getShouldShowVirtualNumberPopUp(): Boolean
    fun setShowInboxPopUp(shouldShow: Boolean)
    fun getShouldShowInboxPopUp(): Boolean
    fun setShowItemisedBillingTooltip(shouldShow: Boolean)
    fun getShouldShowItemisedBillingTooltip(): Boolean
    fun getShouldShowNewGawinPay(): Boolean
    fun setShowContactPopUp(shouldShow: Boolean)
    fun getShouldShowContactPopUp(): Boolean
    fun getShouldShowWelcomeTutorialTooltip(): Boolean

    fun setShowWelcomeTutorialTooltip(shouldShow: Boolean)

    fun getShouldShowWelcomeTutorialMessage(): Boolean

    fun setShowWelcomeTutorialMessage(shouldShow: Boolean)
    fun isInitialLoadAfterSigningIn(): Boolean
}
