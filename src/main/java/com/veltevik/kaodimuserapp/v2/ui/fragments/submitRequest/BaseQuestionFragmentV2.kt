/*
 * Serves as the base for the question-step fragments of the request flow, generic over their
 * QuestionViewModel. onViewCreated fixes the hook order: read arguments, create viewModel, set up
 * views, bind, then observe. Subclasses must assign viewModel in onSetupViewModel before
 * observeResponse touches it. The visibility hint is mirrored into LiveData, and becoming visible
 * asks the view model to checkResponse. Proceed-button signals from the model reach the listener
 * only while this step is visible, tagged with the "CURRENT_POSITION" step.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.submitRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.fragments.submitRequest.BaseSubmitRequestFragment
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.QuestionViewModel

abstract class BaseQuestionFragmentV2<T: QuestionViewModel>: BaseSubmitRequestFragment(){

    protected lateinit var viewModel: T

    /**
     * This is null only when the fragment has no arguments. Bundle.getInt returns 0 for a missing
     * key.
     */
    private var currentStep: Int? = null
    /**
     * setUserVisibleHint can be called before the view exists. The LiveData keeps that value and
     * delivers it once onViewCreated starts observing.
     */
    protected val currentUserVisibleHint = MutableLiveData<Boolean>()

    override fun onForeground() {


    }

    @LayoutRes
    protected abstract fun getLayoutResource(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onGetInputData()
        onSetupViewModel()
        setupUI()
        onBindData(view)
        observeResponse()

        // If the hint was already true before the view was created, the new observer receives true
        // right away, and checkResponse runs then.
        currentUserVisibleHint.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                onFragmentInView()
            }
        })
    }

    private fun onFragmentInView() {
        viewModel.checkResponse()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        currentUserVisibleHint.value = isVisibleToUser
    }

    protected open fun onGetInputData() {
        currentStep = arguments?.getInt("CURRENT_POSITION")
    }

    protected open fun onSetupViewModel() { }

    protected open fun onBindData(view: View) { }

    protected open fun setupUI() { }

    /**
     * Each observer ignores null values. Subclasses that override this method call super to keep
     * the button and loading handling.
     */
    protected open fun observeResponse() {

        viewModel.observeButtonEnabled().observe(viewLifecycleOwner, Observer {
            it?.run {
                setButtonEnabled()
            }
        })

        viewModel.observeButtonRequired().observe(viewLifecycleOwner, Observer {
            it?.run {
                setButtonAsRequired()
            }
        })

        viewModel.observeButtonNotRequired().observe(viewLifecycleOwner, Observer {
            it?.run {
                setButtonAsNotRequired()
            }
        })

        viewModel.observeButtonSaveContinue().observe(viewLifecycleOwner, Observer {
            it?.run {
                setButtonSaveContinue(this)
            }
        })

        viewModel.observeLoading().observe(viewLifecycleOwner, Observer {
            it?.run {
                if (this) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })
    }

    fun refreshPrice() {
        DynamicPricingSession.getInstance().recalculate()
        listener.refreshPricing()
    }

    private fun setButtonAsRequired() {
        // Steps that are not visible leave the shared proceed button untouched, so only the shown
        // step drives it.
        if (currentUserVisibleHint.value == true) {
            listener.setProceedButtonRequired(currentStep)
        }
    }

    private fun setButtonAsNotRequired() {
        if (currentUserVisibleHint.value == true) {
            listener.setProceedButtonNotRequired(currentStep)
        }
    }

    private fun setButtonEnabled() {
        if (currentUserVisibleHint.value == true) {
            listener.enableProceed(currentStep)
        }
    }

    private fun setButtonSaveContinue(show: Boolean) {
        if (currentUserVisibleHint.value == true) {
            if (show) {
                listener.setProceedButtonSaveContinueEnabled(currentStep)
            } else {
                listener.setProceedButtonSaveContinueDisabled(currentStep)
            }
        }
    }
}
