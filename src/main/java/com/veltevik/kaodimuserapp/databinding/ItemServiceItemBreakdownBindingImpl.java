/*
 * Binds the breakdown layout to one ServiceItemModel, writing its title, price, category, cost
 * type and description into five text views and showing a description container only when the
 * description is non-empty. setModel sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings tests both through the single mask 0x3, so any change rewrites every view
 * together. Nothing is observed, so later changes inside the model reach the views only when
 * setModel or invalidateAll is called again.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServiceItemBreakdownBindingImpl extends ItemServiceItemBreakdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llCost is the only view found by id, in slot 7; slots 0 to 6 are the views cast in the
        // constructor.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llCost, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemServiceItemBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest index (7) the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemServiceItemBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes llCost, tvPrice and tvServiceType in the parent constructor's order: slot 7, then
        // 4, then 1. Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPrice.setTag(null);
        this.tvServiceType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id setModel reports to notifyPropertyChanged; any other id returns false.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock keeps a setModel call made during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel model = mModel;
        java.lang.String modelCategory = null;
        java.lang.String modelGetCostType = null;
        int stringUtilsIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String modelGetItemTitle = null;
        boolean stringUtilsIsEmptyModelDescription = false;
        java.lang.String modelGetPriceText = null;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every string stays null, and TextUtils.isEmpty counts null as
                // empty, so the description container is hidden.
                if (model != null) {
                    // read model.getCostType()
                    modelGetCostType = model.getCostType();
                    // read model.itemTitle
                    modelGetItemTitle = model.getItemTitle();
                    // read model.priceText
                    modelGetPriceText = model.getPriceText();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.category
                    modelCategory = model.getCategory();
                }


                // read TextUtils.isEmpty(model.description)
                stringUtilsIsEmptyModelDescription = android.text.TextUtils.isEmpty(modelDescription);
            // Example: a null or empty description gives GONE for the container; a description
            // with any text gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsEmptyModelDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
                stringUtilsIsEmptyViewVISIBLEViewGONE = ((stringUtilsIsEmptyModelDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One shared mask, because every view depends on the single model variable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetCostType);
            // Inverted against the empty test: an empty description hides the container that holds
            // the description text.
            this.mboundView5.setVisibility(stringUtilsIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelGetPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, modelGetItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
