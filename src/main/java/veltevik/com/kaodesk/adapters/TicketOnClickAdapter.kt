/*
 * Callback that receives the id of a ticket the user tapped.
 */
package veltevik.com.kaodesk.adapters

interface TicketOnClickAdapter {
    fun onClick(ticketId:String)
}
