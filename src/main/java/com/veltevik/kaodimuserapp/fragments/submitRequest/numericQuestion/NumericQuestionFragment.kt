/*
 * Asks for a single number. Each text change hides the error and passes the trimmed text to the
 * presenter, which is given this view along with the question and the display_price argument. The
 * presenter works through the view methods below: setting the proceed button state, storing the
 * answer, showing the range error or updating the price. The answer lives in question.responses as
 * at most one entry and is reported to the listener whenever it is stored or cleared.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.numericQuestion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession
import com.veltevik.kaodimuserapp.models.Question

/**
 * A number step, e.g. how many units. The number must fall within the options' ranges, and the
 * matching option's unit price times the number is the step's share of the price.
 */
class NumericQuestionFragment : BaseSubmitRequestFragment(), NumericQuestionViewInterface {

    private lateinit var presenter: NumericQuestionViewPresenter
    private lateinit var question: Question
    private lateinit var etAnswer: EditText
    private lateinit var tvError: TextView
    private var currentStep = 0

    /**
     * This step can be answered without logging in.
     */
    override fun isLoginRequired(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_numeric_question, container, false)
        // The fragment must have arguments, because arguments!! throws without them; a missing
        // question becomes an empty Question.
        question = arguments!!.getParcelable("question") ?: Question()
        currentStep = arguments!!.getInt("CURRENT_POSITION")
        presenter = NumericQuestionViewPresenter(this, question, arguments!!.getBoolean("display_price", false))

        view.findViewById<TextView>(R.id.tvQuestion).text = question.prompt
        view.findViewById<TextView>(R.id.tvHelpText).apply {
            text = question.helptext
            visibility = if (question.helptext.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        tvError = view.findViewById(R.id.tvError)
        etAnswer = view.findViewById(R.id.etAnswer)
        etAnswer.hint = dictionaryRepository.getString("please_type_here")
        // A number saved on the question earlier refills the field. The watcher is attached after
        // this, so the restore does not trigger a check.
        if (question.responses.isNotEmpty()) etAnswer.setText(question.responses[0])
        etAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                tvError.visibility = View.GONE
                // The text is trimmed first, so " 5 " is checked as "5".
                presenter.checkInput(s.toString().trim())
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the page that is showing sets up its proceed button.
        if (isMenuVisible) onForeground()
    }

    override fun onForeground() {
        // onForeground can run before onCreateView; the isInitialized check avoids touching the
        // lateinit fields then.
        if (!this::question.isInitialized || listener == null) return
        presenter.checkInput(etAnswer.text.toString().trim())
    }

    override fun setNextButtonRequired() {
        listener.setProceedButtonRequired(currentStep)
    }

    override fun setNextButtonAsNotRequired() {
        listener.setProceedButtonNotRequired(currentStep)
    }

    /**
     * Unlike the other button methods, this one goes through the host activity, so the host must
     * be a SubmitRequestActivity.
     */
    override fun setNextButtonDisabled() {
        (activity as SubmitRequestActivity).disableProceed(currentStep)
    }

    override fun setNextButtonEnable() {
        listener.enableProceed(currentStep)
    }

    override fun updateAnswer(answer: String?) {
        question.responses.clear()
        // A null or empty answer leaves responses empty, which the listener sees as no reply.
        if (!answer.isNullOrEmpty()) question.responses.add(answer)
        listener.onFragmentReply(question)
    }

    /** e.g. "Enter a number from 1 to 10" for options covering 1..10. */
    override fun setValidationError() {
        // The range runs from the first option's lower bound to the last option's upper bound,
        // rounded. For options 0.6–5 and 6–10.4 the message gets 1 and 10. With no options, no
        // error is shown.
        val options = question.question_options ?: return
        if (options.isEmpty()) return
        tvError.text = dictionaryRepository.getString("numeric_range_error",
            Math.round(options[0].value_lower), Math.round(options[options.size - 1].value_upper))
        tvError.visibility = View.VISIBLE
        // The rejected number is not kept as an answer.
        question.responses.clear()
        listener.onFragmentReply(question)
    }

    override fun updateDynamicPricing(updatedPrice: Float) {
        val session = DynamicPricingSession.getInstance()
        // The price is replaced only when the history already has a slot for this question. The
        // totals are recalculated in either case.
        if (question.questionIndex < session.priceHistory.size) {
            session.priceHistory[question.questionIndex] = updatedPrice
        }
        session.recalculate()
        listener.refreshPricing()
    }
}
