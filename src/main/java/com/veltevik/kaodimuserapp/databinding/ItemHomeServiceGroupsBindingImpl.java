/*
 * Binds isViewLineVisible of item_home_service_groups to the visibility of the view at binding
 * index 2, and passes the RecyclerView at index 1 to the superclass. mapBindings fills a
 * three-slot array from the static id table and the layout's bound views. The setter stores the
 * Boolean, sets bit 0x1L under the lock and requests a rebind. executeBindings then clears the
 * flags and applies the value, and setVariable routes the BR.isViewLineVisible id to that setter.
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

public class ItemHomeServiceGroupsBindingImpl extends ItemHomeServiceGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 matches the RecyclerView cast in the private constructor; index 2 is not in this
        // table and is collected by mapBindings as a bound view.
        sViewsWithIds.put(R.id.rvItemHomeServiceGroups, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemHomeServiceGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the RecyclerView at 1 and the view whose visibility is bound at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeServiceGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        // Clears the layout tag on the bound view, as done for the root, before setRootTag tags
        // root with this binding.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L; assigning replaces pending bits, which changes nothing because each
                // pass applies the current value.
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
        if (BR.isViewLineVisible == variableId) {
            // Any other id returns false; a non-Boolean value throws ClassCastException at the
            // cast.
            setIsViewLineVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsViewLineVisible(@Nullable java.lang.Boolean IsViewLineVisible) {
        this.mIsViewLineVisible = IsViewLineVisible;
        synchronized(this) {
            // Bit 0x1L marks this variable; with 0x2L still pending from construction the flags
            // read 0x3L, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isViewLineVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets a setter running during this pass set a
            // fresh bit that schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; safeUnbox turns null into false, so the view is VISIBLE only for
        // TRUE and GONE, taking no layout space, for null or false.
        java.lang.Boolean isViewLineVisible = mIsViewLineVisible;
        // Every pass applies all values; the flags only tell whether a pass is due.
        mboundView2.setVisibility(safeUnbox(isViewLineVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isViewLineVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
