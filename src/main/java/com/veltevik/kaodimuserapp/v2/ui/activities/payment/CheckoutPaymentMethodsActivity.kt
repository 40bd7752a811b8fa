/*
 * Lets the user pick a payment method during checkout. The caller sends the payment groups and the
 * current choice in a bundle stored under Constants.ACTIVITY_BUNDLE. onCreate runs input parsing,
 * then view model setup, then observer registration, then binding, and binding starts the fetch.
 * Observers rebuild the list adapter, toggle the loading animation, close the screen or open the
 * add-card screen. Closing returns the view model's current selection under the same key used for
 * the input. After a card is added, the list is fetched again.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityCheckoutPaymentMethodsBinding
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.adapters.checkout.CheckoutPaymentGroupAdapter
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModelImpl
import com.stripe.android.CustomerSession

class CheckoutPaymentMethodsActivity : BaseBackButtonActivity() {
    /**
     * These are filled from the input bundle, and stay null when the bundle or its key is missing.
     */
    private var paymentGroups: ArrayList<CheckoutPaymentGroup>? = null
    private var selectedPaymentMethod: CheckoutPaymentMethod? = null
    private var paymentGroupAdapter: CheckoutPaymentGroupAdapter? = null

    protected lateinit var viewModel: CheckoutPaymentViewModel

    companion object {
        private val TAG = CheckoutPaymentMethodsActivity::class.java.simpleName
        /**
         * The bundle is nested under Constants.ACTIVITY_BUNDLE, not merged into the extras. A
         * non-null flag replaces the intent's flags outright.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, CheckoutPaymentMethodsActivity::class.java)
            bundle?.run { intent.putExtra(Constants.ACTIVITY_BUNDLE, bundle) }
            flag?.run { intent.flags = flag }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_payment_methods)

        title = dictionaryRepository.getString("checkout_payment_method_title")

        // Input must be read before the view model setup, which consumes paymentGroups and
        // selectedPaymentMethod. Observers are registered before onBindData calls
        // fetchPaymentMethods.
        onGetInputData()
        onSetupViewModel()
        observeResponse()
        onBindData(findViewById<RelativeLayout>(R.id.rlCheckoutPaymentMethodRoot))
    }

    fun onGetInputData() {
        intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)?.run {
            // The same "selected_checkout_payment_method" key is used for the result extra in
            // closeWithResult.
            paymentGroups = this.getParcelableArrayList("checkout_payment_methods")
            selectedPaymentMethod =
                this.getParcelable("selected_checkout_payment_method")
        }
    }

    fun onSetupViewModel() {
        // The instance is requested as CheckoutPaymentViewModelImpl but is held through the
        // CheckoutPaymentViewModel type.
        viewModel = ViewModelProviders.of(this, CheckoutPaymentViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideStripeRepository(true)
        )).get(CheckoutPaymentViewModelImpl::class.java)

        viewModel.setCountry(SessionConfig.getCountryName())
        // Missing groups are passed as an empty list, so the view model never receives null here.
        viewModel.setPaymentGroups(paymentGroups ?: arrayListOf())
        viewModel.setSelectedPaymentMethod(selectedPaymentMethod)
    }

    private fun onBindData(view: View) {
        DataBindingUtil.bind<ActivityCheckoutPaymentMethodsBinding>(view)?.run {
            viewModel = this@CheckoutPaymentMethodsActivity.viewModel
            lifecycleOwner = this@CheckoutPaymentMethodsActivity
        }
        viewModel.fetchPaymentMethods()
    }

    fun observeResponse() {
        // Every non-null emission builds a new adapter and layout manager for rvPaymentGroup.
        viewModel.observerPaymentMethodGroups().observe(this, Observer {
            it?.run { setupPaymentGroupAdapter(this) }
        })

        viewModel.getLoading().observe(this, Observer {
            it?.run {
                // True shows the loading animation and false hides it. Null is ignored.
                when (this) {
                    true -> showLoadingAnim()
                    else -> hideLoadingAnim()
                }
            }
        })

        viewModel.observeClose().observe(this, Observer {
            // Only a true value closes the screen. False and null do nothing.
            it?.run { if (this) closeWithResult() }
        })

        viewModel.navigateToAddCard().observe(this, Observer {
            it?.run { if (this) {
                // The add-card screen is opened with a null flag and a null bundle.
                navigator.navigateToStripeAddCard(this@CheckoutPaymentMethodsActivity, null, null)
            } }
        })
    }

    private fun setupPaymentGroupAdapter(paymentGroups: ArrayList<CheckoutPaymentGroup>?) {
        paymentGroups?.apply {
            // An empty list leaves any existing adapter in place.
            if (!isNullOrEmpty()) {
                // The adapter is seeded with the selection from the intent, not the view model's
                // current one.
                paymentGroupAdapter = CheckoutPaymentGroupAdapter(
                        this,
                        selectedPaymentMethod,
                        dictionaryRepository)
                val linearLayoutManager = LinearLayoutManager(this@CheckoutPaymentMethodsActivity)
                findViewById<RecyclerView>(R.id.rvPaymentGroup).layoutManager =
                        linearLayoutManager

                findViewById<RecyclerView>(R.id.rvPaymentGroup).adapter = paymentGroupAdapter

                // A click updates only the view model's selection. The activity's
                // selectedPaymentMethod field keeps the intent's value, so a rebuilt adapter
                // starts from that value again.
                paymentGroupAdapter?.setListener(object : CheckoutPaymentGroupAdapter.Listener {
                    override fun onPaymentMethodClicked(checkoutPaymentMethod: CheckoutPaymentMethod) {
                        viewModel.setSelectedPaymentMethod(checkoutPaymentMethod)
                    }
                })
            }
        }
    }

    private fun closeWithResult() {
        val resultIntent = Intent()
        // The value is read from the view model, so it reflects the user's last click or the
        // initial selection.
        resultIntent.putExtra("selected_checkout_payment_method", viewModel.getSelectedPaymentMethod())
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is refetched only for request code REQUEST_ADD_CARD with RESULT_OK and only when a Stripe
        // CustomerSession instance exists.
        if (requestCode == Navigator.REQUEST_ADD_CARD && resultCode == Activity.RESULT_OK) {
            if (CustomerSession.getInstance() != null) {
                viewModel.fetchPaymentMethods()
            }
        }
    }
}
