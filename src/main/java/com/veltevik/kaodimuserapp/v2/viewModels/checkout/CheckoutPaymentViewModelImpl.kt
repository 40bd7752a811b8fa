/*
 * The screen first sets the country and the server's payment groups, then calls
 * fetchPaymentMethods. For any country but Singapore, that call emits the groups unchanged. For
 * Singapore, it loads the customer's Stripe payment sources and merges the cards into the card
 * group. Picking a method updates the selection and the confirm button, except for a method in an
 * add-card group, which asks the screen to open card entry instead. Confirm closes only when
 * something is selected, while close clears the selection first.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.stripeRepository.StripeRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Picking a payment method from the server's groups. In Singapore cards go through Stripe: the
 * customer's saved cards are listed with a way to add one.
 */
class CheckoutPaymentViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val stripeRepository: StripeRepository
) : BaseVeltevikViewModel(dictionaryRepository), CheckoutPaymentViewModel {

    /**
     * Compared with exactly "Singapore"; any other value, including the empty default, skips
     * Stripe.
     */
    private var country = ""
    /**
     * Must be set before fetchPaymentMethods and before any selection, since both read it; it is
     * empty until then.
     */
    private var paymentGroups = arrayListOf<CheckoutPaymentGroup>()
    private var selectedPaymentMethod: CheckoutPaymentMethod? = null
    private val paymentMethodGroups = MutableLiveData<ArrayList<CheckoutPaymentGroup>?>()
    private val close = MutableLiveData<Boolean?>()
    /**
     * Stays off until a method whose enabled is true is chosen.
     */
    private val confirmButtonEnabled = MutableLiveData<Boolean>(false)
    private val addCard = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()

    override fun setCountry(country: String) {
        this.country = country
    }

    override fun setPaymentGroups(paymentGroups: ArrayList<CheckoutPaymentGroup>) {
        this.paymentGroups = paymentGroups
    }

    /**
     * Choosing the add-card entry opens card entry instead of selecting it.
     */
    override fun setSelectedPaymentMethod(selectedPaymentMethod: CheckoutPaymentMethod?) {
        // contains uses the method's equals, so the picked object must equal one in an add-card
        // group's list. In that case the previous selection and the confirm button are left as
        // they were.
        if (selectedPaymentMethod != null && paymentGroups.any { it.is_add_card && it.payment_methods.contains(selectedPaymentMethod) }) {
            addCard.value = true
            return
        }
        this.selectedPaymentMethod = selectedPaymentMethod
        // A null pick, or a method that is not enabled, turns confirm off.
        confirmButtonEnabled.value = selectedPaymentMethod?.enabled == true
    }

    override fun getSelectedPaymentMethod(): CheckoutPaymentMethod? = selectedPaymentMethod

    override fun fetchPaymentMethods() {
        // Outside Singapore the groups are shown exactly as they were set, and loading is never
        // touched.
        if (country != SINGAPORE) {
            paymentMethodGroups.value = paymentGroups
            return
        }
        stripeRepository.getStripePaymentMethods().observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    // Sources that are not cards are dropped. Each card becomes a stripe.card
                    // method that uses the source id as both local and foreign id and the brand's
                    // display name as its name.
                    val cards = response.data.orEmpty().mapNotNull { source ->
                        source.asCard()?.let { card ->
                            CheckoutPaymentMethod(id = STRIPE_CARD, local_id = source.id ?: "", name = card.brand?.displayName,
                                    gateway = "stripe", group = "card", foreign_id = source.id, cardBrand = card.brand?.displayName,
                                    last_4 = card.last4)
                        }
                    }
                    paymentMethodGroups.value = withCards(cards)
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    // On failure the groups are still shown, just without any saved cards.
                    paymentMethodGroups.value = withCards(listOf())
                }
                null -> {}
            }
        }
    }

    /** The server's groups, the card group holding the customer's saved cards. */
    private fun withCards(cards: List<CheckoutPaymentMethod>): ArrayList<CheckoutPaymentGroup> = ArrayList(paymentGroups.map { group ->
        if (group.id == "card" && !group.is_add_card) {
            // Only a card group that is not the add-card group is rebuilt, with the saved cards
            // placed before its own methods. For example, two saved cards and one server method
            // give three entries, saved cards first. Every other group is passed on unchanged.
            CheckoutPaymentGroup(group.icon_url, group.id, group.name, group.display, ArrayList(cards + group.payment_methods), false)
        } else group
    })

    override fun observerPaymentMethodGroups(): LiveData<ArrayList<CheckoutPaymentGroup>?> = paymentMethodGroups

    override fun isConfirmButtonEnabled(): LiveData<Boolean> = confirmButtonEnabled

    override fun navigateToAddCard(): LiveData<Boolean> = addCard

    override fun onConfirmClicked() {
        // Without a selection, the tap does nothing.
        if (selectedPaymentMethod != null) close.value = true
    }

    override fun onCloseClicked() {
        // Cleared before closing, so a caller reading getSelectedPaymentMethod afterwards gets
        // null.
        selectedPaymentMethod = null
        close.value = true
    }

    override fun observeClose(): LiveData<Boolean?> = close

    override fun getLoading(): LiveData<Boolean> = loading

    companion object {
        private const val SINGAPORE = "Singapore"
        private const val STRIPE_CARD = "stripe.card"
    }
}
