/*
 * Shows the user's saved locations in a vertical list and lets them add new ones through the
 * location picker. A view model is given a database repository and a saved-location repository,
 * and it fetches the list. Its saved-locations, error and loading LiveData drive the adapter, the
 * empty-state view, an error alert and a loading animation. When the picker or the screens it
 * opens report success, the list is fetched again through onLocationSelected.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityFavouriteLocationBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.adapters.SavedLocationAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerBottomSheet
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation.FavouriteLocationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation.FavouriteLocationViewModelFactory

import kotlinx.android.synthetic.main.activity_favourite_location.*

class FavouriteLocationActivity : BaseBackButtonActivity(), LocationPickerFragment.LocationPickerFragmentInterface {

    // Created with an empty list; each non-null response from the view model replaces its whole
    // list.
    private lateinit var savedLocationAdapter: SavedLocationAdapter

    companion object {

        private val TAG = FavouriteLocationActivity::class.java.simpleName
        /**
         * The bundle is attached under Constants.ACTIVITY_BUNDLE only when it is non-null, and a
         * null flag leaves the intent's default flags unchanged.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, FavouriteLocationActivity::class.java)
            bundle?.apply {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, this)
            }
            flag?.let {
                // This assignment replaces any flags the intent already had instead of adding to
                // them.
                intent.flags = flag
            }
            return intent
        }
    }

    private lateinit var viewModel: FavouriteLocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first because every later step reaches its views through
        // synthetic properties.
        setContentView(R.layout.activity_favourite_location)
        title = dictionaryRepository.getString("saved_locations")
        initViewModel()
        // The observers touch savedLocationAdapter, which setAdapter only creates afterwards.
        // LiveData calls observers only once the activity is started, which happens after onCreate
        // returns, so the adapter already exists by then.
        observeResponse()
        bindData()
        setAdapter()
        setRecycler()
        initView()
        setListeners()
    }

    private fun setAdapter() {
        savedLocationAdapter = SavedLocationAdapter(
                this,
                this,
                null,
                emptyList(),
                false,
                LocationPickerActivity.ValidationType.MAP,
                dictionaryRepository,
                this,
                null
        )
    }

    private fun initView() {
        llEmptyFavouriteLocations.visibility = View.GONE
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, FavouriteLocationViewModelFactory(dictionaryRepository)).get(FavouriteLocationViewModel::class.java)
        // The two repositories are injected separately from the factory, so they must be set
        // before the fetch in observeResponse runs.
        viewModel.initDatabaseRepository(ServiceLocator.provideDatabaseRepository(true))
        viewModel.initSavedRepository(ServiceLocator.provideSavedLocation(false))
    }

    private fun bindData() {
        // bind can return null, which is why every binding call below uses a safe call.
        DataBindingUtil.bind<ActivityFavouriteLocationBinding>(llFavouriteLocationRoot).apply {
            this?.viewModel = this@FavouriteLocationActivity.viewModel
            // A lifecycle owner lets binding expressions that read the view model's LiveData
            // refresh automatically.
            this?.setLifecycleOwner(this@FavouriteLocationActivity)
        }
    }

    private fun observeResponse() {
        // The fetch starts before the observer is attached, but LiveData hands a newly attached
        // observer its latest value, so no early result is lost.
        viewModel.getSavedLocationsFromAPI()
        viewModel.observeUpdateAllItemsInDatabase()
        viewModel.savedLocationsResponse.observe(this, Observer {
            if (it != null) {
                // An empty list shows the empty-state panel. A null value is ignored and leaves
                // the previous list on screen.
                if (it.isEmpty()) {
                    llEmptyFavouriteLocations.visibility = View.VISIBLE
                } else {
                    llEmptyFavouriteLocations.visibility = View.GONE
                }
                savedLocationAdapter.savedLocationList = it
                // The whole list is redrawn because the adapter's list is swapped out completely.
                savedLocationAdapter.notifyDataSetChanged()
            }
        })
        viewModel.error.observe(this, Observer {
            if (it != null) {
                setError(it)
            }
        })
        viewModel.loading.observe(this, Observer {
            if (it != null) {
                if (it) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })
    }

    private fun setListeners() {
        btnAddLocation.setOnClickListener {
            val bundle = Bundle()
            // The picker opens without its saved-location section and with MAP validation. This
            // activity is passed in so that it receives onLocationSelected.
            bundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, false)
            bundle.putString("area_source", "saved_location")
            bundle.putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE, LocationPickerActivity.ValidationType.MAP)
            navigator.navigateToLocationPicker(this, null, bundle, this)
        }
        ivFinish.setOnClickListener {
            finish()
        }
    }


    private fun setRecycler() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // This tells the RecyclerView that changes to its items never change its own size.
        rvFavouriteLocations.setHasFixedSize(true)
        rvFavouriteLocations.adapter = savedLocationAdapter
        rvFavouriteLocations.layoutManager = linearLayoutManager
    }

    private fun setError(resourceError: ResourceError) {
        // The alert is shown inside llFavouriteErrorMessage.
        AlertNotificationHandler.getInstance().showResourceErrorAlert(llFavouriteErrorMessage, this, resourceError, true)
        Log.d(TAG, "error")
    }

    /** The map and address screens answer here: the picker sheet closes and the list is fetched again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the list and any open picker sheet
        // untouched.
        if (requestCode == Constants.GET_LOCATION_UPDATED_CODE && resultCode == Activity.RESULT_OK) {
            supportFragmentManager.fragments.filterIsInstance<LocationPickerBottomSheet>().forEach { it.dismissBottomSheet() }
            // An empty bundle is enough here because onLocationSelected ignores its argument.
            onLocationSelected(Bundle())
        }
    }

    // Every selection triggers a full refetch of the saved locations, whatever the bundle holds.
    override fun onLocationSelected(bundle: Bundle) {
        viewModel.getSavedLocationsFromAPI()
    }
}
