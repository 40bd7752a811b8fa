/*
 * Declares the typed handle for one action row: the title TextView for direct use, plus two
 * bindable variables, an ActionModel and a click listener. The inflate and bind factories fill in
 * the default binding component and hand R.layout.item_action to ViewDataBinding, which builds the
 * concrete subclass. The setters are abstract so that subclass can mark each variable dirty and
 * schedule a rebind, while the getters return the stored fields.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.ActionModel;

/**
 * Binding for R.layout.item_action: one action of a list of text actions.
 */
public abstract class ItemActionBinding extends ViewDataBinding {
  /**
   * This is public so callers can reach the title view, but every binding pass overwrites its text
   * and color.
   */
  @NonNull
  public final TextView tvActionTitle;

  /**
   * This supplies the row's title text and color. Null clears the title and restores the view's
   * default color.
   */
  @Bindable
  protected ActionModel mModel;

  /**
   * The subclass attaches this to the row's root view, so the whole row reacts to taps. Null
   * detaches any earlier listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionTitle = tvActionTitle;
  }

  public abstract void setModel(@Nullable ActionModel model);

  @Nullable
  public ActionModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, null, false, component);
  }

  public static ItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps an already inflated view.
    return (ItemActionBinding)bind(component, view, R.layout.item_action);
  }
}
