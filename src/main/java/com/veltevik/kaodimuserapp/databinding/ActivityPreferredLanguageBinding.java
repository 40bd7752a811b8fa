/*
 * Declares the typed view handles for the preferred-language screen layout, plus the static entry
 * points that build a binding for it or attach one. The constructor only stores the five views a
 * subclass passes in. The inflate overloads inflate R.layout.activity_preferred_language through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view tree.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated form that takes one.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;

public abstract class ActivityPreferredLanguageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout ablPreferredLanguageBar;

    @NonNull
    public final LinearLayout llPreferredLanguageRoot;

    @NonNull
    public final RecyclerView rvPreferredLanguageSelection;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextSwitcher tsLanguageTitle;

    /**
     * _localFieldCount goes straight to the parent. The view arguments arrive already looked up
     * and cast by the subclass, so they are stored without checks.
     */
    protected ActivityPreferredLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout ablPreferredLanguageBar, LinearLayout llPreferredLanguageRoot, RecyclerView rvPreferredLanguageSelection, Toolbar toolbar, TextSwitcher tsLanguageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablPreferredLanguageBar = ablPreferredLanguageBar;
        this.llPreferredLanguageRoot = llPreferredLanguageRoot;
        this.rvPreferredLanguageSelection = rvPreferredLanguageSelection;
        this.toolbar = toolbar;
        this.tsLanguageTitle = tsLanguageTitle;
    }

    @NonNull
    public static ActivityPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the four-argument form does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreferredLanguageBinding>inflateInternal(inflater,
                R.layout.activity_preferred_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form forwards null as root and false for attachToRoot, so the caller
        // must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreferredLanguageBinding>inflateInternal(inflater,
                R.layout.activity_preferred_language, null, false, component);
    }

    public static ActivityPreferredLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreferredLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the parent bind builds a binding for that layout; the result is
        // then cast to this type.
        return (ActivityPreferredLanguageBinding)bind(component, view, R.layout.activity_preferred_language);
    }
}
