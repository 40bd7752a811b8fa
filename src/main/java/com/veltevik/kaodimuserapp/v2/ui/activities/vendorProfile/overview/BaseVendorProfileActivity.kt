/*
 * Builds a vendor profile screen for subclasses to finish. onCreate calls the open hooks in a
 * fixed order because each reads what the one before set. onGetInputData fills slug,
 * onSetupViewModel builds the view models from it, setupUI uses both, and observeResponse
 * registers on them before viewModel.onCreateView starts the work. The profile view model drives
 * the header, favourite state, similar vendors and tab jumps through LiveData. The question set
 * view model turns a picked service type into either a question set or a location picker, each
 * opened with a bundle naming this vendor.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.vendorProfile.overview

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltevik.design.components.toast.ToastBanner
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityVendorProfileBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.data.model.SimilarVendorProfileModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.SimilarVendorProfileAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory.VendorDirectoryVPAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.ServiceTypesBottomSheetFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile.VendorGalleryFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile.VendorOverviewFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile.VendorRelatedServicesFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile.VendorReviewsFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModelImpl

/**
 * A vendor's profile: the header with name, rating, reviews and jobs, then the overview, reviews,
 * photos and services tabs. Subclasses decide what the book button does and whether it shows.
 * onCreate runs the hooks in order: input, view models, UI, observers.
 */
abstract class BaseVendorProfileActivity : BaseBackButtonActivity() {

    /**
     * Read by the view model factory and by three of the tabs, so it must be set before
     * onSetupViewModel and setupUI run.
     */
    protected lateinit var slug: String
    protected lateinit var viewModel: VendorProfileOverviewViewModel
    private lateinit var binding: ActivityVendorProfileBinding
    private lateinit var questionSetViewModel: QuestionSetViewModel
    /**
     * Null until the profile arrives; until then a request carries no preferred vendor.
     */
    private var profileId: Int? = null
    /**
     * Remembered from the bottom sheet pick and sent along when the place picker opens.
     */
    private var selectedServiceTypeName = ""

    /**
     * Set once the vendor is booked or switched, so the screen that opened this one reloads.
     */
    var isUpdatePreviousPage = false

    /**
     * Called each time the book button is tapped.
     */
    abstract fun onClickBookButton()

