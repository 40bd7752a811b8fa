/*
 * State lives in public MutableLiveData fields that the view observes. One
 * SubmitRequestInstructions, given at construction or later through
 * onSetSubmitRequestInstructions, feeds showContent, which fills the text, benefits, checklist and
 * button state. onCreateView also sends the analytics map and, when starting fresh, asks the draft
 * repository for a matching draft. The create button checks the location's coordinates, then
 * either sends the user to the place picker or emits the set with its area and type. Most handlers
 * return early while instructions is null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.models.DraftRequestDetails
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.models.ServiceArea
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The service's intro before its questions: text, benefits, checklist, reviews and the location
 * the set was fetched for. "Create request" opens the wizard when that location is known.
 */
class ServicePriceSetViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val draftRepository: DraftRepository,
    private val databaseRepository: DatabaseRepository,
    private val shouldCheckLastDraft: Boolean,
    private var instructions: SubmitRequestInstructions?,
    private val isResumingDraft: Boolean,
    private val selectedServiceArea: ServiceArea,
    private val selectedServiceType: ServiceType
) : BaseVeltevikViewModel(dictionaryRepository), ServicePriceSetViewModel {

    override val propertyType = MutableLiveData<PropertyType>()
    override val markdownText = MutableLiveData<String>()
    override val title = MutableLiveData<String>()
    /**
     * The policy label paired with the price type text.
     */
    override val subdescription = MutableLiveData<Pair<String, String>>()
    override val backgroundImage = MutableLiveData<String>()
    override val locationName = MutableLiveData<String>()
    override val showCheckList = MutableLiveData<Boolean>()
    override val checkList = MutableLiveData<ArrayList<ItemChecklistGroup>>()
    override val showBenefits = MutableLiveData<Boolean>()
    override val benefits = MutableLiveData<List<Deeplink>>()
    override val buttonEnabled = MutableLiveData<Boolean>()
    override val showMoreLink = MutableLiveData<Boolean>()
    /**
     * The service type id and name, both as strings.
     */
    override val navigateToPlacePicker = MutableLiveData<Pair<String, String>>()
    /**
     * The set together with the area and type the wizard should use.
     */
    override val navigateToSubmitRequest = MutableLiveData<Triple<SubmitRequestInstructions, ServiceArea, ServiceType>>()
    /**
     * Carries the service type id, and is emitted only when the set asks for reviews.
     */
    override val showReviews = MutableLiveData<Int>()
    override val sendAnalyticsViewQuestionSetContent = MutableLiveData<HashMap<String, Any>>()
    /**
     * Read through showLastDraftDialog; it is set only when a matching draft with an id is found.
     */
    private val lastDraft = MutableLiveData<DraftRequestDetails>()

    override fun showLastDraftDialog(): LiveData<DraftRequestDetails> = lastDraft

    override fun onCreateView() {
        // Without instructions nothing is shown or checked. A later onSetSubmitRequestInstructions
        // fills in the content but neither sends analytics nor repeats the draft check.
        val set = instructions ?: return
        showContent(set)
        // Null values are dropped so the map fits HashMap<String, Any>; the cast is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        set.analytics?.let { sendAnalyticsViewQuestionSetContent.value = HashMap(it.filterValues { v -> v != null } as Map<String, Any>) }
        // The draft check runs only when the caller asked for it and the screen is not already
        // resuming a draft.
        if (shouldCheckLastDraft && !isResumingDraft) checkLastDraft(set)
    }

    private fun showContent(set: SubmitRequestInstructions) {
        title.value = set.service_type_name ?: ""
        markdownText.value = set.content ?: ""
        // The link shows only when a detail exists and differs from the short content; a
        // content_detail equal to content hides it.
        showMoreLink.value = !set.content_detail.isNullOrEmpty() && set.content_detail != set.content
        backgroundImage.value = set.background_image ?: ""
        // policy_label is used as it is, while price_type_text falls back to an empty string.
        subdescription.value = Pair(set.policy_label, set.price_type_text ?: "")
        val benefitList = set.benefits ?: arrayListOf()
        showBenefits.value = benefitList.isNotEmpty()
        benefits.value = benefitList
        val checklist = set.question_set_checklists ?: arrayListOf()
        showCheckList.value = checklist.isNotEmpty()
        checkList.value = checklist
        // When show_review is false nothing is emitted, so showReviews keeps any earlier value.
        if (set.show_review) showReviews.value = set.service_type_id
        // The create button stays disabled while the set has no questions.
        buttonEnabled.value = !set.questions.isNullOrEmpty()
    }

    /** A draft of this service in this area, offered to resume instead of starting again. */
    private fun checkLastDraft(set: SubmitRequestInstructions) {
        // Looked up by the service type and area ids of the set.
        val call = draftRepository.getLastDraft(set.service_type_id, set.service_area_id)
        call.observeForever(object : Observer<Resource<DraftRequestDetails>> {
            override fun onChanged(resource: Resource<DraftRequestDetails>?) {
                // Null and LOADING emissions keep waiting; the first final answer detaches the
                // observer.
                if (resource == null || resource.status == Resource.Status.LOADING) return
                call.removeObserver(this)
                // A draft is offered only when the answer carries an id, and errors are not
                // reported.
                if (resource.status == Resource.Status.SUCCESS && resource.data?.id != null) lastDraft.value = resource.data
            }
        })
    }

    /** The location's label ("Home"), else its name or address, and its kind of property. */
    override fun onSetLocationInfo() {
        // Empty strings fall through: a label of "" with location_name "Block A" gives "Block A",
        // and when all three are missing the result is "".
        val location = instructions?.location ?: return
        locationName.value = location.label_name?.takeIf { it.isNotEmpty() }
            ?: location.location_name?.takeIf { it.isNotEmpty() }
            ?: location.full_address ?: ""
        // A missing property_type sets null instead of keeping the old value.
        propertyType.value = location.property_type?.let { PropertyType.convertPropertyType(it) }
    }

    override fun onCreateRequestButtonClicked() {
        val set = instructions ?: return
        val location = set.location
        // Missing coordinates, or exactly 0.0 and 0.0, count as no location, so the user is sent
        // to the place picker instead of the wizard.
        if (location.lat == null || location.lng == null || (location.lat == 0.0 && location.lng == 0.0)) {
            onLocationHeaderClicked()
            return
        }
        // A resumed draft keeps the area and type chosen by the caller; otherwise both are rebuilt
        // from the ids and names in the set.
        val area = if (isResumingDraft) selectedServiceArea else ServiceArea(set.service_area_id.toString(), set.service_area_name)
        val type = if (isResumingDraft) selectedServiceType else ServiceType().apply {
            id = set.service_type_id.toString()
            name = set.service_type_name
        }
        // Emits the current set, which may have been replaced through
        // onSetSubmitRequestInstructions.
        navigateToSubmitRequest.value = Triple(set, area, type)
    }

    override fun onLocationHeaderClicked() {
        val set = instructions ?: return
        navigateToPlacePicker.value = Pair(set.service_type_id.toString(), set.service_type_name ?: "")
    }

    override fun onShowMoreButtonClicked() {
        // Replaces the short content with the full detail and hides the link, so this can only
        // happen once per set shown.
        markdownText.value = instructions?.content_detail ?: ""
        showMoreLink.value = false
    }

    override fun onSetSubmitRequestInstructions(instructions: SubmitRequestInstructions) {
        // Replaces the set used by later clicks as well as the content on screen.
        this.instructions = instructions
        showContent(instructions)
    }

    /** Only the question types the wizard has a step for, in their order. */
    override fun verifyTypes(questions: ArrayList<Question>): ArrayList<Question> =
        ArrayList(questions.filter { it.question_type in SUPPORTED_TYPES })

    companion object {
        // verifyTypes drops any question type outside this set.
        private val SUPPORTED_TYPES = setOf(
            Question.TYPE_RADIO_BUTTON_QUESTION, Question.TYPE_SESSION_QUESTION, Question.TYPE_TEXT_QUESTION,
            Question.TYPE_MULTIPLE_DATE_QUESTION, Question.TYPE_NUMERIC_QUESTION, Question.TYPE_DISTANCE_QUESTION,
            Question.TYPE_LOCAL_ADDRESS_QUESTION, Question.TYPE_REQUIRED_DATE_QUESTION, Question.TYPE_DATE_QUESTION,
            Question.TYPE_MULTIPLE_NUMERIC_QUESTION, Question.TYPE_CHECK_BOX_QUESTION, Question.TYPE_MULTI_ITEM_QUESTION,
            Question.TYPE_FILE_QUESTION
        )
    }
}
