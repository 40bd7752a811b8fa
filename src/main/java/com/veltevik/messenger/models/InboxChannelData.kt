/*
 * Holds three nullable state strings, each null when omitted.
 */
package com.veltevik.messenger.models

data class InboxChannelData(
    var state: String? = null,
    var job_state: String? = null,
    var job_state_text: String? = null
)
