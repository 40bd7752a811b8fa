/*
 * Mutable user record with an id, a name and an agent flag that defaults to false.
 */
package veltevik.com.kaodesk.data.model

class UserTicket
{
    var id : String = ""
    var agent : Boolean = false
    var name : String = ""
}
