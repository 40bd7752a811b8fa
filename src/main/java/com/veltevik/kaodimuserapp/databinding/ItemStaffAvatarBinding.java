/*
 * Declares the view handles and layout variables for a staff member's avatar row: an image string,
 * a name, a description and a DictionaryRepository. inflate builds new views from
 * item_staff_avatar, and bind wraps views already inflated from it. The setters are abstract and
 * implemented by the concrete binding, which pushes the strings into the views on each pass. The
 * getters return the last stored values, or null before any set.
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
 * Binding for R.layout.item_staff_avatar: an assigned staff member's avatar, name and gender and
 * age.
 */
public abstract class ItemStaffAvatarBinding extends ViewDataBinding {
  /**
   * Round avatar. Its source is the image string, passed through the app's image adapter.
   */
  @NonNull
  public final CircleImageView ivStaffAvatar;

  /**
   * Secondary text. It receives mDescription.
   */
  @NonNull
  public final TextView tvStaffDescription;

  @NonNull
  public final TextView tvStaffName;

  /**
   * Image location as a string. It is handed to the image adapter as is, and may be null.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected String mName;

  /**
   * Text shown under the name.
   */
  @Bindable
  protected String mDescription;

  /**
   * Stored by setDictionaryRepository and returned by getDictionaryRepository.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * The argument order is avatar, description, name. The subclass takes these from slots 1, 3 and
   * 2, so the description and name slots are not in argument order.
   */
  protected ItemStaffAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivStaffAvatar,
      TextView tvStaffDescription,
      TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStaffAvatar = ivStaffAvatar;
    this.tvStaffDescription = tvStaffDescription;
    this.tvStaffName = tvStaffName;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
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

  @NonNull
  public static ItemStaffAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffAvatarBinding>inflateInternal(inflater, R.layout.item_staff_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout params are made for the root until it is attached
    // somewhere.
    return ViewDataBinding.<ItemStaffAvatarBinding>inflateInternal(inflater, R.layout.item_staff_avatar, null, false, component);
  }

  public static ItemStaffAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_staff_avatar.
    return (ItemStaffAvatarBinding)bind(component, view, R.layout.item_staff_avatar);
  }
}
