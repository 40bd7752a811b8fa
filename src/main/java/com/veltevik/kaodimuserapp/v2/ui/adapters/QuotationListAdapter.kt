/*
 * Binds a list of ServiceMatch quotations into RecyclerView cards, one card per match, showing the
 * vendor, rating, price, service date, assigned staff and state-dependent buttons.
 * onBindViewHolder passes each position to bindQuoteItemViewHolder. That method fills localized
 * labels from DictionaryRepository, then calls a chain of private setters that each set
 * visibility, text or colour for one area of the card from the match's state, flags and business
 * profile. Several setters touch the same views, so their call order decides the final look, and
 * branches set views explicitly because recycled holders keep earlier values. Clicks go to the
 * Navigator, to a started activity, or out through the QuoteItemListener given to setListener, and
 * a one-time tooltip popup is kept in a field so it can be dismissed later.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemStaffChipBinding
import com.veltevik.kaodimuserapp.databinding.ItemStaffExtraChipBinding
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.models.BusinessProfileMeta
import com.veltevik.kaodimuserapp.models.IdNamePair
import com.veltevik.kaodimuserapp.models.Quotation
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.viewReview.ViewReviewActivity
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.views.FlowLayout
import com.veltevik.messenger.v2.utils.AvatarPlaceholder

import de.hdodenhof.circleimageview.CircleImageView

/**
 * mContetx supplies resources, and the click handlers cast it to Activity, so it must be an
 * Activity for card, message and review taps to work. showTooltip is mutable state: it is cleared
 * after the tooltip is shown once, so later binds skip the tooltip. policyLabel is only compared
 * with ServiceRequest.REQUEST_DIRECT to pick the wording of the booked section.
 */
