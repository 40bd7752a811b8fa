/*
 * Runs the vendor side of a chat tied to a service match: it fetches the service match through a
 * view model, then lets the inherited sync-manager machinery fill a reversed message list through
 * the overridden hooks. onCreate reads the intent extras, builds the adapter, registers the
 * LiveData observers and requests the service match. The first service-match response fills
 * serviceMatchPro and mChannelUrl and calls setupSyncManager. Later responses, triggered by
 * reinitialise, only refresh the header, the send box and the payment banner. Payment-request and
 * message-sent flags decide the result returned by closeChat, and phone call or share requests go
 * through the view model and come back through the observers.
 */
package com.veltevik.messenger.activities.messengers

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.veltevik.design.components.dialogs.ModalDialog
import com.veltevik.messenger.R
import com.veltevik.messenger.adapters.messengers.MessageThreadAdapter
import com.veltevik.messenger.components.AttachmentOptionView
import com.veltevik.messenger.components.ChatNavBar
import com.veltevik.messenger.components.ExtraKeeper
import com.veltevik.messenger.components.MessageSendBox
import com.veltevik.messenger.fragments.SingleActionDescriptiveDialogFragment
import com.veltevik.messenger.models.Attachment
import com.veltevik.messenger.models.PaymentRequest
import com.veltevik.messenger.models.ServiceMatchChannelPro
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.tools.NetworkStateReceiver
import com.veltevik.messenger.v2.models.ActionListener
import com.veltevik.messenger.v2.models.DescriptiveActionModel
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.models.message.MessageModel
import com.veltevik.messenger.v2.models.message.PrivacyMessageModel
import com.veltevik.messenger.v2.models.message.QuoteMessageModel
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.network.ResourceError
import com.veltevik.messenger.v2.utils.HardwareUtils
import com.veltevik.messenger.v2.utils.PreferenceUtils
import com.veltevik.messenger.viewModels.VendorMessageThreadViewModel
import com.veltevik.messenger.viewModels.VendorMessageThreadViewModelFactory
import com.veltevik.messenger.viewModels.VendorMessageThreadViewModelImpl
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.syncmanager.MessageCollection
import kotlinx.android.synthetic.main.activity_message_thread.*

class VendorMessageThreadActivity : BaseMessageThreadActivity(), NetworkStateReceiver.ConnectionReceiverListener {

    // Set to vertical with reverseLayout in setupRecyclerView, so adapter position 0 is drawn at
    // the bottom of the screen.
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: MessageThreadAdapter
    var messages = ArrayList<BaseMessage>()
    private var quotationByMe = true
    private lateinit var viewmodel: VendorMessageThreadViewModel
    // Null until the first service-match response arrives. loadViewsPro,
    // checkIfPartialPaymentsEnabled, checkProPhoneShareable and setMakeAPaymentListener
    // dereference it with !!, so they must only run after that response.
    private var serviceMatchPro: ServiceMatchChannelPro? = null
    private lateinit var popup: PopupMenu
    // Created once in initVariables and reused for every cancel-payment prompt; the cancel
    // response observer hides it.
    lateinit var cancelPaymentModalDialog: ModalDialog
    // Comes from the "extra_show_popup" intent extra and is the only gate for showPopup.
    private var isShowPopup = false
    private var readByUser = false
    // Set by reinitialise so the next service-match response only refreshes views instead of
    // calling setupSyncManager again; the observer clears it after use.
    private var refreshServiceMatch = false
    // This flag and isPaymentRequestedCancelled, together with hasSentMessage, make closeChat
    // return RESULT_OK.
    private var isPaymentRequested = false
    private var isPaymentRequestedCancelled = false

