/*
 * Drives the home screen's vertical list, where each HomeAdapterModel in homeAdapterModels is one
 * card and its getViewType() picks both the ViewHolder that onCreateViewHolder inflates and the
 * bind method that onBindViewHolder runs. Most content cards host a nested RecyclerView whose
 * child adapter is created and stored on the holder at first bind; later binds only hand it new
 * models and call notifyDataSetChanged. Clicks from the cards and from the nested adapters are
 * forwarded to the single Listener, and display text is looked up in DictionaryRepository by key.
 * updateData, resetRatingToZero and runSubmitReviewAnim find cards by getItemType(), which is a
 * separate id from the view type. The submit-review card also keeps its last bound holder in a
 * field, so runSubmitReviewAnim and onViewAttachedToWindow can reach its views outside of binding.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedBinding
import com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedEmptyBinding
import com.veltevik.kaodimuserapp.databinding.ItemHomeServiceGroupsBinding
import com.veltevik.kaodimuserapp.databinding.ItemHomeServiceGroupsEmptyBinding
import com.veltevik.kaodimuserapp.databinding.ItemInviteBinding
import com.veltevik.kaodimuserapp.databinding.ItemInviteEmptyBinding
import com.veltevik.kaodimuserapp.databinding.ItemPromotionBinding
import com.veltevik.kaodimuserapp.databinding.ItemPromotionEmptyBinding
import com.veltevik.kaodimuserapp.databinding.ItemRebookableVendorBinding
import com.veltevik.kaodimuserapp.databinding.ItemSafeVendorBinding
import com.veltevik.kaodimuserapp.databinding.ItemSubmitReviewBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorDirectoryBinding
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterInviteModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterPromotionModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterRebookVendorModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterRecommendationModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterReviewModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterSafeVendorModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterServiceGroupModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.component.SpacesItemDecoration
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

/**
 * homeAdapterModels is edited in place by updateData, and its order is the on-screen card order.
 * context supplies dimensions for item spacing and builds the review card's date text views.
 */
