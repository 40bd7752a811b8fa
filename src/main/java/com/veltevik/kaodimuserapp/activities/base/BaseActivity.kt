/*
 * Base screen that other activities extend. On creation it reads the application's analytics
 * tracker, may register itself as the app-wide foreground/background listener, builds a
 * connectivity receiver and reports notification opens. Between onResume and onPause it listens
 * for connectivity broadcasts and for chat pushes from FCM or HMS; both are registered in onResume
 * and removed in onPause, so those calls stay paired. A chat push goes from the observer into a
 * top banner that opens the message thread on tap. Becoming foreground initialises Amplitude and
 * reports whether the app was opened from a push, a deep link or directly.
 */
package com.veltevik.kaodimuserapp.activities.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.veltevik.design.components.pre_loader.PreLoaderAnimation
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.classes.NotificationObserver
import com.veltevik.kaodimuserapp.functions.AppStateHandler
import com.veltevik.kaodimuserapp.helpers.Connectivity
import com.veltevik.kaodimuserapp.services.FCMNotification
import com.veltevik.kaodimuserapp.services.HMSNotification
import com.veltevik.kaodimuserapp.v2.VeltevikUserApp
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.SendBirdPush
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.serviceAlerts.ConnectivityIssueActivity
import com.veltevik.kaodimuserapp.v2.ui.dialog.BackdoorDialog
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.shasin.notificationbanner.Banner

open class BaseActivity : AppCompatActivity(), AppStateHandler.Listener {

    /**
     * Assigned in onCreate and read in onResume, so a subclass must call super.onCreate before
     * anything touches it.
     */
    lateinit var mTracker: Tracker
    /**
     * Resolved at runtime, so it holds the concrete subclass's simple name, and screen-view hits
     * are sent as "Screen: " plus that name.
     */
    protected val TAG = javaClass.simpleName
    /**
     * Stays null until listenToNetworkStatus builds it in onCreate, which runs before onResume
     * registers it.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Content root assigned in onCreate; message banners are attached to it.
     */
    lateinit var view: View
    private var lastDoublePressedTimeInMillis: Long = 0L
    /**
     * Holds the banner on screen so the next message can dismiss it before showing a new one.
     */
    var banner: Banner? = null
    /**
     * The JVM getter is renamed because the property's default getter name would clash with the
     * explicit getNavigator() below; the same applies to the two other annotated properties.
     */
    @get:JvmName("navigatorProperty")
    var navigator: Navigator = ServiceLocator.provideNavigator()
    @get:JvmName("dictionaryRepositoryProperty")
    val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    private val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT"
    /**
     * One instance per activity, so unregisterObserver passes the same object that
     * registerObserver added. Text updates are ignored.
     */
    private val notificationObserver : NotificationObserver = object : NotificationObserver {
        override fun showInAppNotifcation(messageBody: String?, sender: SendBirdPush.Sender?, channel : SendBirdPush.Channel?) {
            showInAppMessageBanner(channel, messageBody, sender)
        }

        override fun update(text: String?) {

        }

    }
    /**
     * Subclasses override this with false to stay on screen when the connection drops.
     */
    protected open val needsToNavigateToConnectivityScreen: Boolean = true
    @get:JvmName("analyticsProperty")
    protected val analytics: AnalyticsService = ServiceLocator.provideAnalytics(true)

    // callers read these both as properties and through their getters
    fun getNavigator(): Navigator = navigator
    fun getDictionaryRepository(): DictionaryRepository = dictionaryRepository
    protected fun getAnalytics(): AnalyticsService = analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application as VeltevikUserApp
        mTracker = application.getDefaultTracker()

