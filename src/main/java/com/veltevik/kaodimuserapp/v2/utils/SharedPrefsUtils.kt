/*
 * Keeps the app's preferences, including sign-in data, locales, per-draft attachments, pop-up
 * flags and request sources, in one private SharedPreferences file, with object values stored as
 * Gson JSON text. Every accessor goes through the lateinit sp, so any call made before
 * initSharedUtils throws UninitializedPropertyAccessException. Object values go through
 * read/write, while flags and plain strings use the SharedPreferences typed getters with per-key
 * defaults. All writes use apply(), so new values are visible in memory at once and reach disk
 * later. clearAll removes every key except a small keep-set.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.TrackingMetadata
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.data.model.Auth
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs

/**
 * The app's preference store over one SharedPreferences file. initSharedUtils must run first
 * (the application does it). Callers read some values as properties and some through functions,
 * so those properties carry renamed JVM accessors.
 */
object SharedPrefsUtils : SharedPrefs {

    /**
     * The file name. Changing it points sp at a new, empty file, and every stored value would read
     * back as its default.
     */
    private const val PREFS_NAME = "veltevik_user_prefs"
    private const val SP_AUTH = "sp_auth"
    private const val SP_CURRENT_LOCALE = "sp_current_locale"
    private const val SP_LOCALES = "sp_locales"
    private const val SP_IS_FIRST_APP_OPEN = "sp_is_first_app_open"
    private const val SP_INVOLVE_ASIA_CLICK_ID = "sp_involve_asia_click_id"
    /**
     * A prefix with the draft id appended. Draft "42" keeps its list under "sp_attachments_42",
     * one list per draft, and clearAll removes them all.
     */
    private const val SP_ATTACHMENTS = "sp_attachments_"
    private const val SP_DEVICE_TOKEN = "sp_device_token"
    private const val SP_SHOW_VIRTUAL_NUMBER_POP_UP = "sp_show_virtual_number_pop_up"
    private const val SP_SHOW_INBOX_POP_UP = "sp_show_inbox_pop_up"
    private const val SP_SHOW_CONTACT_POP_UP = "sp_show_contact_pop_up"
    private const val SP_SHOW_NEW_GAWIN_PAY = "sp_show_new_gawin_pay"
    private const val SP_SHOW_WELCOME_TUTORIAL_TOOLTIP = "sp_show_welcome_tutorial_tooltip"
    private const val SP_SHOW_WELCOME_TUTORIAL_MESSAGE = "sp_show_welcome_tutorial_message"
    private const val SP_DEFAULT_STAFF_LANGUAGES = "sp_default_staff_languages"
    private const val SP_REQUEST_SOURCE = "sp_request_source"
    private const val SP_DRAFT_SRC_CS = "sp_draft_src_cs"
    private const val SP_DRAFT_ID = "sp_draft_id"

    /**
     * Public keys, plain vals rather than const, meant to be passed to the generic saveString /
     * getSavedString family below.
     */
    val SP_USER_ID = "sp_user_id"
    val SP_USER_EMAIL = "sp_user_email"
    val SP_USER_NAME = "sp_user_name"
    val SP_USER_PHONE = "sp_user_phone"
    val SP_MY_AVATAR = "sp_my_avatar"
    val SP_SUPPORT_AUTH_TOKEN = "sp_support_auth_token"
    val SP_ALLOWS_REFERRAL = "sp_allows_referral"
    val SP_COUNTRY = "sp_country"
    val SP_SET_LOCATION = "sp_set_location"
    val SP_HAS_SHOWN_ONBOARDING = "sp_has_shown_onboarding"
    val SP_IS_INITIAL_LOAD_AFTER_SIGNING_IN = "sp_is_initial_load_after_signing_in"
    val SP_SHOULD_SHOW_ITEMISED_BILLING_TOOLTIP = "sp_should_show_itemised_billing_tooltip"
    // Request sources, sent with drafts and requests as src_cs.
    val SP_SEARCH = "search"
    val SP_RECENT = "recent"
    val SP_POPULAR_SERVICES = "popular_services"
    val SP_CS_BANNER = "cs_banner"
    val SP_CS_REBOOKING = "cs_rebooking"
    val SP_SERVICE_MAP = "service_map"
    val SP_DRAFT = "draft"

    /** Kept through clearAll: the user's country and language outlive a sign-out. */
    private val KEPT_ON_CLEAR = setOf(SP_COUNTRY, SP_CURRENT_LOCALE, SP_LOCALES, SP_IS_FIRST_APP_OPEN)

