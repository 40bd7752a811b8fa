/*
 * Header bar for a chat screen. It inflates its own layout, then fills in the name, avatar, rating
 * or job-state row, and the call and options buttons from a match channel model the host supplies.
 * The host calls setListener to wire the taps, then one of the two load methods. Those differ in
 * which model they read and whether the viewer counts as the pro side, and both go through
 * setProfileImage and setupJobState. The listener field is shared state: a share prompt is raised
 * during loading only if a listener is already set, so setListener must come first.
 */
package com.veltevik.messenger.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.veltevik.messenger.R
import com.veltevik.messenger.models.ServiceMatchChannelPro
import com.veltevik.messenger.models.ServiceMatchChannelUser
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.models.JobState
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.messenger.v2.utils.AvatarPlaceholder

import de.hdodenhof.circleimageview.CircleImageView

class ChatNavBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle) {

    /**
     * Declared above the init block so it is already assigned when init reads the zero-rating
     * caption; Kotlin runs property initializers and init blocks in source order, so moving this
     * below the block would leave it unassigned at that point.
     */
    private val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)

    init {
        // Passes null for attributes, so any AttributeSet given to the constructor is not
        // forwarded to init.
        init(context, null)
    }

    private var listener: ChatNavBarListener? = null

    /**
     * Inflates item_chat_nav_bar with this view as parent, so every findViewById in the class
     * resolves against those children; the zero-rating caption is set once here, not on each load.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        val view = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view.inflate(R.layout.item_chat_nav_bar, this)
        val zeroRatingDescTextView = findViewById<TextView>(R.id.tvZeroRatingDescription)
        zeroRatingDescTextView.text = dictionaryRepository.getString("kaomessenger_zero_rating_description")
    }

    /**
     * Callbacks for the host screen. The first four are invoked from taps on the back, call,
     * options and profile areas; showSharePopUp is invoked only from the load methods, when the
     * match is both callable and shareable.
     */
    interface ChatNavBarListener {
        fun onBackClicked()

        fun onCallClicked()

        fun onOptionMenuClicked()

        fun onProfileClicked()

        fun showSharePopUp()

    }

    /**
     * Stores the callback before attaching click handlers. The handlers read listener at tap time
     * through safe calls, so a later replacement takes effect without rebinding.
     */
    fun setListener(chatNavBarListener: ChatNavBarListener) {
        listener = chatNavBarListener
        setListener()
    }

    /**
     * Nothing in the bar responds to taps until this runs, because the layout is inflated without
     * handlers.
     */
    private fun setListener() {
        findViewById<RelativeLayout>(R.id.rlCallButton).setOnClickListener {
            listener?.onCallClicked()
        }
        findViewById<LinearLayout>(R.id.llOptions).setOnClickListener {
            listener?.onOptionMenuClicked()
        }
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            listener?.onBackClicked()
        }
        findViewById<LinearLayout>(R.id.llProfile).setOnClickListener {
            listener?.onProfileClicked()
        }
    }


    /**
     * Path for the pro side viewing a customer; it passes isPro as true when choosing job-state
     * colours and shows no rating.
     */
    fun loadUserProfileForVendor(serviceMatchChannelPro: ServiceMatchChannelPro) {
        loadUserProfile(serviceMatchChannelPro)
    }

    /**
     * Path for a customer viewing a business; unlike the pro path, it also fills the rating text,
     * stars and review count.
     */
    fun loadVendorProfileForUser(serviceMatchChannelUser: ServiceMatchChannelUser) {
        loadVendorProfile(serviceMatchChannelUser)
    }

    private fun loadVendorProfile(serviceMatchUser: ServiceMatchChannelUser) {
        findViewById<LinearLayout>(R.id.llProfile).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvProfileName).text = serviceMatchUser.service_match_details.business_profile.name
        setProfileImage(serviceMatchUser.service_match_details.business_profile.avatar.thumb, serviceMatchUser.service_match_details.business_profile.name)
        // One decimal place in the default locale. For example, an average of 4.36 is shown as
        // 4.4, while the stars below get the unrounded 4.36.
        findViewById<TextView>(R.id.tvRating).text = String.format("%.1f", serviceMatchUser.service_match_details.business_profile.rating_average)
        findViewById<RatingBar>(R.id.rbMessengerRating).rating = serviceMatchUser.service_match_details.business_profile.rating_average
        findViewById<RatingBar>(R.id.rbMessengerRating).visibility = View.VISIBLE
        // Count followed by a singular or plural word: a count of 1 picks the singular dictionary
        // string, and 0 or 2 pick the plural one.
        findViewById<TextView>(R.id.tvTotalReviews).text = serviceMatchUser.service_match_details.business_profile.rating_count.toString() + " " + if (serviceMatchUser.service_match_details.business_profile.rating_count == 1)
            dictionaryRepository.getString("kaomessenger_rating")
        else
            dictionaryRepository.getString("kaomessenger_ratings")
        // A non-callable match hides the call button and never prompts; a callable one also needs
        // is_shareable and an already-set listener for the share prompt to appear.
        if (serviceMatchUser.service_match_details.callable) {
            findViewById<RelativeLayout>(R.id.rlCallButton).visibility = View.VISIBLE
            if (serviceMatchUser.service_match_details.is_shareable)
                listener?.showSharePopUp()
        } else {
            findViewById<RelativeLayout>(R.id.rlCallButton).visibility = View.GONE
        }
        // isPro is false, so a quoted or new-quote state falls back to the rating row for this
        // viewer.
        setupJobState(serviceMatchUser.service_match_details.job_state , serviceMatchUser.service_match_details.job_state_text, false)
        findViewById<LinearLayout>(R.id.llOptions).visibility = View.VISIBLE
        // Exactly one of these two rows is shown: a count of 0 shows the zero-rating caption, and
        // 1 or more shows the numeric rating and stars.
        findViewById<LinearLayout>(R.id.llNonZeroRating).visibility = if(serviceMatchUser.service_match_details.business_profile.rating_count < 1) View.GONE
        else View.VISIBLE
        findViewById<LinearLayout>(R.id.llZeroRating).visibility = if(serviceMatchUser.service_match_details.business_profile.rating_count >= 1) View.GONE
        else View.VISIBLE
    }

    private fun loadUserProfile(serviceMatchPro: ServiceMatchChannelPro?) {
        findViewById<LinearLayout>(R.id.llProfile).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvProfileName).text = serviceMatchPro!!.service_match_details.serviceRequest.name
        setProfileImage(serviceMatchPro.service_match_details.serviceRequest.image.thumb, serviceMatchPro.service_match_details.serviceRequest.name)
        // isPro is true, so quoted and new-quote states stay visible in the quoted colour instead
        // of falling back to ratings.
        setupJobState(serviceMatchPro.service_match_details.job_state, serviceMatchPro.service_match_details.job_state_text, true)
        if (serviceMatchPro.service_match_details.callable) {
            findViewById<RelativeLayout>(R.id.rlCallButton).visibility = View.VISIBLE
            if (serviceMatchPro.service_match_details.is_shareable)
                listener?.showSharePopUp()
        } else {
            findViewById<RelativeLayout>(R.id.rlCallButton).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.llOptions).visibility = View.VISIBLE
    }

    /**
     * Clears the drawable and background first so an earlier avatar or placeholder does not remain
     * when the bar is reloaded. A null or blank URL uses the name-based placeholder as the
     * background; any other URL is loaded by Glide into the same view.
     */
    private fun setProfileImage(profileUrl: String?, name: String) {
        val avatarPlaceholder = AvatarPlaceholder(context, name)
        findViewById<CircleImageView>(R.id.ciProfileImage).setImageDrawable(null)
        findViewById<CircleImageView>(R.id.ciProfileImage).setBackgroundResource(android.R.color.transparent)
        if (profileUrl.isNullOrBlank())
            findViewById<CircleImageView>(R.id.ciProfileImage).setBackground(avatarPlaceholder)
        else
            Glide.with(this).load(profileUrl).into(findViewById<CircleImageView>(R.id.ciProfileImage))
        findViewById<CircleImageView>(R.id.ciProfileImage).visibility = View.VISIBLE
    }

    /**
     * Picks between the job-state row and the rating/review row. A null state shows ratings. A
     * known state shows its text coloured from the matching JobState entry, except quoted or
     * new-quote for a customer viewer, which falls back to ratings as an unrecognised state does.
     */
    private fun setupJobState(jobState: String?, jobStateText: String?, isPro: Boolean) {
        if(jobState == null) {
            findViewById<LinearLayout>(R.id.llJobState).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llratingReviews).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTotalReviews).visibility = View.VISIBLE
        } else {
            // The label is hidden when the text is null or empty, so the text left unchanged on
            // null on the next line is never shown.
            findViewById<TextView>(R.id.tvJobState).visibility = if (jobStateText.isNullOrEmpty()) View.GONE else View.VISIBLE
            jobStateText?.let { findViewById<TextView>(R.id.tvJobState).text = jobStateText }
            findViewById<LinearLayout>(R.id.llratingReviews).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llJobState).visibility = View.VISIBLE
            if (jobState == JobState.BOOKED.state) {
                findViewById<TextView>(R.id.tvJobState).setTextColor(ContextCompat.getColor(context, JobState.BOOKED.color))
            } else if (jobState == JobState.QUOTED.state || jobState == JobState.NEW_QUOTE.state) {
                if (isPro) {
                    findViewById<TextView>(R.id.tvJobState).setTextColor(ContextCompat.getColor(context, JobState.QUOTED.color))
                } else {
                    findViewById<LinearLayout>(R.id.llJobState).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llratingReviews).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTotalReviews).visibility = View.VISIBLE
                }
            } else if (jobState == JobState.PAYMENT_PENDING.state) {
                findViewById<TextView>(R.id.tvJobState).setTextColor(ContextCompat.getColor(context, JobState.PAYMENT_PENDING.color))
            } else if (jobState == JobState.CANCELLED.state) {
                findViewById<TextView>(R.id.tvJobState).setTextColor(ContextCompat.getColor(context, JobState.CANCELLED.color))
            } else if (jobState == JobState.COMPLETED.state) {
                findViewById<TextView>(R.id.tvJobState).setTextColor(ContextCompat.getColor(context, JobState.COMPLETED.color))
            } else if (jobState == JobState.AWAITING_ACK.state) {
                findViewById<TextView>(R.id.tvJobState).setTextColor(ContextCompat.getColor(context, JobState.AWAITING_ACK.color))
            } else {
                findViewById<LinearLayout>(R.id.llJobState).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llratingReviews).visibility = View.VISIBLE
            }
        }
    }

}
