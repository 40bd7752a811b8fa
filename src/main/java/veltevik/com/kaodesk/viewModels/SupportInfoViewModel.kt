package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator

/**
 * The support home: ticket counts, help topics and the support phone number. The plain fields
 * are what the layout binds; the screen copies the observed values into them.
 */
class SupportInfoViewModel : BaseViewModel() {

    private val repository = ServiceLocator.provideSupportCenterRepository()
    private val openTicketCountData = MutableLiveData<Int>()
    private val closedTicketCountData = MutableLiveData<Int>()

    val loading: LiveData<Boolean> get() = loadingData
    val categories = MutableLiveData<MutableList<CategoryItemViewModel>>()
    val supportPhoneNumber = MutableLiveData<String>()

    var openTicketCount: Int? = null
    var closedTicketCount: Int? = null
    var support_phone_number: String? = null

    @JvmName("observeOpenTicketCount")
    fun getOpenTicketCount(): LiveData<Int> = openTicketCountData

    @JvmName("observeClosedTicketCount")
    fun getClosedTicketCount(): LiveData<Int> = closedTicketCountData

    fun getSupportInfo() {
        // The refresh asked for by another screen is being done now.
        SessionConfig.isRefreshOverviewScreen = false
        load(repository.getSupportInfo()) { info ->
            openTicketCountData.value = info?.in_progress_tickets_counts
            closedTicketCountData.value = info?.closed_tickets_counts
            categories.value = info?.categories ?: ArrayList()
            supportPhoneNumber.value = info?.support_phone_number
        }
    }
}
