/*
 * Callbacks for the rating row's yes button and for reopening a closed ticket.
 */
package veltevik.com.kaodesk.adapters

interface TicketCommentsAdapterOnClickInterface {
   fun onYesButtonClick()
    fun onReopenTicketClick()
}
