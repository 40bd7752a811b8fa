/*
 * Shows a user's chat thread with a vendor for one service match, pairing match data from the view
 * model with the channel messages that the base thread activity syncs. onCreate reads the intent,
 * builds the view model and adapter, subscribes observers and then requests the match. The first
 * match response starts the sync manager; later responses, after reinitialise sets
 * refreshServiceMatch, only redraw the header, send box, bottom bar and booking state. Message
 * callbacks from the base class feed a reverse-laid-out RecyclerView, with booking, quote and
 * privacy items added once at the start. Booking, payment, review and vendor-switch outcomes come
 * back through observers and onActivityResult, and set flags that closeChat turns into RESULT_OK.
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
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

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
import com.veltevik.messenger.interfaces.BottomBarInterface
import com.veltevik.messenger.models.Attachment
import com.veltevik.messenger.models.ServiceMatchChannelUser
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.tools.NetworkStateReceiver
import com.veltevik.messenger.v2.models.ActionListener
import com.veltevik.messenger.v2.models.DescriptiveActionModel
import com.veltevik.messenger.v2.models.message.BookMessageModel
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.models.message.MessageModel
import com.veltevik.messenger.v2.models.message.PrivacyMessageModel
import com.veltevik.messenger.v2.models.message.QuoteMessageModel
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.network.ResourceError
import com.veltevik.messenger.v2.utils.HardwareUtils
import com.veltevik.messenger.v2.utils.PreferenceUtils
import com.veltevik.messenger.viewModels.UserMessageThreadViewModel
import com.veltevik.messenger.viewModels.UserMessageThreadViewModelFactory
import com.veltevik.messenger.viewModels.UserMessageThreadViewModelImpl
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.syncmanager.MessageCollection

import kotlinx.android.synthetic.main.activity_message_thread.*
import kotlinx.android.synthetic.main.item_chat_contact_popup.view.*

class UserMessageThreadActivity : BaseMessageThreadActivity(), BottomBarInterface, NetworkStateReceiver.ConnectionReceiverListener {
    // Created in initVariables but configured only in setupRecyclerView, where reverseLayout puts
    // item 0, the newest message, at the bottom.
    lateinit var layoutManager: LinearLayoutManager
    // Null until the first match response arrives. Most handlers dereference it with !!, so they
    // must not run before that response has been delivered.
    private var serviceMatchUser: ServiceMatchChannelUser? = null
    lateinit var cancelPaymentModalDialog: ModalDialog
    // Rebuilt on every options-menu click, so each menu starts from a fresh inflation of the menu
    // resource.
    private lateinit var popup: PopupMenu

    // Read from the "extra_show_popup" extra, defaulting to false. It decides whether the nav
    // bar's showSharePopUp callback opens the contact tooltip.
    private var isShowPopup = false
    private var isBookBarShown = false
    private var quotationByMe = false
    // Set in loadViewsUser to bookable OR switchable, and forced to false after a booking or
    // vendor-switch result. It gates both showing the top book bar and keeping the adapter's
    // bookable message.
    private var serviceMatchBookable = false
    // Raised by reinitialise. The match observer reads it to take the light redraw path instead of
    // setting up the sync manager again, then lowers it.
    private var refreshServiceMatch = false
    // These outcome flags, together with hasSentMessage, decide in closeChat whether the caller
    // receives RESULT_OK.
    private var isBookedSuccess: Boolean = false
    private var isSubmitReviewSuccess: Boolean = false
    private var isPaymentRequested: Boolean = false
    private var isPaymentRequestedCancelled: Boolean = false
    private var isPaymentSuccess: Boolean = false

    // Must be assigned by onSetupViewModel before observeResponse and getServiceMatch touch it.
    private lateinit var viewmodel: UserMessageThreadViewModel
    // setChannel and onReceiveReadUpdate check ::adapter.isInitialized, so they do nothing if they
    // are called before initVariables has run.
    internal lateinit var adapter: MessageThreadAdapter

    // Re-evaluated on every read. It is true only when an active network exists and reports
    // connected, and it is used to skip paging requests while offline.
    private val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

    // Order matters: the intent extras must be read before getServiceMatch picks its lookup key,
    // and the adapter must exist before the observers that write to it are registered.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_thread)

        // The content stays hidden behind the loading view until fetchFailedMessages calls
        // hideLoading.
        showLoading()
        getIntentParams()
        onSetupViewModel()
        initVariables()
        observeResponse()
        getServiceMatch()
        setupClickEvents()
        // This assigns a static listener on NetworkStateReceiver, so this activity replaces any
        // earlier listener.
        setConnectionListener(this)
        try {
            // A null or non-numeric serviceMatchId throws here. The exception is swallowed, and
            // the notification is left in place.
            clearNotification(this, serviceMatchId!!.toInt())
        } catch (e: Exception) {
        }

        try {
            // An analytics failure is only logged, so it never blocks opening the chat.
            MessengerSessionManager.getInstance()?.trackAnalyticsForViewingChat()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The labels come from the dictionary repository, not from string resources.
        btnChatBook.text = dictionaryRepository.getString("kaomessenger_chat_book_vendor_now_btn")
        tvHireThisVendor.text = dictionaryRepository.getString("kaomessenger_chat_hire_this_vendor")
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

    // The factory builds the Impl class, and ViewModelProviders returns the same instance for this
    // activity across configuration changes.
    private fun onSetupViewModel() {
        viewmodel = ViewModelProviders.of(this, UserMessageThreadViewModelFactory()).get(UserMessageThreadViewModelImpl::class.java)
    }

    private fun observeResponse() {
        // The book response carries only new match details. They overwrite service_match_details
        // on the already-loaded serviceMatchUser, so a booking response that arrives before the
        // match would hit the !! on a null value.
        viewmodel.observeBookResponse().observe(this, Observer { serviceMatchUser ->
            if (serviceMatchUser != null) {
                this.serviceMatchUser!!.service_match_details = serviceMatchUser
                this.isBookedSuccess = true
                onBookSuccess()
                try {
                    // If analytics is null, the !! throws here, and the catch turns it into a
                    // logged stack trace.
                    MessengerSessionManager.getInstance()?.trackAnalyticsForBookingQuotation(this.serviceMatchUser!!.analytics!!, this.serviceMatchUser!!.service_match_details.business_profile.id, this.serviceMatchUser!!.service_match_details.business_profile.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        viewmodel.observeGetServiceMatchUserResponse().observe(this, Observer { serviceMatchUser ->
            if (serviceMatchUser != null) {
                this.serviceMatchUser = serviceMatchUser
                // The adapter's sectionId comes from the match's article category and is set on
                // every response, including refreshes.
                adapter.sectionId = serviceMatchUser.service_match_details.report_request_article_category_id
                // A channel URL passed in the intent wins; the match's chat_channel_id is used
                // only when the extra was null or empty.
                if (mChannelUrl == null || mChannelUrl!!.length == 0)
                    this.mChannelUrl = serviceMatchUser.chat_channel_id

                // Refresh responses come from reinitialise and only redraw the views. Any other
                // response starts the base class's sync manager.
                if (refreshServiceMatch) {
                    loadViewsUser()
                    refreshServiceMatch = false
                } else {
                    setupSyncManager()
                }
                try {
                    MessengerSessionManager.getInstance()?.trackAnalyticsForViewingQuote(this.serviceMatchUser!!.analytics!!, this.serviceMatchUser!!.service_match_details.business_profile.id, this.serviceMatchUser!!.service_match_details.business_profile.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // After a booking error, the raw error text is toasted and the book button is made visible
        // again so the user can retry.
        viewmodel.observeBookErrorResponse().observe(this, Observer { errors ->
            if (errors != null) {
                Toast.makeText(this@UserMessageThreadActivity, errors.toString(), Toast.LENGTH_LONG).show()
                adapter.notifyDataSetChanged()
                btnChatBook.visibility = View.VISIBLE
            }
        })
        // A non-empty phone number goes to the call path; a null or empty number shows the
        // "unable" snackbar. Analytics is tracked in both cases.
        viewmodel.observeGetPhoneNumberUserResponse().observe(this, Observer { phone ->
            if (phone != null) {
                val phoneNumber = phone.phone
                if (!phoneNumber.isNullOrEmpty()) {
                    callPhoneNumberOnResponse(phoneNumber.orEmpty())
                } else {
                    Snackbar.make(findViewById(android.R.id.content), dictionaryRepository.getString("kaomessenger_unable_get_phone"), Snackbar.LENGTH_LONG).show()
                }
                try {
                    MessengerSessionManager.getInstance()?.trackAnalyticsForCallingVendor(serviceMatchUser!!.analytics!!, serviceMatchUser!!.service_match_details.business_profile.id, serviceMatchUser!!.service_match_details.business_profile.name)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // For sharing, the text to share is taken from the response's message field, not from a
        // phone field.
        viewmodel.observeGetPhoneNumberShareUserResponse().observe(this, Observer { phone ->
            if (phone != null) {
                val sharedPhone = phone.message
                if (!sharedPhone.isNullOrEmpty()) {
                    sharePhoneNumberOnResponse(sharedPhone)
                } else {
                    Snackbar.make(findViewById(android.R.id.content), dictionaryRepository.getString("kaomessenger_unable_get_phone"), Snackbar.LENGTH_LONG).show()
                }
            }
        })

        // The first listed error's message is shown when there is one; otherwise the error's
        // details are shown. Either way, the error is then checked for a forced update.
        viewmodel.observeError().observe(this, Observer { errors ->
            if (errors != null) {
                if (errors.errors.size > 0) {
                    Snackbar.make(findViewById(android.R.id.content), errors.errors[0].message, Snackbar.LENGTH_LONG).show()
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "${errors.details}", Snackbar.LENGTH_LONG).show()
                }
                onCheckForceUpdate(errors)
            }
        })
    }

    // By the time this runs, the book observer has replaced the match details, so loadViewsUser
    // recomputes serviceMatchBookable from the booked state.
    private fun onBookSuccess() {
        onHideTopBookBar()
        loadViewsUser()
        adapter.notifyDataSetChanged()
    }

    // When the call permission is missing, it is requested and this number is not dialled.
    // onRequestPermissionsResult in this class acts only on the gallery request code.
    private fun callPhoneNumberOnResponse(phonenumber: String) {
        if (checkCallPermissions()) {
            performCall(phonenumber)
        }
    }

    private fun sharePhoneNumberOnResponse(sharedPhonenumber: String) {
        navigator.sharePhone(this, sharedPhonenumber)
    }

    private fun initSendBirdComponents() {
        // mLastRead is loaded for the channel before the list is built, because
        // fetchFailedMessages and updateLastSeenTimestamp both measure against it.
        mLastRead = PreferenceUtils.getLastRead(mChannelUrl)

        setupRecyclerView()
        loadViewsUser()
    }

    // Missing string extras leave the channel URL and serviceMatchId as null, and getServiceMatch
    // then falls through to whichever key is present.
    private fun getIntentParams() {
        userId = PreferenceUtils.getUserId()
        mChannelUrl = intent.getStringExtra("channel_url")
        serviceMatchId = intent.getStringExtra("service_match_id")
        isShowPopup = intent.getBooleanExtra("extra_show_popup", false)
    }

    private fun initVariables() {
        cancelPaymentModalDialog = ModalDialog(this, findViewById(android.R.id.content))
        // The adapter is told whether Google Play services are available on this device.
        adapter = MessageThreadAdapter(this, dictionaryRepository, HardwareUtils.isGooglePlayServicesAvailable(this))
        adapter.listener = (object : MessageThreadAdapter.Listener {
            override fun onOpenImagePreviewClicked(attachments: ArrayList<String>, position: Int) {
                navigator.navigateToOpenImagePreview(this@UserMessageThreadActivity, attachments, position)
            }

            override fun onCarouselClicked(attachments: ArrayList<Attachment>) {
                navigator.navigateToOpenCarousal(this@UserMessageThreadActivity, attachments, "")
            }

            override fun onCopyMessageClicked(message: String) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text is copied as a plain-text clip labelled "message", replacing whatever
                // was on the clipboard.
                val clip = ClipData.newPlainText("message", message)
                clipboard.setPrimaryClip(clip)

                Snackbar.make(findViewById(android.R.id.content), dictionaryRepository.getString("kaomessenger_message_copied"), Snackbar.LENGTH_LONG).show()
            }

            override fun onMyFailedMessageItemClicked(message: UserMessageModel) {
                retryFailedMessage(message)
            }

            override fun onMyFailedFileMessageItemClick(message: FileMessageModel) {
                retryFailedMessage(message)
            }

            override fun onMyBlockedMessageItemClicked(message: UserMessageModel) {
                deleteBlockedMessage(message)
            }

            override fun onHideBookBar() {
                onHideTopBookBar()
            }

            override fun onShowBookBar() {
                onShowTopBookBar()
            }

            override fun onBookFromChatClicked() {
                onBookFromChat()
            }
        })
        layoutManager = LinearLayoutManager(this)
    }

    private fun setConnectionListener(connectionReceiverListener: NetworkStateReceiver.ConnectionReceiverListener) {
        NetworkStateReceiver.connectionReceiverListener = connectionReceiverListener
    }

    // Bookable takes priority: a match that is both bookable and switchable books directly, and
    // one that is neither does nothing.
    private fun onBookFromChat() {
        if (serviceMatchUser!!.service_match_details.bookable)
            viewmodel.book()
        else if (serviceMatchUser!!.service_match_details.switchable)
            handleSwitchVendor()
    }

    private fun setupClickEvents() {
        btnChatBook.setOnClickListener { onBookFromChat() }

        chatNavBar.setListener(object: ChatNavBar.ChatNavBarListener {
            override fun onBackClicked() {
                onBackPressed()
            }

            override fun onCallClicked() {
                checkProPhoneShareable()
            }

            override fun onOptionMenuClicked() {
                setupOptionsMenu()
            }

            override fun showSharePopUp() {
                if (isShowPopup) {
                    showPopup()
                }
            }

            // The vendor profile screen receives the match's current bookable and switchable
            // values, so it reflects the state from the last loaded match.
            override fun onProfileClicked() {
                MessengerSessionManager.getInstance()?.observer?.navigateToVendorProfileActivity(serviceMatchUser!!.service_match_details.business_profile.slug, serviceMatchUser!!.service_match_details.id, serviceMatchUser!!.service_match_details.service_request_id, serviceMatchUser!!.service_match_details.bookable, serviceMatchUser!!.service_match_details.switchable, this@UserMessageThreadActivity)
            }
        })

        llBottomBox.setListener(object: MessageSendBox.MessageSendBoxListener {
            override fun openAttachmentView() {
                attachmentOptionView.optionDrawerClicked()
            }

            override fun sendMessage(message: String) {
                sendUserMessage(message)
                // Position 0 is the newest message at the bottom because of the reversed layout,
                // so this scrolls to the message just sent.
                rvMessageThread.smoothScrollToPosition(0)
            }
        })

        attachmentOptionView.setListener(object: AttachmentOptionView.AttachmentOptionViewListener {
            override fun onSendLocationClicked() {
                openLocation()
            }

            override fun onSendFileClicked() {
                openFiles()
            }

            override fun onSendImageViaGalleryClicked() {
                openGallery()
            }

            override fun onSendImageViaCameraClicked() {
                openCamera()
            }

            override fun onRequestPayment() {
            }

            override fun onMakePaymentClicked() {
                setMakeAPaymentListener()
            }

            override fun isAttachmentOptionVisible(isVisible: Boolean) {
                // The send box is kept in step with whether the attachment drawer is open.
                llBottomBox.setMessageBoxAttachtment(isVisible)
            }

        })

        llScrollBadgeWithUnread.setOnClickListener { scrollToLastUnread() }

        // Any touch on the list hides the keyboard. Returning false lets the RecyclerView still
        // handle the touch for scrolling.
        rvMessageThread.setOnTouchListener { v, _ ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            false
        }

        tvForceUpdateTitle.text = dictionaryRepository.getString("kaomessenger_force_update_text")
        btnUpdateNow.text = dictionaryRepository.getString("kaomessenger_update_now")
        btnUpdateNow.setOnClickListener {
            // Strip build-variant suffixes to get the store package name
            val appPackageName = MessengerSessionManager.getInstance()?.packageName?.replace(".development", "")?.replace(".beta", "")?.replace(".omega", "")
            // Opens the store listing for the stripped package name through an ACTION_VIEW intent.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    // A pending last_payment_request opens the payment screen prefilled with that request's
    // amount. Without one, the partial payment screen is opened instead.
    private fun setMakeAPaymentListener(){
        if (serviceMatchUser!!.service_match_details.last_payment_request != null) {
            val args = Bundle()
            args.putString("service_match_id", serviceMatchUser!!.service_match_details.id)
            args.putString("service_request_id", serviceMatchUser!!.service_match_details.service_request_id)
            args.putFloat("passed_amount", serviceMatchUser!!.service_match_details.last_payment_request.amount.toFloat())

            MessengerSessionManager.getInstance()?.observer?.navigateToPaymentActivity(args,this)
        } else {
            MessengerSessionManager.getInstance()?.observer?.navigateToPartialPayment(serviceMatchUser!!.service_match_details.service_request_id, serviceMatchUser!!.service_match_details.id, serviceMatchUser!!.service_match_details.business_profile.name, this)
        }

    }

    private fun setupRecyclerView() {
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // With reverseLayout, item 0 is drawn at the bottom. Later items stack upward toward older
        // messages, which matches the NEXT and PREVIOUS paging below.
        layoutManager.reverseLayout = true
        rvMessageThread.layoutManager = layoutManager
        rvMessageThread.setHasFixedSize(true)
        val itemAnimator = DefaultItemAnimator()
        // Adding and removing items are each animated over 1000 ms.
        itemAnimator.addDuration = 1000
        itemAnimator.removeDuration = 1000
        rvMessageThread.itemAnimator = itemAnimator
        rvMessageThread.adapter = adapter

        rvMessageThread.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // runScrollListener checks mTotalScrolled before this frame's dy is added, so the
                // badge reacts one scroll event late.
                runScrollListener()
                // dy is negative while scrolling up toward older messages. For example, three
                // events of -500 leave the total at -1500, past the -1200 badge threshold.
                mTotalScrolled += dy

            }
        })

        rvMessageThread.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Paging runs only once scrolling settles and the device is online. Reaching item
                // 0 fetches newer messages, and reaching the last item fetches older ones; if
                // every item fits on screen, both requests fire.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isNetworkAvailable) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        mMessageCollection!!.fetchSucceededMessages(MessageCollection.Direction.NEXT, null)
                    }
                    if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                        mMessageCollection!!.fetchSucceededMessages(MessageCollection.Direction.PREVIOUS, null)
                    }
                }
            }
        })
    }

    // The serviceMatchId is preferred over the channel URL. If both are empty, nothing is
    // requested and the loading view stays up.
    private fun getServiceMatch() {
        if (!serviceMatchId.isNullOrEmpty()) {
            viewmodel.getServiceMatchUserFromServiceMatchId(serviceMatchId!!)
        } else if (!mChannelUrl.isNullOrEmpty()) {
            viewmodel.getServiceMatchUserFromChannelId(mChannelUrl!!)
        }
    }

    private fun loadViewsUser() {
        if (serviceMatchUser != null) {
            chatNavBar.loadVendorProfileForUser(serviceMatchUser!!)
            llBottomBox.checkMessageable(serviceMatchUser!!)

            if (serviceMatchUser!!.recent_request_action != null) {
                bottomBar.setRequestAction(serviceMatchUser!!.recent_request_action!!, this@UserMessageThreadActivity)
            } else {
                bottomBar.visibility = View.GONE
            }
        }

        // This line is outside the null check above, so it requires a loaded match. For example,
        // bookable false with switchable true still gives true and keeps the bookable message.
        serviceMatchBookable = serviceMatchUser!!.service_match_details.bookable or serviceMatchUser!!.service_match_details.switchable
        if (!serviceMatchBookable) {
            adapter.removeBookableMessage()
        }

        // The payment attachment options follow the match's can_make_payment flag on every load
        // and refresh.
        checkIfPartialPaymentsEnabled(serviceMatchUser!!.service_match_details.can_make_payment)
    }

    // Payment uses recent_request_action's match id and amount, so this requires a recent request
    // action; it does nothing when the session has no observer.
    override fun goToPayment() {
        if (MessengerSessionManager.getInstance()?.observer != null) {
            val args = Bundle()
            args.putString("service_match_id", serviceMatchUser!!.recent_request_action!!.service_match_id.toString())
            args.putString("service_request_id", serviceMatchUser!!.service_match_details.service_request_id)
            args.putFloat("passed_amount", serviceMatchUser!!.recent_request_action!!.amount.toFloat())

            MessengerSessionManager.getInstance()?.observer?.navigateToPaymentActivity(args,this)
        }
    }

    override fun goToSubmitReview() {
        navigateToSubmitReview()
    }

    fun navigateToSubmitReview() {
        MessengerSessionManager.getInstance()?.observer?.navigateSubmitReviewActivity(serviceMatchUser!!.service_match_details.id, this)
    }

    private fun runScrollListener() {
        // The badge appears only after scrolling more than 1200 px upward in total from the
        // starting point.
        if (mTotalScrolled < -1200) {
            displayScrollBadge()
        } else {
            hideScrollBadge()
        }
    }

    private fun displayScrollBadge() {
        // With no channel yet, the unread count is treated as 0. Counts above 99 show the
        // dictionary's "above 99" label instead of the number; for example, 150 shows the label.
        val unreadCount = if (mChannel != null) mChannel!!.unreadMessageCount else 0
        val sUnreadCount = if (unreadCount > 99) dictionaryRepository.getString("kaomessenger_above_99") else unreadCount.toString()
        tvUnreadCount.text = sUnreadCount
        llScrollBadgeWithUnread.visibility = View.VISIBLE
        // The badge itself stays visible at zero unread, but its count bubble is hidden.
        rlUnreadCount.visibility = if (unreadCount <= 0) View.GONE else View.VISIBLE
    }

    private fun hideScrollBadge() {
        llScrollBadgeWithUnread.visibility = View.GONE
    }

    private fun scrollToLastUnread() {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // The adapter searches from the first visible position for the next unread separator, and
        // the list scrolls to the position it returns.
        val position = adapter.getNextUnreadSeparator(firstVisiblePosition)
        rvMessageThread.smoothScrollToPosition(position)
    }

    private fun checkIfPartialPaymentsEnabled(enabled: Boolean) {
        attachmentOptionView.canMakeRequestPayment(enabled, false)
    }

    private fun checkProPhoneShareable(){
        // Comparing with == true treats a null is_shareable like false, which calls directly
        // without the share dialog.
        if(serviceMatchUser!!.service_match_details.is_shareable == true) {
            showPhoneShareDialog()
        } else {
            call()
        }
    }

    private fun onCheckForceUpdate(errors: ResourceError) {
        // The illustration is always set, but the update panel replaces the content only when the
        // first error's key is "app_need_update".
        ivIllustration.background = ContextCompat.getDrawable(this@UserMessageThreadActivity, R.drawable.illustration_update_vendor)

        if (errors.errors.isNotEmpty()) {
            if (errors.errors[0].key == "app_need_update") {
                llUpdateNow.visibility = View.VISIBLE
                rlParent.visibility = View.GONE
            }
        }
    }

    // share and call only start view model requests; their results arrive in the phone-number
    // observers in observeResponse.
    override fun share() {
        viewmodel.getPhoneNumberUserForShareFromServiceMatchId()
    }

    override fun call() {
        viewmodel.getPhoneNumberUserFromServiceMatchId()
    }

    private fun performCall(phone_number: String) {
        navigator.openPhone(this, phone_number)
    }

    private fun checkCallPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), ExtraKeeper.MY_PERMISSIONS_REQUEST_CALL)
            return false
        }
        return true
    }

    override fun addTempFileMessageInfo(messageItem: MessageModel, uri: Uri?) {
        // A null uri is ignored, so no temporary file info is recorded for that message.
        if (uri != null)
            adapter.addTempFileMessageInfo(messageItem, uri)
    }

    override fun insertFailedMessages(messages: ArrayList<MessageModel>) {
        adapter.insertFailedMessages(messages)
    }

    override fun insertSucceededMessages(messages: ArrayList<MessageModel>) {
        // setupQuotationMessage returns items only on the initial fetch, so the book, quote and
        // privacy entries are added once.
        messages.addAll(setupQuotationMessage())
        adapter.insertSucceededMessages(messages)
        // The separator is removed and then re-added, so it reflects the channel's current unread
        // count before all messages are marked read.
        removeUnreadSeparator()
        addUnreadSeparator()
        adapter.markAllMessagesAsRead()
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

    override fun updateLastSeenTimestamp(messages: List<BaseMessage>) {
        // Long.MAX_VALUE means no stored last-read time, and scanning starts from 0. For example,
        // a stored 1000 and messages created at 900 and 1500 save 1500.
        val startingPoint = if (mLastRead != Long.MAX_VALUE) mLastRead else 0L
        var lastRead = startingPoint

        for (message in messages) {
            if (lastRead < message.createdAt) {
                lastRead = message.createdAt
            }
        }
        if (lastRead > mLastRead) {
            PreferenceUtils.setLastRead(mChannelUrl, lastRead)
            mLastRead = lastRead
        }
    }

    override fun fetchFailedMessages() {
        // The work is posted to the UI thread, so this callback may arrive from any thread.
        this.runOnUiThread {
            adapter.markAllMessagesAsRead()

            val lastReadPosition = adapter.getLastReadPosition(mLastRead)
            // The last-read message is placed half the list's height from the top edge, and only
            // then is the content revealed.
            layoutManager.scrollToPositionWithOffset(lastReadPosition, rvMessageThread.height / 2)
            hideLoading()
        }
    }

    override fun fetchSucceededMessages() {
        // An empty collection still gets the initial book, quote and privacy items, so a new
        // thread does not show an empty list.
        if (mMessageCollection!!.messageCount == 0) {
            val messages = setupQuotationMessage()
            adapter.insertSucceededMessages(messages)
        }
    }

    override fun setChannel(channel: GroupChannel) {
        if (::adapter.isInitialized)
            adapter.channel = channel
    }

    override fun initViewComponents() {
        initSendBirdComponents()
    }

    override fun onReceiveReadUpdate() {
        if (::adapter.isInitialized)
            adapter.notifyDataSetChanged()
    }

    override fun getTempFileMessageUri(message: MessageModel): Uri? = adapter.getTempFileMessageUri(message)

    override fun closeChat() {
        // Any outcome flag or a sent message returns RESULT_OK; otherwise the result stays at
        // Android's default, RESULT_CANCELED.
        if (isBookedSuccess || isSubmitReviewSuccess || isPaymentSuccess || isPaymentRequested || isPaymentRequestedCancelled || hasSentMessage) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    // The switch-vendor confirmation is shown, and the book button comes back with the top
    // progress indicator hidden.
    fun handleSwitchVendor() {
        showModalDialogSwitchVendor()
        adapter.notifyDataSetChanged()
        btnChatBook.visibility = View.VISIBLE
        bookTopProgress.visibility = View.GONE
    }

    private fun showModalDialogSwitchVendor() {
        var modalDialog = ModalDialog(this, findViewById(android.R.id.content))
        modalDialog.setType(9)
        // The dialog cannot be dismissed by tapping outside it. Only the primary button acts; the
        // secondary and dismiss callbacks are empty.
        modalDialog.setDissmissable(false)
        modalDialog.setTextForDoubleButtonRow(
                dictionaryRepository.getString("kaomessenger_are_you_sure_you_want_to_book")
                , dictionaryRepository.getString("kaomessenger_by_switching_vendor_description")
                , dictionaryRepository.getString("kaomessenger_proceed")
                , dictionaryRepository.getString("kaomessenger_cancel"))
        modalDialog.setButtonOnClickListener(object : ModalDialog.NewModalDialogListener {
            override fun onButtonPrimaryClicked() {
                // Proceeding starts a request to a different vendor for the same service request
                // and match, then hides the dialog.
                MessengerSessionManager.getInstance()?.observer?.navigateToRequestForDifferentVendor(serviceMatchUser!!.service_match_details.service_request_id,
                        serviceMatchUser!!.service_match_details.id,
                        true,
                        this@UserMessageThreadActivity)
                modalDialog.hide()
            }

            override fun onButtonSecondaryClicked() {

            }

            override fun onButtonDismissedClicked() {

            }
        }, true)
        modalDialog.show()
    }

    // isBookBarShown stops the animation from replaying on repeated callbacks. Only the show path
    // needs serviceMatchBookable, so a bar shown earlier can still be hidden once the match stops
    // being bookable.
    private fun onHideTopBookBar() {
        if (isBookBarShown) {
            isBookBarShown = false
            val animation = AnimationUtils.loadAnimation(this, R.anim.top_exit)
            llBookTopBar.startAnimation(animation)
            llBookTopBar.visibility = View.GONE
        }
    }

    private fun onShowTopBookBar() {
        if (!isBookBarShown && serviceMatchBookable) {
            isBookBarShown = true
            llBookTopBar.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.top_enter)
            llBookTopBar.startAnimation(animation)
        }
    }

    private fun setupOptionsMenu() {
        // The menu is anchored to the nav bar's llOptions view, and its first item is retitled
        // from the dictionary.
        popup = PopupMenu(this, chatNavBar.findViewById<View>(R.id.llOptions))
        popup.menuInflater.inflate(R.menu.popup_menu_messenger, popup.menu)
        val mMenuItem = popup.menu.getItem(0)
        mMenuItem.title = dictionaryRepository.getString("kaomessenger_request_details")

        popup.setOnMenuItemClickListener {
            Log.d("MESSENGER_DEBUG", "NO SESSIONS ON CLICKED")
            // The clicked item is matched by its displayed title, ignoring case, so the title set
            // above must stay the same dictionary string. Returning false reports the click as not
            // consumed.
            if (it.title.toString().equals(dictionaryRepository.getString("kaomessenger_request_details"), ignoreCase = true)) {
                try {
                    val serviceRequestId = serviceMatchUser!!.service_match_details.service_request_id
                    MessengerSessionManager.getInstance()?.observer?.navigateToRequestDetailsActivity(serviceRequestId, this@UserMessageThreadActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        }
        popup.show()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Only a reconnect triggers a reload; losing the connection does nothing here.
        if (isConnected) {
            reinitialise()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == ExtraKeeper.MY_PERMISSIONS_READ_GALLERY) {
            // The gallery opens only when the first result is a grant; an empty result array from
            // an interrupted request is ignored.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchOpenGalleryIntent()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_CANCELED) {

            // A cancelled payment screen reloads the match only when it returned data.
            if (requestCode == ExtraKeeper.EXTRA_GO_TO_PAYMENT && data != null) {
                this.reinitialise()
            }

        } else {
            if (requestCode == ExtraKeeper.EXTRA_GO_TO_PAYMENT) {
                if (data != null) {
                    llPaidAmount.visibility = View.VISIBLE
                    // The paid amount comes from the "paid_amount" extra and is formatted into the
                    // dictionary's paid-for-this-job text.
                    tvPaidAmount.text = dictionaryRepository.getString("kaomessenger_you_paid_for_this_job", data.getStringExtra("paid_amount"))
                }
                this.isPaymentSuccess = true
                this.reinitialise()
            }

            if (requestCode == ExtraKeeper.REQUEST_CODE_REQUEST_PAYMENT) {
                this.isPaymentRequested = true
                this.reinitialise()
            }

            if (requestCode == Constants.GET_SUBMIT_REVIEW_CODE) {
                this.isSubmitReviewSuccess = true
                this.reinitialise()
            }

            if (requestCode == Constants.GET_VENDOR_BOOKED_CODE || requestCode == ExtraKeeper.RESULT_CODE_SWITCH_VENDOR) {
                this.isBookedSuccess = true
                // Booking is turned off before the reload, so onShowTopBookBar cannot bring the
                // bar back for a match that was just booked.
                this.serviceMatchBookable = false
                this.reinitialise()
            }

            // Every OK result except the location request, including payment, review and booking
            // codes, is passed on to sentMediaMessage.
            if(requestCode == Constants.GET_LOCATION_UPDATED_CODE) {
                if (data != null) {
                    sentLocationMessage(data)
                }
            } else {
                sentMediaMessage(requestCode, data)
            }
        }
    }

    // getServiceMatch is requested, then refreshServiceMatch is raised, which makes the match
    // observer take the redraw path.
    override fun reinitialise() {
        getServiceMatch()
        refreshServiceMatch = true
    }


    private fun setupQuotationMessage(): MutableList<MessageModel> {
        val list: MutableList<MessageModel> = mutableListOf()
        // isInitialFetching is cleared even when no match is loaded yet, so later calls return an
        // empty list either way.
        if (isInitialFetching) {
            if (serviceMatchUser != null) {
                serviceMatchUser!!.service_match_details?.let { serviceMatchModel ->

                    if (serviceMatchModel.bookable || serviceMatchModel.switchable)
                        // The book item is stamped with the current time, while the quote and
                        // privacy items get -1 and -2.
                        list.add(BookMessageModel.create(serviceMatchModel, System.currentTimeMillis()))

                    list.add(QuoteMessageModel.create(serviceMatchModel, -1))
                    list.add(PrivacyMessageModel.create(serviceMatchModel, -2))
                }
            }
            isInitialFetching = false
        }

        return list
    }

    private fun addUnreadSeparator() {
        val unreadCount = if (mChannel != null) mChannel!!.unreadMessageCount else 0
        // A separator is added only when there are unread messages and none is shown. The
        // adapter's return value records whether it was actually inserted.
        if (unreadCount > 0 && !isUnreadSeparatorDisplayed) {
            isUnreadSeparatorDisplayed = adapter.addSeparatorMessage(unreadCount)
        }
    }

    private fun removeUnreadSeparator() {
        if (isUnreadSeparatorDisplayed) {
            // The flag is cleared with the removal, so addUnreadSeparator can insert a fresh
            // separator afterward.
            adapter.removeSeparatorMessage()
            isUnreadSeparatorDisplayed = false
        }
    }

    override fun showPhoneShareDialog() {
        val title = dictionaryRepository.getString("kaomessenger_contact_title")
        val okay = dictionaryRepository.getString("kaomessenger_close")
        // The dialog offers two actions: calling through the virtual number, which runs call(),
        // and sharing the vendor's virtual contact, which runs share().
        dialogFragment = SingleActionDescriptiveDialogFragment.newInstance(title, okay)
        val actions: MutableList<DescriptiveActionModel> = ArrayList()
        actions.add(DescriptiveActionModel(
                dictionaryRepository.getString("kaomessenger_call_virtual_number"),
                R.color.text_black,
                R.drawable.img_contact_call_virtual_number,
                dictionaryRepository.getString("kaomessenger_call_this_vendor_without_revealing"),
                R.color.text_midgrey,
                object : ActionListener {
                    override fun onClick(action: String) {
                        call()
                    }
                }
        ))
        actions.add(DescriptiveActionModel(
                dictionaryRepository.getString("kaomessenger_prompt_share_number"),
                R.color.text_black,
                R.drawable.img_contact_share_virtual_contact,
                dictionaryRepository.getString("kaomessenger_share_the_virtual_contact_of_vendor"),
                R.color.text_midgrey,
                object : ActionListener {
                    override fun onClick(action: String) {
                        share()
                    }
                }
        ))

        dialogFragment.setActions(actions)
        dialogFragment.show(supportFragmentManager, "ContactOption")
    }

    private fun showPopup() {
        val inflater = this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.item_chat_contact_popup, null)

        popupView.tvContactDescription.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_user_description")
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        // The tooltip window fills the screen and is shown at the bottom gravity of the nav bar's
        // llTopBar view.
        val popupWindow = PopupWindow(popupView, width, height)
        popupWindow.showAtLocation(chatNavBar.findViewById<View>(R.id.llTopBar), Gravity.BOTTOM, 0, 0)

        popupView.findViewById<TextView>(R.id.tvChatContactHeader)?.let {
            it.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_header")
        }

        popupView.findViewById<TextView>(R.id.tvContactDescription)?.let {
            it.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_contact_vendor_description")
        }

        popupView.findViewById<Button>(R.id.buttonGotIt)?.let {
            it.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_continue")
        }

        // The "got it" button is the only dismissal wired here; the window takes no outside-touch
        // setting.
        popupView.findViewById<View>(R.id.buttonGotIt)?.setOnClickListener { popupWindow.dismiss() }
    }
}
