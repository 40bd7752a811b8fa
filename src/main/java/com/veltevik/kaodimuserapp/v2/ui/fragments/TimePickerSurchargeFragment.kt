/*
 * Surcharge variant of the time picker that shows price information in two InfoBars, one for
 * surcharges and one for rebates. newInstance packs its inputs under the base class keys. After
 * the base setupUI, setupInitialBanner picks the starting bar state from the initial text and the
 * two flags. Each pick goes through onItemSelected, which builds a message from the slot's price
 * and passes it to setupBanner. setupBanner then shows the bar that matches the price sign.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.veltevik.design.components.informationBars.InfoBar
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import java.util.Date

class TimePickerSurchargeFragment : TimePickerFragment() {

    companion object {
        fun newInstance(selectedDateTime: Date?, models: List<CalendarModel>, selectedDate: Date?, bannerInitialText: String?, surchargeable: Boolean, rebateable: Boolean, initialTotalSurcharge: Float): TimePickerSurchargeFragment {
            val bundle = Bundle()
            bundle.putSerializable(SELECTED_DATE_TIME, selectedDateTime)
            // The models are copied into an ArrayList because putParcelableArrayList only accepts
            // that type.
            bundle.putParcelableArrayList(TIME_PICKER_MODELS, ArrayList(models))
            bundle.putSerializable(SELECTED_DATE, selectedDate)
            bundle.putString(BANNER_INITIAL_TEXT, bannerInitialText)
            bundle.putBoolean(SURCHARGEABLE, surchargeable)
            bundle.putBoolean(REBATEABLE, rebateable)
            bundle.putFloat(INITIAL_TOTAL_SURCHARGE, initialTotalSurcharge)
            val timePickerSurchargeFragment = TimePickerSurchargeFragment()
            timePickerSurchargeFragment.arguments = bundle
            return timePickerSurchargeFragment
        }
    }

    override fun setupUI() {
        super.setupUI()
        setupInitialBanner()
    }

    /**
     * The cases are checked in priority order: non-empty initial text first, then both flags, then
     * surcharge only, then rebate only. If none apply, both bars keep their layout state.
     */
    private fun setupInitialBanner() {
        if (!bannerInitialText.isNullOrEmpty()) {
            // When initialTotalSurcharge is 0f, setupBanner gets non-empty text and a zero total,
            // so neither sign branch runs and the bars stay unchanged.
            setupBanner(bannerInitialText ?: "", initialTotalSurcharge)
        } else if (surchargeable && rebateable) {
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).visibility = View.VISIBLE
            // Stacks the two bars, with 6 below the surcharge bar and 12 below the rebate bar.
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).setLayoutPadding(0, 12, 0, 6)
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).setLayoutPadding(0, 0, 0, 12)

            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).setPrimaryText(dictionaryRepository.getString("indicates_both_demand"))
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).setPrimaryText(dictionaryRepository.getString("indicates_low_demand", SessionConfig.currency))
            BindingAdapters.setImageResource(requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).findViewById<ImageView>(R.id.ivInfoBarIcon), R.drawable.surcharge_animated)
            BindingAdapters.setImageResource(requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).findViewById<ImageView>(R.id.ivInfoBarIcon), R.drawable.rebatable_animated)
        } else if (surchargeable) {
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).visibility = View.GONE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).setPrimaryText(dictionaryRepository.getString("indicates_high_demand", SessionConfig.currency))
            BindingAdapters.setImageResource(requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).findViewById<ImageView>(R.id.ivInfoBarIcon), R.drawable.surcharge_animated)
        } else if (rebateable) {
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).visibility = View.GONE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).setPrimaryText(dictionaryRepository.getString("indicates_low_demand", SessionConfig.currency))
            BindingAdapters.setImageResource(requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).findViewById<ImageView>(R.id.ivInfoBarIcon), R.drawable.rebatable_animated)
        }
    }

    private fun setupBanner(bannerInitialText: String, totalSurcharge: Float) {
        // Both bars are hidden only when the total is exactly zero and the text is empty.
        if (totalSurcharge == 0f && bannerInitialText.isEmpty()) {
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).visibility = View.GONE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).visibility = View.GONE
            return
        }
        // The sign picks exactly one bar. A zero total with non-empty text matches no branch and
        // leaves both bars as they were.
        if (totalSurcharge > 0) {
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).visibility = View.GONE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).setPrimaryText(bannerInitialText)
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).setLayoutPadding(0, 12, 16, 12)
            BindingAdapters.setImageResource(requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).findViewById<ImageView>(R.id.ivInfoBarIcon), R.drawable.surcharge_animated)
        }
        if (totalSurcharge < 0) {
            requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).visibility = View.GONE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).setPrimaryText(bannerInitialText)
            requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).setLayoutPadding(0, 12, 16, 12)
            BindingAdapters.setImageResource(requireView().findViewById<InfoBar>(R.id.ibTimePickerRebatable).findViewById<ImageView>(R.id.ivInfoBarIcon), R.drawable.rebatable_animated)
        }
    }

    override fun onItemSelected(model: CalendarModel) {
        val totalPriceText = model.totalPriceText
        val totalPrice = model.totalPrice
        // A slot without price text or price falls back to the initial text with a zero total. An
        // empty initial text hides both bars, and otherwise nothing changes.
        if (totalPriceText.isNullOrEmpty() || totalPrice == null) {
            setupBanner(bannerInitialText ?: "", 0f)
            return
        }
        // showPriceText chooses an hour-and-minute label for the slot; otherwise the label shows
        // the day, month name and weekday.
        val dateTimeFormat = if (model.showPriceText) "h:mmaa" else "d MMMM (EE)"
        // A zero price gives empty text, and setupBanner then hides both bars.
        val bannerTextFormat = if (totalPrice > 0) {
            dictionaryRepository.getString("day_has_a_surcharge_of_x", DateFormatter.convertDateToString(model.value, dateTimeFormat), model.totalPriceText)
        } else if (totalPrice < 0) {
            dictionaryRepository.getString("day_has_a_rebate_of_x", DateFormatter.convertDateToString(model.value, dateTimeFormat), model.totalPriceText)
        } else {
            ""
        }
        setupBanner(bannerTextFormat, totalPrice)
    }

    /**
     * The base class passes this to DayPickerAdapter as its surcharge-view flag.
     */
    override fun isSurchargeView() = true
}
