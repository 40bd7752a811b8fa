/*
 * Runs one chat thread on the SendBird SDK and its SyncManager: it loads a GroupChannel and a
 * MessageCollection, turns collection events into MessageModel lists and hands them to abstract
 * hooks that a subclass implements for display. Text and location sends go through the channel;
 * the temporary message each send returns is appended to the collection, and the send callback
 * passes the result back to it. When offline, location and file sends are queued as closures in
 * mPendingSends and run by the connection handler once ConnectionManager reports a connection. The
 * SyncManager is set up before a collection is built; onResume either does that setup or
 * re-registers the connection handler, and onPause removes both handlers.
 */
package com.veltevik.messenger.activities.messengers

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.veltevik.messenger.Navigator
import com.veltevik.messenger.R
import com.veltevik.messenger.activities.BaseActivity
import com.veltevik.messenger.components.AttachmentOptionView
import com.veltevik.messenger.components.ExtraKeeper
import com.veltevik.messenger.fragments.SingleActionDescriptiveDialogFragment
import com.veltevik.messenger.models.Location
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.models.message.FileMessageModel
import com.veltevik.messenger.v2.models.message.MessageModel
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.utils.AttachmentUtils
import com.veltevik.messenger.v2.utils.ConnectionManager
import com.veltevik.messenger.v2.utils.FileUtils
import com.veltevik.messenger.v2.utils.SyncManagerUtils
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import com.sendbird.syncmanager.FailedMessageEventActionReason
import com.sendbird.syncmanager.MessageCollection
import com.sendbird.syncmanager.MessageEventAction
import com.sendbird.syncmanager.MessageFilter
import com.sendbird.syncmanager.handler.CompletionHandler
import com.sendbird.syncmanager.handler.MessageCollectionCreateHandler
import com.sendbird.syncmanager.handler.MessageCollectionHandler
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException

/**
 * Subclasses supply the UI through the abstract hooks below. Most sends and fetches are no-ops or
 * early returns while mChannel or mMessageCollection is still null, so the channel must be loaded
 * through createMessageCollection first.
 */
abstract class BaseMessageThreadActivity : BaseActivity() {

    protected val navigator = Navigator()
    private lateinit var attachmentUtils: AttachmentUtils
    lateinit var dialogFragment: SingleActionDescriptiveDialogFragment
    var userId: String? = null
    /**
     * Both collection-building paths in createMessageCollection use this filter, with the ALL
     * message type filter.
     */
    internal val mMessageFilter = MessageFilter(BaseChannel.MessageTypeFilter.ALL, null, null)
    var mTotalScrolled = 0
    /**
     * Maps each upload's progress handler to the temporary FileMessage returned by
     * sendFileMessage, so onProgress can look itself up. An entry is added only after
     * sendFileMessage returns, so early progress calls may find no entry.
     */
    private var mFileProgressHandlerMap = HashMap<BaseChannel.SendFileMessageWithProgressHandler, FileMessage>()
    /**
     * Sends deferred while offline, run in insertion order by runPendingSends when a connection
     * handler fires.
     */
    private val mPendingSends = ArrayList<() -> Unit>()

    /**
     * The queue is copied and cleared before running, so a closure that queues another send
     * neither disturbs this loop nor runs twice; the new entry waits for the next connection.
     */
    private fun runPendingSends() {
        val sends = ArrayList(mPendingSends)
        mPendingSends.clear()
        for (send in sends) send()
    }
    /**
     * Set to true after each successful text, location or file send, never reset here.
     */
    var hasSentMessage = false
    protected var isUnreadSeparatorDisplayed = false
    protected var isInitialFetching = true
    var mChannel: GroupChannel? = null
    var mChannelUrl: String? = null
    /**
     * Passed as the third argument to both MessageCollection constructions in
     * createMessageCollection.
     */
    var mLastRead: Long = 0
    var mMessageCollection: MessageCollection? = null

