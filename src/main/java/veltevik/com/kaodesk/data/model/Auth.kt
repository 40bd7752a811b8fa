package veltevik.com.kaodesk.data.model

/**
 * The helpdesk credentials of the signed-in user, sent as "<token_type> <access_token>" in the
 * Authorization header of every helpdesk request.
 */
class Auth(var access_token: String? = null, var token_type: String? = null)
