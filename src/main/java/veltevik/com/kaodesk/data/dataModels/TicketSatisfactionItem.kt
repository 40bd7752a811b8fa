/*
 * Satisfaction reason with id, code and value, each declared val and empty.
 */
package veltevik.com.kaodesk.data.dataModels

class TicketSatisfactionItem {
    val id = ""
    val reason_code = ""
    val value = ""
}
