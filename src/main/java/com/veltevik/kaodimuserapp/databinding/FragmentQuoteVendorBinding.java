/*
 * Declares the binding for the fragment_quote_vendor layout: one FrameLayout root and a bindable
 * AllVendorDirectoryViewModel whose setter subclasses provide. The static inflate and bind
 * overloads all end in ViewDataBinding calls with that layout id. When the caller passes no
 * component, they use DataBindingUtil's default component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor.AllVendorDirectoryViewModel;

public abstract class FragmentQuoteVendorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flQuoteVendorRoot;

    /**
     * Holds the view model passed to setViewmodel. getViewmodel returns it, and it is null until
     * set.
     */
    @Bindable
    protected AllVendorDirectoryViewModel mViewmodel;

    /**
     * The root FrameLayout is stored once, here, and the field never changes afterwards.
     */
    protected FragmentQuoteVendorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flQuoteVendorRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flQuoteVendorRoot = flQuoteVendorRoot;
    }

    public abstract void setViewmodel(@Nullable AllVendorDirectoryViewModel Viewmodel);
    @Nullable
    public AllVendorDirectoryViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentQuoteVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuoteVendorBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuoteVendorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves adding the root view to the
        // caller.
        return ViewDataBinding.<FragmentQuoteVendorBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor, null, false, component);
    }
    /**
     * Binds a view that already exists for this layout, using the default component.
     */
    public static FragmentQuoteVendorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuoteVendorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuoteVendorBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.fragment_quote_vendor);
    }
}
