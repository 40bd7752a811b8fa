/*
 * Fills the staff-details page shown inside the staff bottom sheet, using a view model it shares
 * with its parent dialog. Once that view model is fetched from the parent's scope, the layout is
 * bound to it and the header's close button is wired to the parent's back handling. Each
 * staff-details emission shows or hides the verified label, badges and documents sections, fills
 * the language and gender/age text, and rebuilds the badge chips. Phone and WhatsApp events from
 * the view model open a dialer or a web view.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.staff

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.BottomSheetStaffDetailsBinding
import com.veltevik.kaodimuserapp.databinding.ItemVendorBadgeBinding
import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelImpl
import com.veltevik.kaodimuserapp.views.FlowLayout

class StaffDetailsFragment : BaseFragment() {

    companion object {
        fun newInstance(): StaffDetailsFragment {
            return StaffDetailsFragment()
        }
    }

    /**
     * Set in onSetupViewModel; it is lateinit, so onBindData and observeResponse must not run
     * before that.
     */
    private lateinit var viewModel: StaffDetailsViewModelImpl

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        val factory = StaffDetailsViewModelFactory(
            dictionaryRepository,
            ServiceLocator.provideServiceMatchRepository(true)
        )
        // Scoping to the parent fragment returns the instance the dialog already created and gave
        // the ids to, so this factory is only used if no instance exists yet.
        viewModel = ViewModelProviders.of(requireParentFragment(), factory)
            .get(StaffDetailsViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        val binding = DataBindingUtil.bind<BottomSheetStaffDetailsBinding>(view)
        binding?.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding?.lifecycleOwner = this
    }


    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.tvLeftButton).text =
            dictionaryRepository.getString("close")
        // Closing goes through the parent dialog, so it pops back to an earlier page or dismisses
        // the sheet.
        requireView().findViewById<TextView>(R.id.tvLeftButton).setOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            dictionaryRepository.getString("worker_details")
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeStaffDetailsResponse().observe(this, Observer {
            // Null emissions are ignored. The verified label shows only when the status message
            // equals that exact text, and a null status hides it.
            it?.let { staffDetailsResponse ->
                staffDetailsResponse.status_description?.let { status ->
                    requireView().findViewById<TextView>(R.id.tvVerified).visibility =
                        if (status.message == "Account Verified") View.VISIBLE else View.GONE
                } ?: run { requireView().findViewById<TextView>(R.id.tvVerified).visibility = View.GONE }
                requireView().findViewById<TextView>(R.id.tvStaffLanguageSpoken).text =
                    getStaffLanguage(staffDetailsResponse.languages)
                // The dictionary string is filled with gender and age as format arguments.
                requireView().findViewById<TextView>(R.id.tvStaffGenderAge).text =
                    dictionaryRepository.getString(
                        "gender_age", staffDetailsResponse.user_profile.gender, staffDetailsResponse.age
                    )
                // Null badges count as an empty list, which hides the flow layout.
                setupBadgesView(
                    staffDetailsResponse.badges ?: arrayListOf(),
                    requireView().findViewById<FlowLayout>(R.id.flStaffBadges)
                )
                requireView().findViewById<LinearLayout>(R.id.llStaffBadges).visibility =
                    if (staffDetailsResponse.badges.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Only the documents section's visibility depends on the response here.
                requireView().findViewById<LinearLayout>(R.id.llStaffDocuments).visibility =
                    if (staffDetailsResponse.documents.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        viewModel.navigateToPhone().observe(this, Observer {
            // The dictionary error text is passed to the navigator along with the number.
            it?.let { phone ->
                navigator.openPhone(requireContext(), phone, dictionaryRepository.getString("HTTP_RANDOM_ERROR"))
            }
        })

        viewModel.navigateToWhatsapp().observe(this, Observer {
            // The phone number is appended to the chat link path and opened in the in-app web
            // view.
            it?.let { phone ->
                navigator.navigateToWebView(requireContext(), "https://wa.me/$phone")
            }
        })

    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_staff_details
    }

    /**
     * Maps language ids to display names in the order given, and drops ids that have no match in
     * prefs. Example: ids ["1","3"] with prefs {1: English, 2: Malay, 3: Chinese} gives "English,
     * Chinese". An empty list gives "".
     */
    private fun getStaffLanguage(languages: List<String>): String {
        val prefsLanguages = SharedPrefsUtils.getDefaultStaffLanguages()
        val finalList = languages.flatMap { languageId ->
            prefsLanguages.filter { it.value == languageId }.map { it.text }
        }

        return finalList.joinToString(", ")
    }

    private fun setupBadgeView(badge: Badge, rootView: ViewGroup): View {
        // Inflated without attaching, because setupBadgesView adds the returned root itself.
        val binding = DataBindingUtil.inflate<ItemVendorBadgeBinding>(
                LayoutInflater.from(rootView.context),
                R.layout.item_vendor_badge,
                rootView,
                false
        )
        // A null hex falls back to a fixed default. A malformed hex makes Color.parseColor throw
        // IllegalArgumentException.
        binding.tvVendorBadgeTitle.setTextColor(Color.parseColor(badge.text_color_hex ?: "#6a6a6a"))
        binding.llVendorBadgeRoot.setBackgroundColor(Color.parseColor(badge.background_color_hex ?: "#f2f2f2"))
        binding.image = badge.image_url
        binding.title = badge.title

        return binding.root
    }

    /**
     * If rootView is null, nothing happens. An empty list only hides it.
     */
    private fun setupBadgesView(badges: List<Badge>, rootView: ViewGroup?) {
        rootView?.visibility = if (badges.isNotEmpty()) View.VISIBLE else View.GONE
        if (badges.isNotEmpty()) {
            // Clearing first keeps repeated emissions from stacking duplicate chips.
            rootView?.removeAllViews()
            for (i in badges.indices) {
                rootView?.addView(setupBadgeView(badges[i], rootView))
            }
        }
    }

    /**
     * Does nothing unless the parent is a StaffDialogFragment.
     */
    private fun onBackPressed() {
        (parentFragment as? StaffDialogFragment)?.onBackPressed()
    }
}
