package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator

/**
 * The user's tickets of one status group: "inprogress" or "closed", as the tabs name them.
 */
class TicketListViewModel : BaseViewModel() {

    private val repository = ServiceLocator.provideSupportCenterRepository()
    private val ticketsData = MutableLiveData<ArrayList<TicketItemViewModel>>()
    private var status = ""
    private var tickets = ArrayList<TicketItemViewModel>()

    /**
     * Read by the layout: true shows the "no tickets" placeholder.
     */
    var noTickets = false

    fun getLoading(): LiveData<Boolean> = loadingData

    fun getTickets(): LiveData<ArrayList<TicketItemViewModel>> = ticketsData

    fun setTickets(tickets: ArrayList<TicketItemViewModel>) {
        this.tickets = tickets
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun getTicketList() {
        load(repository.getTicketsList(status)) { ticketsData.value = it?.tickets ?: ArrayList() }
    }

    fun showPlaceholderIfNoTickets(tickets: List<TicketItemViewModel>) {
        noTickets = tickets.isEmpty()
    }
}
