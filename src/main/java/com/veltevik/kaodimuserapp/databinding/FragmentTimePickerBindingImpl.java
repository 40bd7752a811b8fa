/*
 * Concrete binding for the time picker layout. All seven child views are found by id and passed to
 * the base constructor, and the root LinearLayout is kept in slot 0. There are no variables, so
 * setVariable rejects every id and a rebind pass only clears the dirty flags.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class FragmentTimePickerBindingImpl extends FragmentTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view is found by its id; slots 1 to 7 follow the base constructor's parameter
        // order, and slot 0 is left for the root.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTitle, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLeftButton, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRightButton, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ibTimePickerSurcharge, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivInfoBarIcon, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvTimePickerTime, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ibTimePickerRebatable, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n is cast to the type of the base constructor's nth view parameter, so a slot and
        // its parameter must stay aligned.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind, and hasPendingBindings reports true
                // until the pass clears it.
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
        // With no variables declared, any id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on any value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
