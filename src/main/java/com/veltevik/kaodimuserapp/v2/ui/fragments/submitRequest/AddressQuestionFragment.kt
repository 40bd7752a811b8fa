/*
 * Shows the address-details step of a request form, where one radio group picks the property type
 * and another picks a Home, Work or custom label for the location. The location being edited comes
 * from the "saved_location" argument and is passed into the view model factory, so onGetInputData
 * has to run before onSetupViewModel, and the base class calls them in that order. Radio
 * selections write into the view model's LiveData, and propertyType is observed back so the
 * buttons follow the model. Stored locations are read from the database once. A Home or Work label
 * already held by another location is disabled and struck through, and the first free label is
 * preselected.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentAddressQuestionBinding
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion.AddressQuestionViewModelImpl

class AddressQuestionFragment : BaseQuestionFragmentV2<AddressQuestionViewModel>(){

    companion object {
        /**
         * The arguments start as an empty Bundle, so unless a caller adds "saved_location",
         * onGetInputData falls back to a default SavedLocation.
         */
        fun newInstance(): AddressQuestionFragment {
            return AddressQuestionFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private var binding: FragmentAddressQuestionBinding? = null
    private lateinit var savedLocation: SavedLocation
    /**
     * These flags are cleared by checkLocations when another stored location already uses the
     * label. The label listener reads them so that it leaves a disabled button's grey text alone.
     */
    private var isHomeLabelAllowed = true
    private var isWorkLabelAllowed = true

    /**
     * This only works after onSetupViewModel has run, because reading the lateinit viewModel
     * before then throws.
     */
    fun getSavedLocation(): SavedLocation = viewModel.getUpdatedLocation()

    override fun getLayoutResource(): Int = R.layout.fragment_address_question

    override fun isLoginRequired(): Boolean = false

    override fun observeResponse() {
        super.observeResponse()

        // LANDED maps to the landed button, and every other value maps to high-rise. Checking the
        // button fires the listener from setupUI, which writes the same value back. The loop stops
        // because RadioGroup.check returns early for an id that is already checked.
        viewModel.propertyType.observe(viewLifecycleOwner, Observer { addressPropertyType ->
            addressPropertyType?.run {
                val radioButtonId: Int = when (this) {
                    PropertyType.LANDED -> R.id.rbLocationLanded
                    else -> R.id.rbLocationHighRise
                }
                requireView().findViewById<RadioGroup>(R.id.rgLocationPropertyType).check(radioButtonId)
            }
        })

        // Only the first emission is handled, so later database changes do not redo the label
        // check. A null first value is consumed without any effect.
        viewModel.observeSavedLocationsFromDatabase().observeOnce(viewLifecycleOwner, Observer {
            it?.run {
                checkLocations(this)
            }
        })
    }

    // Delivers only the first value, then detaches itself
    private fun <T> LiveData<T>.observeOnce(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<T>
    ) {
        // The wrapper is the object actually registered, so removeObserver(this) detaches the
        // wrapper itself after it forwards the first value.
        this.observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(t: T?) {
                observer.onChanged(t)
                removeObserver(this)
            }
        })
    }

    /**
     * The location being edited is filtered out by id so it does not block its own label. For
     * example, with A (id 1, home) and B (id 2, work), editing id 1 leaves only B, so Home stays
     * allowed, Work is disabled, and Home gets checked.
     */
    private fun checkLocations(locationList: List<SavedLocation>) {
        val filteredList = locationList.filter { it.id != savedLocation.id }
        val savedHomeLabel = filteredList.firstOrNull { it.label_name == LabelType.HOME.type }
        isHomeLabelAllowed = savedHomeLabel == null
        val savedWorkLabel = filteredList.firstOrNull { it.label_name == LabelType.WORK.type }
        isWorkLabelAllowed = savedWorkLabel == null

        val rbHome = requireView().findViewById<RadioButton>(R.id.rbHome)
        rbHome.isEnabled = isHomeLabelAllowed
        if (isHomeLabelAllowed.not()) {
            setLabelDisabled(requireView().findViewById(R.id.rbHome))
        }

        val rbWork = requireView().findViewById<RadioButton>(R.id.rbWork)
        rbWork.isEnabled = isWorkLabelAllowed
        if (isWorkLabelAllowed.not()) {
            setLabelDisabled(requireView().findViewById(R.id.rbWork))
        }

            // The preselection order is Home, then Work, then Other. Checking a button fires the
            // label listener, which sets labelName and the custom-section flag.
            if (isHomeLabelAllowed) {
                requireView().findViewById<RadioButton>(R.id.rbHome).isChecked = true
            } else {
                if (isWorkLabelAllowed) {
                    requireView().findViewById<RadioButton>(R.id.rbWork).isChecked = true
                } else {
                    requireView().findViewById<RadioButton>(R.id.rbOther).isChecked = true
                }
            }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // This binds to the view the base class already inflated. Setting the lifecycleOwner lets
        // LiveData expressions in the layout update while the fragment is alive.
        binding = DataBindingUtil.bind(view)

        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
    }

    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<RadioGroup>(R.id.rgLocationPropertyType).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rbLocationLanded -> viewModel.propertyType.value = PropertyType.LANDED
                else -> viewModel.propertyType.value = PropertyType.HIGHRISE
            }
        }

        // All enabled labels are first reset to dark grey, then the chosen one turns white.
        // Disabled labels keep the grey from setLabelDisabled. Choosing Other clears labelName and
        // shows the custom-name section.
        requireView().findViewById<RadioGroup>(R.id.rgAddressLabel).setOnCheckedChangeListener { _, id ->
            if (isHomeLabelAllowed) requireView().findViewById<RadioButton>(R.id.rbHome).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_darkgrey))
            if (isWorkLabelAllowed) requireView().findViewById<RadioButton>(R.id.rbWork).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_darkgrey))
            requireView().findViewById<RadioButton>(R.id.rbOther).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_darkgrey))
            when (id) {
                R.id.rbHome -> {
                    viewModel.labelName.value = LabelType.HOME.type
                    viewModel.showCustomLabelNameSection.value = false
                    requireView().findViewById<RadioButton>(R.id.rbHome).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                R.id.rbWork -> {
                    viewModel.labelName.value = LabelType.WORK.type
                    viewModel.showCustomLabelNameSection.value = false
                    requireView().findViewById<RadioButton>(R.id.rbWork).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                else -> {
                    viewModel.labelName.value = ""
                    viewModel.showCustomLabelNameSection.value = true
                    requireView().findViewById<RadioButton>(R.id.rbOther).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }
    }

    override fun onGetInputData() {
        super.onGetInputData()
        // A missing argument yields a default SavedLocation, whose id then drives the filter in
        // checkLocations.
        savedLocation = arguments?.getParcelable("saved_location") ?: SavedLocation()
    }

    /**
     * The grey text plus strike-through marks a label that is taken; the caller also sets
     * isEnabled to false.
     */
    private fun setLabelDisabled(view: RadioButton) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_text_grey))
            BindingAdapters.strikeThrough(view, true)
    }

    override fun onSetupViewModel() {
        // The factory receives savedLocation, which must already be set by onGetInputData. The
        // view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this,
            AddressQuestionViewModelFactory(ServiceLocator.provideDictionaryRepository(true), savedLocation,
                ServiceLocator.provideDatabaseRepository(true))).get(AddressQuestionViewModelImpl::class.java)
    }
}