        // Adds this activity only while the handler has no listeners, so a later activity is not
        // added while an earlier one is still registered.
        if (AppStateHandler.get().listenersSize == 0) {
            AppStateHandler.get().addListener(this)
        }
        Log.d("SETUSER", "ON CREATE BASE ACTIVITY")
        listenToNetworkStatus()
        SharedPrefsUtils.setActivityContext(this)
        view = findViewById(android.R.id.content)
        intent?.let {
            if (it.getBooleanExtra("extra_from_notification", false)) {
                analytics.onNotificationOpen()
            }
        }
    }

    /**
     * Runs inside runOnUiThread so a call from any thread builds views on the main thread. The
     * previous banner is dismissed first, so only the newest message is kept in the field.
     */
    private fun showInAppMessageBanner(channel: SendBirdPush.Channel?, message: String?, sender: SendBirdPush.Sender?) {
        runOnUiThread {
            banner?.dismissBanner()
            banner = Banner(view, this)
            banner!!.setAsDropDown(false)
            banner!!.setLayout(R.layout.item_message_in_app)
            banner!!.setFillScreen(false)
            banner!!.setGravity(Gravity.TOP)
            banner!!.setDuration(6000)

            // A null sender or profile URL loads an empty string, leaving the default avatar
            // placeholder.
            Glide.with(this).asBitmap().load(sender?.profile_url ?: "")
                .placeholder(getDrawable(R.drawable.ic_default_avatar_messenger)).into(
                    banner!!.getBannerView().findViewById<ImageView>(R.id.civProfileImage)
                )
            banner!!.getBannerView().findViewById<TextView>(R.id.tvSenderName).text = sender?.name ?: ""
            banner!!.getBannerView().findViewById<TextView>(R.id.tvMessageContent).text = message
            banner!!.getBannerView().findViewById<View>(R.id.cvParent).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // With no channel or channel URL the tap does nothing and the banner stays
                    // until its duration ends.
                    channel?.channel_url?.let { channelUrl ->
                        navigator.navigateToMessageThreadWithChannelURL(this@BaseActivity, null, channelUrl)
                        banner!!.dismissBanner()
                    }
                }
            })
            banner!!.setCustomAnimationStyle(R.style.inAppPushAnim)

            banner!!.show()
        }
    }

    /**
     * Called each time the app becomes foreground; any initialisation error is logged and
     * swallowed.
     */
    protected fun setupAmplitudeAnalytics() {
        try {
            com.amplitude.api.Amplitude.getInstance().initialize(this, SessionConfig.amplitudeKey).enableForegroundTracking(application)
            com.amplitude.api.Amplitude.getInstance().setLogLevel(Log.DEBUG)
        } catch (e: Exception) {
            Log.d("ANALYTICSLOGS", "" + e.toString())
        }

    }

    /**
     * Push is checked before deep link, so an ACTION_VIEW intent with data that also carries the
     * push flag is reported as "push". The flag is then cleared on the intent so later handling of
     * the same intent object does not count it as a push again.
     */
    private fun sendAnalyticsAppOpen(intent: Intent?) {
        val action = intent?.action
        val data = intent?.data

        var isFromPush = intent?.getBooleanExtra("extra_from_notification", false) ?: false
        // A deep link needs both ACTION_VIEW and non-null data; ACTION_VIEW without data counts as
        // "direct".
        val isOpenedInApp = action == Intent.ACTION_VIEW && null != data
        if (isFromPush) {
            intent?.putExtra("extra_from_notification", false)
            AnalyticsUtils.sendAnalyticsAppOpen(true, "push", analytics)
        }  else if (isOpenedInApp) {
            AnalyticsUtils.sendAnalyticsAppOpen(true, "deeplink", analytics)
        } else {
            AnalyticsUtils.sendAnalyticsAppOpen(true, "direct", analytics)
        }


    }

    /**
     * Receiver and push observer are registered on every resume, and a screen-view hit is sent
     * each time.
     */
    override fun onResume() {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(broadcastReceiver, filter)
        registerObserver()
        super.onResume()
        Log.i(TAG, "Setting screen name: $TAG")
        mTracker.setScreenName("Screen: $TAG")
        mTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    private fun registerObserver() {
        if (HardwareUtils.isGooglePlayServicesAvailable(this)) {
            FCMNotification.getInstance().registerObserver(notificationObserver)
        }  else {
            HMSNotification.getInstance().registerObserver(notificationObserver)
        }
    }
    private fun unregisterObserver() {
        if (HardwareUtils.isGooglePlayServicesAvailable(this)) {
            FCMNotification.getInstance().unregisterObserver(notificationObserver)
        }  else {
            HMSNotification.getInstance().unregisterObserver(notificationObserver)
        }
    }

    /**
     * Unregistering here ends both listeners while the screen is not in front. unregisterReceiver
     * throws if the receiver is not registered, so it is wrapped in try.
     */
    override fun onPause() {
        unregisterObserver()
        try {
            unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()

    }

    /**
     * Uses the content view's window token; when there is no content view nothing happens.
     */
    fun hideSoftKeyboard() {
        findViewById<View?>(android.R.id.content)?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling this while the keyboard is shown can
     * hide it.
     */
    fun showSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun onBecameForeground(intent: Intent?) {
        Log.d("SETUSER", "ON BECOME FOREGROUND : BASE ACTIVITY")
        setupAmplitudeAnalytics()
        sendAnalyticsAppOpen(intent)
    }

    override fun onBecameBackground() {

    }

    fun showLoadingAnim() {
        PreLoaderAnimation.showLoading(findViewById(android.R.id.content), this)
    }

    fun hideLoadingAnim() {
        PreLoaderAnimation.hideLoading()
    }

    /**
     * Usually already unregistered in onPause, in which case the exception is caught and printed.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Builds the receiver only once per activity. On a connectivity broadcast while offline it
     * starts ConnectivityIssueActivity, unless the subclass set
     * needsToNavigateToConnectivityScreen to false.
     */
    private fun listenToNetworkStatus() {
        if (broadcastReceiver == null) {
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (!Connectivity.isConnected(context) && needsToNavigateToConnectivityScreen) {
                        val connecitivityIntent = Intent(context, ConnectivityIssueActivity::class.java)
                        startActivity(connecitivityIntent)
                    }

                }

            }
        }
    }

    /**
     * Does nothing below API 23. Dark text sets the light-status-bar flag; otherwise inv() masks
     * only that bit out, leaving the other system UI flags as they were.
     */
    protected fun setStatusBarColor(color: Int, isDarkText: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            var flags = window.decorView.systemUiVisibility
            flags = if (isDarkText) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }

            window.statusBarColor = color
            window.decorView.systemUiVisibility = flags
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }
    /**
     * Shows the dialog through the support fragment manager under the tag "backdoor".
     */
    private fun showBackdoorScreen() {
        BackdoorDialog.newInstance().show(supportFragmentManager, "backdoor")
    }


}
