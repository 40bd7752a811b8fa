/*
 * Drives the support home screen: it fills the labels with strings from dictionaryRepository,
 * lists help categories, shows ticket counts and a contact section, and opens tickets, the help
 * center, ticket creation, chat or the dialer. onCreate asks the view model for support info, then
 * wires the list, the click handlers, the scope-based layout and the LiveData observers. Those
 * observers feed categories into the adapter and store counts and the phone number on the view
 * model, which hideLoading then binds to the layout. Without auth, ticket creation sends a login
 * deeplink and sets isCreateTicket, so that onResume continues the flow once auth exists.
 * Cross-screen state goes through SessionConfig flags: isLoggedInFromLibrary,
 * isRefreshOverviewScreen and tags.
 */
package veltevik.com.kaodesk.ui.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.ZopimChatActivity
import com.zopim.android.sdk.widget.ChatWidgetService
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.CategoryItemAdapter
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.databinding.ActivitySupportBinding
import veltevik.com.kaodesk.deeplinks.DeepLinkObserver
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.utils.AlertNotificationHandler
import veltevik.com.kaodesk.utils.CategorySectionItemOnClickAdapter
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.viewModels.SupportInfoViewModel

class SupportActivity : BaseBackButtonActivity(), CategorySectionItemOnClickAdapter {


    companion object {
        private lateinit var viewModel: SupportInfoViewModel
        /**
         * Puts the bundle under the "bundle" key and replaces the intent flags only when a flag is
         * given; with null, the intent keeps its default flags.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle): Intent {
            val intent = Intent(context, SupportActivity::class.java)
            intent.putExtra("bundle", bundle)
            if (flag != null) {
                intent.flags = flag
            }
            return intent
        }
        private val TAG = SupportActivity::class.java.simpleName


    }



    lateinit var mBinding: ActivitySupportBinding
    lateinit var adapter: CategoryItemAdapter
    /**
     * Set true only when ticket creation had to go through the login deeplink; onResume reads it
     * and clears it.
     */
    var isCreateTicket: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched first, because getSupportInfo and every observer below dereference this lateinit
        // property.
        viewModel = ViewModelProviders.of(this).get(SupportInfoViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_support)
        title = dictionaryRepository.getString("kaodesk_support_act_title")
        findViewById<TextView>(R.id.tvTalkToSupportTeam).text = dictionaryRepository.getString("kaodesk_talk_to_our_support_team")
        findViewById<TextView>(R.id.tvChat).text = dictionaryRepository.getString("kaodesk_chat")
        findViewById<TextView>(R.id.tvChatWithSupportTeam).text = dictionaryRepository.getString("kaodesk_chat_with_our_support_team")
        findViewById<TextView>(R.id.tvYourTickets).text = dictionaryRepository.getString("kaodesk_your_tickets")
        findViewById<TextView>(R.id.tvInProgress).text = dictionaryRepository.getString("kaodesk_in_progress")
        findViewById<TextView>(R.id.tvClosed).text = dictionaryRepository.getString("kaodesk_closed")
        findViewById<TextView>(R.id.tvHelpTopics).text = dictionaryRepository.getString("kaodesk_help_topics")
        findViewById<TextView>(R.id.tvViewAllTopics).text = dictionaryRepository.getString("kaodesk_view_all_topics")
        findViewById<TextView>(R.id.tvReportAnIssue).text = dictionaryRepository.getString("kaodesk_report_an_issue")
        findViewById<TextView>(R.id.tvNeedHelp).text = dictionaryRepository.getString("kaodesk_need_help")
        findViewById<TextView>(R.id.tvCategoryDescription).text = dictionaryRepository.getString("kaodesk_report_an_issue")
        findViewById<TextView>(R.id.tvContactUs).text = dictionaryRepository.getString("kaodesk_contact_us")
        findViewById<TextView>(R.id.tvCall).text = dictionaryRepository.getString("kaodesk_call")
        // Called before observeResponse; LiveData hands the latest value to an observer when it
        // becomes active, so results that are already set still reach the screen.
        viewModel.getSupportInfo()
        initRecyclerView()
        initClickEvents()
        setupUI()
        observeResponse()
        Log.d("COUTNERNAME","KAODESK SUPP ONCREATE : ${SessionConfig.country}")

    }


