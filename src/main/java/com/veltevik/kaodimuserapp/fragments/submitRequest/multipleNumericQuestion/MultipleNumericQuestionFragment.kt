/*
 * Shows a multi-part numeric question as a vertical list. It keeps the host screen's proceed
 * button in line with whether the summed answers fall inside the question's bounds, and it writes
 * a running price into the dynamic pricing session. The arguments supply the question, the step
 * numbers and the price guide, and the presenter fills default responses before the list is bound.
 * After each value change, the new value goes to the host activity, and then validation and
 * pricing run again. They also run again once the page is both started and visible, which two
 * flags track.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleNumericQuestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity
import com.veltevik.kaodimuserapp.adapters.MultipleNumericQuestionAdapter
import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.models.QuestionOptions
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide
import com.veltevik.kaodimuserapp.v2.ui.fragments.priceGuide.PriceGuideBottomSheetDialogFragment

class MultipleNumericQuestionFragment : BaseSubmitRequestFragment(), MultipleNumericQuestionAdapter.NumericAdapterListener, MultipleNumericQuestionFragmentViewInterface {

    override fun isLoginRequired(): Boolean = false
    override fun onForeground() {}

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MultipleNumericQuestionAdapter
    private lateinit var question: Question
    private var currentStep = 0
    private var totalSteps = 0
    /**
     * Created in onCreateView before configureViews runs, because configureViews calls
     * populateWithBlankResponses on it.
     */
    internal lateinit var presenter: MultipleNumericQuestionViewPresenter
    private var priceGuide: ArrayList<PriceGuide>? = null
    private var lastValidationResult: Boolean = false
    private var isVisibleNow: Boolean = false
    private var isStarted: Boolean = false
    private lateinit var llPricingGuideLink : TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_multiple_numeric_question, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        llPricingGuideLink = view.findViewById(R.id.llPricingGuideLink)
        llPricingGuideLink.text = dictionaryRepository.getString("see_pricing_guide")

        // The arguments must be present or the !! throws. A missing question falls back to an
        // empty Question.
        question = arguments!!.getParcelable<Question>("question") ?: Question()
        currentStep = arguments!!.getInt("CURRENT_POSITION")
        totalSteps = arguments!!.getInt("TOTAL_FRAGMENT_COUNT")
        priceGuide = arguments!!.getParcelableArrayList("price_guide")
        presenter = MultipleNumericQuestionViewPresenter(this)
        configureViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun configureViews() {
        adapter = MultipleNumericQuestionAdapter(getCurrentStep(), activity, question, this)
        // This gives every sub-question a response, so later code that indexes responses by
        // sub-question index stays within range.
        question.responses = presenter.populateWithBlankResponses(question)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        llPricingGuideLink.setOnClickListener {
            // Nothing happens when there is no price guide or it is empty. Otherwise, only the
            // entries whose question_id matches this question are shown, even if none match.
            priceGuide?.apply {
                if (isNotEmpty()) {
                    val questionPriceGuide = ArrayList(filter { it.question_id == question.id})
                    PriceGuideBottomSheetDialogFragment.newInstance(questionPriceGuide)
                        .show(childFragmentManager, "PRICE_GUIDE")
                }
            }
        }
        calculateTotalMNQSum()
    }
    /**
     * Sums the non-empty responses and compares the total with the bounds, including both ends.
     * With min 1, max 10 and responses "3", "0", "" the sum is 3, which enables the proceed
     * button. A sum of 12 only marks it required. This method never disables the button, and it
     * does nothing when neither bound is set. A response that is not a number throws
     * NumberFormatException.
     */
    fun checkMultiNumericQuestionAnswer(currentQuestion :Question) {
        var numericResponse = 0.00f
        for (index in currentQuestion.sub_questions.indices) {
            if (currentQuestion.responses[index].isEmpty()){
                continue
            }
            numericResponse += currentQuestion.responses[index].toFloat()
        }
        if (currentQuestion.maximum_value != null){
            if (numericResponse > currentQuestion.maximum_value!!){
                setButtonAsRequired()
            }
        }
        if (currentQuestion.minimum_value != null) {
            if (numericResponse < currentQuestion.minimum_value!!) {
                setButtonAsRequired()
            }
        }
        if (currentQuestion.minimum_value != null) {
            // With only a minimum set, a sum at or above it is enough to enable proceed.
            if (numericResponse >= question.minimum_value!! && currentQuestion.maximum_value == null) {
                enableNextButton()
            }
        }
        if (currentQuestion.minimum_value != null
            && currentQuestion.maximum_value != null
        ) {
            if (numericResponse in question.minimum_value!! ..question.maximum_value!! ) {
                enableNextButton()
            }
        }
    }

    /**
     * The answer goes to the host activity first, then the check and the pricing run again.
     */
    override fun onValueChanged(position: Int, units: Int, optionsList : ArrayList<QuestionOptions>) {
        (activity as SubmitRequestActivity).updateMNQAnswer(position, "$units")

        checkMultiNumericQuestionAnswer(question)
        calculateTotalMNQSum()
    }

    override fun disableNext() {
        lastValidationResult = false
        (activity as SubmitRequestActivity).disableProceed(currentStep)
    }

    override fun enableNext() {
        lastValidationResult = true
        (activity as SubmitRequestActivity).enableProceed(currentStep)
    }

    /**
     * Together with setUserVisibleHint, this makes onFragmentInView run only when the page is both
     * started and visible. Whichever of the two happens second triggers it.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisibleNow) {
            onFragmentInView()
        }
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleNow = isVisibleToUser
        if (isVisibleToUser && isStarted) {
            // The visibility hint can arrive before onCreateView has set the question, so this
            // check stops access to an uninitialised lateinit.
            if(::question.isInitialized){
                onFragmentInView()
            }
        }

    }

    /**
     * Proceed is enabled first. The check that follows can then only mark it required or enable it
     * again.
     */
    private fun onFragmentInView() {
        (activity as SubmitRequestActivity).enableProceed(currentStep)
        checkMultiNumericQuestionAnswer(question)
        calculateTotalMNQSum()
    }

    override fun enableNextButton() {
        enableNext()
    }

    override fun disableNextButton() {
        disableNext()
    }

    override fun setButtonAsRequired() {
        (activity as SubmitRequestActivity).setProceedButtonRequired(currentStep)
    }

    override fun setButtonAsNotRequired() {
        (activity as SubmitRequestActivity).setProceedButtonNotRequired(currentStep)
    }

    /**
     * Gives "<step_caps> 2 <of_caps> 5" for step 2 of 5, using whatever text the dictionary holds
     * for those keys.
     */
    fun getCurrentStep(): String {
        return dictionaryRepository.getString("step_caps") + " " + currentStep + " " +
                dictionaryRepository.getString("of_caps") + " " + totalSteps
    }

    /**
     * Prices each sub-question by rounding its response, finding the first option whose range
     * contains the rounded value at both ends, and adding rounded times unit_price. For example,
     * responses "2" and "3", with options 1..5 at 10 and 3..10 at 4, give 20 + 12 = 32. A
     * sub-question that throws, such as one with an unparsable response, is skipped.
     */
    fun calculateTotalMNQSum(){
        if (question.question_type == "MultipleNumericQuestion"){
            if (DynamicPricingSession.getInstance().needsDynamicPricing){

                var totalPrice = 0.0f

                for ((index, subQuestion) in question.sub_questions.withIndex()) {
                    try {
                        val optionsList: ArrayList<QuestionOptions> = subQuestion.question_options
                        val numericResponse = question.responses[index].toFloat()
                        val rounded = Math.round(numericResponse)
                        val myOptionsList =
                            optionsList.firstOrNull { it.value_lower <= rounded && rounded <= it.value_upper }
                        if (myOptionsList?.unit_price != null) {
                            val optionPrice = rounded * myOptionsList.unit_price

                            totalPrice += optionPrice
                            //update price tracker in DP session
                            DynamicPricingSession.getInstance().priceHistory[question.questionIndex] = totalPrice
                        }
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }
                // The total is written again after the loop, so a total of zero still replaces any
                // earlier price for this question.
                DynamicPricingSession.getInstance().priceHistory[question.questionIndex] = totalPrice
            }

            // Runs whether or not dynamic pricing is needed, so the host's pricing display is
            // refreshed for every numeric question.
            DynamicPricingSession.getInstance().recalculate()
            (activity as SubmitRequestActivity).refreshPricing()
        }
    }
}
