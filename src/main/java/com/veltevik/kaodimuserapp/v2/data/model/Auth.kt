package com.veltevik.kaodimuserapp.v2.data.model

/**
 * The token the server hands out at sign-in. Requests carry "token_type access_token".
 */
class Auth(
        var access_token: String? = null,
        var token_type: String? = null,
        var refresh_token: String? = null,
        var scope: String? = null,
        var expires_in: Long = 0,
        var created_at: Long = 0
)
