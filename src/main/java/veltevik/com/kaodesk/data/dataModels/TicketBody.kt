/*
 * Holds a nullable list of ticket view models, initially null.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.viewModels.TicketItemViewModel

class TicketBody {
    var tickets: ArrayList<TicketItemViewModel>? = null

}
