/*
 * Declares the abstract binding for the quote request details payment layout, holding non-null
 * references to its app bar, bottom frame, root, tab layout, toolbar and view pager, plus a
 * bindable QuoteRequestViewModel. Callers obtain an instance through the static inflate or bind
 * methods, which work from the payment layout resource and return the implementation chosen by the
 * data binding runtime. getViewmodel just returns mViewmodel, so it stays null until a subclass
 * stores a viewmodel there.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel;
import com.veltevik.kaodimuserapp.views.NonSwipeParentViewPager;

public abstract class ActivityQuoteRequestDetailsPaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout ablTabLayout;

    @NonNull
    public final FrameLayout flQuoteRequestBottomData;

    @NonNull
    public final RelativeLayout rlQuoteRequestRoot;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NonSwipeParentViewPager viewPager;

    @Bindable
    protected QuoteRequestViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view references
     * are assigned once here and are final.
     */
    protected ActivityQuoteRequestDetailsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout ablTabLayout, FrameLayout flQuoteRequestBottomData, RelativeLayout rlQuoteRequestRoot,
        TabLayout tabLayout, Toolbar toolbar, NonSwipeParentViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablTabLayout = ablTabLayout;
        this.flQuoteRequestBottomData = flQuoteRequestBottomData;
        this.rlQuoteRequestRoot = rlQuoteRequestRoot;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Left to the layout-specific subclass, which must store the value in mViewmodel for
     * getViewmodel to return it.
     */
    public abstract void setViewmodel(@Nullable QuoteRequestViewModel viewmodel);

    @Nullable
    public QuoteRequestViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityQuoteRequestDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuoteRequestDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityQuoteRequestDetailsPaymentBinding>inflateInternal(inflater, R.layout.activity_quote_request_details_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuoteRequestDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuoteRequestDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the returned binding's root is detached and has no parent
        // layout params.
        return ViewDataBinding.<ActivityQuoteRequestDetailsPaymentBinding>inflateInternal(inflater, R.layout.activity_quote_request_details_payment, null, false, component);
    }

    public static ActivityQuoteRequestDetailsPaymentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it must be the root of the payment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuoteRequestDetailsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the implementation for the payment layout id, and the cast relies
        // on the view having come from that layout.
        return (ActivityQuoteRequestDetailsPaymentBinding)bind(component, view, R.layout.activity_quote_request_details_payment);
    }
}
