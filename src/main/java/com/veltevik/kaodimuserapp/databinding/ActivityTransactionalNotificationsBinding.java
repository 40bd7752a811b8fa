/*
 * Binds the activity_transactional_notifications layout to a NotificationsViewModel and exposes
 * its app bar, root layout, toolbar and fifteen switches as final fields. The switches form a grid
 * of three channels (app, email, SMS) by five events (accepted, completed, direct, messages,
 * quotes). All static inflate and bind overloads resolve the same layout resource through
 * ViewDataBinding. ActivityTransactionalNotificationsBindingImpl extends this class, supplying the
 * views to the constructor and implementing setViewModel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.settings.notifications.NotificationsViewModel;

public abstract class ActivityTransactionalNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablTransactionalNotifications;

  /**
   * Holds the root view of the layout; ActivityTransactionalNotificationsBindingImpl passes slot 0
   * of its bindings array here.
   */
  @NonNull
  public final RelativeLayout rlPromotionalNotificationsRoot;

  /**
   * The switch fields are only stored;
   * ActivityTransactionalNotificationsBindingImpl.executeBindings writes the text views beside
   * them, not these switches.
   */
  @NonNull
  public final Switch swAppNotificationsAccepted;

  @NonNull
  public final Switch swAppNotificationsCompleted;

  @NonNull
  public final Switch swAppNotificationsDirect;

  @NonNull
  public final Switch swAppNotificationsMessages;

  @NonNull
  public final Switch swAppNotificationsQuotes;

  @NonNull
  public final Switch swEmailNotificationsAccepted;

  @NonNull
  public final Switch swEmailNotificationsCompleted;

  @NonNull
  public final Switch swEmailNotificationsDirect;

  @NonNull
  public final Switch swEmailNotificationsMessages;

  @NonNull
  public final Switch swEmailNotificationsQuotes;

  @NonNull
  public final Switch swSMSNotificationsAccepted;

  @NonNull
  public final Switch swSMSNotificationsCompleted;

  @NonNull
  public final Switch swSMSNotificationsDirect;

  @NonNull
  public final Switch swSMSNotificationsMessages;

  @NonNull
  public final Switch swSMSNotificationsQuotes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setViewModel in the subclass before it schedules a rebind; executeBindings reads it
   * to fetch every label string.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order, so each argument must match its
   * name; ActivityTransactionalNotificationsBindingImpl, for instance, passes bindings[27] as
   * swAppNotificationsAccepted and bindings[23] as swAppNotificationsMessages.
   */
  protected ActivityTransactionalNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablTransactionalNotifications,
      RelativeLayout rlPromotionalNotificationsRoot, Switch swAppNotificationsAccepted,
      Switch swAppNotificationsCompleted, Switch swAppNotificationsDirect,
      Switch swAppNotificationsMessages, Switch swAppNotificationsQuotes,
      Switch swEmailNotificationsAccepted, Switch swEmailNotificationsCompleted,
      Switch swEmailNotificationsDirect, Switch swEmailNotificationsMessages,
      Switch swEmailNotificationsQuotes, Switch swSMSNotificationsAccepted,
      Switch swSMSNotificationsCompleted, Switch swSMSNotificationsDirect,
      Switch swSMSNotificationsMessages, Switch swSMSNotificationsQuotes, Toolbar toolbar) {
    // ActivityTransactionalNotificationsBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTransactionalNotifications = ablTransactionalNotifications;
    this.rlPromotionalNotificationsRoot = rlPromotionalNotificationsRoot;
    this.swAppNotificationsAccepted = swAppNotificationsAccepted;
    this.swAppNotificationsCompleted = swAppNotificationsCompleted;
    this.swAppNotificationsDirect = swAppNotificationsDirect;
    this.swAppNotificationsMessages = swAppNotificationsMessages;
    this.swAppNotificationsQuotes = swAppNotificationsQuotes;
    this.swEmailNotificationsAccepted = swEmailNotificationsAccepted;
    this.swEmailNotificationsCompleted = swEmailNotificationsCompleted;
    this.swEmailNotificationsDirect = swEmailNotificationsDirect;
    this.swEmailNotificationsMessages = swEmailNotificationsMessages;
    this.swEmailNotificationsQuotes = swEmailNotificationsQuotes;
    this.swSMSNotificationsAccepted = swSMSNotificationsAccepted;
    this.swSMSNotificationsCompleted = swSMSNotificationsCompleted;
    this.swSMSNotificationsDirect = swSMSNotificationsDirect;
    this.swSMSNotificationsMessages = swSMSNotificationsMessages;
    this.swSMSNotificationsQuotes = swSMSNotificationsQuotes;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    // Returns the last view model set, or null before the first call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionalNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionalNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionalNotificationsBinding>inflateInternal(inflater, R.layout.activity_transactional_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionalNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, giving a detached tree whose root layout
    // parameters from the XML are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionalNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionalNotificationsBinding>inflateInternal(inflater, R.layout.activity_transactional_notifications, null, false, component);
  }

  /**
   * The view must be the root of an activity_transactional_notifications layout.
   */
  public static ActivityTransactionalNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionalNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding that bind returns to this layout's binding type.
    return (ActivityTransactionalNotificationsBinding)bind(component, view, R.layout.activity_transactional_notifications);
  }
}