class HomeAdapter(private var homeAdapterModels: MutableList<HomeAdapterModel>,
                  private val context: Context,
                  private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces or drops the card whose getItemType() equals itemType, and does nothing when no
     * card has that type. An empty model removes the row, so every later position moves up by one.
     * For example, with rows [A, B, C], an empty update for B's type leaves [A, C] and calls
     * notifyItemRemoved(1). After that, further updates for the same type return early because the
     * row is gone.
     */
    fun updateData(homeAdapterModel: HomeAdapterModel, itemType: Int) {
        val index = getIndexOfItem(itemType)

        if (index < 0) return

        // A non-empty model overwrites the slot, and notifyItemChanged makes RecyclerView rebind
        // that position with the new model.
        if (homeAdapterModel.getViewIsEmpty()) {
            homeAdapterModels.removeAt(index)
            notifyItemRemoved(index)
        } else {
            homeAdapterModels[index] = homeAdapterModel
            notifyItemChanged(index)
        }
    }

    /**
     * The row found by item type is cast to HomeAdapterReviewModel, so a different model class
     * under that item type would throw ClassCastException here. Only the first review in the list
     * is reset. notifyItemChanged runs even when the model is empty.
     */
    fun resetRatingToZero() {
        // item type of the submit review card
        val index = getIndexOfItem(1003)

        if (index < 0) return

        val homeAdapterReviewModel = homeAdapterModels[index] as HomeAdapterReviewModel
        if (!homeAdapterReviewModel.getViewIsEmpty()) {
            // The rebind triggered below passes this model to bindItemSubmitReviewViewHolder,
            // which reads review[0] again and shows the zero rating.
            homeAdapterReviewModel.review[0].userRating = 0
        }
        notifyItemChanged(index)
    }

    /**
     * Linear scan from the top that returns the first match. Duplicate item types past the first
     * are never found, and -1 means absent, which every caller checks before indexing.
     */
    private fun getIndexOfItem(itemType: Int): Int {
        for ((index, item) in homeAdapterModels.withIndex()) {
            if (item.getItemType() == itemType) {
                return index
            }
        }
        return -1
    }

    /**
     * Without this rename, the property setter would compile to setListener(Listener) on the JVM
     * and clash with the explicit setListener function below. The rename frees that name for the
     * function.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Several view types share one placeholder layout: 5, 11 and 15 all inflate the empty
     * recommended card, and 7 and 9 the empty promotion card. A view type with no branch leaves
     * viewHolder null, and the elvis at the end turns that into a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            5,
            11,
            15 -> viewHolder = createItemUninitializedRecommendedViewHolder(parent)


            1 -> viewHolder = createItemRecommendedViewHolder(parent)

            2 -> viewHolder = createItemServiceTypeGroupViewHolder(parent)

            6 -> viewHolder = createItemUninitializedServiceTypeViewHolder(parent)

            3 -> viewHolder = createItemPromotionViewHolder(parent)

            7,
            9 -> viewHolder = createItemUninitializedPromotionsViewHolder(parent)

            4 -> viewHolder = createItemInviteViewHolder(parent)

            8 -> viewHolder = createItemUninitializedInviteViewHolder(parent)

            10 -> viewHolder = createItemSubmitReviewViewHolder(parent)

            12 -> viewHolder = createItemRebookableViewHolder(parent)

            13 -> viewHolder = createItemVendorDirectoryViewHolder(parent)

            14 -> viewHolder = createItemSafeVendorViewHolder(parent)
        }
        return viewHolder ?: throw NullPointerException()
    }

    private fun createItemUninitializedRecommendedViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemHomeRecommendedEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_home_recommended_empty, parent, false)
        return UnintializedRecommendedViewHolder(binding)
    }

    /**
     * The title, the "view all" label and the horizontal layout are set up once per holder here
     * rather than on every bind. Because of that, the spacing decoration is added only once and
     * does not stack up when the holder is rebound.
     */
    private fun createItemRecommendedViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemHomeRecommendedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_home_recommended, parent, false)
        val viewHolder = RecommendedViewHolder(binding)

        viewHolder.binding.tvHomeRecommmendedTitle.text = dictionaryRepository.getString("recommended")
        viewHolder.binding.viewAll.text = dictionaryRepository.getString("view_all")

        val recommendedRecyclerView = viewHolder.binding.rvRecommendations
        val linearLayoutManager = LinearLayoutManager(recommendedRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // The prefetch count lets the outer RecyclerView lay out the first three inner items ahead
        // of time while this nested row scrolls into view.
        linearLayoutManager.initialPrefetchItemCount = 3
        recommendedRecyclerView.layoutManager = linearLayoutManager

        val largePadding = context.resources.getDimensionPixelSize(R.dimen.recommendation_spacing)

        recommendedRecyclerView.addItemDecoration(SpacesItemDecoration(largePadding))

        return viewHolder
    }

    private fun createItemUninitializedPromotionsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemPromotionEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_promotion_empty, parent, false)

        return UnintializedPromotionsViewHolder(binding)
    }

    /**
     * The nested promotion list uses LinearLayoutManager's default vertical orientation and gets
     * no spacing decoration. Its adapter is attached later, in bindItemPromotionViewHolder.
     */
    private fun createItemPromotionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemPromotionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_promotion, parent, false)

        val viewHolder = PromotionsViewHolder(binding)
        val linearLayoutManager = LinearLayoutManager(viewHolder.binding.rvPromotions.context)
        linearLayoutManager.initialPrefetchItemCount = 3
        viewHolder.binding.rvPromotions.layoutManager = linearLayoutManager

        return viewHolder
    }

    private fun createItemUninitializedServiceTypeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemHomeServiceGroupsEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_home_service_groups_empty, parent, false)
        return UnintializedServiceTypeGroupViewHolder(binding)
    }

    /**
     * Like the promotion card, the service groups card uses a vertical inner list with no
     * decoration, and its adapter is created on first bind.
     */
    private fun createItemServiceTypeGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemHomeServiceGroupsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_home_service_groups, parent, false)
        val viewHolder = ServiceTypeGroupViewHolder(binding)
        val linearLayoutManager = LinearLayoutManager(viewHolder.binding.rvItemHomeServiceGroups.context)
        linearLayoutManager.initialPrefetchItemCount = 3
        viewHolder.binding.rvItemHomeServiceGroups.layoutManager = linearLayoutManager
        return viewHolder
    }

    private fun createItemUninitializedInviteViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemInviteEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_invite_empty,
            parent,
            false
        )
        return UnintializedInviteViewHolder(binding)
    }

    private fun createItemInviteViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemInviteBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_invite,
            parent,
            false
        )

        return InviteViewHolder(binding)
    }

    private fun createItemRebookableViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemRebookableVendorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rebookable_vendor,
            parent,
            false
        )
        return RebookableVendorViewHolder(binding)
    }

    private fun createItemSafeVendorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemSafeVendorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_safe_vendor,
            parent,
            false
        )
        return SafeVendorViewHolder(binding)
    }

    private fun createItemSubmitReviewViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemSubmitReviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_submit_review, parent, false
        )

        // The factory supplies each TextView that tvCompletedDate switches between, so both its
        // children share this size, centring and grey colour. Later setText and setCurrentText
        // calls only change the text on these views.
        binding.tvCompletedDate.setFactory {
            val textView = TextView(context)
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_lightgrey))
            textView
        }
        return SubmitReviewViewHolder(binding)
    }

    private fun createItemVendorDirectoryViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemVendorDirectoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_vendor_directory, parent, false)

        return VendorDirectoryViewHolder(binding)
    }

    /**
     * Only the content view types are bound here. Placeholder types (5, 6, 7, 8, 9, 11, 15) have
     * no branch and show their layout as inflated. Each cast relies on onCreateViewHolder having
     * built the matching holder class for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> bindItemRecommendedViewHolder(holder as RecommendedViewHolder, position)

            2 -> bindItemServiceTypeViewHolder(holder as ServiceTypeGroupViewHolder, position)

            3 -> bindItemPromotionViewHolder(holder as PromotionsViewHolder, position)

            4 -> bindItemInviteViewHolder(holder as InviteViewHolder, position)

            10 -> bindItemSubmitReviewViewHolder(holder as SubmitReviewViewHolder, position)

            12 -> bindItemRebookableVendorViewHolder(holder as RebookableVendorViewHolder, position)

            13 -> bindItemVendorDirectoryViewHolder(holder as VendorDirectoryViewHolder, position)

            14 -> bindItemSafeVendorViewHolder(holder as SafeVendorViewHolder, position)
        }
    }

    /**
     * The nested RecommendedAdapter is reused across rebinds, so a recycled holder shows new
     * recommendations without creating a new adapter. The click listeners are set again on every
     * bind.
     */
    private fun bindItemRecommendedViewHolder(holder: RecommendedViewHolder, position: Int) {
        val recommendedRecyclerView = holder.binding.rvRecommendations
        val recommendedModel = homeAdapterModels[position] as HomeAdapterRecommendationModel
        if (holder.recommendedAdapter == null) {
            holder.recommendedAdapter = RecommendedAdapter(recommendedModel.recommendationItems,
                false)
            recommendedRecyclerView.adapter = holder.recommendedAdapter
        } else {
            holder.recommendedAdapter?.models = recommendedModel.recommendationItems
            holder.recommendedAdapter?.notifyDataSetChanged()
        }
        holder.binding.listener = View.OnClickListener {
            listener?.onRecommendationsViewAllClicked()
        }
        // Before forwarding a tapped recommendation, the request source and draft source are both
        // recorded in shared preferences as SP_CS_BANNER. The cramer model is then converted to a
        // ServiceType for the Listener.
        holder.recommendedAdapter?.setListener(object : RecommendedAdapter.Listener {
            override fun onRecommendedClicked(serviceTypeCramer: ServiceTypeCramer) {
                SharedPrefsUtils.setRequestSource(SharedPrefsUtils.SP_CS_BANNER)
                SharedPrefsUtils.setDraftSrcCs(SharedPrefsUtils.SP_CS_BANNER)
                listener?.onRecommendationClicked(ServiceTypeCramer.mapToServiceType(serviceTypeCramer))
            }
        })
    }

    /**
     * Unlike the recommended card, this card's title and "view all" text are set on every bind.
     */
    private fun bindItemPromotionViewHolder(holder: PromotionsViewHolder, position: Int) {
        val promotionRecyclerView = holder.binding.rvPromotions
        val promotionModel = homeAdapterModels[position] as HomeAdapterPromotionModel


        holder.binding.tvHomePromotionsTitle.text =
            dictionaryRepository.getString("promotions")
        holder.binding.tvViewAll.text = dictionaryRepository.getString("view_all")
        holder.binding.listener = View.OnClickListener {
            listener?.onPromotionsViewAllClicked()
        }

        // The first bind creates the adapter and attaches it to the inner list. Later binds swap
        // in the new promotions and refresh the whole inner list.
        if (holder.promotionAdapter == null) {
            holder.promotionAdapter = PromotionAdapter(promotionModel.promotions)
            promotionRecyclerView.adapter = holder.promotionAdapter
        } else {
            holder.promotionAdapter?.models = promotionModel.promotions
            holder.promotionAdapter?.notifyDataSetChanged()
        }

        holder.promotionAdapter?.setListener(object : PromotionAdapter.Listener {
            override fun onPromotionClicked(announcement: Announcement) {
                listener?.onPromotionsClicked(announcement)
            }
        })
    }

    /**
     * The title string is formatted with the localized app name as its argument.
     */
    private fun bindItemSafeVendorViewHolder(holder: SafeVendorViewHolder, position: Int) {
        val rvSafeVendor = holder.binding.rvSafeVendor
        val safeVendorsModel = homeAdapterModels[position] as HomeAdapterSafeVendorModel
        holder.binding.tvSafeVendor.text = dictionaryRepository.getString("stop_the_spread",
            dictionaryRepository.getString("app_name_localized"))
        holder.binding.tvSafeVendorDescription.text =
            dictionaryRepository.getString("stop_the_spread_description")
        // The layout manager and spacing decoration are installed only when the holder has no
        // adapter yet. Rebinds therefore do not add a second decoration, which would double the
        // gaps.
        if (holder.adapter == null) {
            holder.adapter = SafeVendorAdapter(safeVendorsModel.models, dictionaryRepository)
            val linearLayoutManager = LinearLayoutManager(
                rvSafeVendor.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            linearLayoutManager.initialPrefetchItemCount = 3
            rvSafeVendor.layoutManager = linearLayoutManager
            rvSafeVendor.adapter = holder.adapter

            val largePadding = context.resources.getDimensionPixelSize(R.dimen.rebook_spacing)
            rvSafeVendor.addItemDecoration(SpacesItemDecoration(largePadding))
        } else {
            holder.adapter?.models = safeVendorsModel.models
            holder.adapter?.notifyDataSetChanged()
        }

        holder.adapter?.setListener(object : SafeVendorAdapter.Listener {
            override fun onMoreVendorsClicked() {
                listener?.onMoreSafeVendorsClicked()
            }

            override fun onProfileClicked(model: HomeResponse.HomeVendor) {
                // The qualified this@HomeAdapter makes the outer adapter's listener the explicit
                // target from inside this anonymous object.
                this@HomeAdapter.listener?.onSafeProfileClicked(model)
            }
        })
    }

    private fun bindItemRebookableVendorViewHolder(holder: RebookableVendorViewHolder, position: Int) {
        val rvRebookableVendor = holder.binding.rvRebookableVendor
        val rebookableVendorModel = homeAdapterModels[position] as HomeAdapterRebookVendorModel

        holder.binding.tvRebookAVendor.text = dictionaryRepository.getString("rebook_a_vendor")
        holder.binding.tvRequestSameVendor.text =
            dictionaryRepository.getString("request_to_book_same_vendor")
        // This is the same first-bind setup as the safe vendor card: a horizontal list with
        // rebook_spacing gaps, added once per holder.
        if (holder.rebookableAdapter == null) {
            holder.rebookableAdapter = RebookVendorAdapter(rebookableVendorModel.models, dictionaryRepository)
            val linearLayoutManager = LinearLayoutManager(
                rvRebookableVendor.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            linearLayoutManager.initialPrefetchItemCount = 3
            rvRebookableVendor.layoutManager = linearLayoutManager
            rvRebookableVendor.adapter = holder.rebookableAdapter

            val largePadding = context.resources.getDimensionPixelSize(R.dimen.rebook_spacing)
            rvRebookableVendor.addItemDecoration(SpacesItemDecoration(largePadding))
        } else {
            holder.rebookableAdapter?.models = rebookableVendorModel.models
            holder.rebookableAdapter?.notifyDataSetChanged()
        }
        // All three vendor callbacks are forwarded unchanged. The listener is replaced on each
        // bind, so it always routes to this adapter's current listener.
        holder.rebookableAdapter?.setListener(object : RebookVendorAdapter.Listener {
            override fun onRebookClicked(model: BusinessProfile) {
                listener?.onVendorRebookClicked(model)
            }

            override fun onMoreVendorsClicked() {
                listener?.onMoreVendorsClicked()
            }

            override fun onProfileClicked(model: BusinessProfile) {
                listener?.onProfileClicked(model)
            }
        })
    }

    /**
     * This method reuses the recommended-card variable names, but the model here is a
     * HomeAdapterServiceGroupModel and the list is the service groups list.
     */
    private fun bindItemServiceTypeViewHolder(holder: ServiceTypeGroupViewHolder, position: Int) {
        val recommendedRecyclerView = holder.binding.rvItemHomeServiceGroups
        val recommendedModel = homeAdapterModels[position] as HomeAdapterServiceGroupModel

        if (holder.serviceGroupsAdapter == null) {
            holder.serviceGroupsAdapter = ServiceGroupsAdapter(recommendedModel.serviceGroupItems, dictionaryRepository)
            recommendedRecyclerView.adapter = holder.serviceGroupsAdapter
        } else {
            holder.serviceGroupsAdapter?.models = recommendedModel.serviceGroupItems
            holder.serviceGroupsAdapter?.notifyDataSetChanged()
        }
        holder.serviceGroupsAdapter?.setListener(object : ServiceGroupsAdapter.Listener {
            override fun onBenefitItemClicked(url: String, weblinkUrl: String) {
                listener?.onBenefitClicked(url, weblinkUrl)
            }

            override fun onServiceGroupClicked(
                groupId: String,
                groupName: String,
                subGroupId: String,
                subGroupName: String
            ) {
                listener?.onServiceGroupClicked(groupId, groupName, subGroupId, subGroupName)
            }

            override fun onViewAllClicked(groupId: String, groupName: String) {
                listener?.onServiceGroupViewAllClicked(groupId, groupName)
            }

            override fun onLearnMoreClicked() {
                listener?.onLearnMoreClicked()
            }

            override fun onVendorDirectoryClicked() {
                listener?.onVendorDirectoryClicked()
            }
        })

        // The divider line shows on every row except the last one in the whole home list. For
        // example, with 5 cards, position 3 shows it and position 4 hides it. Since this is
        // computed only at bind time, it is not updated when rows are appended later unless this
        // row is rebound.
        holder.binding.isViewLineVisible = position < itemCount - 1
    }

    /**
     * The invite model's payload is handed to the layout's data binding, and the button click goes
     * to onInviteNowClicked.
     */
    private fun bindItemInviteViewHolder(holder: InviteViewHolder, position: Int) {
        holder.binding.listener = View.OnClickListener { listener?.onInviteNowClicked() }
        val inviteModel = homeAdapterModels[position] as HomeAdapterInviteModel
        holder.binding.model = inviteModel.invite
    }

    /**
     * Holds the most recently bound review holder. runSubmitReviewAnim and onViewAttachedToWindow
     * reach the date view through this field, so it must have been bound at least once before they
     * read it.
     */
    private lateinit var submitReviewHolder: SubmitReviewViewHolder

    /**
     * Only review[0] is shown. An empty review list would throw IndexOutOfBoundsException, and a
     * null resource_info would throw on the !! accesses below.
     */
    private fun bindItemSubmitReviewViewHolder(holder: SubmitReviewViewHolder, position: Int) {
        val reviewModel = homeAdapterModels[position] as HomeAdapterReviewModel
        val review = reviewModel.review[0]
        holder.binding.viewmodel = review
        holder.binding.tvSubmitReview.text = dictionaryRepository.getString("submit_a_review_a")
        // Tapping the card sends the current userRating, which is whatever the rating bar last
        // wrote into the review.
        holder.binding.listener = View.OnClickListener {
            listener?.onSubmitReviewCardClicked(review.resource_info!!.service_match_id,
                review.userRating)
        }

        // rating.toInt() truncates, so a bar value of 3.5 is stored as 3. The rating is saved for
        // both user and programmatic changes, but only user changes reach the Listener, which
        // avoids a callback when binding sets the bar.
        holder.binding.rbRating.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                review.userRating = rating.toInt()
                if (fromUser)
                    listener?.onSubmitReviewCardClicked(review.resource_info!!.service_match_id,
                        review.userRating)
            }
        // setCurrentText sets the date text on the switcher's current view, unlike the setText
        // calls in runSubmitReviewAnim.
        holder.binding.tvCompletedDate.setCurrentText(review.resource_info!!.description)
        submitReviewHolder = holder
    }

    /**
     * This method shadows the adapter's context with the item view's context, and uses it to load
     * the chevron drawable.
     */
    private fun bindItemVendorDirectoryViewHolder(holder: VendorDirectoryViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        val textView = binding.tvVendorDirectoryDescription
        val textViewTitle: TextView = holder.binding.tvVendorDirectoryTitle
        textViewTitle.text = dictionaryRepository
            .getString("browse_vendor_directory_and_share")

        // isInitialized keeps the scroll watcher from being added again each time this holder is
        // rebound.
        if (!holder.isInitialized) {
            holder.isInitialized = true
            // start the animation once the card becomes visible on screen
            holder.binding.root.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                // On each scroll anywhere in the window, the card's visible rectangle is
                // intersected with the full screen. The first time they overlap, the four
                // animators start and the watcher removes itself, so the animation plays at most
                // once per holder.
                override fun onScrollChanged() {
                    val r = Rect()
                    holder.binding.root.getGlobalVisibleRect(r)
                    holder.binding.root.let {
                        val screenSize = Rect(0, 0, ImageHelper.getScreenWidth(it.context),
                            ImageHelper.getScreenHeight(it.context))
                        if (r.intersect(screenSize)) {
                            holder.runAnimator()
                            holder.binding.root.viewTreeObserver.removeOnScrollChangedListener(this)
                        }
                    }
                }
            })
        }
        // A trailing space is appended so the chevron has a character to replace. For example, a
        // 20-character description gives a 21-character string, and the span covers index 20 to
        // 21. If the drawable cannot be loaded, the text keeps the plain space.
        val descRaw = dictionaryRepository
            .getString("discover_all_vendors_from_directory")
        val spanString = SpannableString("$descRaw ")
        var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_chevron_link_right)
        drawable?.run {
            // The icon is sized as a square equal to the text's line height, so it matches the
            // surrounding glyphs.
            setBounds(
                0,
                0,
                textView.lineHeight,
                textView.lineHeight
            )
            val imageSpan = ImageSpan(this)
            spanString.setSpan(
                imageSpan,
                descRaw.length,
                descRaw.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.binding.isViewLineVisible = true
        holder.binding.listener = View.OnClickListener {
            listener?.onVendorDirectoryClicked()
        }
        textView.text = spanString
    }

    /**
     * Holds the window y coordinate of the review card's date view, updated whenever a review
     * holder is attached. It stays 0 until that happens.
     */
    var yAxisOfDateCompleted = 0

    /**
     * getLocationInWindow fills a two-element array with x and y, and only index 1, the y
     * coordinate, is kept. The reading comes from submitReviewHolder, the last bound review
     * holder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("ONVIEW", "ONVIEW ATTACHED")
        if (holder is SubmitReviewViewHolder) {
            val location = IntArray(2)
            submitReviewHolder.binding.tvCompletedDate.getLocationInWindow(location)
            yAxisOfDateCompleted = location[1]
            Log.d("SCROLLLZ", "Y AXIS DATECOMPLTED : ${location[1]}")
        }
    }


    /**
     * Returns early if no review holder has ever been bound or the review row is no longer in the
     * list. Both delays count from this call, so the "tap_on_any_star" prompt appears after 100 ms
     * and is replaced by the description at 2000 ms, about 1.9 seconds later.
     */
    fun runSubmitReviewAnim() {
        if (!this::submitReviewHolder.isInitialized) return
        val index = getIndexOfItem(1003)

        if (index < 0) return
        // Handler() with no argument posts to the calling thread's Looper. This method therefore
        // has to be called on a thread that has one, normally the main thread, where these view
        // updates must run anyway.
        Handler().postDelayed({
            submitReviewHolder.binding.tvCompletedDate.setText(dictionaryRepository.getString(
                "tap_on_any_star"))
        }, 100L)

        Handler().postDelayed({
            // The list can change during the two-second delay, so the row is looked up again and
            // checked to be a review model before its description is restored.
            val reviewModel = homeAdapterModels.getOrNull(getIndexOfItem(1003))
            if (reviewModel is HomeAdapterReviewModel) {
                val review = reviewModel.review[0]
                submitReviewHolder.binding.tvCompletedDate.setText(review.resource_info!!.description)
            }
        }, 2000L)
    }

    /**
     * The view type comes directly from the model. It must be one of the values handled in
     * onCreateViewHolder, or view creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return homeAdapterModels[position].getViewType()
    }

    override fun getItemCount(): Int {
        return homeAdapterModels.size
    }

    /**
     * This is the single sink for card interactions. Each method is called from a click handler
     * set in one of the bind methods.
     */
    interface Listener {
        fun onRecommendationsViewAllClicked()
        fun onRecommendationClicked(serviceType: ServiceType)
        fun onBenefitClicked(url: String?, weblinkUrl: String?)
        fun onServiceGroupClicked(groupId: String, groupName: String, subGroupId: String, subGroupName: String)
        fun onServiceGroupViewAllClicked(groupId: String, groupName: String)
        fun onVendorRebookClicked(model: BusinessProfile)
        fun onMoreSafeVendorsClicked()
        fun onProfileClicked(model: BusinessProfile)
        fun onMoreVendorsClicked()
        fun onSafeProfileClicked(model: HomeResponse.HomeVendor)
        fun onPromotionsClicked(announcement: Announcement)
        fun onPromotionsViewAllClicked()
        fun onInviteNowClicked()
        /**
         * This is called both when the review card is tapped and when the user changes the rating
         * bar. In both cases it receives the truncated rating.
         */
        fun onSubmitReviewCardClicked(serviceMatchId: String?, rating: Int)
        fun onVendorDirectoryClicked()
        fun onLearnMoreClicked()
    }

    /**
     * The placeholder holders keep their binding but have no bind branch, so their layouts are
     * shown exactly as inflated.
     */
    class UnintializedRecommendedViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemHomeRecommendedEmptyBinding

        constructor(binding: ItemHomeRecommendedEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * The secondary constructor assigns binding right after the View constructor runs. The
     * lateinit binding is only usable on holders made through the binding constructor.
     */
    class RecommendedViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemHomeRecommendedBinding

        constructor(binding: ItemHomeRecommendedBinding) : this(binding.root) {
            this.binding = binding
        }

        /**
         * This stays null until the first bind creates it. That null check is how the bind method
         * tells a first bind from a rebind.
         */
        var recommendedAdapter: RecommendedAdapter? = null
    }

    class UnintializedPromotionsViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemPromotionEmptyBinding

        constructor(binding: ItemPromotionEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class PromotionsViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemPromotionBinding

        constructor(binding: ItemPromotionBinding) : this(binding.root) {
            this.binding = binding
        }

        var promotionAdapter: PromotionAdapter? = null
    }

    class UnintializedServiceTypeGroupViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemHomeServiceGroupsEmptyBinding

        constructor(binding: ItemHomeServiceGroupsEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ServiceTypeGroupViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemHomeServiceGroupsBinding

        constructor(binding: ItemHomeServiceGroupsBinding) : this(binding.root) {
            this.binding = binding
        }

        var serviceGroupsAdapter: ServiceGroupsAdapter? = null
    }

    class UnintializedInviteViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemInviteEmptyBinding

        constructor(binding: ItemInviteEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class InviteViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemInviteBinding

        constructor(binding: ItemInviteBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * This holder carries no nested adapter. Its rating and text are driven through the adapter's
     * submitReviewHolder field and bind method.
     */
    class SubmitReviewViewHolder : RecyclerView.ViewHolder {
        constructor(view: View): super(view)
        lateinit var binding: ItemSubmitReviewBinding

        constructor(binding: ItemSubmitReviewBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class RebookableVendorViewHolder : RecyclerView.ViewHolder{
        constructor(view: View): super(view)
        lateinit var binding: ItemRebookableVendorBinding

        constructor(binding: ItemRebookableVendorBinding) : this(binding.root) {
            this.binding = binding
        }

        var rebookableAdapter: RebookVendorAdapter? = null
    }

    class SafeVendorViewHolder : RecyclerView.ViewHolder{
        constructor(view: View): super(view)
        lateinit var binding: ItemSafeVendorBinding

        constructor(binding: ItemSafeVendorBinding) : this(binding.root) {
            this.binding = binding
        }

        /**
         * As with the other nested-list cards, a null adapter marks a holder that has not been
         * bound yet.
         */
        var adapter: SafeVendorAdapter? = null
    }

    /**
     * Each instance owns four animator sets, each targeted at one vendor image. They are started
     * together by runAnimator once the card scrolls into view.
     */
    class VendorDirectoryViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorDirectoryBinding

        constructor(binding: ItemVendorDirectoryBinding) : this(binding.root) {
            this.binding = binding
            binding.llHomeVendorDirectoryContainer.tag = "home_vendor_directory_container_tag"
            binding.llHomeVendorDirectory.tag = "home_vendor_directory"
            // Each AnimatorSet is inflated from its own animator resource and pointed at one
            // image. Any delays or durations come from those resources, not from this code.
            animatorFirstLeft = AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_translate_vendor_directory_first_left) as AnimatorSet
            animatorFirstLeft.setTarget(binding.ivVendorFirstLeft)
            animatorFirstRight = AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_translate_vendor_directory_first_right) as AnimatorSet
            animatorFirstRight.setTarget(binding.ivVendorFirstRight)
            animatorSecondLeft = AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_translate_vendor_directory_second_left) as AnimatorSet
            animatorSecondLeft.setTarget(binding.ivVendorSecondLeft)
            animatorSecondRight = AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_translate_vendor_directory_second_right) as AnimatorSet
            animatorSecondRight.setTarget(binding.ivVendorSecondRight)
        }

        /**
         * All four sets start in one call sequence, so they run side by side according to their
         * own resource timings. This needs the binding constructor, because the lateinit animators
         * are assigned only there.
         */
        fun runAnimator() {
            animatorFirstLeft.start()
            animatorFirstRight.start()
            animatorSecondLeft.start()
            animatorSecondRight.start()
        }

        /**
         * This constructor leaves binding and all four animators unassigned. Calling runAnimator
         * or reading binding on a holder built this way throws
         * UninitializedPropertyAccessException.
         */
        constructor(view: View) : super(view) {

        }

        /**
         * Set by bindItemVendorDirectoryViewHolder the first time this holder is bound, so the
         * visibility watcher is registered once per holder.
         */
        var isInitialized = false
        lateinit var animatorFirstLeft: AnimatorSet
        lateinit var animatorFirstRight: AnimatorSet
        lateinit var animatorSecondLeft: AnimatorSet
        lateinit var animatorSecondRight: AnimatorSet
    }
}
