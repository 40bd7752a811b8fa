/*
 * Holds the thirteen view references of activity_start and offers two static ways to get them:
 * inflate builds a new view tree, and bind attaches to one already inflated. It declares no
 * bindable variables, so any change to these views comes from code that holds the binding.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

/**
 * Views of activity_start, the launcher's country choice and loading screen.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flStartRoot;

    /**
     * Each country has a flag, a selected mark, a row and a label, each in its own field.
     */
    @NonNull
    public final ImageView ivMalaysiaFlag;

    @NonNull
    public final ImageView ivMalaysiaSelected;

    @NonNull
    public final ImageView ivSingaporeFlag;

    @NonNull
    public final ImageView ivSingaporeSelected;

    @NonNull
    public final ImageView ivStartLogo;

    @NonNull
    public final LinearLayout llCountrySelector;

    @NonNull
    public final LinearLayout llMalaysia;

    @NonNull
    public final LinearLayout llSingapore;

    /**
     * A loading indicator kept apart from the country selector; this class doesn't manage its
     * visibility.
     */
    @NonNull
    public final ProgressBar pbStartLoading;

    @NonNull
    public final TextView tvMalaysia;

    @NonNull
    public final TextView tvSelectCountry;

    @NonNull
    public final TextView tvSingapore;

    /**
     * Each argument is stored unchanged in the final field of the same name, so the order must
     * match the subclass's call.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flStartRoot, ImageView ivMalaysiaFlag, ImageView ivMalaysiaSelected, ImageView ivSingaporeFlag, ImageView ivSingaporeSelected, ImageView ivStartLogo, LinearLayout llCountrySelector, LinearLayout llMalaysia, LinearLayout llSingapore, ProgressBar pbStartLoading, TextView tvMalaysia, TextView tvSelectCountry, TextView tvSingapore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStartRoot = flStartRoot;
        this.ivMalaysiaFlag = ivMalaysiaFlag;
        this.ivMalaysiaSelected = ivMalaysiaSelected;
        this.ivSingaporeFlag = ivSingaporeFlag;
        this.ivSingaporeSelected = ivSingaporeSelected;
        this.ivStartLogo = ivStartLogo;
        this.llCountrySelector = llCountrySelector;
        this.llMalaysia = llMalaysia;
        this.llSingapore = llSingapore;
        this.pbStartLoading = pbStartLoading;
        this.tvMalaysia = tvMalaysia;
        this.tvSelectCountry = tvSelectCountry;
        this.tvSingapore = tvSingapore;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the other bindings here, there is no overload without a parent or with a custom
        // component, so the default component is always used.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        // The cast only holds when the view was inflated from activity_start.
        return (ActivityStartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start);
    }
}
