/*
 * Declares the binding for the fragment_quote_vendor_cancelled layout. Six views are kept as
 * public final fields, and a bindable QuoteVendorCancelledModel is set by subclasses through
 * setModel. Callers get an instance from the inflate or bind overloads. Each overload ends in a
 * ViewDataBinding call with the layout id, using DataBindingUtil's default component when none is
 * passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel;

public abstract class FragmentQuoteVendorCancelledBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCancelIcon;
    @NonNull
    public final LinearLayout llViewAllCancalledQuotes;
    @NonNull
    public final SwipeRefreshLayout srlQuoteVendorRefresh;
    @NonNull
    public final NestedScrollView svParent;
    @NonNull
    public final TextView tvCancelledReason;
    @NonNull
    public final TextView tvViewQuotes;

    /**
     * The last model given to setModel. getModel returns it, and it is null until set.
     */
    @Bindable
    protected QuoteVendorCancelledModel mModel;

    /**
     * Each view argument comes from the subclass's layout mapping and is stored unchanged; the six
     * fields never change afterwards.
     */
    protected FragmentQuoteVendorCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCancelIcon, LinearLayout llViewAllCancalledQuotes, SwipeRefreshLayout srlQuoteVendorRefresh,
            NestedScrollView svParent, TextView tvCancelledReason, TextView tvViewQuotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancelIcon = ivCancelIcon;
        this.llViewAllCancalledQuotes = llViewAllCancalledQuotes;
        this.srlQuoteVendorRefresh = srlQuoteVendorRefresh;
        this.svParent = svParent;
        this.tvCancelledReason = tvCancelledReason;
        this.tvViewQuotes = tvViewQuotes;
    }

    public abstract void setModel(@Nullable QuoteVendorCancelledModel Model);
    @Nullable
    public QuoteVendorCancelledModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentQuoteVendorCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteVendorCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuoteVendorCancelledBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_cancelled, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuoteVendorCancelledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteVendorCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentQuoteVendorCancelledBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_cancelled, null, false, component);
    }
    /**
     * Binds a view that already exists for this layout, using the default component.
     */
    public static FragmentQuoteVendorCancelledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuoteVendorCancelledBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuoteVendorCancelledBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor_cancelled);
    }
}
