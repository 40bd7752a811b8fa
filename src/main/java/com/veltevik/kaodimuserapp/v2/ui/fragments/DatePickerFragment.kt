/*
 * An abstract fragment that reads a DatePickerModel from its arguments, then shows a calendar
 * limited to the model's first and last months, opened at any date chosen earlier. It also sets up
 * a title header, surcharge and rebate info bars, and month headers. The base class reads model
 * without a guard in onBindData and setupUI, so onGetInputData must assign it before either runs.
 * Subclasses supply the day cell layout and the day binder, and can use selectedDate and
 * customDateTimeFormatter. Back taps are handed to an enclosing DateTimePickerDialogFragment.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.veltevik.design.components.calendarView.CalendarView
import com.veltevik.design.components.calendarView.model.CalendarMonth
import com.veltevik.design.components.calendarView.ui.MonthHeaderFooterBinder
import com.veltevik.design.components.calendarView.ui.ViewContainer
import com.veltevik.design.components.calendarView.utils.getYearMonth
import com.veltevik.design.components.informationBars.InfoBar
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.ui.fragments.dateTimePicker.DateTimePickerDialogFragment
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.WeekFields
import java.util.Date

abstract class DatePickerFragment : BaseFragment() {

    private lateinit var startingYearMonth: YearMonth
    private lateinit var lastYearMonth: YearMonth
    protected var selectedDate: LocalDate? = null
    /**
     * Same pattern that onBindData passes to DateFormatter, so the string it produces parses back
     * here and only its date part is kept.
     */
    private val backendDateTimeFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
    protected val customDateTimeFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd")

    companion object {
        const val EXTRA_DATE_TIME_PICKER_MODEL = "extra_date_time_picker_model"
    }

    var listener: Listener? = null
    lateinit var model: DatePickerModel

    /**
     * Subclasses can report the chosen date with optional surcharge values through this; the base
     * class never calls it.
     */
    interface Listener {
        fun onDateSelected(date: Date, totalSurcharge: Float?, totalSurchargeInString: String?)
    }

    override fun onGetInputData() {
        super.onGetInputData()
        val arguments = arguments
        // The isInitialized check keeps a model that was assigned directly from being replaced by
        // the one in the arguments. With no arguments and no model, the first read of model throws
        // UninitializedPropertyAccessException.
        if (arguments != null && !::model.isInitialized) {
            // The cast throws if the extra is missing or is not a DatePickerModel.
            model = arguments
                    .getParcelable<Parcelable>(EXTRA_DATE_TIME_PICKER_MODEL) as DatePickerModel
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        startingYearMonth = YearMonth.of(model.getStartingYear(), model.getStartingMonth())
        lastYearMonth = YearMonth.of(model.getLastYear(), model.getLastMonth())
        // With the fixed Monday week start below, the first element is always MONDAY, and it sets
        // the calendar's first column.
        val daysOfWeek = daysOfWeekFromLocale()
        val getDayViewResource = getDayViewResource()
        // The day view layout must be set before setup builds the months.
        requireView().findViewById<CalendarView>(R.id.viewCalendar).setDayViewResource(getDayViewResource)
        requireView().findViewById<CalendarView>(R.id.viewCalendar).setup(startingYearMonth, lastYearMonth, daysOfWeek.first())
        // selectedDate is only set when the model carries a date; otherwise it keeps its current
        // value, which starts as null.
        if (model.selectedDateTime != null) {
            selectedDate = LocalDate.parse(
                DateFormatter.convertDateToString(
                    model.selectedDateTime,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
                ), backendDateTimeFormatter
            )
            // Scrolls to the month that holds the preselected date so it is visible on open.
            requireView().findViewById<CalendarView>(R.id.viewCalendar).scrollToMonth(
                getYearMonth(
                    selectedDate!!
                )
            )
        }
    }

    protected abstract fun getDayViewResource(): Int
    override fun getLayoutResource(): Int = R.layout.fragment_date_picker

    override fun setupUI() {
        setupHeader()
        setupBanner()
        setupMonthBinder()
        setupDayBinder()
    }

    private fun setupBanner() {
        // Surcharge only: the surcharge bar shows and the rebate bar hides. Rebate only: the
        // reverse. If neither flag is set, visibility stays as the layout defines it.
        if (model.surchargable) {
            Glide.with(context!!).load(R.drawable.surcharge_animated)
                .into(DrawableImageViewTarget(requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge)
                    .findViewById(R.id.ivInfoBarIcon)))
            requireView().findViewById<InfoBar>(R.id.ibDatePickerRebatable).visibility = View.GONE
            requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge)
                    .setPrimaryText(dictionaryRepository.getString("indicates_high_demand", SessionConfig.currency))
        }
        if (model.rebatable) {
            Glide.with(context!!).load(R.drawable.rebatable_animated)
                    .into(DrawableImageViewTarget(requireView().findViewById<InfoBar>(R.id.ibDatePickerRebatable)
                            .findViewById(R.id.ivInfoBarIcon)))
            requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge).visibility = View.GONE
            requireView().findViewById<InfoBar>(R.id.ibDatePickerRebatable).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibDatePickerRebatable)
                    .setPrimaryText(
                            dictionaryRepository.getString("indicates_low_demand", SessionConfig.currency)
                    )
        }
        // When both flags are set, the second block has just hidden the surcharge bar, so both
        // bars are shown again here. Their padding is changed so they stack, and the surcharge
        // bar's text is replaced with the combined message.
        if (model.surchargable && model.rebatable) {
            requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibDatePickerRebatable).visibility = View.VISIBLE
            requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge).setLayoutPadding(0, 12, 0, 6)
            requireView().findViewById<InfoBar>(R.id.ibDatePickerRebatable).setLayoutPadding(0, 0, 0, 12)
            requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge)
                .setPrimaryText(dictionaryRepository.getString("indicates_both_demand"))
        }
    }

    private fun setupMonthBinder() {
        requireView().findViewById<CalendarView>(R.id.viewCalendar).setMonthHeaderBinder(object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The enum name is lowercased and then capitalized, so MARCH becomes "March",
                // followed by a space and the year.
                container.textView.text = "${month.yearMonth.month.name.toLowerCase().capitalize()} ${month.year}"
            }
        })
    }

    protected abstract fun setupDayBinder()

    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        // The WeekFields is built with Monday as its start, so firstDayOfWeek is MONDAY no matter
        // the device locale.
        val firstDayOfWeek = WeekFields.of(DayOfWeek.MONDAY, 7).firstDayOfWeek
        var daysOfWeek = DayOfWeek.values()
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // Rotates the week to begin at firstDayOfWeek. For example, WEDNESDAY (ordinal 2)
            // gives rhs WEDNESDAY..SUNDAY and lhs MONDAY, TUESDAY, so the result runs Wednesday to
            // Tuesday.
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.lastIndex)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            daysOfWeek = rhs + lhs
        }
        return daysOfWeek
    }

    class MonthViewContainer(view: View) : ViewContainer(view) {
        val textView: TextView = view.findViewById(R.id.exFourHeaderText)
    }

    /**
     * Only acts when the parent is a DateTimePickerDialogFragment; in any other host the back
     * button does nothing.
     */
    private fun onBackPressed() {
        val parentFragment = parentFragment
        if (parentFragment is DateTimePickerDialogFragment) {
            parentFragment.onBackPressed()
        }
    }

    private fun setupHeader() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = dictionaryRepository.getString("select_date")
        requireView().findViewById<ImageView>(R.id.tvLeftButton).setOnClickListener {
            onBackPressed()
        }
    }
}