class QuotationListAdapter(
    var mContetx: Context,
    var serviceQuotations: List<ServiceMatch>,
    var policyLabel: String,
    var navigator: Navigator,
    var showTooltip: Boolean,
    private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once in init from mContetx and reused by onCreateViewHolder for every row it
     * inflates.
     */
    private var mInflater: LayoutInflater
    /**
     * Receives book, switch, contact and staff-detail actions; it stays null until setListener is
     * called, and each click handler calls it with ?., so taps before then do nothing.
     */
    private var listerner: QuoteItemListener? = null

    /**
     * Holds the most recently shown tooltip window so removePopUpWindow can dismiss it; null until
     * the first tooltip is shown.
     */
    private var popupView: PopupWindow? = null

    /**
     * Callbacks the host implements for actions the adapter does not carry out itself; each
     * receives the tapped card's match or its id.
     */
    interface QuoteItemListener {
        fun onBookServiceMatch(serviceMatch: ServiceMatch)

        fun contactVendor(serviceMatch: ServiceMatch)

        /**
         * Called instead of onBookServiceMatch when the match is not bookable but is switchable.
         */
        fun onSwitchServiceMatch(id: String)

        /**
         * Called only when staff_assignment_remindable is true on the tapped match.
         */
        fun requestStaffAssignmentDetails(serviceMatchId: String)

    }

    init {
        mInflater = LayoutInflater.from(mContetx)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setListener(quoteItemListener: QuoteItemListener) {
        this.listerner = quoteItemListener
    }

    /**
     * Inflates against parent with attachToRoot false because RecyclerView attaches the row
     * itself. Only TYPE_LIST and TYPE_HEADER create holders; any other view type leaves viewHolder
     * null and the non-null assertion throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_LIST -> {
                val view = mInflater.inflate(LAYOUT_QUOTE_ITEM, parent, false)
                viewHolder = QuoteViewHolder(view)
            }

            TYPE_HEADER -> {
                val view = mInflater.inflate(LAYOUT_HEADER, parent, false)
                viewHolder = HeaderViewHolder(view)
            }
        }

        return viewHolder!!
    }

    /**
     * getItemViewType returns TYPE_LIST for every position, so each position is bound as a quote
     * item and indexes serviceQuotations directly, with no header offset.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> bindHeaderViewHolder()

            TYPE_LIST -> bindQuoteItemViewHolder(
                serviceQuotations[position],
                holder as QuoteViewHolder,
                position
            )
        }
    }

    /**
     * Header rows carry no data, so there is nothing to bind.
     */
    private fun bindHeaderViewHolder() {
    }

    /**
     * Sets all static labels first, re-enables the book button, then runs the setters in order.
     * The order matters: setFeatures sets llContact and ivChatOnCard visibility before setBookView
     * reads llContact for the tooltip and hides ivChatOnCard in booked states, and setPriceType
     * shows tvHourly before setBookView may hide it for reviewable or closed matches.
     */
    private fun bindQuoteItemViewHolder(
        serviceQuotation: ServiceMatch,
        viewHolder: QuoteViewHolder,
        position: Int
    ) {
        // Labels are rewritten from DictionaryRepository keys on every bind; tvLabelDateNew and
        // tvLabelServiceDate both use the service_date_new key.
        viewHolder.itemView.findViewById<TextView>(R.id.tvZeroRatingDescription)
            .text = dictionaryRepository.getString("zero_rating_description")
        viewHolder.itemView.findViewById<TextView>(R.id.tvLabelDateNew)
            .text = dictionaryRepository.getString("service_date_new")
        viewHolder.itemView.findViewById<TextView>(R.id.tvLabelServiceDate)
            .text = dictionaryRepository.getString("service_date_new")
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnBook)
            .text = dictionaryRepository.getString("book")
        viewHolder.itemView.findViewById<TextView>(R.id.tvUpfrontMessage)
            .text = dictionaryRepository.getString("upfront_message")
        viewHolder.itemView.findViewById<TextView>(R.id.tvSupportContactMenu)
            .text = dictionaryRepository.getString("support_contact_menu")
        viewHolder.itemView.findViewById<TextView>(R.id.tvReceipt)
            .text = dictionaryRepository.getString("receipt")
        viewHolder.itemView.findViewById<TextView>(R.id.tvVendorCancelled)
            .text = dictionaryRepository.getString("sorry_vendor_cancelled")
        viewHolder.itemView.findViewById<TextView>(R.id.tvTotalAmountPaid)
            .text = dictionaryRepository.getString("total_amount_paid")
        viewHolder.itemView.findViewById<TextView>(R.id.tvPreferredVendor)
            .text = dictionaryRepository.getString("your_preferred_vendor")

        // Resets the enabled state on each bind, so a recycled row starts with an enabled book
        // button.
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnBook).isEnabled = true
        setListeners(viewHolder, serviceQuotation)
        setFeatures(serviceQuotation, viewHolder)
        viewHolder.itemView.findViewById<TextView>(R.id.tvVendorCompany)
            .text = serviceQuotation.business_profile?.name
        // Loads the vendor thumbnail when there is one. Otherwise it clears the image view, so a
        // recycled row does not keep the previous vendor's avatar.
        if (serviceQuotation.business_profile?.avatar?.thumb != null) {
            Glide.with(mContetx).load(serviceQuotation.business_profile!!.avatar.thumb)
                .into(viewHolder.itemView.findViewById<CircleImageView>(R.id.ivVendorImage))
        } else {
            Glide.with(mContetx)
                .clear(viewHolder.itemView.findViewById<CircleImageView>(R.id.ivVendorImage))
        }

        // Swaps in the unread chat icon for new quotes; no drawable is set here for other states.
        if (serviceQuotation.job_state == ServiceMatch.JOB_STATE_NEW_QUOTE) {
            viewHolder.itemView.findViewById<ImageView>(R.id.ivChatOnCard)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        mContetx,
                        R.drawable.ic_chatoncard_quoteunread
                    )
                )
        }
        setRating(serviceQuotation, viewHolder)

        viewHolder.itemView.findViewById<TextView>(R.id.tvServiceDate)
            .text = serviceQuotation.scheduled_at_text
        // The currency and the price text are joined with no separator between them.
        viewHolder.itemView.findViewById<TextView>(R.id.tvPrice)
            .text = SessionConfig.currency + serviceQuotation.display_price_text

        setPriceComplete(serviceQuotation, viewHolder)
        setPriceType(serviceQuotation, viewHolder.itemView.findViewById(R.id.tvHourly))
        setPriceLabel(serviceQuotation, viewHolder.itemView.findViewById(R.id.tvPriceLabel))
        setAssignedStaffView(serviceQuotation, viewHolder)
        setBookView(serviceQuotation, viewHolder)
        setReview(serviceQuotation, viewHolder)
        // Runs after the price setters, so a match whose job_state is cancelled ends with the
        // price container hidden and the cancelled notice shown.
        checkVendorCancelled(serviceQuotation, viewHolder)
        checkIfPreferredVendor(serviceQuotation.private_booking, viewHolder)
    }

    /**
     * Both branches set visibility, so a recycled row always reflects this match's private_booking
     * flag.
     */
    private fun checkIfPreferredVendor(privateBooking: Boolean, viewHolder: QuoteViewHolder) {
        if (privateBooking) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPreferredVendor).visibility =
                View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPreferredVendor).visibility =
                View.GONE
        }
    }

    /**
     * Does nothing for a null anchor. Inflates the tooltip with no parent and gives it a fixed
     * width of 368dp in pixels and wrap-content height. It stores the window in popupView and
     * shows it below the anchor with no offset; tapping the tooltip dismisses it.
     */
    private fun showTooltip(anchorView: View?) {
        anchorView?.let { anchorView ->
            val popupView =
                LayoutInflater.from(mContetx).inflate(R.layout.item_tooltip, null)

            popupView.setOnClickListener { removePopUpWindow() }
            popupView.findViewById<TextView>(R.id.tvTooltipText)
                .setTextColor(ContextCompat.getColor(mContetx, R.color.text_white))
            popupView.findViewById<TextView>(R.id.tvTooltipText)
                .setText(dictionaryRepository.getString("tap_to_call_or_share_vendor"))

            val window =
                PopupWindow(
                    popupView,
                    ImageHelper.dpToPx(368, mContetx),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )

            // Overwrites any earlier reference, so removePopUpWindow reaches only the latest
            // window.
            this.popupView = window

            window.showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM)
        }
    }

    /**
     * Does nothing when no tooltip has been shown yet.
     */
    fun removePopUpWindow() {
        popupView?.dismiss()
    }

    /**
     * Installs click handlers on every bind, and each lambda captures this bind's serviceMatch, so
     * a recycled row acts on its new match. Card and message taps open the message thread with
     * request code 100, and review taps start ViewReviewActivity with request code 101; the
     * results come back to the hosting Activity.
     */
    private fun setListeners(viewHolder: QuoteViewHolder, serviceMatch: ServiceMatch) {
        viewHolder.itemView.findViewById<CardView>(R.id.card)
            .setOnClickListener {
                navigator.navigateToMessageThreadWithServiceMatchId(
                    mContetx as Activity,
                    null,
                    serviceMatch.id,
                    100
                )
            }

        viewHolder.itemView.findViewById<LinearLayout>(R.id.llMessage)
            .setOnClickListener {
                navigator.navigateToMessageThreadWithServiceMatchId(
                    mContetx as Activity, null, serviceMatch.id,
                    100
                )
            }

        viewHolder.itemView.findViewById<LinearLayout>(R.id.llReceiptButton)
            .setOnClickListener {
                navigator.navigateToPriceBreakdown(mContetx, serviceMatch.id)
            }

        // Booking takes priority: a match that is both bookable and switchable only triggers
        // onBookServiceMatch, and if it is neither, the tap does nothing. setBookButton hides the
        // button in that last case.
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnBook)
            .setOnClickListener {
                if (serviceMatch.bookable) {
                    listerner?.onBookServiceMatch(serviceMatch)
                } else if (serviceMatch.switchable) {
                    listerner?.onSwitchServiceMatch(serviceMatch.id)
                }
            }

        viewHolder.itemView.findViewById<LinearLayout>(R.id.llContact)
            .setOnClickListener {
                // The tooltip points at this contact button, so it is dismissed before the contact
                // callback runs.
                removePopUpWindow()
                listerner?.contactVendor(serviceMatch)
            }

        viewHolder.itemView.findViewById<RelativeLayout>(R.id.llViewReview)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Opens the review screen only when the match has a review, passing the match
                    // id in the service_match_id extra.
                    if (serviceMatch.has_review) {
                        val viewReviewActivity = Intent(mContetx, ViewReviewActivity::class.java)
                        viewReviewActivity.putExtra(
                            "service_match_id",
                            serviceMatch.id
                        )
                        (mContetx as Activity).startActivityForResult(
                            viewReviewActivity,
                            101
                        )
                    }
                }
            })

        viewHolder.itemView.findViewById<TextView>(R.id.tvRequestWorkerDetails)
            .setOnClickListener {
                // The flag is checked again at tap time, although llRequestWorkerDetails is only
                // shown when it is true.
                if (serviceMatch.staff_assignment_remindable) {
                    listerner?.requestStaffAssignmentDetails(serviceMatch.id)
                }
            }
    }


    /**
     * A rating of 1 uses the singular key and any rating above 1 uses the plural key; for example,
     * 4 gives "4 " followed by the you_have_rated_starts string. A null rating leaves both text
     * views unchanged, and a rating of 0 or below writes an empty status.
     */
    private fun setReview(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        if (serviceMatch.has_review) {
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.llViewReview).visibility =
                View.VISIBLE
            val reviewRating: Int? = serviceMatch.review_rating
            var viewReviewStatus = ""
            if (reviewRating != null) {
                if (reviewRating.toInt() == 1) {
                    viewReviewStatus = reviewRating
                        .toString() + " " + dictionaryRepository.getString("you_have_rated_start")
                } else if (reviewRating.toInt() >= 1) {
                    viewReviewStatus = reviewRating
                        .toString() + " " + dictionaryRepository.getString("you_have_rated_starts")
                }
                viewHolder.itemView.findViewById<TextView>(R.id.tvStarGiven)
                    .text = dictionaryRepository.getString("you_have_rated")
                viewHolder.itemView.findViewById<TextView>(R.id.viewReview)
                    .text = viewReviewStatus
            }
        } else {
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.llViewReview).visibility =
                View.GONE
        }
    }

    /**
     * Needs a non-null business_profile, or the !! throws. A non-zero average shows the average
     * with one decimal in the default locale (4.25 gives 4.3), the count with its wording (1 gives
     * the rating key, 0 or 2 give ratings) and the star bar, and it hides the zero-review block.
     * An average of exactly 0 shows the no-rating text and the zero-review block instead.
     */
    private fun setRating(serviceQuotation: ServiceMatch, viewHolder: QuoteViewHolder) {
        val businessProfile: BusinessProfileMeta = serviceQuotation.business_profile!!

        if (businessProfile.rating_average != 0f) {
            viewHolder.itemView.findViewById<TextView>(R.id.tvRatingAverage)
                .text = ("%.1f".format(businessProfile.rating_average))
            val rateNumText: String =
                dictionaryRepository.getString(if (businessProfile.rating_count == 1) "rating" else "ratings")
            viewHolder.itemView.findViewById<TextView>(R.id.tvReviewNumber)
                .text =
                (businessProfile.rating_count.toString() + " " + rateNumText)
            viewHolder.itemView.findViewById<RatingBar>(R.id.rbVendorRating)
                .rating = businessProfile.rating_average
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llZeroReview).visibility =
                View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llNonZeroRating).visibility =
                View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tvRatingAverage)
                .text = dictionaryRepository.getString("no_rating_available")
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llZeroReview).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llNonZeroRating).visibility =
                View.GONE

        }

    }

    /**
     * Sets job_state_text first, then picks a colour and shows the view for the booked,
     * awaiting-acknowledgement, payment-pending, cancelled, completed and new-quote states. Any
     * other state, or null, hides the view, even though its text was already set.
     */
    private fun setMatchState(serviceMatch: ServiceMatch, textView: TextView) {
        textView.text = serviceMatch.job_state_text
        if (serviceMatch.job_state != null) {
            val jobState = serviceMatch.job_state
            if (jobState == ServiceMatch.JOB_STATE_BOOKED) {
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.app_red))
                textView.visibility = View.VISIBLE
            } else if (jobState == ServiceMatch.JOB_STATE_AWAITING_ACK) {
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.veltevik_green))
                textView.visibility = View.VISIBLE
            } else if (jobState == ServiceMatch.JOB_STATE_PAYMENT_PENDING) {
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.veltevik_green))
                textView.visibility = View.VISIBLE
            } else if (jobState == ServiceMatch.JOB_STATE_CANCELLED) {
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.squash))
                textView.visibility = View.VISIBLE
            } else if (jobState == ServiceMatch.JOB_STATE_COMPLETED) {
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.warm_grey_two))
                textView.visibility = View.VISIBLE
            } else if (jobState == ServiceMatch.JOB_STATE_NEW_QUOTE) {
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.dark_sky_blue))
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Uses job_state, not the cancelled flag read by the price setters, and sets both views in
     * each branch so recycled rows switch cleanly.
     */
    private fun checkVendorCancelled(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        if (serviceMatch.job_state == ServiceMatch.JOB_STATE_CANCELLED) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPriceContainer).visibility =
                View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llCancelledByVendor).visibility =
                View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llPriceContainer).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llCancelledByVendor).visibility =
                View.GONE
        }
    }

    /**
     * The state is lowercased before matching, so it only matches ServiceMatch constants written
     * in lowercase. The payment-outstanding, reviewable and closed states hide the price-type
     * text, and a cancelled match shows it whatever the state. A null quotation gives null text.
     */
    private fun setPriceType(serviceMatch: ServiceMatch, textView: TextView) {
        val quotation: Quotation? = serviceMatch.quotation
        textView.text = quotation?.price_type_text
        val state = serviceMatch.state
        when (state?.toLowerCase()) {
            ServiceMatch.STATE_PAYMENT_OUTSTANDING -> textView.visibility = View.GONE
            ServiceMatch.STATE_REVIEWABLE -> textView.visibility = View.GONE
            ServiceMatch.STATE_CLOSED -> textView.visibility = View.GONE
            else -> textView.visibility = View.VISIBLE
        }

        if (serviceMatch.cancelled) {
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Starts green and turns black_three for reviewable or closed states. The cancelled check runs
     * last, so it wins: a closed but cancelled match shows green.
     */
    private fun setPriceComplete(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        var viewColour = R.color.veltevik_green
        val state = serviceMatch.state
        if (state != null) {
            when (state.toLowerCase()) {
                ServiceMatch.STATE_REVIEWABLE -> viewColour = R.color.black_three
                ServiceMatch.STATE_CLOSED -> viewColour = R.color.black_three
                else -> {
                }
            }
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tvPrice)
            .setTextColor(ContextCompat.getColor(mContetx, viewColour))
        if (serviceMatch.cancelled) {
            viewHolder.itemView.findViewById<TextView>(R.id.tvPrice)
                .setTextColor(ContextCompat.getColor(mContetx, R.color.veltevik_green))
        }
    }

    /**
     * Each flag maps to one view's visibility through setView, then the book-button, button-layout
     * and receipt setters run. business_profile must be non-null here as well.
     */
    private fun setFeatures(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        setView(
            serviceMatch.messageable,
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llMessage)
        )

        //chat icon in corner
        setView(
            serviceMatch.messageable,
            viewHolder.itemView.findViewById<ImageView>(R.id.ivChatOnCard)
        )
        setView(
            serviceMatch.has_review,
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.llViewReview)
        )
        setView(
            serviceMatch.business_profile!!.is_champion,
            viewHolder.itemView.findViewById(R.id.ivChampionBadge)
        )
        setView(
            serviceMatch.callable,
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llContact)
        )
        setBookButton(serviceMatch, viewHolder)
        setBookCallButtons(serviceMatch, viewHolder)
        setReceiptButton(serviceMatch, viewHolder)
    }

    /**
     * Shown only when state equals STATE_REVIEWABLE exactly, since this comparison does not
     * lowercase the state.
     */
    private fun setReceiptButton(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        viewHolder.itemView.findViewById<LinearLayout>(R.id.llReceipt).visibility =
            if (serviceMatch.state == ServiceMatch.STATE_REVIEWABLE) View.VISIBLE else View.GONE
    }

    /**
     * Maps true to VISIBLE and false to GONE, so hidden views take no layout space.
     */
    private fun setView(visible: Boolean, view: View) {
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Shown exactly when the book click handler has an action to run, that is, when the match is
     * bookable or switchable.
     */
    private fun setBookButton(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        if (serviceMatch.bookable || serviceMatch.switchable) {
            viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnBook).visibility =
                View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<AppCompatButton>(R.id.btnBook).visibility =
                View.GONE
        }
    }

    /**
     * Picks the text by lowercased state: payment outstanding gives final_amount_requested,
     * reviewable or closed give total_amount_paid in mid-grey, and anything else, including null,
     * gives upfront_quote_price. A cancelled match is forced back to upfront_quote_price, with its
     * colour left as set. setBookView also calls this on tvTotalAmountPaid.
     */
    private fun setPriceLabel(serviceMatch: ServiceMatch, textView: TextView) {
        val state = serviceMatch.state
        when (state?.toLowerCase()) {
            ServiceMatch.STATE_PAYMENT_OUTSTANDING -> textView.text =
                dictionaryRepository.getString("final_amount_requested")
            ServiceMatch.STATE_REVIEWABLE -> {
                textView.text = dictionaryRepository.getString("total_amount_paid")
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.text_midgrey))
            }
            ServiceMatch.STATE_CLOSED -> {
                textView.text = dictionaryRepository.getString("total_amount_paid")
                textView.setTextColor(ContextCompat.getColor(mContetx, R.color.text_midgrey))
            }
            else -> textView.text = dictionaryRepository.getString("upfront_quote_price")
        }
        if (serviceMatch.cancelled) { //for all i want to see upfront quote price
            textView.text = dictionaryRepository.getString("upfront_quote_price")
        }
    }

    /**
     * Builds a fresh wrap-content params object for each chip, with 5dp left and right margins and
     * 3dp top and bottom margins.
     */
    private fun getLayoutParams(context: Context): FlowLayout.LayoutParams {
        val margin = ImageHelper.dpToPx(3, context)
        val sideMargin = ImageHelper.dpToPx(5, context)
        val layoutParams: FlowLayout.LayoutParams =
            FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.setMargins(sideMargin, margin, sideMargin, margin)
        return layoutParams
    }

    /**
     * Clears old chips first because the FlowLayout is reused across binds. Adds a name chip for
     * each of the first STAFF_SHOW staff, then a "+n" chip for the rest; with 5 staff that is two
     * name chips and "+3". count ends equal to the number of name chips added.
     */
    private fun setStaffChips(staffs: List<IdNamePair>, viewHolder: QuoteViewHolder) {
        viewHolder.itemView.findViewById<FlowLayout>(R.id.flAssignedStaffName)
            .removeAllViews()
        var count = 0
        for (index in 0 until staffs.size.coerceAtMost(STAFF_SHOW)) {
            val name = staffs[index].name
            val binding =
                ItemStaffChipBinding.inflate(
                    LayoutInflater.from(viewHolder.itemView.context),
                    null,
                    false
                )
            // Names over 8 characters are cut to their first 8 followed by an ellipsis, so an
            // 11-character name shows 8 characters and "…"; names of 8 or fewer stay whole.
            binding.name = when {
                name.length > 8 -> name.subSequence(0, 8)
                    .toString() + "\u2026"
                else -> name
            }

            // The avatar is built from the staff name, with 50 passed to AvatarPlaceholder as
            // given.
            binding.image = AvatarPlaceholder(viewHolder.itemView.context, name, 50)
            binding.root.layoutParams = getLayoutParams(viewHolder.itemView.context)
            viewHolder.itemView.findViewById<FlowLayout>(R.id.flAssignedStaffName)
                .addView(binding.root)
            count++
        }
        if (staffs.size > STAFF_SHOW) {
            val binding = ItemStaffExtraChipBinding.inflate(
                LayoutInflater.from(viewHolder.itemView.context),
                null,
                false
            )
            val name = "+" + (staffs.size - count)
            binding.extra = name
            binding.root.layoutParams = getLayoutParams(viewHolder.itemView.context)
            viewHolder.itemView.findViewById<FlowLayout>(R.id.flAssignedStaffName)
                .addView(binding.root)
        }
    }

    /**
     * Only the booked, payment-outstanding and reviewable states show the staff area. Within them,
     * the request-details row follows staff_assignment_remindable, and the chip row appears only
     * when at least one staff member is assigned. Chips are rebuilt only when that row is visible.
     */
    private fun setAssignedStaffView(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        val state = serviceMatch.state
        if (state?.toLowerCase() == ServiceMatch.STATE_BOOKED ||
            state?.toLowerCase() == ServiceMatch.STATE_PAYMENT_OUTSTANDING ||
            state?.toLowerCase() == ServiceMatch.STATE_REVIEWABLE
        ) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llRequestWorkerDetails).visibility =
                if (serviceMatch.staff_assignment_remindable) View.VISIBLE else View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llAssignedStaffName).visibility =
                if (!serviceMatch.assigned_staffs.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Reads back the visibility just set, which stands for the non-empty check on
            // assigned_staffs.
            if (viewHolder.itemView.findViewById<LinearLayout>(R.id.llAssignedStaffName).visibility == View.VISIBLE) {
                setStaffChips(serviceMatch.assigned_staffs, viewHolder)
            }
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llRequestWorkerDetails).visibility =
                View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llAssignedStaffName).visibility =
                View.GONE
        }
    }

    /**
     * First resets the date, price-label and total views to the default layout, since a recycled
     * row may carry the other layout. Booked or payment-outstanding matches show the button row
     * and booked section and hide the corner chat icon. Reviewable or closed matches switch to the
     * alternate date view and show the label in tvTotalAmountPaid. Any other state hides the
     * button row and booked section.
     */
    private fun setBookView(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        val state = serviceMatch.state
        viewHolder.itemView.findViewById<TextView>(R.id.tvLabelServiceDate).visibility = View.VISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tvServiceDate).visibility = View.VISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tvPriceLabel).visibility = View.VISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tvLabelDateNew).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tvServiceDateNew).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tvTotalAmountPaid).visibility = View.GONE
        if (state?.toLowerCase() == ServiceMatch.STATE_BOOKED || state?.toLowerCase() == ServiceMatch.STATE_PAYMENT_OUTSTANDING) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llBtnRow).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llBookedSection).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.ivChatOnCard).visibility =
                View.GONE
            // Direct requests are labelled accepted instead of booked.
            if (policyLabel == ServiceRequest.REQUEST_DIRECT) {
                viewHolder.itemView.findViewById<TextView>(R.id.tvBookedText)
                    .text = dictionaryRepository.getString("accepted")
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.tvBookedText)
                    .text = dictionaryRepository.getString("booked")
            }

            // The tooltip needs the showTooltip flag, a shareable and callable match, and a
            // visible contact button, which setFeatures has already set. Once shown, the flag is
            // cleared here and in shared preferences through SharedPrefsUtils, so later binds skip
            // it.
            if (showTooltip && serviceMatch.is_shareable && serviceMatch.callable) {
                if (viewHolder.itemView.findViewById<LinearLayout>(R.id.llContact).visibility == View.VISIBLE) {
                    showTooltip(viewHolder.itemView.findViewById<LinearLayout>(R.id.llContact))
                    showTooltip = false
                    SharedPrefsUtils.setShowVirtualNumberPopUp(false)
                }
            }
        } else if (state?.toLowerCase() == ServiceMatch.STATE_REVIEWABLE || state?.toLowerCase() == ServiceMatch.STATE_CLOSED) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llBtnRow).visibility =
                View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llBookedSection).visibility =
                View.GONE
            //change service date layout according to dates
            viewHolder.itemView.findViewById<TextView>(R.id.tvLabelServiceDate).visibility =
                View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tvServiceDate).visibility =
                View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tvLabelDateNew).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tvServiceDateNew)
                .text = serviceMatch.scheduled_at_text
            viewHolder.itemView.findViewById<TextView>(R.id.tvServiceDateNew).visibility =
                View.VISIBLE

            // Reuses setPriceLabel on tvTotalAmountPaid, so this text follows the same state and
            // cancelled rules as the usual label, which is hidden in this branch.
            setPriceLabel(
                serviceMatch,
                viewHolder.itemView.findViewById(R.id.tvTotalAmountPaid)
            )
            viewHolder.itemView.findViewById<TextView>(R.id.tvPriceLabel).visibility =
                View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tvHourly).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tvTotalAmountPaid).visibility =
                View.VISIBLE

        } else {
            //show these only if not booked
            //hide btnrow and book section
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llBtnRow).visibility =
                View.GONE
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llBookedSection).visibility =
                View.GONE
        }
    }

    /**
     * Gives the message and contact buttons a height of 38dp. If only one of messageable and
     * callable is true, the button that stays visible gets full width with no margin. When both
     * are true and the match is neither open to payment nor bookable, both get weight 1 and the
     * message button gets an 8dp right margin, so they split the row. Otherwise the existing
     * params are kept.
     */
    private fun setBookCallButtons(serviceMatch: ServiceMatch, viewHolder: QuoteViewHolder) {
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38F,
            mContetx.resources.displayMetrics
        ).toInt()

        //if call or message is disabled, make the other button take full width
        if (serviceMatch.messageable || serviceMatch.callable) {
            val messageLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            messageLayoutParams.setMargins(0, 0, 0, 0)
            if (!serviceMatch.callable) {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llMessage).layoutParams =
                    messageLayoutParams
            }
            if (!serviceMatch.messageable) {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llContact).layoutParams =
                    messageLayoutParams
            }
        }
        if (serviceMatch.messageable && serviceMatch.callable &&
            !serviceMatch.open_to_payment && !serviceMatch.bookable
        ) {
            val messageLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            val callLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            val marginRight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8F,
                mContetx.resources.displayMetrics
            ).toInt()
            messageLayoutParams.weight = 1.0F
            messageLayoutParams.setMargins(0, 0, marginRight, 0)
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llMessage).layoutParams =
                messageLayoutParams
            callLayoutParams.setMargins(0, 0, 0, 0)
            callLayoutParams.weight = 1.0F
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llContact).layoutParams =
                callLayoutParams
        }
    }

    /**
     * One row per match; no header or footer row is counted.
     */
    override fun getItemCount(): Int {
        return serviceQuotations.size
    }

    /**
     * Returns TYPE_LIST for every position, so header holders are never created by this adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_LIST
    }

    /**
     * Binds any ButterKnife-annotated views of this holder to the inflated header view.
     */
    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        init {
            ButterKnife.bind(this, v)
        }
    }

    /**
     * Holds no view references, so binding looks up each child with findViewById on every bind.
     */
    class QuoteViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * STAFF_SHOW caps the number of name chips per card, and the view type ids are compared in
     * onCreateViewHolder and onBindViewHolder.
     */
    companion object {

        private const val STAFF_SHOW = 2
        private val TYPE_HEADER = 1
        private val TYPE_LIST = 2
        private val TYPE_FOOTER = 3

        /**
         * The layout ids can be read from outside but only set inside the companion; the init
         * block assigns the same values as the declarations.
         */
        var LAYOUT_HEADER: Int = R.layout.item_list_base_header
            private set
        var LAYOUT_QUOTE_ITEM = R.layout.item_quotation_service_match
            private set

        init {
            LAYOUT_QUOTE_ITEM = R.layout.item_quotation_service_match
            LAYOUT_HEADER = R.layout.item_list_base_header
        }
    }
}
