/*
 * Callback through which the closed-ticket row reports a reopen request for its comment.
 */
package veltevik.com.kaodesk.viewholders

import veltevik.com.kaodesk.data.model.Comment

interface TicketClosedOnClickInterface {
    fun onReopenIssueClick(comment: Comment)
}
