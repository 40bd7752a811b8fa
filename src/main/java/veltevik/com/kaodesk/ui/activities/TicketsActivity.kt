/*
 * Hosts two ticket-list tabs, in progress and closed, in a ViewPager that is tied to a tab layout.
 * The "status" intent extra picks which tab opens first. Each TicketFragment reports errors and
 * loading through FragmentErrorAndLoadingAnimInterface, which this activity implements by showing
 * an alert or the loading animation.
 */
package veltevik.com.kaodesk.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import veltevik.com.kaodesk.FragmentErrorAndLoadingAnimInterface
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.ui.fragments.TicketFragment
import veltevik.com.kaodesk.utils.AlertNotificationHandler
import kotlinx.android.synthetic.main.activity_tickets.*

class TicketsActivity : BaseBackButtonActivity(), FragmentErrorAndLoadingAnimInterface {


    companion object {
        const val INPROGRESS = "inprogress"
        const val CLOSED = "closed"
        const val STATUS = "status"
    }

    var inProgressFragment: TicketFragment? = null
    var closedFragment: TicketFragment? = null
    var status: String? = ""

    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tickets)

        title = dictionaryRepository.getString("kaodesk_all_tickets")

        // This can be null when the extra is missing, and setViewPagerPosition treats null as the
        // in-progress tab.
        status = intent.getStringExtra(STATUS)
        // This has to run before the adapter is set, because getItem dereferences both fragments
        // with !!.
        setFragments()

        Log.d("STATUS", "VIEW MODEL : $status")

        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager, this)

        // Set up the ViewPager with the sections adapter.
        container.adapter = mSectionsPagerAdapter

        // The tabs take their labels from getPageTitle.
        tabs.setupWithViewPager(container)

        setViewPagerPosition()
    }

    private fun setFragments() {
        inProgressFragment = TicketFragment.newInstance(INPROGRESS)
        inProgressFragment!!.setFragmentInterface(this)
        closedFragment = TicketFragment.newInstance(CLOSED)
        closedFragment!!.setFragmentInterface(this)
    }

    private fun setViewPagerPosition() {
        // The comparison ignores case, so "Closed" selects index 1. Any other value, including
        // null, selects index 0.
        if (status.equals(CLOSED, true)) {
            container.currentItem = 1
        } else {
            container.currentItem = 0
        }

    }

    override fun setError(errors: APIErrors) {
        AlertNotificationHandler.getInstance().showErrorAlert(ticketsTopMessage, this, errors, true, dictionaryRepository)
    }

    override fun showAnimLoading() {
        showLoadingAnim()
    }

    override fun hideAnimLoading() {
        hideLoadingAnim()
    }

    inner class SectionsPagerAdapter(fm: FragmentManager, passedInterface: FragmentErrorAndLoadingAnimInterface) : FragmentPagerAdapter(fm) {

        var passedInterface = passedInterface

        /**
         * FragmentPagerAdapter calls this only when it has no existing fragment for the position.
         * After the activity is recreated, restored fragments are used instead of these.
         */
        override fun getItem(position: Int): Fragment {
            if (position == 0) {
                return inProgressFragment!!
            } else if (position == 1) {
                return closedFragment!!
            }
            throw IndexOutOfBoundsException("No ticket tab at $position")
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Every position other than 0 gets the closed label.
            return if (position == 0) dictionaryRepository.getString("kaodesk_in_progress") else dictionaryRepository.getString("kaodesk_closed")
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * The interface is set again here so that fragments restored by the FragmentManager, not
         * just the newly created ones, report to this activity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            if (fragment is TicketFragment) {
                fragment.setFragmentInterface(passedInterface)
            }
            return fragment
        }
    }




}
