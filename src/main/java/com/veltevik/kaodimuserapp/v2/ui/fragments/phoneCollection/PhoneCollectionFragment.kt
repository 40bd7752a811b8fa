/*
 * Collects a mobile number and a country dialing code, and reports changes to a host listener.
 * Setup fills a two-row country list, preselects a code from the session's country name, sets
 * localized texts from the dictionary repository, and wires up the number field, selector row and
 * next button. Each edit disables the next button. After an 800 ms pause in typing, the code and
 * number go to the listener and to the view model for validation. The view model's LiveData then
 * switches the button and the selector list. Setup and helpers dereference view with !!, so they
 * need the fragment's view to exist.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.phoneCollection

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.widget.IconTextView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.R.id as ViewIds
import com.veltevik.kaodimuserapp.adapters.CountryCodeRVAdapter
import com.veltevik.kaodimuserapp.models.CountryCodeRowItem
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.phoneCollection.PhoneCollectionViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.phoneCollection.PhoneCollectionViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.phoneCollection.PhoneCollectionViewModelImpl
import java.util.Timer
import java.util.TimerTask

/**
 * A simple [Fragment] subclass.
 * Use the [PhoneCollectionFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PhoneCollectionFragment : BaseFragment(), CountryCodeRVAdapter.CountryCodeSelectionListener {

    /**
     * Host callbacks, set from outside. Every call uses ?., so without a host the fragment works
     * but reports nothing.
     */
    var listener: PhoneDataCollectionListener? = null
    private lateinit var viewModel: PhoneCollectionViewModel
    var countryCodes: ArrayList<CountryCodeRowItem> = ArrayList()
    var adapter: CountryCodeRVAdapter? = null
    /**
     * Dial code without parentheses, such as "+60". It stays null until the session country
     * matches or a row is picked, and is then sent as "".
     */
    private var countryCode: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_phone_collection_old
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()

        // The factory supplies the dictionary and auth repositories. The view model is scoped to
        // this fragment, so it outlives configuration changes.
        viewModel = ViewModelProviders.of(
            this,
            PhoneCollectionViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideAuthRepository(true)
            )
        ).get(PhoneCollectionViewModelImpl::class.java)
    }

    override fun setupUI() {
        super.setupUI()

        // The button starts disabled. Only observeNextButtonEnabled emitting true enables it.
        disableLoginButton()

        // Must run before setupRecyclerView, which hands countryCodes to the adapter.
        setupCountryCodes()
        setupRecyclerView()

        view!!.findViewById<TextView>(ViewIds.tvViewTitle).text = getDictionaryRepository().getString("verify_your_phone_number")
        view!!.findViewById<TextView>(ViewIds.tvViewDescription).text = getDictionaryRepository().getString("this_is_as_part_of_our_effort")
        view!!.findViewById<EditText>(ViewIds.etMobileNumber).hint = getDictionaryRepository().getString("enter_mobile_number")
        view!!.findViewById<AppCompatButton>(ViewIds.rlNext).text = getDictionaryRepository().getString("next")

        view!!.findViewById<AppCompatButton>(ViewIds.rlNext).setOnClickListener {
            listener?.onNextButtonPress()
        }

        // Debounces input. If keys are typed 300 ms apart, each key cancels the pending task, so
        // one callback fires 800 ms after the last key.
        val textWatcher = object : TextWatcher {
            var isTyping = false // is used to detect if the user is typing
            private var timer = Timer()
            private val DELAY: Long = 800 // Milliseconds

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The button stays off while typing, until validation of the settled text
                // re-enables it.
                disableLoginButton()

                if (!isTyping) { isTyping = true } // user is now typing
                // A cancelled Timer cannot schedule again, hence the new instance on the next
                // line.
                timer.cancel() // This cancels any previously scheduled events
                timer = Timer()
                timer.schedule(
                    object: TimerTask() {
                        override fun run() {
                            // TimerTask runs on the Timer's background thread, but views must be
                            // touched on the main thread. If the fragment is detached, activity is
                            // null and nothing runs.
                            activity?.runOnUiThread {
                                // The view is gone once the fragment's view is destroyed.
                                // Returning here keeps the !! calls below from throwing.
                                view ?: return@runOnUiThread
                                isTyping = false // user has stopped typing so update!
                                listener?.onNumberChanged(countryCode ?: "", view!!.findViewById<EditText>(ViewIds.etMobileNumber).text.toString())

                                val input = view!!.findViewById<EditText>(ViewIds.etMobileNumber).text.toString()
                                // The result comes back through observeNextButtonEnabled, not as a
                                // return value.
                                viewModel.validateInput(input)
                            }
                        }
                    }, DELAY)
            }
        }

        view!!.findViewById<EditText>(ViewIds.etMobileNumber).addTextChangedListener(textWatcher)

        view!!.findViewById<LinearLayout>(ViewIds.llCountryCodeSelector).setOnClickListener {
            // Only flips the view model's flag. The list is shown or hidden by the observer in
            // observeResponse.
            viewModel.toggleCountrySelector()
        }
    }

    override fun observeResponse() {
        super.observeResponse()

        // viewLifecycleOwner stops delivery once the view is destroyed, so the view!! helpers are
        // not called without a view.
        viewModel.observeCountrySelectorVisible().observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible) {
                displayCountrySelector()
            } else {
                hideCountrySelector()
            }
        })

        viewModel.observeNextButtonEnabled().observe(viewLifecycleOwner, Observer { isEnabled ->
            if (isEnabled) {
                enableLoginButton()
            } else  {
                disableLoginButton()
            }
        })
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        // Tells the host the view is bound, so it may now call showProgress or hideProgress.
        listener?.onFragmentReady()
    }

    private fun setupCountryCodes() {
        // Clearing first keeps a repeated setup from duplicating rows.
        countryCodes.clear()

        // default country code list
        if ( "veltevik".contains("veltevik")) {
            countryCodes.add(
                CountryCodeRowItem(
                    "+60",
                    R.drawable.ic_flag_my
                )
            )
            countryCodes.add(
                CountryCodeRowItem(
                    "+65",
                    R.drawable.ic_flag_sg
                )
            )

            // Any other country name leaves countryCode null and the code label as laid out.
            when (SessionConfig.getCountryName()) {
                "Singapore" -> {
                    view!!.findViewById<TextView>(ViewIds.tvCode).text = "+65"
                    view!!.findViewById<ImageView>(ViewIds.ivFlag).setImageResource(R.drawable.ic_flag_sg)
                    countryCode = "+65"

                    setupRecyclerView()
                }
                "Malaysia" -> {
                    view!!.findViewById<TextView>(ViewIds.tvCode).text = "+60"
                    view!!.findViewById<ImageView>(ViewIds.ivFlag).setImageResource(R.drawable.ic_flag_my)
                    countryCode = "+60"

                    setupRecyclerView()
                }
            }
        }

        // default only one for beres
        if ( "veltevik".contains("beres")) {
            view!!.findViewById<IconTextView>(ViewIds.itvDropdown).visibility = View.GONE
            view!!.findViewById<TextView>(ViewIds.tvCode).text = "(+62)"
            view!!.findViewById<ImageView>(ViewIds.ivFlag).setImageResource(R.drawable.ic_flag_id)
            countryCode = "+62"
        }
        // default only one for gawin
        if ( "veltevik".contains("gawin")) {
            view!!.findViewById<IconTextView>(ViewIds.itvDropdown).visibility = View.GONE
            view!!.findViewById<TextView>(ViewIds.tvCode).text = "(+63)"
            view!!.findViewById<ImageView>(ViewIds.ivFlag).setImageResource(R.drawable.ic_flag_ph)
            countryCode = "+63"
        }
    }

    /**
     * Builds a fresh adapter over countryCodes on every call. The list starts hidden until the
     * view model reports it visible.
     */
    private fun setupRecyclerView() {
        adapter = CountryCodeRVAdapter(activity, countryCodes, this)

        view!!.findViewById<RecyclerView>(ViewIds.rvCountryCodeSelector).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(ViewIds.rvCountryCodeSelector).adapter = adapter
        view!!.findViewById<RecyclerView>(ViewIds.rvCountryCodeSelector).visibility = View.GONE
    }

    override fun onSelected(item: CountryCodeRowItem) {
        // The list was open when a row was tapped, so toggling closes it.
        viewModel.toggleCountrySelector()

        view!!.findViewById<TextView>(ViewIds.tvCode).text = item.code
        view!!.findViewById<ImageView>(ViewIds.ivFlag).setImageResource(item.flagIconResource)

        // Strips parentheses, so "(+62)" becomes "+62", while "+60" stays unchanged.
        val countryCode = item.code.replace("(", "").replace(")", "")

        countryCode.also { this.countryCode = it }

        // Unlike typing, a pick is reported at once, with no debounce or validation, and the
        // button state is left as it was.
        listener?.onNumberChanged(countryCode, view!!.findViewById<EditText>(ViewIds.etMobileNumber).text.toString())
    }

    private fun enableLoginButton() {
        view!!.findViewById<AppCompatButton>(ViewIds.rlNext).isEnabled = true
    }

    internal fun disableLoginButton() {
        view!!.findViewById<AppCompatButton>(ViewIds.rlNext).isEnabled = false
    }

    private fun displayCountrySelector() {
        view!!.findViewById<RecyclerView>(ViewIds.rvCountryCodeSelector).visibility = View.VISIBLE
    }

    private fun hideCountrySelector() {
        view!!.findViewById<RecyclerView>(ViewIds.rvCountryCodeSelector).visibility = View.GONE
    }

    fun showProgress() {
        view!!.findViewById<RelativeLayout>(ViewIds.rlProgressView).visibility = View.VISIBLE
    }

    fun hideProgress() {
        view!!.findViewById<RelativeLayout>(ViewIds.rlProgressView).visibility = View.GONE
    }

    /**
     * Implemented by the host and assigned to listener. onNumberChanged always receives the code
     * without parentheses.
     */
    interface PhoneDataCollectionListener {
        fun onFragmentReady()

        fun onNextButtonPress()

        fun onBackButtonPress()

        fun onNumberChanged(countryCode: String, mobileNumber: String)
    }

    companion object {
        /**
         * Takes no arguments. All state is built in setupUI from the session and dictionary.
         */
        fun newInstance() = PhoneCollectionFragment()
    }
}
