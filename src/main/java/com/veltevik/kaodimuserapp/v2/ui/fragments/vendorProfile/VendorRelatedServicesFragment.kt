/*
 * Lists the services related to one vendor, identified by a slug passed in through the fragment
 * arguments. The view model factory takes the slug along with the dictionary and business profile
 * repositories, so onGetInputData has to run before onSetupViewModel. After binding, the view
 * model is notified through onCreateView. Each non-null list of service groups it emits then
 * rebuilds the vertical list with a fresh adapter and a grey divider.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorProfile

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.R.id as ViewIds
import com.veltevik.kaodimuserapp.v2.data.model.RelatedServiceGroupModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.adapters.VendorRelatedServicesAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.viewModels.vendorRelatedServices.VendorRelatedServicesViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorRelatedServices.VendorRelatedServicesViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorRelatedServices.VendorRelatedServicesViewModelImpl

class VendorRelatedServicesFragment : BaseFragment() {

    /**
     * Set only in onGetInputData, and because it is lateinit, reading it before then throws.
     */
    private lateinit var slug: String
    private lateinit var viewModel: VendorRelatedServicesViewModel
    private lateinit var adapter: VendorRelatedServicesAdapter

    companion object{

        /**
         * Stores the slug in the arguments bundle under "slug", the same key onGetInputData reads,
         * so it is there again when the system recreates the fragment.
         */
        fun newInstance(slug:String):VendorRelatedServicesFragment{
            val instance = VendorRelatedServicesFragment()
            val args = Bundle()
            args.putString("slug", slug)
            instance.arguments = args
            return instance
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_vendor_related_services

    override fun onGetInputData() {
        super.onGetInputData()
        // A missing bundle or key falls back to an empty slug rather than leaving the lateinit
        // field unset.
        slug = arguments?.getString("slug") ?: ""
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
        val businessProfileRepository = ServiceLocator.provideBusinessProfileRepository(true)
        // Scoped to this fragment rather than the activity, so each fragment with its own slug
        // gets its own view model. The factory is what hands the slug and repositories to it.
        viewModel = ViewModelProviders.of(this,
            VendorRelatedServicesViewModelFactory(dictionaryRepository, slug, businessProfileRepository)
        ).get(VendorRelatedServicesViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // Notifies the view model that the view exists, after the base binding step has run.
        viewModel.onCreateView()
    }


    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeError().observe(viewLifecycleOwner, Observer {errorsV2->
            errorsV2?.let {
                setError(errorsV2)
            }
        })
        // Null emissions are skipped, and a non-null list is copied into a mutable list before the
        // adapter is rebuilt.
        viewModel.observeServiceType().observe(viewLifecycleOwner, Observer {serviceTypes->
            serviceTypes?.let {
                setupAdapter(serviceTypes.toMutableList())
            }
        })
    }

    override fun setupUI() {
        super.setupUI()
    }

    private fun setError(errorsV2: ResourceError) {

    }

    private fun setupAdapter(list: MutableList<RelatedServiceGroupModel>) {
        // Every emission attaches a new adapter and layout manager, replacing the previous ones.
        adapter = VendorRelatedServicesAdapter(list)
        val linearLayoutManager = LinearLayoutManager(context!!)
        view!!.findViewById<RecyclerView>(ViewIds.rvRelatedServices).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(ViewIds.rvRelatedServices).adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(context!!, linearLayoutManager.orientation)
        val d = ContextCompat.getDrawable(context!!, R.drawable.divider_lightgrey_16dp)
        // When getDrawable returns null, the decoration keeps its default divider.
        d?.let { dividerItemDecoration.setDrawable(it) }
        // This method runs on every emission, so the divider is added only while the list has no
        // decoration yet; otherwise two emissions would draw two dividers between rows.
        if (view!!.findViewById<RecyclerView>(ViewIds.rvRelatedServices).itemDecorationCount == 0)
            view!!.findViewById<RecyclerView>(ViewIds.rvRelatedServices).addItemDecoration(dividerItemDecoration)
    }
}
