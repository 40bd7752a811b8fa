/*
 * Declares the view handles and two layout variables for one sharing option row. The variables are
 * a flag for the divider line and a click listener. inflate builds new views from
 * item_social_sharing, and bind wraps views already inflated from it. The setters are abstract and
 * implemented by the concrete binding. The getters return the stored values.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_social_sharing: one way to share, with its icon and text.
 */
public abstract class ItemSocialSharingBinding extends ViewDataBinding {
  /**
   * Icon view. The concrete binding never writes it, so it shows what the layout or the calling
   * code puts there.
   */
  @NonNull
  public final ImageView ivSocialSharingImage;

  /**
   * Option label. Like the icon, the concrete binding does not write it.
   */
  @NonNull
  public final TextView tvSocialSharingText;

  /**
   * Divider whose visibility follows mIsViewLineVisible.
   */
  @NonNull
  public final View viewLine;

  /**
   * Primitive, so it reads false until setIsViewLineVisible runs, which keeps the divider hidden
   * on the first pass.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  /**
   * Click handler for the whole row.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * View handles arrive in the order icon, text, divider. The subclass picks them from mapBindings
   * slots 2, 3 and 1.
   */
  protected ItemSocialSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSocialSharingImage,
      TextView tvSocialSharingText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSocialSharingImage = ivSocialSharingImage;
    this.tvSocialSharingText = tvSocialSharingText;
    this.viewLine = viewLine;
  }

  public abstract void setIsViewLineVisible(boolean isViewLineVisible);

  public boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSocialSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialSharingBinding>inflateInternal(inflater, R.layout.item_social_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // added to one.
    return ViewDataBinding.<ItemSocialSharingBinding>inflateInternal(inflater, R.layout.item_social_sharing, null, false, component);
  }

  public static ItemSocialSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_social_sharing.
    return (ItemSocialSharingBinding)bind(component, view, R.layout.item_social_sharing);
  }
}
