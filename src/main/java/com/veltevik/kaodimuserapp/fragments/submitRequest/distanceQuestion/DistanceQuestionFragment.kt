/*
 * Shows a question that asks for a pickup and drop-off location, passes input to a view model and
 * reacts to what it publishes. The arguments bundle is read into the question, starting location,
 * service name, price flag and price guide list, and the view model is built from two repositories
 * and bound to the layout. Clicks on the location rows and the swap icon go to the view model,
 * which emits navigation events that open the location picker. The picker's result returns through
 * onLocationSelected and is handed back for checking, and answers, errors and price refresh
 * requests flow out through observed LiveData to the listener and the info bar.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.distanceQuestion

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentDistanceQuestionBinding
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceQuestionAnswer
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.priceGuide.PriceGuideBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest.BaseQuestionFragmentV2
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion.DistanceQuestionViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion.DistanceQuestionViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion.DistanceQuestionViewModelImpl
import kotlinx.android.synthetic.main.fragment_distance_question.*

class DistanceQuestionFragment : BaseQuestionFragmentV2<DistanceQuestionViewModel>(), LocationPickerFragment.LocationPickerFragmentInterface {
    // Navigation
    private val navigator: Navigator = Navigator()

    // Layout
    private var binding: FragmentDistanceQuestionBinding? = null

    // Variables
    private lateinit var question: Question
    // Set only in onGetInputData; configureViews reads it, so reading it before input is parsed
    // throws.
    private lateinit var selectedLocation: SavedLocation
    // Holds the picker's last result and stays null until onLocationSelected runs or when the
    // bundle lacks the key.
    private var distanceResponse: DistanceQuestionAnswer? = null
    private lateinit var serviceTypeName: String
    // When this is null or empty, a tap on the pricing guide link does nothing.
    private var priceGuide: ArrayList<PriceGuide>? = null
    private var dynamicPricing: Boolean = false

    override fun onGetInputData() {
        super.onGetInputData()
        // Missing entries fall back to defaults, but arguments!! throws if the fragment has no
        // arguments bundle at all.
        question = arguments!!.getParcelable("question") ?: Question()
        selectedLocation = arguments!!.getParcelable("saved_location") ?: SavedLocation()
        serviceTypeName = arguments!!.getString("service_request_type", "")
        dynamicPricing = arguments!!.getBoolean("display_price", false)
        priceGuide = arguments!!.getParcelableArrayList("price_guide")
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Passing this fragment as the owner scopes the view model to it, so the same instance is
        // returned across configuration changes.
        viewModel = ViewModelProviders.of(
            this, DistanceQuestionViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideLocationRepository(true)
            )
        ).get(DistanceQuestionViewModelImpl::class.java)
    }

    override fun observeResponse() {
        super.observeResponse()
        // Only an explicit true asks the listener to refresh pricing, while false and null are
        // ignored.
        viewModel.shouldRefreshPrice().observe(viewLifecycleOwner, Observer { shouldRefresh ->
            if (shouldRefresh == true) listener.refreshPricing()
        })
        viewModel.setAnswer().observe(viewLifecycleOwner, Observer { uAnswer ->
            uAnswer?.let {
                listener.onFragmentReply(uAnswer)
            }
        })
        viewModel.destination().observe(viewLifecycleOwner, Observer {
            it?.let {
                // A non-null destination switches the label to the midgrey text colour, and null
                // leaves the colour as it is.
                tvDestination.setTextColor(resources.getColor(R.color.text_midgrey))
            }
        })
        viewModel.origin().observe(viewLifecycleOwner, Observer {
            it?.let {
                tvOrigin.setTextColor(resources.getColor(R.color.text_midgrey))
            }
        })
        // The event carries a triple of origin, destination and a flag that picks origin
        // validation when true and destination validation when false.
        viewModel.observeNavigateToLocationPicker().observe(viewLifecycleOwner, EventObserver {
            val type =
                if (it.third) LocationPickerActivity.ValidationType.DISTANCEORIGIN else LocationPickerActivity.ValidationType.DISTANCEDESTINATION
            val origin = it.first
            val destination = it.second
            navigator.navigateToLocationPicker(activity as AppCompatActivity, null, Bundle().apply {
                putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE, type)
                putString(Constants.SERVICE_TYPE_NAME, serviceTypeName)
                putParcelable(Constants.PLACE_PICKER__DISTANCE_ORIGIN, origin)
                putParcelable(Constants.PLACE_PICKER__DISTANCE_DESTINATION, destination)
                // Bounds are parsed as floats, truncated to Int and then integer-divided by 1000,
                // so 2500.0 becomes 2 and 999 becomes 0.
                putInt(Constants.PLACE_PICKER__DISTANCE_LOWER, question.minimum_value.toFloat().toInt() / 1000)
                putInt(Constants.PLACE_PICKER__DISTANCE_UPPER, question.maximum_value.toFloat().toInt() / 1000)
            }, this)
        })
        viewModel.observeError().observe(viewLifecycleOwner, Observer { pair ->
            pair?.let {
                // The first value picks the message key. The second value is shown with one
                // decimal, so 12.345 displays as 12.3 km with the default locale's separator.
                if (pair.first) {
                    infoBar.setPrimaryText(
                        dictionaryRepository.getString(
                            "distance_validation_error_question",
                            String.format("%.1f", pair.second.toFloat()) + " km"
                        )
                    )
                } else {
                    infoBar.setPrimaryText(
                        dictionaryRepository.getString(
                            "distance_validation_error_lower",
                            String.format("%.1f", pair.second.toFloat()) + " km"
                        )
                    )
                }
            }
        })
        // Visibility is toggled separately from the text, so the error text set above is only seen
        // while this reports true.
        viewModel.observeShowError().observe(viewLifecycleOwner, Observer {
            it?.let { visible: Boolean ->
                infoBar.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
        // This observer uses the fragment itself as owner rather than viewLifecycleOwner, and a
        // page-view event is sent each time visibility becomes true.
        currentUserVisibleHint.observe(this, Observer { isVisible ->
            if (isVisible == true) AnalyticsUtils.sendAnalyticsQSCMovingLocationQuestionPageView(analytics)
        })
    }

    override fun onBindData(viewRoot: View) {
        super.onBindData(viewRoot)
        binding = DataBindingUtil.bind(viewRoot)
        binding?.run {
            // A lifecycle owner is required for the layout's LiveData bindings to refresh on
            // change.
            lifecycleOwner = this@DistanceQuestionFragment
            viewModel = this@DistanceQuestionFragment.viewModel
        }
    }

    override fun setupUI() {
        super.setupUI()
        configureViews()
        initListeners()
    }

    // ################
    // Helpers
    // ################
    private fun configureViews() {
        // Help text is hidden when it is null or empty.
        tvHelpText.visibility =
            if (question.helptext.isNullOrEmpty()) View.GONE else View.VISIBLE
        // These calls read lateinit fields filled from the arguments and seed the view model with
        // the question, starting location and price flag.
        viewModel.setQuestion(question)
        viewModel.setOriginLocation(selectedLocation)
        viewModel.setDisplayPrice(dynamicPricing)
    }

    private fun initListeners() {
        rlDestination.setOnClickListener {
            AnalyticsUtils.sendAnalyticsQSCMovingCtaSetDestination(analytics)
            viewModel.onDestinationClicked()
        }
        rlOrigin.setOnClickListener {
            AnalyticsUtils.sendAnalyticsQSCMovingCtaSetPickuplocation(analytics)
            viewModel.onOriginClicked()
        }
        ivDistanceSwap.setOnClickListener {
            AnalyticsUtils.sendAnalyticsQSCMovingCtaSwitchLocation(analytics)
            viewModel.onSwapClicked()
        }
        llPricingGuideLink.setOnClickListener {
            // Only guides whose question_id matches this question are shown. If none match, the
            // sheet still opens with an empty list.
            priceGuide?.let { guides ->
                if (guides.isNotEmpty()) {
                    val list = arrayListOf<PriceGuide>()
                    guides.forEach {
                        if (it.question_id == question.id) list.add(it)
                    }
                    val pricingGuideFragment = PriceGuideBottomSheetDialogFragment.newInstance(list)
                    pricingGuideFragment.show(childFragmentManager, "PRICE_GUIDE")
                }
            }
        }
    }

    // This is the picker callback. The returned distance answer is stored and passed to the view
    // model, and then checkResponse is called to re-evaluate the answer.
    override fun onLocationSelected(bundle: Bundle) {
        distanceResponse = bundle.getParcelable(Constants.PLACE_PICKER_DISTANCE_DESTINATION)
        viewModel.setDistanceResponse(distanceResponse)
        viewModel.checkResponse()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_distance_question

    // The question can be shown without a logged-in user.
    override fun isLoginRequired(): Boolean = false
}