    /**
     * One Gson instance serves every JSON read and write.
     */
    private val gson = Gson()
    private lateinit var sp: SharedPreferences

    /** The screen in front, used to show session-expired and service-down alerts. */
    @JvmField
    var activityContext: Context? = null

    fun setActivityContext(context: Context?) {
        activityContext = context
    }

    fun getActivityContext(): Context? = activityContext

    /**
     * Uses the application context, so sp does not keep the passed Activity alive. Calling it
     * again re-fetches the same file.
     */
    override fun initSharedUtils(context: Context) {
        sp = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getSp(): SharedPreferences = sp

    fun getSharePref(): SharedPrefs = this

    /**
     * Returns null when the key is absent. Gson can throw if the stored text is not valid JSON for
     * the given type, for example a plain token saved with saveString under the same key.
     */
    private fun <T> read(key: String, type: java.lang.reflect.Type): T? =
        sp.getString(key, null)?.let { gson.fromJson<T>(it, type) }

    /**
     * A null value removes the key, so the next read gives null and the caller falls back to its
     * default.
     */
    private fun write(key: String, value: Any?) {
        if (value == null) sp.edit().remove(key).apply() else sp.edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * With no stored locale this gives an empty one (blank key), which matches none of the
     * offered locales.
     */
    override fun getCurrentLocale(): ConfigResponse.Locale =
        read(SP_CURRENT_LOCALE, ConfigResponse.Locale::class.java) ?: ConfigResponse.Locale("", "", "", "", "")

    /**
     * Renamed because the default getter would compile to getCurrentLocale(), clashing with the
     * function above. The type is nullable, but the getter never returns null.
     */
    @get:JvmName("currentLocaleValue")
    val currentLocale: ConfigResponse.Locale?
        get() = getCurrentLocale()

    override fun saveCurrentLocale(locale: ConfigResponse.Locale) = write(SP_CURRENT_LOCALE, locale)

    fun clearCurrentLocale() = write(SP_CURRENT_LOCALE, null)

    override fun saveLocales(locales: List<ConfigResponse.Locale>) = write(SP_LOCALES, locales)

    /**
     * The anonymous TypeToken subclass keeps List<Locale> at runtime. Without it Gson would fill
     * the list with generic maps instead of Locale objects.
     */
    override fun getLocales(): List<ConfigResponse.Locale> =
        read(SP_LOCALES, object : TypeToken<List<ConfigResponse.Locale>>() {}.type) ?: emptyList()

    /**
     * Reads true until something writes false. Because this key survives clearAll, signing out
     * does not make it true again.
     */
    override fun getIsFirstAppOpen(): Boolean = sp.getBoolean(SP_IS_FIRST_APP_OPEN, true)

    override fun setIsFirstAppOpen(isOpen: Boolean) = sp.edit().putBoolean(SP_IS_FIRST_APP_OPEN, isOpen).apply()

    override fun saveAuth(auth: Auth) = write(SP_AUTH, auth)

    /**
     * With no stored token this gives an empty Auth whose access_token is null.
     */
    override fun getAuth(): Auth = read(SP_AUTH, Auth::class.java) ?: Auth()

    override fun saveInvolveAsiaClickID(trackingMetadata: TrackingMetadata) = write(SP_INVOLVE_ASIA_CLICK_ID, trackingMetadata)

    override fun getInvolveAsiaClickID(): TrackingMetadata =
        read(SP_INVOLVE_ASIA_CLICK_ID, TrackingMetadata::class.java) ?: TrackingMetadata()

    /**
     * Counts both an absent Auth and one with an empty token as signed out.
     */
    override fun isLoginDataExist(): Boolean = !getAuth().access_token.isNullOrEmpty()

    /**
     * Renamed because a Boolean property named isLoginDataExist compiles to isLoginDataExist(),
     * the same signature as the function.
     */
    @get:JvmName("isLoginDataExistValue")
    val isLoginDataExist: Boolean
        get() = isLoginDataExist()

    /**
     * Drops every attachment with that id, or none if there is no match, then rewrites the whole
     * list. A list emptied this way is stored as "[]", not removed.
     */
    override fun removeAttachment(draftId: String, attachment: Attachment) {
        val attachments = getAttachments(draftId)
        attachments.removeAll { it.id == attachment.id }
        saveAttachments(attachments, draftId)
    }

    override fun getAttachments(draftId: String): ArrayList<Attachment> =
        read(SP_ATTACHMENTS + draftId, object : TypeToken<ArrayList<Attachment>>() {}.type) ?: ArrayList()

    override fun saveAttachments(attachments: ArrayList<Attachment>, draftId: String) =
        write(SP_ATTACHMENTS + draftId, attachments)

    /**
     * Appends without checking ids, so saving the same attachment twice stores two copies.
     * removeAttachment then drops both.
     */
    override fun saveAttachment(attachment: Attachment, draftId: String) {
        val attachments = getAttachments(draftId)
        attachments.add(attachment)
        saveAttachments(attachments, draftId)
    }

    /**
     * Collects the keys from sp.all and removes them in one editor with one apply(). After
     * sign-out sp_auth is gone, so isLoginDataExist() is false, while sp_country and the locales
     * remain.
     */
    override fun clearAll() {
        val editor = sp.edit()
        sp.all.keys.filter { it !in KEPT_ON_CLEAR }.forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * Stored as plain text, not JSON. getDeviceToken returns "" when none is saved.
     */
    override fun saveDeviceToken(token: String) = saveString(token, SP_DEVICE_TOKEN)

    override fun getDeviceToken(): String = getSavedString(SP_DEVICE_TOKEN)

    override fun getSetLocation(): SavedLocation? = read(SP_SET_LOCATION, SavedLocation::class.java)

    override fun saveSetLocation(savedLocation: SavedLocation?) = write(SP_SET_LOCATION, savedLocation)

    override fun saveString(string: String, prefId: String) = sp.edit().putString(prefId, string).apply()

    override fun saveInteger(string: Int, prefId: String) = sp.edit().putInt(prefId, string).apply()

    /**
     * Null removes the key, and the getter's own default then applies. getSavedBoolean falls back
     * to false, but the pop-up getters read with a default of true, so removing a pop-up flag
     * makes it show again.
     */
    override fun saveBoolean(bool: Boolean?, prefId: String) {
        if (bool == null) sp.edit().remove(prefId).apply() else sp.edit().putBoolean(prefId, bool).apply()
    }

    /**
     * getString with a non-null default still has a nullable return type, so the elvis operator
     * turns a null result into "".
     */
    override fun getSavedString(prefId: String): String = sp.getString(prefId, "") ?: ""

    override fun getSavedInteger(prefId: String): Int = sp.getInt(prefId, 0)

    override fun getSavedBoolean(prefId: String): Boolean = sp.getBoolean(prefId, false)

    override fun setShowVirtualNumberPopUp(shouldShow: Boolean) = saveBoolean(shouldShow, SP_SHOW_VIRTUAL_NUMBER_POP_UP)

    /**
     * Defaults to true: the pop-up shows until setShowVirtualNumberPopUp(false) is stored.
     */
    override fun getShouldShowVirtualNumberPopUp(): Boolean = sp.getBoolean(SP_SHOW_VIRTUAL_NUMBER_POP_UP, true)

    override fun setShowInboxPopUp(shouldShow: Boolean) = saveBoolean(shouldShow, SP_SHOW_INBOX_POP_UP)

    override fun getShouldShowInboxPopUp(): Boolean = sp.getBoolean(SP_SHOW_INBOX_POP_UP, true)

    /**
     * Renamed because the default setter, setShowInboxPopUp(boolean), would clash with the
     * function above. The getter and setter can share one JVM name since their parameters differ.
     */
    @get:JvmName("shouldShowInboxPopUpValue") @set:JvmName("shouldShowInboxPopUpValue")
    var showInboxPopUp: Boolean
        get() = getShouldShowInboxPopUp()
        set(value) = setShowInboxPopUp(value)

    /**
     * The default getter would be getShouldShowInboxPopUp(), the same as the function, so it is
     * renamed.
     */
    @get:JvmName("shouldShowInboxPopUpProperty")
    val shouldShowInboxPopUp: Boolean
        get() = getShouldShowInboxPopUp()

    override fun setShowItemisedBillingTooltip(shouldShow: Boolean) = saveBoolean(shouldShow, SP_SHOULD_SHOW_ITEMISED_BILLING_TOOLTIP)

    override fun getShouldShowItemisedBillingTooltip(): Boolean = sp.getBoolean(SP_SHOULD_SHOW_ITEMISED_BILLING_TOOLTIP, true)

    /**
     * Defaults to true when the key was never written.
     */
    override fun getShouldShowNewGawinPay(): Boolean = sp.getBoolean(SP_SHOW_NEW_GAWIN_PAY, true)

    override fun setShowContactPopUp(shouldShow: Boolean) = saveBoolean(shouldShow, SP_SHOW_CONTACT_POP_UP)

    override fun getShouldShowContactPopUp(): Boolean = sp.getBoolean(SP_SHOW_CONTACT_POP_UP, true)

    /**
     * Same renaming as the inbox pop-up property, to avoid clashing with setShowContactPopUp.
     */
    @get:JvmName("shouldShowContactPopUpValue") @set:JvmName("shouldShowContactPopUpValue")
    var showContactPopUp: Boolean
        get() = getShouldShowContactPopUp()
        set(value) = setShowContactPopUp(value)

    @get:JvmName("shouldShowContactPopUpProperty")
    val shouldShowContactPopUp: Boolean
        get() = getShouldShowContactPopUp()

    override fun getShouldShowWelcomeTutorialTooltip(): Boolean = sp.getBoolean(SP_SHOW_WELCOME_TUTORIAL_TOOLTIP, true)

    override fun setShowWelcomeTutorialTooltip(shouldShow: Boolean) = saveBoolean(shouldShow, SP_SHOW_WELCOME_TUTORIAL_TOOLTIP)

    /**
     * Renamed to avoid clashing with getShouldShowWelcomeTutorialTooltip().
     */
    @get:JvmName("shouldShowWelcomeTutorialTooltipProperty")
    val shouldShowWelcomeTutorialTooltip: Boolean
        get() = getShouldShowWelcomeTutorialTooltip()

    override fun getShouldShowWelcomeTutorialMessage(): Boolean = sp.getBoolean(SP_SHOW_WELCOME_TUTORIAL_MESSAGE, true)

    override fun setShowWelcomeTutorialMessage(shouldShow: Boolean) = saveBoolean(shouldShow, SP_SHOW_WELCOME_TUTORIAL_MESSAGE)

    /**
     * Renamed to avoid clashing with getShouldShowWelcomeTutorialMessage().
     */
    @get:JvmName("shouldShowWelcomeTutorialMessageProperty")
    val shouldShowWelcomeTutorialMessage: Boolean
        get() = getShouldShowWelcomeTutorialMessage()

    /**
     * Defaults to false, unlike the pop-up flags, so it is true only after something stores true.
     */
    override fun isInitialLoadAfterSigningIn(): Boolean = getSavedBoolean(SP_IS_INITIAL_LOAD_AFTER_SIGNING_IN)

    /**
     * Renamed because isInitialLoadAfterSigningIn would otherwise compile to the same signature as
     * the function.
     */
    @get:JvmName("isInitialLoadAfterSigningInValue")
    val isInitialLoadAfterSigningIn: Boolean
        get() = isInitialLoadAfterSigningIn()

    fun saveDefaultStaffLanguages(languages: List<ConfigResponse.DefaultStaffLanguages>) =
        write(SP_DEFAULT_STAFF_LANGUAGES, languages)

    /**
     * Gives an empty list when nothing is stored or after clearAll.
     */
    fun getDefaultStaffLanguages(): List<ConfigResponse.DefaultStaffLanguages> =
        read(SP_DEFAULT_STAFF_LANGUAGES, object : TypeToken<List<ConfigResponse.DefaultStaffLanguages>>() {}.type)
            ?: emptyList()

    /** Where the current request started (search, banner, rebooking...), or null. */
    @get:JvmName("requestSourceValue") @set:JvmName("requestSourceValue")
    var requestSource: String?
        get() = sp.getString(SP_REQUEST_SOURCE, null)
        set(value) = sp.edit().putString(SP_REQUEST_SOURCE, value).apply()

    /**
     * Function accessors over the property. They compile only because the property's accessors
     * carry the renamed JVM names. Setting null makes putString remove the key.
     */
    fun getRequestSource(): String? = requestSource
    fun setRequestSource(source: String?) { requestSource = source }

    /** The source stored with the draft of the current request, or null. */
    @get:JvmName("draftSrcCsValue") @set:JvmName("draftSrcCsValue")
    var draftSrcCs: String?
        get() = sp.getString(SP_DRAFT_SRC_CS, null)
        set(value) = sp.edit().putString(SP_DRAFT_SRC_CS, value).apply()

    /**
     * Same pattern as requestSource. A null source removes the stored value.
     */
    fun getDraftSrcCs(): String? = draftSrcCs
    fun setDraftSrcCs(source: String?) { draftSrcCs = source }

    /**
     * Stores the id as plain text. Passing null removes the entry.
     */
    fun setDraftId(draftId: String?) = sp.edit().putString(SP_DRAFT_ID, draftId).apply()
}
