/*
 * Concrete binding for the preferred-language layout. It finds the root and four views by id,
 * passes them to the parent in the parent's constructor order, and keeps a one-bit dirty flag. No
 * variables are bound, so setVariable accepts any id without storing it, and executeBindings only
 * clears the flag that invalidateAll set.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ActivityPreferredLanguageBindingImpl extends ActivityPreferredLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ablPreferredLanguageBar, 1);
        // This toolbar id comes from veltevik.com.kaodesk.R, while the other three entries use
        // com.veltevik.kaodimuserapp.R.
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.toolbar, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tsLanguageTitle, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvPreferredLanguageSelection, 4);
    }

    public ActivityPreferredLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreferredLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent constructor's, not slot order: slot 1, the app bar, comes
        // first, then slot 0, the root layout.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextSwitcher) bindings[3]
            );
        this.llPreferredLanguageRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one bit, replacing the all-ones start value. hasPendingBindings
                // then stays true until executeBindings sets the field to zero.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
