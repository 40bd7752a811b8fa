/*
 * Shows a vendor's profile overview: a photo strip, campaign badges, ratings with reviews, and a
 * row of top service-type chips. All of it comes from a view model shared with the hosting
 * activity. The view model is also bound to the layout, and its live data streams are observed
 * against the view lifecycle. Photo and badge lists get a fresh adapter on each emission, while
 * the one ratings adapter built in setupUI is refreshed in place. Taps on "more images" and on the
 * reviews footer are reported to the view model, and a tap on a single image opens the image
 * viewer directly.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.R.id as ViewIds
import com.veltevik.kaodimuserapp.databinding.FragmentVendorOverviewBinding
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.v2.ui.adapters.badges.CampaignBadgesAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorProfile.VendorProfileImageAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorReviews.VendorReviewsAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModelImpl

class VendorOverviewFragment : BaseFragment() {

    private lateinit var viewModel: VendorProfileOverviewViewModel
    private lateinit var imageAdapter: VendorProfileImageAdapter
    private lateinit var campaignBadgesAdapter: CampaignBadgesAdapter
    /**
     * Assigned only in setupRatingsAdapter, and the rating and review observers use it, so that
     * setup must have run before either stream delivers a value or the lateinit access throws.
     */
    private lateinit var ratingsAdapter: VendorReviewsAdapter

    companion object{
        fun newInstance():VendorOverviewFragment{
            return VendorOverviewFragment()
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_vendor_overview

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Scoped to the activity, so any fragment in the same activity asking for
        // VendorProfileOverviewViewModelImpl gets this same instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(VendorProfileOverviewViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        val binding = DataBindingUtil.bind<FragmentVendorOverviewBinding>(view)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
    }

    override fun observeResponse() {
        super.observeResponse()
        // Only the first five attachments reach the photo strip: with eight attachments, items 0
        // to 4 are shown, and that same five-item list is what image taps pass on.
        viewModel.attachments.observe(viewLifecycleOwner, Observer { setupImageAdapter(it.take(5)) })
        viewModel.campaignBadges.observe(viewLifecycleOwner, Observer { setupBadgesAdapter(it) })
        // A null rating leaves the list untouched. Otherwise the rating goes to the adapter, and a
        // footer is added only when reviews_count is above zero, using the "view_all_reviews"
        // entry with the count as its argument: 12 reviews fill it with "12", while 0 reviews add
        // no footer to tap.
        viewModel.rating.observe(viewLifecycleOwner, Observer { rating -> rating ?: return@Observer
            ratingsAdapter.setRating(rating)
            if (rating.reviews_count > 0) {
                ratingsAdapter.setFooter(
                    dictionaryRepository.getString(
                        "view_all_reviews",
                        rating.reviews_count.toString()
                    )
                )
            }
        })
        viewModel.review.observe(viewLifecycleOwner, Observer { reviews ->
            ratingsAdapter.refreshList(reviews.toMutableList())
        })
        // The view model emits a triple whose three parts are passed in order as the about page's
        // arguments.
        viewModel.navigateToVendorAbout.observe(viewLifecycleOwner, Observer {
            navigator.navigatetoVendorProfileAbout(
                requireContext(),
                it.first, it.second, it.third
            )
        })
        viewModel.topServiceTypes.observe(viewLifecycleOwner, Observer { setupServices(it) })
    }

    override fun setupUI() {
        super.setupUI()
        setupRatingsAdapter()
    }

    private fun setupBadgesAdapter(badges: List<Badge>) {
        // Each badge emission replaces the previous adapter and layout manager, and the list is
        // laid out vertically.
        campaignBadgesAdapter = CampaignBadgesAdapter(badges)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(ViewIds.rvCampaignBadges).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(ViewIds.rvCampaignBadges).adapter = campaignBadgesAdapter
    }

    private fun setupImageAdapter(attachments:List<Attachment>) {
        imageAdapter = VendorProfileImageAdapter(attachments, dictionaryRepository)
        imageAdapter.listener = (object : VendorProfileImageAdapter.Listener {
            override fun onMoreImagesClicked() {
                viewModel.onPhotosViewAllClicked()
            }

            override fun onImageClicked(model: Attachment, position: Int) {
                // Passes a copy of the list the adapter was built with (at most five items), so
                // position matches the tapped item's index in it.
                navigator.navigateToImageViewer(context!!, ArrayList(attachments), position)
            }
        })
        val linesLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(ViewIds.rvPhotos).layoutManager = linesLayoutManager
        view!!.findViewById<RecyclerView>(ViewIds.rvPhotos).adapter = imageAdapter
    }

    private fun setupRatingsAdapter() {
        // Starts empty. Rating, footer and reviews arrive later through the observers, which reuse
        // this adapter instead of replacing it.
        ratingsAdapter = VendorReviewsAdapter(mutableListOf(), dictionaryRepository)
        ratingsAdapter.footerListener = (object : VendorReviewsAdapter.FooterListener {
            override fun onFooterClicked() {
                viewModel.onReviewsViewAllClicked()
            }
        })
        val linearLayoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(ViewIds.rvRatings).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(ViewIds.rvRatings).adapter = ratingsAdapter
    }

    private fun setupServiceTypeView(name: String): View {
        // The services FlexboxLayout is given as parent only so the chip's layout params are
        // resolved against it. attachToRoot is false, so setupServices adds the chip itself.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.item_vendor_service_type,
            view!!.findViewById<FlexboxLayout>(ViewIds.flOverviewServices), false
        )
        val viewHolder = rootView.findViewById<TextView>(ViewIds.tvChipName)
        viewHolder.text = name
        return rootView
    }

    private fun setupServices(services: List<String>) {
        // Clearing first makes each emission replace the chips instead of appending: emitting [A,
        // B] and then [C] leaves the single chip C.
        view!!.findViewById<FlexboxLayout>(ViewIds.flOverviewServices).removeAllViews()
        for (it in services) {
            view!!.findViewById<FlexboxLayout>(ViewIds.flOverviewServices).addView(setupServiceTypeView(it))
        }
    }
}
