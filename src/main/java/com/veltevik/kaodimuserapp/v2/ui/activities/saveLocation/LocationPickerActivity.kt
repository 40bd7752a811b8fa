/*
 * Launches the location picker, handing an intent bundle to a LocationPickerFragment after adding
 * any service type id left by a deep link. The two enums name validation and location-source
 * kinds, each with a lowercase type string. ValidationType is Parcelable so it can travel in
 * bundles.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants

class LocationPickerActivity : BaseActivity() {

    /**
     * Parcels by enum constant name rather than by the type string, so renaming a constant changes
     * what createFromParcel can read back.
     */
    enum class ValidationType(val type: String) : Parcelable {
        SERVICEAREA("servicearea"),
        DISTANCEORIGIN("distanceorigin"),
        DISTANCEDESTINATION("distancedestination"),
        MAP("map"),
        SET_LOCATION("setlocation");

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ValidationType> {
            override fun createFromParcel(parcel: Parcel): ValidationType {
                // valueOf throws IllegalArgumentException on a name that matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ValidationType?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class LocationType(val type: String) {
        SAVEDLOCATION("savedlocation"),
        NEARBYPLACES("nearby"),
        AUTOCOMPLETE("autocomplete"),
        CURRENT("current"),
        RECENT("recent")
    }

    private var serviceTypeIdFromDeeplink: String? = null

    /**
     * The deep-link key-value data is reset even when no service type id is present, so any
     * deep-link data is consumed by the first picker that starts.
     */
    private fun checkDeeplink() {
        if (DeepLinkHelper.getInstance().getmKeyValue().containsKey(Constants.SERVICE_TYPE_ID))
            serviceTypeIdFromDeeplink = (DeepLinkHelper.getInstance().getmKeyValue()[Constants.SERVICE_TYPE_ID]).toString()

        DeepLinkHelper.getInstance().resetData()
    }

    companion object {
        private val TAG = LocationPickerActivity::class.java.simpleName

        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, LocationPickerActivity::class.java)
            bundle?.let {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, it)
            }
            flag?.let {
                intent.flags = it
            }
            return intent;
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_picker)
        // On recreation the fragment manager restores the existing fragment, so neither the deep
        // link nor a new fragment is handled again.
        if (savedInstanceState != null) return
        checkDeeplink()
        // A launch without a bundle still gets an empty one, so the fragment always receives a
        // non-null bundle.
        val bundle = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE) ?: Bundle()

        serviceTypeIdFromDeeplink?.let {
            bundle.putString(Constants.SERVICE_TYPE_ID, it)
        }
        val fragment = LocationPickerFragment.newInstance(bundle, false, null);
        supportFragmentManager.beginTransaction().replace(R.id.locationPickerFragment, fragment).commit()
    }


}
