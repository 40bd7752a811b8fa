/*
 * Declares the binding for one action row of a bottom sheet. It holds the two views found in the
 * inflated layout and the two bound variables, and leaves both setters abstract so the subclass
 * can mark each change dirty and schedule a rebind. The getters return the stored field, so they
 * give the last value set even before a rebind has shown it.
 */
package com.veltevik.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One action row of a bottom sheet: an optional icon and the action's text (model), tappable as a
 * whole.
 */
public abstract class ItemDialogActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final TextView tvActionText;

  @Bindable
  protected String mModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass has already found the views, so this constructor only stores them.
   */
  protected ItemDialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionIcon, TextView tvActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.tvActionText = tvActionText;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
