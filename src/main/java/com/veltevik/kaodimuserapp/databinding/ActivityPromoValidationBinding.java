/*
 * Declares the promo-validation screen's typed view handles, a bindable PromoValidationViewModel,
 * and the static entry points that inflate or attach the activity_promo_validation layout. A
 * subclass supplies the seven looked-up views to the constructor and implements setViewmodel;
 * getViewmodel returns whatever was last stored, or null. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms do the
 * actual inflation through ViewDataBinding.inflateInternal, or build the binding through the
 * parent bind.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.design.components.searchEditText.SearchEditText;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.promoValidation.PromoValidationViewModel;

public abstract class ActivityPromoValidationBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout ablPromoAppBar;

    @NonNull
    public final SearchEditText etSearchBar;

    @NonNull
    public final LinearLayout lvTopMessage;

    @NonNull
    public final RelativeLayout rlPromoValidationRoot;

    @NonNull
    public final RecyclerView rvPromoValidationFilteredPromo;

    @NonNull
    public final RecyclerView rvPromoValidationRedeem;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until the subclass's setViewmodel stores a model. It is protected so that subclass can
     * read it while rebinding.
     */
    @Bindable
    protected PromoValidationViewModel mViewmodel;

    /**
     * Views are stored by position. The two RecyclerView arguments share a type, so swapping
     * rvPromoValidationFilteredPromo and rvPromoValidationRedeem would compile and bind each field
     * to the other list.
     */
    protected ActivityPromoValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout ablPromoAppBar, SearchEditText etSearchBar, LinearLayout lvTopMessage, RelativeLayout rlPromoValidationRoot, RecyclerView rvPromoValidationFilteredPromo, RecyclerView rvPromoValidationRedeem, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablPromoAppBar = ablPromoAppBar;
        this.etSearchBar = etSearchBar;
        this.lvTopMessage = lvTopMessage;
        this.rlPromoValidationRoot = rlPromoValidationRoot;
        this.rvPromoValidationFilteredPromo = rvPromoValidationFilteredPromo;
        this.rvPromoValidationRedeem = rvPromoValidationRedeem;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass, which decides how a new model is stored and when the views are
     * refreshed.
     */
    public abstract void setViewmodel(@Nullable PromoValidationViewModel viewmodel);

    @Nullable
    public PromoValidationViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityPromoValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component. With attachToRoot true the inflated view is added under
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromoValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPromoValidationBinding>inflateInternal(inflater,
                R.layout.activity_promo_validation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPromoValidationBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attach, so the caller must place
        // the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromoValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root here means the inflated layout gets no parent's layout parameters.
        return ViewDataBinding.<ActivityPromoValidationBinding>inflateInternal(inflater,
                R.layout.activity_promo_validation, null, false, component);
    }

    public static ActivityPromoValidationBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPromoValidationBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view tree inflated from activity_promo_validation and casts the
        // result to this type.
        return (ActivityPromoValidationBinding)bind(component, view, R.layout.activity_promo_validation);
    }
}
