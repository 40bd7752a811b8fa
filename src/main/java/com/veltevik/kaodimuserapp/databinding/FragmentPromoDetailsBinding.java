/*
 * Abstract binding for the promo details layout that declares no variables. It exposes twelve
 * views, found by id, as public final fields for the fragment to fill and wire. The constructor
 * only stores each view. The inflate overloads build the layout with or without a parent, and the
 * bind overloads attach to a view that is already inflated; each uses the default binding
 * component unless one is passed.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_promo_details: the promo details sheet; the fragment fills its
 * texts.
 */
public abstract class FragmentPromoDetailsBinding extends ViewDataBinding {
  /**
   * Every field is set once in the constructor and is not null after inflation.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPromoDetailsApplicable;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final RelativeLayout rlPromoDetailsRoot;

  @NonNull
  public final TextView tvPromoDetailsDiscount;

  @NonNull
  public final LinearLayout llPromoDetailsApplicable;

  @NonNull
  public final TextView tvPromoDetailsNote;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final ImageView ivPromoDetailsClose;

  /**
   * Typed as RelativeLayout; the subclass must cast its slot to this same type.
   */
  @NonNull
  public final RelativeLayout llPromoDetailsBottomBar;

  @NonNull
  public final AppCompatButton btnPromoDetailsRedeem;

  /**
   * The parameter order must match the order of the casts in the subclass call, or views land in
   * the wrong fields or fail to cast.
   */
  protected FragmentPromoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView tvTitle,
      TextView tvPromoDetailsApplicable,
      TextView tvTerms,
      RelativeLayout rlPromoDetailsRoot,
      TextView tvPromoDetailsDiscount,
      LinearLayout llPromoDetailsApplicable,
      TextView tvPromoDetailsNote,
      TextView tvTermsCondition,
      ImageView ivPromoDetailsClose,
      RelativeLayout llPromoDetailsBottomBar,
      AppCompatButton btnPromoDetailsRedeem) {
    // _localFieldCount is the number of observable slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvPromoDetailsApplicable = tvPromoDetailsApplicable;
    this.tvTerms = tvTerms;
    this.rlPromoDetailsRoot = rlPromoDetailsRoot;
    this.tvPromoDetailsDiscount = tvPromoDetailsDiscount;
    this.llPromoDetailsApplicable = llPromoDetailsApplicable;
    this.tvPromoDetailsNote = tvPromoDetailsNote;
    this.tvTermsCondition = tvTermsCondition;
    this.ivPromoDetailsClose = ivPromoDetailsClose;
    this.llPromoDetailsBottomBar = llPromoDetailsBottomBar;
    this.btnPromoDetailsRedeem = btnPromoDetailsRedeem;
  }

  @NonNull
  public static FragmentPromoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoDetailsBinding>inflateInternal(inflater, R.layout.fragment_promo_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is not added to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentPromoDetailsBinding>inflateInternal(inflater, R.layout.fragment_promo_details, null, false, component);
  }

  public static FragmentPromoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from fragment_promo_details rather than
    // inflating a new one.
    return (FragmentPromoDetailsBinding)bind(component, view, R.layout.fragment_promo_details);
  }
}
