/*
 * Backs a request summary screen. It loads a payment summary, submits a service request, and turns
 * question data into display rows and submission answers. getRequestSummary and submitRequest pass
 * repository LiveData streams into two status handlers. Both handlers share one loading flag, but
 * each has its own data and error holders. The mapped getters read either the summary response or
 * the question set, so the question-set flags stay empty until setQuestionSet has been called.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.requestSummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.models.QuestionAnswerDisplay
import com.veltevik.kaodimuserapp.models.ServiceArea
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.models.submitRequest.SubmitRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryPaymentResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.ScheduledAtListItem
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.Resource.Status.ERROR
import com.veltevik.kaodimuserapp.v2.network.api.Resource.Status.LOADING
import com.veltevik.kaodimuserapp.v2.network.api.Resource.Status.SUCCESS
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import kotlin.math.roundToInt

/**
 * Both public request methods call the repository and react to the streams it returns. The
 * formatting helpers only use the lists passed in.
 */
class RequestSummaryViewModel(dictionaryRepository: DictionaryRepository,
                              private val serviceRequestRepository: ServiceRequestRepository) : BaseVeltevikViewModel(dictionaryRepository) {
    /**
     * Filled only by a SUCCESS submit emission. The screen reads it through getSubmitRequestBody.
     */
    private val submitRequestResponseLiveData = MutableLiveData<ServiceRequest>()
    /**
     * Source for every summary-derived getter. Each of those getters stays silent until the first
     * successful summary arrives.
     */
    private val serviceRequestSummaryResponseLiveData = MutableLiveData<RequestSummaryPaymentResponse>()
    /**
     * The six display holders from here down are written only by getRequestSummaryResponse on
     * SUCCESS.
     */
    var payableAmountText: MutableLiveData<String> = MutableLiveData()
    var originalAmountText: MutableLiveData<String> = MutableLiveData()
    var payableAmountLabel: MutableLiveData<String> = MutableLiveData()
    var paymentNoteText: MutableLiveData<String> = MutableLiveData()
    var showPayableAmount: MutableLiveData<Boolean> = MutableLiveData()
    var showOriginalAmount: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both request handlers write this flag, so the latest emission wins. For example, a summary
     * SUCCESS clears it even if a submit is still LOADING.
     */
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var error: MutableLiveData<ResourceError> = MutableLiveData()
    /**
     * Kept apart from error so the screen can react differently to a failed submit than to a
     * failed summary load.
     */
    var submitRequestError: MutableLiveData<ResourceError> = MutableLiveData()

    /**
     * Feeds the checklist and price-guide flags only.
     */
    private val questionSet: MutableLiveData<SubmitRequestInstructions> = MutableLiveData()

    /**
     * Uses setValue, which LiveData only allows on the main thread.
     */
    fun setQuestionSet(submitRequestInstructions: SubmitRequestInstructions) {
        questionSet.value = submitRequestInstructions
    }

    /**
     * Each call adds a new observer to the LiveData returned by the repository. Every emission
     * from it, loading included, goes to getSubmitRequestResponse.
     */
    fun submitRequest(submitRequestObject: SubmitRequest, src_cs: String, draft_id: String,
                      original_src: String) {
        serviceRequestRepository.submitServiceRequest(submitRequestObject, src_cs, draft_id,
                original_src)
                .observeForever { submitRequestResponse: Resource<ServiceRequest>? -> getSubmitRequestResponse(submitRequestResponse) }
    }

    /**
     * Works like submitRequest, but emissions go to getRequestSummaryResponse and errors end up in
     * error instead of submitRequestError.
     */
    fun getRequestSummary(requestSummaryBody: RequestSummaryBody) {
        serviceRequestRepository.requestSummary(requestSummaryBody)
                .observeForever { requestSummaryResponse: Resource<RequestSummaryPaymentResponse>? -> getRequestSummaryResponse(requestSummaryResponse) }
    }

    /**
     * A null response, or a status outside the three handled ones, falls into else and changes
     * nothing. Both SUCCESS and ERROR clear the loading flag.
     */
    private fun getSubmitRequestResponse(response: Resource<ServiceRequest>?) {
        when (response?.status) {
            SUCCESS -> {
                loadingLiveData.value = false
                submitRequestResponseLiveData.value = response.data
            }
            LOADING -> {
                loadingLiveData.value = true
            }
            ERROR -> {
                loadingLiveData.value = false
                submitRequestError.value = response.resourceError
            }
            else -> {}
        }
    }

    /**
     * On SUCCESS the whole response is published first, then the amount texts are copied out of
     * its payment block.
     */
    private fun getRequestSummaryResponse(response: Resource<RequestSummaryPaymentResponse>?) {
        when (response?.status) {
            SUCCESS -> {
                loadingLiveData.value = false
                serviceRequestSummaryResponseLiveData.value = response.data
                payableAmountText.value = response.data!!.payment?.payable_amount_text
                originalAmountText.value = response.data!!.payment?.original_payable_amount_text
                payableAmountLabel.value = response.data!!.payment?.payable_amount_label
                // This must run after the text and label assignments above, because it reads their
                // .value. The payable row shows if either the text or the label is non-empty.
                showPayableAmount.value = !payableAmountText.value.isNullOrEmpty() || !payableAmountLabel.value.isNullOrEmpty()
                // The original amount shows only if it exists and differs from the payable text.
                // For example, "RM 100" against "RM 80" shows both, but "RM 80" against "RM 80"
                // hides the original.
                showOriginalAmount.value = !originalAmountText.value.isNullOrEmpty()
                        && originalAmountText.value != payableAmountText.value
                paymentNoteText.value = response.data!!.payment?.payment_note_text
            }
            LOADING -> {
                loadingLiveData.value = true
            }
            ERROR -> {
                loadingLiveData.value = false
                error.value = response.resourceError
            }
            else -> {}
        }
    }

    /**
     * A missing payment block or warning becomes an empty string, so observers never get null
     * here.
     */
    fun getWarningNoteText(): LiveData<String> = Transformations.map(serviceRequestSummaryResponseLiveData) {
        it?.payment?.warning_note_text ?: ""
    }

    /**
     * Goes with getWarningNoteText: true only when that text would be non-empty.
     */
    fun getShowWarningNoteText(): LiveData<Boolean> = Transformations.map(serviceRequestSummaryResponseLiveData) {
        it?.payment?.warning_note_text.isNullOrEmpty().not()
    }

    fun getSubmitRequestBody(): LiveData<ServiceRequest> = submitRequestResponseLiveData

    /**
     * The identity map returns a new LiveData on every call, so each caller observes its own
     * instance.
     */
    fun getRequestSummaryBody(): LiveData<RequestSummaryPaymentResponse> = Transformations.map(serviceRequestSummaryResponseLiveData) { it }

    fun getLoading(): LiveData<Boolean> = loadingLiveData

    fun observeError(): LiveData<ResourceError> = error

    fun observeSubmitRequestError(): LiveData<ResourceError> = submitRequestError

    /**
     * Builds one display row for the question at index i. Index i must be valid in both lists,
     * which are read as parallel. Each question type sets a title and, if the answer is "No
     * Response", a placeholder. The block after the when then replaces the answer with the trimmed
     * real answer for every type except MultipleItemQuestion. A type not listed gets no title.
     */
    fun formatQuestionAndAnswer(answers: ArrayList<String>, keyValues: ArrayList<Question>, i: Int): QuestionAnswerDisplay {
        val questionAnswerDisplay = QuestionAnswerDisplay()

        when (keyValues[i].question_type) {
            "TextQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                if (answers[i] == "No Response") {
                    questionAnswerDisplay.answer = "No Description added"
                }
            }
            "RadioQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                if (answers[i] == "No Response") {
                    questionAnswerDisplay.answer = "No response provided"
                }
            }
            "SessionQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                if (answers[i] == "No Response") {
                    questionAnswerDisplay.answer = "No response provided"
                }
            }
            "DistanceQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                if (answers[i] == "No Response") {
                    questionAnswerDisplay.answer = "No response provided"
                }
            }
            "NumericQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                // Numeric types always start with this placeholder. The override below replaces it
                // whenever a real answer is present.
                questionAnswerDisplay.answer = "No Description added"
            }
            "MultipleNumericQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                questionAnswerDisplay.answer = "No Description added"
            }
            "CheckboxQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                if (answers[i] == "No Response") {
                    questionAnswerDisplay.answer = "No response provided"
                }
            }
            "FileQuestion" -> {
                // There is no placeholder here, so the answer stays unset when answers[i] is "No
                // Response".
                questionAnswerDisplay.question = "Attachments"
            }
            "DateQuestion", "RequiredDateQuestion" -> {
                questionAnswerDisplay.question = "Scheduled Date"
                if (answers[i] == "No Response") {
                    questionAnswerDisplay.answer = "Date not set"
                }
            }
            "MultipleItemQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                // Rounds each response and adds it up. For example, "2.6", "1" and "abc" give 3 +
                // 1 = 4. Text that cannot be parsed is skipped by the empty catch.
                var totalQuantity = 0

                for (j in 0 until keyValues[i].responses.size) {
                    try {
                        totalQuantity += keyValues[i].responses[j].toFloat().roundToInt()
                    } catch (exception: Exception) {
                    }
                }

                questionAnswerDisplay.answer = totalQuantity.toString()
            }
            "MultipleDateQuestion" -> {
                questionAnswerDisplay.question = keyValues[i].prompt
                // For each sub-question that has a response at the same index, adds its prompt,
                // the formatted date and a blank line. Dates that fail to parse add nothing.
                // has_timepicker chooses whether the time is shown. The override below still
                // replaces this text if answers[i] is not "No Response".
                var dateAnswers = ""
                for (j in 0 until keyValues[i].sub_questions.size) {
                    if (j < keyValues[i].responses.size) {
                        val date = DateFormatter.convertStringToDate(keyValues[i].responses[j],
                                "yyyy-MM-dd HH:mm:ss Z")
                        if (date != null) {
                            dateAnswers = if (keyValues[i].has_timepicker!!) {
                                "$dateAnswers${keyValues[i].sub_questions[j].prompt}\n${DateFormatter.convertDateToString(date, "dd MMMM yyyy hh:mm a")}\n\n"
                            } else {
                                "$dateAnswers${keyValues[i].sub_questions[j].prompt}\n${DateFormatter.convertDateToString(date, "dd MMMM yyyy")}\n\n"
                            }
                        }
                    }
                }
                questionAnswerDisplay.answer = dateAnswers
            }

        }

        // The final override. Computed totals are only protected for MultipleItemQuestion.
        if (answers[i] != null
                && answers[i] != "No Response"
                && keyValues[i].question_type != "MultipleItemQuestion") {
            // Trimming with it <= ' ' strips leading and trailing spaces and control characters,
            // not just ordinary whitespace.
            questionAnswerDisplay.answer = answers[i].trim { it <= ' ' }
        }

        return questionAnswerDisplay
    }

    /**
     * Emits null when the response has no scheduled list.
     */
    fun observeScheduledAtList(): LiveData<List<ScheduledAtListItem>> = Transformations.map(serviceRequestSummaryResponseLiveData) {
        it?.scheduled_at_list
    }

    /**
     * Builds the submission answers. answers[i] is the typed text for questionList[i], while the
     * nested types take their values from question.responses instead. Types not listed add
     * nothing, so the result can be shorter than the question list.
     */
    fun getAnswers(questionList: ArrayList<Question>, attachments: ArrayList<String>?,
                   serviceArea: ServiceArea, answers: ArrayList<String>): ArrayList<Answer> {
        val answer = ArrayList<Answer>()

        for (i in 0 until questionList.size) {
            val question = questionList[i]
            when (question.question_type) {
                "SessionQuestion", "DateQuestion", "NumericQuestion",
                "RequiredDateQuestion", "RadioQuestion", "DistanceQuestion" ->
                    answer.add(Answer(question.id, answers[i].trim { it <= ' ' }))

                "TextQuestion" ->
                    answer.add(Answer(question.id, answers[i].trim { it <= ' ' }.replace("No Response", "")))

                "MultipleDateQuestion" -> {
                    // The parent has an empty response and one child per sub-question. A child
                    // whose index has no response is still added, with its response left unset.
                    val subAnswers = Answer()
                    subAnswers.question_id = question.id
                    subAnswers.response = ""
                    for (j in question.sub_questions.indices) {
                        val sub_question = question.sub_questions[j]
                        val subAnswer = Answer()
                        subAnswer.question_id = sub_question.id
                        if (question.responses.size > j) {
                            subAnswer.response = question.responses[j]
                        }
                        subAnswers.sub_answers.add(subAnswer)
                    }
                    answer.add(subAnswers)
                }

                "MultipleNumericQuestion" -> {
                    // Same structure as MultipleDateQuestion: one child per sub-question, even
                    // when there is no response.
                    val sub_answers = Answer()
                    sub_answers.question_id = question.id
                    sub_answers.response = ""

                    for (j in question.sub_questions.indices) {
                        val sub_question = question.sub_questions[j]
                        val sub_sub_answers = Answer()
                        sub_sub_answers.question_id = sub_question.id
                        if (question.responses.size > j) {
                            sub_sub_answers.response = question.responses[j]
                        }
                        sub_answers.sub_answers.add(sub_sub_answers)
                    }
                    answer.add(sub_answers)
                }
                "MultipleItemQuestion" -> {
                    // Unlike the date and numeric cases, sub-questions without a response are left
                    // out. The parent can therefore end up with no children.
                    var parent_answer = Answer()
                    parent_answer.question_id = question.id
                    parent_answer.response = ""
                    for (j in question.sub_questions.indices) {
                        val sub_question = question.sub_questions[j]
                        if (question.responses.size > j && question.responses[j] != null) {
                            val sub_answer = Answer()
                            sub_answer.response = question.responses[j]
                            sub_answer.question_id = sub_question.id
                            parent_answer.sub_answers.add(sub_answer)
                        }
                    }
                    answer.add(parent_answer)
                }
                "CheckboxQuestion" -> {
                    // Trims, splits on newlines and drops trailing empty pieces. For example,
                    // "A\nB\n" becomes ["A", "B"] and is sent as a vararg. A single item is sent
                    // as the trimmed string. A whitespace-only answer splits to nothing, so no
                    // Answer is added.
                    if (answers[i].isNotEmpty()) {
                        val items = answers[i].trim { it <= ' ' }.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (items.size > 1) {
                            answer.add(Answer(question.id, *items))
                        }
                        if (items.size == 1) {
                            answer.add(Answer(question.id, answers[i].trim { it <= ' ' }))
                        }
                    }
                }
                "FileQuestion" ->
                    if (attachments != null) {
                        // If attachments is null, the FileQuestion gets no Answer entry at all.
                        answer.add(Answer(question.id, attachments))
                    }
            }
        }

        return answer
    }

    /**
     * Returns the index of the first date-type question marked primary. If there is none, or the
     * list is empty, it returns 0, the first position.
     */
    fun editDateValue(questionList: ArrayList<Question>): Int {
        for (i in questionList.indices) {
            val question = questionList[i]
            if (question.question_type == "DateQuestion" || question.question_type == "MultipleDateQuestion" ||
                    question.question_type == "RequiredDateQuestion") {
                if (question.is_primary!!) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * True only when the summary has a non-empty benefits list. A null list counts as false.
     */
    fun getShowBenefits(): LiveData<Boolean> = Transformations.map(serviceRequestSummaryResponseLiveData) {
        !it?.benefits.isNullOrEmpty()
    }

    /**
     * Reads the question set rather than the summary, so it emits only after setQuestionSet has
     * been called.
     */
    fun getShowCheckList(): LiveData<Boolean> = Transformations.map(questionSet) {
        !it?.question_set_checklists.isNullOrEmpty()
    }

    fun getShowPriceGuide(): LiveData<Boolean> = Transformations.map(questionSet) {
        !it?.pricing_guides.isNullOrEmpty()
    }

    /**
     * The comparison with true makes a missing has_service_items count as false.
     */
    fun getShowServiceItemCatalog(): LiveData<Boolean> = Transformations.map(
            serviceRequestSummaryResponseLiveData
    ) { response ->
        response?.has_service_items == true
    }

    /**
     * Passes the benefits list through unchanged. Pair it with getShowBenefits to decide whether
     * the list is shown.
     */
    fun getBenefits(): LiveData<List<Deeplink>> = Transformations.map(serviceRequestSummaryResponseLiveData) {
        return@map it.benefits
    }
}
