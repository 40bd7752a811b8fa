/*
 * Ties the views of the payment option item layout to a payment method model, a dictionary
 * repository, a new-tag flag and two click listeners. Callers get an instance from inflate or
 * bind, then push values through the setters; the getters only read back the protected fields that
 * the concrete subclass writes. Each non-deprecated overload fills in DataBindingUtil's default
 * component and hands off to a deprecated overload that takes the component as Object. Every path
 * then ends at inflateInternal or the static bind with the same layout id.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutSuperGroupPaymentMethodModel;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Binding for the item_layaout_payment_option_veltevik_pay layout. The view fields are fixed at
 * construction, while the five bindable values can only be written through the abstract setters,
 * so a subclass decides how a new value reaches the views.
 */
public abstract class ItemLayaoutPaymentOptionVeltevikPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardBrand;

  @NonNull
  public final ImageView ivIconPaymentOption;

  @NonNull
  public final ImageView ivPaymentMethodLogo;

  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final LinearLayout llCardPaymentIcon;

  @NonNull
  public final LinearLayout llPaymentDescription;

  @NonNull
  public final LinearLayout llPaymentDescriptionRoot;

  @NonNull
  public final RelativeLayout llSelectedPaymentMethod;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final TextView tvCashSubText;

  @NonNull
  public final TextView tvCashText;

  @NonNull
  public final TextView tvCheckoutPaymentMethod;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTextView;

  /**
   * Stays null until a subclass setter stores a model, and getModel returns it unchanged.
   */
  @Bindable
  protected CheckoutSuperGroupPaymentMethodModel mModel;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * A primitive, so it reads false until setShowNewTag stores a value.
   */
  @Bindable
  protected boolean mShowNewTag;

  /**
   * Kept apart from mSubPaymentMethodListener; which views each listener reaches is decided by the
   * subclass, not here.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected View.OnClickListener mSubPaymentMethodListener;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its per-field listener
   * tracking. The view arguments are stored in the same order they arrive, so a subclass must pass
   * them in this exact parameter order.
   */
  protected ItemLayaoutPaymentOptionVeltevikPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardBrand, ImageView ivIconPaymentOption,
      ImageView ivPaymentMethodLogo, ImageView ivRadioButton, LinearLayout llCardPaymentIcon,
      LinearLayout llPaymentDescription, LinearLayout llPaymentDescriptionRoot,
      RelativeLayout llSelectedPaymentMethod, LinearLayout overlay, TextView tvCashSubText,
      TextView tvCashText, TextView tvCheckoutPaymentMethod, TextView tvFirstContent,
      TextView tvMask, TextView tvSecondContent, TextView tvSubText, TextView tvTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBrand = cardBrand;
    this.ivIconPaymentOption = ivIconPaymentOption;
    this.ivPaymentMethodLogo = ivPaymentMethodLogo;
    this.ivRadioButton = ivRadioButton;
    this.llCardPaymentIcon = llCardPaymentIcon;
    this.llPaymentDescription = llPaymentDescription;
    this.llPaymentDescriptionRoot = llPaymentDescriptionRoot;
    this.llSelectedPaymentMethod = llSelectedPaymentMethod;
    this.overlay = overlay;
    this.tvCashSubText = tvCashSubText;
    this.tvCashText = tvCashText;
    this.tvCheckoutPaymentMethod = tvCheckoutPaymentMethod;
    this.tvFirstContent = tvFirstContent;
    this.tvMask = tvMask;
    this.tvSecondContent = tvSecondContent;
    this.tvSubText = tvSubText;
    this.tvTextView = tvTextView;
  }

  /**
   * Only the subclass body stores the value in mModel. If an implementation skips that assignment,
   * getModel keeps returning the previous model.
   */
  public abstract void setModel(@Nullable CheckoutSuperGroupPaymentMethodModel model);

  @Nullable
  public CheckoutSuperGroupPaymentMethodModel getModel() {
    return mModel;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  /**
   * Takes a primitive, so callers cannot clear this flag the way they can pass null to the other
   * setters.
   */
  public abstract void setShowNewTag(boolean showNewTag);

  public boolean getShowNewTag() {
    return mShowNewTag;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setSubPaymentMethodListener(@Nullable View.OnClickListener subPaymentMethodListener);

  @Nullable
  public View.OnClickListener getSubPaymentMethodListener() {
    return mSubPaymentMethodListener;
  }

  @NonNull
  public static ItemLayaoutPaymentOptionVeltevikPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller must attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layaout_payment_option_veltevik_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayaoutPaymentOptionVeltevikPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type, so no cast is needed
    // here, unlike the bind overload below.
    return ViewDataBinding.<ItemLayaoutPaymentOptionVeltevikPayBinding>inflateInternal(inflater, R.layout.item_layaout_payment_option_veltevik_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayaoutPaymentOptionVeltevikPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layaout_payment_option_veltevik_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayaoutPaymentOptionVeltevikPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayaoutPaymentOptionVeltevikPayBinding>inflateInternal(inflater, R.layout.item_layaout_payment_option_veltevik_pay, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, for example one reused by a list
   * adapter, instead of inflating a new one.
   */
  public static ItemLayaoutPaymentOptionVeltevikPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayaoutPaymentOptionVeltevikPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding bind takes the component first and the layout id last. It is
    // declared with a wider return type, hence the cast to this binding class.
    return (ItemLayaoutPaymentOptionVeltevikPayBinding)bind(component, view, R.layout.item_layaout_payment_option_veltevik_pay);
  }
}
