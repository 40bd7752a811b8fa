/*
 * A chat input bar view that inflates its own layout and keeps the typing area hidden until a
 * channel is checked. It passes sends and attachment taps on to a host listener. Callers first set
 * a listener, which wires the text watcher and click handlers, then call checkMessageable with a
 * user or pro channel to show either the send box or a localized reason why chat is disabled. The
 * send icon follows whether the field holds text, and the host sets the attachment icon.
 */
package com.veltevik.messenger.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.veltevik.messenger.R
import com.veltevik.messenger.models.ServiceMatchChannelPro
import com.veltevik.messenger.models.ServiceMatchChannelUser
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

import kotlinx.android.synthetic.main.item_message_send_box.view.*

class MessageSendBox(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    private var listener: MessageSendBoxListener? = null
    // Obtained once per view; the hint and every disabled-reason text are looked up by key in this
    // repository.
    private val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Runs for every constructor after the field initializers, so dictionaryRepository is already
    // set; attrs is passed as null, so XML attributes are not read here.
    init {
        init(context, null)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.item_message_send_box, this)
        // Both start hidden, and only checkMessageable makes llTypearea visible again.
        llTypearea.visibility = View.GONE
        llChatDisabledReason.visibility = View.GONE
        etNewMessage.hint = dictionaryRepository.getString("kaomessenger_messenger_type_here")

    }

    // Until this is called, the send and options buttons have no click handlers. Each call adds
    // another text watcher, while the click handlers are replaced.
    fun setListener(attachmentOptionViewListener: MessageSendBoxListener) {
        this.listener = attachmentOptionViewListener
        messageBoxEditTextListener()
        setListener()
    }



    private fun setListener() {
        llSendNewMessage.setOnClickListener {
            // Only empty text is skipped, so whitespace-only input such as " " is still sent.
            // Clearing the field afterwards fires afterTextChanged, which resets the send icon to
            // its empty-state drawable.
            if(etNewMessage.text.isNotEmpty()) {
                listener?.sendMessage(etNewMessage.text.toString())
                etNewMessage.setText("")
            }
        }
        llOptionsDrawer.setOnClickListener {
            listener?.openAttachmentView()
        }
    }

    private fun messageBoxEditTextListener() {
        etNewMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including programmatic setText calls, so the icon always
            // follows the current field contents.
            override fun afterTextChanged(editable: Editable) {
                setMessageSendIcon(editable.toString())
            }
        })
    }

    // Empty text shows messenger_disabled_3; one or more characters show messenger_disabled.
    private fun setMessageSendIcon(text: String) {
        if (text.isEmpty()) {
            ivSendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.messenger_disabled_3))
        } else {
            ivSendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.messenger_disabled))
        }

    }

    // The host passes the attachment panel's state: true shows the close icon, false shows
    // messenger_disabled_2.
    fun setMessageBoxAttachtment(isVisible: Boolean) {
        if (isVisible) {
            ivAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attachments_close))
        } else {
            ivAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.messenger_disabled_2))
        }
    }


    fun checkMessageable(serviceMatchChannelPro: ServiceMatchChannelPro) {
        setMessageBoxForVendor(serviceMatchChannelPro)
    }

    fun checkMessageable(serviceMatchChannelUser: ServiceMatchChannelUser) {
        setMessageBoxForUser(serviceMatchChannelUser)
    }

    // The messageable check runs first, and the cancelled check can then overwrite the reason text
    // without hiding llSendBox. For example, if messageable is true and cancellation_type is
    // "Transfer", the send box and the customer cancellation reason are both visible. The type
    // match here ignores case.
    private fun setMessageBoxForUser(serviceMatchUser: ServiceMatchChannelUser) {
        llTypearea.visibility = View.VISIBLE
        // When messageable is true, llSendBox is shown again and the reason is hidden.
        if (!serviceMatchUser.service_match_details.messageable) {
            llSendBox.visibility = View.GONE
            llChatDisabledReason.visibility = View.VISIBLE
            tvChatDisabledReason.text = dictionaryRepository.getString("kaomessenger_chat_disabled_for_user")
            tvChatDisabledReason.setTextColor(resources.getColor(R.color.app_grey_text))
        } else {
            llSendBox.visibility = View.VISIBLE
            llChatDisabledReason.visibility = View.GONE
        }
        // When cancelled, every cancellation type sets a reason: "transfer" gets its own text and
        // all other values get the generic cancelled text.
        if (serviceMatchUser.service_match_details.cancelled) {
            if (serviceMatchUser.service_match_details.cancellation_type.equals("transfer", true)) {
                llChatDisabledReason.visibility = View.VISIBLE
                tvChatDisabledReason.text =
                    dictionaryRepository.getString("kaomessenger_chat_is_disabled_for_cancelled_request_for_customer")
                tvChatDisabledReason.setTextColor(resources.getColor(R.color.app_grey_text))
            } else {
                llChatDisabledReason.visibility = View.VISIBLE
                tvChatDisabledReason.text =
                    dictionaryRepository.getString("kaomessenger_chat_is_disabled_for_cancelled_requests")
                tvChatDisabledReason.setTextColor(resources.getColor(R.color.app_grey_text))
            }
        }
    }

    // Follows the same order as the user version, but the type matches are case-sensitive, and
    // only "transfer" and "cancel" change the reason. A cancelled channel with any other type,
    // such as "TRANSFER", keeps whatever the messageable step set.
    private fun setMessageBoxForVendor(serviceMatchChannelPro: ServiceMatchChannelPro) {
        llTypearea.visibility = View.VISIBLE
        if (!serviceMatchChannelPro.service_match_details.messageable) {
            llSendBox.visibility = View.GONE
            llChatDisabledReason.visibility = View.VISIBLE
            tvChatDisabledReason.text = dictionaryRepository.getString("kaomessenger_chat_disabled_for_vendor")
            tvChatDisabledReason.setTextColor(ContextCompat.getColor(context, R.color.app_grey_text))

        } else {
            llSendBox.visibility = View.VISIBLE
            llChatDisabledReason.visibility = View.GONE
        }
        if (serviceMatchChannelPro.service_match_details.cancelled) {
            if (serviceMatchChannelPro.service_match_details.cancellation_type == "transfer") {
                llChatDisabledReason.visibility = View.VISIBLE
                tvChatDisabledReason.text =
                    dictionaryRepository.getString("kaomessenger_chat_disabled_for_vendor")
                tvChatDisabledReason.setTextColor(ContextCompat.getColor(context, R.color.app_grey_text))
            } else if (serviceMatchChannelPro.service_match_details.cancellation_type == "cancel") {
                llChatDisabledReason.visibility = View.VISIBLE
                tvChatDisabledReason.text =
                    dictionaryRepository.getString("kaomessenger_chat_is_disabled_for_cancelled_request")
                tvChatDisabledReason.setTextColor(ContextCompat.getColor(context, R.color.app_grey_text))
            }
        }
    }

    // Implemented by the host screen and supplied through setListener.
    interface MessageSendBoxListener {
        fun openAttachmentView()
        fun sendMessage(message: String)
    }
}
