/*
 * Implements the checklist card binding. mapBindings finds the RecyclerView by id and the root by
 * tag, and the RecyclerView is passed to the parent's public field. There are no variables, so
 * setVariable declines every id and a binding pass only clears the single dirty bit.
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
 * Binding for R.layout.item_checklist_card: a card holding one checklist group's rows.
 */
public class ItemChecklistCardBindingImpl extends ItemChecklistCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.rvCheckList, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChecklistCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChecklistCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit, meaning a full rebind.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets the bit and returns true, so the base class schedules a pass.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // A pass has no view to write. It only clears the flag, so hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    private long mDirtyFlags = 1L;
}
