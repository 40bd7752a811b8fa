/*
 * Extends the vendor directory contract with one extra stream that reports a count of vendors as
 * an Int.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.VendorDirectoryViewModel

interface PreviousVendorDirectoryViewModel: VendorDirectoryViewModel {
    fun observeVendorsCount() : LiveData<Int>
}
