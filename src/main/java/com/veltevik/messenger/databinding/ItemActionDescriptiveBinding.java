/*
 * Declares the action row's binding: three view fields plus four bindable values (title, subtitle,
 * image and click listener). The Impl implements their setters by storing the value and marking it
 * dirty. The getters here return the stored value as soon as it is set, before any rebind shows
 * it.
 */
package com.veltevik.messenger.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One action row of a descriptive sheet: icon, title and description, tappable as a whole.
 */
public abstract class ItemActionDescriptiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final TextView tvActionDescription;

  @NonNull
  public final TextView tvActionTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * The Impl hands this straight to the icon view.
   */
  @Bindable
  protected Drawable mImage;

  /**
   * The Impl sets this on the row's root view, which is not one of the three fields above.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemActionDescriptiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActionIcon, TextView tvActionDescription,
      TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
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
}
