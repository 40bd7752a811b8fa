/*
 * Mutable ticket summary whose flags default to false and text fields to empty strings.
 */
package veltevik.com.kaodesk.data.model

class TicketStatus
{
    var can_reopen : Boolean = false
    var rateable : Boolean = false
    var status  : String = ""
    var id  : String = ""
    var subject  : String = ""
    var type   : String = ""
}
