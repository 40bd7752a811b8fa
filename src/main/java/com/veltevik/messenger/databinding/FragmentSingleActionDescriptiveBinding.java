/*
 * Declares the descriptive single-action sheet's binding: two view fields, the header's own
 * binding, and two bindable strings. The Impl supplies the setters, while the getters here return
 * the last stored value. No view of this layout shows either string; the Impl forwards both to
 * vTitleHeader.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for R.layout.fragment_single_action_descriptive. Its header is an included layout
 * with its own binding, vTitleHeader, which gets title and leftButtonText.
 */
public abstract class FragmentSingleActionDescriptiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvSingleSelectionMain;

  /**
   * This comes from slot 1 in the Impl, and its own pending bindings run inside this binding's
   * pass.
   */
  @NonNull
  public final ItemMessengerTitleBottomSheetBinding vTitleHeader;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mLeftButtonText;

  protected FragmentSingleActionDescriptiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView rvSingleSelectionMain,
      ItemMessengerTitleBottomSheetBinding vTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvSingleSelectionMain = rvSingleSelectionMain;
    this.vTitleHeader = vTitleHeader;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value set, even before a rebind has shown it.
    return mTitle;
  }

  public abstract void setLeftButtonText(@Nullable String leftButtonText);

  @Nullable
  public String getLeftButtonText() {
    return mLeftButtonText;
  }
}