    /**
     * Read once in setupUI and not checked again afterwards, though setBookSuccess later hides the
     * button.
     */
    abstract fun isBookButtonVisible(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_profile)
        onGetInputData()
        onSetupViewModel()
        setupUI()
        observeResponse()
        // Runs last, so every observer above is registered before the view model starts producing
        // data.
        viewModel.onCreateView()
    }

    protected open fun onGetInputData() {
        // A missing extra leaves an empty slug.
        slug = intent?.getStringExtra("slug").orEmpty()
    }

    /**
     * An override must still assign viewModel, since setupUI and observeResponse read it.
     */
    protected open fun onSetupViewModel() {
        // Made here with the slug; the overview tab asks the activity for this same instance.
        viewModel = ViewModelProviders.of(this, VendorProfileOverviewViewModelFactory(dictionaryRepository, slug,
            ServiceLocator.provideBusinessProfileRepository(true), SharedPrefsUtils, analytics)
        ).get(VendorProfileOverviewViewModelImpl::class.java)
        // Separate from the profile view model; here it only starts the request flow for a picked
        // service type.
        questionSetViewModel = ViewModelProviders.of(this, QuestionSetViewModelFactory(dictionaryRepository))
            .get(QuestionSetViewModel::class.java)
        // The lifecycle owner lets the layout's bindings follow LiveData in the view model.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    protected open fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.btnBookThisVendor.text = dictionaryRepository.getString("book_this_vendor")
        binding.llBookVendor.visibility = if (isBookButtonVisible()) View.VISIBLE else View.GONE
        binding.btnBookThisVendor.setOnClickListener { onClickBookButton() }
        binding.ivBookmark.setOnClickListener { viewModel.onBookmarkClicked() }
        binding.ivShare.setOnClickListener { viewModel.onShareClicked() }
        binding.llRatings.setOnClickListener { viewModel.onRatingsClicked() }
        binding.llReviews.setOnClickListener { viewModel.onReviewsClicked() }
        // Tab order: overview 0, reviews 1, photos 2, services 3; the navigation observers use it.
        binding.viewPager.adapter = VendorDirectoryVPAdapter(supportFragmentManager, listOf(
            dictionaryRepository.getString("overview") to VendorOverviewFragment.newInstance(),
            dictionaryRepository.getString("reviews") to VendorReviewsFragment.newInstance(slug),
            dictionaryRepository.getString("photos") to VendorGalleryFragment.newInstance(slug),
            dictionaryRepository.getString("services") to VendorRelatedServicesFragment.newInstance(slug)
        ))
        // With four pages, a limit of three keeps every tab alive, so none is torn down when
        // another is shown.
        binding.viewPager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.rvSimilarVendors.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    protected open fun observeResponse() {
        viewModel.getLoading().observe(this, Observer { if (it == true) showLoadingAnim() else hideLoadingAnim() })
        viewModel.getError().observe(this, Observer {
            it?.let { AlertNotificationHandler.getInstance().showResourceErrorAlert(binding.ablHomeToolbar, this, it, true) }
        })
        // Stores the profile id for later request bundles, then fills the header from the same
        // profile.
        viewModel.getBusinessProfile().observe(this, Observer { profile ->
            profileId = profile.id
            binding.tvName.text = profile.name
            binding.tvRating.text = profile.ratingAverageInString
            binding.tvReviews.text = dictionaryRepository.getString("x_reviews", profile.reviews_count)
            binding.tvJobs.text = dictionaryRepository.getString("x_jobs_done", profile.job_completions)
            binding.tvSinceServing.text = dictionaryRepository.getString("serving_since", profile.servicing_since.orEmpty())
            val lastJob = profile.last_service_request?.localized_completed_at.orEmpty()
            // An empty completion date hides the line, though its text is still set.
            binding.tvVendorLastJobCompleted.visibility = if (lastJob.isEmpty()) View.GONE else View.VISIBLE
            binding.tvVendorLastJobCompleted.text = dictionaryRepository.getString("last_job_completed", lastJob)
            // Without a thumbnail the picture view keeps whatever the layout gave it.
            if (!profile.avatar?.thumb.isNullOrEmpty()) Glide.with(this).load(profile.avatar.thumb).into(binding.ivProfilePicture)
        })
        viewModel.getFavourite().observe(this, Observer {
            // Null counts as not a favourite.
            binding.ivBookmark.isSelected = it == true
            binding.ivBookmark.contentDescription =
                dictionaryRepository.getString(if (it == true) "remove_from_favourites" else "add_to_favourites")
        })
        viewModel.getSuccessFavouriteBanner().observe(this, Observer {
            // Only true shows the banner, so removing a favourite shows nothing.
            if (it == true) ToastBanner.getInstance().showSuccessAlert(binding.ablHomeToolbar, this,
                dictionaryRepository.getString("added_to_favourites"), ToastBanner.AUTODISMISS_LENGTH)
        })
        // Each new list of similar vendors rebuilds the horizontal row.
        viewModel.getSimilarTopVendors().observe(this, Observer { setupSimilarVendors(it) })
        viewModel.getNavigateToShare().observe(this, Observer {
            // Whatever the view model emits is handed to shareToAll with the share_via title.
            navigator.shareToAll(this, it, dictionaryRepository.getString("share_via"))
        })
        viewModel.getNavigateToLanding().observe(this, Observer { navigator.navigateToLanding(this, null, null, false, true) })
        // These navigation events only switch the pager; no new screen opens.
        viewModel.getNavigateToReviews().observe(this, Observer { binding.viewPager.currentItem = 1 })
        viewModel.getNavigateToPhotos().observe(this, Observer { binding.viewPager.currentItem = 2 })
        viewModel.getNavigateToService().observe(this, Observer { binding.viewPager.currentItem = 3 })
        questionSetViewModel.observeNavigateToQuestionSet().observe(this, Observer {
            // Ends the spinner started when a service type was picked, even when the value is
            // null.
            hideLoadingAnim()
            it?.let { instructions ->
                navigator.navigateToQuestionSet(this, null, requestBundle().apply {
                    putParcelable(Constants.QUESTION_SET, instructions)
                })
            }
        })
        questionSetViewModel.observeNavigateToPlacePicker().observe(this, Observer {
            // The same spinner pairing; here the emitted value is the service type id the picker
            // needs.
            hideLoadingAnim()
            it?.let { id ->
                navigator.navigateToLocationPicker(this, null, requestBundle().apply {
                    putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
                    putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE, LocationPickerActivity.ValidationType.SERVICEAREA)
                    putString(Constants.SERVICE_TYPE_ID, id)
                    putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
                })
            }
        })
    }

    // A request started from a profile asks for this vendor.
    private fun requestBundle() = Bundle().apply {
        putString("submit_request_source", "vendor_profile")
        // A one-element list holding this profile's id, added only once the profile has loaded.
        profileId?.let { putIntegerArrayList("preferred_vendors", arrayListOf(it)) }
    }

    private fun setupSimilarVendors(models: List<SimilarVendorProfileModel>) {
        // An empty list hides the row.
        binding.rvSimilarVendors.visibility = if (models.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is made on each emission and replaces the old one.
        binding.rvSimilarVendors.adapter = SimilarVendorProfileAdapter(models, dictionaryRepository).apply {
            listener = object : SimilarVendorProfileAdapter.Listener {
                override fun onBookClicked(model: SimilarVendorProfileModel) {
                    // Opens that vendor's profile on top of this one, by its slug.
                    navigator.navigateToVendorProfile(this@BaseVendorProfileActivity, model.slug)
                }
            }
        }
    }

    /**
     * Lets the user pick which of the vendor's services to request; the request then names this
     * vendor as the preferred one.
     */
    protected fun showServiceTypesBottomSheetFragment(slug: String) {
        ServiceTypesBottomSheetFragment.newInstance(slug, null).apply {
            listener = object : ServiceTypesBottomSheetFragment.Listener {
                override fun onServiceTypeClicked(id: String, name: String) {
                    selectedServiceTypeName = name
                    showLoadingAnim()
                    // The outcome arrives through one of the two question set observers, which
                    // also stop the spinner.
                    questionSetViewModel.checkLoginForQuestionSet(id)
                }
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * The vendor is booked: the book button gives way to the booked message, and the opening screen
     * is told to reload.
     */
    fun setBookSuccess() {
        binding.llBookVendor.visibility = View.GONE
        binding.llSuccessBooked.visibility = View.VISIBLE
        binding.llSuccessBooked.findViewById<TextView>(R.id.tvSuccessBooked).text =
            dictionaryRepository.getString("vendor_booked_successfully")
        // Without isUpdatePreviousPage the result is left as it was, so the opening screen is not
        // told to reload.
        if (isUpdatePreviousPage) setResult(Activity.RESULT_OK)
    }
}
