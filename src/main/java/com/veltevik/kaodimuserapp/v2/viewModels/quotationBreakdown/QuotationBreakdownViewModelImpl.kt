/*
 * getPriceBreakdown fetches one service match's price breakdown. On success, show copies its
 * fields into the LiveData the screen binds, keeps the whole object in breakdown, and maps each
 * service item to a ServiceItemModel. onClickViewPDF and onMessageButtonClicked read that stored
 * breakdown, so they do nothing until a breakdown has loaded. Loading is true while the call runs
 * and is cleared on success or error. An error is passed on as the ResourceError it came with.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.PriceBreakdown
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * A vendor's quotation, invoice or receipt for one service match: its header, items and total,
 * with its PDF and a chat with the vendor.
 */
class QuotationBreakdownViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository
) : BaseVeltevikViewModel(dictionaryRepository), QuotationBreakdownViewModel {

    private val serviceItemsLiveData = MutableLiveData<ArrayList<ServiceItemModel>>()
    private val resourceErrorLiveData = MutableLiveData<ResourceError>()
    private val documentTypeLiveData = MutableLiveData<String>()
    private val showViewPDFLayoutLiveData = MutableLiveData<Boolean>(false)
    private val navigateToPDFBrowserLiveData = MutableLiveData<Pair<String, Int>>()
    private val navigateToMessengerChatLiveData = MutableLiveData<String>()
    /**
     * Written only by show; the PDF and chat handlers read it.
     */
    private var breakdown: PriceBreakdown? = null

    override val serviceTypeName = MutableLiveData<String>()
    /**
     * A plain var rather than LiveData: show fills it, and readers get no notice when it changes.
     */
    override var categoryID: Int? = null
    override val requestId = MutableLiveData<String>()
    override val serviceBy = MutableLiveData<String>()
    override val localizedGeneratedAt = MutableLiveData<String>()
    override val scheduledAt = MutableLiveData<String>()
    override val priceString = MutableLiveData<String>()
    override val priceStringLabel = MutableLiveData<String>()
    override val documentID = MutableLiveData<String>()
    override val loading = MutableLiveData<Boolean>()

    override fun getPriceBreakdown(serviceMatchId: String) {
        serviceMatchRepository.getPricingBreakdown(serviceMatchId).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    // A success with no data only clears loading; nothing else is updated.
                    response.data?.let { show(it) }
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    resourceErrorLiveData.value = response.resourceError
                }
                null -> {}
            }
        }
    }

    private fun show(it: PriceBreakdown) {
        breakdown = it
        categoryID = it.report_request_article_category_id
        serviceTypeName.value = it.service_type_name
        // A missing request id shows as an empty string.
        requestId.value = it.service_request_id?.toString() ?: ""
        // Falls back to requested_by when the business profile has no name.
        serviceBy.value = it.business_profile.name ?: it.requested_by
        localizedGeneratedAt.value = it.localized_generated_at
        scheduledAt.value = it.localized_scheduled_at
        priceString.value = it.price_string
        priceStringLabel.value = it.price_string_label
        documentID.value = it.document_number
        // Each item keeps five of its fields, in the same order; for example, two breakdown items
        // give a list of two ServiceItemModel.
        serviceItemsLiveData.value = ArrayList(it.service_items.map { item ->
            ServiceItemModel(item.name, item.localized_unit_of_measure, item.total_price_string,
                item.localized_category, item.description)
        })
        // The PDF row shows only when a document URL is present, and onClickViewPDF applies the
        // same check.
        showViewPDFLayoutLiveData.value = it.document_url.isNotEmpty()
        documentTypeLiveData.value = it.document_type
    }

    override fun observeServiceItems(): LiveData<ArrayList<ServiceItemModel>> = serviceItemsLiveData

    override fun observeResourceError(): LiveData<ResourceError> = resourceErrorLiveData

    override fun observeDocumentType(): LiveData<String> = documentTypeLiveData

    override fun observeShowViewPDFLayout(): LiveData<Boolean> = showViewPDFLayoutLiveData

    override fun onClickViewPDF() {
        // The URL is checked again here, so a click without a document emits nothing.
        breakdown?.takeIf { it.document_url.isNotEmpty() }?.let {
            // A missing category id is sent as 0, together with the URL.
            navigateToPDFBrowserLiveData.value = Pair(it.document_url, it.report_request_article_category_id ?: 0)
        }
    }

    override fun observeNavigateToPDFBrowser(): LiveData<Pair<String, Int>> = navigateToPDFBrowserLiveData

    override fun observeNavigateToMessengerChat(): LiveData<String> = navigateToMessengerChatLiveData

    override fun onMessageButtonClicked() {
        // Nothing is emitted when the breakdown has no service_match_id.
        breakdown?.service_match_id?.let { navigateToMessengerChatLiveData.value = it.toString() }
    }
}
