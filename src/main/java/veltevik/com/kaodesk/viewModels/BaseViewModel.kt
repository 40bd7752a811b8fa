package veltevik.com.kaodesk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.network.api.Resource

/**
 * Base of the helpdesk screens' view models: follows each request until it succeeds or fails,
 * publishing loading, the data and the errors separately.
 */
abstract class BaseViewModel : ViewModel() {

    protected val loadingData = MutableLiveData<Boolean>()
    private val errorData = MutableLiveData<APIErrors>()
    private val running = ArrayList<Pair<LiveData<*>, Observer<*>>>()

    fun observeError(): LiveData<APIErrors> = errorData

    protected fun setError(errors: APIErrors) {
        errorData.value = errors
    }

    /**
     * The data is handed to onSuccess before loading ends, so a screen that reacts to the end of
     * loading already finds it. Without showLoading the request runs in the background; with
     * onError its errors go there instead of to the screen.
     */
    protected fun <T> load(
        request: LiveData<Resource<T>>,
        showLoading: Boolean = true,
        onError: ((APIErrors) -> Unit)? = null,
        onSuccess: (T?) -> Unit
    ) {
        val observer = object : Observer<Resource<T>> {
            override fun onChanged(resource: Resource<T>?) {
                when (resource?.status) {
                    Resource.Status.LOADING -> if (showLoading) loadingData.value = true
                    Resource.Status.SUCCESS -> {
                        stop(request, this)
                        onSuccess(resource.data)
                        if (showLoading) loadingData.value = false
                    }
                    Resource.Status.ERROR -> {
                        stop(request, this)
                        if (showLoading) loadingData.value = false
                        val errors = resource.apiErrors ?: APIErrors()
                        if (onError != null) onError(errors) else errorData.value = errors
                    }
                    null -> Unit
                }
            }
        }
        running.add(Pair(request, observer))
        request.observeForever(observer)
    }

    private fun <T> stop(request: LiveData<Resource<T>>, observer: Observer<Resource<T>>) {
        request.removeObserver(observer)
        running.removeAll { it.second === observer }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        running.forEach { (request, observer) -> (request as LiveData<Any>).removeObserver(observer as Observer<Any>) }
        running.clear()
    }
}
