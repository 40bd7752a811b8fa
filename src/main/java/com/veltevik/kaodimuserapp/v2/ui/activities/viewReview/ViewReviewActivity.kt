/*
 * Shows one submitted review for a service match. onCreate binds the layout, hides the parent
 * container, and puts the service match id from the launching intent or a pending "view-review"
 * deep link onto the view model. It does this before asking for review details. The observers send
 * loading state to the loading animation and errors to a banner. A received review is stored,
 * rebound and then revealed. Editing opens SubmitReviewActivity, and an OK result from it closes
 * this screen with OK as well.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.viewReview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityViewReviewBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.activities.submitReview.SubmitReviewActivity
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModelFactory

import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

class ViewReviewActivity : BaseBackButtonActivity(){

    /**
     * Data-binding object for activity_view_review; its layout reads the viewmodel variable set in
     * onCreate and, after each new review, is invalidated so it reads values again.
     */
    lateinit var mBinding: ActivityViewReviewBinding
    private lateinit var viewModel: ReviewVendorViewModel
    /**
     * Starts as an empty ReviewForm and is replaced by each review the view model emits; setupView
     * reads its can_edit and reply.
     */
    var review = ReviewForm()
    var serviceMatchId: String = ""
    /**
     * Handed to the view-model factory together with dictionaryRepository and analytics.
     */
    private val supportRepository: SupportCenterRepository = ServiceLocator.provideSupportCenterRepository(true)

    // lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_review)
        mBinding.setLifecycleOwner(this)

        // The factory builds the view model with the repositories; ViewModelProviders.of scopes it
        // to this activity.
        viewModel = ViewModelProviders.of(this, ReviewVendorViewModelFactory(dictionaryRepository, supportRepository, analytics)).get(ReviewVendorViewModel::class.java)
        mBinding.setViewmodel(viewModel)

        val layout: RelativeLayout = findViewById(R.id.rlParent)
        // Kept hidden until a review arrives; setupView makes it visible again.
        layout!!.visibility = View.GONE

        title = dictionaryRepository.getString("view_review")

        // Must run before getReviewDetails so the view model already holds the service match id
        // when details are requested.
        getDeeplinkAndIntent()

        viewModel!!.getReviewDetails()

        observeResponses()
    }

    private fun getDeeplinkAndIntent(){
        // The intent extra is applied first. A view-review deep link with an id then overwrites
        // it, so intent "A" plus deep link "B" leaves service_match_id as "B".
        if (!intent.getStringExtra("service_match_id").isNullOrEmpty()) {
            Log.d("SMID", "ID : " + intent.getStringExtra("service_match_id"))
            viewModel.service_match_id = intent?.getStringExtra("service_match_id") ?: ""
        }

        if (DeepLinkHelper.getInstance().authDeepLinkHost == "view-review") {
            if (DeepLinkHelper.getInstance().getmKeyValue().get("service_match_id") != null) {
                val smId = DeepLinkHelper.getInstance().getmKeyValue().get("service_match_id")!!
                viewModel.service_match_id = smId.toString()
            }
            // Clears the helper whenever the host was view-review, including when it carried no
            // id.
            DeepLinkHelper.getInstance().resetData()
        }
    }

    // functions
    private fun observeResponses(){
        // Null emissions are skipped by ?.let; true shows the loading animation and false hides
        // it.
        viewModel.observeLoading().observe(this, Observer {
            it?.let {
                if (it)
                    showLoadingAnim()
                else
                    hideLoadingAnim()
            }
        })

        viewModel.observeError().observe(this, Observer {
            it?.let {
                setError(it)
            }
        })

        viewModel.observeReviewBody().observe(this, Observer {
            it?.let {
                // Kept both here for setupView and on the view model for the layout bound to it.
                review = it
                viewModel.review = it
                // review is a plain property the layout reads, so the binding is told to read it again.
                mBinding.invalidateAll()
                setupView()
            }
        })
    }

    private fun setupView(){
        val layout: RelativeLayout = findViewById(R.id.rlParent)
        layout!!.visibility = View.VISIBLE

        // can_edit shows or hides the edit link and the edit info box together.
        if (review!!.can_edit) {
            val tvEditReview: TextView = findViewById(R.id.tvEditReview)
            tvEditReview!!.visibility = View.VISIBLE

            val llEditInfo: LinearLayout = findViewById(R.id.llEditInfo)
            llEditInfo!!.visibility = View.VISIBLE

        } else {
            val tvEditReview: TextView = findViewById(R.id.tvEditReview)
            tvEditReview!!.visibility = View.GONE

            val llEditInfo: LinearLayout = findViewById(R.id.llEditInfo)
            llEditInfo!!.visibility = View.GONE
        }

        val tvEditReview: TextView = findViewById(R.id.tvEditReview)
        // Request code 100 is sent, but onActivityResult checks only the result code.
        tvEditReview.setOnClickListener {
            val i = Intent(this, SubmitReviewActivity::class.java)
            i.putExtra("service_match_id", viewModel.service_match_id)
            startActivityForResult(i, 100)
        }

        // The reply container is hidden only when there is no reply; otherwise it keeps the
        // visibility the layout gives it.
        if (review!!.review!!.reply == null) {
            val llReplyContainer: LinearLayout = findViewById(R.id.llReplyContainer)
            llReplyContainer!!.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK from the child is passed back to this screen's caller, and the screen closes;
        // any other result leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setError(errorsV2: ResourceError){
        Log.d("ERRORZZ", "SET ERROR")
        // The alert is shown in the vErrorBanner view of this layout.
        AlertNotificationHandler.getInstance().showResourceErrorAlert(findViewById(R.id.vErrorBanner), this, errorsV2, true)
    }

    override fun onDestroy() {
        // The view model's onClear is called before the base class tears the activity down.
        viewModel.onClear()
        super.onDestroy()
    }

}
