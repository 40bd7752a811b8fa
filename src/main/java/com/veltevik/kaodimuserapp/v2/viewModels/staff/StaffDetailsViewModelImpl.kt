/*
 * The two setters must run before onCreateView, which requests the details with whatever ids are
 * stored then. The reply fills staffDetailsLiveData, and the name, avatar, document text and
 * callable flag are mapped views of it. Click handlers read the latest details and emit navigation
 * values: the document list, one document, a fetched phone number for calling, or a digits-only
 * number for WhatsApp.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * One staff member assigned to a service match: who they are, their documents, and calling or
 * messaging them.
 */
class StaffDetailsViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository
) : BaseVeltevikViewModel(dictionaryRepository), StaffDetailsViewModel {

    /**
     * Empty until set; onCreateView sends them as they stand.
     */
    private var serviceMatchId = ""
    private var staffId = ""
    private val staffDetailsLiveData = MutableLiveData<StaffDetails>()
    private val navigateToStaffDocumentsListLiveData = MutableLiveData<List<StaffDocument>>()
    private val navigateToStaffDocumentDetailsLiveData = MutableLiveData<StaffDocument>()
    private val navigateToPhoneLiveData = MutableLiveData<String>()
    private val navigateToWhatsappLiveData = MutableLiveData<String>()

    override fun onSetServiceMatchId(serviceMatchId: String) {
        this.serviceMatchId = serviceMatchId
    }

    override fun onSetStaffId(staffId: String) {
        this.staffId = staffId
    }

    override fun onCreateView() = getStaffDetails(serviceMatchId, staffId)

    /**
     * Only a successful reply with data updates the details; loading and error replies leave the
     * previous details and their mapped views unchanged.
     */
    override fun getStaffDetails(serviceMatchId: String, staffId: String) {
        serviceMatchRepository.getAssignedStaffDetails(serviceMatchId, staffId).observeForever { response ->
            if (response?.status == Resource.Status.SUCCESS) {
                response.data?.let { staffDetailsLiveData.value = it }
            }
        }
    }

    override fun observeStaffDetailsResponse(): LiveData<StaffDetails> = staffDetailsLiveData

    /**
     * Each call returns a new mapped LiveData, and its mapping runs only once the details have a
     * value.
     */
    override fun getStaffName(): LiveData<String> = Transformations.map(staffDetailsLiveData) { it.name }

    override fun getStaffAvatar(): LiveData<String> = Transformations.map(staffDetailsLiveData) { it.avatar.thumb }

    override fun getStaffDocumentText(): LiveData<String> = Transformations.map(staffDetailsLiveData) {
        // The document count goes with the key, e.g. three documents give
        // getString("view_documents", 3).
        dictionaryRepository.getString("view_documents", it.documents.size)
    }

    override fun callButtonClickable(): LiveData<Boolean> = Transformations.map(staffDetailsLiveData) { it.callable }

    override fun onStaffDocumentsClicked() {
        // Does nothing before the details load.
        staffDetailsLiveData.value?.let { navigateToStaffDocumentsListLiveData.value = it.documents }
    }

    override fun observeNavigateToStaffDocumentsList(): LiveData<List<StaffDocument>> = navigateToStaffDocumentsListLiveData

    override fun onStaffDocumentClicked(document: StaffDocument) {
        navigateToStaffDocumentDetailsLiveData.value = document
    }

    override fun observeNavigateToStaffDocumentDetails(): LiveData<StaffDocument> = navigateToStaffDocumentDetailsLiveData

    override fun navigateToPhone(): LiveData<String> = navigateToPhoneLiveData

    override fun navigateToWhatsapp(): LiveData<String> = navigateToWhatsappLiveData

    /**
     * The staff member's number comes from the server (the vendor's line when hidden) and only
     * for a callable staff member.
     */
    override fun onCallButtonClicked() {
        // Missing details or a null callable flag count as not callable.
        if (staffDetailsLiveData.value?.callable != true) return
        // A staff id that is not a number is sent as null.
        serviceMatchRepository.getServiceMatchPhone(serviceMatchId, staffId.toIntOrNull()).observeForever { response ->
            if (response?.status == Resource.Status.SUCCESS) {
                response.data?.phone?.let { navigateToPhoneLiveData.value = it }
            }
        }
    }

    override fun onMessageButtonClicked() {
        staffDetailsLiveData.value?.user_profile?.phone?.takeIf { it.isNotEmpty() }?.let {
            // Keeps only digits, e.g. "+60 12-345" becomes "6012345"; an empty or missing number
            // emits nothing.
            navigateToWhatsappLiveData.value = it.filter(Char::isDigit)
        }
    }
}
