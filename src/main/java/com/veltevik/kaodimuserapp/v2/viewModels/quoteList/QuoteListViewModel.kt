/*
 * Declares the quote list view model. The screen observes LiveData streams for calls, sharing,
 * dialogs, errors, loading and refresh, and forwards user actions on a single ServiceMatch through
 * the on-handlers.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteList

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface QuoteListViewModel : VeltevikViewModel {
    fun observePerformCall(): LiveData<String>
    fun observeShowPhoneDialog(): LiveData<ServiceMatch>
    fun observeError(): LiveData<ResourceError>
    fun observeSuccessNotification(): LiveData<Unit>
    fun observeRefreshScreen(): LiveData<Unit>
    fun observeShareCall(): LiveData<String>
    fun observeLoading(): LiveData<Boolean>
    fun observeShowChangeDateDialog(): LiveData<ServiceMatch>

    /**
     * Each handler takes the ServiceMatch it acts on, and the phone and change-date dialog
     * observables emit a ServiceMatch back.
     */
    fun onSharePhoneDialogClicked(serviceMatch: ServiceMatch)
    fun onPhoneDialogClicked(serviceMatch: ServiceMatch)
    fun onPhoneClicked(serviceMatch: ServiceMatch)
    fun onBookServiceMatchClicked(serviceMatch: ServiceMatch)

}
