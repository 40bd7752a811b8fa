/*
 * Feeds emitted payment-method super-group lists into the activity's RecyclerView. The first
 * non-null list builds the adapter and wires click callbacks that pass the chosen method or
 * sub-method to the activity's view model, then refresh the adapter. Later lists only update the
 * existing adapter, and null emissions are ignored.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.PaymentMethodSuperGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutSuperGroupPaymentMethodModel
import com.veltevik.kaodimuserapp.v2.ui.adapters.PaymentMethodSuperGroupAdapter

internal class PaymentMethodSuperGroupObserver(private val activity: PaymentOptionActivity) : Observer<ArrayList<PaymentMethodSuperGroup>?> {

    /**
     * Most recent non-null emission; the click callbacks refresh from this rather than from the
     * list the adapter was built with, so they always use current data.
     */
    private lateinit var latestList: ArrayList<PaymentMethodSuperGroup>

    override fun onChanged(paymentMethodGroup: ArrayList<PaymentMethodSuperGroup>?) {
        paymentMethodGroup?.let { list ->
            latestList = list
            // The adapter lives on the activity, so its absence marks the first emission. Only
            // then are the layout manager, adapter, listeners and animator set up.
            if (activity.paymentMethodSuperGroupAdapter == null) {
                activity.findViewById<RecyclerView>(R.id.rvPaymentMethods).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                activity.paymentMethodSuperGroupAdapter = PaymentMethodSuperGroupAdapter(list, activity.dictionaryRepository)
                activity.paymentMethodSuperGroupAdapter?.setListeners(object : PaymentMethodSuperGroupAdapter.Listener {
                    override fun onPaymentMethodClicked(checkoutPaymentMethod: CheckoutSuperGroupPaymentMethodModel, selectedPosition: Int) {
                        // Update the new selected item
                        activity.viewmodel.setSelectedPaymentMethod(checkoutPaymentMethod.paymentMethodSuperGroup)
                        // Re-pushes the latest list so the adapter redraws the new selection.
                        activity.paymentMethodSuperGroupAdapter?.updatePaymentGroup(latestList)
                    }

                    // Sub-method taps go to a separate view model handler but refresh the list the
                    // same way.
                    override fun onSubPaymentMethodClicked(checkoutPaymentMethod: CheckoutSuperGroupPaymentMethodModel, selectedPosition: Int) {
                        activity.viewmodel.onClickSubPaymentMethod(checkoutPaymentMethod.paymentMethodSuperGroup)
                        activity.paymentMethodSuperGroupAdapter?.updatePaymentGroup(latestList)
                    }
                })
                // Attach the adapter, then turn off change animations so selection refreshes
                // rebind rows without the default cross-fade.
                activity.findViewById<RecyclerView>(R.id.rvPaymentMethods).adapter = activity.paymentMethodSuperGroupAdapter
                (activity.findViewById<RecyclerView>(R.id.rvPaymentMethods).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            } else {
                // Later emissions only swap the data; the layout manager and listeners stay from
                // the first setup.
                activity.paymentMethodSuperGroupAdapter?.updatePaymentGroup(list)
            }
        }
    }
}
