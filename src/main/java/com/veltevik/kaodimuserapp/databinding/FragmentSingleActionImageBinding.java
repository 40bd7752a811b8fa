/*
 * Declares the views and two bindable String variables for the fragment_single_action_image
 * layout, together with static factories that inflate that layout or bind an existing view. The
 * header is held as its own ItemLayoutTitleBottomSheetBinding rather than a plain view, so title
 * and right-button text are forwarded through that binding's setters. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which name the
 * layout id.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;

public abstract class FragmentSingleActionImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvSingleSelectionMain;

  /**
   * The header is an included layout with its own binding, so its views and variables are reached
   * through this object.
   */
  @NonNull
  public final ItemLayoutTitleBottomSheetBinding vFilterServicesHeader;

  @Bindable
  protected String mRightButtonText;

  @Bindable
  protected String mTitle;

  protected FragmentSingleActionImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RecyclerView rvSingleSelectionMain,
      ItemLayoutTitleBottomSheetBinding vFilterServicesHeader) {
    // _localFieldCount sets how many observable slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvSingleSelectionMain = rvSingleSelectionMain;
    this.vFilterServicesHeader = vFilterServicesHeader;
  }

  /**
   * Implementations must store the text and request a rebind so the header receives it.
   */
  public abstract void setRightButtonText(@Nullable String rightButtonText);

  @Nullable
  public String getRightButtonText() {
    return mRightButtonText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentSingleActionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater. When false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleActionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleActionImageBinding>inflateInternal(inflater, R.layout.fragment_single_action_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleActionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleActionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleActionImageBinding>inflateInternal(inflater, R.layout.fragment_single_action_image, null, false, component);
  }

  public static FragmentSingleActionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleActionImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSingleActionImageBinding)bind(component, view, R.layout.fragment_single_action_image);
  }
}
