/*
 * Declares the binding for the vendor profile about layout. It holds final references to a
 * scroll-view root and six text views, three bindable strings for the about, service and
 * achievement text, and static factories that either inflate the layout or bind an existing view.
 * The setters for the strings are abstract, and the getters only return the last stored value.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply the setters and the refresh logic; this type fixes the set of views that every
 * implementation must fill.
 */
public abstract class ActivityVendorProfileAboutBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView llRoot;
    @NonNull
    public final TextView tvAboutText;
    @NonNull
    public final TextView tvAchievementsText;
    @NonNull
    public final TextView tvServicesText;
    @NonNull
    public final TextView tvVendorProfileAbout;
    @NonNull
    public final TextView tvVendorProfileAchievement;
    @NonNull
    public final TextView tvVendorProfileService;
    /**
     * These fields hold whatever the setters last stored and stay null until then. Writing them
     * directly skips the dirty bit and rebind request that the implementation's setters add.
     */
    @Bindable
    protected String mAboutText;
    @Bindable
    protected String mAchievementText;
    @Bindable
    protected String mServiceText;

    /**
     * Receives views that the implementation has already resolved; _localFieldCount tells the base
     * class how many observed sources to track.
     */
    protected ActivityVendorProfileAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView llRoot
        , TextView tvAboutText
        , TextView tvAchievementsText
        , TextView tvServicesText
        , TextView tvVendorProfileAbout
        , TextView tvVendorProfileAchievement
        , TextView tvVendorProfileService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvAboutText = tvAboutText;
        this.tvAchievementsText = tvAchievementsText;
        this.tvServicesText = tvServicesText;
        this.tvVendorProfileAbout = tvVendorProfileAbout;
        this.tvVendorProfileAchievement = tvVendorProfileAchievement;
        this.tvVendorProfileService = tvVendorProfileService;
    }

    /**
     * Each setter accepts null; the implementation shows the new value on its next binding pass.
     */
    public abstract void setAboutText(@Nullable String aboutText);
    public abstract void setAchievementText(@Nullable String achievementText);
    public abstract void setServiceText(@Nullable String serviceText);

    @Nullable
    public String getAboutText() {
        return mAboutText;
    }

    @Nullable
    public String getServiceText() {
        return mServiceText;
    }

    @Nullable
    public String getAchievementText() {
        return mAchievementText;
    }

    @NonNull
    public static ActivityVendorProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVendorProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads accept an explicit component and pass this layout's id to
        // inflateInternal.
        return ViewDataBinding.<ActivityVendorProfileAboutBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.activity_vendor_profile_about, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVendorProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVendorProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorProfileAboutBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.activity_vendor_profile_about, null, false, component);
    }
    @NonNull
    public static ActivityVendorProfileAboutBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_vendor_profile_about and binds it using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVendorProfileAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the base class resolves the binding for that particular
        // layout.
        return (ActivityVendorProfileAboutBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.activity_vendor_profile_about);
    }
}
