/*
 * Shows a single date (or date-and-time) question in the submit-request flow and records the
 * user's pick as the question's response. Tapping the container asks the presenter for an
 * availability calendar. The presenter reports back through this fragment's view-interface
 * callbacks, and a successful calendar opens a shared DateTimePickerDialogFragment. A final pick
 * is written into question.responses and sent to the listener. A pick that needs a time instead
 * goes back to the presenter for time slots, whose callbacks move the same dialog to its time
 * picker. Proceed-button state and the stored answer are refreshed only once the fragment is both
 * started and visible to the user.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.dateQuestion

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.veltevik.design.components.dialogs.DateTimePickerDialog
import com.veltevik.design.components.pre_loader.PreLoaderAnimation
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.dateTimePicker.DateTimePickerDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import org.joda.time.LocalDate
import java.util.ArrayList
import java.util.Date

/**
 * The presenter is built with this fragment as its view, so the overridden interface methods below
 * are the presenter's way of driving the UI.
 */
class DateQuestionFragment : BaseSubmitRequestFragment(), DateQuestionViewInterface {

    private lateinit var llQuestionsContainer: LinearLayout
    private lateinit var tvQuestion: TextView
    private lateinit var tvHelpText: TextView
    /**
     * Read from the arguments in onCreateView; its responses list is replaced or cleared when the
     * user picks a date.
     */
    internal lateinit var question: Question
    private lateinit var tvDateAdvice: TextView

    internal lateinit var presenter: DateQuestionViewPresenter
    private lateinit var tvSessionableText: TextView
    private lateinit var tvQuestionDate: TextView;
    /**
     * Holds the last session frequency read from the activity, and keeps that value when the
     * activity's frequency is null.
     */
    private var sessionFreq: String? = null
    private var token: String = ""
    private var questionSetId: Int = 0
    /**
     * Position of this page in the flow; each proceed-button call to the listener passes it so the
     * activity knows which step to update.
     */
    private var currentStep = 0
    private var totalSteps = 0

    /**
     * Together with isStarted, gates onFragmentInView so it runs only when both are true.
     */
    private var isVisibleNow = false
    private var isStarted = false

