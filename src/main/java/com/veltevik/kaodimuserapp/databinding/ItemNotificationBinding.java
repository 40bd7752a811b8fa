/*
 * Abstract binding for item_notification that holds the tag container as a public field and two
 * bindable variables, the Notification and a click listener. The concrete subclass implements both
 * setters; the getters here return the last stored value or null. Every inflate and bind overload
 * resolves R.layout.item_notification. The non-deprecated ones pass DataBindingUtil's default
 * component on to their deprecated counterparts.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.Notification;
import com.veltevik.kaodimuserapp.views.FlowLayout;

/**
 * Binding for R.layout.item_notification: one notification with its icon, texts, time, action tags and an unread mark.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the concrete subclass keeps the row's other views private.
   */
  @NonNull
  public final FlowLayout llTags;

  @Bindable
  protected Notification mNotification;

  @Bindable
  protected OnClickListener mListener;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout llTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTags = llTags;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates, so inflation with and without an explicit component shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that is not yet attached anywhere.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
