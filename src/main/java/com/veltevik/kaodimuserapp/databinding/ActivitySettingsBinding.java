/*
 * Declares the settings screen's seventeen view references and the DictionaryRepository slot, plus
 * the static calls that inflate activity_settings or attach to a view already inflated from it. A
 * concrete subclass implements setDictionaryRepository and the binding pass, which reads
 * mDictionaryRepository for the row labels. getDictionaryRepository returns that same field. The
 * view fields are final and set once in the constructor, so they stay valid for as long as the
 * binding exists.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Binding for R.layout.activity_settings: the settings rows (language, notifications, social
 * pages, log out) with their labels from the dictionary.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Each row and its label are separate fields, so a text change goes to the tv field, not to the
   * ll row.
   */
  @NonNull
  public final LinearLayout llLikeOnFacebook;

  @NonNull
  public final LinearLayout llLikeOnTwitter;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPromotionalNotifications;

  @NonNull
  public final LinearLayout llSettingsLanguage;

  @NonNull
  public final LinearLayout llSettingsRoot;

  @NonNull
  public final LinearLayout llTransactionalNotifications;

  /**
   * The toggle is separate from its label, tvWAConsent, and this class holds no state for whether
   * it is checked.
   */
  @NonNull
  public final Switch swWAConsent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLikeOnFacebook;

  @NonNull
  public final TextView tvLikeOnTwitter;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPromotionalNotifications;

  @NonNull
  public final TextView tvSettingsLanguage;

  /**
   * The only label among these that has no dictionary text applied by the subclass's binding pass.
   */
  @NonNull
  public final TextView tvSettingsVersion;

  @NonNull
  public final TextView tvTransactionalNotifications;

  @NonNull
  public final TextView tvWAConsent;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * The argument order must match the casts in the subclass constructor, since each parameter is
   * assigned to the field of the same name.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLikeOnFacebook,
      LinearLayout llLikeOnTwitter,
      LinearLayout llLogout,
      LinearLayout llPromotionalNotifications,
      LinearLayout llSettingsLanguage,
      LinearLayout llSettingsRoot,
      LinearLayout llTransactionalNotifications,
      Switch swWAConsent,
      Toolbar toolbar,
      TextView tvLikeOnFacebook,
      TextView tvLikeOnTwitter,
      TextView tvLogout,
      TextView tvPromotionalNotifications,
      TextView tvSettingsLanguage,
      TextView tvSettingsVersion,
      TextView tvTransactionalNotifications,
      TextView tvWAConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLikeOnFacebook = llLikeOnFacebook;
    this.llLikeOnTwitter = llLikeOnTwitter;
    this.llLogout = llLogout;
    this.llPromotionalNotifications = llPromotionalNotifications;
    this.llSettingsLanguage = llSettingsLanguage;
    this.llSettingsRoot = llSettingsRoot;
    this.llTransactionalNotifications = llTransactionalNotifications;
    this.swWAConsent = swWAConsent;
    this.toolbar = toolbar;
    this.tvLikeOnFacebook = tvLikeOnFacebook;
    this.tvLikeOnTwitter = tvLikeOnTwitter;
    this.tvLogout = tvLogout;
    this.tvPromotionalNotifications = tvPromotionalNotifications;
    this.tvSettingsLanguage = tvSettingsLanguage;
    this.tvSettingsVersion = tvSettingsVersion;
    this.tvTransactionalNotifications = tvTransactionalNotifications;
    this.tvWAConsent = tvWAConsent;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind along with
   * storing the value.
   */
  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, no parent's layout params are applied, and the caller must
    // place the root view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
