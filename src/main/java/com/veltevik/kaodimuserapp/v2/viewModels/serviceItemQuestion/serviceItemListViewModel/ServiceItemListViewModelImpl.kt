/*
 * fetchServiceItems stores the category and the query, then drives one request whose answer
 * replaces serviceItems. loadMore and setQuery reuse the stored category with a new page or a new
 * query. The user's picks live in two maps: addedItems changes with each add or remove, and
 * confirmedItems is a snapshot taken by setAddedServiceItemQuestions and onUpdateClicked.
 * setUpdate compares the two maps to drive isShowUpdate. A counter, requestId, makes only the
 * newest request's answer count.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubQuestionWrapper
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The items of one category a page at a time (searchable), with the quantities the user sets; the
 * update action shows while those differ from the ones last confirmed.
 */
class ServiceItemListViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val questionSetRepository: QuestionSetRepository
) : BaseVeltevikViewModel(dictionaryRepository), ServiceItemListViewModel {

    private var questionSetId = ""
    private var questionId = ""
    private var label = ""
    private var query = ""
    /**
     * The page last requested, which loadMore adds one to.
     */
    private var page = 1
    /**
     * Starts true, so loadMore may ask for the next page before any answer has arrived; after that
     * it comes from the size of the last page.
     */
    private var hasMore = true
    /**
     * Counts fetches. Each observer captures the value at the moment it starts, and drops itself
     * once a newer fetch has moved the counter on.
     */
    private var requestId = 0

    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    private val serviceItems = MutableLiveData<List<Question>>()
    /**
     * The user's current picks by question id, holding the same Question objects that were passed
     * in.
     */
    private val addedItems = HashMap<Int, Question>()
    /**
     * The picks as last confirmed, kept as new Question objects built from service_item.copy(), so
     * that setUpdate can compare them against addedItems.
     */
    private val confirmedItems = HashMap<Int, Question>()
    /**
     * Emits a new map of the picks each time the user confirms with update.
     */
    private val updatedItems = MutableLiveData<HashMap<Int, Question>>()
    override val isShowUpdate = MutableLiveData<Boolean>()

    override fun observeGetLoading(): LiveData<Boolean> = loading
    override fun observeError(): LiveData<ResourceError> = error
    override fun observeGetServiceItemList(): LiveData<List<Question>> = serviceItems
    override fun observeGetAddedItemQuestion(): LiveData<HashMap<Int, Question>> = updatedItems

    override fun fetchServiceItems(questionSetId: String, questionId: String, label: String, query: String, page: Int) {
        this.questionSetId = questionSetId
        this.questionId = questionId
        this.label = label
        this.query = query
        // A page below 1 is raised to 1; for example, page 0 fetches page 1.
        this.page = page.coerceAtLeast(1)
        // Incremented before the call, so any older observer still attached sees a mismatch on its
        // next emission and removes itself.
        val request = ++requestId
        // An empty query is sent as null.
        val call = questionSetRepository.getServiceItems(questionSetId, questionId, label, query.ifEmpty { null }, this.page, PER_PAGE)
        call.observeForever(object : Observer<Resource<SubQuestionWrapper>> {
            override fun onChanged(resource: Resource<SubQuestionWrapper>?) {
                resource ?: return
                // A request superseded by a newer fetch detaches without touching loading, the
                // list or the error.
                if (request != requestId) {
                    call.removeObserver(this)
                    return
                }
                // The spinner reflects only the current request. A LOADING emission keeps the
                // observer attached and waits for the final state.
                loading.value = resource.status == Resource.Status.LOADING
                if (resource.status == Resource.Status.LOADING) return
                // Detached once the answer is final, so each call delivers at most one result.
                call.removeObserver(this)
                val data = resource.data
                // An error, or a SUCCESS with no data, reports resourceError and leaves the last
                // list on screen.
                if (resource.status != Resource.Status.SUCCESS || data == null) {
                    error.value = resource.resourceError
                    return
                }
                // A full page suggests more may follow: 20 items sets hasMore to true, while 7
                // sets it to false and stops loadMore.
                hasMore = data.questions.size >= PER_PAGE
                // an item already added shows the quantity chosen for it
                data.questions.forEach { question ->
                    addedItems[question.id]?.service_item?.quantity?.let { question.service_item?.quantity = it }
                }
                // Each page replaces the list rather than adding to it.
                serviceItems.value = data.questions
            }
        })
    }

    override fun loadMore() {
        // The loading check stops scroll events from starting a second request while one is
        // running; the stored query keeps the next page within the same search.
        if (hasMore && loading.value != true) fetchServiceItems(questionSetId, questionId, label, query, page + 1)
    }

    override fun setQuery(query: String) {
        // A new query starts again from page 1 under the stored category.
        fetchServiceItems(questionSetId, questionId, label, query, 1)
    }

    override fun addedServiceItemQuestion(serviceItemQuestion: Question) {
        // Adding an id that is already picked replaces its Question, so a changed quantity is
        // counted once.
        addedItems[serviceItemQuestion.id] = serviceItemQuestion
        setUpdate(serviceItemQuestion)
    }

    override fun removeAddedServiceItemQuestion(serviceItemQuestion: Question) {
        // Removal is by id; isShowUpdate is recomputed even when the id was not picked.
        addedItems.remove(serviceItemQuestion.id)
        setUpdate(serviceItemQuestion)
    }

    /**
     * Resets both maps to the given picks, so straight afterwards nothing differs and update is
     * hidden. Each item needs a service_item, or the !! throws.
     */
    override fun setAddedServiceItemQuestions(serviceItemQuestions: List<Question>) {
        addedItems.clear()
        confirmedItems.clear()
        serviceItemQuestions.forEach {
            addedItems[it.id] = it
            confirmedItems[it.id] = Question(it.id, it.service_item!!.copy())
        }
        isShowUpdate.value = false
    }

    override fun onUpdateClicked() {
        // A new map is emitted, so later adds and removes don't change what observers already
        // received.
        updatedItems.value = HashMap(addedItems)
        confirmedItems.clear()
        // The snapshot becomes the current picks, so setUpdate reports no change until the next
        // edit.
        addedItems.forEach { (id, question) -> confirmedItems[id] = Question(id, question.service_item!!.copy()) }
        isShowUpdate.value = false
    }

    override fun setShowUpdate(show: Boolean) {
        // Sets the flag directly, skipping the comparison that setUpdate makes.
        isShowUpdate.value = show
    }

    /** Shown when any quantity differs from the confirmed one (a new or removed item always differs). */
    private fun setUpdate(question: Question) {
        // Example: confirmed {5: quantity 2} and added {5: quantity 3} gives true; setting the
        // quantity back to 2 gives false.
        isShowUpdate.value = addedItems.keys != confirmedItems.keys ||
            addedItems.any { (id, item) -> confirmedItems[id]?.service_item?.quantity != item.service_item?.quantity }
    }

    companion object {
        /**
         * Page size sent with each request, and also the count that hasMore compares against.
         */
        private const val PER_PAGE = 20
    }
}
