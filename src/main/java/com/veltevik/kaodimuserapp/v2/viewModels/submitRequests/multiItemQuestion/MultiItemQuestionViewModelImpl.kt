/*
 * Keeps the chosen sub questions for each category of a multi-item question and turns them into
 * the question's responses and a price. setQuestion must run first, because it fills the lateinit
 * question and publishes the category model before replaying existing answers through addAnswer.
 * Each addAnswer call replaces the stored list for its label and updates that category's count. It
 * then recalculates the total into DynamicPricingSession and republishes the question and the
 * state of the next button.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.multiItemQuestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.question.MultiItemQuestionCategoryModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.BaseQuestionViewModel

class MultiItemQuestionViewModelImpl(dictionaryRepository: DictionaryRepository) :
    BaseQuestionViewModel(dictionaryRepository), MultiItemQuestionViewModel {

    /**
     * Pairs one category label with the sub questions chosen under it;
     * setCategoryAddedItemQuestion replaces a known label's entry instead of appending, so each
     * label appears at most once.
     */
    class TempLocalAddedCategoryItemQuestions(var label: String, var question: List<Question>)

    private lateinit var question: Question
    private val shouldRefreshPrice = MutableLiveData<Boolean>()
    private val setAnswerResponse = MutableLiveData<Question>()
    private val multiItemQuestionCategoryModel = MutableLiveData<MultiItemQuestionCategoryModel>()
    /**
     * Answers are kept here across addAnswer calls; calculatePrice rebuilds the responses from
     * every label each time, not just from the label that changed.
     */
    private val localAddedCategoryItemQuestions: MutableList<TempLocalAddedCategoryItemQuestions> =
        mutableListOf()

    override fun setQuestion(question: Question) {
        this.question = question

        // build the category model from the question's item labels
        setMultiItemQuestionCategory()

        // checking the answers from the parent question to add them to each category
        checkAnswerSortedByCategory()
    }

    private fun checkAnswerSortedByCategory() {
        // Only sub questions with the same label and a positive quantity count as earlier answers,
        // and the !! throws if such a sub question has a null quantity. Every label makes one
        // addAnswer call even when its list is empty, so three labels mean three price
        // recalculations.
        question.item_labels.forEach { label ->
            addAnswer(question.sub_questions.filter {
                it.label == label.label && it.service_item.quantity!! > 0
            }.toMutableList(), label.label)
        }
    }

    override fun setAnswer(): LiveData<Question> {
        return setAnswerResponse
    }

    override fun shouldRefreshPrice(): LiveData<Boolean> {
        return shouldRefreshPrice
    }

    private fun setMultiItemQuestionCategory() {
        multiItemQuestionCategoryModel.value =
            MultiItemQuestionCategoryModel(question.item_labels, question.prompt, question.helptext)
    }

    override fun getMultiItemQuestionCategoryModel(): LiveData<MultiItemQuestionCategoryModel> {
        return multiItemQuestionCategoryModel
    }

    override fun getAddedQuestionForCategoryLabel(label: String): List<Question> {
        return localAddedCategoryItemQuestions.firstOrNull {
            it.label == label
        }?.question ?: kotlin.run {
            mutableListOf<Question>()
        }
    }

    override fun addAnswer(questions: List<Question>, label: String) {
        setCategoryAddedItemQuestion(questions, label)

        // The count passed on is the total quantity, not the number of sub questions: quantities 2
        // and 3 give 5, and a null service item or null quantity adds 0.
        multiItemQuestionCategoryModel.value?.refreshListWithCount(label, questions.sumBy {
            it.service_item?.quantity ?: 0
        })

        // Setting the same object again makes LiveData dispatch to its observers, so changes made
        // inside the existing model still reach the view.
        multiItemQuestionCategoryModel.value = multiItemQuestionCategoryModel.value
        calculatePrice()
    }

    private fun setCategoryAddedItemQuestion(questions: List<Question>, label: String) {
        if (localAddedCategoryItemQuestions.any {
                it.label == label
            }) {
            val i = localAddedCategoryItemQuestions.indexOfFirst {
                it.label == label
            }

            localAddedCategoryItemQuestions[i] =
                TempLocalAddedCategoryItemQuestions(label, questions)
        } else {
            localAddedCategoryItemQuestions.add(
                TempLocalAddedCategoryItemQuestions(
                    label, questions
                )
            )
        }
    }

    /**
     * Flattens the chosen sub questions of all categories. Then, for each parent sub question, it
     * finds the chosen item with the same id, copies that item's quantity into the response slot
     * and adds quantity times unit price to the total.
     */
    private fun calculatePrice() {
        val questions: MutableList<Question> = mutableListOf()

        localAddedCategoryItemQuestions.forEach {
            questions.addAll(it.question)
        }

        var totalPrice = 0f

        question.responses.clear()
        // one empty response slot per sub question
        question.responses = arrayOfNulls<String>(question.sub_questions.size).toCollection(ArrayList())
        for (i in question.sub_questions.indices) {
            for (item in questions) {
                try {
                    val response = if (item.id == question.sub_questions[i].id) {
                        item.service_item.quantity.toString()
                    } else {
                        null
                    }

                    if (response != null) {
                        question.responses[i] = response
                    }

                    // For example, a response of "2" with a unit price of 15.5 adds round(2.0) ×
                    // 15.5 = 31.0. Any exception in this block, such as from a !! on a null value,
                    // is caught and the scan moves on to the next item.
                    totalPrice +=
                        Math.round(question.responses[i].toFloat()) * item.service_item.unit_price!!.toFloat()
                    val prices = DynamicPricingSession.getInstance().priceHistory
                    // The running total is written to the shared pricing session under this
                    // question's questionIndex, and a price refresh is signalled after every item
                    // that gets this far.
                    prices[question.questionIndex] = totalPrice
                    shouldRefreshPrice.value = true
                    question.sub_questions[i].service_item.quantity = if (item.id == question.sub_questions[i].id) {
                        item.service_item.quantity
                    } else {
                        0
                    }
                    // The scan for this sub question ends after the first item that gets through
                    // the whole block.
                    break
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }

        // Sub questions left without an answer go back to a quantity of 0.
        for (i in question.sub_questions.indices) {
            if (question.responses[i] == null) {
                question.sub_questions[i].service_item.quantity = 0
            }
        }
        // The final total is stored even when no item matched, so a question with no answers
        // records 0.
        DynamicPricingSession.getInstance().priceHistory[question.questionIndex] = totalPrice
        shouldRefreshPrice.value = true

        setAnswerResponse.value = question
        checkResponse()
    }

    /**
     * The question counts as answered when at least one response slot is non-null; a null, empty
     * or all-null list counts as unanswered.
     */
    override fun checkResponse() {
        if (question.responses.isNullOrEmpty() || question.responses.all { it == null }) {
            toggleNextBtn(false, question.is_required)
        } else {
            toggleNextBtn(true, question.is_required)
        }
    }

    /**
     * An enabled button sets buttonEnabled whatever is_required says. Otherwise a required
     * question sets buttonRequired and an optional one sets buttonNotRequired. Each branch writes
     * true to exactly one of these and resets none of the others.
     */
    override fun toggleNextBtn(enabled: Boolean, isRequired: Boolean) {
        when {
            enabled && isRequired -> {
                buttonEnabled.value = true
            }
            enabled && !isRequired -> {
                buttonEnabled.value = true
            }
            !enabled && isRequired -> {
                buttonRequired.value = true
            }
            else -> {
                buttonNotRequired.value = true
            }
        }
    }
}
