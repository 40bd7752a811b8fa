package com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.databinding.ActivityMainDashboardBinding
import com.veltevik.kaodimuserapp.fragments.dashboard.notification.NotificationFragment
import com.veltevik.kaodimuserapp.functions.AppStateHandler
import com.veltevik.kaodimuserapp.general.RequestCodes
import com.veltevik.kaodimuserapp.helpers.AnalyticsHelper
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.services.RegistrationIntentService
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.ui.adapters.main.MainDashboardAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.home.HomeFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.more.MoreFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.requests.ServiceRequestsFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.MessengerObserver
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard.MainDashboardViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard.MainDashboardViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.mainDashboard.MainDashboardViewModelImpl
import com.veltevik.messenger.fragments.InboxFragment
import com.veltevik.messenger.fragments.InboxFragment.ArchiveNotifier
import com.veltevik.messenger.fragments.InboxFragment.ContactPopupNotifier
import com.veltevik.messenger.fragments.InboxFragment.UnreadMessagesNotifier
import com.veltevik.messenger.interfaces.analyticsCallback.UserMessengerAnalyticsCallBack
import com.veltevik.messenger.tools.MessengerSessionManager
import com.shasin.notificationbanner.Banner
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import veltevik.com.kaodesk.configs.KaoDesk
import kotlinx.android.synthetic.main.activity_main_dashboard.*
import java.util.HashMap

