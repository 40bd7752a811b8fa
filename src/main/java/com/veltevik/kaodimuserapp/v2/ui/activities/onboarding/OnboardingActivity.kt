/*
 * Shows three onboarding slides in a view pager. Each slide is an OnboardingFragment built from an
 * illustration and a localized title. The third title is a spannable string whose placeholder text
 * is drawn as the logo image, and only that slide is created with the boolean flag set to true. A
 * page transformer cancels the swipe movement of each page's indicator and header, so they stay in
 * place while the rest of the page slides.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.v2.ui.adapters.onboarding.OnboardingVPAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.onboarding.OnboardingFragment
import kotlinx.android.synthetic.main.activity_onboarding.*

/**
 * Onboarding Activity
 * @property adapter OnboardingVPAdapter
 */
class OnboardingActivity : BaseActivity() {

    private lateinit var adapter: OnboardingVPAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        setupViewPager()
    }

    // Builds the third slide title and draws the logo over the "veltevik_pay" placeholder in the
    // localized text.
    private fun getOnboardingTitleThree(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        val textThree = getDictionaryRepository().getString("onboarding_title_3",
            "veltevik_pay", getDictionaryRepository().getString("app_name_localized"))
        val keyOne = textThree
        ssb.append(textThree)
        // indexOf returns -1 when the localized text has no placeholder. In that case no span is
        // set and the title stays plain text.
        val indexOne = keyOne.indexOf("veltevik_pay")
        var veltevikPayLogoDrawable = ContextCompat.getDrawable(this,
            R.drawable.kaodimpaylogo_localized)

        if (veltevikPayLogoDrawable != null && indexOne >= 0) {
            // The height is 18sp converted to pixels, and the width keeps the drawable's aspect
            // ratio. For example, 54px height with a 200x100 logo gives 54*200/100 = 108px;
            // multiplying first keeps integer precision.
            veltevikPayLogoDrawable.setBounds(
                0, 0, ImageHelper.spToPx(this, 18f)
                    * veltevikPayLogoDrawable
                    .intrinsicWidth / veltevikPayLogoDrawable.intrinsicHeight,
                ImageHelper.spToPx(this, 18f)
            )
            // ALIGN_BOTTOM lines the image's bottom up with the bottom of the text line.
            val imageSpan = ImageSpan(veltevikPayLogoDrawable, ImageSpan.ALIGN_BOTTOM)
            // The span covers the placeholder "veltevik_pay".
            ssb.setSpan(
                imageSpan,
                indexOne,
                indexOne + "veltevik_pay".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ssb
    }

    /**
     * Method to set up the view pager for onboarding slides
     */
    private fun setupViewPager() {
        // Only the last slide passes true to newInstance.
        val fragmentsList = listOf(
            OnboardingFragment.newInstance(
                R.drawable.illustration_request,
                getDictionaryRepository().getString("onboarding_title_1"),
                false
            ),
            OnboardingFragment.newInstance(
                R.drawable.illustration_vendordirectory,
                getDictionaryRepository().getString("onboarding_title_2"),
                false
            ),
            OnboardingFragment.newInstance(
                R.drawable.illustration_hire,
                getOnboardingTitleThree(),
                true
            )
        )

        adapter = OnboardingVPAdapter(
            supportFragmentManager,
            fragmentsList
        )
        vpOnboarding.adapter = adapter
        vpOnboarding.setPageTransformer(
            false
        ) { view, position ->
            run {
                // position is the page's offset from the centre, in page widths: 0 is centred and
                // ±1 is a full page off screen.
                val pageWidth = view.width.toFloat()
                view.apply {
                    var indicatorPageView = view.findViewById<View>(R.id.pageIndicatorView)
                    var headerImage = view.findViewById<View>(R.id.llOnboardingHeader)

                    // Moving the view by -pageWidth * position exactly cancels the page's shift.
                    // For example, at position 0.5 on a 1080px page it moves by -540px, so the
                    // indicator and header appear fixed.
                    indicatorPageView.translationX = -pageWidth * position
                    headerImage.translationX = -pageWidth * position
                }
            }
        }
    }

    companion object {

        /**
         * Fetch the calling intent
         * @param context Context
         * @return Intent
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }

}
