/*
 * A map from server setting key to switch LiveData is filled as the properties initialise, so one
 * handler can refresh every switch. Opening the view fetches all settings, and each click handler
 * sends a one-entry map through save. Both replies go to onSettings, which drives the loading
 * flag. On success it copies each switch's value from the returned object; on failure it re-emits
 * the current values and shows the error.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings.Companion as Keys
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.settingsRepository.SettingsRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Each switch mirrors one of the server's notification settings. A tap saves just that setting;
 * the server's answer then sets every switch, and a failed save puts the switches back.
 */
class NotificationsViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val settingsRepository: SettingsRepository
) : BaseVeltevikViewModel(dictionaryRepository), NotificationsViewModel {

    /**
     * Insertion-ordered and filled only by setting(), so every switch declared below has an entry
     * and onSettings visits them in declaration order.
     */
    private val switches = LinkedHashMap<String, MutableLiveData<Boolean>>()

    /**
     * Creates a switch and registers it under its key in one step; a switch declared any other way
     * would never receive server values. It writes to switches, so switches must stay declared
     * above the properties that call this, or the map would still be null when they initialise.
     */
    private fun setting(key: String) = MutableLiveData<Boolean>().also { switches[key] = it }

    override val loading = MutableLiveData<Boolean>()
    override val showToastMessage = MutableLiveData<String>()
    override val showWhatsappConsentNotifications = setting(Keys.WHATSAPP_USER)
    override val showTransactionalNewMessagesEmailNotifications = setting(Keys.EMAIL_NEW_POSTS)
    override val showTransactionalNewMessagesAppNotifications = setting(Keys.PUSH_NEW_POSTS)
    override val showTransactionalNewMessagesSMSNotifications = setting(Keys.SMS_NEW_POSTS)
    override val showTransactionalNewQuotesEmailNotifications = setting(Keys.EMAIL_NEW_QUOTES)
    override val showTransactionalNewQuotesAppNotifications = setting(Keys.PUSH_NEW_QUOTATIONS)
    override val showTransactionalNewQuotesSMSNotifications = setting(Keys.SMS_NEW_QUOTES)
    override val showTransactionalRequestAcceptedEmailNotifications = setting(Keys.EMAIL_REQUEST_ACCEPTED)
    override val showTransactionalRequestAcceptedAppNotifications = setting(Keys.PUSH_REQUEST_ACCEPTED)
    override val showTransactionalRequestAcceptedSMSNotifications = setting(Keys.SMS_REQUEST_ACCEPTED)
    override val showTransactionalReviewVendorEmailNotifications = setting(Keys.EMAIL_QUOTATION_COMPLETED)
    override val showTransactionalReviewVendorSMSNotifications = setting(Keys.SMS_QUOTATION_COMPLETED)
    override val showTransactionalReviewVendorAppNotifications = setting(Keys.PUSH_QUOTATION_COMPLETED)
    override val showTransactionalNewDirectQuotesEmailNotifications = setting(Keys.EMAIL_NEW_DIRECT_QUOTES)
    override val showTransactionalNewDirectQuotesSMSNotifications = setting(Keys.SMS_NEW_DIRECT_QUOTES)
    override val showTransactionalNewDirectQuotesAppNotifications = setting(Keys.PUSH_NEW_DIRECT_QUOTES)
    override val showPromotionalEmailNotifications = setting(Keys.EMAIL_ANNOUNCEMENT_USER)
    override val showPromotionalAppNotifications = setting(Keys.PUSH_ANNOUNCEMENT_USER)

    /**
     * Loads the full settings once per view creation; the reply takes the same onSettings path as
     * a save.
     */
    override fun onCreateView() {
        settingsRepository.getNotificationSettings().observeForever { onSettings(it) }
    }

    /**
     * Sends only the tapped key, e.g. Keys.EMAIL_NEW_POSTS to false; the server's full answer then
     * refreshes all switches, not just this one.
     */
    private fun save(key: String, isChecked: Boolean) {
        settingsRepository.updateNotificationSettings(hashMapOf(key to isChecked)).observeForever { onSettings(it) }
    }

    private fun onSettings(response: Resource<NotificationSettings>?) {
        // True only during LOADING; SUCCESS, ERROR and a null response all clear it.
        loading.value = response?.status == Resource.Status.LOADING
        when (response?.status) {
            Resource.Status.SUCCESS -> response.data?.let { settings ->
                // The keys are the settings' own field names, so the JSON form gives each value.
                val values = Gson().toJsonTree(settings).asJsonObject
                // A key absent from the JSON turns its switch off. Gson leaves out null fields by
                // default, so a null setting also shows as off.
                switches.forEach { (key, live) -> live.value = values.get(key)?.asBoolean ?: false }
            }
            Resource.Status.ERROR -> {
                // An empty error text becomes null, so observers get null instead of an empty
                // message.
                showToastMessage.value = response.resourceError?.toString()?.takeIf { it.isNotEmpty() }
                // Setting each switch to its own value still notifies observers, which pushes the
                // stored state back onto a switch the user just flipped and undoes the failed
                // change on screen.
                switches.values.forEach { it.value = it.value }
            }
            else -> {}
        }
    }

    /**
     * Each handler must pass the key its switch was registered with in setting(); a mismatch would
     * save one setting while the reply updates another switch.
     */
    override fun onShowWhatsappConsentClicked(isChecked: Boolean) = save(Keys.WHATSAPP_USER, isChecked)
    override fun onShowTransactionalNewMessagesEmailNotificationsClicked(isChecked: Boolean) = save(Keys.EMAIL_NEW_POSTS, isChecked)
    override fun onShowTransactionalNewMessagesAppNotificationsClicked(isChecked: Boolean) = save(Keys.PUSH_NEW_POSTS, isChecked)
    override fun onShowTransactionalNewMessagesSMSNotificationsClicked(isChecked: Boolean) = save(Keys.SMS_NEW_POSTS, isChecked)
    override fun onShowTransactionalNewQuotesEmailNotificationsClicked(isChecked: Boolean) = save(Keys.EMAIL_NEW_QUOTES, isChecked)
    override fun onShowTransactionalNewQuotesAppNotificationsClicked(isChecked: Boolean) = save(Keys.PUSH_NEW_QUOTATIONS, isChecked)
    override fun onShowTransactionalNewQuotesSMSNotificationsClicked(isChecked: Boolean) = save(Keys.SMS_NEW_QUOTES, isChecked)
    override fun onShowTransactionalRequestAcceptedEmailNotificationsClicked(isChecked: Boolean) = save(Keys.EMAIL_REQUEST_ACCEPTED, isChecked)
    override fun onShowTransactionalRequestAcceptedAppNotificationsClicked(isChecked: Boolean) = save(Keys.PUSH_REQUEST_ACCEPTED, isChecked)
    override fun onShowTransactionalRequestAcceptedSMSNotificationsClicked(isChecked: Boolean) = save(Keys.SMS_REQUEST_ACCEPTED, isChecked)
    override fun onShowTransactionalReviewVendorEmailNotificationsClicked(isChecked: Boolean) = save(Keys.EMAIL_QUOTATION_COMPLETED, isChecked)
    override fun onShowTransactionalReviewVendorSMSNotificationsClicked(isChecked: Boolean) = save(Keys.SMS_QUOTATION_COMPLETED, isChecked)
    override fun onShowTransactionalReviewVendorAppNotificationsClicked(isChecked: Boolean) = save(Keys.PUSH_QUOTATION_COMPLETED, isChecked)
    override fun onShowTransactionalNewDirectQuotesEmailNotificationsClicked(isChecked: Boolean) = save(Keys.EMAIL_NEW_DIRECT_QUOTES, isChecked)
    override fun onShowTransactionalNewDirectQuotesSMSNotificationsClicked(isChecked: Boolean) = save(Keys.SMS_NEW_DIRECT_QUOTES, isChecked)
    override fun onShowTransactionalNewDirectQuotesAppNotificationsClicked(isChecked: Boolean) = save(Keys.PUSH_NEW_DIRECT_QUOTES, isChecked)
    override fun onShowPromotionalEmailNotificationsClicked(isChecked: Boolean) = save(Keys.EMAIL_ANNOUNCEMENT_USER, isChecked)
    override fun onShowPromotionalAppNotificationsClicked(isChecked: Boolean) = save(Keys.PUSH_ANNOUNCEMENT_USER, isChecked)
}
