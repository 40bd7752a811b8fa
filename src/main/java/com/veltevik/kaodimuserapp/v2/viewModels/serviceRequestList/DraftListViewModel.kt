/*
 * Contract for a draft list screen: calls onCreateView and onLoadMore, and LiveData for loading, a
 * separate pagination loading flag, a no-draft flag and draft lists each paired with a Boolean.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.DraftRequest
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface DraftListViewModel : VeltevikViewModel {
    fun onCreateView()
    fun onLoadMore()
    fun observeLoading(): LiveData<Boolean>
    fun observePaginationLoading(): LiveData<Boolean>
    fun observeShowNoDraftScreen(): LiveData<Boolean>
    fun observeDraftRequests(): LiveData<Pair<List<DraftRequest>, Boolean>>
}
