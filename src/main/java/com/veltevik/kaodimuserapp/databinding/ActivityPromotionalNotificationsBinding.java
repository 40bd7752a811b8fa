/*
 * Declares the notification settings layout's view fields and its one bindable variable, a
 * NotificationsViewModel, leaving setViewModel to the subclass. The inflate overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which inflate activity_promotional_notifications through inflateInternal. bind wraps a view
 * already inflated from that layout.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel;

/**
 * Binding for R.layout.activity_promotional_notifications: the app and email switches for
 * promotions, with a progress bar while saving.
 */
public abstract class ActivityPromotionalNotificationsBinding extends ViewDataBinding {
  /**
   * ActivityPromotionalNotificationsBindingImpl sets this bar's visibility from the view model's
   * loading value.
   */
  @NonNull
  public final ProgressBar pbNotifications;

  @NonNull
  public final RelativeLayout rlPromotionalNotificationsRoot;

  /**
   * The two switches are only exposed here; the binding pass in
   * ActivityPromotionalNotificationsBindingImpl sets nothing on them.
   */
  @NonNull
  public final Switch swAppNotifications;

  @NonNull
  public final Switch swEmailNotifications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppNotifications;

  @NonNull
  public final TextView tvEmailNotifications;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass watches;
   * ActivityPromotionalNotificationsBindingImpl passes 1, for its loading LiveData.
   */
  protected ActivityPromotionalNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbNotifications,
      RelativeLayout rlPromotionalNotificationsRoot,
      Switch swAppNotifications,
      Switch swEmailNotifications,
      Toolbar toolbar,
      TextView tvAppNotifications,
      TextView tvEmailNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbNotifications = pbNotifications;
    this.rlPromotionalNotificationsRoot = rlPromotionalNotificationsRoot;
    this.swAppNotifications = swAppNotifications;
    this.swEmailNotifications = swEmailNotifications;
    this.toolbar = toolbar;
    this.tvAppNotifications = tvAppNotifications;
    this.tvEmailNotifications = tvEmailNotifications;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPromotionalNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionalNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPromotionalNotificationsBinding>inflateInternal(inflater, R.layout.activity_promotional_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionalNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionalNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityPromotionalNotificationsBinding>inflateInternal(inflater, R.layout.activity_promotional_notifications, null, false, component);
  }

  public static ActivityPromotionalNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionalNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_promotional_notifications for this cast to hold.
    return (ActivityPromotionalNotificationsBinding)bind(component, view, R.layout.activity_promotional_notifications);
  }
}
