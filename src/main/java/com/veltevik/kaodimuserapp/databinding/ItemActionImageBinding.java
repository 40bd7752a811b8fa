/*
 * Declares the typed handle for an action row with an image, a title and a description, and
 * exposes all three views as public fields. Four nullable bindable variables feed them: two
 * strings, a Drawable and a click listener. The setters are abstract so the concrete subclass can
 * flag each change and schedule a rebind, while the getters return the stored fields. The
 * factories default the binding component and pass R.layout.item_action_image to ViewDataBinding,
 * which builds that subclass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.graphics.drawable.Drawable;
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
 * Binding for R.layout.item_action_image: one action with an image, a title and a description.
 */
public abstract class ItemActionImageBinding extends ViewDataBinding {
  /**
   * Each binding pass sets the image variable as this view's drawable.
   */
  @NonNull
  public final ImageView ivActionImage;

  /**
   * This view receives mSubtitle; the view name and the variable name differ.
   */
  @NonNull
  public final TextView tvActionDescription;

  /**
   * This view receives mTitle on each binding pass.
   */
  @NonNull
  public final TextView tvActionTitle;

  @Bindable
  protected String mTitle;

  /**
   * This text goes to tvActionDescription, and null clears it.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Null leaves the image view with no drawable.
   */
  @Bindable
  protected Drawable mImage;

  /**
   * This is set on the root view, so the whole row reacts to taps.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass fills these from binding slots 1, 3 and 2, so the parameter order does not follow
   * the slot order.
   */
  protected ItemActionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionImage,
      TextView tvActionDescription,
      TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionImage = ivActionImage;
    this.tvActionDescription = tvActionDescription;
    this.tvActionTitle = tvActionTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemActionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemActionImageBinding>inflateInternal(inflater, R.layout.item_action_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no container, so no parent layout parameters are applied to the row's root.
    return ViewDataBinding.<ItemActionImageBinding>inflateInternal(inflater, R.layout.item_action_image, null, false, component);
  }

  public static ItemActionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps the given view.
    return (ItemActionImageBinding)bind(component, view, R.layout.item_action_image);
  }
}
