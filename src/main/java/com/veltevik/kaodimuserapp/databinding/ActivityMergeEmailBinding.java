/*
 * Declares the view fields and the MergeEmailViewModel variable that a concrete binding for the
 * merge-email layout fills, plus static inflate and bind entry points. Every inflate and bind
 * overload ends in the ViewDataBinding calls for R.layout.activity_merge_email, and the overloads
 * without a component use DataBindingUtil's default component. Subclasses pass the views in
 * through the constructor and must implement setViewModel.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail.MergeEmailViewModel;

public abstract class ActivityMergeEmailBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so screen code can read the
     * views directly from the binding.
     */
    public final AppBarLayout appBarLayout;
    public final AppCompatButton btnContinue;
    public final LinearLayout llCheckBoxContainer;
    public final LinearLayout llCheckBoxContainer2;
    public final RadioButton rbNewEmail;
    public final RadioButton rbOldEmail;
    public final RelativeLayout rlBottomBar;
    public final RelativeLayout rlMergeEmailRoot;
    public final RelativeLayout rlNewEmail;
    public final RelativeLayout rlOldEmail;
    public final Toolbar toolbar;
    public final TextView tvNewEmail;
    public final TextView tvOldEmail;
    public final View viewShadow;
    /**
     * Holds the current model; a subclass's setViewModel writes it and getViewModel returns it.
     */
    @Bindable
    protected MergeEmailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityMergeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton btnContinue, LinearLayout llCheckBoxContainer, LinearLayout llCheckBoxContainer2, RadioButton rbNewEmail, RadioButton rbOldEmail, RelativeLayout rlBottomBar, RelativeLayout rlMergeEmailRoot, RelativeLayout rlNewEmail, RelativeLayout rlOldEmail, Toolbar toolbar, TextView tvNewEmail, TextView tvOldEmail, View viewShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnContinue = btnContinue;
        this.llCheckBoxContainer = llCheckBoxContainer;
        this.llCheckBoxContainer2 = llCheckBoxContainer2;
        this.rbNewEmail = rbNewEmail;
        this.rbOldEmail = rbOldEmail;
        this.rlBottomBar = rlBottomBar;
        this.rlMergeEmailRoot = rlMergeEmailRoot;
        this.rlNewEmail = rlNewEmail;
        this.rlOldEmail = rlOldEmail;
        this.toolbar = toolbar;
        this.tvNewEmail = tvNewEmail;
        this.tvOldEmail = tvOldEmail;
        this.viewShadow = viewShadow;
    }

    /**
     * An implementation must store the model in mViewModel and schedule a rebind so the views
     * follow it.
     */
    public abstract void setViewModel(MergeEmailViewModel viewModel);

    public MergeEmailViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMergeEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMergeEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the merge-email layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityMergeEmailBinding>inflateInternal(inflater, R.layout.activity_merge_email, root, attachToRoot, component);
    }
    public static ActivityMergeEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMergeEmailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return ViewDataBinding.<ActivityMergeEmailBinding>inflateInternal(inflater, R.layout.activity_merge_email, null, false, component);
    }
    public static ActivityMergeEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMergeEmailBinding bind(View view, Object component) {
        // Wraps an existing view; the cast holds only if the view was inflated from the
        // merge-email layout.
        return (ActivityMergeEmailBinding)bind(component, view, R.layout.activity_merge_email);
    }
}
