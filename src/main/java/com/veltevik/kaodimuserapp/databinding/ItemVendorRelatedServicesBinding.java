/*
 * Declares the typed binding for the related-services item layout. It exposes the flServices
 * FlexboxLayout and holds two bindable strings, title and subtitle, whose setters are abstract so
 * the subclass can push them into views. The static inflate and bind methods all resolve to
 * item_vendor_related_services, and the overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class ItemVendorRelatedServicesBinding extends ViewDataBinding {


    /**
     * Final and assigned once in the constructor from the mapped view tree, so it refers to the
     * same view for the binding's whole life.
     */
    public final com.google.android.flexbox.FlexboxLayout flServices;
    /**
     * Change these only through setTitle and setSubtitle so the change is flagged for rebinding.
     * The getters return the last stored value, which may be null.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;

    protected ItemVendorRelatedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flServices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flServices = flServices;
    }
    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable String subtitle);

    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public static ItemVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVendorRelatedServicesBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_related_services, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVendorRelatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent supplies layout parameters for
        // the inflated root.
        return ViewDataBinding.<ItemVendorRelatedServicesBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_vendor_related_services, null, false, component);
    }

    public static ItemVendorRelatedServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVendorRelatedServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_vendor_related_services for this
        // cast to hold.
        return (ItemVendorRelatedServicesBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.item_vendor_related_services);
    }
}
