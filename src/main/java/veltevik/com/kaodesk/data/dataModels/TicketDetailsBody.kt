/*
 * Wraps one ticket status, starting as a default instance rather than null.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.data.model.TicketStatus

class TicketDetailsBody {
    var ticket: TicketStatus  = TicketStatus()
}
