/*
 * Declares the typed binding for the benefits layout. It holds public handles to the RecyclerView
 * and the terms TextView, two bindable variables in protected fields, and static factories.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate item_benefit through ViewDataBinding. bind wraps a view that is already
 * inflated. Subclasses implement both setters so that storing a value also schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_benefit: the benefits rail of the home screen with its title and terms.
 */
public abstract class ItemBenefitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvBenefitsTerms;

  /**
   * Text for a view that has no public field; the implementation writes it into that TextView on
   * each pass.
   */
  @Bindable
  protected String mBookWithBenefits;

  /**
   * A nullable Boolean; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsViewLineVisible;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views come
   * from the subclass's mapped bindings array.
   */
  protected ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBenefits,
      TextView tvBenefitsTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBenefits = rvBenefits;
    this.tvBenefitsTerms = tvBenefitsTerms;
  }

  public abstract void setBookWithBenefits(@Nullable String bookWithBenefits);

  @Nullable
  public String getBookWithBenefits() {
    return mBookWithBenefits;
  }

  public abstract void setIsViewLineVisible(@Nullable Boolean isViewLineVisible);

  @Nullable
  public Boolean getIsViewLineVisible() {
    return mIsViewLineVisible;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params in either case; attachToRoot decides whether the new view is
    // also added to root.
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and with no container to resolve
    // its layout params against.
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, null, false, component);
  }

  public static ItemBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_benefit.
    return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
  }
}
