/*
 * Shows the waiting screen for a quote request while vendors are being searched for, and rotates
 * its banners and tips on a timer. The view model's quote list feeds one observer, which acts only
 * on QuoteVendorSearchingVendorModelV2. That observer stores the model, binds it, sets each
 * section's visibility, rebuilds the top-vendor list, tip pager and banner pager, and then starts
 * the timer. The one-second timer shares model, the two tick counters and isTouchingTip with
 * updateBanners and updateTips. onStop cancels the timer and onResume starts it again.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import android.os.Handler
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteVendorSearchingVendorV2Binding
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.helpers.TextUtils
import com.veltevik.kaodimuserapp.v2.data.model.TipModel
import com.veltevik.kaodimuserapp.v2.data.model.TopVendorProfileModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteListModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist.SearchingVendorPagerAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist.TipPagerAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist.TopVendorAdapter
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.views.NonSwipeViewPager
import com.rd.PageIndicatorView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.data.model.CreateTicketBody

class QuoteVendorSearchingVendorV2Fragment : BaseQuoteVendorFragment() {
    override fun getLayoutResource() = R.layout.fragment_quote_vendor_searching_vendor_v2

    /**
     * Set only by the quote list observer. createTimer checks that it is initialized before
     * starting the ticks that read it.
     */
    lateinit var model: QuoteVendorSearchingVendorModelV2
    /**
     * Assigned only when the model has banner entries. updateBanners reads it only when there are
     * at least two, so it is set by then.
     */
    private lateinit var adapter: SearchingVendorPagerAdapter
    private lateinit var tipPagerAdapter: TipPagerAdapter
    private var binding: FragmentQuoteVendorSearchingVendorV2Binding? = null

    /**
     * Holds the interval subscription. It is disposed in onStop and before a new one is created,
     * so only one timer ticks at a time.
     */
    private var disposable: Disposable? = null
    /**
     * True between a finger down and up on the tip pager. While it is set, updateTips neither
     * counts nor advances.
     */
    private var isTouchingTip = false

    /**
     * Keeps repeated model emissions and onResume from starting a second timer. onStop clears it
     * so the next onResume can start one again.
     */
    private var isTimerRunning = false

    /**
     * Count timer ticks since the last banner or tip change. createTimer resets both counters to
     * zero.
     */
    private var numToScrollBanner = 0
    private var numToScrollTip = 0

    /**
     * Kept so the previous listener can be removed each time the banner adapter is rebuilt,
     * instead of piling up one listener per emission.
     */
    private var bannerPageChangeListener: ViewPager.OnPageChangeListener? = null

    companion object {
        fun newInstance() = QuoteVendorSearchingVendorV2Fragment()

        /**
         * With one tick per second, banners advance every 10 seconds and tips every 17 seconds.
         */
        private const val maxNumToScrollBanner = 10
        private const val maxNumToScrollTip = 17
    }

    /**
     * Looked up through requireView on every access, so it works only while the fragment's view
     * exists.
     */
    override val swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.srlQuotePaymentRefresh)

    override fun observeResponse() {
        super.observeResponse()

        viewModel.observeQuoteListView().observe(viewLifecycleOwner, Observer<QuoteListModel> {
            if (it is QuoteVendorSearchingVendorModelV2) {
                model = it
                binding?.model = model

                requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).visibility = if (model.adapterModels.isEmpty()) View.GONE else View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvSearchingDescription).visibility =
                        if (!model.adapterModels.isEmpty()) View.VISIBLE else View.GONE

                requireView().findViewById<ProgressBar>(R.id.pbSearchingProgress).visibility = if (!model.adapterModels.isEmpty() && model.showTimeLeftToFulfill()) View.VISIBLE else View.GONE
                requireView().findViewById<ProgressBar>(R.id.pbSearchingProgress).progress = model.percentageShowToUser

                // Shown when there are zero or one banners and hidden when there are more. The
                // page listener then shows it again from page 1 onward. With three banners it is
                // hidden on page 0 and visible once page 1 is selected.
                requireView().findViewById<LinearLayout>(R.id.llSearchingVendorExtra).visibility = if (model.adapterModels.size > 1) View.GONE else View.VISIBLE

                setupTopAdapter(model.topNotifiedVendors)
                setupTipAdapter(model.tips)

                setupSearchingTimeUI(model)
                if (!model.adapterModels.isEmpty()) {
                    setupSearchingVendorPagerAdapter(model)
                    // Sets the description to the HTML text of the banner page currently shown, so
                    // the text and the page match from the start.
                    requireView().findViewById<TextView>(R.id.tvSearchingDescription).text = TextUtils.fromHtml(requireView().findViewById<TextView>(R.id.tvSearchingDescription), adapter.getText(requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).currentItem))
                }

                // Runs on every emission, but has no effect while a timer is already running.
                createTimer()
            }
        })

        viewModel.observeHideSubmitTicket().observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<LinearLayout>(R.id.llSearchingVendorCustomerCare).visibility = View.GONE
        })
    }


    private fun setupSearchingTimeUI(model: QuoteVendorSearchingVendorModelV2) {
        // timeLeftToFulfill is in seconds and is converted to milliseconds for the formatter, so
        // 90 becomes 90000.
        requireView().findViewById<TextView>(R.id.tvSearchingTime).text =
                DateFormatter.formatTimeString(model.timeLeftToFulfill*1000L, dictionaryRepository)

        requireView().findViewById<LinearLayout>(R.id.llSearchingRespond).visibility = if (model.showTimeLeftToFulfill()) View.VISIBLE else View.GONE

    }

    private fun setupSearchingVendorPagerAdapter(model: QuoteVendorSearchingVendorModelV2) {
        // A new adapter is built from each model, which replaces the old banner pages.
        adapter = SearchingVendorPagerAdapter(requireActivity(), model)
        requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).adapter = adapter
        // The old listener is removed before the new one is added, so each page change runs
        // exactly one listener.
        bannerPageChangeListener?.let { requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).removeOnPageChangeListener(it) }
        bannerPageChangeListener = object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<LinearLayout>(R.id.llSearchingVendorExtra).visibility = if (position > 0) View.VISIBLE else View.GONE
            }

        }
        requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).addOnPageChangeListener(bannerPageChangeListener!!)
    }

    private fun setupTopAdapter(models: List<TopVendorProfileModel>?) {
        // A null list becomes an empty one, so the adapter always gets a list it can remove items
        // from.
        val itemModels: MutableList<TopVendorProfileModel> = models?.toMutableList() ?: mutableListOf()
        val adapter = TopVendorAdapter(itemModels, dictionaryRepository)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvSearchingVendorTopVendors).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvSearchingVendorTopVendors).adapter = adapter

        adapter.listener = (object: TopVendorAdapter.Listener {
            override fun onNotifiedClicked(model: TopVendorProfileModel, position: Int) {
                AnalyticsUtils.sendAnalyticsVendorQuotesPageCtaNotify(analytics)
                viewModel.requestNotifyVendorFulfillment(model.serviceMatchId.toString())

                // After a 500 ms delay, the notified vendor is dropped from the list, and the
                // whole section is hidden once no vendors remain. Using view? means nothing
                // happens if the view is gone by then.
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        adapter.removeItem(model.serviceMatchId)
                        view?.findViewById<FrameLayout>(R.id.llSearchingVendorTopVendors)?.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
                    }
                }, 500)
            }
        })
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // Binds to the view the base class already inflated. The lifecycle owner lets LiveData in
        // the layout update it.
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        binding?.lifecycleOwner = this
    }

    private fun setupTipAdapter(models: List<TipModel>?) {
        tipPagerAdapter = TipPagerAdapter(requireActivity(), models ?: listOf())
        requireView().findViewById<ViewPager>(R.id.vpSearchingVendorTip).adapter = tipPagerAdapter
        // Returns false so the pager still gets the event and swiping keeps working. The listener
        // only records whether a finger is down.
        requireView().findViewById<ViewPager>(R.id.vpSearchingVendorTip).setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(p0: View, motionEvent: MotionEvent): Boolean {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    isTouchingTip = true
                    Log.d("New Timer", "Touching tip")
                } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                    isTouchingTip = false
                    Log.d("New Timer", "Releasing tip")
                }
                return false
            }
        })

        // The indicator count is updated only for a non-null list. A null list leaves the
        // indicator as it was.
        models?.let {
            requireView().findViewById<PageIndicatorView>(R.id.pivSearchingVendorTip).count = it.size
            requireView().findViewById<PageIndicatorView>(R.id.pivSearchingVendorTip).setSelected(0)
        }
    }

    override fun onResume() {
        super.onResume()
        createTimer()
    }


    /**
     * Clearing isTimerRunning before disposing lets the next createTimer call pass its guard.
     */
    override fun onStop() {
        isTimerRunning = false
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        super.onStop()
    }

    override fun setupUI() {
        super.setupUI()

        requireView().findViewById<TextView>(R.id.tvSearchingVendorCustomerCare).setOnClickListener {
            AnalyticsUtils.sendAnalyticsVendorQuotesPageCtaSupport(analytics)
            // The ticket uses the current model's request details. The view model decides how the
            // ticket is sent.
            viewModel.onRequestCustomerCareClicked(createTicketBody(model.serviceTypeName, model.serviceLocation, model.createdAt, model.requestedAt, model.serviceRequestId))
        }
    }

    /**
     * Builds a support ticket. Its subject and body come from dictionary templates filled with the
     * request fields, and it always has type "problem" and the tag "request_urgent".
     */
    private fun createTicketBody(serviceTypeName: String, serviceLocation: String, createdAt: String, requestedAt: String, serviceRequestId: String) : CreateTicketBody {
        val createTicketReq = CreateTicketBody()
        createTicketReq.subject = dictionaryRepository.getString("create_ticket_title", serviceTypeName)
        createTicketReq.body = dictionaryRepository.getString("create_ticket_description", serviceTypeName, serviceLocation, createdAt, requestedAt, serviceRequestId)
        createTicketReq.type = "problem"
        createTicketReq.service_request_id = serviceRequestId
        createTicketReq.app_version = SessionConfig.appVersion
        val arrayOfTag = listOf("request_urgent")
        createTicketReq.tags = arrayOfTag

        return createTicketReq
    }

    /**
     * Runs on every tick. With three banners, the tenth tick resets the counter and moves the
     * pager from page 0 to page 1.
     */
    private fun updateBanners() {
        if (model.adapterModels.size <= 1) return
        numToScrollBanner++
        if (numToScrollBanner < maxNumToScrollBanner) return

        numToScrollBanner = 0
        // Advances one page at a time and stops on the last, and the description below is
        // rewritten to match the new page.
        if (requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).currentItem >= adapter.count - 1) return
        requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).currentItem = requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).currentItem+1
        requireView().findViewById<TextView>(R.id.tvSearchingDescription).text = TextUtils.fromHtml(requireView().findViewById<TextView>(R.id.tvSearchingDescription), adapter.getText(requireView().findViewById<NonSwipeViewPager>(R.id.vpSearchingBanners).currentItem))

        // Starts the new description fully transparent and fades it in over one second.
        requireView().findViewById<TextView>(R.id.tvSearchingDescription).alpha = 0f
        requireView().findViewById<TextView>(R.id.tvSearchingDescription).animate()
                .alpha(1f)
                .setDuration(1_000)
                .start()
    }

    /**
     * Runs on every tick. It does nothing for fewer than two tips, and while a tip is being
     * touched the counter pauses rather than resets.
     */
    private fun updateTips() {
        if ((model.tips?.size ?: 0) <= 1) return

        if (isTouchingTip) return

        numToScrollTip++
        if (numToScrollTip < maxNumToScrollTip) return

        numToScrollTip = 0


        if ((model.tips?.size ?: 0) <= 1) return


        // Wrap around to the first tip after the last one
        if (requireView().findViewById<ViewPager>(R.id.vpSearchingVendorTip).currentItem >= tipPagerAdapter.count - 1) {
            // With three tips, reaching the 17th tick on item 2 sends the pager back to item 0.
            requireView().findViewById<ViewPager>(R.id.vpSearchingVendorTip).setCurrentItem(0)
        } else {
            requireView().findViewById<ViewPager>(R.id.vpSearchingVendorTip).setCurrentItem(requireView().findViewById<ViewPager>(R.id.vpSearchingVendorTip).currentItem + 1)
        }
    }

    private fun createTimer() {
        // Starts a timer only when none is running, the model has been set and the model's
        // shoudRunTimer allows it.
        val shouldRun = !isTimerRunning && this::model.isInitialized && model.shoudRunTimer()

        if (!shouldRun) {
            return
        }

        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        // Counters start at zero, so the first rotation after a start or restart waits the full
        // interval.
        numToScrollBanner = 0
        numToScrollTip = 0

        isTimerRunning = true

        // Ticks every second to rotate banners and tips, and reloads once the next API call is due
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateBanners()
                    updateTips()

                    // The tick reads the model field each time, so it uses the newest model. Once
                    // nextApiCall has passed, every tick asks the view model to reload until a
                    // model with a later nextApiCall, or none, arrives.
                    if (model.nextApiCall != null && Date().after(model.nextApiCall)) {
                        viewModel.onCreateView()
                    }
                }
    }
}
