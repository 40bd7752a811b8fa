/*
 * Concrete binding for the cancel-request layout; with no layout variables, its only work is
 * wiring the views. The public constructor has mapBindings walk the inflated tree into a five-slot
 * array, with sViewsWithIds supplying the slots for the views that carry ids. The private
 * constructor then hands those slots to the abstract base in the base's parameter order. The
 * dirty-flag methods follow the ViewDataBinding cycle: invalidateAll marks a pass, requestRebind
 * schedules it, and executeBindings clears the flags without setting any view property.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.design.R;

public class ActivityCancelRequestBindingImpl extends ActivityCancelRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; slots 0 and 1, the root and an
        // inner LinearLayout, are located by layout tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvTopMessage, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.svScrollView, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.optionsRecycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ActivityCancelRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, so valid slots run from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCancelRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's argument order differs from the slot order: the ScrollView sits in slot 3 and
        // the RecyclerView in slot 4, but the RecyclerView is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they are not left behind as view tags.
        this.llCancelRequestRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with bit 0x1; executeBindings then resets it to 0
                // without touching views.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no data change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
