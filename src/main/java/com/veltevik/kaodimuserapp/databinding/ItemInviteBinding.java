/*
 * Abstract invite binding that holds two bindable values, a ReferralCampaign model and a click
 * listener, in protected fields that the getters read directly. The setters are abstract so the
 * implementation can store the value, mark it dirty and schedule a rebind. Inflation and binding
 * go through ViewDataBinding with R.layout.item_invite, using DataBindingUtil's default component
 * when none is given.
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
import com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign;

/**
 * Binding for R.layout.item_invite: the invite-and-earn card with the campaign's title, text and button.
 */
public abstract class ItemInviteBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; while it is null the implementation writes null to each text.
   */
  @Bindable
  protected ReferralCampaign mModel;

  @Bindable
  protected OnClickListener mListener;

  protected ItemInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mModel, since getModel only returns that field.
   */
  public abstract void setModel(@Nullable ReferralCampaign model);

  @Nullable
  public ReferralCampaign getModel() {
    return mModel;
  }

  /**
   * A null listener is allowed; the implementation passes it to the button as is.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached.
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, null, false, component);
  }

  public static ItemInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_invite.
    return (ItemInviteBinding)bind(component, view, R.layout.item_invite);
  }
}
