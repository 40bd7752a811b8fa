/*
 * Declares the contract for the quotation breakdown screen's view model. A caller starts work with
 * getPriceBreakdown for one service match id, then reads results through the LiveData getters and
 * properties. Taps on the PDF and message buttons come in through the two on-methods, while the
 * navigation observables carry the outcomes.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface QuotationBreakdownViewModel : VeltevikViewModel {
    fun getPriceBreakdown(serviceMatchId: String)
    fun observeServiceItems(): LiveData<ArrayList<ServiceItemModel>>
    fun observeResourceError(): LiveData<ResourceError>
    fun observeDocumentType(): LiveData<String>
    fun observeShowViewPDFLayout(): LiveData<Boolean>
    val serviceTypeName: LiveData<String>
    /**
     * Unlike its neighbours, categoryID is a plain nullable Int, so a view reads it once rather
     * than observing changes.
     */
    val categoryID: Int?
    val requestId: LiveData<String>
    val serviceBy: LiveData<String>
    val localizedGeneratedAt: LiveData<String>
    val scheduledAt: LiveData<String>
    val priceString: LiveData<String>
    val priceStringLabel: LiveData<String>
    fun onClickViewPDF()
    val documentID: LiveData<String>
    fun observeNavigateToPDFBrowser(): LiveData<Pair<String, Int>>
    fun observeNavigateToMessengerChat(): LiveData<String>
    val loading: LiveData<Boolean>
    fun onMessageButtonClicked()
}
