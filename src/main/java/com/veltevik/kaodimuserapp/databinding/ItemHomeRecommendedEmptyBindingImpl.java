/*
 * Backs item_home_recommended_empty, whose only bound view is the root LinearLayout at index 0 of
 * a one-slot array. With no id table, mapBindings collects just the root. The one variable,
 * isViewLineNotVisible, is stored and announced through notifyPropertyChanged, but it sets no
 * dirty bit and changes no view. executeBindings therefore only clears the flag that invalidateAll
 * sets.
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

public class ItemHomeRecommendedEmptyBindingImpl extends ItemHomeRecommendedEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeRecommendedEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: only the root view, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendedEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, mapped to no variable; assigning rather than OR-ing
                // drops nothing, since no other bit exists.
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
        // Any other id returns false; a non-Boolean value throws ClassCastException at the cast.
        if (BR.isViewLineNotVisible == variableId) {
            setIsViewLineNotVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the placeholder card has no line of its own, so the value is only kept
    public void setIsViewLineNotVisible(@Nullable java.lang.Boolean IsViewLineNotVisible) {
        this.mIsViewLineNotVisible = IsViewLineNotVisible;
        // Observers of BR.isViewLineNotVisible hear of the change, but no dirty bit is set and no
        // rebind is requested, so hasPendingBindings is unaffected.
        notifyPropertyChanged(BR.isViewLineNotVisible);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one lock lets hasPendingBindings report false once this pass
            // has taken the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass applies all values; the flags only tell whether a pass is due.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