    private fun setupUI() {
        // Only the user scope hides the contact and call section; any other scope, including an
        // unset one, shows it.
        findViewById<LinearLayout>(R.id.llContactSection).visibility = if (SessionConfig.scope == Constants.CONST_SCOPE_USER) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Back from the login deeplink: continue to ticket creation
        if (isCreateTicket && SessionConfig.getUserAuth() != null) {
            // Tells onBackPressed to send the dashboard deeplink when the user leaves this screen.
            SessionConfig.isLoggedInFromLibrary = true
            goToCreateTicket()
            // Cleared after use so that later resumes don't open ticket creation again.
            isCreateTicket = false
        }
        // Compared with == true because the flag is nullable, so null counts as false; it is not
        // reset here, so every resume refetches while it stays true.
        if (SessionConfig.isRefreshOverviewScreen == true) {
            viewModel.getSupportInfo()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the dashboard deeplink fires while this activity
        // finishes. For a Veltevik flavor with country code XX it builds
        // "<flavor>://dashboard?k_country=XX?goToMoreTab=true".
        if (SessionConfig.isLoggedInFromLibrary == true) {
            // Only Veltevik flavors carry the country code in the deeplink. All parameters are
            // joined with "?".
            if (SessionConfig.appFlavor!!.contains(Constants.VELTEVIK)) {
                DeepLinkObserver.notifyDeeplinkCall(this, SessionConfig.getFlavorForDeeplink() + "://dashboard?k_country=" + SessionConfig.getCountryCode() + "?"
                        + "goToMoreTab" + "=" + "true"
                )
            } else {
                DeepLinkObserver.notifyDeeplinkCall(this, SessionConfig.getFlavorForDeeplink() + "://dashboard?"
                        + "goToMoreTab" + "=" + "true"
                )
            }
            // Reset so that a later back press from a non-library entry sends no deeplink.
            SessionConfig.isLoggedInFromLibrary = false
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus changes on both gain and loss, so this runs many times; the extra is
        // removed after the alert, so the success alert shows once per intent.
        initGetIntentExtras()
    }

    private fun initGetIntentExtras() {
        if (intent.getBooleanExtra(Constants.CREATE_TICKET_SUCCESSFULLY, false)) {

            AlertNotificationHandler.getInstance().showSuccessAlert(findViewById<LinearLayout>(R.id.homeTopMessage), this,
                    dictionaryRepository.getString("kaodesk_your_issue_has_been_reported")
                    , true)
            intent.removeExtra(Constants.CREATE_TICKET_SUCCESSFULLY)
        }
    }

    private fun initClickEvents() {
        // The in-progress and closed rows open the same TicketsActivity and differ only in the
        // "status" extra.
        findViewById<LinearLayout>(R.id.llInProgress).setOnClickListener {
            goToInProgressTab()
        }

        findViewById<LinearLayout>(R.id.llClosed).setOnClickListener {
            goToClosedTab()
        }

        findViewById<LinearLayout>(R.id.llViewAllTopics).setOnClickListener {
            goToHelpCenter()
        }

        findViewById<LinearLayout>(R.id.llCreateTicket).setOnClickListener {
            goToCreateTicket()
        }

        findViewById<LinearLayout>(R.id.llChat).setOnClickListener {
            goToZopimChat()
        }
        findViewById<LinearLayout>(R.id.llCall).setOnClickListener {
            // The number comes from the supportPhoneNumber observer, which stores an empty string
            // when the server value is null; that case dials "tel:" with no digits.
            performCall(viewModel.support_phone_number!!)
        }

    }

    private fun performCall(phone: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:${phone}")
        try {
            // When no app handles ACTION_DIAL, the exception is swallowed and the tap does
            // nothing.
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun goToInProgressTab() {
        val intent = Intent(this, TicketsActivity::class.java)
        intent.putExtra("status", "inprogress")
        startActivity(intent)
    }

    private fun goToClosedTab() {
        val intent = Intent(this, TicketsActivity::class.java)
        intent.putExtra("status", "closed")
        startActivity(intent)
    }

    private fun goToHelpCenter() {
        val intent = Intent(this, HelpCenterActivity::class.java)
        startActivity(intent)
    }

    private fun goToCreateTicket() {
        if (SessionConfig.getUserAuth() != null) {
            // Clears the tags before a new ticket so that tags from an earlier ticket don't carry
            // over.
            SessionConfig.tags.clear()
            startActivity(Intent(this, CreateTicketActivity::class.java))

        } else {
            if (SessionConfig.appFlavor!!.contains(Constants.VELTEVIK)) {
                // Asks for login with callback=1, skippable=true and isFromDashBoard=true;
                // Veltevik flavors also put k_country first, as in the dashboard deeplink.
                DeepLinkObserver.notifyDeeplinkCall(this, SessionConfig.getFlavorForDeeplink() + "://login?k_country=" + SessionConfig.getCountryCode() + "?"
                        + "callback" + "=" + "1" + "?" + "skippable" + "=" + "true"
                        + "?" + "isFromDashBoard" + "=" + "true"
                )
            } else {
                DeepLinkObserver.notifyDeeplinkCall(this, SessionConfig.getFlavorForDeeplink() + "://login?" + "callback" + "=" + "1" + "?" + "skippable" + "=" + "true"
                        + "?" + "isFromDashBoard" + "=" + "true"
                )
            }
            // Set after the deeplink is sent; onResume uses it to resume creation once getUserAuth
            // returns non-null.
            isCreateTicket = true
        }

    }


    private fun goToZopimChat() {
        // The chat SDK is initialised and the floating chat widget disabled on every tap;
        // getVisitorInfo then opens the chat screen.
        ZopimChat.init(SessionConfig.getZopimInitKey())
        ChatWidgetService.disable()
        getVisitorInfo()
        if (SessionConfig.zendeskUser != null) {
            Log.d("ZENDESKCHATDEB", "Name : ${SessionConfig.zendeskUser!!.name} Email : ${SessionConfig.zendeskUser!!.email} Phone : ${SessionConfig.zendeskUser!!.phone}")
        } else {
            Log.d("ZENDESKCHATDEB", "ZENDESK USER NULL")
        }
    }


    private fun getVisitorInfo() {
        val visitorInfo: VisitorInfo
        if (SessionConfig.zendeskUser != null) {
            Log.d("ZENDESKCHATDEB", "SETTING LOGGEDIN USER")
            visitorInfo = VisitorInfo.Builder()
                    .name(SessionConfig.zendeskUser!!.name)
                    .email(SessionConfig.zendeskUser!!.email)
                    .phoneNumber(SessionConfig.zendeskUser!!.phone)
                    .build()
        } else {
            Log.d("ZENDESKCHATDEB", "SETTING NOT LOGGED IN USER")
            // Without a Zendesk user, the visitor gets empty name, email and phone, so the chat
            // starts anonymous.
            visitorInfo = VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build()
        }
        ZopimChat.setVisitorInfo(visitorInfo)
        // Starts the chat screen only after setVisitorInfo, so the chat picks up the identity set
        // above.
        startActivity(Intent(this@SupportActivity, ZopimChatActivity::class.java))
    }


    private fun observeResponse() {

        // A null loading value is ignored; true hides the content behind the loading animation,
        // and false rebinds and shows it.
        viewModel.loading.observe(this, Observer { isLoading ->
            isLoading?.let {
                if (it) showLoading()
                else hideLoading()
            }
        })
        viewModel.observeError().observe(this, Observer { apiError ->
            apiError?.let {
                setError(it)
            }
        })
        // Counts are stored on the view model instead of being written to views, so the screen
        // shows them through the binding set in hideLoading.
        viewModel.getOpenTicketCount().observe(this, Observer { success ->
            success?.let {
                viewModel.openTicketCount = it
            }
        })
        viewModel.getClosedTicketCount().observe(this, Observer { success ->
            run {
                success?.let {
                    viewModel.closedTicketCount = it
                }
            }
        })
        viewModel.categories.observe(this, Observer { success ->
            run {
                success?.let {
                    // Clearing before adding replaces the list, so a refresh from onResume doesn't
                    // append duplicate categories.
                    adapter.clearData()
                    adapter.add(it)
                }
            }
        })
        viewModel.supportPhoneNumber.observe(this, Observer { success ->
            run {
                if (success != null) {
                    // A null number maps to an empty string, so performCall's non-null assertion
                    // holds once this observer has fired.
                    viewModel.support_phone_number = success
                } else {
                    viewModel.support_phone_number = ""
                }
            }
        })
    }


    /**
     * Called by CategoryItemAdapter, which gets this activity as its click handler in
     * initRecyclerView; FROM_SUPPORT_HOMEPAGE tells HelpCenterActivity the category came from
     * here.
     */
    override fun onClick(categoryId: Int, name: String) {
        val categoryIntent = Intent(this, HelpCenterActivity::class.java)
        categoryIntent.putExtra(Constants.CATEGORY_ID, categoryId)
        categoryIntent.putExtra(Constants.CATEGORY_NAME, name)
        categoryIntent.putExtra(Constants.FROM_SUPPORT_HOMEPAGE, true)
        startActivity(categoryIntent)

    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rvCategories).layoutManager = layoutManager
        // Declares that item changes don't resize the RecyclerView, which lets it skip a full
        // relayout when categories are replaced.
        findViewById<RecyclerView>(R.id.rvCategories).setHasFixedSize(true)
        adapter = CategoryItemAdapter(ArrayList(), this)
        findViewById<RecyclerView>(R.id.rvCategories).adapter = adapter
    }

    private fun showLoading() {
        // The whole content container is hidden while loading, so partly bound values aren't
        // visible.
        findViewById<LinearLayout>(R.id.llParent).visibility = View.GONE
        showLoadingAnim()
        Log.d(TAG, "Loading")
    }

    private fun hideLoading() {
        // The view model is assigned on every hide, so the binding expressions are evaluated again
        // with the latest counts and number.
        mBinding.viewmodel = viewModel
        hideLoadingAnim()
        findViewById<LinearLayout>(R.id.llParent).visibility = View.VISIBLE
        Log.d(TAG, "HideLoading")
    }

    private fun setError(apiErrors: APIErrors) {
        // Shows the error in the same top message container as the success alert, localised
        // through dictionaryRepository.
        AlertNotificationHandler.getInstance().showErrorAlert(findViewById(R.id.homeTopMessage) as LinearLayout, this, apiErrors, true, dictionaryRepository)
        Log.d(TAG, "error")
    }
}
