/*
 * Maps the card root, the markdown view and its container. It keeps a BannerInfo model but writes
 * no view from it: setModel only stores the value, and executeBindings only clears the flags. Any
 * content the views show must be set through the public view fields.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.messenger.R;

public class ItemLayoutBenefitInfoBindingImpl extends ItemLayoutBenefitInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from com.veltevik.messenger.R. mapBindings matches them in the inflated
        // layout, giving markdownView slot 1 and llMarkdownContainer slot 2.
        sViewsWithIds.put(R.id.markdownView, 1);
        sViewsWithIds.put(R.id.llMarkdownContainer, 2);
    }


    private long mDirtyFlags = -1L;
    public ItemLayoutBenefitInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the markdown view, 2 the container, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBenefitInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (br.tiagohm.markdownview.MarkdownView) bindings[1]
            );
        // Only the root card's tag is cleared here.
        this.cvBannerInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in this class; bit 0x1 belongs to the model.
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
        // Only the model id 35 is accepted; any other id returns false.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.BannerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.BannerInfo Model) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings does not change.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings reports false after each pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so this returns false for every field.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
