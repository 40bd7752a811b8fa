/*
 * Collects the relative paths that APIService combines with the base URL. Some begin with a slash
 * and some do not, which changes how Retrofit resolves them when the base URL has a path of its
 * own.
 */
package veltevik.com.kaodesk.network.api

/**
 * interface to store routes from the server api
 */

interface ApiRoutes {

    companion object {

        const val GET_ARTICLE_CATEGORIES = "article/tickets"
        const val GET_TICKETS_LIST = "/api/v1/users/tickets"
        const val GET_ARTICLE_LIST = "/api/v1/users/help_center/sections"
        const val GET_SEARCH_ARTICLES = "/api/v1/users/help_center/articles/search"
        const val GET_ARTICLE_DETAILS = "/api/v1/users/help_center/articles"
        const val GET_SATISFACTION_REASONS = "api/v1/users/tickets/satisfaction/reasons"
        const val SUBMIT_SATISFACTION_REASON = "/api/v1/users/tickets/{ticket_id}/satisfaction_ratings"
        const val ARTICLE_VOTE_UP = "api/v1/users/help_center/articles/{article_id}/up_vote"
        const val ARTICLE_VOTE_DOWN = "api/v1/users/help_center/articles/{article_id}/down_vote"
        const val GET_TICKETS_COMMENTS = "api/v1/users/tickets"
        /**
         * Ticket creation posts to the same path that the ticket and comment reads use; only the
         * HTTP method tells them apart.
         */
        const val CREATE_TICKET = GET_TICKETS_COMMENTS
        const val GET_HELP_CENTER_CATEGORIES = "/api/v1/users/help_center/categories"
        const val GET_ARTICLES_DETAILS = "api/v1/users/help_center/articles"
        const val GET_SUPPORT_INFO = "/api/v1/overview"
        const val UPLOAD_ATTACHMENTS = "api/v1/users/uploads.json"

    }
}
