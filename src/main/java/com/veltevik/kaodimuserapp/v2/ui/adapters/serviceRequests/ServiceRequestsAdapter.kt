/*
 * Shows a mixed RecyclerView list of service-request history: section headers, request cards, a
 * loading footer, a placeholder text and a horizontal carousel of cross-sell recommendations. Each
 * ListItem's viewType number picks both the layout inflated in onCreateViewHolder and the branch
 * taken in onBindViewHolder, so the items in listItems and both when blocks must agree on the
 * numbers 0, 1, 2, 4 and 5. The add, remove and clear methods change listItems and then make the
 * matching notify call, which keeps the RecyclerView's positions in step with the list. A click
 * inside the carousel is passed on to a RecommendationListener set from outside, and subclasses
 * can override bindServiceRequestViewHolder to bind cards their own way.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.RecyclerItemClickListener
import com.veltevik.kaodimuserapp.models.BaseHeaderItem
import com.veltevik.kaodimuserapp.models.ListItem
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.models.ServiceTypeCramerRecommendations
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestCardInterface
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import java.util.Locale

/**
 * The class is abstract though it declares no abstract members, so only a subclass can be created;
 * subclasses can also reach listItems and listener, which are protected.
 */
abstract class ServiceRequestsAdapter(
    private val mContext: Context,
    private val dictionaryRepository: DictionaryRepository,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter positions index straight into this list; a subclass that changes it directly must
     * make its own notify call, or the RecyclerView keeps stale positions.
     */
    protected var listItems: ArrayList<ListItem<*>> = ArrayList()

    /**
     * Null until setOnClickListener is called; it is stored here for subclasses to use when they
     * bind cards.
     */
    protected var listener: RecyclerItemClickListener<ServiceRequest>? = null
    /**
     * Null until setRecommendationClickListener is called, so a carousel click before then is
     * dropped by the safe call in onBindViewHolder.
     */
    private var recommendationListener: RecommendationListener? = null

    fun setOnClickListener(listener: RecyclerItemClickListener<ServiceRequest>) {
        this.listener = listener
    }

    fun setRecommendationClickListener(listener: RecommendationListener) {
        this.recommendationListener = listener
    }

    /**
     * Built once from mContext when the adapter is constructed and reused for every view holder.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * The viewType comes from getItemViewType; any other value, for example 3, leaves
     * baseViewHolder null, and the !! at the end then throws a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var baseViewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            // header
            0 -> {
                val view = mInflater.inflate(LAYOUT_HEADER, parent, false)
                baseViewHolder = BaseHeaderViewHolder(view)
            }
            // service request card
            1 -> {
                val view = mInflater.inflate(LAYOUT_SERVICE_REQUEST, parent, false)
                baseViewHolder = ServiceRequestViewHolder(view)
            }
            // loading footer
            2 -> {
                val view = mInflater.inflate(LAYOUT_FOOTER, parent, false)
                baseViewHolder = BaseFooterWithSpinnerViewHolder(view)
            }
            // placeholder
            4 -> {
                val view = mInflater.inflate(LAYOUT_SEARCH_PLACEHOLDER, parent, false)
                baseViewHolder = BasePlaceholderViewHolder(view)
            }
            // cross-sell recommendations
            5 -> {
                val view = mInflater.inflate(LAYOUT_CROSS_SELL_SUGGESTION, parent, false)
                baseViewHolder = CrossSellRecommendationViewHolder(view)
            }
        }

        return baseViewHolder!!
    }

    /**
     * Each branch casts both the item and the holder, so an item whose class doesn't match its
     * viewType throws a ClassCastException; a viewType not listed binds nothing.
     */
    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        val listItem = listItems[position]

        when (listItem.viewType) {
            // header
            0 -> {
                val item = listItem as BaseHeaderItem
                val holder = baseViewHolder as BaseHeaderViewHolder
                holder.itemView.findViewById<TextView>(R.id.tvHeader)!!.text = item.title
            }
            // service request card
            1 -> {
                val request = listItem as ServiceRequestCardInterface<*>
                val holder = baseViewHolder as ServiceRequestViewHolder
                bindServiceRequestViewHolder(request, holder, position)
            }
            // loading footer
            2 -> {
                val holder = baseViewHolder as BaseFooterWithSpinnerViewHolder
                // Set on every bind so a recycled footer shows its spinner again.
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
            }
            // placeholder
            4 -> {
                val holder = baseViewHolder as BasePlaceholderViewHolder
                // The dictionary text may hold the marker ##TERM##, which is replaced with an
                // empty string so no search term appears; for example "No results for ##TERM##"
                // would show as "No results for ".
                holder.itemView.findViewById<TextView>(R.id.tvText)!!.text = dictionaryRepository
                    .getString("request_not_found")
                    .replace(("##" + "TERM" + "##"), "")
            }
            // cross-sell recommendations
            5 -> {
                val recommendations = listItem as ServiceTypeCramerRecommendations
                val title = dictionaryRepository
                    .getString("services_you_might_like")
                baseViewHolder.itemView.findViewById<TextView>(R.id.tvCrossSellTitle)!!.text = title
                // A fresh inner adapter is built on every bind, so a recycled carousel row always
                // shows this item's service_types.
                val adapter =
                    CrossSellRecommendationsAdapter(recommendations.service_types)
                // The inner adapter's click is forwarded to recommendationListener, which is read
                // at click time, so a listener set after binding still gets the click.
                adapter.setListener(object :
                    CrossSellRecommendationsAdapter.Listener {
                    override fun onCrossSellRecommendationClicked(model: ServiceTypeCramer) {
                        recommendationListener?.onRecommendationClicked(model)
                    }
                })
                val holder = baseViewHolder as CrossSellRecommendationViewHolder
                // A new horizontal, non-reversed layout manager is set on each bind before the
                // adapter is attached.
                holder.itemView.findViewById<RecyclerView>(R.id.rvCrossSell)!!.layoutManager =
                    LinearLayoutManager(
                        mContext,
                        RecyclerView.HORIZONTAL,
                        false,
                    )
                baseViewHolder.itemView.findViewById<RecyclerView>(R.id.rvCrossSell)!!.adapter = adapter
            }
        }
    }

    /**
     * Fills the card's texts from the request, then the username row, then the status line; every
     * view gets a value or visibility on each call because recycled holders keep whatever an
     * earlier card left there.
     */
    open fun bindServiceRequestViewHolder(
        request: ServiceRequestCardInterface<*>,
        viewHolder: ServiceRequestsAdapter.ServiceRequestViewHolder,
        position: Int,
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tvInsurance)!!.text =
            dictionaryRepository.getString("insurance_capital")
        viewHolder.itemView.findViewById<TextView>(R.id.tvLocation)!!.text =
            LabelType.getLocalizedString(dictionaryRepository, request.serviceAreaName)
        viewHolder.itemView.findViewById<TextView>(R.id.tvRequestDate)!!.text = request.requestedAt
        viewHolder.itemView.findViewById<TextView>(R.id.tvServiceTypeName)!!.text = request.serviceTypeName

        // Upper-cases only the first character of policyLabel with the default locale, for example
        // "premium" becomes "Premium"; an empty label makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        val tvBoxPolicy =
            "${request.policyLabel.substring(0, 1).uppercase(Locale.getDefault())}${
                request.policyLabel.substring(1)
            }"
        viewHolder.itemView.findViewById<TextView>(R.id.tvBoxPolicy)!!.text = tvBoxPolicy

        // Both branches set visibility so a recycled card doesn't keep the tag state of the card
        // bound before it.
        if (request.insurableFlag) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llInsurableTag)!!.visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llInsurableTag)!!.visibility = View.GONE
        }

        // The username row shows only for a ServiceRequest with a non-empty full_user_name; any
        // other kind of card always hides it.
        if (request is ServiceRequest) {
            if (!request.full_user_name.isNullOrEmpty()) {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llUsername)!!.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tvUsername)!!.text = request.full_user_name
            } else {
                viewHolder.itemView.findViewById<LinearLayout>(R.id.llUsername)!!.visibility = View.GONE
            }
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llUsername)!!.visibility = View.GONE
        }

        // The status views are cleared first, so a card with no alert, or of another type, shows
        // no status left from an earlier card.
        viewHolder.itemView.findViewById<TextView>(R.id.tvStatusMessage)!!.text = ""
        // Clearing the image means an alert whose icon matches none of the when branches below
        // ends up with no icon.
        viewHolder.itemView.findViewById<ImageView>(R.id.ivStatusLogo)!!.setImageDrawable(null)
        if (request is ServiceRequest) {
            // Only the first alert message is shown.
            if (request.alert_messages.isNotEmpty()) {
                viewHolder.itemView.findViewById<TextView>(R.id.tvStatusMessage)!!.text =
                    request.alert_messages.get(0).message
                // An "info" alert restores the text colour the layout had when the holder was
                // made; any other type, null included, takes the red branch.
                if (request.alert_messages.get(0).type == "info") {
                    viewHolder.itemView.findViewById<TextView>(R.id.tvStatusMessage)!!
                        .setTextColor(viewHolder.defaultStatusColors)
                    when (request.alert_messages.get(0).icon) {
                        "pending_action" -> viewHolder.itemView.findViewById<ImageView>(R.id.ivStatusLogo)!!
                            .setImageDrawable(
                                mContext.getDrawable(R.drawable.icon_cross_grey)
                            )
                        "alert" -> viewHolder.itemView.findViewById<ImageView>(R.id.ivStatusLogo)!!
                            .setImageDrawable(
                                mContext.getDrawable(R.drawable.ic_exclam)
                            )
                        "success" -> viewHolder.itemView.findViewById<ImageView>(R.id.ivStatusLogo)!!
                            .setImageDrawable(
                                mContext.getDrawable(R.drawable.icon_check_grey)
                            )
                    }
                } else {
                    // Non-info alerts use red text, and their grey icons are tinted red below so
                    // icon and text match.
                    viewHolder.itemView.findViewById<TextView>(R.id.tvStatusMessage)!!.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.veltevik_red
                        )
                    )
                    when (request.alert_messages.get(0).icon) {
                        "pending_action" -> {
                            val icon =
                                AppCompatResources.getDrawable(
                                    mContext,
                                    R.drawable.icon_cross_grey
                                )
                            // The icon is wrapped before setTint so the tint is applied through
                            // DrawableCompat on every API level; the !! throws if the resource
                            // can't be loaded.
                            val iconWrapper = DrawableCompat.wrap(icon!!)
                            DrawableCompat.setTint(
                                iconWrapper,
                                ContextCompat.getColor(mContext, R.color.veltevik_red)
                            )
                            viewHolder.itemView.findViewById<ImageView>(R.id.ivStatusLogo)!!
                                .setImageDrawable(iconWrapper)
                        }
                        "alert" -> viewHolder.itemView.findViewById<ImageView>(R.id.ivStatusLogo)!!
                            .setImageDrawable(
                                mContext.getDrawable(R.drawable.icon_cross_error)
                            )
                        "success" -> {
                            val icon =
                                AppCompatResources.getDrawable(
                                    mContext,
                                    R.drawable.icon_check_grey
                                )
                            val iconWrapper = DrawableCompat.wrap(icon!!)
                            DrawableCompat.setTint(
                                iconWrapper,
                                ContextCompat.getColor(mContext, R.color.veltevik_red)
                            )
                            viewHolder.itemView.findViewById<ImageView>(R.id.ivStatusLogo)!!
                                .setImageDrawable(iconWrapper)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every position is gone at once, so notifyDataSetChanged is used rather than a range removal.
     */
    fun clear() {
        this.listItems.clear()

        notifyDataSetChanged()
    }

    /**
     * The position must be within 0 until the list size, or removeAt throws
     * IndexOutOfBoundsException.
     */
    fun remove(position: Int) {
        this.listItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun add(item: ServiceRequestCardInterface<*>) {
        this.listItems.add(item)
        // The new item is the last one; with 3 items before the add, it lands at index 3 and that
        // index is notified.
        notifyItemInserted(this.listItems.size - 1)
        Log.d(TAG, "add: ${this.listItems.size - 1}")
    }

    fun add(item: ListItem<*>) {
        this.listItems.add(item)
        notifyItemInserted(this.listItems.size - 1)
        Log.d(TAG, "add: ${this.listItems.size - 1}")
    }

    /**
     * A null list changes nothing. The range starts at the old size: with 5 items and 3 added, the
     * size becomes 8 and positions 5 to 7 are notified.
     */
    fun add(items: ArrayList<ServiceRequestCardInterface<*>>?) {
        items?.let {
            this.listItems.addAll(items)
            notifyItemRangeInserted(this.listItems.size - items.size, items.size)
            Log.d(TAG, "add: ${this.listItems.size - 1}")
        }
    }

    /**
     * Same range arithmetic as the add overload above, for a list of ServiceRequest.
     */
    fun addRequests(items: ArrayList<ServiceRequest>?) {
        items?.let {
            this.listItems.addAll(items)
            notifyItemRangeInserted(this.listItems.size - items.size, items.size)
            Log.d(TAG, "add: ${this.listItems.size - 1}")
        }
    }

    fun addCramerRecommendations(item: ListItem<*>) {
        // Only add once, and only when the list already has an item
        if (this.listItems.size >= 1 &&
            !this.listItems.any { it.viewType == 5 }
        ) {
            // Index 1 places the carousel right after the first entry; with 4 items, the old items
            // at 1 to 3 shift to 2 to 4.
            this.listItems.add(1, item)
            notifyItemInserted(1)
        }
    }

    fun removeLast() {
        // Logged before the empty check, so on an empty list this prints -1.
        Log.d(TAG, "removeLast: ${this.listItems.size - 1}")
        if (this.listItems.isNotEmpty()) {
            this.listItems.removeAt(this.listItems.size - 1)
            // After removeAt the size equals the removed index: 4 items become 3, and position 3
            // is notified.
            notifyItemRemoved(this.listItems.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This value is the viewType that onCreateViewHolder receives and that onBindViewHolder
        // switches on for the same item.
        return listItems[position].viewType
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ServiceRequestViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Read once, when the holder is created and before any bind can turn the text red, so
         * "info" alerts can bring back the layout's own colour.
         */
        val defaultStatusColors = v.findViewById<TextView>(R.id.tvStatusMessage)!!.textColors
    }

    class BaseHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class BasePlaceholderViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class BaseFooterWithSpinnerViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class CrossSellRecommendationViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Called with the service type from a carousel click, through recommendationListener.
     */
    interface RecommendationListener {
        fun onRecommendationClicked(serviceType: ServiceTypeCramer)
    }

    interface RebookListener {

        /**
         * Receives a request together with its adapter position.
         */
        fun onRebookClicked(serviceRequest: ServiceRequest, position: Int)
    }

    companion object {
        /**
         * Tag for the Log.d calls in the add and remove methods.
         */
        private var TAG = "ServiceRequestsAdapter"

        private const val VELTEVIK_PAY = "kaodimpay"
        private const val CASH = "cash"

        /**
         * These layouts are chosen in onCreateViewHolder: placeholder for viewType 4, header 0,
         * request card 1, footer 2 and carousel 5.
         */
        @LayoutRes
        val LAYOUT_SEARCH_PLACEHOLDER = R.layout.item_placeholder_text

        @LayoutRes
        val LAYOUT_HEADER = R.layout.item_list_base_header

        @LayoutRes
        val LAYOUT_SERVICE_REQUEST = R.layout.item_history_request_card

        @LayoutRes
        val LAYOUT_FOOTER = R.layout.item_list_base_footer_with_spinner

        @LayoutRes
        val LAYOUT_CROSS_SELL_SUGGESTION = R.layout.item_cross_sell_carousel
    }
}
