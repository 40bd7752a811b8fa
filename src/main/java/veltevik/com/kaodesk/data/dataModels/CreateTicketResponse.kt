/*
 * Immutable result of ticket creation: a success flag and message.
 */
package veltevik.com.kaodesk.data.dataModels

class CreateTicketResponse(val success: Boolean, val message: String) {
}
