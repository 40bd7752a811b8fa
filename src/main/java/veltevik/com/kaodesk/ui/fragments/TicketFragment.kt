/*
 * Shows the tickets that match one status string passed in as a fragment argument. onCreate reads
 * the status, gives it to TicketListViewModel and starts loading. onViewCreated builds the
 * RecyclerView and then observes the view model's loading, error and ticket streams. Loading and
 * error events go to the host-supplied FragmentErrorAndLoadingAnimInterface, and tapping a ticket
 * opens TicketCommentActivity with that ticket's id.
 */
package veltevik.com.kaodesk.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import veltevik.com.kaodesk.FragmentErrorAndLoadingAnimInterface
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.TicketItemAdapter
import veltevik.com.kaodesk.adapters.TicketOnClickAdapter
import veltevik.com.kaodesk.databinding.FragmentTicketsBinding
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.ui.activities.TicketCommentActivity
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.viewModels.TicketItemViewModel
import veltevik.com.kaodesk.viewModels.TicketListViewModel
import kotlinx.android.synthetic.main.fragment_tickets.*

class TicketFragment : Fragment() {
    private val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    lateinit var viewModel: TicketListViewModel
    lateinit var mBinding: FragmentTicketsBinding
    lateinit var adapter: TicketItemAdapter
    // Stays null until setFragmentInterface is called. While it is null, the animation and error
    // calls are skipped by the safe calls, but the list container is still hidden and shown.
    var errorAndLoadingAnimInterface: FragmentErrorAndLoadingAnimInterface? = null
    var passedStatus: String = ""

    companion object {
        private var ARG_TICKET_STATUS = "ticket_status"
        fun newInstance(status: String): TicketFragment {
            val fragment = TicketFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TICKET_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument or missing key yields an empty status string, which is still passed
        // to the view model.
        this.passedStatus = this.arguments?.getString(ARG_TICKET_STATUS) ?: ""
        viewModel = ViewModelProviders.of(this).get(TicketListViewModel::class.java)
        viewModel.setStatus(this.passedStatus)
        // The fetch starts before the view exists. The results arrive through LiveData, which
        // delivers its latest value once observation begins in onViewCreated.
        viewModel.getTicketList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tickets, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvYouHaveNoTickets.text = dictionaryRepository.getString("kaodesk_you_dont_have_any_tickets")

        // initRecyclerView must run before observeResponse, because the tickets observer writes
        // into the lateinit adapter.
        initRecyclerView()
        observeResponse()
    }

    private fun observeResponse() {
        viewModel.getLoading().observe(this, Observer<Boolean> { shouldShow: Boolean? ->
            shouldShow?.let {
                if (it) showLoading() else
                    hideLoading()
            }
        })
        viewModel.observeError().observe(this, Observer<APIErrors> { errors ->
            errors?.let { setError(it) }
        })
        // Each emission replaces the adapter's contents: clear, then add a copy of the list. The
        // list is also stored back into the view model, which decides whether the empty-list
        // placeholder is shown.
        viewModel.getTickets().observe(this, Observer<java.util.ArrayList<TicketItemViewModel>> {
            it?.let {
                viewModel.setTickets(it)
                adapter.clearData()
                adapter.add(it.toMutableList())
                viewModel.showPlaceholderIfNoTickets(it)
            }
        })
    }

    fun setFragmentInterface(passedInterface: FragmentErrorAndLoadingAnimInterface) {
        errorAndLoadingAnimInterface = passedInterface
    }

    private fun setError(apiErrors: APIErrors) = errorAndLoadingAnimInterface?.setError((apiErrors))

    private fun showLoading() {
        llTicketFragmentParent.visibility = View.GONE
        errorAndLoadingAnimInterface?.showAnimLoading()
    }

    private fun hideLoading() {
        // The binding gets its view model only when loading ends, so layout expressions bound to
        // it take effect after the first load completes.
        mBinding.viewmodel = viewModel
        llTicketFragmentParent.visibility = View.VISIBLE
        errorAndLoadingAnimInterface?.hideAnimLoading()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvTickets.layoutManager = linearLayoutManager
        rvTickets.setHasFixedSize(true)
        adapter = TicketItemAdapter(arrayListOf(), ticketOnClickCallback, dictionaryRepository)
        rvTickets.adapter = adapter
    }

    // Initialized during construction, so it already exists when initRecyclerView passes it to the
    // adapter. The ticket id reaches TicketCommentActivity under the Constants.TICKET_ID extra
    // key.
    private val ticketOnClickCallback = object : TicketOnClickAdapter {
        override fun onClick(ticketId: String) {
            val targetIntent = Intent(context, TicketCommentActivity::class.java)
            targetIntent.putExtra(Constants.TICKET_ID, ticketId)
            startActivity(targetIntent)
        }
    }
}
