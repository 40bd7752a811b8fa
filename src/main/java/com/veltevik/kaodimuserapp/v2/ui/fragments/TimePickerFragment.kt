/*
 * Abstract base for a screen that lists the bookable time slots of one day and lets the user
 * confirm one. onGetInputData copies the fragment arguments into fields, and setupUI then reads
 * those fields to build the header and a vertical list. The slots are split into morning,
 * afternoon and evening groups around 12:00 and 17:00 of the shown day and passed to
 * DayPickerAdapter. When a row is picked, the confirm button is wired to report that slot through
 * Listener, and then the subclass hook onItemSelected runs. Subclasses supply isSurchargeView and
 * their own reaction to a pick.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.design.components.informationBars.InfoBar
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DayPickerModel
import com.veltevik.kaodimuserapp.v2.ui.adapters.DayPickerAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.dateTimePicker.DateTimePickerDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import java.util.Calendar
import java.util.Date

abstract class TimePickerFragment : BaseFragment() {

    /**
     * Bundle keys that subclass factories such as TimePickerSurchargeFragment.newInstance write
     * and onGetInputData reads, so both sides must use these same constants.
     */
    companion object {
        const val SELECTED_DATE_TIME = "selected_date_time"
        const val TIME_PICKER_MODELS = "time_picker_models"
        const val SELECTED_DATE = "selected_date"
        const val BANNER_INITIAL_TEXT = "banner_initial_text"
        const val SURCHARGEABLE = "surchargebale"
        const val REBATEABLE = "rebateable"
        const val INITIAL_TOTAL_SURCHARGE = "initial_total_surcharge"
    }

    /**
     * The slot chosen before this screen opened. It is matched against model values with Date
     * equality, so only the same millisecond counts as preselected.
     */
    private var selectedDateTime : Date? = null
    /**
     * The day whose slots are shown. It supplies the title date and the base for the noon and
     * 17:00 group boundaries.
     */
    private var selectedDateForTimePicker : Date? = null
    protected var models : List<CalendarModel>? = null
    private var adapter : DayPickerAdapter? = null
    protected var bannerInitialText: String? = null
    protected var initialTotalSurcharge = 0f
    protected var surchargeable : Boolean = false
    protected var rebateable : Boolean = false

    /**
     * Gets the confirmed slot. It is read when the button is tapped, so while it is null taps do
     * nothing.
     */
    var listener : Listener? = null

    interface Listener {
        fun onTimeSelected(date: Date, totalSurcharge: Float?, totalSurchargeInString: String?)
    }
    override fun onGetInputData() {
        super.onGetInputData()
        // With no arguments, every field keeps its default, and a null models list makes
        // setupAdapter return without building a list.
        arguments?.let { arg ->
            selectedDateTime = arg.getSerializable(SELECTED_DATE_TIME) as Date?
            models = arg.getParcelableArrayList<CalendarModel>(TIME_PICKER_MODELS)
            selectedDateForTimePicker = arg.getSerializable(SELECTED_DATE) as Date?
            bannerInitialText = arg.getString(BANNER_INITIAL_TEXT)
            surchargeable = arg.getBoolean(SURCHARGEABLE, false)
            rebateable = arg.getBoolean(REBATEABLE, false)
            initialTotalSurcharge = arg.getFloat(INITIAL_TOTAL_SURCHARGE, 0f)
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_time_picker

    override fun setupUI() {
        super.setupUI()
        setupHeader()
        setupAdapter()
    }

    private fun setupHeader() {
        val headerTitle = dictionaryRepository.getString("select_time_x", DateFormatter.convertDateToString(selectedDateForTimePicker, "dd MMM"))
        requireView().findViewById<TextView>(R.id.tvTitle).text = headerTitle
        // When no model matches, or selectedDateTime is null, the right button is hidden until the
        // user picks a row.
        val calendarModel = models?.find { it.value == selectedDateTime }
        setBanner(calendarModel)
        setupRightButton(calendarModel)

        requireView().findViewById<ImageView>(R.id.tvLeftButton).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Shows the confirm button for a known slot, and its click reports that slot's value,
     * totalPrice and totalPriceText. With no slot the button is hidden. The adapter calls this on
     * every pick, so the button always tracks the latest row.
     */
    private fun setupRightButton(calendarModel: CalendarModel?) {
        if (calendarModel != null) {
            requireView().findViewById<TextView>(R.id.tvRightButton).setOnClickListener {
                listener?.onTimeSelected(calendarModel.value, calendarModel.totalPrice, calendarModel.totalPriceText)
            }
            requireView().findViewById<TextView>(R.id.tvRightButton).visibility = View.VISIBLE
            setBanner(calendarModel)
        } else {
            requireView().findViewById<TextView>(R.id.tvRightButton).visibility = View.GONE
        }
    }

    /**
     * Only swaps the icon inside the surcharge InfoBar and never changes its visibility. A null or
     * zero price leaves the icon as it is. For example, -5f sets rebatable_animated and 3f sets
     * surcharge_animated.
     */
    private fun setBanner(calendarModel: CalendarModel?) {
        calendarModel?.totalPrice?.let { price ->
            if (price != 0f) {
                BindingAdapters.setImageResource(
                        requireView().findViewById<InfoBar>(R.id.ibTimePickerSurcharge).findViewById<ImageView>(R.id.ivInfoBarIcon),
                        if (price > 0) R.drawable.surcharge_animated else R.drawable.rebatable_animated)
            }
        }
    }

    private fun setupAdapter() {
        val calendarModel = models ?: return

        val dayPickerModels = convertTimeListToDayPickerModel(calendarModel)
        adapter = DayPickerAdapter(dayPickerModels, selectedDateTime, isSurchargeView())
        // The button is updated before the subclass hook runs, so the subclass sees a screen that
        // already reflects the new pick.
        adapter?.listener = (object : DayPickerAdapter.Listener {
            override fun onItemSelected(model: CalendarModel) {
                setupRightButton(model)
                this@TimePickerFragment.onItemSelected(model)
            }
        })

        // Throws if the fragment is not attached to a context.
        val layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvTimePickerTime).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvTimePickerTime).adapter = adapter

    }

    /**
     * Always returns three groups in morning, afternoon, evening order, even when a group is
     * empty, and keeps input order inside each group. Boundaries are inclusive on the lower group:
     * 12:00 goes to morning, 12:30 and 17:00 go to afternoon, and 17:30 goes to evening.
     */
    private fun convertTimeListToDayPickerModel(calendarModels: List<CalendarModel>): List<DayPickerModel> {
        val am = mutableListOf<CalendarModel>()
        val pm = mutableListOf<CalendarModel>()
        val evening = mutableListOf<CalendarModel>()

        val calendar = Calendar.getInstance()
        // selectedDateForTimePicker must be set here, because Calendar.setTime with a null Date
        // throws.
        calendar.time = selectedDateForTimePicker
        calendar.set(Calendar.HOUR_OF_DAY, 12)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val middleDateTime = calendar.time
        // The same calendar is reused with only the hour changed, so this gives 17:00:00.000 on
        // the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 17)
        val eveningMinTime = calendar.time
        for (calendarModel in calendarModels) {
            val date = calendarModel.value
            when {
                date.before(middleDateTime) || date == middleDateTime -> {
                    am.add(calendarModel)
                }
                date.after(middleDateTime) && (date.before(eveningMinTime) || date == eveningMinTime) -> {
                    pm.add(calendarModel)
                }
                else -> {
                    evening.add(calendarModel)
                }
            }
        }

        val amString = dictionaryRepository.getString("Morning")
        val pmString = dictionaryRepository.getString("Afternoon")
        val eveningString = dictionaryRepository.getString("Evening")
        return listOf(DayPickerModel(amString, am), DayPickerModel(pmString, pm), DayPickerModel(eveningString, evening))
    }

    /**
     * Back only works when the parent is a DateTimePickerDialogFragment; with any other parent the
     * tap is ignored.
     */
    private fun onBackPressed() {
        val parentFragment = parentFragment
        if (parentFragment is DateTimePickerDialogFragment) {
            parentFragment.onBackPressed()
        }
    }

    protected abstract fun isSurchargeView(): Boolean

    protected abstract fun onItemSelected(model: CalendarModel)
}
