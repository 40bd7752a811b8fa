/*
 * Writes one PricingGuideUnitItem into its row: the first TextView gets the unit item text and the
 * second the unit item price text. setModel stores the item, raises the one dirty bit, notifies
 * BR.model and requests a rebind. executeBindings clears the bit and reads the model once into a
 * local, so both texts come from the same item. With no model, both TextViews are given null.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_pricing_guide: one unit of a price guide and its price.
 */
public class ItemPricingGuideBindingImpl extends ItemPricingGuideBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty id map: the row exposes no view fields and reads the root and both TextViews from
        // array slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPricingGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPricingGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so the texts are written on the first rebind even if setModel is
        // never called; in that case they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.model returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.PricingGuideUnitItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.PricingGuideUnitItem model) {
        this.mModel = model;
        synchronized(this) {
            // A single bit (1L) is enough because this binding has one variable; it only tells
            // whether a pass is due.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.PricingGuideUnitItem model = mModel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model == null ? null : model.getUnit_item_text());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model == null ? null : model.getUnit_item_price_text());
    }

    private long mDirtyFlags = 1L;
}
