/*
 * Abstract binding for the cancel-request screen layout. It holds final references to the root
 * LinearLayout, the top message container, the options RecyclerView and the ScrollView, which a
 * concrete subclass sets once through the protected constructor. The static inflate overloads
 * build a new view tree from R.layout.activity_cancel_request, and the bind overloads attach to a
 * view that is already inflated. The shorter, non-deprecated overloads forward to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

public abstract class ActivityCancelRequestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancelRequestRoot;

  @NonNull
  public final LinearLayout lvTopMessage;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final ScrollView svScrollView;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass will
   * watch; the cancel-request subclass passes 0.
   */
  protected ActivityCancelRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCancelRequestRoot, LinearLayout lvTopMessage,
      RecyclerView optionsRecycler, ScrollView svScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancelRequestRoot = llCancelRequestRoot;
    this.lvTopMessage = lvTopMessage;
    this.optionsRecycler = optionsRecycler;
    this.svScrollView = svScrollView;
  }

  @NonNull
  public static ActivityCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelRequestBinding>inflateInternal(inflater, R.layout.activity_cancel_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent ViewGroup this inflates detached (root null, attachToRoot false), so the
    // caller must add the returned root view itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelRequestBinding>inflateInternal(inflater, R.layout.activity_cancel_request, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_cancel_request, such as an activity's content
   * view, and returns the binding for it.
   */
  public static ActivityCancelRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelRequestBinding)bind(component, view, R.layout.activity_cancel_request);
  }
}
