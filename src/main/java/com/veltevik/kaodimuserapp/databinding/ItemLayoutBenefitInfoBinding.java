/*
 * Defines the binding type for the benefit info card: it exposes the card view, a relative-layout
 * container and a markdown view, and holds a bindable BannerInfo model set by a subclass. The
 * inflate and bind helpers tie it to the item_layout_benefit_info layout. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated
 * component-taking overloads.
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

import com.veltevik.kaodimuserapp.v2.data.model.BannerInfo;

public abstract class ItemLayoutBenefitInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvBannerInfo;
    @NonNull
    public final android.widget.RelativeLayout llMarkdownContainer;
    @NonNull
    public final br.tiagohm.markdownview.MarkdownView markdownView;
    /**
     * getModel returns this field as the subclass last stored it.
     */
    @Bindable
    protected BannerInfo mModel;
    /**
     * The three views arrive already mapped from the inflated layout and are kept as final public
     * fields, so callers can reach them directly.
     */
    protected ItemLayoutBenefitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvBannerInfo
        , android.widget.RelativeLayout llMarkdownContainer
        , br.tiagohm.markdownview.MarkdownView markdownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBannerInfo = cvBannerInfo;
        this.llMarkdownContainer = llMarkdownContainer;
        this.markdownView = markdownView;
    }
    public abstract void setModel(@Nullable BannerInfo model);
    @Nullable
    public BannerInfo getModel() {
        return mModel;
    }
    @NonNull
    public static ItemLayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the card is returned
        // detached.
        return ViewDataBinding.<ItemLayoutBenefitInfoBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_layout_benefit_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached card with no parent layout parameters.
        return ViewDataBinding.<ItemLayoutBenefitInfoBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_layout_benefit_info, null, false, component);
    }
    @NonNull
    public static ItemLayoutBenefitInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutBenefitInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_layout_benefit_info layout.
        return (ItemLayoutBenefitInfoBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.item_layout_benefit_info);
    }
}
