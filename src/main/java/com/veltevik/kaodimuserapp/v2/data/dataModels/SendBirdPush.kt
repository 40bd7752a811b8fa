package com.veltevik.kaodimuserapp.v2.data.dataModels

/**
 * The "sendbird" part of a chat push: who wrote, in which channel, and the text.
 */
class SendBirdPush(
        val message: String? = null,
        val sender: Sender? = null,
        val channel: Channel? = null
) {
    class Sender(val id: String? = null, val name: String? = null, val profile_url: String? = null)

    class Channel(val channel_url: String? = null, val name: String? = null)
}
