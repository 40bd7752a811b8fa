/*
 * Contract for a notification settings screen: a loading flag, a toast text stream, and eighteen
 * Boolean LiveData toggles, each paired with a handler that takes the new checked state. The
 * toggles cover WhatsApp consent, five transactional events over email, app and SMS, and
 * promotional email and app. Apart from the handlers, onCreateView is the only call, and it takes
 * no arguments and returns nothing.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface NotificationsViewModel : VeltevikViewModel {
    val loading: LiveData<Boolean>
    val showToastMessage: LiveData<String>
    val showWhatsappConsentNotifications: LiveData<Boolean>
    /**
     * Five transactional events, each with email, app and SMS; ReviewVendor and NewDirectQuotes
     * list them as email, SMS, app, so match members by name, not by position.
     */
    val showTransactionalNewMessagesEmailNotifications: LiveData<Boolean>
    val showTransactionalNewMessagesAppNotifications: LiveData<Boolean>
    val showTransactionalNewMessagesSMSNotifications: LiveData<Boolean>
    val showTransactionalNewQuotesEmailNotifications: LiveData<Boolean>
    val showTransactionalNewQuotesAppNotifications: LiveData<Boolean>
    val showTransactionalNewQuotesSMSNotifications: LiveData<Boolean>
    val showTransactionalRequestAcceptedEmailNotifications: LiveData<Boolean>
    val showTransactionalRequestAcceptedAppNotifications: LiveData<Boolean>
    val showTransactionalRequestAcceptedSMSNotifications: LiveData<Boolean>
    val showTransactionalReviewVendorEmailNotifications: LiveData<Boolean>
    val showTransactionalReviewVendorSMSNotifications: LiveData<Boolean>
    val showTransactionalReviewVendorAppNotifications: LiveData<Boolean>
    val showTransactionalNewDirectQuotesEmailNotifications: LiveData<Boolean>
    val showTransactionalNewDirectQuotesSMSNotifications: LiveData<Boolean>
    val showTransactionalNewDirectQuotesAppNotifications: LiveData<Boolean>
    /**
     * Promotional settings have email and app toggles only, with no SMS pair.
     */
    val showPromotionalEmailNotifications: LiveData<Boolean>
    val showPromotionalAppNotifications: LiveData<Boolean>
    fun onCreateView()
    /**
     * Every other handler maps to the LiveData named by dropping the on prefix and the Clicked
     * suffix; this WhatsApp handler pairs with showWhatsappConsentNotifications.
     */
    fun onShowWhatsappConsentClicked(isChecked: Boolean)
    fun onShowTransactionalNewMessagesEmailNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewMessagesAppNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewMessagesSMSNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewQuotesEmailNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewQuotesAppNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewQuotesSMSNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalRequestAcceptedEmailNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalRequestAcceptedAppNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalRequestAcceptedSMSNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalReviewVendorEmailNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalReviewVendorSMSNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalReviewVendorAppNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewDirectQuotesEmailNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewDirectQuotesSMSNotificationsClicked(isChecked: Boolean)
    fun onShowTransactionalNewDirectQuotesAppNotificationsClicked(isChecked: Boolean)
    fun onShowPromotionalEmailNotificationsClicked(isChecked: Boolean)
    fun onShowPromotionalAppNotificationsClicked(isChecked: Boolean)
}
