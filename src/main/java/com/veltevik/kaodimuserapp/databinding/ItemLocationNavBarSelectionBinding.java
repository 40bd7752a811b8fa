/*
 * Declares the binding for the item_location_nav_bar_selection layout. It holds four public view
 * references and four bindable variables: an autocomplete flag, a highrise flag, a label and a
 * dictionary repository. Its static factories inflate or bind that layout. Variable setters are
 * abstract and getters return the protected fields, so a concrete subclass decides how a new value
 * reaches the views. Factories without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

public abstract class ItemLocationNavBarSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconProperty;

  @NonNull
  public final ImageView ivPropertyType;

  @NonNull
  public final LinearLayout llLocationHeader;

  @NonNull
  public final TextView tvLocationName;

  /**
   * The bindable fields are boxed or object references, so each stays null until its setter runs,
   * and the matching getter returns null until then.
   */
  @Bindable
  protected Boolean mIsAutoCompleteLocation;

  @Bindable
  protected Boolean mIsHighrise;

  @Bindable
  protected String mLabel;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * Receives views the subclass has already located and passes the number of observed local fields
   * on to ViewDataBinding.
   */
  protected ItemLocationNavBarSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIconProperty, ImageView ivPropertyType,
      LinearLayout llLocationHeader, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconProperty = ivIconProperty;
    this.ivPropertyType = ivPropertyType;
    this.llLocationHeader = llLocationHeader;
    this.tvLocationName = tvLocationName;
  }

  public abstract void setIsAutoCompleteLocation(@Nullable Boolean isAutoCompleteLocation);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIsHighrise(@Nullable Boolean isHighrise);

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public Boolean getIsHighrise() {
    return mIsHighrise;
  }

  public abstract void setDictionaryRepository(@Nullable
      DictionaryRepository dictionaryRepository);

  @Nullable
  public Boolean getIsAutoCompleteLocation() {
    return mIsAutoCompleteLocation;
  }

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * Inflates a new view tree for the item. With attachToRoot true the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemLocationNavBarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationNavBarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationNavBarSelectionBinding>inflateInternal(inflater, R.layout.item_location_nav_bar_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static ItemLocationNavBarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationNavBarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationNavBarSelectionBinding>inflateInternal(inflater, R.layout.item_location_nav_bar_selection, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default binding
   * component.
   */
  public static ItemLocationNavBarSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationNavBarSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast assumes the
    // view came from item_location_nav_bar_selection.
    return (ItemLocationNavBarSelectionBinding)bind(component, view, R.layout.item_location_nav_bar_selection);
  }
}
