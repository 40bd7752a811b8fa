/*
 * Lets the user rate a vendor and pick tags, keeping every choice in the review view model so it
 * outlives the activity. onCreate takes the id and a starting rating from the intent, then asks
 * for the review details. When they arrive, showReviewForm fills in any earlier review and runs
 * onRatingChanged, the same path a star tap takes. onRatingChanged picks the tag set for that star
 * count and shows it either as a compliment grid or as improvement chips.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.submitReview

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivitySubmitReviewNewBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.review_compliments.ComplimentGridAdapter
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModelFactory

import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator

/**
 * Rating a booked vendor (or changing the rating given): one to five stars, the compliments or
 * improvements the rating asks for, and a comment. Without a star rating nothing is sent.
 */
class SubmitReviewActivity : BaseBackButtonActivity() {

    private lateinit var binding: ActivitySubmitReviewNewBinding
    private lateinit var viewModel: ReviewVendorViewModel
    /**
     * viewModel is read only when a tile is tapped, after onCreate has set it; each tap adds or
     * removes that tag id in the compliment list.
     */
    private val complimentAdapter = ComplimentGridAdapter(object : SingleStringParamOnClickAdapter {
        override fun onClick(id: String) = toggle(viewModel.complimentArray, id)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_review_new)
        viewModel = ViewModelProviders.of(this, ReviewVendorViewModelFactory(dictionaryRepository,
                ServiceLocator.provideSupportCenterRepository(true), analytics)).get(ReviewVendorViewModel::class.java)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        title = dictionaryRepository.getString("submit_a_review")

        // A missing id becomes an empty string.
        viewModel.service_match_id = intent.getStringExtra(Constants.SERVICE_MATCH_ID) ?: ""
        // A rating already in the view model, such as 4 kept across a rotation, wins over the
        // intent's; the intent value, defaulting to 0, is used only when none is set.
        if (viewModel.rating == 0) viewModel.rating = intent.getIntExtra(EXTRA_RATING, 0)
        setupUI()
        observeResponse()
        // The answer comes back through observeReviewBody and is handled in showReviewForm.
        viewModel.getReviewDetails()
    }

    private fun setupUI() {
        binding.rvGoodAttributes.apply {
            layoutManager = GridLayoutManager(this@SubmitReviewActivity, 3)
            adapter = complimentAdapter
        }
        // Only the user's touches count here; setting the bar from code, as showReviewForm does,
        // reports fromUser false, so that method calls onRatingChanged itself.
        findViewById<RatingBar>(R.id.rbRating).setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) onRatingChanged(rating.toInt())
        }
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.reviewComment = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.btnSubmit.setOnClickListener {
            if (isValidRating(viewModel.rating)) {
                viewModel.submitReview()
            } else {
                AlertNotificationHandler.getInstance().showCustomErrorAlert(findViewById(R.id.rlEntireTopLayout), this,
                        dictionaryRepository.getString("please_rate_the_vendor"), true)
            }
        }
    }

    private fun observeResponse() {
        viewModel.observeLoading().observe(this, Observer { if (it == true) showLoadingAnim() else hideLoadingAnim() })
        viewModel.observeError().observe(this, Observer {
            it?.let { error -> AlertNotificationHandler.getInstance().showResourceErrorAlert(findViewById(R.id.rlEntireTopLayout), this, error, true) }
        })
        viewModel.observeReviewBody().observe(this, Observer { it?.let(::showReviewForm) })
        // RESULT_OK tells the opening screen the review went through.
        viewModel.hasSubmitted.observe(this, Observer {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * A job already reviewed opens on its review, to be changed.
     */
    private fun showReviewForm(form: ReviewForm) {
        viewModel.review = form
        form.review?.let {
            viewModel.isViewingReview = true
            // A star count from the intent or the user wins over the stored one.
            if (viewModel.rating == 0) viewModel.rating = it.rating
            // setText also fires the text watcher, so reviewComment takes the stored comment.
            binding.etComment.setText(it.comment ?: "")
        }
        findViewById<RatingBar>(R.id.rbRating).rating = viewModel.rating.toFloat()
        // The rating already equals viewModel.rating here, so onRatingChanged keeps the chosen
        // tags instead of clearing them.
        if (isValidRating(viewModel.rating)) onRatingChanged(viewModel.rating)
    }

    private fun onRatingChanged(rating: Int) {
        // Picking a new star count, say going from 4 to 2, clears both tag lists; tapping 4 again
        // while it is 4 keeps them.
        val sameRating = rating == viewModel.rating
        viewModel.rating = rating
        if (!sameRating) {
            viewModel.complimentArray.clear()
            viewModel.improvementArray.clear()
        }
        // Runs before isImprovement is read below.
        viewModel.setRatingAttributes(rating)
        // Takes the first rating type whose rating list holds this star count; if there is none
        // the tag list is empty and nothing is shown.
        val tags = viewModel.review.rating_types.firstOrNull { it.rating.contains(rating) }?.available_tags ?: arrayListOf()
        val chosen = if (viewModel.isImprovement) viewModel.improvementArray else viewModel.complimentArray
        tags.forEach { it.checked = it.id in chosen }
        if (viewModel.isImprovement) {
            val chips = binding.cgBadAttributes
            // Old chips are removed first, so each rating change rebuilds the whole set.
            chips.removeAllViews()
            tags.forEach { tag ->
                chips.addView(Chip(this).apply {
                    text = tag.name
                    isCheckable = true
                    isChecked = tag.id in viewModel.improvementArray
                    setOnClickListener { toggle(viewModel.improvementArray, tag.id) }
                })
            }
        } else {
            complimentAdapter.setReviewTag(tags)
        }
        // The button stays hidden until some rating has gone through here.
        binding.btnSubmit.visibility = View.VISIBLE
    }

    private fun toggle(list: ArrayList<String>, id: String) {
        // remove returns false when the id is absent, so one call either drops the id or adds it
        // once, never twice.
        if (!list.remove(id)) list.add(id)
    }

    companion object {
        private const val EXTRA_RATING = "rating"

        /** A review takes one to five stars. */
        fun isValidRating(rating: Int): Boolean = rating in 1..5
    }
}
