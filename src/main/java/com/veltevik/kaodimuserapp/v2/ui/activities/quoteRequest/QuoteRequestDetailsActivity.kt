/*
 * Concrete request details screen that builds QuoteRequestDetailsViewModelImpl from the id the
 * base class has already read. It binds that view model to the activity layout through data
 * binding, sets up the toolbar and hosts QuoteRequestDetailsFragment in flContainer. The base
 * class decides when each override runs.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityQuoteRequestDetailsBinding
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.fragments.quoteRequest.QuoteRequestDetailsFragment
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestDetailsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestDetailsViewModelImpl

class QuoteRequestDetailsActivity : BaseQuoteRequestDetailsActivity<QuoteRequestDetailsViewModelImpl>() {

    override fun getRootView(): View {
        // This root is what the base passes to onBindData for data binding.
        return findViewById<LinearLayout>(R.id.llRequestDetailsRoot)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        DataBindingUtil.bind<ActivityQuoteRequestDetailsBinding>(view)?.apply {
            viewmodel = viewModel
            // The lifecycle owner lets LiveData expressions in the layout update while the
            // activity is active.
            lifecycleOwner = this@QuoteRequestDetailsActivity
        }
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // serviceRequestId is already set because the base calls onGetInputData before this;
        // ViewModelProviders returns the same instance across configuration changes, so the
        // factory's id only applies on first creation.
        viewModel = ViewModelProviders.of(
            this,
            QuoteRequestDetailsViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideAnalytics(true),
                ServiceLocator.provideServiceRequestRepository(true),
                serviceRequestId
            )
        ).get(QuoteRequestDetailsViewModelImpl::class.java)
    }

    override fun setupUI() {
        super.setupUI()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        setupFragment()
    }

    private fun setupFragment() {
        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return
        val fragment = QuoteRequestDetailsFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.flContainer, fragment)
            commit()
        }
    }

    companion object {
        fun getCallingIntent(context: Context, serviceRequestId: String): Intent {
            return Intent(context, QuoteRequestDetailsActivity::class.java).apply {
                // Uses the same extra key the base reads in onGetInputData.
                putExtra("service_request_id", serviceRequestId)
            }
        }

    }

    override fun getNotificationView(): View {
        return findViewById<AppBarLayout>(R.id.ablTabLayout)
    }

    override fun getLayoutResource(): Int = R.layout.activity_quote_request_details
}
