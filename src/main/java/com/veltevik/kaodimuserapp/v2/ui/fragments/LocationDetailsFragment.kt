/*
 * Fragment for the form that adds or edits one saved location: label (Home, Work or a custom
 * name), street, unit, building, floor, property type, and the primary and elevator switches.
 * Arguments from newInstance are read in onGetInputData, and onSetupViewModel depends on them.
 * Edits go straight into a SavedLocationViewModel shared with the host activity, and the observers
 * in observeResponse push its LiveData back into the widgets. Saved locations from the database
 * feed checkLocations, which publishes which Home/Work labels other locations already use;
 * checkButton consumes that. Saves, deletions, errors and button state are reported to listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentLocationDetailsBinding
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModelImpl
import kotlinx.android.synthetic.main.fragment_location_details.*
import kotlinx.android.synthetic.main.item_location_details_header.*
import kotlinx.android.synthetic.main.item_location_details_meta.*

import java.util.ArrayList
import java.util.Locale

class LocationDetailsFragment : BaseFragment(), com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.SaveLocationListener {
    private var binding: FragmentLocationDetailsBinding? = null
    private var savedLocation: SavedLocation? = null
    /**
     * Obtained from the activity scope in onSetupViewModel, so the host activity and its other
     * fragments see the same instance; onBindData assumes it is already assigned.
     */
    lateinit var viewModel: SavedLocationViewModel
    /**
     * Receives save, delete, error and button-state callbacks; while it is null those events are
     * dropped silently.
     */
    var listener: SaveLocationListener? = null

    private var isEditMode = false
    private var isFromQuestionSet = false

    // LabelType
    private var labelName = ""

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            savedLocation = it.getParcelable("saved_location")
            isEditMode = it.getBoolean("location_edit_mode", false)
            isFromQuestionSet = it.getBoolean("from_question_set", false)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_location_details
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        // Binds to the view the base class has already inflated. The lifecycle owner is the
        // activity, so binding expressions follow the activity's lifecycle.
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        binding?.lifecycleOwner = requireActivity()
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        viewModel = ViewModelProviders.of(requireActivity()).get(SavedLocationViewModelImpl::class.java)

        // Only an existing location being edited or passed in seeds the temporary location; a null
        // argument leaves the view model's state as it is.
        savedLocation?.let{ viewModel.initTempLocation(it)}

        viewModel.initIsEditMode(isEditMode, isFromQuestionSet)
        viewModel.initDatabaseRepository(ServiceLocator.provideDatabaseRepository(true))

        // Read synchronously so showLabel in setupUI can pick the right radio button before any
        // observer has fired.
        labelName = viewModel.observeLabelName().value
                ?: ""
    }

    override fun setupUI() {
        super.setupUI()
        initListeners()
        showLabel()
        // The primary row stays visible only when editing a location that is not already primary;
        // for a new location or an existing primary one it is hidden.
        if (savedLocation?.isPrimary == true) rlPrimary.visibility = View.GONE else if (!isEditMode) rlPrimary.visibility = View.GONE

        BindingAdapters.loadHTMLText(tvLocationNote, "<b>Note: </b>Your location will be auto-saved. Your exact location will only be shared with the vendors once you’ve booked them.")
        btnAddLocation.text = if (isEditMode) dictionaryRepository.getString("location_details_update_this_location") else dictionaryRepository.getString("location_details_save_this_location")
        tvLocationPrivacy.text = dictionaryRepository.getString("location_privacy")
        // New locations default to high-rise; the property type observer then checks the matching
        // radio button.
        if (!isEditMode) viewModel.updatePropertyType(PropertyType.HIGHRISE)
    }

    private fun initListeners() {
        // One listener serves all three label buttons and runs for both check and uncheck events.
        // Choosing Other clears the label when the current one is Home or Work, so the free-text
        // name starts empty. Otherwise it restores the edited location's own name. For example, a
        // label of "Gym" puts "Gym" back, while a current label of the Home type gives "".
        val radioButtonChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    setSelected(buttonView)
                    when (buttonView) {
                        rbHome -> {
                            viewModel.updateLabelName(LabelType.HOME.type)
                            hideSoftKeyboard()
                        }
                        rbWork -> {
                            viewModel.updateLabelName(LabelType.WORK.type)
                            hideSoftKeyboard()
                        }
                        rbOther -> {
                            viewModel.updateLabelName(if (labelName == LabelType.HOME.type || labelName == LabelType.WORK.type)
                                ""
                            else
                                savedLocation?.label_name ?: "")
                        }
                    }
                } else {
                    setUnselected(buttonView)
                }
                // Re-evaluated on every event, so the custom name field shows only while Other is
                // checked, whichever button fired.
                if (rbOther.isChecked) {
                    tilLocationName.visibility = View.VISIBLE
                } else {
                    tilLocationName.visibility = View.GONE
                }
            }
        }

        rbHome.setOnCheckedChangeListener(radioButtonChangeListener)
        rbWork.setOnCheckedChangeListener(radioButtonChangeListener)
        rbOther.setOnCheckedChangeListener(radioButtonChangeListener)

        // Each keystroke pushes the field's full current text to the view model, not a delta.
        etStreetName.afterTextChanged { viewModel.updateStreetName(it) }
        etUnitNo.afterTextChanged { viewModel.updateUnitNumber(it) }
        etBuildingName.afterTextChanged { viewModel.updateBuilding(it) }
        etUnitFloor.afterTextChanged { viewModel.updateBlockNumber(it) }
        etLocationName.afterTextChanged { viewModel.updateLabelName(it) }

        // Casts the focused view to TextInputEditText and its grandparent to TextInputLayout. A
        // field with any other nesting would throw ClassCastException here. On focus the
        // placeholder becomes the localized "enter" word plus the layout hint in lower case. On
        // blur it is cleared, so only the layout's floating hint remains.
        val onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
            val editTextView = view as TextInputEditText
            val textInputLayout = editTextView.parent.parent as TextInputLayout
            if (focus) {
                val enterTxt = dictionaryRepository.getString("edit_text_placeholder_enter")
                val name = textInputLayout.hint.toString().toLowerCase(Locale.ROOT)
                editTextView.hint = "$enterTxt $name"
                showSoftKeyboard()
            } else {
                editTextView.hint = ""
            }
        }
        etStreetName.onFocusChangeListener = onFocusChangeListener
        etUnitNo.onFocusChangeListener = onFocusChangeListener
        etBuildingName.onFocusChangeListener = onFocusChangeListener
        etUnitFloor.onFocusChangeListener = onFocusChangeListener
        etLocationName.onFocusChangeListener = onFocusChangeListener

        switchPrimary.setOnCheckedChangeListener { _, isChecked -> viewModel.updatePrimaryLocation(isChecked) }
        switchelevator.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateHasElevator(isChecked)
        }


        btnAddLocation.setOnClickListener {
            viewModel.postSaveLocation()
        }

        // Runs in addition to the checked-change listener, so tapping Other also moves focus to
        // the name field.
        rbOther.setOnClickListener {
            etLocationName.requestFocus()
            showSoftKeyboard()
        }

        // Any change reveals the meta details section, including a checked id that matches neither
        // property type and so leaves the type unchanged.
        rgLocationPropertyType.setOnCheckedChangeListener { group, checkedId ->
            hideSoftKeyboard()
            when (checkedId) {
                R.id.rbLocationHighRise -> {
                    viewModel.updatePropertyType(PropertyType.HIGHRISE)
                }
                R.id.rbLocationLanded -> viewModel.updatePropertyType(PropertyType.LANDED)
            }
            llLocationMetaDetails.visibility = View.VISIBLE
        }
    }

    /**
     * Greys out and disables labels already used by other locations. When both are taken, Other is
     * forced. When only one is taken, a new location defaults to the free one. Edit mode keeps the
     * current choice. showLabel then re-applies the stored label. context!! throws if the fragment
     * is detached.
     */
    private fun checkButton(rbHomeDisable: Boolean, rbWorkDisable: Boolean) {

        if (rbHomeDisable && rbWorkDisable) {
            rbOther.isChecked = true
            rbHome.isEnabled = false
            rbWork.isEnabled = false
            rbHome.setTextColor(ContextCompat.getColor(context!!, R.color.app_text_grey))
            rbWork.setTextColor(ContextCompat.getColor(context!!, R.color.app_text_grey))
        } else if (rbHomeDisable) {
            if (!isEditMode) rbWork.isChecked = true
            rbHome.isEnabled = false
            rbHome.setTextColor(ContextCompat.getColor(context!!, R.color.app_text_grey))
        } else if (rbWorkDisable) {
            if (!isEditMode) rbHome.isChecked = true
            rbWork.isEnabled = false
            rbWork.setTextColor(ContextCompat.getColor(context!!, R.color.app_text_grey))
        } else {
            if (!isEditMode) rbHome.isChecked = true
        }

        showLabel()
    }

    /**
     * Selected label buttons use white text, unselected ones dark grey; the radio listener calls
     * these on every check change.
     */
    private fun setSelected(view: CompoundButton?) {
        view?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
    }

    private fun setUnselected(view: CompoundButton?) {
        view?.setTextColor(ContextCompat.getColor(context!!, R.color.text_darkgrey))
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeUpdateSingleItemInDatabase()

        // Errors are not shown here but forwarded to the host through listener.
        viewModel.observeErrorResponse().observe(this, Observer<ResourceError> { error ->
            error?.let {
                setError(it)
            }
        })



        // Mirrors the enabled state to the host so it can toggle its own positive button in step.
        viewModel.observeEnableButton().observe(this, Observer<Boolean> { response ->
            response?.let { enable ->
                btnAddLocation.isEnabled = enable
                listener?.onButtonStateChanged(enable)
            }
        })

        viewModel.observePropertyType().observe(this, Observer<String> { response ->
            response?.let { propertyType ->
                if (propertyType == PropertyType.HIGHRISE.type) {
                    rgLocationPropertyType.check(R.id.rbLocationHighRise)
                } else {
                    rgLocationPropertyType.check(R.id.rbLocationLanded)
                }
            }
        })

        // A SavedLocation payload means a save succeeded; any other non-null payload is treated as
        // a deletion. Both paths set RESULT_OK on the activity first.
        viewModel.observeFinishScreenResponse().observe(this, Observer<Any> { response ->
            response?.let {
                hideSoftKeyboard()
                activity?.setResult(Activity.RESULT_OK)

                if (it is SavedLocation) {
                    listener?.onSuccess(it)
                } else {
                    listener?.onDeleted()
                }
            }
        })

        // Logged in with no saved locations yet: this location becomes primary automatically and
        // the switch is hidden. Logged out: the switch is always hidden. In both cases the list
        // then goes to checkLocations.
        viewModel.observeSavedLocationsFromDatabase().observe(this, Observer<List<SavedLocation>> { data ->
            if ((data.isNullOrEmpty() && SharedPrefsUtils.isLoginDataExist())) {
                savedLocation?.isPrimary = true
                rlPrimary.visibility = View.GONE
            } else if (!SharedPrefsUtils.isLoginDataExist()){
                rlPrimary.visibility = View.GONE
            }

            checkLocations(data)
        })

        viewModel.observeLabelName().observe(this, Observer<String> {
            it?.let { labelName = it }
        })

        // Fires whenever checkLocations writes a new pair; the first value is Home, the second is
        // Work.
        viewModel.getDisabledLabelLiveData().observe(this, Observer<Pair<Boolean, Boolean>> {
            it?.let { pair -> checkButton(pair.first, pair.second) }
        })
    }


    /**
     * Maps labelName to a radio button: the Home or Work type checks that button, and any other
     * non-empty text checks Other.
     */
    private fun showLabel() {
        if (this.labelName == LabelType.HOME.type) {
            rbHome.isChecked = true
        } else if (this.labelName == LabelType.WORK.type) {
            rbWork.isChecked = true
        } else {
            if (this.labelName.isNotEmpty())
                rbOther.isChecked = true
            else
                rbHome.isChecked
        }
    }

    private fun setError(resourceError: ResourceError) {
        listener?.onError(resourceError)
    }

    /**
     * Skips the location being edited so its own label never blocks itself. For example, with [id1
     * Home, id2 Work] while editing id1, only id2 counts, giving Pair(false, true). A null or
     * empty list gives Pair(false, false). Writing the LiveData drives checkButton through the
     * observer.
     */
    private fun checkLocations(locationList: List<SavedLocation>?) {
        var disableWork = false
        var disableHome = false

        if (!locationList.isNullOrEmpty()) {
            val locationIDRemovedList = ArrayList<SavedLocation>()

            for (location in locationList) {
                if (location.id != savedLocation?.id) // remove item from current being edited location
                    locationIDRemovedList.add(location)
            }

            for (location in locationIDRemovedList) {
                if (location.label_name == LabelType.HOME.type) disableHome = true
                if (location.label_name == LabelType.WORK.type) disableWork = true
            }

        }

        viewModel.getDisabledLabelLiveData().value = (Pair(disableHome, disableWork))
    }

    /**
     * Member extension, usable only inside this fragment. Only afterTextChanged does anything; it
     * passes the whole text as a String.
     */
    fun EditText.afterTextChanged(function: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                function.invoke(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    companion object {

        private val TAG = LocationDetailsFragment::class.java.simpleName


        /**
         * The bundle keys must match those read in onGetInputData. A null savedLocation means a
         * new location.
         */
        fun newInstance(editMode: Boolean, isFromQuestionSet: Boolean, savedLocation: SavedLocation?): LocationDetailsFragment {
            val locationDetailsFragment = LocationDetailsFragment()
            val bundle = Bundle()
            bundle.putBoolean("location_edit_mode", editMode)
            bundle.putBoolean("from_question_set", isFromQuestionSet)
            bundle.putParcelable("saved_location", savedLocation)
            locationDetailsFragment.arguments = bundle
            return locationDetailsFragment
        }
    }

    /**
     * Hides the keyboard before the base teardown runs.
     */
    override fun onDestroy() {
        hideSoftKeyboard()
        super.onDestroy()
    }

    /**
     * Callbacks the host implements to receive results from this form.
     */
    interface SaveLocationListener {
        fun onSuccess(savedLocation: SavedLocation)
        fun onDeleted()
        fun onError(errorData: ResourceError)
        fun onButtonStateChanged(enablePositiveBtn: Boolean)
    }

    /**
     * Host-triggered save. Unlike btnAddLocation, which calls postSaveLocation, this hands the
     * view model's current post location straight to listener.onSuccess.
     */
    override fun onClickSave() {
        addSavedLocation()
    }

    private fun addSavedLocation() {
        listener?.onSuccess(viewModel.getPostLocation())
    }
}
