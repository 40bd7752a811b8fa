/*
 * Callback with a single onClick that takes and returns nothing.
 */
package veltevik.com.kaodesk.adapters

interface ReopenTicketAdapter {
    fun onClick()
}
