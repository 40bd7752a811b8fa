package veltevik.com.kaodesk.utils

/**
 * The helpdesk's fixed values: countries, languages, scopes, app flavours, intent extras,
 * request codes and comment kinds.
 */
object Constants {

    const val VELTEVIK = "veltevik"
    const val GAWIN = "Gawin"
    const val BERES = "Beres"

    const val CONST_INDONESIA = "Indonesia"
    const val CONST_MALAYSIA = "Malaysia"
    const val CONST_SINGAPORE = "Singapore"
    const val CONST_PHILIPPINES = "Philippines"
    /**
     * The Malaysian helpdesk's domain part, and the one for any other country.
     */
    const val CONST_MALAYSIA_DOMEN = "my"

    const val CONST_DEBUG = "debug"

    const val CONST_LANG_EN = "en"
    /**
     * Indonesian as Java's Locale reports it ("in", not "id").
     */
    const val CONST_LANG_ID = "in"

    const val CONST_SCOPE_USER = "user"
    const val CONST_SCOPE_PRO = "pro"
    const val CONST_SCOPE_CUSTOMER = "Customer"
    const val CONST_SCOPE_VENDOR = "Pro"

    /**
     * Live chat account keys; the chat stand-in accepts any.
     */
    const val CONST_ZOPIM_KEY_DEBUG = "local-zopim-debug"
    const val CONST_ZOPIM_KEY_RELEASE = "local-zopim-release"

    const val CATEGORY_ID = "category_id"
    const val CATEGORY_NAME = "category_name"
    const val GO_TO_SECTION = "go_to_section"
    const val FROM_SUPPORT_HOMEPAGE = "from_support_homepage"
    const val ARTICLE_ID = "article_id"
    const val TICKET_ID = "ticket_id"
    const val FOLLOWUP_TICKET_ID = "followup_ticket_id"
    const val HASHMAP = "hashmap"
    const val CREATE_TICKET_SUCCESSFULLY = "create_ticket_successfully"

    const val GET_FEEDBACK_SUBMITTED = 101

    const val VOTED_UP = "up"
    const val VOTED_DOWN = "down"

    /**
     * Comment kinds as Comment.type holds them, and the list row type drawn for each.
     */
    const val TEXT_COMMENT = "text_comment"
    const val RATE_SUPPORT = "rate_support"
    const val TICKET_CLOSED = "ticket_closed"
    const val TEXT_VIEWHOLDER = 1
    const val RATE_SUPPORT_VIEWHOLDER = 2
    const val TICKET_CLOSED_VIEWHOLDER = 3
}
