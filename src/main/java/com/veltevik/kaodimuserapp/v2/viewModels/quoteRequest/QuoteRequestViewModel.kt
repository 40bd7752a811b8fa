/*
 * Declares what a quote-request screen's view model offers its view: a few input callbacks and
 * many observable outputs. The view calls onCreateView and onScrollToBenefitsClicked, then
 * subscribes to the observe methods. One-off navigations and dialogs arrive wrapped in Event.
 * Screen state such as loading, errors, the quote model, the banner and the bottom view arrives as
 * plain LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.data.model.BannerInfo
import com.veltevik.kaodimuserapp.v2.data.model.ChangeDateNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.FinalPaymentNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.quoteRequestBottomView.QuoteRequestBottomView
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Unit

interface QuoteRequestViewModel : VeltevikViewModel {
    fun onCreateView()

    fun onScrollToBenefitsClicked()

    fun observeLoading(): LiveData<Boolean>

    fun observeError(): LiveData<ResourceError>

    fun observeNavigateToChangeDate(): LiveData<Event<ChangeDateNavigationModel>>

    fun observeQuoteRequestModel(): LiveData<QuoteRequestModel>

    fun observeQuoteRequestBottomView(): LiveData<QuoteRequestBottomView>

    fun observeBannerInfo(): LiveData<BannerInfo>

    fun observeRebookDisableReason(): LiveData<String>

    fun observeServiceRequestName(): LiveData<String>

    fun observeRecentRequestAction(): LiveData<RecentRequestActionModel>

    fun observeNavigateToRequestDetails(): LiveData<Event<String>>

    fun observeNavigateToUpfrontPayment(): LiveData<Event<String>>

    fun observeNavigateToFinalPayment(): LiveData<Event<FinalPaymentNavigationModel>>

    fun observeShowRebookableDialog(): LiveData<Event<RebookableVendor>>

    fun observeContinueDraft(): LiveData<Event<RebookableVendor>>

    fun observeOpenSubmitAppReview(): LiveData<Event<Boolean>>

    fun observeNavigateToSubmitReview(): LiveData<Event<String>>

    /**
     * The observe methods return read-only LiveData, but this and removeAllPopups are
     * MutableLiveData, so the view as well as the implementation can set their values.
     */
    val currentPage: MutableLiveData<Int>

    /**
     * This carries Unit, so a value being set is the only signal.
     */
    val removeAllPopups: MutableLiveData<Unit>
}
