/*
 * Holds a ticket's id, subject and timestamps as plain strings.
 */
package veltevik.com.kaodesk.viewModels

class TicketItemViewModel {

    var id: String = ""
    var subject: String = ""
    var created_at: String = ""
    var updated_at: String = ""
}
