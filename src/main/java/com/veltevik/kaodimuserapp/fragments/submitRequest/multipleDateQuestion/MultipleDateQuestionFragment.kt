/*
 * Shows one request question made of several date sub-questions as a vertical list, and lets the
 * user fill each row through a date-and-time picker dialog. onCreateView reads the fragment
 * arguments, builds the presenter and fills the adapter. A row tap calls onOpenDateTimeFragment,
 * which asks the presenter for an availability calendar. The presenter answers through the
 * onGetDateCalendar* callbacks, which open the dialog; when the user wants a time,
 * onGetTimeCalendar* moves the same dialog to its time step. Chosen values sit in
 * question.responses by sub-question index and go to the host through listener.onFragmentReply.
 * The Proceed button on the host SubmitRequestActivity is worked out again each time the fragment
 * is both started and visible.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleDateQuestion

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.design.components.pre_loader.PreLoaderAnimation
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity
import com.veltevik.kaodimuserapp.adapters.MultipleDateQuestionAdapter
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.dateTimePicker.DateTimePickerDialogFragment

import java.util.Date

import org.joda.time.LocalDate

class MultipleDateQuestionFragment : BaseSubmitRequestFragment(), MultipleDateQuestionAdapter.MultipleDateAdapterListener, MultipleDateQuestionViewInterface {
    override fun onForeground() {
    }

    private var token = ""
    private var questionSetId = 0
    private lateinit var recyclerView: RecyclerView
    internal var firstVisit = true
    private lateinit var question: Question
    private var currentStep: Int = 0
    private var totalSteps: Int = 0
    /**
     * Set by setUserVisibleHint; together with isStarted it decides when onFragmentInView runs, so
     * whichever of the two events comes second triggers it.
     */
    private var isVisibleNow: Boolean = false
    internal lateinit var presenter: MultipleDateQuestionViewPresenter
    private lateinit var tvDateAdvice: TextView
    var allowedDQList: ArrayList<Question> = arrayListOf()
    private var sessionFreq: String? = null
    /**
     * Row description built from the host's session frequency; stays empty until the host has a
     * frequency, and onFragmentInView tries again each time the page is shown.
     */
    private var sessionIntevalText = ""
    private lateinit var adapter: MultipleDateQuestionAdapter
    /**
     * Records the last value passed to toggleNextBtn.
     */
    private var lastValidationResult: Boolean = false
    private var isStarted: Boolean = false

    /**
     * Always asks for the current month and year, whatever date the row holds. The old value is
     * parsed with the same "yyyy-MM-dd HH:mm:ss Z" pattern that onGetDateCalendarSuccess writes,
     * so a chosen date round-trips. position is passed on so the success callback knows which row
     * to update.
     */
    override fun onOpenDateTimeFragment(position: Int, selectedDateTime: String?) {
        val date = LocalDate.now()
        presenter.getAvailabilityCalendar(
                questionSetId,
                question.id.toString(),
                date.monthOfYear,
                date.year,
                token, question.has_timepicker,
                DateFormatter.convertStringToDate(selectedDateTime, "yyyy-MM-dd HH:mm:ss Z"), position = position)
    }

    /**
     * Created on the first successful calendar load and reused after that; its listener is
     * replaced on each load, so the captured selectedPos and model belong to the latest request.
     */
    private lateinit var dateTimePickerDialogFragment: DateTimePickerDialogFragment

    /**
     * The arguments must be present (each !! throws otherwise) and the host must be a
     * SubmitRequestActivity, or the casts throw; a missing "question" falls back to an empty
     * Question.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_multiple_date_question, container, false)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        tvDateAdvice = rootView.findViewById(R.id.tvDateAdvice)

        question = arguments!!.getParcelable("question") ?: Question()
        questionSetId = arguments!!.getInt("question_set_id")
        token = arguments!!.getString("token") ?: ""
        currentStep = arguments!!.getInt("CURRENT_POSITION")
        totalSteps = arguments!!.getInt("TOTAL_FRAGMENT_COUNT")
        // The presenter must exist before configureViews, which calls it.
        presenter = MultipleDateQuestionViewPresenter(this, ServiceLocator.provideQuestionSetRepository(true))
        // The host may not have a session frequency yet; in that case the row text stays empty
        // until onFragmentInView reads it again.
        if ((activity as SubmitRequestActivity).sessionFrequency != null) {
            sessionFreq = (activity as SubmitRequestActivity).sessionFrequency
            sessionIntevalText = presenter.getDescriptionText(sessionFreq!!, (activity as SubmitRequestActivity).sessionIntervalMessage)
        } else {
            Log.d("ISSESSIONFREQ", "SESSIN FREQ IN PARENT IS NULL")
        }
        configureViews()
        val questionIds = question.sub_questions
        // Runs after configureViews, so the adapter is ready for the view callbacks that use it.
        presenter.setVisibleDateFieldsCount(questionIds)
        return rootView
    }

    /**
     * Blank responses are put in before the adapter is built, so onValueChanged and onValueRemoved
     * can write by index. The [0] lookups need at least one sub-question, or they throw
     * IndexOutOfBoundsException.
     */
    private fun configureViews() {
        question.responses = presenter.populateWithBlankResponses(question)
        presenter.formatDateAdvice(dictionaryRepository.getString("date_advice"),
                question.sub_questions[0].start_at, question.sub_questions[0].end_at)

        adapter = MultipleDateQuestionAdapter(activity,

                question, this, sessionIntevalText, dictionaryRepository)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The advice shows only when the question has a time picker and the first sub-question has
        // a non-null, non-empty start_at and end_at; for example start_at "" hides it.
        if (!question.has_timepicker) {
            tvDateAdvice.visibility = View.GONE
        } else {
            if (question.sub_questions[0].start_at != null &&
                    question.sub_questions[0].end_at != null &&
                    question.sub_questions[0].start_at != "" &&
                    question.sub_questions[0].end_at != "") {

                tvDateAdvice.visibility = View.VISIBLE
            } else {
                tvDateAdvice.visibility = View.GONE
            }
        }
    }

    /**
     * With at least one non-empty response, the first response picks the state: "null" in any
     * letter case gives the required or not-required state by is_required, "" gives the required
     * state, and anything else such as ["2024-…", ""] enables Proceed. With no responses, or only
     * empty ones, toggleNextBtn decides by is_required.
     */
    private fun setButtonValidation() {
        Log.d("MDQBUG", "Stage 1")
        Log.d("MDQBUG", "responses: " + question.responses.size)
        if (question.responses.size > 0 && !checkIfAllResponsesIfEmpty()) {
            Log.d("MDQBUG", "Stage 2")
            Log.d("MDQBUG", "response: " + question.responses[0])
            if (question.responses[0].equals("null", true) &&
                    question.responses[0].isNotEmpty()) {
                if (question.is_required != null) {
                    if (question.is_required) {
                        setNextButtonRequired()
                    } else {
                        setNextButtonAsNotRequired()
                    }
                } else {
                    setNextButtonAsNotRequired()
                }
            } else if (question.responses[0].equals("null", true) ||
                    question.responses.isNotEmpty() && question.responses[0].equals("", true)) {
                setNextButtonRequired()
            } else {
                setNextButtonEnable()
            }
        } else {
            if (question.is_required) {
                toggleNextBtn(false)
            } else {
                toggleNextBtn(true)
            }

        }
    }

    /**
     * Also returns true for an empty list; a whitespace-only response counts as filled.
     */
    fun checkIfAllResponsesIfEmpty(): Boolean {
        for (response in question.responses) {
            if (response.isNotEmpty()) {
                return false
            }
        }
        return true
    }

    fun setNextButtonRequired() {

        (activity as SubmitRequestActivity).setProceedButtonRequired(currentStep)
    }

    fun setNextButtonAsNotRequired() {

        (activity as SubmitRequestActivity).setProceedButtonNotRequired(currentStep)
    }

    fun setNextButtonEnable() {

        (activity as SubmitRequestActivity).enableProceed(currentStep)
    }

    fun setNextButtonDisabled() {

        (activity as SubmitRequestActivity).disableProceed(currentStep)
    }

    /**
     * Maps the flag and is_required onto four host states: true+required enables Proceed,
     * true+optional marks it not required, false+required marks it required, and false+optional
     * disables it. currentStep tells the host which page it is.
     */
    private fun toggleNextBtn(isEnabled: Boolean) {
        lastValidationResult = isEnabled
        if (isEnabled) {
            if (question.is_required) {
                (activity as SubmitRequestActivity).enableProceed(currentStep)
            } else {
                (activity as SubmitRequestActivity).setProceedButtonNotRequired(currentStep)
            }
        } else {
            if (question != null) {
                if (question.is_required) {
                    (activity as SubmitRequestActivity).setProceedButtonRequired(currentStep)
                } else {
                    (activity as SubmitRequestActivity).disableProceed(currentStep)
                }
            }
        }
    }

    /**
     * position indexes both responses and sub_questions, so both lists must be at least that long.
     * The surcharge is stored on the sub-question, and the whole question is sent to the host.
     */
    override fun onValueChanged(position: Int, dateString: String, timeString: String, date: Date,
                                surcharge: String?, surcharge_amount: Float?) {

        val formattedDate = presenter.formatDate(dateString, date)
        question.responses[position] = formattedDate
        question.sub_questions[position].surcharge = surcharge
        question.sub_questions[position].surcharge_amount = surcharge_amount
        listener.onFragmentReply(question)
    }

    /**
     * The slot is blanked rather than removed, so later rows keep their indices in both lists.
     */
    override fun onValueRemoved(position: Int) {
        presenter.onDateFieldMoved()
        question.responses[position] = ""
        listener.onFragmentReply(question)
    }

    override fun disableNext() {
        toggleNextBtn(false)
    }

    override fun enableNext() {
        toggleNextBtn(true)
    }

    override fun onAddDateRequested() {
        presenter.makeNextFieldVisible(question.sub_questions)
    }

    override fun checkDateFieldAvailable() {
        presenter.checkDateFieldAvailable(question.sub_questions)
    }

    override fun triggerDatePicker() {
        presenter.triggerDatePicker(question.sub_questions)
    }

    /**
     * Clears the picker flag on every sub-question, then redraws all rows so none still looks
     * triggered.
     */
    override fun triggerCleared() {
        for (subQuestion in question.sub_questions) {
            subQuestion.pickerTriggered = false
        }
        adapter.notifyDataSetChanged()
    }

    override fun onDateFieldAdded() {
        adapter.notifyDataSetChanged()
    }

    override fun onAllAvailableDateFieldsAdded() {
        adapter.onAllAvailableDateFieldsAdded()
    }

    override fun hasNextQuestion() {
        adapter.onDateFieldAvailable()
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    /**
     * Covers the case where the page became visible before the fragment started.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisibleNow)
            onFragmentInView()
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleNow = isVisibleToUser
        // The hint can arrive before onCreateView has set question, so that check keeps
        // onFragmentInView from using the uninitialised property.
        if (isVisibleToUser && isStarted && ::question.isInitialized) {
            onFragmentInView()
        }
    }

    /**
     * Pushes fresh session text into the adapter, only if it exists yet, and then works out the
     * Proceed state again from the current responses.
     */
    private fun onFragmentInView() {
        if ((activity as SubmitRequestActivity).sessionFrequency != null) {
            sessionFreq = (activity as SubmitRequestActivity).sessionFrequency
            sessionIntevalText = presenter.getDescriptionText(sessionFreq!!,

                    (activity as SubmitRequestActivity).sessionIntervalMessage)
            if (::adapter.isInitialized) {
                adapter.setSessionFreq(sessionIntevalText)
            }
        } else {
            Log.d("ISSESSIONFREQ", "SESSIN FREQ IN PARENT IS NULL")
        }
        setButtonValidation()
    }

    override fun setAdviceText(adviceHint: String) {
        tvDateAdvice.text = adviceHint
    }

    override fun openDatePickerForQuestion(questionPosition: Int) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Removes the loader shown by onGetDateCalendarLoading before showing the error.
     */
    override fun onGetDateCalendarFailed(message: String) {
        hideLoadingAnim()
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onGetDateCalendarLoading() {
        showLoadingAnim()
    }

    /**
     * If no time is needed, the date is formatted and written through adapter.updateData, the next
     * field is checked and the picker flags are cleared. Otherwise time slots are fetched, passing
     * model.selectedDateTime as the earlier choice and carrying the surcharge forward.
     */
    override fun onGetDateCalendarSuccess(selectedPos: Int, model: DatePickerModel) {
        hideLoadingAnim()
        if (!::dateTimePickerDialogFragment.isInitialized)
            dateTimePickerDialogFragment = DateTimePickerDialogFragment.newInstance()
        dateTimePickerDialogFragment.listener = object : DateTimePickerDialogFragment.Listener {
            override fun onDateTimeSelected(date: Date, totalSurcharge: Float?,totalSurchargeInString:String?, continueToTimePicker: Boolean) {
                if (!continueToTimePicker) {
                    val formattedDate = DateFormatter.convertDateToString(date, "yyyy-MM-dd HH:mm:ss Z")
                    adapter.updateData(selectedPos, formattedDate,totalSurchargeInString, totalSurcharge)
                    checkDateFieldAvailable()
                    triggerCleared()
                } else {
                    presenter.getAvailabilityTimeSlots(
                        questionSetIdRes = questionSetId,
                        questionIdRes = question.id.toString(),
                        newSelectedDate = date, token = token,
                        prevSelectedDateTime = model.selectedDateTime,
                        surchargeInString = totalSurchargeInString,
                        totalSurcharge = totalSurcharge
                    )
                }
            }
        }
        // The model is set on every load, even when the dialog is already open.
        dateTimePickerDialogFragment.setDatePickerModel(model)
        // show is called only when the dialog is neither visible nor added, which keeps the same
        // instance from being added twice to childFragmentManager.
        if (!dateTimePickerDialogFragment.isVisible) {
            if (!dateTimePickerDialogFragment.isAdded) {
                dateTimePickerDialogFragment.show(
                        this@MultipleDateQuestionFragment.childFragmentManager,
                        "MultipleDateFilter"
                )
            }
        }
    }

    /**
     * The loader is hidden only when the dialog is visible, matching onGetTimeCalendarLoading,
     * which shows it over the dialog's view only then; context!! throws if the fragment is
     * detached.
     */
    override fun onGetTimeCalendarFailed(message: String) {
        if (::dateTimePickerDialogFragment.isInitialized) {
            if (dateTimePickerDialogFragment.isVisible) {
                PreLoaderAnimation.hideLoading()
            }
        }
        Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
    }

    override fun onGetTimeCalendarLoading() {
        if (::dateTimePickerDialogFragment.isInitialized) {
            if (dateTimePickerDialogFragment.isVisible) {
                PreLoaderAnimation.showLoading(dateTimePickerDialogFragment.view, activity!!)
            }
        }
    }

    /**
     * Hides the loader, then moves the open dialog to its time step with the slots and surcharge
     * data. Nothing happens if the dialog was never created.
     */
    override fun onGetTimeCalendarSuccess(
        models: List<CalendarModel>,
        surchargable: Boolean,
        rebatable: Boolean,
        dateSurchargePrice: String?,
        prevSelectedDateTime: Date?,
        newSelectedDate: Date,
        totalSurcharge: Float?
    ) {

        if (::dateTimePickerDialogFragment.isInitialized) {
            if (dateTimePickerDialogFragment.isVisible) {
                PreLoaderAnimation.hideLoading()
            }
        }
        if (::dateTimePickerDialogFragment.isInitialized)
            dateTimePickerDialogFragment.navigateToTimePicker(
                prevSelectedDateTime, models, surchargable, rebatable,
                dateSurchargePrice, newSelectedDate, totalSurcharge
            )
    }
}
