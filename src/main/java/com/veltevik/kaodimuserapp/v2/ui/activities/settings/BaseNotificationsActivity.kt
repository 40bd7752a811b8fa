/*
 * Base for notification-settings screens: subclasses supply a layout and a root view. This class
 * builds a NotificationsViewModel from ServiceLocator repositories and wires its loading and toast
 * LiveData to the UI. onCreate fixes the order: layout, view model, binding, UI setup, then
 * observers.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModelImpl

abstract class BaseNotificationsActivity : BaseBackButtonActivity() {
  protected lateinit var viewModel: NotificationsViewModel

  /**
   * Order matters here: getRootView() finds views in the layout set just above. onBindData and
   * observeResponse both use viewModel, which is lateinit and throws if read before
   * onSetupViewModel.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(getLayoutResource())
    onSetupViewModel()
    onBindData(getRootView())
    setupUI()
    observeResponse()
  }

  protected open fun onSetupViewModel() {
    val factory = NotificationsViewModelFactory(
      ServiceLocator.provideDictionaryRepository(true),
      ServiceLocator.provideSettingsRepository(true))
    // ViewModelProviders keeps one instance per activity scope and reuses it across configuration
    // changes, so the factory builds only when none exists yet.
    viewModel = ViewModelProviders.of(this, factory).get(NotificationsViewModelImpl::class.java)
  }

  protected abstract fun getLayoutResource() : Int

  protected abstract fun getRootView(): View

  protected open fun onBindData(view: View) {
    viewModel.onCreateView()
  }

  protected open fun setupUI() {
    title = dictionaryRepository.getString("email_notifications")
  }

  protected open fun observeResponse() {
    viewModel.loading.observe(this, Observer {
      it?.let {
        if (it) {
          showLoadingAnim()
        } else {
          getRootView().visibility = View.VISIBLE
          hideLoadingAnim()
        }
      }
    })
    viewModel.showToastMessage.observe(this, Observer {
      // A null message falls back to the dictionary's something_went_wrong text.
      Toast.makeText(this, it ?: dictionaryRepository.getString("something_went_wrong"), Toast.LENGTH_LONG).show()
    })
  }
}
