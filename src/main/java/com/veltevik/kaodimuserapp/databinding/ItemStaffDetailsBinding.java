/*
 * Declares the typed handle to the staff-details row. It holds final references to the row's five
 * views, the five bindable values with their getters, and static factories that inflate
 * R.layout.item_staff_details or attach to an already inflated view. The setters are abstract, so
 * every write goes through ItemStaffDetailsBindingImpl, which marks the value dirty and schedules
 * a pass that copies the values into the views. Callers get an instance from inflate or bind, set
 * values, and then use the root view.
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
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.item_staff_details: an assigned staff member with avatar, badges, gender
 * and age and a link to the details.
 */
public abstract class ItemStaffDetailsBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor from the binding's view array and is never
   * reassigned. The subclass decides which array slot fills each one.
   */
  @NonNull
  public final CircleImageView ivStaffAvatar;

  @NonNull
  public final TextView tvStaffBadges;

  @NonNull
  public final TextView tvStaffDescription;

  @NonNull
  public final TextView tvStaffDetails;

  @NonNull
  public final TextView tvStaffName;

  /**
   * These backing fields are written only through the subclass setters. The getters therefore
   * return the last value set, even before the views catch up on the next binding pass.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mBadges;

  @Bindable
  protected String mDescription;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks for change callbacks.
   * The super constructor sizes that tracking from it.
   */
  protected ItemStaffDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivStaffAvatar,
      TextView tvStaffBadges,
      TextView tvStaffDescription,
      TextView tvStaffDetails,
      TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStaffAvatar = ivStaffAvatar;
    this.tvStaffBadges = tvStaffBadges;
    this.tvStaffDescription = tvStaffDescription;
    this.tvStaffDetails = tvStaffDetails;
    this.tvStaffName = tvStaffName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setBadges(@Nullable String badges);

  @Nullable
  public String getBadges() {
    return mBadges;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * Inflates with the default binding component set through DataBindingUtil. root supplies the
   * layout params, and it also receives the row when attachToRoot is true.
   */
  @NonNull
  public static ItemStaffDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffDetailsBinding>inflateInternal(inflater, R.layout.item_staff_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ItemStaffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffDetailsBinding>inflateInternal(inflater, R.layout.item_staff_details, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_staff_details, and the default binding
   * component is used.
   */
  public static ItemStaffDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffDetailsBinding)bind(component, view, R.layout.item_staff_details);
  }
}