class MainDashboardActivity : BaseActivity(), UserMessengerAnalyticsCallBack,
    AppStateHandler.Listener,
    UnreadMessagesNotifier, ArchiveNotifier, ContactPopupNotifier {

    private lateinit var notificationsFragment: NotificationFragment
    private lateinit var vpAdapter: MainDashboardAdapter
    private lateinit var viewModel: MainDashboardViewModel
    private lateinit var userRepository: UserRepository
    private lateinit var savedLocationRepository: SaveLocationRepository
    private lateinit var databaseRepository: DatabaseRepository
    private lateinit var homeFragment: HomeFragment
    private lateinit var serviceRequestsFragment: ServiceRequestsFragment
    private lateinit var inboxFragment: InboxFragment
    private lateinit var moreFragment: MoreFragment
    private var hasNotificationUnRead = false
    private var hasInboxUnRead = false
    private var binding: ActivityMainDashboardBinding? = null

    companion object {

        private var MESSAGE_THREAD_CODE = 100

        fun getCallingIntent(context: Context): Intent = Intent(
            context,
            MainDashboardActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        fun getMESSAGE_THREAD_CODE() = MESSAGE_THREAD_CODE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.clear()
        setContentView(R.layout.activity_main_dashboard)
        userRepository = ServiceLocator.provideUserRepository(true)
        savedLocationRepository = ServiceLocator.provideSavedLocation(true)
        databaseRepository = ServiceLocator.provideDatabaseRepository(true)
        onSetupViewModel()
        onBindData(rlDashboardParent)
        setupViews()
        checkPermission()
        if (SharedPrefsUtils.isLoginDataExist) {
            viewModel.onLoginDataExists()
        } else {
            setupViewPager()
        }
        if (AnalyticsHelper.launchAppOnCreate) {
            setupAmplitudeAnalytics()
            AnalyticsUtils.sendAnalyticsAppOpen(
                false,
                "direct",
                getAnalytics()
            )
            AnalyticsHelper.launchAppOnCreate = false
        }
        hideSoftKeyboard()
        notifyUnreadMessages()
        observeResponses()
    }

    private fun observeResponses() {
        viewModel.observeSetupAnalytics().observe(this, Observer<User> {
            it.run { setupAnalytics(this) }
        })
    }

    private fun onSetupViewModel() {
        val factory = MainDashboardViewModelFactory(
            dictionaryRepository = ServiceLocator.provideDictionaryRepository(true),
            userRepository = userRepository,
            saveLocationRepository = savedLocationRepository,
            databaseRepository = databaseRepository
        )

        viewModel = ViewModelProviders.of(this, factory).get(
            MainDashboardViewModelImpl::class.java
        )
    }

    private fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
    }

    override fun notifyUnreadMessages() {

        runOnUiThread {

            SendBird.getTotalUnreadMessageCount(GroupChannel.GroupChannelTotalUnreadMessageCountHandler { count, e ->
                if (e == null) {
                    if (count > 0) {
                        showMessagesIndicator()
                    } else {
                        hideMessagesIndicator()
                    }
                }
            })
        }
    }

    private fun checkPermission() {
        val permissions: MutableList<String> = mutableListOf()

        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions += android.Manifest.permission.CAMERA
        }

        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions += android.Manifest.permission.CALL_PHONE
        }

        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions += android.Manifest.permission.ACCESS_FINE_LOCATION
        }
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions += android.Manifest.permission.READ_PHONE_STATE
        }

        if (permissions.isNotEmpty()) {
            requestPermissions(permissions.toTypedArray(), RequestCodes.REQUEST_CODE_ALL_PERMISSION)
        }
    }

    private fun setupViews() {
        if (SharedPrefsUtils.isLoginDataExist) {
            checkPushNotificationPermissions()
        }
    }

    private fun checkPushNotificationPermissions() {
        val isNotificationPermissionEnables = NotificationManagerCompat.from(this).areNotificationsEnabled()
        val identifyApiInterceptor = Identify().set("push_enabled", isNotificationPermissionEnables)
        Amplitude.getInstance().identify(identifyApiInterceptor)
    }

    private fun initLibraries() {
        MessengerSessionManager.getInstance()?.init(
            baseUrl = ServiceLocator.provideEnvironment().getBaseUrl(),
            appVersion = "3.53.1",
            appBuildNumber = 376.toString(),
            packageName = "com.veltevik.kaodimuserapp",
            currency = SessionConfig.getCurrency(),
            app_type = "USER",
            country = SessionConfig.getCountryName(),
            huaweiApiKey = getString(R.string.huawei_site_key),
            context = this
        )

        MessengerSessionManager.getInstance()?.userAnalyticsCallback = this
        MessengerSessionManager.getInstance()?.observer = MessengerObserver()

        setupViewPager()
        val context: Context = this
        RegistrationIntentService.enqueueWork(context, Intent(context, RegistrationIntentService::class.java))

        if (intent.getBooleanExtra(Constants.REDIRECT_TO_SUPPORT, false)) {
            val extras = intent.extras
            val ticketId = extras?.getString(Constants.TICKET_ID)
            ticketId?.let {
                KaoDesk.client()!!.navigateTicketComments(it)
            }
            DeepLinkHelper.instance?.resetData()
        }

        if (DeepLinkHelper.instance?.authDeepLinkHost == "inbox-message") {
            if (DeepLinkHelper.instance?.getmKeyValue()?.get("service_match_id") != null) {
                val serviceMatchID =
                    DeepLinkHelper.instance?.getmKeyValue()?.get("service_match_id").toString()
                navigator.navigateToMessageThreadWithServiceMatchId(
                    context = this,
                    isAuctionInquiry = null,
                    serviceMatchId = serviceMatchID,
                    contactNumber = null
                )
            }
            DeepLinkHelper.instance?.resetData()
            Log.d("Init", "LibraryDeeplink")
        }
    }

    private fun setupViewPager() {
        vpAdapter = MainDashboardAdapter(supportFragmentManager, addFragments())
        vpDashboard.offscreenPageLimit = 5
        vpDashboard.adapter = vpAdapter
        vpDashboard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                Banner.getInstance().dismissBanner()

                when (position) {
                    0 -> {
                        selectSearchTab()
                    }
                    1 -> {
                        selectRequestTab()
                    }
                    2 -> {
                        if (SharedPrefsUtils.isLoginDataExist) {
                            selectInboxTab()
                        }
                    }
                    4 -> {
                        selectMoreTab()
                    }
                }
            }
        })

        if (!DeepLinkHelper.instance!!.authDeepLinkHost.isNullOrEmpty()) {
            Log.d("DEEPLINKDEBUG", "IN SETUP VIEW: ${DeepLinkHelper.instance!!.authDeepLinkHost}")
            when {
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("requests-ongoing") -> selectRequestTab()
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("requests") -> selectRequestTab()
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("more") -> selectMoreTab()
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("inbox") -> selectInboxTab()
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("announcements") -> selectNotificationsTab()
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("requests-draft") -> selectRequestTab()
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("notifications") -> selectNotificationsTab()
                DeepLinkHelper.instance!!.authDeepLinkHost.equals("requests-history") -> selectRequestTab()
            }
        }
        setupClickEvents()
    }

    private fun trackFirstTimeSignin(user: User) {
        if (SharedPrefsUtils.isInitialLoadAfterSigningIn) {
            getAnalytics().setupUserAsAmplitudeUser(user)
            SharedPrefsUtils.saveBoolean(false, SharedPrefsUtils.SP_IS_INITIAL_LOAD_AFTER_SIGNING_IN)
        }
    }

    private fun addFragments(): List<Fragment> {

        homeFragment = HomeFragment.newInstance()
        moreFragment = MoreFragment()
        serviceRequestsFragment = ServiceRequestsFragment()

        return if (SharedPrefsUtils.isLoginDataExist) {
            inboxFragment = InboxFragment.newInstance(
                getDictionaryRepository().getString("you_dont_have_messages"),
                SharedPrefsUtils.shouldShowInboxPopUp,
                SharedPrefsUtils.shouldShowContactPopUp
            )
            SharedPrefsUtils.showInboxPopUp = false
            notificationsFragment = NotificationFragment()
            listOf(
                homeFragment,
                serviceRequestsFragment,
                inboxFragment,
                notificationsFragment,
                moreFragment
            )
        } else {
            listOf(homeFragment, serviceRequestsFragment, moreFragment)
        }
    }

    private fun setupClickEvents() {
        tabSearch.setOnClickListener {
            selectSearchTab()
        }

        tabRequests.setOnClickListener {
            selectRequestTab()
        }

        tabInbox.setOnClickListener {
            selectInboxTab()
        }

        tabNotifications.setOnClickListener {
            selectNotificationsTab()
        }

        tabAccount.setOnClickListener {
            selectMoreTab()
        }

        llArchive.setOnClickListener {
            if (::inboxFragment.isInitialized) inboxFragment.run {
                if (isAdded) {
                    archiveChannel()
                }
            }
        }
    }

    private fun selectSearchTab() {
        unselectAllTabs()
        ivSearch.setImageResource(R.drawable.tabbar_home_active)
        tvSearch.setTextColor(ContextCompat.getColor(this, R.color.app_red))
        vpDashboard.setCurrentItem(0, false)
    }

    private fun selectRequestTab() {
        unselectAllTabs()

        ivRequest.setImageResource(R.drawable.tabbar_requests_active)
        tvRequest.setTextColor(ContextCompat.getColor(this, R.color.app_red))
        vpDashboard.setCurrentItem(1, false)
    }

    private fun selectInboxTab() {
        if (!SharedPrefsUtils.isLoginDataExist) {
            navigator.navigateToLanding(
                context = this,
                emailId = null,
                phoneNumber = null,
                isClearTopActivity = true,
                triggerLoginFlow = true
            )
        } else {
            hasInboxUnRead = false
            unselectAllTabs()
            ivInbox.setImageResource(R.drawable.tabbar_inbox_active)
            tvInbox.setTextColor(ContextCompat.getColor(this, R.color.app_red))
            if (::inboxFragment.isInitialized) {
                inboxFragment.isAdded
            }
            vpDashboard.setCurrentItem(2, false)
        }
    }

    private fun selectNotificationsTab() {
        if (!SharedPrefsUtils.isLoginDataExist) {
            navigator.navigateToLanding(
                context = this,
                emailId = null,
                phoneNumber = null,
                isClearTopActivity = true,
                triggerLoginFlow = true
            )
        } else {
            hasNotificationUnRead = false
            unselectAllTabs()
            ivNotifications.setImageResource(R.drawable.tabbar_notifications_active)
            tvNotifications.setTextColor(ContextCompat.getColor(this, R.color.app_red))
            vpDashboard.setCurrentItem(3, false)
            if (::notificationsFragment.isInitialized) notificationsFragment.run {
                this.fetchNotification()
                DeepLinkHelper.instance?.authDeepLinkHost?.let { this.checkDeepLink(it) }
            }

        }
    }

    private fun selectMoreTab() {
        if (!SharedPrefsUtils.isLoginDataExist) {
            unselectAllTabs()

            icAccount.setImageResource(R.drawable.tabbar_more_active_with_dot)
            tvAccount.setTextColor(ContextCompat.getColor(this, R.color.app_red))
            vpDashboard.setCurrentItem(2, false)
        } else {
            unselectAllTabs()

            icAccount.setImageResource(R.drawable.tabbar_more_active_with_dot)
            tvAccount.setTextColor(ContextCompat.getColor(this, R.color.app_red))
            vpDashboard.setCurrentItem(4, false)
        }
    }

    private fun unselectAllTabs() {
        ivRequest.setImageResource(R.drawable.tabbar_requests)
        if (!hasInboxUnRead) {
            ivInbox.setImageResource(R.drawable.tabbar_inbox)
        }
        if (!hasNotificationUnRead) {
            ivNotifications.setImageResource(R.drawable.tabbar_notifications)
        }
        ivSearch.setImageResource(R.drawable.tabbar_home)
        icAccount.setImageResource(R.drawable.tabbar_more_with_dots)
        tvRequest.setTextColor(ContextCompat.getColor(this, R.color.kdl_grey_light))
        tvInbox.setTextColor(ContextCompat.getColor(this, R.color.kdl_grey_light))
        tvNotifications.setTextColor(ContextCompat.getColor(this, R.color.kdl_grey_light))
        tvSearch.setTextColor(ContextCompat.getColor(this, R.color.kdl_grey_light))
        tvAccount.setTextColor(ContextCompat.getColor(this, R.color.kdl_grey_light))
    }

    private fun setupAnalytics(user: User) {
        SessionConfig.setUserId(user.id)
        SessionConfig.setAnalyticsUserId(user.analytics_uuid)
        initLibraries()
        getAnalytics().setupUserAsBrazeUser(user)
        trackFirstTimeSignin(user)
    }

    fun showMessagesIndicator() {
        if (::inboxFragment.isInitialized && inboxFragment.isAdded && !inboxFragment.getUserVisibleHint()) {
            ivInbox.setImageResource(R.drawable.tabbar_inbox_dot)
            hasInboxUnRead = true
        }
    }

    private fun hideMessagesIndicator() {
        if (::inboxFragment.isInitialized && inboxFragment.isAdded && !inboxFragment.getUserVisibleHint()) {
            ivInbox.setImageResource(R.drawable.tabbar_inbox)
            hasInboxUnRead = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == MESSAGE_THREAD_CODE && resultCode == Activity.RESULT_OK && ::inboxFragment.isInitialized) {
            inboxFragment.run {
                this@run.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun userViewedQuotation(
        analytics: HashMap<String, Any>?,
        vendorId: Int,
        vendorName: String?
    ) {
        analytics?.let {
            AnalyticsUtils.sendAnalyticsUserViewedQuotation(
                it,
                vendorId.toString(),
                getAnalytics()
            )
        }
    }


    override fun userBookedQuotation(
        analytics: HashMap<String, Any>?,
        vendorId: Int,
        vendorName: String?
    ) {
        analytics?.let {
            AnalyticsUtils.sendAnalyticsUserBooked(
                it,
                vendorId,
                vendorName ?: "",
                getAnalytics()
            )
        }
    }

    override fun userCalledVendor(
        analytics: HashMap<String, Any>?,
        vendorId: Int,
        vendorName: String?
    ) {
        analytics?.let {
            AnalyticsUtils.sendAnalyticsCallToVendor(it, vendorId.toString(), getAnalytics())
        }
    }

    override fun userChatView() {
        AnalyticsUtils.sendAnalyticOnChatLandingView(
            source = "chat",
            analytics = ServiceLocator.provideAnalytics(true)
        )
    }


    fun showNotificationsIndicator() {
        ivNotifications.setImageResource(R.drawable.tabbar_notifications_dot)
        hasNotificationUnRead = true
    }

    fun hideNotificationsIndicator() {
        ivNotifications.setImageResource(R.drawable.tabbar_notifications_active)
        hasNotificationUnRead = false
    }

    override fun showArchiveCTA() {
        llArchive.visibility = View.VISIBLE
    }

    override fun hideArchiveCTA() {
        llArchive.visibility = View.GONE
    }

    override fun onViewedChatScreen() {
        SharedPrefsUtils.showContactPopUp = false
    }
}
