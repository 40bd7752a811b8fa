/*
 * Shows a bottom sheet that hosts LocationPickerFragment as a child. onGetInputData copies the
 * fragment arguments into passedBundle. setupUI embeds the child only when that bundle is
 * non-null, forwarding the optional interface and registering this sheet so the child can call
 * dismissBottomSheet. When the dialog is shown, the sheet's peek height is limited to its own
 * height or 90% of the screen height, whichever is less.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import kotlin.math.min

class LocationPickerBottomSheet:BaseBottomSheetDialogFragment(), LocationPickerFragment.LocationPickerBottomSheetInterface {

    companion object{
        /**
         * A null interface leaves locationPickerInterface null, and the child receives null.
         */
        fun newInstance(bundle: Bundle, locationPickerInterface: LocationPickerFragment.LocationPickerFragmentInterface?):LocationPickerBottomSheet{
            val locationPickerBottomSheet = LocationPickerBottomSheet()
            if(locationPickerInterface != null){
                locationPickerBottomSheet.locationPickerInterface = locationPickerInterface
            }
            locationPickerBottomSheet.arguments = bundle
            return locationPickerBottomSheet
        }
    }
    var passedBundle: Bundle? = null
    var locationPickerInterface: LocationPickerFragment.LocationPickerFragmentInterface? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Uses system display metrics rather than the activity's. For example, on a 2000
                // px screen the limit is 1800, so a 2400 px sheet peeks at 1800 and a 1000 px
                // sheet peeks at 1000.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                // Peek height is capped at 90% of the screen height
                val topPadding = screenHeight - Resources.getSystem().displayMetrics.heightPixels/10
                behavior.peekHeight = min(it.height, topPadding)
            }
        }
        return dialog
    }

    override fun setupUI() {
        passedBundle?.let {
            val locationPickerFragment  = LocationPickerFragment.newInstance(it, true, locationPickerInterface)
            locationPickerFragment.locationBottomSheetInterface = this@LocationPickerBottomSheet
            // replace swaps out any fragment already in the container, so running setupUI again
            // does not stack pickers.
            childFragmentManager.beginTransaction().replace(R.id.locationPickerFragmentBottomSheet, locationPickerFragment).commit()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_location_picker_bottom_sheet
    }
    override fun onGetInputData() {
        super.onGetInputData()
        passedBundle = arguments
    }

    /**
     * Called back by the child fragment through LocationPickerBottomSheetInterface.
     */
    override fun dismissBottomSheet() {
        dismiss()
    }
}
