/*
 * Base for screen fragments. It inflates the subclass's layout and runs the overridable setup
 * hooks in a fixed order once the view exists. It exposes analytics, dictionary and navigator
 * instances created at construction, and forwards loading-animation and soft-keyboard requests to
 * the host when that host is a BaseActivity. It also republishes the user-visible hint as
 * LiveData, so other code can observe visibility changes.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.ui.Navigator

abstract class BaseFragment:Fragment() {

    /**
     * JvmName renames the generated getter. Otherwise it would have the same JVM signature as the
     * explicit getAnalytics function below and fail to compile; the same applies to the other two
     * properties.
     */
    @get:JvmName("analyticsProperty")
    val analytics: AnalyticsService = ServiceLocator.provideAnalytics(true)
    @get:JvmName("dictionaryRepositoryProperty")
    val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    /**
     * Holds no value until setUserVisibleHint is first called; after that, observers receive the
     * latest hint.
     */
    val currentUserVisibleHint: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @get:JvmName("navigatorProperty")
    val navigator: Navigator = Navigator()

    // callers read these both as properties and through their getters
    fun getAnalytics(): AnalyticsService = analytics
    fun getDictionaryRepository(): DictionaryRepository = dictionaryRepository
    fun getNavigator(): Navigator = navigator

    /**
     * Uses the runtime class, so each subclass gets its own simple name as its tag.
     */
    protected val TAG: String = this.javaClass.simpleName

    protected abstract fun getLayoutResource():Int

    protected open fun observeResponse() {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        onGetInputData()
        onSetupViewModel()
        // Here setupUI runs before onBindData, the reverse of the order in the bottom-sheet base.
        setupUI()
        onBindData(view)
        observeResponse()
    }
    protected open fun onBindData(view: View) {

    }

    protected open fun setupUI() {

    }

    protected open fun onSetupViewModel(){

    }

    protected open fun onGetInputData() {

    }

    open fun showLoadingAnim(){
        val baseActivity = activity
        if(baseActivity != null && baseActivity is BaseActivity){
            baseActivity.showLoadingAnim()
        }
    }

    open fun hideLoadingAnim(){
        val baseActivity = activity
        if(baseActivity != null && baseActivity is BaseActivity){
            baseActivity.hideLoadingAnim()
        }
    }

    protected fun hideSoftKeyboard() {
        val baseActivity = activity
        if(baseActivity != null && baseActivity is BaseActivity){
            baseActivity.hideSoftKeyboard()
        }
    }

    protected fun showSoftKeyboard() {
        val baseActivity = activity
        if(baseActivity != null && baseActivity is BaseActivity){
            baseActivity.showSoftKeyboard()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Setting value directly requires the main thread and notifies active observers
        // immediately.
        currentUserVisibleHint.value = isVisibleToUser
    }
}
