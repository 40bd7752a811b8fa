package veltevik.com.kaodesk.data.model

/**
 * The visitor shown to the live chat agents. Only the phone number may be missing.
 */
class ZendeskUser(var name: String, var phone: String?, var email: String)
