/*
 * Defines the binding type for one payment method card at checkout. It exposes the card's
 * RelativeLayout, an overlay LinearLayout and a rail line view. It holds three bindable inputs, a
 * CheckoutPaymentMethodModel, a click listener and a line-visibility flag, whose setters a
 * subclass implements. The static inflate and bind helpers tie it to the
 * item_layout_checkout_payment_method_card layout, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel;

public abstract class ItemLayoutCheckoutPaymentMethodCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout itemPayment;
    @NonNull
    public final android.widget.LinearLayout overlay;
    @NonNull
    public final android.view.View viewLineRecommendedRail;
    /**
     * Each getter returns its field exactly as the subclass setter last stored it.
     */
    @Bindable
    protected CheckoutPaymentMethodModel mModel;
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * A primitive, so it reads false until setIsViewLineVisible is called.
     */
    @Bindable
    protected boolean mIsViewLineVisible;
    /**
     * The three views are passed in already mapped by the subclass and kept as final public
     * fields.
     */
    protected ItemLayoutCheckoutPaymentMethodCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout itemPayment
        , android.widget.LinearLayout overlay
        , android.view.View viewLineRecommendedRail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPayment = itemPayment;
        this.overlay = overlay;
        this.viewLineRecommendedRail = viewLineRecommendedRail;
    }
    public abstract void setModel(@Nullable CheckoutPaymentMethodModel model);
    @Nullable
    public CheckoutPaymentMethodModel getModel() {
        return mModel;
    }
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * The setter is abstract; how the flag reaches viewLineRecommendedRail is up to the subclass.
     */
    public abstract void setIsViewLineVisible(boolean IsViewLineVisible);
    public boolean getIsViewLineVisible() {
        return mIsViewLineVisible;
    }
    @NonNull
    public static ItemLayoutCheckoutPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutCheckoutPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the card is returned
        // detached.
        return ViewDataBinding.<ItemLayoutCheckoutPaymentMethodCardBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_layout_checkout_payment_method_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutCheckoutPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutCheckoutPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached card with no parent layout parameters.
        return ViewDataBinding.<ItemLayoutCheckoutPaymentMethodCardBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_layout_checkout_payment_method_card, null, false, component);
    }
    @NonNull
    public static ItemLayoutCheckoutPaymentMethodCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutCheckoutPaymentMethodCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view is the root of an item_layout_checkout_payment_method_card
        // layout.
        return (ItemLayoutCheckoutPaymentMethodCardBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.item_layout_checkout_payment_method_card);
    }
}
