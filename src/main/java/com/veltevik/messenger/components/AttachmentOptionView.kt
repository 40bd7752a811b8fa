/*
 * A chat attachment drawer that inflates a panel of camera, gallery, document, location and
 * payment options, fills their labels from a dictionary repository, and opens or closes the panel
 * with a circular reveal animation. The host first calls setListener, which wires the click
 * handlers, then toggles the panel through optionDrawerClicked. Each show or hide flips
 * isChatOptionsVisible and reports the new state through isAttachmentOptionVisible.
 * canMakeRequestPayment decides whether the payment option is shown, greyed out or replaced by a
 * blank layout, and whether tapping it requests or makes a payment.
 */
package com.veltevik.messenger.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.messenger.R
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class AttachmentOptionView : LinearLayout {

    private var listener: AttachmentOptionViewListener? = null
    /**
     * Set at the start of show and hide, before any animation runs, so it holds the target state
     * rather than whether the animation has finished.
     */
    private var isChatOptionsVisible = false
    /**
     * Picks which callback the payment option fires. It stays false, so onMakePaymentClicked is
     * used, until canMakeRequestPayment sets it.
     */
    private var isPaymentRequest = false
    /**
     * Property initializers run before a secondary constructor body, so the repository is ready
     * when init reads labels from it.
     */
    private val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)

    interface AttachmentOptionViewListener {
        fun onSendImageViaGalleryClicked()
        fun onSendImageViaCameraClicked()
        fun onSendLocationClicked()
        fun onSendFileClicked()
        fun onMakePaymentClicked()
        fun onRequestPayment()
        fun isAttachmentOptionVisible(isVisible: Boolean)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    fun setListener(attachmentOptionViewListener: AttachmentOptionViewListener) {
        this.listener = attachmentOptionViewListener
        setListeners()
    }

    fun isAttachmentOptionViewVisible(): Boolean {
        return isChatOptionsVisible
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The attributes go only to the LinearLayout superclass. init is given null and does not
        // read that parameter anyway.
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        init(context, null)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.item_chat_option_view, this)
        // Both the dismiss area and the panel start hidden, which matches isChatOptionsVisible
        // starting false.
        findViewById<LinearLayout>(R.id.llChatOptionsTouchArea).visibility = View.GONE
        findViewById<View>(R.id.llChatOptions).visibility = View.GONE
        findViewById<TextView>(R.id.tvAttachmentGallery).text = dictionaryRepository.getString("kaomessenger_chat_atatchment_gallery")
        findViewById<TextView>(R.id.tvAttachmentDocument).text = dictionaryRepository.getString("kaomessenger_chat_atatchment_document")
        // This holds the make-a-payment label until setPaymentOptionView swaps it for the request
        // text.
        findViewById<TextView>(R.id.tvPartialPayment).text = dictionaryRepository.getString("kaomessenger_make_a_payment")
        findViewById<TextView>(R.id.tvAttachmentLocation).text = dictionaryRepository.getString("kaomessenger_chat_atatchment_location")
        findViewById<TextView>(R.id.tvAttachmentCamera).text = dictionaryRepository.getString("kaomessenger_chat_atatchment_camera")
    }

    private fun showChatOptions() {
        isChatOptionsVisible = true
        findViewById<LinearLayout>(R.id.llChatOptionsTouchArea).visibility = View.VISIBLE
        listener?.isAttachmentOptionVisible(true)
        // The reveal grows from the panel's centre. A radius of half the diagonal reaches the
        // corners: for 300 by 400 the hypotenuse is 500, so the radius is 250, which equals the
        // distance from the centre (150, 200) to any corner.
        val cx: Int = findViewById<View>(R.id.llChatOptions).measuredWidth / 2
        val cy: Int = findViewById<View>(R.id.llChatOptions).measuredHeight / 2

        // get the final radius for the clipping circle
        val finalRadius: Double =
                Math.hypot(
                        findViewById<View>(R.id.llChatOptions).width.toDouble(),
                        findViewById<View>(R.id.llChatOptions).height.toDouble()
                ) / 2

        // Android native animator
        val animator = ViewAnimationUtils.createCircularReveal(
                findViewById<View>(R.id.llChatOptions),
                cx,
                cy,
                0f,
                finalRadius.toFloat()
        )
        // Only the opening animation sets a duration. The closing one uses the animator's default.
        animator.duration = 400
        // make the view visible and start the animation
        findViewById<View>(R.id.llChatOptions).visibility = View.VISIBLE
        animator.start()
    }

    private fun hideChatOptions() {
        isChatOptionsVisible = false
        // The dismiss area disappears at once, while the panel is still shrinking.
        findViewById<LinearLayout>(R.id.llChatOptionsTouchArea).visibility = View.GONE
        listener?.isAttachmentOptionVisible(false)
        val cx: Int = findViewById<View>(R.id.llChatOptions).measuredWidth / 2
        val cy: Int = findViewById<View>(R.id.llChatOptions).measuredHeight / 2

        // get the initial radius for the clipping circle
        val initialRadius: Double =
                Math.hypot(
                        findViewById<View>(R.id.llChatOptions).width.toDouble(),
                        findViewById<View>(R.id.llChatOptions).height.toDouble()
                ) / 2

        // create the animation (the final radius is zero)
        val anim = ViewAnimationUtils.createCircularReveal(
                findViewById<View>(R.id.llChatOptions),
                cx,
                cy,
                initialRadius.toFloat(),
                0f
        )

        // make the view invisible when the animation is done
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // If the drawer was reopened before this collapse finished, the flag is true again
                // and the panel is left showing. INVISIBLE keeps the panel's laid-out size for the
                // next reveal's centre and radius.
                if (!isChatOptionsVisible) {
                    findViewById<View>(R.id.llChatOptions).visibility = View.INVISIBLE
                }
            }
        })

        anim.start()
    }

    /**
     * This is the public toggle for the host's attach button, driven entirely by the flag.
     */
    fun optionDrawerClicked() {
        if (!isChatOptionsVisible) {
            showChatOptions()
        } else {
            hideChatOptions()
        }
    }

    /**
     * The touch area works as a tap-outside dismiss. Each option closes the panel and notifies the
     * listener. Location and payment notify before closing, and the others close first. Calling
     * setListener again replaces these handlers.
     */
    private fun setListeners() {
        findViewById<LinearLayout>(R.id.llChatOptionsTouchArea).setOnClickListener {
            hideChatOptions()
        }
        findViewById<LinearLayout>(R.id.llCamera).setOnClickListener {
            hideChatOptions()
            listener?.onSendImageViaCameraClicked()
        }
        findViewById<LinearLayout>(R.id.llImages).setOnClickListener {
            hideChatOptions()
            listener?.onSendImageViaGalleryClicked()
        }
        findViewById<LinearLayout>(R.id.llFileAttachment).setOnClickListener {
            hideChatOptions()
            listener?.onSendFileClicked()
        }
        findViewById<LinearLayout>(R.id.llSendLocation).setOnClickListener {
            listener?.onSendLocationClicked()
            hideChatOptions()
        }
        findViewById<LinearLayout>(R.id.llMakeAPayment).setOnClickListener {
            // The mode stored by canMakeRequestPayment is read at click time, not when the handler
            // is set.
            if (isPaymentRequest) listener?.onRequestPayment() else listener?.onMakePaymentClicked()
            hideChatOptions()
        }
    }

    fun canMakeRequestPayment(paymentOptionEnabled: Boolean, isPaymentRequest: Boolean) {
        // The mode is stored first because setPaymentOptionView reads the field rather than the
        // argument.
        this.isPaymentRequest = isPaymentRequest
        setPaymentOptionView(paymentOptionEnabled, dictionaryRepository)
    }

    private fun setPaymentOptionView(
            paymentOptionEnabled: Boolean,
            dictionaryRepository: DictionaryRepository
    ) {
        // The enabled case wins regardless of mode. With (false, true) the second branch shows a
        // disabled, unclickable option. With (false, false) the option is removed and the blank
        // layout is shown.
        when {
            paymentOptionEnabled -> {
                // In make-a-payment mode the label is not rewritten, so it keeps whatever text it
                // already has.
                if (isPaymentRequest) findViewById<TextView>(R.id.tvPartialPayment).text = dictionaryRepository.getString("kaomessenger_request_a_payment")
                findViewById<LinearLayout>(R.id.llMakeAPayment).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivMakePayment).background = ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_camera_copy
                )
                findViewById<TextView>(R.id.tvPartialPayment).setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.messenger_text_midgrey
                        )
                )
                findViewById<LinearLayout>(R.id.llMakeAPayment).isClickable = true
            }
            isPaymentRequest -> {

                findViewById<LinearLayout>(R.id.llMakeAPayment).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivMakePayment).background = ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_camera_copy_disabled
                )
                findViewById<TextView>(R.id.tvPartialPayment).text = dictionaryRepository.getString("kaomessenger_request_a_payment")
                findViewById<TextView>(R.id.tvPartialPayment).setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.messenger_text_lightgrey
                        )
                )
                // setOnClickListener makes a view clickable again, so this disabled state only
                // holds if setListener ran before this call.
                findViewById<LinearLayout>(R.id.llMakeAPayment).isClickable = false
            }
            else -> {
                // GONE frees the option's space, and the blank layout is shown in its place.
                findViewById<LinearLayout>(R.id.llMakeAPayment).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llBlankLayoutWhenPartialPaymentTrue).visibility =
                        View.VISIBLE
            }
        }
    }
}
