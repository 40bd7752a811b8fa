/*
 * Hosts the saved-location details screen, which a LocationDetailsFragment fills from an intent
 * bundle. The bundle picks add or edit mode and the location to show, and the title follows that
 * mode. A SavedLocationViewModel bound to the layout feeds back the label name and whether the
 * more button shows. The fragment reports save and delete results through listener callbacks, and
 * each of them finishes the screen with RESULT_OK. Deleting takes two steps: an option sheet
 * titled with the label, then a confirm dialog whose yes button asks the view model to delete.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.design.components.dialogs.ModalDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityLocationDetailsBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.data.model.ActionListener
import com.veltevik.kaodimuserapp.v2.data.model.ActionModel
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.fragments.LocationDetailsFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.actions.SingleActionDefaultDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModelImpl

class LocationDetailsActivity : BaseBackButtonActivity(), LocationDetailsFragment.SaveLocationListener {
    companion object {
        private val TAG = LocationDetailsActivity::class.java.simpleName

        /**
         * Builds the launch intent; a null bundle or flag is simply left off, so a bundle-less
         * launch shows no details fragment.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, LocationDetailsActivity::class.java)
            if (bundle != null) {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            }
            flag?.let {
                intent.flags = it
            }
            return intent;
        }
    }

    /**
     * Comes from the bundle in onGetInputData and stays false when no bundle is passed; it picks
     * the title in setupUI.
     */
    private var isEditMode = false
    private var savedLocation: SavedLocation? = null
    private lateinit var viewModel: SavedLocationViewModel
    private var binding: ActivityLocationDetailsBinding? = null

    /**
     * Starts empty and is updated by the label observer; it is used as the option sheet's title,
     * so it stays empty until the view model emits a non-null label.
     */
    private var labelName = ""

    /**
     * Order matters: the binding and the bundle data come first, and the view model must exist
     * before onBindData attaches it and before observeResponse subscribes to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_location_details)
        onGetInputData()
        onSetupViewModel()
        val layout = findViewById<LinearLayout>(R.id.llParent)
        onBindData(layout)
        setupUI()
        observeResponse()
    }

    override fun onError(error: ResourceError) {
        AlertNotificationHandler.getInstance().showResourceErrorAlert(findViewById(R.id.llTopMessage),this, error, true)
    }

    /**
     * The not-null assertions are guarded by hasExtra on the same key; a missing edit flag
     * defaults to false, and a missing location is passed on to the fragment as null.
     */
    private fun onGetInputData() {
        if (intent.hasExtra(Constants.ACTIVITY_BUNDLE)) {
            this.isEditMode = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)!!.getBoolean(Constants.SAVED_LOCATION_DETAILS_MODE_EDIT, false)
            this.savedLocation = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)!!.getParcelable(Constants.SAVED_LOCATION_DETAILS)
            val fragment = LocationDetailsFragment.newInstance(isEditMode, false, savedLocation)
            // The fragment reports results back through this activity's onSuccess, onDeleted and
            // onButtonStateChanged.
            fragment.listener = this
            supportFragmentManager.beginTransaction().replace(R.id.locationDetailsFragment, fragment).commit()
        }
    }

    private fun onSetupViewModel() {
        this.viewModel = ViewModelProviders.of(this, SavedLocationViewModelFactory(dictionaryRepository))[SavedLocationViewModelImpl::class.java]
    }

    /**
     * The binding is normally already set by setContentView in onCreate, so getBinding on the
     * parent view is only a fallback.
     */
    private fun onBindData(view: View) {
        if (binding == null) this.binding = DataBindingUtil.getBinding(view)
        // Setting the lifecycle owner lets LiveData-backed bindings in the layout update while
        // this activity is active.
        binding?.lifecycleOwner = this
        binding?.viewmodel = this.viewModel
    }

    private fun setupUI() {
        val title = findViewById<TextView>(R.id.tvLocationTitle)
        title.text = if (isEditMode) {
            dictionaryRepository.getString("location_details_title_edit")
        } else {
            dictionaryRepository.getString("location_details_title")
        }
        setListeners()
    }

    private fun setListeners() {
        val finishButton = findViewById<ImageView>(R.id.ivFinish)
        finishButton.setOnClickListener {
            finishActivity()
        }

        val moreButton = findViewById<ImageView>(R.id.ivMore)
        moreButton.setOnClickListener {
            showOptionDialog()
        }
    }

    /**
     * The saved location is put on this activity's intent under Constants.LOCATION before the
     * screen closes with RESULT_OK.
     */
    override fun onSuccess(savedLocation: SavedLocation) {
        intent.putExtra(Constants.LOCATION, savedLocation)
        finishActivity()
    }

    override fun onDeleted() {
        finishActivity()
    }

    override fun onButtonStateChanged(enabled: Boolean) {

    }

    /**
     * Null emissions are ignored by both observers, so the last non-null label and visibility
     * remain in effect.
     */
    private fun observeResponse() {
        viewModel.observeLabelName().observe(this, Observer { label ->
            if (label != null) {
                labelName = label
            }
        })

        viewModel.observeEditMode().observe(this, Observer { editMode ->
            if (editMode != null) {
                val view = findViewById<ImageView>(R.id.ivMore)
                // The delete option is reachable only through this button, so it shows only while
                // the view model reports edit mode.
                view.visibility = if (editMode) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        hideSoftKeyboard()
    }

    /**
     * The sheet offers one brand-coloured action, delete location, which opens the confirm dialog
     * rather than deleting at once.
     */
    private fun showOptionDialog() {
        val action = ActionModel(dictionaryRepository.getString("location_details_delete_location"),
                ContextCompat.getColor(this, R.color.veltevik_brand), "", 0, object : ActionListener {
            override fun onClick(text: String) {
                showDeleteDialog()
            }
        }, null, false)

        val dialog = SingleActionDefaultDialogFragment.newInstance(labelName,
                dictionaryRepository.getString("cancel"))
        dialog.setActions(listOf(action))
        dialog.show(supportFragmentManager, "DELETE_LOCATION_DIALOG")
    }

    private fun finishActivity() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The dialog is attached to the window's content view; cancel and dismiss only hide it.
     */
    private fun showDeleteDialog() {
        val modalDialog = ModalDialog(this, this.findViewById(android.R.id.content))

        modalDialog.type = 9

        modalDialog.setTextForDoubleButtonRow(dictionaryRepository.getString("location_details_delete_message"),
                "", dictionaryRepository.getString("location_details_yes_option"), dictionaryRepository.getString("location_details_no_option"))

        modalDialog.setContentContainerMarginWithDP(20, 20, 20, 0, this)

        modalDialog.setButtonOnClickListener(object : ModalDialog.NewModalDialogListener {
            override fun onButtonPrimaryClicked() {
                // Only the primary yes button triggers the deletion; the screen closes later, when
                // onDeleted is called back.
                viewModel.deleteSavedLocation()
                modalDialog.hide()
            }

            override fun onButtonSecondaryClicked() {
                modalDialog.hide()
            }

            override fun onButtonDismissedClicked() {
                modalDialog.hide()
            }
        }, false)

        modalDialog.show()
    }
}
