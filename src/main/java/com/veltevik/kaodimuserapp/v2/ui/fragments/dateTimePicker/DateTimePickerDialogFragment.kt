/*
 * Shows a bottom sheet that walks the user through picking a date and then, optionally, a time,
 * hosting each step as a child fragment inside flDatePickerDialogFragment. setDatePickerModel must
 * be called before setupUI runs, because setupUI opens the date step only when the model is
 * already set. The date step's choice is passed to listener, and the sheet closes unless the model
 * asks for a time picker. The time step, pushed by navigateToTimePicker, reports its result to the
 * same listener and always closes the sheet. The back key walks back through the child back stack
 * before the sheet is dismissed.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.dateTimePicker

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentDateTimePickerDialogBinding
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.DatePickerFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.DatePickerNoSurchargeFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.DatePickerSurchargeFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.TimePickerFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.TimePickerSurchargeFragment

import java.util.Date

class DateTimePickerDialogFragment: BaseBottomSheetDialogFragment() {

    interface Listener {
        /**
         * continueToTimePicker carries model.showTimePicker when a date is picked and is always
         * false when a time is picked.
         */
        fun onDateTimeSelected(dateTime: Date, totalSurcharge: Float?, totalSurchargeInString: String?, continueToTimePicker: Boolean)
    }

    /**
     * Late-initialised through setDatePickerModel; setupUI checks isInitialized before reading it.
     */
    private lateinit var model: DatePickerModel
    var listener: Listener? = null

    private var binding: FragmentDateTimePickerDialogBinding? = null

    companion object {
        fun newInstance(): DateTimePickerDialogFragment {
            val args = Bundle()
            val fragment = DateTimePickerDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource() = R.layout.fragment_date_time_picker_dialog

    override fun onBindData(view: View) {
        super.onBindData(view)

        // Limit the bottom sheet's peek height to nine tenths of the screen height
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            // For a 2000 px tall screen this gives 2000 - 200 = 1800 px.
            val threeQuarterHeight = (Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels/10)
            val layout = bottomSheet?.height ?: threeQuarterHeight
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).apply {
                    // The peek height is the smaller of the screen-based value and the sheet's
                    // laid-out height, so a sheet only 1200 px tall on that screen peeks at 1200.
                    peekHeight = (threeQuarterHeight.coerceAtMost(layout))
                }
            }
        }

        // The binding is kept with the fragment as its lifecycle owner so that LiveData
        // expressions in the layout update only while the fragment is active.
        binding = DataBindingUtil.bind(view)
        binding?.run {
            lifecycleOwner = this@DateTimePickerDialogFragment
        }
    }

    override fun setupUI() {
        super.setupUI()
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    onBackPressed()
                    return@OnKeyListener true
                }
            }
            false
        })

        if (::model.isInitialized) {
            navigateToDatePicker(model)
        }
    }

    fun onBackPressed() {
        // The first entry is the date step itself, since it is also added to the back stack, so
        // popping while only one entry remains would leave the container empty; dismissing is used
        // instead.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            dismiss()
        }
    }

    fun setDatePickerModel(model: DatePickerModel) {
        this.model = model
    }

    private fun navigateToDatePicker(model: DatePickerModel) {

        // The no-surcharge picker is used only when the model is neither surchargable nor
        // rebatable.
        val fragment = if (!model.surchargable && !model.rebatable) {
            DatePickerNoSurchargeFragment.newInstance(model)
        } else {
            DatePickerSurchargeFragment.newInstance(model)
        }
        fragment.listener = (object : DatePickerFragment.Listener {
            override fun onDateSelected(
                date: Date,
                totalSurcharge: Float?,
                totalSurchargeInString: String?
            ) {
                listener?.onDateTimeSelected(date, totalSurcharge, totalSurchargeInString, model.showTimePicker)
                // When a time picker is expected, the sheet stays open so navigateToTimePicker can
                // replace the date step.
                if (!model.showTimePicker) {
                    this@DateTimePickerDialogFragment.dismiss()
                }
            }
        })
        // The fragment's toString() serves as the back stack entry name.
        childFragmentManager.beginTransaction().addToBackStack(fragment.toString())
            .replace(R.id.flDatePickerDialogFragment, fragment).commit()

    }

    fun navigateToTimePicker(
        selectedDate: Date?, models: List<CalendarModel>, surchargable: Boolean, rebatable: Boolean,
        surchargePrice: String?, selectedDateForTimePicker: Date?, totalSurcharge: Float?
    ) {

        // The sign of totalSurcharge picks the message. For example, -5f gives the rebate text, 5f
        // the surcharge text, and 0f or null gives no message. The date is formatted as "d MMMM
        // (EE)" and surchargePrice is inserted as given.
        val message = if (totalSurcharge != null && totalSurcharge < 0) {
            dictionaryRepository.getString(
                "day_has_a_rebate_of_x",
                DateFormatter.convertDateToString(selectedDateForTimePicker, "d MMMM (EE)"),
                surchargePrice
            )
        } else if (totalSurcharge != null && totalSurcharge > 0) {
            dictionaryRepository.getString(
                "day_has_a_surcharge_of_x",
                DateFormatter.convertDateToString(selectedDateForTimePicker, "d MMMM (EE)"),
                surchargePrice
            )
        } else {
            null
        }

        val fragment = TimePickerSurchargeFragment.newInstance(
            selectedDate, models, selectedDateForTimePicker,
            message, surchargable, rebatable, totalSurcharge ?: 0.0f
        )
        fragment.listener = (object : TimePickerFragment.Listener {
            override fun onTimeSelected(
                dateTime: Date,
                totalSurcharge: Float?,
                totalSurchargeInString: String?
            ) {
                // A chosen time is final, so continueToTimePicker is always false and the sheet
                // closes right after reporting.
                listener?.onDateTimeSelected(dateTime, totalSurcharge, totalSurchargeInString, false)
                this@DateTimePickerDialogFragment.dismiss()
            }
        })
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            .addToBackStack(fragment.toString())
            .replace(R.id.flDatePickerDialogFragment, fragment).commit()
    }

}
