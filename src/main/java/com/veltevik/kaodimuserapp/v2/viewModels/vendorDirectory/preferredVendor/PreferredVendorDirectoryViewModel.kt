/*
 * A marker type for the preferred vendor screen that adds no members of its own.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor

import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.VendorDirectoryViewModel

interface PreferredVendorDirectoryViewModel : VendorDirectoryViewModel
