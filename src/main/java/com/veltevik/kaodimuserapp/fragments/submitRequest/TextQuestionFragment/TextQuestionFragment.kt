/*
 * Shows one text question from a multi-step submit-request flow and passes each edit to
 * TextQuestionViewPresenter, which calls back through TextQuestionViewInterface. The question and
 * its step position come from the fragment arguments in onCreateView. Setup is deferred until the
 * fragment is both started and marked visible; then the labels are reset, the presenter restores
 * the proceed-button state and any saved answer, and a text watcher is attached. Non-blank text
 * replaces the question's responses and reports them to the listener, while blank text clears
 * them. The hosting activity must be a SubmitRequestActivity, since several callbacks cast to it.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.TextQuestionFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment
import com.veltevik.kaodimuserapp.models.Question

class TextQuestionFragment : BaseSubmitRequestFragment(), TextQuestionViewInterface {

    private lateinit var presenter: TextQuestionViewPresenter
    /**
     * Step index handed to every proceed-button call on the activity.
     */
    private var currentStep: Int = 0
    private var totalSteps: Int = 0
    private lateinit var tvHelpText: TextView
    private lateinit var tvQuestion: TextView
    private lateinit var etAnswer: EditText
    /**
     * onFragmentInView runs only once both this flag and isVisibleNow are true, whichever becomes
     * true last.
     */
    private var isStarted: Boolean = false
    private var isVisibleNow = false
    /**
     * Kept so that a later setListeners call can detach the watcher it attached earlier.
     */
    private var textWatcher: TextWatcher? = null

    private lateinit var question: Question

    override fun isLoginRequired(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_text_question, container, false)

        tvQuestion = view.findViewById(R.id.tvQuestion)
        tvHelpText = view.findViewById(R.id.tvHelpText)
        etAnswer = view.findViewById(R.id.etAnswer)

        etAnswer.hint = dictionaryRepository.getString("please_type_here")

        presenter = TextQuestionViewPresenter(this)

        // arguments must be set or `!!` throws; a missing parcelable falls back to an empty
        // Question.
        question = arguments!!.getParcelable("question") ?: Question()

        currentStep = arguments!!.getInt("CURRENT_POSITION")
        totalSteps = arguments!!.getInt("TOTAL_FRAGMENT_COUNT")
        configureViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun configureViews() {
        tvHelpText.text = question.helptext
        tvHelpText.visibility =
            if (question.helptext != null && question.helptext!!.isNotEmpty()) View.VISIBLE else View.GONE

        tvQuestion.text = question.prompt
    }

    private fun setListeners() {


        etAnswer.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->

            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    if (etAnswer.text.toString().equals("", ignoreCase = true)) {
                    }
                }
            }
            false
        })

        // setListeners runs on every visit. Removing the previous watcher keeps exactly one
        // attached, so each edit reaches the presenter once.
        textWatcher?.let { etAnswer.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                presenter.afterTextChange(s.toString(), question)
            }
        }
        textWatcher = watcher
        etAnswer.addTextChangedListener(watcher)
    }

    override fun onForeground()
    {
    }

    override fun clearAnswer() {
        // Only the model is cleared; the text in etAnswer is left as typed.
        question.responses.clear()
    }

    override fun addNewAnswer() {
        // Clearing first keeps responses at a single entry holding the current text, rather than
        // appending every edit.
        question.responses.clear()
        question.responses.add(etAnswer.text.toString())
        listener.onFragmentReply(question)
        (activity as SubmitRequestActivity).enableProceed(this@TextQuestionFragment.currentStep)
    }

    private fun refresh(question: Question) {
        if (!isAdded)
            return
        presenter.refresh(question)
    }

    override fun setHelpText() {
        if (question.helptext != null && question.helptext!!.isNotEmpty()) {
            tvHelpText.visibility = View.VISIBLE
            tvHelpText.text = question.helptext
        } else {
            tvHelpText.visibility = View.GONE
        }
    }

    override fun setButtonAsRequired() {
        Log.d("VALBUG", "Text setButtonAsRequired")
        (activity as SubmitRequestActivity).setProceedButtonRequired(currentStep)
    }

    override fun setButtonAsNotRequired() {
        Log.d("VALBUG", "Text setButtonAsNotRequired")
        (activity as SubmitRequestActivity).setProceedButtonNotRequired(currentStep)
    }

    override fun setTextAnswer() {
        Log.d("DESIGNLAST", "setTextAnswer ${question.responses[0]}")
        // If a watcher from an earlier visit is still attached, this setText fires
        // afterTextChanged and so reaches the presenter again.
        etAnswer.setText(question.responses[0])
        (activity as SubmitRequestActivity).enableProceed(currentStep)
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // Covers the case where the visible hint arrived before the fragment started.
        if(isVisibleNow) onFragmentInView()
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleNow = isVisibleToUser
        // The hint can arrive before onCreateView has set question, so this check prevents
        // touching uninitialised state.
        if (isVisibleToUser && isStarted && this::question.isInitialized) {
            onFragmentInView()
        }
    }

    private fun onFragmentInView(){
        Log.d("VALBUG", "Text onForeground")

        configureViews()
        // refresh runs before setListeners, so restoring a saved answer on the first visit does
        // not pass through a new watcher.
        refresh(question)
        setListeners()
    }
}
