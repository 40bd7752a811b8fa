/*
 * Shows a settings screen of switches for transactional notifications: five events (new messages,
 * new quotes, review vendor, new direct quotes, request accepted) on each of three channels (app,
 * email and SMS), giving fifteen switches. It overrides hooks of BaseNotificationsActivity for the
 * layout resource, view binding, toolbar setup and LiveData observation, and each override that
 * does work calls its super version first. Values flow one way from LiveData on the shared
 * viewModel into the switches. User toggles flow back through the viewModel's matching click
 * method. Every handler below follows the same pattern: look up the switch, set its checked state,
 * then attach the listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityTransactionalNotificationsBinding

class TransactionalNotificationsActivity : BaseNotificationsActivity() {
    /**
     * The cast throws if this id does not resolve to a RelativeLayout in the current content view,
     * so the layout must keep that id on a RelativeLayout.
     */
    override fun getRootView(): View = findViewById(R.id.rlPromotionalNotificationsRoot) as RelativeLayout

    override fun onBindData(view: View) {
        super.onBindData(view)
        // DataBindingUtil.bind returns null when the view is not the root of a data-binding
        // layout; the safe calls below then skip both assignments instead of failing.
        val binding: ActivityTransactionalNotificationsBinding? = DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        // Without a lifecycle owner, data binding does not observe LiveData used in the layout's
        // expressions. With this activity as owner, those expressions refresh while the activity
        // is active.
        binding?.lifecycleOwner = this
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_transactional_notifications
    }

    /**
     * Calls super first so the base setup runs before the toolbar replaces the action bar.
     */
    override fun setupUI() {
        super.setupUI()

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        // supportActionBar can only be non-null for this toolbar after this call, which is why the
        // toolbar is installed before it is configured.
        setSupportActionBar(toolbar)

        // Hides the default title text and shows the up arrow; if no action bar exists, both
        // settings are skipped.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle, so LiveData delivers only while the
     * activity is started and drops the observer on destroy. A null emission is ignored by let, so
     * a switch keeps its last state until a non-null Boolean arrives.
     */
    override fun observeResponse() {
        super.observeResponse()

        // App channel: five observers, one per event, each feeding exactly one handler.
        viewModel.showTransactionalNewMessagesAppNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewMessagesAppNotifications(it)
            }
        })

        viewModel.showTransactionalNewQuotesAppNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewQuotesAppNotifications(it)
            }
        })

        viewModel.showTransactionalReviewVendorAppNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalReviewVendorAppNotifications(it)
            }
        })

        viewModel.showTransactionalNewDirectQuotesAppNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewDirectQuotesAppNotifications(it)
            }
        })

        viewModel.showTransactionalRequestAcceptedAppNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalRequestAcceptedAppNotifications(it)
            }
        })

        // Email channel: the same five events in the same order as the app group.
        viewModel.showTransactionalNewMessagesEmailNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewMessagesEmailNotifications(it)
            }
        })

        viewModel.showTransactionalNewQuotesEmailNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewQuotesEmailNotifications(it)
            }
        })

        viewModel.showTransactionalReviewVendorEmailNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalReviewVendorEmailNotifications(it)
            }
        })

        viewModel.showTransactionalNewDirectQuotesEmailNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewDirectQuotesEmailNotifications(it)
            }
        })

        viewModel.showTransactionalRequestAcceptedEmailNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalRequestAcceptedEmailNotifications(it)
            }
        })

        // SMS channel: the same five events again, ending the fifteen observers.
        viewModel.showTransactionalNewMessagesSMSNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewMessagesSMSNotifications(it)
            }
        })

        viewModel.showTransactionalNewQuotesSMSNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewQuotesSMSNotifications(it)
            }
        })

        viewModel.showTransactionalReviewVendorSMSNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalReviewVendorSMSNotifications(it)
            }
        })

        viewModel.showTransactionalNewDirectQuotesSMSNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalNewDirectQuotesSMSNotifications(it)
            }
        })

        viewModel.showTransactionalRequestAcceptedSMSNotifications.observe(this, Observer {
            it?.let {
                onShowTransactionalRequestAcceptedSMSNotifications(it)
            }
        })
    }

    /**
     * The handler looks up the switch on every emission instead of caching it. On the first call
     * no listener is attached yet, so restoring the stored state does not call the viewModel. On
     * later calls, the listener attached by the previous call is still present while isChecked is
     * set, so a changed value reaches the click method before the listener is replaced. Replacing
     * the listener keeps only one listener per switch.
     */
    private fun onShowTransactionalNewMessagesAppNotifications(checked: Boolean) {
        val swAppNotificationsMessages = findViewById(R.id.swAppNotificationsMessages) as Switch
        swAppNotificationsMessages.isChecked = checked
        swAppNotificationsMessages.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewMessagesAppNotificationsClicked(isChecked)
        })
    }


    /**
     * The new-quotes app value drives swAppNotificationsQuotes. A user toggle is sent to
     * onShowTransactionalNewQuotesAppNotificationsClicked.
     */
    private fun onShowTransactionalNewQuotesAppNotifications(checked: Boolean) {
        val swAppNotificationsQuotes = findViewById(R.id.swAppNotificationsQuotes) as Switch
        swAppNotificationsQuotes.isChecked = checked
        swAppNotificationsQuotes.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewQuotesAppNotificationsClicked(isChecked)
        })
    }


    /**
     * The review-vendor app value drives the switch with id swAppNotificationsCompleted, not one
     * named after review vendor.
     */
    private fun onShowTransactionalReviewVendorAppNotifications(checked: Boolean) {
        val swAppNotificationsCompleted = findViewById(R.id.swAppNotificationsCompleted) as Switch
        swAppNotificationsCompleted.isChecked = checked
        swAppNotificationsCompleted.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalReviewVendorAppNotificationsClicked(isChecked)
        })
    }

    /**
     * The new-direct-quotes app value drives swAppNotificationsDirect and reports back through its
     * own click method.
     */
    private fun onShowTransactionalNewDirectQuotesAppNotifications(checked: Boolean) {
        val swAppNotificationsDirect = findViewById(R.id.swAppNotificationsDirect) as Switch
        swAppNotificationsDirect.isChecked = checked
        swAppNotificationsDirect.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewDirectQuotesAppNotificationsClicked(isChecked)
        })
    }

    /**
     * The request-accepted app value drives swAppNotificationsAccepted, the last switch in the app
     * group.
     */
    private fun onShowTransactionalRequestAcceptedAppNotifications(checked: Boolean) {
        val swAppNotificationsAccepted = findViewById(R.id.swAppNotificationsAccepted) as Switch
        swAppNotificationsAccepted.isChecked = checked
        swAppNotificationsAccepted.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalRequestAcceptedAppNotificationsClicked(isChecked)
        })
    }

    /**
     * Email handlers repeat the app pattern, with switch ids that use the Email prefix. Here the
     * new-messages email value maps to swEmailNotificationsMessages.
     */
    private fun onShowTransactionalNewMessagesEmailNotifications(checked: Boolean) {
        val swEmailNotificationsMessages = findViewById(R.id.swEmailNotificationsMessages) as Switch
        swEmailNotificationsMessages.isChecked = checked
        swEmailNotificationsMessages.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewMessagesEmailNotificationsClicked(isChecked)
        })
    }

    /**
     * The new-quotes email value maps to swEmailNotificationsQuotes and
     * onShowTransactionalNewQuotesEmailNotificationsClicked.
     */
    private fun onShowTransactionalNewQuotesEmailNotifications(checked: Boolean) {
        val swEmailNotificationsQuotes = findViewById(R.id.swEmailNotificationsQuotes) as Switch
        swEmailNotificationsQuotes.isChecked = checked
        swEmailNotificationsQuotes.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewQuotesEmailNotificationsClicked(isChecked)
        })
    }

    /**
     * As in the app group, the review-vendor email value uses the Completed switch id.
     */
    private fun onShowTransactionalReviewVendorEmailNotifications(checked: Boolean) {
        val swEmailNotificationsCompleted = findViewById(R.id.swEmailNotificationsCompleted) as Switch
        swEmailNotificationsCompleted.isChecked = checked
        swEmailNotificationsCompleted.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalReviewVendorEmailNotificationsClicked(isChecked)
        })
    }

    /**
     * The new-direct-quotes email value maps to swEmailNotificationsDirect.
     */
    private fun onShowTransactionalNewDirectQuotesEmailNotifications(checked: Boolean) {
        val swEmailNotificationsDirect = findViewById(R.id.swEmailNotificationsDirect) as Switch
        swEmailNotificationsDirect.isChecked = checked
        swEmailNotificationsDirect.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewDirectQuotesEmailNotificationsClicked(isChecked)
        })
    }

    /**
     * The request-accepted email value maps to swEmailNotificationsAccepted, the last email
     * switch.
     */
    private fun onShowTransactionalRequestAcceptedEmailNotifications(checked: Boolean) {
        val swEmailNotificationsAccepted = findViewById(R.id.swEmailNotificationsAccepted) as Switch
        swEmailNotificationsAccepted.isChecked = checked
        swEmailNotificationsAccepted.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalRequestAcceptedEmailNotificationsClicked(isChecked)
        })
    }

    /**
     * SMS handlers repeat the pattern with the SMS prefix. Here the new-messages SMS value maps to
     * swSMSNotificationsMessages.
     */
    private fun onShowTransactionalNewMessagesSMSNotifications(checked: Boolean) {
        val swSMSNotificationsMessages = findViewById(R.id.swSMSNotificationsMessages) as Switch
        swSMSNotificationsMessages.isChecked = checked
        swSMSNotificationsMessages.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewMessagesSMSNotificationsClicked(isChecked)
        })
    }

    /**
     * The new-quotes SMS value maps to swSMSNotificationsQuotes and its own SMS click method.
     */
    private fun onShowTransactionalNewQuotesSMSNotifications(checked: Boolean) {
        val swSMSNotificationsQuotes = findViewById(R.id.swSMSNotificationsQuotes) as Switch
        swSMSNotificationsQuotes.isChecked = checked
        swSMSNotificationsQuotes.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewQuotesSMSNotificationsClicked(isChecked)
        })
    }

    /**
     * The review-vendor SMS value again uses the Completed id, swSMSNotificationsCompleted.
     */
    private fun onShowTransactionalReviewVendorSMSNotifications(checked: Boolean) {
        val swSMSNotificationsCompleted = findViewById(R.id.swSMSNotificationsCompleted) as Switch
        swSMSNotificationsCompleted.isChecked = checked
        swSMSNotificationsCompleted.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalReviewVendorSMSNotificationsClicked(isChecked)
        })
    }

    /**
     * The new-direct-quotes SMS value maps to swSMSNotificationsDirect.
     */
    private fun onShowTransactionalNewDirectQuotesSMSNotifications(checked: Boolean) {
        val swSMSNotificationsDirect = findViewById(R.id.swSMSNotificationsDirect) as Switch
        swSMSNotificationsDirect.isChecked = checked
        swSMSNotificationsDirect.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalNewDirectQuotesSMSNotificationsClicked(isChecked)
        })
    }

    /**
     * The request-accepted SMS value maps to swSMSNotificationsAccepted, the fifteenth switch.
     * Each switch is cast to Switch, so the cast fails if the layout ever uses another widget type
     * for it.
     */
    private fun onShowTransactionalRequestAcceptedSMSNotifications(checked: Boolean) {
        val swSMSNotificationsAccepted = findViewById(R.id.swSMSNotificationsAccepted) as Switch
        swSMSNotificationsAccepted.isChecked = checked
        swSMSNotificationsAccepted.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onShowTransactionalRequestAcceptedSMSNotificationsClicked(isChecked)
        })
    }
}
