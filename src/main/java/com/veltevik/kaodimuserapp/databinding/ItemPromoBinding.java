/*
 * Gives typed access to a promo item through six view fields and six bindable values. The view
 * fields are the redeem button and the promo text views; the values are title, subtitle, date, an
 * online-payment flag and two click listeners. Each value has an abstract setter left to the
 * subclass, which flags the change and rebinds, and a getter that returns the stored field. The
 * view fields are set once in the constructor, and the factories inflate or bind
 * R.layout.item_promo, the shorter overloads filling in DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_promo: a promo with its value, note and expiry, the online-payment
 * note and a redeem button.
 */
public abstract class ItemPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final TextView tvPromoApplicable;

  @NonNull
  public final TextView tvPromoDate;

  @NonNull
  public final TextView tvPromoSubtitle;

  @NonNull
  public final TextView tvPromoTerm;

  @NonNull
  public final TextView tvPromoTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * A primitive boolean, unlike the String values, so it reads false until set and can never be
   * null.
   */
  @Bindable
  protected boolean mIsOnlinePay;

  @Bindable
  protected String mDate;

  /**
   * Kept apart from mRedeemListener, so the two listeners can be set and replaced independently;
   * which views take each one is decided in the subclass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected View.OnClickListener mRedeemListener;

  /**
   * Receives the six views found by the subclass and stores each in its final field. Callers can
   * then reach btnRedeem or the text views directly, without findViewById.
   */
  protected ItemPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRedeem,
      TextView tvPromoApplicable,
      TextView tvPromoDate,
      TextView tvPromoSubtitle,
      TextView tvPromoTerm,
      TextView tvPromoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.tvPromoApplicable = tvPromoApplicable;
    this.tvPromoDate = tvPromoDate;
    this.tvPromoSubtitle = tvPromoSubtitle;
    this.tvPromoTerm = tvPromoTerm;
    this.tvPromoTitle = tvPromoTitle;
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

  public abstract void setIsOnlinePay(boolean isOnlinePay);

  public boolean getIsOnlinePay() {
    return mIsOnlinePay;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setRedeemListener(@Nullable View.OnClickListener redeemListener);

  @Nullable
  public View.OnClickListener getRedeemListener() {
    return mRedeemListener;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ params are not applied
    // until it is added to a container.
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, null, false, component);
  }

  public static ItemPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromoBinding)bind(component, view, R.layout.item_promo);
  }
}
