/*
 * Mutable comment record whose text fields default to empty, user to a new UserTicket and type to
 * text_comment.
 */
package veltevik.com.kaodesk.data.model

class Comment
{
    var id : String =""
    var body : String  =""
    var created_at : String  = ""
    var ticket_id : String =""
    var user : UserTicket = UserTicket()
    var type : String = "text_comment"
}
