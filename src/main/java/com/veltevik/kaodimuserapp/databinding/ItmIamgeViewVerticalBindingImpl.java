/*
 * Implements the binding for the vertical image item, a layout that declares no variables.
 * Construction locates the root LinearLayout and the ivAtatchments image view, hands both to the
 * superclass, and clears the root's tag. invalidateAll sets dirty bit 0x1 and executeBindings
 * clears it without writing to any view, so a rebind leaves both views as they were.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItmIamgeViewVerticalBindingImpl extends ItmIamgeViewVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.iv_atatchments goes to slot 1; the root at slot 0 needs no id entry.
        sViewsWithIds.put(R.id.iv_atatchments, 1);
    }
    /**
     * Only bit 0x1 is used; the constructor's invalidateAll replaces the -1 start value with it.
     */
    private long mDirtyFlags = -1L;

    public ItmIamgeViewVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItmIamgeViewVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivAtatchments and slot 0, the root, becomes out; the 0 means no
        // observable slots are tracked.
        super(bindingComponent, root, 0
            , (com.veltevik.kaodimuserapp.v2.ui.component.AspectAwareImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.out.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
