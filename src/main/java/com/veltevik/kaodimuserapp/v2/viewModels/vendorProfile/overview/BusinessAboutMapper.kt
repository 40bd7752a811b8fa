/*
 * Reads the about text from a business profile's profile content, giving null when either the
 * profile or its profile content is null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object BusinessAboutMapper : Function<BusinessProfile?, String?> {

    override fun apply(input: BusinessProfile?): String? {
        return input?.profile_content?.about_text
    }
}
