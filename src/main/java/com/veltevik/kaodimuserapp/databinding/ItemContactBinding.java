/*
 * Declares the typed handle for the contact item layout. It has four public view fields, which the
 * constructor sets once, and five bindable variables: image, title, description, divider
 * visibility and a click listener. The setters are abstract, so a subclass can mark itself dirty,
 * and the getters only return the stored fields. Inflation and binding go through ViewDataBinding
 * with R.layout.item_contact. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_contact: one person to call, with avatar, title, description and a
 * divider.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivContactImage;

  @NonNull
  public final TextView tvContactDescription;

  @NonNull
  public final TextView tvContactTitle;

  /**
   * A plain View used as the divider. The subclass shows it or sets it to GONE based on
   * mIsViewLineVisible.
   */
  @NonNull
  public final View viewLine;

  /**
   * The image source as a string. The subclass passes it unchanged to BindingAdapters.setImageUri,
   * and it is null until set.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * A primitive, so it defaults to false. The divider therefore stays GONE until this is set to
   * true.
   */
  @Bindable
  protected boolean mIsViewLineVisible;

  /**
   * The subclass attaches this to the root view of the row, so a tap anywhere on the row reaches
   * it. Null removes the handler.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in this parameter order, and the subclass's casts of its bindings array must
   * match it.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivContactImage,
      TextView tvContactDescription,
      TextView tvContactTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactImage = ivContactImage;
    this.tvContactDescription = tvContactDescription;
    this.tvContactTitle = tvContactTitle;
    this.viewLine = viewLine;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Takes a primitive, so the generic setVariable path must pass a non-null Boolean, or unboxing
   * throws.
   */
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
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. The attachToRoot overload above routes here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's own layout params apply only once it is added to a
   * container.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  /**
   * Expects a view that was inflated from R.layout.item_contact.
   */
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
