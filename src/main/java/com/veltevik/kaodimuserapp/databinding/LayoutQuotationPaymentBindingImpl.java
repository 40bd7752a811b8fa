/*
 * Shows one quotation entry from a nullable QuotationPaymentItem. setModel, or setVariable with
 * BR.model, stores the item, sets bit 0x1 and schedules a rebind. executeBindings fills the
 * business name, tag label, price label, price and link text, and decides whether the updated tag
 * and the tag label show. It also gives the link the item's click listener. A null item clears
 * those texts, hides both optional views and removes the link's handler.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

public class LayoutQuotationPaymentBindingImpl extends LayoutQuotationPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id, not by tag: civVendorImageQuotation lands in slot 6 and
        // tvUpdatedTag in slot 7.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.civVendorImageQuotation, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvUpdatedTag, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutQuotationPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, five tagged text views at 1 to 5 and the two id-mapped views at
        // 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutQuotationPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusinessName.setTag(null);
        this.tvTagLabel.setTag(null);
        this.tvPriceLabel.setTag(null);
        this.tvQuotationPrice.setTag(null);
        this.tvViewQuotation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit used only for full invalidation; it makes the next pass due even
                // with no item set.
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
        // Any other id returns false; a non-QuotationPaymentItem value with this id fails the
        // cast.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable model property hear of the change now; the views update on the
        // scheduled rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so nothing observed can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem model = mModel;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, model != null ? model.getBusinessName() : null);
        // The updated tag shows only when an item is set and getShowUpdatedTag() is true.
        this.tvUpdatedTag.setVisibility((model != null && model.getShowUpdatedTag()) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagLabel, model != null ? model.getTagLabel() : null);
        // Visibility follows the label's text. A null or empty label ("") sets the view to GONE; a
        // label such as "Paid" shows it. The text is still set in either case.
        this.tvTagLabel.setVisibility((model != null && !android.text.TextUtils.isEmpty(model.getTagLabel())) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLabel, model != null ? model.getPriceStringLabel() : null);
        // The price is shown exactly as the item supplies it; no formatting is applied here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuotationPrice, model != null ? model.getQuotationPrice() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewQuotation, model != null ? model.getOnClickString() : null);
        // Only the link text is clickable through this binding. The handler comes from the item
        // each pass, so a new item replaces it and a null item removes it.
        this.tvViewQuotation.setOnClickListener(model != null ? model.getListener() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
