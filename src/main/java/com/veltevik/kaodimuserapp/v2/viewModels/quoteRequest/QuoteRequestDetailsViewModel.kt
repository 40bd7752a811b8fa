/*
 * Declares the quote request details view model. The view calls onCreateView, then observes the
 * details model and two loading flags as plain LiveData. One-shot actions such as scrolling,
 * navigation and dialogs arrive wrapped in Event. Choices about skipping sessions and a passed
 * date flow back through the on-methods.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide
import com.veltevik.kaodimuserapp.v2.data.model.ChangeDateNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.RelatedFAQ
import com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface QuoteRequestDetailsViewModel : VeltevikViewModel {
    fun onCreateView()
    fun observeQuoteDetailsModel(): LiveData<QuoteDetailsModel>
    fun observeSwipeLoading(): LiveData<Boolean>
    fun observeLoading(): LiveData<Boolean>
    fun observeScrollToBenefitSection(): LiveData<Event<Unit>>
    fun observeNavigateToChangeDate(): LiveData<Event<ChangeDateNavigationModel>>
    fun observeShowChecklistDialog(): LiveData<Event<List<ItemChecklistGroup>>>
    fun observeShowPriceGuideDialog(): LiveData<Event<List<PriceGuide>>>
    fun observeServiceItemDialog(): LiveData<Event<String>>

    fun observeShowCancelSession(): LiveData<Event<String>>

    fun observeNavigateToCancelRequest(): LiveData<Event<String>>

    fun onSkipCurrentSessionViaCancelClicked()

    fun onSkipAllSessionClicked()

    /**
     * The ServiceMatch argument is nullable, so callers may invoke this without one.
     */
    fun onDateHasPassedClicked(serviceMatch: ServiceMatch?)
    /**
     * Exposed as MutableLiveData, so any code holding this view model can also set values on it.
     */
    val relatedFAQs: MutableLiveData<List<RelatedFAQ>>
}
