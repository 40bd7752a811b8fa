/*
 * Declares the contract for a vendor gallery screen. The view reports creation and requests for
 * more items, and reads back attachments, pagination loading, empty-screen and error state as
 * LiveData streams.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorGallery

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Pair

interface VendorGalleryViewModel : VeltevikViewModel {
    fun observeAttachments(): LiveData<Pair<List<Attachment>, Boolean>>
    fun observePaginationLoading(): LiveData<Boolean>
    fun observeShowEmptyScreen(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError>
    fun onCreateView()
    fun onLoadMore()
}