    // The order matters: getIntentParams must run before getServiceMatch because it supplies the
    // ids. The view model must exist before observers are attached or a request is made. The
    // loading view stays up until fetchFailedMessages calls hideLoading.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_thread)
        showLoading()
        getIntentParams()
        initVariables()
        onSetupViewModel()
        observeResponse()
        getServiceMatch()
        setupClickEvents()
        setConnectionListener(this)
        try {
            // serviceMatchId is parsed as an Int. A null or non-numeric id throws, the empty catch
            // swallows the exception, and no notification is cleared.
            clearNotification(this, serviceMatchId!!.toInt())
        } catch (e: Exception) {
        }

        // An analytics failure is only printed, so it never stops the screen from opening.
        try {
            MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorChatView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tvLoadingMessages.text = dictionaryRepository.getString("kaomessenger_loading_messages")
    }

    private fun showLoading() {
        llLoading.visibility = View.VISIBLE
        rlParent.visibility = View.GONE
    }

    private fun hideLoading() {
        llLoading.visibility = View.GONE
        rlParent.visibility = View.VISIBLE
    }

    // Scoped to this activity, so the same view model instance survives configuration changes.
    private fun onSetupViewModel() {
        viewmodel = ViewModelProviders.of(this, VendorMessageThreadViewModelFactory()).get(VendorMessageThreadViewModelImpl::class.java)
    }

    private fun observeResponse() {
        // After a successful cancel, the payment option is re-evaluated with the server's
        // can_request_payment flag. hidePaidAmount then runs after checkIfPartialPaymentsEnabled,
        // so the banner ends up hidden even if serviceMatchPro still holds the old
        // last_payment_request.
        viewmodel.observeCancelPaymentResponse().observe(this, Observer { paymentRequest ->
            if (paymentRequest != null) {
                checkIfPartialPaymentsEnabled(paymentRequest.can_request_payment)
                hidePaidAmount()
                cancelPaymentModalDialog.hide()
                isPaymentRequestedCancelled = true
            }
        })

        // The first response starts message syncing. A response that follows reinitialise only
        // reloads the profile, send box and payment banner.
        viewmodel.observeGetServiceMatchProResponse().observe(this, Observer { serviceMatchPro ->
            if (serviceMatchPro != null) {
                this.serviceMatchPro = serviceMatchPro

                // When the screen was opened with only a service match id, the channel URL is
                // taken from the service match so that syncing can find the channel.
                if (mChannelUrl.isNullOrEmpty()) {
                    this.mChannelUrl = serviceMatchPro.chat_channel_id
                }

                if (refreshServiceMatch) {
                    loadViewsPro()
                    refreshServiceMatch = false
                } else {
                    setupSyncManager()
                }
            }
        })

        // A response without a phone number shows a snackbar instead of dialling.
        viewmodel.observeGetPhoneNumberProResponse().observe(this, Observer {
            if (it != null) {
                val phone = it.phone

                if (!phone.isNullOrEmpty()) {
                    callPhoneNumberOnResponse(phone)
                } else {
                    val snackbarView = findViewById<View>(android.R.id.content)
                    Snackbar.make(snackbarView, dictionaryRepository.getString("kaomessenger_unable_get_phone"), Snackbar.LENGTH_LONG).show()
                }
            }
        })

        // For sharing, the text handed on is the response's message field, not a raw number.
        viewmodel.observeGetPhoneNumberShareProResponse().observe(this, Observer {
            it?.let { phone ->
                val message = phone.message

                if (!message.isNullOrEmpty()) {
                    sharePhoneNumberOnResponse(message)
                } else {
                    val snackbarView = findViewById<View>(android.R.id.content)
                    Snackbar.make(snackbarView, dictionaryRepository.getString("kaomessenger_unable_get_phone"), Snackbar.LENGTH_LONG).show()
                }
            }
        })

        // Shows the first error's message, or the details when the errors list is empty, then
        // checks whether that error demands an app update.
        viewmodel.observeError().observe(this, Observer {
            it?.let {
                if (it.errors.size > 0) {
                    val snackbarView = findViewById<View>(android.R.id.content)
                    Snackbar.make(snackbarView, it.errors[0].message, Snackbar.LENGTH_LONG).show()
                } else {
                    val snackbarView = findViewById<View>(android.R.id.content)
                    Snackbar.make(snackbarView, it.details.toString(), Snackbar.LENGTH_LONG).show()
                }
                onCheckForceUpdate(it)
            }
        })
    }