    protected var serviceMatchId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachmentUtils = AttachmentUtils(this)
    }

    /**
     * The handler is detached before the collection is removed, so no event reaches the subclass
     * hooks of a destroyed activity.
     */
    override fun onDestroy() {
        if (mMessageCollection != null) {
            mMessageCollection!!.setCollectionHandler(null)
            mMessageCollection!!.remove()
        }
        super.onDestroy()
    }

    /**
     * Uses the same ids as onResume, so both registrations made there are undone here.
     */
    override fun onPause() {
        ConnectionManager.removeConnectionManagementHandler(CONNECTION_HANDLER_ID)
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
        super.onPause()
    }

    /**
     * The first resume with a known channel sets up the SyncManager, which also builds the
     * collection; later resumes only re-register the connection handler that flushes queued sends
     * and refreshes. With no channel yet, only the channel handler is added.
     */
    override fun onResume() {
        if (mChannel != null) {
            if (!isSyncManagerSetup) {
                setupSyncManager()
            } else {
                ConnectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID, object : ConnectionManager.ConnectionManagementHandler {
                    override fun onConnected(reconnect: Boolean) {
                        runPendingSends()
                        refresh()
                    }
                })
            }
        }
        SendBird.addChannelHandler(CHANNEL_HANDLER_ID, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {

            }

            // Read receipts from other channels are ignored by comparing URLs with mChannelUrl.
            override fun onReadReceiptUpdated(channel: GroupChannel?) {
                if (channel != null && channel.url == mChannelUrl) {
                    onReceiveReadUpdate()
                }
            }
        })
        super.onResume()

    }

    /**
     * Back first closes an open attachment drawer; only when it is hidden does the subclass close
     * the chat.
     */
    override fun onBackPressed() {
        if (findViewById<AttachmentOptionView>(R.id.attachmentOptionView).isAttachmentOptionViewVisible()) {
            findViewById<AttachmentOptionView>(R.id.attachmentOptionView).optionDrawerClicked()
        } else {
            closeChat()
        }
    }

    /**
     * The flag is set on completion whatever e holds. The collection is then built and the
     * connection handler registered on the UI thread; on each connect the handler asks the session
     * observer to register push, flushes pending sends and refreshes.
     */
    fun setupSyncManager() {
        SyncManagerUtils.setup(this, userId, object : CompletionHandler {
            override fun onCompleted(e: SendBirdException?) {
                isSyncManagerSetup = true
                runOnUiThread {
                    createMessageCollection(mChannelUrl)
                    ConnectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID, object : ConnectionManager.ConnectionManagementHandler {
                        override fun onConnected(reconnect: Boolean) {
                            if (MessengerSessionManager.getInstance() != null && MessengerSessionManager.getInstance()?.observer != null) {
                                MessengerSessionManager.getInstance()?.observer?.registerPushIfSendbirdIsPending(this@BaseMessageThreadActivity)
                            }
                            runPendingSends()
                            refresh()
                        }
                    })
                }
            }
        })
    }

    /**
     * Same setup as setupSyncManager, but it registers the caller's handler and builds no
     * collection, so it suits sends queued before the channel view is ready.
     */
    fun setupSyncManagerWithHandler(handler : ConnectionManager.ConnectionManagementHandler) {
        SyncManagerUtils.setup(this, userId, object : CompletionHandler {
            override fun onCompleted(e: SendBirdException?) {
                isSyncManagerSetup = true
                runOnUiThread {
                    ConnectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID, handler)
                }
            }
        })
    }

    /**
     * With a channel, refreshes the channel object and pulls newer (NEXT direction) messages into
     * the collection, which covers messages that arrived while disconnected. Without a channel, it
     * starts channel and collection loading instead.
     */
    fun refresh() {
        if (mChannel != null) {
            mChannel!!.refresh(object : GroupChannel.GroupChannelRefreshHandler {
                override fun onResult(e: SendBirdException?) {
                    if (e != null) {
                        e.printStackTrace()
                    }
                }
            })

            if (mMessageCollection != null) {
                mMessageCollection!!.fetchSucceededMessages(MessageCollection.Direction.NEXT, null)
            }
        } else {
            createMessageCollection(mChannelUrl)
        }
    }

    /**
     * Nothing is sent while mChannel is null. The temporary message returned by sendUserMessage is
     * appended at once, and onSent hands the final message or error to handleSendMessageResponse
     * so the collection can settle the entry. On success the channel is unhidden; on error a toast
     * shows the exception.
     */
    fun sendUserMessage(text: String) {
        val params = UserMessageParams()
        params.customType = "text"
        params.message = text

        if (mChannel != null) {
            val tempMessage = mChannel!!.sendUserMessage(params, object : BaseChannel.SendUserMessageHandler {
                override fun onSent(userMessage: UserMessage?, e: SendBirdException?) {
                    mMessageCollection?.handleSendMessageResponse(userMessage, e)
                    if (e != null) {
                        e.printStackTrace()
                        Toast.makeText(this@BaseMessageThreadActivity, e.toString(), Toast.LENGTH_SHORT).show()
                        return
                    } else {
                        hasSentMessage = true
                        mChannel?.unhide(object : GroupChannel.GroupChannelUnhideHandler {
                            override fun onResult(e: SendBirdException?) {

                            }
                        })
                    }
                }
            })
            mMessageCollection?.appendMessage(tempMessage)
        }
    }

    /**
     * customType "location" with the JSON in data. Unlike sendUserMessage it dereferences mChannel
     * and mMessageCollection with !!, so callers must only invoke it once the channel is loaded;
     * sentLocationMessage calls it without that check when online.
     */
    fun sendLocationMessage(text: String, locationData: String) {
        val params = UserMessageParams()
        params.customType = "location"
        params.data = locationData
        params.message = text

        val tempMessage = mChannel!!.sendUserMessage(params, object : BaseChannel.SendUserMessageHandler {
            override fun onSent(userMessage: UserMessage?, e: SendBirdException?) {
                mMessageCollection!!.handleSendMessageResponse(userMessage, e)
                if (e != null) {
                    Log.d("SENDBIRDZ", "ERROR SENDING MESSAGE")
                } else {
                    hasSentMessage = true
                    mChannel?.unhide(object : GroupChannel.GroupChannelUnhideHandler {
                        override fun onResult(e: SendBirdException?) {

                        }
                    })

                }
            }
        })

        mMessageCollection?.appendMessage(tempMessage)
    }

    /**
     * Keeps the dot, e.g. "/a/photo.jpg" gives ".jpg". A path without a dot gives an empty
     * string.
     */
    fun getFileExtensionFromPath(path: String): String {
        if (path.lastIndexOf(".") < 0) return ""
        return path.substring(path.lastIndexOf("."))
    }

    /**
     * Returns true when the extension contains "tif", which also covers "tiff";
     * sendFileWithThumbnail treats true as a reason to reject the file. The match is
     * case-sensitive, so ".TIF" gives false.
     */
    fun checkIfSupportedFormat(extension: String): Boolean? {
        if (extension.contains("tiff") || extension.contains("tif")) {
            return true
        }
        return false

    }

    /**
     * Both arguments must be non-null and FileUtils.getPath must resolve the URI, or the !!
     * throws. Images are compressed with Compressor and sent as type "image"; other files are sent
     * unchanged as "file". The original URI, not the compressed file, is handed to
     * addTempFileMessageInfo so a retry can start again from the source.
     */
    fun sendFileWithThumbnail(filepath: Uri?, isImage: Boolean?) {

        if (mChannel == null) {
            return
        }

        // Two server-side thumbnail sizes are requested with every upload, 240x240 and 320x320.
        val thumbnailSizes = ArrayList<FileMessage.ThumbnailSize>()
        thumbnailSizes.add(FileMessage.ThumbnailSize(240, 240))
        thumbnailSizes.add(FileMessage.ThumbnailSize(320, 320))
        val fileUri = FileUtils.getPath(this, filepath!!)!!
        val fileExtension = getFileExtensionFromPath(fileUri)
        // TIFF images are rejected
        if (checkIfSupportedFormat(fileExtension)!!) {
            showUnsupportedFormatError()
            return
        }

        val file: File?
        val type: String
        if (isImage!!) {
            try {
                // An IOException from compression shows the unsupported-format toast and aborts
                // the send.
                file = Compressor(this).compressToFile(File(fileUri))
            } catch (e: IOException) {
                e.printStackTrace()
                showUnsupportedFormatError()
                return
            }

            type = "image"
        } else {
            file = File(fileUri)
            type = "file"
        }

        val name = file?.name ?: ""
        // length() is a Long cut to Int for the SDK call; a null file gives an empty name and size
        // 0.
        val size = file?.length()?.toInt() ?: 0

        // An empty resolved path shows a toast and nothing is sent.
        if (fileUri == "") {
            Toast.makeText(this, "File must be located in local storage.", Toast.LENGTH_LONG).show()

        } else {
            // The same handler object is the map key, so onProgress finds its temporary message
            // through mFileProgressHandlerMap[this].
            val progressHandler = object : BaseChannel.SendFileMessageWithProgressHandler {
                override fun onProgress(bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int) {
                    findViewById<ProgressBar>(R.id.pbFileUpload).visibility = View.VISIBLE

                    val fileMessage = mFileProgressHandlerMap[this]
                    if (fileMessage != null && totalBytesToSend > 0) {
                        // Multiplied as Long so large uploads do not overflow Int: 30,000,000
                        // bytes sent gives 3,000,000,000 before division, past Int's
                        // 2,147,483,647; with 30,000,000 of 60,000,000 the result is 50. The
                        // totalBytesToSend > 0 check avoids division by zero.
                        val percent = (totalBytesSent.toLong() * 100 / totalBytesToSend).toInt()

                        // The animated setProgress overload exists from API 24 (N) onward; older
                        // devices get the plain call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            findViewById<ProgressBar>(R.id.pbFileUpload).setProgress(percent, true)
                        } else {
                            findViewById<ProgressBar>(R.id.pbFileUpload).setProgress(percent)
                        }
                    }

                    Log.d("UPPROGRESS", totalBytesSent.toString() + "/" + totalBytesToSend)
                }


                // On failure the message is deleted from the collection and re-inserted through
                // insertFailedMessages, so it shows as failed and retryFailedMessage can offer
                // resend or delete. On success it is appended to the collection and the channel
                // unhidden.
                override fun onSent(fileMessage: FileMessage, e: SendBirdException?) {
                    if (findViewById<ProgressBar>(R.id.pbFileUpload).visibility == View.VISIBLE) {
                        findViewById<ProgressBar>(R.id.pbFileUpload).visibility = View.GONE
                    }
                    if (e != null) {
                        Toast.makeText(this@BaseMessageThreadActivity, e.code.toString() + ":" + e.message, Toast.LENGTH_SHORT).show()
                        mMessageCollection?.deleteMessage(fileMessage)
                        val failedFileMessage = MessageModel.create(fileMessage)
                        insertFailedMessages(arrayListOf(failedFileMessage))
                        return
                    }
                    hasSentMessage = true
                    mChannel?.unhide(object : GroupChannel.GroupChannelUnhideHandler {
                        override fun onResult(e: SendBirdException?) {

                        }
                    })
                    mMessageCollection?.appendMessage(fileMessage)
                }

            }

            // Data is an empty string and customType is "attachment". The returned temporary
            // message is recorded for progress lookup and shown by the subclass right away.
            val tempFileMessage = mChannel!!.sendFileMessage(file, name, type, size, "", "attachment", thumbnailSizes, progressHandler)
            val tempFileMessageModel = MessageModel.create(tempFileMessage)
            mFileProgressHandlerMap.put(progressHandler, tempFileMessage)

            addTempFileMessageInfo(tempFileMessageModel, filepath)
        }
    }

    private fun showUnsupportedFormatError() {
        Toast.makeText(this, dictionaryRepository.getString("kaomessenger_unsupported_file_type"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Looks the channel up by URL. If getChannel fails, it falls back to MessageCollection.create
     * and takes the channel from the new collection; if that also fails it toasts, logs a
     * non-fatal event when the session manager is initialised and serviceMatchId is set, and calls
     * onBackPressed one second later. Both paths build a collection only when none exists, so
     * repeated calls never replace one.
     */
    fun createMessageCollection(channelUrl: String?) {

        GroupChannel.getChannel(channelUrl, object : GroupChannel.GroupChannelGetHandler {
            override fun onResult(channel: GroupChannel?, error: SendBirdException?) {

                if (error != null) {
                    // In this path setChannel runs through runOnUiThread, while
                    // fetchInitialMessages runs on the callback's thread.
                    MessageCollection.create(channelUrl, mMessageFilter, mLastRead, object : MessageCollectionCreateHandler {
                        override fun onResult(messageCollection: MessageCollection?, e: SendBirdException?) {
                            if (e == null) {
                                if (mMessageCollection == null) {
                                    mMessageCollection = messageCollection
                                    mMessageCollection!!.setCollectionHandler(mMessageCollectionHandler)
                                    mChannel = mMessageCollection!!.channel
                                    runOnUiThread {
                                        setChannel(mChannel!!)
                                    }
                                    fetchInitialMessages()
                                }
                            } else {
                                Toast.makeText(this@BaseMessageThreadActivity, "Failed to get channel.", Toast.LENGTH_SHORT).show()
                                if (MessengerSessionManager.getInstance()!!.isInitialised && serviceMatchId != null) {
                                    MessengerSessionManager
                                            .getInstance()?.observer
                                            ?.logNonFatalEvent("Failed to get channel. Error : " + e.toString() + "Service Match ID : " + serviceMatchId)
                                }
                                Handler().postDelayed({
                                    onBackPressed()
                                }, 1000)

                                Log.d("ERRORZ", e.toString())
                            }
                        }
                    })
                } else {
                    // View components are initialised before setChannel, since the subclass
                    // displays the channel through them.
                    initViewComponents()
                    mChannel = channel
                    setChannel(mChannel!!)

                    if (mMessageCollection == null) {

                        mMessageCollection = MessageCollection(channel, mMessageFilter, mLastRead)

                        mMessageCollection!!.setCollectionHandler(mMessageCollectionHandler)

                        fetchInitialMessages()
                    }
                }

            }
        })
    }

    /**
     * Converts SyncManager events into MessageModel lists off the UI thread, then dispatches them
     * on it. Only succeeded and failed events reach the subclass; general and pending events are
     * only logged.
     */
    val mMessageCollectionHandler = object : MessageCollectionHandler() {
        override fun onMessageEvent(messageCollection: MessageCollection?, messages: List<BaseMessage>?, messageEventAction: MessageEventAction?) {
            Log.d("SyncManager", "onMessageEvent: size = " + messages?.size + ", action = " + messageEventAction)
        }

        override fun onSucceededMessageEvent(messageCollection: MessageCollection?, messages: List<BaseMessage>?, messageEventAction: MessageEventAction?) {
            Log.d("SyncManager", "onSucceededMessageEvent: size = " + messages?.size + ", action = " + messageEventAction)
            if (messages != null) {
                val modelMessages = ArrayList<MessageModel>()
                for (message in messages) {
                    Log.d("SucceededMessages", message.toString())
                    modelMessages.add(MessageModel.create(message))
                }
                runOnUiThread {
                    // Each action maps to one hook; any other action is ignored because the when
                    // has no else branch.
                    when (messageEventAction) {
                        MessageEventAction.INSERT -> {
                            insertSucceededMessages(modelMessages)
                        }
                        MessageEventAction.UPDATE -> {
                            updateSucceededMessages(modelMessages)
                        }
                        MessageEventAction.REMOVE -> {
                            removeSucceededMessages(modelMessages)
                        }
                    }
                }
                // Runs on the callback thread, outside runOnUiThread, with the raw BaseMessage
                // list.
                updateLastSeenTimestamp(messages)
            }
        }

        override fun onPendingMessageEvent(messageCollection: MessageCollection?, messages: List<BaseMessage>?, messageEventAction: MessageEventAction?) {
            Log.d("SyncManager", "onPendingMessageEvent: size = " + messages?.size + ", action = " + messageEventAction)
        }

        override fun onFailedMessageEvent(messageCollection: MessageCollection?, messages: List<BaseMessage>?, messageEventAction: MessageEventAction?, e: FailedMessageEventActionReason?) {
            Log.d("SyncManager", "onFailedMessageEvent: size = " + messages?.size + ", action = " + messageEventAction + ", reason = " + e)
            if (messages != null) {
                val modelMessages = ArrayList<MessageModel>()
                for (message in messages) {
                    Log.d("FailedMessages", message.toString())
                    modelMessages.add(MessageModel.create(message))
                }
                runOnUiThread {
                    // Failed events handle only INSERT and REMOVE; UPDATE is dropped.
                    when (messageEventAction) {
                        MessageEventAction.INSERT -> {
                            insertFailedMessages(modelMessages)
                        }
                        MessageEventAction.REMOVE -> {
                            removeFailedMessages(modelMessages)
                        }
                    }
                }
            }
        }
    }

    /**
     * The positive button resends: a user message goes through resendUserMessage, and its result
     * is handed to the collection; a file message is sent again from the URI the subclass stored,
     * as an image when its MIME type starts with "image", and the old failed entry is removed. The
     * negative button deletes: user messages from the collection, file messages only from the
     * subclass's list.
     */
    fun retryFailedMessage(message: MessageModel) {
        val retryDialogListener = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (message is UserMessageModel) {
                        // With no channel, a failed user message is left unchanged.
                        if (mChannel != null) {
                            mChannel!!.resendUserMessage(message.userMessage, object : BaseChannel.ResendUserMessageHandler {
                                override fun onSent(userMessage: UserMessage?, e: SendBirdException?) {
                                    mMessageCollection?.handleSendMessageResponse(userMessage, e)
                                }
                            })
                            return
                        }
                    } else if (message is FileMessageModel) {
                        val uri = getTempFileMessageUri(message)
                        if (message.fileMessage.type.startsWith("image")) {
                            sendFileWithThumbnail(uri, true)
                        } else {
                            sendFileWithThumbnail(uri, false)
                        }
                        removeFailedMessages(arrayListOf(message))
                    }
                }
            }
        }
        val deleteDialogListener = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {

                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    if (message is UserMessageModel) {
                        mMessageCollection?.deleteMessage(message.userMessage)
                    } else if (message is FileMessageModel) {
                        removeFailedMessages(arrayListOf(message))
                    }
                }
            }
        }
        AlertDialog.Builder(this)
                .setMessage("Retry?")
                .setPositiveButton(dictionaryRepository.getString("kaomessenger_resend_message"), retryDialogListener)
                .setNegativeButton(dictionaryRepository.getString("kaomessenger_delete_message"), deleteDialogListener)
                .show()
    }

    /**
     * Same delete rules as the negative button of retryFailedMessage, but behind a single
     * confirming button.
     */
    fun deleteBlockedMessage(message: MessageModel) {
        val deleteDialogListener = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (message is UserMessageModel) {
                        mMessageCollection?.deleteMessage(message.userMessage)
                    } else if (message is FileMessageModel) {
                        removeFailedMessages(arrayListOf(message))
                    }
                }
            }
        }
        AlertDialog.Builder(this)
                .setMessage(dictionaryRepository.getString("kaomessenger_delete_message_question_mark"))
                .setPositiveButton(dictionaryRepository.getString("kaomessenger_delete_message"), deleteDialogListener)
                .show()
    }

    /**
     * Fetch order: older messages (PREVIOUS), then newer (NEXT), then the subclass's
     * fetchSucceededMessages, then failed messages, then fetchFailedMessages. Each step runs even
     * if the previous one reported an error, since e is never checked.
     */
    fun fetchInitialMessages() {
        if (mMessageCollection == null) return
        mMessageCollection!!.fetchSucceededMessages(MessageCollection.Direction.PREVIOUS,
                object : CompletionHandler {
                    override fun onCompleted(e: SendBirdException?) {
                        mMessageCollection!!.fetchSucceededMessages(MessageCollection.Direction.NEXT,
                                object : CompletionHandler {
                                    override fun onCompleted(e: SendBirdException?) {
                                        fetchSucceededMessages()
                                        mMessageCollection!!.fetchFailedMessages(object : CompletionHandler {
                                            override fun onCompleted(e: SendBirdException?) {
                                                fetchFailedMessages()

                                            }
                                        })
                                    }
                                })
                    }
                })
    }

    /**
     * Any exception from the system service, including a failed cast, is swallowed.
     */
    fun clearNotification(activity: Context, notificationId: Int) {
        try {
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
        } catch (e: Exception) {
        }

    }

    fun openLocation() {
        navigator.navigateToLocationPicker(this)
    }

    /**
     * These attachment actions delegate to AttachmentUtils, created in onCreate, so they must not
     * be called before onCreate.
     */
    fun openGallery() {
        attachmentUtils.openGallery()
    }

    fun dispatchOpenGalleryIntent() {
        attachmentUtils.dispatchOpenGalleryIntent()
    }

    fun openFiles() {
        attachmentUtils.openFiles()
    }

    fun openCamera() {
        attachmentUtils.openCamera(dictionaryRepository)
    }

    /**
     * Missing "lat" or "lng" extras default to 0.0; both are narrowed to Float before being
     * serialised with Gson into the message data. When offline with no channel loaded, the
     * location is dropped without notice. The queued closure captures text and JSON as they are
     * now.
     */
    fun sentLocationMessage(data: Intent) {
        var location = Location()
        var text = ""
        location.latitude = data.getDoubleExtra("lat", 0.0).toFloat()
        location.longitude = data.getDoubleExtra("lng", 0.0).toFloat()
        if (data.getStringExtra("location_name") != null) text = data.getStringExtra("location_name")!!

        var locationString = Gson().toJson(location)

        if (!ConnectionManager.isConnected()) {
            if (mChannel != null) {
                mPendingSends.add { sendLocationMessage(text, locationString) }
                var handler = object : ConnectionManager.ConnectionManagementHandler {
                    override fun onConnected(reconnect: Boolean) {
                        runPendingSends()
                        refresh()
                    }
                }
                // Before the SyncManager is set up, the handler is registered only after setup
                // completes; afterwards it is registered at once.
                if (!isSyncManagerSetup) {
                    setupSyncManagerWithHandler(handler)
                } else {
                    ConnectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID, handler)
                }
            }
        } else {
            sendLocationMessage(text, locationString)
        }
    }

    /**
     * Written by sentMediaMessage: the camera path, a resolved gallery or file path, or null for
     * an unknown request code.
     */
    var mCurrentPhotoPath: String? = ""
    /**
     * Compared with the request code in sentMediaMessage to tell camera results from gallery
     * results.
     */
    val RESULT_IMG_CAMERA = 77
    val RESULT_IMG_GALLERY = 55


    /**
     * Camera results are always sent as images through a FileProvider URI. Gallery and file-picker
     * results are resolved to a path, and FileUtils.isImageFile decides the image flag; a path
     * that cannot be resolved shows the unsupported-format toast. A null Intent or URI does
     * nothing.
     */
    fun sentMediaMessage(requestCode: Int, data: Intent?) {
        if (requestCode == RESULT_IMG_CAMERA) {
            mCurrentPhotoPath = attachmentUtils.mCurrentPhotoPath
            if (!mCurrentPhotoPath.isNullOrEmpty()) {
                // The camera path is the photo file's absolute path (in the cache directory). The
                // authority must match the FileProvider declared as packageName + ".provider".
                val file = File(mCurrentPhotoPath)
                val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
                prepareSendFileWithThumbnail(uri, true)
            }

        } else if (requestCode == RESULT_IMG_GALLERY) {
            data?.data?.let {
                val path = FileUtils.getPath(this, it)
                mCurrentPhotoPath = path
                if (!mCurrentPhotoPath.isNullOrEmpty()) {

                    prepareSendFileWithThumbnail(it, FileUtils.isImageFile(mCurrentPhotoPath!!))
                } else {
                    showUnsupportedFormatError()
                }
            }


        } else if (requestCode == ExtraKeeper.REQUEST_CODE_FILE_SELECT) {
            data?.data?.let {
                val path = FileUtils.getPath(this, it)
                mCurrentPhotoPath = path
                if (!mCurrentPhotoPath.isNullOrEmpty()) {

                    prepareSendFileWithThumbnail(it, FileUtils.isImageFile(mCurrentPhotoPath!!))
                } else {
                    showUnsupportedFormatError()
                }
            }

        } else {
            mCurrentPhotoPath = null
        }
    }


    /**
     * Sends now when connected. Offline, it queues the send only when a channel is loaded and
     * registers a handler under the shared connection id; whichever handler fires first flushes
     * every queued send.
     */
    fun prepareSendFileWithThumbnail(uri: Uri, isImage: Boolean) {
        if (!ConnectionManager.isConnected()) {
            if (mChannel != null) {
                mPendingSends.add { sendFileWithThumbnail(uri, isImage) }
                var handler = object : ConnectionManager.ConnectionManagementHandler {
                    override fun onConnected(reconnect: Boolean) {
                        runPendingSends()
                        refresh()
                    }
                }
                if (!isSyncManagerSetup) {
                    setupSyncManagerWithHandler(handler)
                } else {
                    ConnectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID, handler)
                }
            }
        } else {
            sendFileWithThumbnail(uri, isImage)
        }
    }

    /**
     * The subclass must keep the URI passed here so getTempFileMessageUri can return it when a
     * failed file message is retried.
     */
    abstract fun addTempFileMessageInfo(messageItem: MessageModel, uri: Uri?)
    abstract fun call()
    abstract fun closeChat()
    /**
     * Called at the end of the fetchInitialMessages chain, after the collection has loaded both
     * directions.
     */
    abstract fun fetchFailedMessages()
    abstract fun fetchSucceededMessages()
    abstract fun getTempFileMessageUri(message: MessageModel): Uri?
    abstract fun initViewComponents()
    /**
     * The insert, update and remove hooks are called on the UI thread, from the collection handler
     * or the failed-upload path.
     */
    abstract fun insertFailedMessages(messages: ArrayList<MessageModel>)
    abstract fun insertSucceededMessages(messages: ArrayList<MessageModel>)
    /**
     * Called only for read receipts of the channel whose URL matches mChannelUrl.
     */
    abstract fun onReceiveReadUpdate()
    abstract fun reinitialise()
    abstract fun removeFailedMessages(messages: ArrayList<MessageModel>)
    abstract fun removeSucceededMessages(messages: ArrayList<MessageModel>)
    /**
     * Called on the UI thread on the fallback path, and directly from the getChannel callback on
     * the main path.
     */
    abstract fun setChannel(channel: GroupChannel)
    abstract fun share()
    abstract fun showPhoneShareDialog()
    /**
     * Unlike the insert and update hooks, this one is not wrapped in runOnUiThread.
     */
    abstract fun updateLastSeenTimestamp(messages: List<BaseMessage>)
    abstract fun updateSucceededMessages(messages: ArrayList<MessageModel>)

    /**
     * Handlers are added and removed under these fixed ids, which is how onPause undoes the
     * registrations from onResume and from the send paths.
     */
    companion object {

        private var CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT"
        internal var CONNECTION_HANDLER_ID = "CONNECTION_HANDLER_GROUP_CHAT"
    }
}
