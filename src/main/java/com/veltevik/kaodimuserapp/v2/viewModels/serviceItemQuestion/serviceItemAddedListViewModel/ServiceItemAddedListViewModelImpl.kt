/*
 * Tracks added service item questions in a working map keyed by question id and compares it
 * against a baseline map of the last confirmed set, showing the update action only while the two
 * differ. setAddedServiceItemQuestions seeds both maps and the list, the add and remove methods
 * edit the working map and recompute the flag, and onUpdateClicked publishes the working map and
 * makes it the new baseline.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

class ServiceItemAddedListViewModelImpl(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository), ServiceItemAddedListViewModel {

    private val serviceItemList: MutableLiveData<List<Question>> = MutableLiveData()
    private val showAddItem: MutableLiveData<Boolean> = MutableLiveData()
    private val isShowUpdate: MutableLiveData<Boolean> = MutableLiveData()
    private val addedItemQuestionMap: HashMap<Int, Question> = HashMap()
    private val previouslyAddedQuestion: HashMap<Int, Question> = HashMap()
    private val updateAddedQuestionMap: MutableLiveData<HashMap<Int, Question>?> = MutableLiveData()

    /**
     * Every service_item must be non-null, because each !! throws on null. Each question is
     * rebuilt into its own Question for the list, the working map and the baseline.
     */
    override fun setAddedServiceItemQuestions(serviceItemQuestions: List<Question>) {
        serviceItemList.value = serviceItemQuestions.map {
            Question(it.id, it.service_item!!.copy())
        }
        serviceItemQuestions.forEach {
            addedItemQuestionMap[it.id] = Question(it.id, it.service_item!!.copy())
            previouslyAddedQuestion[it.id] = Question(it.id, it.service_item!!.copy())
        }
        showAddItem.value = serviceItemQuestions.isEmpty()
        isShowUpdate.value = false
    }

    override fun getServiceItemQuestion(): LiveData<List<Question>> {
        return serviceItemList
    }

    override fun isShowAddItem(): LiveData<Boolean> {
        return showAddItem
    }

    override fun observeGetAddedItemQuestion(): LiveData<HashMap<Int, Question>?> {
        return updateAddedQuestionMap
    }

    override fun onUpdateClicked() {
        // Emits the working map instance itself, so observers see later add and remove edits
        // through it.
        updateAddedQuestionMap.value = addedItemQuestionMap

        // Rebuilding the baseline from the current entries makes setUpdate compare later edits
        // against this confirmed state. For example, with baseline id 1 at quantity 2 and working
        // id 1 at quantity 3, the flag stays false after this until another change.
        previouslyAddedQuestion.clear()

        addedItemQuestionMap.entries.map { entry ->
            previouslyAddedQuestion[entry.key] = Question(entry.value.id, entry.value.service_item!!.copy())
        }
        isShowUpdate.value = false

        if (addedItemQuestionMap.isEmpty()) {
            showAddItem.value = addedItemQuestionMap.isEmpty()
            serviceItemList.value = ArrayList()
        }
    }

    override fun isShowUpdate(): LiveData<Boolean> {
        return isShowUpdate
    }

    override fun addedServiceItemQuestion(serviceItemQuestion: Question) {
        // Stores the passed Question itself, replacing any entry with the same id.
        addedItemQuestionMap[serviceItemQuestion.id] = serviceItemQuestion

        setUpdate(serviceItemQuestion)
    }

    override fun removeAddedServiceItemQuestion(serviceItemQuestion: Question) {

        addedItemQuestionMap.remove(serviceItemQuestion.id)

        setUpdate(serviceItemQuestion)
    }

    // Shows the update action when any quantity differs from the last confirmed one (a removed
    // item always differs).
    private fun setUpdate(serviceItemQuestion: Question) {
        isShowUpdate.value = addedItemQuestionMap.keys != previouslyAddedQuestion.keys ||
            addedItemQuestionMap.any { (id, item) -> previouslyAddedQuestion[id]?.service_item?.quantity != item.service_item?.quantity }
    }
}
