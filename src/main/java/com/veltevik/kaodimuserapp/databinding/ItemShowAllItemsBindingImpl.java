/*
 * Keeps one click listener on the row's root. setListener stores it, sets the single dirty bit 1
 * under the lock and requests a rebind; executeBindings clears the flag and applies mListener. The
 * two id-only views, ivExpandCollapse and tvShowAllItems, are located through sViewsWithIds and
 * handed to the superclass, and no value is bound to them. hasPendingBindings stays true from
 * construction until the first pass runs.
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
 * Binding for R.layout.item_show_all_items: the row that shows or hides the rest of a checklist.
 */
public class ItemShowAllItemsBindingImpl extends ItemShowAllItemsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids map to array slots 1 and 2, and slot 0 is the tagged root, which is why
        // mapBindings is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivExpandCollapse, 1);
        sViewsWithIds.put(R.id.tvShowAllItems, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShowAllItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShowAllItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Marks the one flag and returns true whatever the field id and object, so every
            // reported change schedules a pass that reapplies the listener.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Reads mListener after releasing the lock; a setListener racing with this pass sets the
        // flag again afterwards, so its own rebind picks up the new value.
        this.mboundView0.setOnClickListener(mListener);
    }

    private long mDirtyFlags = 1L;
}