    /**
     * Created on the first successful calendar load and reused afterwards; the time-slot callbacks
     * check isInitialized because they may run before it exists.
     */
    private lateinit var dateTimePickerDialogFragment: DateTimePickerDialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_date_question, container, false)
        tvQuestion = view.findViewById(R.id.tvQuestion)
        tvHelpText = view.findViewById(R.id.tvHelpText)
        llQuestionsContainer = view.findViewById(R.id.llQuestionsContainer)
        tvDateAdvice = view.findViewById(R.id.tvDateAdvice)
        tvSessionableText = view.findViewById(R.id.tvSessionableText)
        tvQuestionDate = view.findViewById(R.id.tvQuestionDate)
        tvQuestionDate.text = dictionaryRepository.getString("pick_a_date")

        // arguments!! throws if the fragment was created without a bundle; a missing question
        // falls back to an empty Question().
        question = arguments!!.getParcelable("question") ?: Question()
        questionSetId = arguments!!.getInt("question_set_id", 0)
        token = arguments!!.getString("token") ?: ""
        currentStep = arguments!!.getInt("CURRENT_POSITION")
        totalSteps = arguments!!.getInt("TOTAL_FRAGMENT_COUNT")
        // Built after the arguments are read; the click listener set in configureViews passes
        // questionSetId, question and token to it.
        presenter =
                DateQuestionViewPresenter(
                    this,
                    ServiceLocator.provideQuestionSetRepository(true)
                )
        // Must follow the argument reads, since it uses the question's prompt, helptext,
        // has_timepicker and sub_questions.
        configureViews()
        return view
    }

    /**
     * Passes false to the presenter, which weighs it against is_required and calls back one of the
     * setButton methods.
     */
    override fun emptyResponses() {
        toggleNextBtn(false)
    }

    private fun configureViews() {
        llQuestionsContainer.setOnClickListener {
            val today = LocalDate.now()
            // The calendar opens on today's month and year. The text currently shown is parsed
            // with the same pattern used to display it and passed as the prior selection.
            presenter.getAvailabilityCalendar(
                questionSetId,
                question.id.toString(),
                today.monthOfYear,
                today.year,
                token,
                question.has_timepicker,
                DateFormatter.convertStringToDate(
                    tvQuestionDate.text.toString(),
                    if (question.has_timepicker) "EE, d MMM yyyy, h:mmaaa" else "EE, d MMM yyyy"
                )
            )
        }
        tvQuestion.text = question.prompt
        tvHelpText.text = question.helptext
        // Help text is hidden when null or empty, so questions without it take no space.
        tvHelpText.visibility = if (!TextUtils.isEmpty(question.helptext)) View.VISIBLE else View.GONE

        val dateTimePickerOptions = DateTimePickerDialog.DateTimePickerOptions()
        dateTimePickerOptions.displayTime = question.has_timepicker

        //DATE ADVICE
        if (!question.has_timepicker) {
            //DUE DATE HAS NO TIME SET
            tvDateAdvice.visibility = View.GONE
        } else {
            //DUE DATE HAS TIME SPECIFIED
            if (!question.sub_questions.isNullOrEmpty() && !question.sub_questions[0].start_at.isNullOrEmpty() && !question.sub_questions[0].end_at.isNullOrEmpty()) {
                //WHEN HAS TIMEPICKER AND RESTRICTIONS
                tvDateAdvice.text =
                    dictionaryRepository.getString("date_advice").replace(
                        "START_TIME",
                        getTime(question.sub_questions[0].start_at!!)
                    ).replace("END_TIME", getTime(question.sub_questions[0].end_at!!))
                tvDateAdvice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns an empty string for empty input without calling the formatter; other input is read
     * as an ISO timestamp and reduced to hours and minutes.
     */
    private fun getTime(timeString: String): String {
        var time = ""
        if (timeString != "") {
            time =
                DateFormatter.formatDateString(
                    timeString,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "HH:mm"
                )
        }
        return time
    }

    private fun toggleNextBtn(enabled: Boolean) {
        // The presenter decides the button state from both flags and answers through
        // setButtonEnabled, setButtonAsRequired or setButtonAsNotRequired.
        presenter.toggleNextBtn(enabled, question.is_required)
    }

    override fun setButtonEnabled() {
        listener.enableProceed(currentStep)
    }

    override fun setButtonAsRequired() {
        listener.setProceedButtonRequired(currentStep)
    }

    override fun setButtonAsNotRequired() {
        listener.setProceedButtonNotRequired(currentStep)
    }

    /**
     * Turns a stored response into display text. It uses the same display pattern that the click
     * handler parses and that onDateTimeSelected writes, so the shown text can be read back as the
     * prior selection.
     */
    override fun setDate(date: String) {
        val displayPattern =
            if (question.has_timepicker) "EE, d MMM yyyy, h:mmaaa" else "EE, d MMM yyyy"
        tvQuestionDate.text = DateFormatter.formatDateString(
            date,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
            displayPattern)
    }

    /**
     * onStart and setUserVisibleHint each set their own flag and check the other's, so
     * onFragmentInView runs on whichever of the two events comes second.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisibleNow) {
            onFragmentInView()
        }
    }

    /**
     * Clearing the flag stops a visibility change that arrives while the fragment is stopped from
     * running onFragmentInView.
     */
    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleNow = isVisibleToUser
        Log.d("VALIDZBUGS", "IS VISIBLE NOW : $isVisibleNow")
        if (isVisibleToUser && isStarted) {
            onFragmentInView()
        }
    }

    private fun onFragmentInView() {
        Log.d("VALBUG", "Date onForeground")
        // The `as` cast throws if the host is not a SubmitRequestActivity. Session text is shown
        // only for the primary question when the activity is sessionable and has a non-empty
        // frequency.
        if (!(activity as SubmitRequestActivity).sessionFrequency.isNullOrEmpty()
            && question.is_primary && (activity as SubmitRequestActivity).ifSessionable
        ) {
            setupSessionText()
        }
        // With no responses and no other-option text, the button is marked required or not
        // required from is_required.
        if (question.responses.isNullOrEmpty() && com.veltevik.kaodimuserapp.helpers.TextUtils.isEmpty(
                question.otherOption
            )
        ) {
            if (question.is_required) {
                Log.d("VALIDZBUGS", "response size 0, is required")
                setButtonAsRequired()
            } else {
                Log.d("VALIDZBUGS", "response size 0, is not required")
                setButtonAsNotRequired()
            }
        } else {
            // When responses exist, only an empty first response resets the button; a non-empty
            // answer leaves the button state untouched here.
            val response = question.responses?.firstOrNull()
            if (response != null && response.isEmpty()) {
                if (question.is_required) {
                    Log.d("VALIDZBUGS", "response empty, is required")
                    setButtonAsRequired()
                } else {
                    Log.d("VALIDZBUGS", "response empty, is not required")
                    setButtonAsNotRequired()
                }
            }
        }
        // Runs in every branch, so the presenter always receives the current stored responses when
        // the page comes into view.
        presenter.setDate(question.responses)
    }

    private fun setupSessionText() {
        // Called only after the activity's frequency was checked as non-empty, so the null
        // fallback keeps the earlier value only if that changes in between.
        sessionFreq = if ((activity as SubmitRequestActivity).sessionFrequency != null) {
            (activity as SubmitRequestActivity).sessionFrequency
        } else {
            Log.d("ISSESSIONFREQ", "SESSIN FREQ IN PARENT IS NULL")
            sessionFreq
        }
        tvSessionableText.visibility = View.VISIBLE
        tvSessionableText.text =
                presenter.getDescriptionText(sessionFreq ?: "", (activity as SubmitRequestActivity).sessionIntervalMessage)
        // An empty description from the presenter hides the view again rather than leaving a blank
        // line.
        if (tvSessionableText.text.toString().isEmpty()) {
            tvSessionableText.visibility = View.GONE
        }
        Log.d("SESSIONTEX", "FREQ : ${(activity as SubmitRequestActivity).sessionFrequency}")
    }

    /**
     * Left empty; the work on becoming visible is done in onFragmentInView.
     */
    override fun onForeground() {
    }

    override fun isLoginRequired(): Boolean = false

    override fun onGetDateCalendarLoading() {
        showLoadingAnim()
    }

    override fun onGetDateCalendarFailed(message: String) {
        hideLoadingAnim()
        Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
    }

    override fun onGetDateCalendarSuccess(model: DatePickerModel) {
        hideLoadingAnim()
        // The dialog is created once; later calendar loads reuse it with a new model.
        if (!::dateTimePickerDialogFragment.isInitialized) {
            dateTimePickerDialogFragment = DateTimePickerDialogFragment.newInstance()
        }


        // The listener is replaced on every success, so the closure uses the latest model's
        // selectedDateTime when time slots are requested.
        dateTimePickerDialogFragment.listener = (object :
            DateTimePickerDialogFragment.Listener {
            override fun onDateTimeSelected(
                date: Date,
                totalSurcharge: Float?,
                totalSurchargeInString: String?,
                continueToTimePicker: Boolean
            ) {
                // false means the pick is final. The text is shown in the display pattern, the
                // surcharge row appears only for non-blank surcharge text, the button is enabled
                // and the response is stored.
                if (!continueToTimePicker) {
                    val displayDate = DateFormatter.convertDateToString(date, if (question.has_timepicker) "EE, d MMM yyyy, h:mmaaa" else "EE, d MMM yyyy")
                    tvQuestionDate.text = displayDate
                    requireView().findViewById<LinearLayout>(R.id.llQuestionSurcharge).visibility = if (totalSurchargeInString != null && totalSurchargeInString.isNotBlank()) View.VISIBLE else View.GONE
                    toggleNextBtn(true)
                    BindingAdapters.setSurchargeOrRebatableText(requireView().findViewById<TextView>(R.id.tvQuestionSurcharge),
                        totalSurchargeInString,
                        totalSurcharge.toString())

                    BindingAdapters.setSurchargeOrRebatableImage(requireView().findViewById<ImageView>(R.id.ivQuestionSurcharge),
                        totalSurcharge)
                    // If formatting yields empty text the responses are cleared; otherwise they
                    // become a one-element list holding the ISO timestamp, which setDate can later
                    // parse back.
                    if (com.veltevik.kaodimuserapp.helpers.TextUtils.isEmpty(DateFormatter.convertDateToString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))) {
                        question.responses.clear()
                    } else {
                        question.responses = object : ArrayList<String>() {

                            init {
                                add(DateFormatter.convertDateToString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"))
                            }
                        }
                    }
                    // Sends the updated question to the activity after the response list has been
                    // set.
                    listener.onFragmentReply(question)
                } else {

                    // A date that still needs a time goes back to the presenter with the selected
                    // date and surcharge, and the time-slot callbacks below complete the flow.
                    presenter.apply {
                        getAvailabilityTimeSlots(
                            questionSetId,
                            question.id.toString(),
                            date,
                            token,
                            model.selectedDateTime,
                            totalSurchargeInString,
                            totalSurcharge
                        )
                    }

                }
            }
        })
        dateTimePickerDialogFragment.setDatePickerModel(model)
        // show() is called only when the dialog is neither visible nor added, because adding a
        // fragment that is already added throws.
        if (!dateTimePickerDialogFragment.isVisible) {
            if (!dateTimePickerDialogFragment.isAdded) {
                dateTimePickerDialogFragment.show(childFragmentManager, "DateFilter")
            }
        }
    }

    override fun onGetTimeCalendarFailed(message: String) {
        // The loader is hidden only when the dialog is visible, matching onGetTimeCalendarLoading,
        // which shows it only in that case.
        if (::dateTimePickerDialogFragment.isInitialized && dateTimePickerDialogFragment.isVisible) PreLoaderAnimation.hideLoading()
        Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
    }

    override fun onGetTimeCalendarLoading() {

        // The loader is drawn over the dialog's own view, not the fragment's, because the time
        // request starts from inside the open dialog.
        if (::dateTimePickerDialogFragment.isInitialized && dateTimePickerDialogFragment.isVisible) PreLoaderAnimation.showLoading(
            dateTimePickerDialogFragment.view,
            activity!!
        )

    }

    override fun onGetTimeCalendarSuccess(
        models: List<CalendarModel>,
        surchargable: Boolean,
        rebatable: Boolean,
        dateSurchargePrice: String?,
        prevSelectedDateTime: Date?,
        newSelectedDate: Date?,
        totalSurcharge: Float?
    ) {
        // Hides the dialog's loader before passing the slots, surcharge flags and both selections
        // to the dialog's time picker. If the dialog was never created, nothing happens.
        if (::dateTimePickerDialogFragment.isInitialized && dateTimePickerDialogFragment.isVisible) PreLoaderAnimation.hideLoading()
        if (::dateTimePickerDialogFragment.isInitialized) dateTimePickerDialogFragment.apply {
            navigateToTimePicker(
                prevSelectedDateTime,
                models,
                surchargable,
                rebatable,
                dateSurchargePrice,
                newSelectedDate,
                totalSurcharge
            )
        }
    }
}
