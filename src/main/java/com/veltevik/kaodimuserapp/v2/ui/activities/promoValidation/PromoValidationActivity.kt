/*
 * Shows a list of redeemable promos with a search box for typing a promo code, and returns the
 * promo the user applies to the calling screen. Callers build the launch intent with
 * getCallingIntent, and onCreate reads those extras, creates the view model, binds the layout,
 * sets up two lists and the search listeners, then subscribes to the view model's LiveData.
 * Scrolling the main list calls onCallGetRedeemables, typing a code calls onValidatePromo, and
 * tapping or redeeming a card goes back into the view model. The view model answers through
 * LiveData that fill the adapters, open a details dialog, show errors, toggle the loading
 * animation or finish with RESULT_OK.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.promoValidation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.design.components.searchEditText.SearchEditText
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityPromoValidationBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.v2.data.model.PromoValidationState
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.PromoAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.ui.fragments.PromoDetailsDialogFragment
import com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModelImpl

class PromoValidationActivity : BaseBackButtonActivity() {

    companion object {

        /**
         * Optional arguments are added only when non-null, so the activity falls back to its
         * defaults. For example, scope true stores is_from_payment true, while scope false stores
         * false and is read back the same as a missing extra.
         */
        fun getCallingIntent(context: Context, serviceTypeId: String, serviceAreaId: String,
                             answerArrayList: ArrayList<Answer>?, serviceRequestId: String?,
                             scope: Boolean?): Intent {
            val intent = Intent(context, PromoValidationActivity::class.java)
            intent.apply {
                putExtra("service_request_type", serviceTypeId)
                putExtra("service_request_area", serviceAreaId)
                if (answerArrayList != null) {
                    putParcelableArrayListExtra("service_answers", answerArrayList)
                }
                if (serviceRequestId != null) {
                    putExtra("service_request_id", serviceRequestId)
                }
                if (scope != null) {
                    putExtra("is_from_payment", scope)
                }

            }
            return intent
        }

    }

    /**
     * Stays null if DataBindingUtil.bind returns null, which is why every access uses a safe call.
     */
    private var binding: ActivityPromoValidationBinding? = null
    private lateinit var viewModel: PromoValidationViewModel
    private var serviceTypeId:String = ""
    private var serviceAreaId:String = ""
    private var answerArrayList: ArrayList<Answer> = arrayListOf()
    private var serviceRequestId:String = ""
    /**
     * Holds "payment" or null, taken from the boolean is_from_payment extra rather than passed
     * through as a string.
     */
    private var scope: String? = null
    private lateinit var adapter: PromoAdapter
    private lateinit var searchAdapter: PromoAdapter
    /**
     * Last text handled by the delayed search listener, so the same code is not validated twice in
     * a row.
     */
    private var searchString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_validation)
        // Order matters here: the fields read from the intent feed onInitialize, and the view
        // model must exist before the binding receives it. The observers use the adapters that
        // setupUI creates.
        onGetInputData()
        onSetupViewModel()
        onBindData(findViewById<RelativeLayout>(R.id.rlPromoValidationRoot))
        setupUI()
        observeResponse()
    }

    protected fun onGetInputData() {
        serviceTypeId = intent.getStringExtra("service_request_type") ?: ""
        serviceAreaId = intent.getStringExtra("service_request_area") ?: ""
        answerArrayList = intent.getParcelableArrayListExtra("service_answers") ?: arrayListOf()
        serviceRequestId = intent.getStringExtra("service_request_id") ?: ""
        // The extra defaults to false, so a missing extra and an explicit false both give a null
        // scope.
        scope = if (intent.getBooleanExtra("is_from_payment",false))"payment" else null
    }

    protected fun onSetupViewModel() {
        val factory: PromoValidationViewModelFactory =
            PromoValidationViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideServiceRequestRepository(true))
        viewModel = ViewModelProviders.of(this,factory).get(
            PromoValidationViewModelImpl::class.java)
        viewModel.onInitialize(serviceTypeId, serviceAreaId,scope ,answerArrayList,serviceRequestId)
    }

    protected fun onBindData(view: View) {
        // Binds to the root view already inflated by setContentView instead of inflating a second
        // copy of the layout.
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        // Needed so LiveData used in layout expressions refreshes while this activity is active.
        binding?.lifecycleOwner = this
        viewModel.onCreateView()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_close_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemClose -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun setupUI() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = ""
        setupPromoAdapter()
        setupPromoSearchAdapter()
        setupListener()
    }

    private fun setupListener() {
        findViewById<SearchEditText>(R.id.etSearchBar).addTextChangedListener(object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(et: String?) {
                // This immediate listener only handles the empty case: it hides the clear icon and
                // resets the state to ALL. Validation waits for the delayed listener below.
                findViewById<ImageView>(R.id.ivTextClear).visibility = if (et == null || et.isEmpty()) View.GONE else View.VISIBLE
                if (et == null || et.isEmpty()) {
                    viewModel.getPromoValidationState().value = PromoValidationState.ALL
                }
            }
        })

        findViewById<SearchEditText>(R.id.etSearchBar).addTextChangedListenerWithDelay(this,object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(et: String) {

                // Example: text "ABC" triggers validation once, and a repeat "ABC" is ignored.
                // Clearing the box sets searchString to "" without validating, so typing "ABC"
                // again validates once more.
                if (searchString != et) {
                    searchString = et
                    if (et.isNotEmpty()) {
                        viewModel.onValidatePromo(searchString)
                    }
                }

            }
        })

    }

    private fun showError(error: String) {
        AlertNotificationHandler.getInstance().showCustomErrorAlert(
                findViewById<LinearLayout>(R.id.lvTopMessage), this, error, true
        )
    }

    protected fun observeResponse() {
        viewModel.getError().observe(this, Observer {
            if (it != null) {
                showError(it)
            }
        })
        viewModel.getRedeemables().observe(this, Observer {
            // Null or empty lists are skipped, so the adapter keeps what it already shows.
            if (it != null && it.isNotEmpty()) {
                adapter.updateData(it)
            }
        })
        viewModel.getFilteredRedeemables().observe(this, Observer {
            // An empty result does not clear searchAdapter, so the last matches stay in that list.
            if (it != null && it.isNotEmpty()) {
                searchAdapter.replaceData(it)
            }
        })
        viewModel.getAllPaginationLoading().observe(this, Observer {
            if (it != null) {
                adapter.setLoading(it)
            }
        })
        viewModel.getNavigateToPromoDescription().observe(this, Observer {
            if (it!= null) {
                // The pair's first value is the promo shown in the dialog. Its second value is the
                // flag given to onPromoCardClicked, true from the main list and false from the
                // search list, and it is passed back unchanged when the dialog's redeem button is
                // pressed.
                val fragment = PromoDetailsDialogFragment.newInstance(it.first,true)
                fragment.listener = (object : PromoDetailsDialogFragment.Listener {

                    override fun onRedeemClicked(promo: Promo) {
                        viewModel.onPromoRedeemClicked(promo, it.second)
                    }

                })
                fragment.show(supportFragmentManager, "PromoDescription")
            }
        })
        viewModel.getApplyPromo().observe(this, Observer {
            if (it != null) {
                // The applied promo goes back to the caller under the "promo" key along with
                // RESULT_OK.
                val data = Intent().apply {
                    putExtra("promo", it)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        })

        viewModel.getPromoValidationState().observe(this, Observer {
            if (it != null) {
                // Every state other than LOADING, including ALL, hides the animation.
                if (it == PromoValidationState.LOADING) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })



    }

    private fun setupPromoAdapter() {
        adapter = PromoAdapter(arrayListOf(), dictionaryRepository)
        adapter.listener = (object : PromoAdapter.Listener {
            override fun onPromoClicked(promo: Promo) {
                // The main list reports true for both click kinds, while the search list below
                // reports false, so the view model can tell the two lists apart.
                viewModel.onPromoCardClicked(promo, true)
            }

            override fun onPromoRedeem(promo: Promo) {
                viewModel.onPromoRedeemClicked(promo, true)
            }
        })
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvPromoValidationRedeem).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvPromoValidationRedeem).adapter = adapter
        findViewById<RecyclerView>(R.id.rvPromoValidationRedeem).addOnScrollListener(object : OnEndlessScrollListener() {
            override fun onLoadMore() {
                // While the adapter is already loading, new scroll events do not request another
                // page, so the same page is not fetched twice at once. The loading flag comes from
                // getAllPaginationLoading.
                if (!adapter.getLoading()) {
                    // fetch next page
                    viewModel.onCallGetRedeemables()
                }

            }

        })
    }

    private fun setupPromoSearchAdapter() {
        // Uses a separate adapter and RecyclerView from the main list, so search results never mix
        // with the paged redeemables.
        searchAdapter = PromoAdapter(arrayListOf(), dictionaryRepository)
        searchAdapter.listener = (object : PromoAdapter.Listener {
            override fun onPromoClicked(promo: Promo) {
                viewModel.onPromoCardClicked(promo, false)
            }

            override fun onPromoRedeem(promo: Promo) {
                viewModel.onPromoRedeemClicked(promo, false)
            }
        })
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvPromoValidationFilteredPromo).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvPromoValidationFilteredPromo).adapter = searchAdapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

}
