package com.veltevik.kaodimuserapp.v2.viewModels.phoneCollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * The phone number form: the country selector opens and closes, and Next is enabled once the
 * server accepts the number's format.
 */
class PhoneCollectionViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val authRepository: AuthRepository
) : BaseVeltevikViewModel(dictionaryRepository), PhoneCollectionViewModel {

    private val countrySelectorVisible = MutableLiveData<Boolean>(false)
    private val nextButtonEnabled = MutableLiveData<Boolean>(false)
    private var lastInput: String? = null

    override fun observeCountrySelectorVisible(): LiveData<Boolean> = countrySelectorVisible

    override fun toggleCountrySelector() {
        countrySelectorVisible.value = countrySelectorVisible.value != true
    }

    override fun observeNextButtonEnabled(): LiveData<Boolean> = nextButtonEnabled

    /** Only the answer for the latest input counts; anything but digits is refused at once. */
    override fun validateInput(mobileNumber: String) {
        val input = mobileNumber.trim()
        lastInput = input
        if (input.isEmpty() || !input.all { it.isDigit() }) {
            nextButtonEnabled.value = false
            return
        }
        authRepository.validatePhoneFormat(input).observeResult { resource ->
            if (input == lastInput) {
                nextButtonEnabled.value = resource.status == Resource.Status.SUCCESS && resource.data?.valid == true
            }
        }
    }
}
