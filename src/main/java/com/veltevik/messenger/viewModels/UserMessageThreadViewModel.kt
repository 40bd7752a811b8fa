/*
 * Declares the user-side message-thread view model as a set of request methods that return
 * nothing, each paired with an observe method. Outcomes are published through those LiveData
 * streams: the match user, the phone numbers, the booking result or a ResourceError.
 */
package com.veltevik.messenger.viewModels

import androidx.lifecycle.LiveData
import com.veltevik.messenger.models.Phone
import com.veltevik.messenger.models.ServiceMatchChannelUser
import com.veltevik.messenger.models.ServiceMatchUser
import com.veltevik.messenger.v2.network.ResourceError

interface UserMessageThreadViewModel {
    fun observeError(): LiveData<ResourceError>

    fun getServiceMatchUserFromServiceMatchId(serviceMatchId: String)

    fun getServiceMatchUserFromChannelId(channelId: String)

    fun getPhoneNumberUserFromServiceMatchId()

    fun getPhoneNumberUserForShareFromServiceMatchId()

    /**
     * Takes no arguments; its success and failure are published separately, through
     * observeBookResponse and observeBookErrorResponse.
     */
    fun book()

    fun observeBookErrorResponse(): LiveData<ResourceError>

    fun observeBookResponse(): LiveData<ServiceMatchUser>

    fun observeGetPhoneNumberUserResponse(): LiveData<Phone>

    fun observeGetPhoneNumberShareUserResponse(): LiveData<Phone>

    fun observeGetServiceMatchUserResponse(): LiveData<ServiceMatchChannelUser>
}