    // If CALL_PHONE is not yet granted, checkCallPermissions requests it and returns false, so
    // this response places no call.
    private fun callPhoneNumberOnResponse(phoneNumber: String) {
        if (checkCallPermissions()) {
            performCall(phoneNumber)
        }
    }

    private fun sharePhoneNumberOnResponse(sharedPhoneNumber: String) {
        navigator.sharePhone(this, sharedPhoneNumber)
    }

    // The last-read timestamp is loaded first because fetchFailedMessages later scrolls to the
    // position it marks. loadViewsPro needs serviceMatchPro to be set already.
    private fun initSendBirdComponents() {
        mLastRead = PreferenceUtils.getLastRead(mChannelUrl)
        setupRecyclerView()
        loadViewsPro()
    }

    // Either extra may be missing. getServiceMatch prefers service_match_id and falls back to
    // channel_url.
    private fun getIntentParams() {
        userId = PreferenceUtils.getUserId()
        mChannelUrl = intent.getStringExtra("channel_url")
        serviceMatchId = intent.getStringExtra("service_match_id")
        isShowPopup = intent.getBooleanExtra("extra_show_popup", false)
    }

    // The adapter receives Google Play Services availability at construction. Its listener routes
    // item taps back to the navigator, the clipboard and the inherited retry and delete helpers.
    private fun initVariables() {
        cancelPaymentModalDialog = ModalDialog(this, findViewById(android.R.id.content))
        adapter = MessageThreadAdapter(this, dictionaryRepository, HardwareUtils.isGooglePlayServicesAvailable(this))
        adapter.listener = (object : MessageThreadAdapter.Listener {
            override fun onOpenImagePreviewClicked(attachments: java.util.ArrayList<String>, position: Int) {
                navigator.navigateToOpenImagePreview(this@VendorMessageThreadActivity, attachments, position)
            }

            override fun onCarouselClicked(attachments: java.util.ArrayList<Attachment>) {
                navigator.navigateToOpenCarousal(this@VendorMessageThreadActivity, attachments, "")
            }

            override fun onCopyMessageClicked(message: String) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("message", message)
                // The clip is stored under the label "message", and a snackbar confirms the copy.
                clipboard.primaryClip = clip
                val snackbarView = findViewById<View>(android.R.id.content)
                Snackbar.make(snackbarView, dictionaryRepository.getString("kaomessenger_message_copied"), Snackbar.LENGTH_LONG).show()
            }

            // Both failed text messages and failed file messages are handed to the inherited retry
            // logic. Blocked messages are deleted instead.
            override fun onMyFailedMessageItemClicked(message: UserMessageModel) {
                retryFailedMessage(message)
            }

            override fun onMyFailedFileMessageItemClick(message: FileMessageModel) {
                retryFailedMessage(message)
            }

            override fun onMyBlockedMessageItemClicked(message: UserMessageModel) {
                deleteBlockedMessage(message)
            }

            override fun onBookFromChatClicked() {
            }

            override fun onShowBookBar() {
            }

            override fun onHideBookBar() {
            }
        })
        // Only created here; orientation, reverse layout and attachment to the RecyclerView happen
        // in setupRecyclerView.
        layoutManager = LinearLayoutManager(this)
    }

    private fun setConnectionListener(listener: NetworkStateReceiver.ConnectionReceiverListener) {
        // The receiver holds a single listener slot, so this assignment replaces whatever listener
        // was registered before.
        NetworkStateReceiver.connectionReceiverListener = listener
    }

    private fun setupClickEvents() {
        chatNavBar.setListener(object : ChatNavBar.ChatNavBarListener {
            override fun onBackClicked() {
                onBackPressed()
            }

            override fun onProfileClicked() {
            }

            override fun onOptionMenuClicked() {
                setupOptionsMenu()
            }

            // Analytics is fired first. checkProPhoneShareable then dereferences serviceMatchPro,
            // so a tap before the service match loads would fail.
            override fun onCallClicked() {
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorInboxSelectContact()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                checkProPhoneShareable()
            }

            override fun showSharePopUp() {
                if (isShowPopup) {
                    showPopup()
                }
            }
        })

        llBottomBox.setListener(object : MessageSendBox.MessageSendBoxListener {
            override fun sendMessage(message: String) {
                sendUserMessage(message)
                // In the reversed layout, position 0 is the bottom of the list, so the view
                // scrolls to where the new message appears.
                rvMessageThread.smoothScrollToPosition(0)
            }

            override fun openAttachmentView() {
                attachmentOptionView.optionDrawerClicked()
            }
        })

        attachmentOptionView.setListener(object : AttachmentOptionView.AttachmentOptionViewListener {
            override fun onSendImageViaGalleryClicked() {
                openGallery()
            }

            override fun isAttachmentOptionVisible(isVisible: Boolean) {
                // Keeps the send box's look in step with whether the attachment drawer is open.
                llBottomBox.setMessageBoxAttachtment(isVisible)
            }

            override fun onSendImageViaCameraClicked() {
                openCamera()
            }

            override fun onMakePaymentClicked() {

            }

            override fun onSendLocationClicked() {
                openLocation()
            }

            override fun onSendFileClicked() {
                openFiles()
            }

            // Requesting a payment opens the partial-payment flow for the current service match.
            override fun onRequestPayment() {
                setMakeAPaymentListener()
            }
        })

        llScrollBadgeWithUnread.setOnClickListener {
            scrollToLastUnread()
        }

        // Hides the keyboard on any touch of the list. Returning false lets the RecyclerView still
        // handle the scroll.
        rvMessageThread.setOnTouchListener { view, _ ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            false
        }

        tvForceUpdateTitle.text = dictionaryRepository.getString("kaomessenger_force_update_text")
        btnUpdateNow.text = dictionaryRepository.getString("kaomessenger_update_now")
        btnUpdateNow.setOnClickListener {
            // Build suffixes are stripped from the package name before the store URL is formed;
            // for example, "a.b.beta" becomes "a.b".
            val url = "https://play.google.com/store/apps/details?id=" + MessengerSessionManager.getInstance()?.packageName?.replace(".development", "")?.replace(".beta", "")?.replace(".omega", "")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun setMakeAPaymentListener() {
        // Passes the service request id and the service match id, with an empty string as the
        // third argument, and requires serviceMatchPro to be loaded.
        MessengerSessionManager.getInstance()?.observer?.navigateToPartialPayment(serviceMatchPro!!.service_match_details.serviceRequest.id, serviceMatchPro!!.service_match_details.id, "", this)
    }

    private fun hidePaidAmount() {
        this.llPaidAmount.visibility = View.GONE
    }

    // The primary button sends the cancel with the request id as a string. The dialog stays open
    // until the cancel response observer hides it. The secondary button only closes the dialog.
    private fun showCancelPaymentRequestDialog(lastPaymentRequest: PaymentRequest) {
        val dialogListener = object : ModalDialog.ModalDialogListener {
            override fun onButtonPrimaryClicked() {
                viewmodel.cancelPayment(lastPaymentRequest.id.toString())
            }

            override fun onButtonSecondaryClicked() {
                cancelPaymentModalDialog.hide()
            }
        }

        cancelPaymentModalDialog.setType(4)
        cancelPaymentModalDialog.setDissmissable(true)
        // The prompt text embeds the request's amount_text through the dictionary's formatted
        // string.
        cancelPaymentModalDialog.setTextForDoubleButton(dictionaryRepository.getString("kaomessenger_you_have_requested_x_popup",
                lastPaymentRequest.amount_text), "", dictionaryRepository.getString("kaomessenger_cancel_this_payment_request"), dictionaryRepository.getString("kaomessenger_close"))
        cancelPaymentModalDialog.setButtonOnClickListener(dialogListener)
        cancelPaymentModalDialog.show()
    }

    private fun setupRecyclerView() {
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.reverseLayout = true
        rvMessageThread.layoutManager = layoutManager
        // Fixed size is declared, and adds and removals animate over 1000 ms each.
        rvMessageThread.setHasFixedSize(true)

        //smooth updates
        val animator = DefaultItemAnimator()
        animator.setAddDuration(1000)
        animator.setRemoveDuration(1000)
        rvMessageThread.itemAnimator = animator
        rvMessageThread.adapter = adapter

        rvMessageThread.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The badge check runs before this dy is added, so it uses the total from before
                // the current step. mTotalScrolled grows more negative while scrolling away from
                // position 0. For example, after a 1300 px scroll up it reaches -1300, which is
                // past the -1200 limit, so the badge is shown.
                runScrollListener()
                mTotalScrolled += dy
            }
        })

        rvMessageThread.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Paging runs only once scrolling stops and a network is present. Reaching
                // position 0 fetches NEXT, and reaching the last item fetches PREVIOUS. When every
                // item fits on screen, both fetches run. mMessageCollection must already be
                // created by the sync manager.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE ->
                        // Whether RecyclerView has reached the top or bottom is determined from the result of onScrollStateChanged().
                        if (isNetworkAvailable()) {
                            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                                mMessageCollection!!.fetchSucceededMessages(MessageCollection.Direction.NEXT, null)
                            }
                            if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                                mMessageCollection!!.fetchSucceededMessages(MessageCollection.Direction.PREVIOUS, null)
                            }
                        }
                }
            }
        })
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network gives a null NetworkInfo, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    // If both ids are empty, nothing is requested and the loading view never goes away.
    private fun getServiceMatch() {
        if (!serviceMatchId.isNullOrEmpty()) {
            viewmodel.getServiceMatchProFromServiceMatchId(serviceMatchId!!)
        } else if (!mChannelUrl.isNullOrEmpty()) {
            viewmodel.getServiceMatchProFromChannelId(mChannelUrl!!)
        }
    }

    // Profile and send-box state come from serviceMatchPro, then the payment option and banner are
    // refreshed from it.
    private fun loadViewsPro() {
        if (serviceMatchPro != null) {
            chatNavBar.loadUserProfileForVendor(serviceMatchPro!!)
            llBottomBox.checkMessageable(serviceMatchPro!!)
        }

        checkIfPartialPaymentsEnabled(serviceMatchPro!!.service_match_details.can_request_payment)
    }

    private fun runScrollListener() {
        // The badge appears once the accumulated scroll is below -1200 and disappears as soon as
        // it is back at -1200 or above.
        if (mTotalScrolled < -1200) {
            displayScrollBadge()
        } else {
            hideScrollBadge()
        }
    }

    private fun displayScrollBadge() {
        // Counts above 99 show the dictionary's "above 99" text, so 150 shows that text while 5
        // shows "5". A count of 0 hides only the number bubble and keeps the scroll badge.
        val unreadCount = mChannel?.unreadMessageCount ?: 0
        val displayText = if (unreadCount > 99) {
            dictionaryRepository.getString("kaomessenger_above_99")
        } else {
            unreadCount.toString()
        }

        tvUnreadCount.text = displayText
        llScrollBadgeWithUnread.visibility = View.VISIBLE

        if (unreadCount <= 0) {
            rlUnreadCount.visibility = View.GONE
        } else {
            rlUnreadCount.visibility = View.VISIBLE
        }
    }

    private fun hideScrollBadge() {
        llScrollBadgeWithUnread.visibility = View.GONE
    }

    // Jumps to the adapter's next unread separator, measured from the first visible position.
    private fun scrollToLastUnread() {
        val currentFirstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastUnreadIndex = adapter.getNextUnreadSeparator(currentFirstPosition)
        rvMessageThread.smoothScrollToPosition(lastUnreadIndex)
    }

    // The banner follows last_payment_request, not the enabled flag. The click listener reads
    // serviceMatchPro when tapped, so it uses whatever request the latest response holds.
    private fun checkIfPartialPaymentsEnabled(enabled: Boolean) {
        attachmentOptionView.canMakeRequestPayment(enabled, true)

        val lastPaymentRequests = serviceMatchPro!!.service_match_details.last_payment_request

        if (lastPaymentRequests != null) {
            llPaidAmount.visibility = View.VISIBLE
            tvPaidAmount.text = dictionaryRepository.getString("kaomessenger_you_have_requested_x_amount", lastPaymentRequests.amount_text)
            ivDownChevron.visibility = View.VISIBLE
            llPaidAmount.setOnClickListener {
                showCancelPaymentRequestDialog(serviceMatchPro!!.service_match_details.last_payment_request)
            }
        } else {
            llPaidAmount.visibility = View.GONE
        }
    }

    private fun checkProPhoneShareable() {
        // Shareable matches offer a choice between a virtual call and sharing the contact, while
        // the others dial directly.
        if (serviceMatchPro!!.service_match_details.is_shareable) {
            showPhoneShareDialog()
        } else {
            call()
        }
    }

    private fun onCheckForceUpdate(resourceError: ResourceError) {
        // The illustration is set on every error, but the update screen replaces the chat only
        // when the first error's key is "app_need_update".
        val ivIllustration = findViewById<ImageView>(R.id.ivIllustration)
        ivIllustration.background = ContextCompat.getDrawable(this, R.drawable.illustration_update_vendor)

        if (resourceError.errors.isNotEmpty()) {
            if (resourceError.errors[0].key == "app_need_update") {
                llUpdateNow.visibility = View.VISIBLE
                rlParent.visibility = View.GONE
            }
        }
    }

    // Both requests answer through the phone observers registered in observeResponse.
    override fun share() {
        viewmodel.getPhoneNumberProForShareFromServiceMatchId()
    }

    override fun call() {
        viewmodel.getPhoneNumberProFromServiceMatchId()
    }

    private fun performCall(phone: String) {
        navigator.openPhone(this, phone)
    }

    // Returns true only when permission was already granted. Otherwise it starts the system
    // request under MY_PERMISSIONS_REQUEST_CALL.
    private fun checkCallPermissions(): Boolean {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        return if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), ExtraKeeper.MY_PERMISSIONS_REQUEST_CALL)
            false
        } else {
            true
        }
    }

    // File messages without a local uri are not recorded.
    override fun addTempFileMessageInfo(messageItem: MessageModel, uri: Uri?) {
        if (uri != null) {
            adapter.addTempFileMessageInfo(messageItem, uri)
        }
    }

    override fun insertFailedMessages(messages: ArrayList<MessageModel>) {
        adapter.insertFailedMessages(messages)
    }

    // The parameter shadows the messages field. Quote and privacy items join only the first batch.
    // The unread separator is removed and re-added so it reflects the current unread count, and
    // then everything is marked read.
    override fun insertSucceededMessages(messages: ArrayList<MessageModel>) {
        messages.addAll(setupQuotationMessage())
        adapter.insertSucceededMessages(messages)
        removeUnreadSeparator()
        addUnreadSeparator()
        adapter.markAllMessagesAsRead()
    }

    override fun getTempFileMessageUri(message: MessageModel): Uri? {
        return adapter.getTempFileMessageUri(message)
    }

    override fun removeSucceededMessages(messages: ArrayList<MessageModel>) {
        adapter.removeSucceededMessages(messages)
    }

    override fun updateSucceededMessages(messages: ArrayList<MessageModel>) {
        adapter.updateSucceededMessages(messages)
    }

    override fun removeFailedMessages(messages: ArrayList<MessageModel>) {
        adapter.removeFailedMessages(messages)
    }

    // May be called before initVariables has built the adapter, hence the isInitialized guard.
    override fun setChannel(mChannel: GroupChannel) {
        if (::adapter.isInitialized) {
            adapter.channel = mChannel
        }
    }

    override fun initViewComponents() {
        initSendBirdComponents()
    }

    override fun onReceiveReadUpdate() {
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    // Runs on the UI thread. It scrolls to the last-read message offset by half the list height so
    // that message sits mid-screen, and then shows the chat.
    override fun fetchFailedMessages() {
        runOnUiThread {
            adapter.markAllMessagesAsRead()
            val index = adapter.getLastReadPosition(mLastRead)
            layoutManager.scrollToPositionWithOffset(index, rvMessageThread.height / 2)
            hideLoading()
        }
    }

    // An empty collection still gets the quote and privacy items, so a new chat does not open
    // blank.
    override fun fetchSucceededMessages() {
        if (mMessageCollection!!.messageCount == 0) {
            val sendbirdMessages = setupQuotationMessage()
            adapter.insertSucceededMessages(sendbirdMessages)
        }
    }

    override fun updateLastSeenTimestamp(messages: List<BaseMessage>) {
        // Long.MAX_VALUE is treated as nothing read yet, so the scan starts at 0. For example,
        // with mLastRead at 100 and messages at 90 and 150, the maximum is 150, which is saved and
        // stored.
        var max = if (mLastRead == java.lang.Long.MAX_VALUE) {
            0L
        } else {
            mLastRead
        }

        for (message in messages) {
            if (max < message.createdAt) {
                max = message.createdAt
            }
        }

        if (max > mLastRead) {
            PreferenceUtils.setLastRead(mChannelUrl, max)
            mLastRead = max
        }
    }

    override fun closeChat() {
        // If none of the flags is set, no result is set, so the caller gets the default cancelled
        // result.
        if (isPaymentRequested || isPaymentRequestedCancelled || hasSentMessage) {
            setResult(Activity.RESULT_OK);
        }
        finish()
    }

    private fun setupOptionsMenu() {
        // A new menu is built on every tap. Item 0 is retitled, and clicks are matched by
        // comparing the title case-insensitively against the same dictionary string.
        popup = PopupMenu(this, chatNavBar.findViewById(R.id.llOptions))
        popup.menuInflater.inflate(R.menu.popup_menu_messenger, popup.menu)
        popup.menu.getItem(0).title = dictionaryRepository.getString("kaomessenger_request_details")
        popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            Log.d("QUINN", "NO SESSIONS ON CLICKED")
            val requestDetails = dictionaryRepository.getString("kaomessenger_request_details")
            if (item.title.toString().equals(requestDetails, true)) {
                try {
                    val id = serviceMatchPro!!.service_match_details.id
                    MessengerSessionManager
                            .getInstance()
                            ?.observer
                            ?.navigateToRequestDetailsActivity(id, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Returning false reports the click as unhandled.
            false
        })

        popup.show()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Only a reconnect triggers a refresh; losing the connection does nothing here.
        if (isConnected) {
            reinitialise()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the gallery permission result is acted on; every other request code is ignored.
        if (requestCode == ExtraKeeper.MY_PERMISSIONS_READ_GALLERY && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dispatchOpenGalleryIntent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result triggers a refresh only for the payment flow when data is returned.
        // On any other result, a payment-request code sets the flag and refreshes. Every code
        // except location, including the payment-request code, is then also passed to
        // sentMediaMessage.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == ExtraKeeper.EXTRA_GO_TO_PAYMENT && data != null) {
                reinitialise()
            }
        } else {
            if (requestCode == ExtraKeeper.REQUEST_CODE_REQUEST_PAYMENT) {
                isPaymentRequested = true
                reinitialise()
            }

            if (requestCode == Constants.GET_LOCATION_UPDATED_CODE) {
                if (data != null) {
                    sentLocationMessage(data)
                }
            } else {
                sentMediaMessage(requestCode, data)
            }
        }
    }

    override fun reinitialise() {
        // The refresh flag makes the service-match observer call loadViewsPro instead of setting
        // up syncing again.
        getServiceMatch()
        refreshServiceMatch = true
    }

    private fun setupQuotationMessage(): List<MessageModel> {
        val instantMessage = ArrayList<MessageModel>()
        // Runs once: isInitialFetching is cleared even when serviceMatchPro is still null, in
        // which case no items are ever added. The items use the fixed ids -1 and -2.
        if (isInitialFetching) {
            serviceMatchPro?.service_match_details?.let {
                instantMessage.add(QuoteMessageModel.create(it, -1))
                instantMessage.add(PrivacyMessageModel.create(it, -2))
            }
            isInitialFetching = false
        }
        return instantMessage
    }

    private fun addUnreadSeparator() {
        val unreadMessageCount = mChannel?.unreadMessageCount ?: 0
        // The flag takes the adapter's return value, so a separator that was not added will be
        // tried again on the next insert.
        if (unreadMessageCount > 0 && !isUnreadSeparatorDisplayed) {
            isUnreadSeparatorDisplayed = adapter.addSeparatorMessage(unreadMessageCount)
        }
    }

    private fun removeUnreadSeparator() {
        if (isUnreadSeparatorDisplayed) {
            adapter.removeSeparatorMessage()
            isUnreadSeparatorDisplayed = false
        }
    }

    // Offers two actions, a virtual-number call and sharing the contact, each logging analytics
    // before calling call() or share().
    override fun showPhoneShareDialog() {
        dialogFragment = SingleActionDescriptiveDialogFragment.newInstance(dictionaryRepository.getString("kaomessenger_contact_title"),dictionaryRepository.getString("kaomessenger_close"))
        val list = arrayListOf<DescriptiveActionModel>()

        list.add(DescriptiveActionModel(dictionaryRepository.getString("kaomessenger_call_virtual_number"), R.color.text_black, R.drawable.img_contact_call_virtual_number, dictionaryRepository.getString("kaomessenger_call_this_customer_without_revealing"), R.color.text_midgrey, object : ActionListener {
            override fun onClick(text: String) {
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorInboxSelectCall()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                call()
            }
        }))
        list.add(DescriptiveActionModel(dictionaryRepository.getString("kaomessenger_prompt_share_number"), R.color.text_black, R.drawable.img_contact_share_virtual_contact, dictionaryRepository.getString("kaomessenger_share_the_virtual_contact"), R.color.text_midgrey, object : ActionListener {
            override fun onClick(text: String) {
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorInboxShareNumber()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                share()
            }
        }))
        dialogFragment.setActions(list)
        dialogFragment.show(supportFragmentManager, "ContactOption")
    }

    private fun showPopup() {
        // Inflates a full-size tooltip and shows it from the top bar with bottom gravity. Every
        // label is optional, and the got-it button only dismisses the window.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.item_chat_contact_popup, null)

        val tvContactDescription = popupView.findViewById<TextView>(R.id.tvContactDescription)
        tvContactDescription.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_vendor_description")
        // create the popup window
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        val popupWindow = PopupWindow(popupView, width, height)

        // show the popup window
        popupWindow.showAtLocation(chatNavBar.findViewById<View>(R.id.llTopBar), Gravity.BOTTOM, 0, 0)

        popupView.findViewById<TextView?>(R.id.tvChatContactHeader)?.let {
            it.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_header")
        }

        popupView.findViewById<TextView?>(R.id.tvContactDescription)?.let {
            it.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_vendor_description")
        }

        popupView.findViewById<Button?>(R.id.buttonGotIt)?.let {
            it.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_continue")
        }

        popupView.findViewById<View?>(R.id.buttonGotIt)?.setOnClickListener {
            popupWindow.dismiss()
        }
    }
}
