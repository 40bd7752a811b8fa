/*
 * Promotional-notification settings screen: it binds the layout to the shared view model and adds
 * a toolbar with an up arrow. It mirrors two LiveData Booleans into the app and email switches,
 * whose changes go back to the view model.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.settings

import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityPromotionalNotificationsBinding

class PromotionalNotificationsActivity : BaseNotificationsActivity() {

  override fun getRootView(): View {
    return findViewById<RelativeLayout>(R.id.rlPromotionalNotificationsRoot)
  }

  override fun onBindData(view: View) {
    super.onBindData(view)
    // bind() returns null when the root view is not a data-binding layout, and then no view model
    // is attached. Setting the lifecycle owner lets LiveData expressions in the layout update.
    DataBindingUtil.bind<ActivityPromotionalNotificationsBinding>(view)?.let {
      it.viewModel = viewModel
      it.setLifecycleOwner(this)
    }
  }

  override fun setupUI() {
    super.setupUI()
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    // Hides the toolbar's own title and shows the up arrow; this is skipped when there is no
    // action bar.
    supportActionBar.run {
      this?.let {
        setDisplayShowTitleEnabled(false)
        setDisplayHomeAsUpEnabled(true)
      }
    }
  }

  override fun observeResponse() {
    super.observeResponse()
    viewModel.showPromotionalAppNotifications.observe(this, Observer {
      it?.let {
        onShowPromotionalAppNotifications(it)
      }
    })
    viewModel.showPromotionalEmailNotifications.observe(this, Observer {
      it?.let {
        onShowPromotionalEmailNotifications(it)
      }
    })
  }

  /**
   * isChecked is set before the listener is replaced. On the first emission no listener exists, so
   * the loaded value is not sent back. On later emissions the previous listener still fires if the
   * value changes.
   */
  private fun onShowPromotionalAppNotifications(checked: Boolean) {
    findViewById<Switch>(R.id.swAppNotifications).isChecked = checked
    findViewById<Switch>(R.id.swAppNotifications).setOnCheckedChangeListener { _, isChecked ->
      viewModel.onShowPromotionalAppNotificationsClicked(isChecked)
    }
  }

  private fun onShowPromotionalEmailNotifications(checked: Boolean) {
    findViewById<Switch>(R.id.swEmailNotifications).isChecked = checked
    findViewById<Switch>(R.id.swEmailNotifications).setOnCheckedChangeListener { _, isChecked ->
      viewModel.onShowPromotionalEmailNotificationsClicked(isChecked)
    }
  }

  override fun getLayoutResource(): Int {
    return R.layout.activity_promotional_notifications
  }
}
