/*
 * Holds satisfaction reason items in a non-null list that starts empty.
 */
package veltevik.com.kaodesk.data.dataModels

class SatisfactionReasonsBody {
    var satisfaction_reasons: ArrayList<TicketSatisfactionItem> = ArrayList()

}
