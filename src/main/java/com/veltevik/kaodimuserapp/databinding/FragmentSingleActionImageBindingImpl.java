/*
 * Passes two String variables down to an included title header binding. setTitle and
 * setRightButtonText store the value, set a dirty bit and request a rebind. executeBindings
 * forwards each changed value to vFilterServicesHeader, then runs the header's own pending
 * bindings within the same pass. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the header, so the two bindings stay in step.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSingleActionImageBindingImpl extends FragmentSingleActionImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table has 3 slots. The entry at index 0 says the root view includes
        // item_layout_title_bottom_sheet, whose binding goes into slot 1 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_layout_title_bottom_sheet"},
            new int[] {1},
            new int[] {com.veltevik.kaodimuserapp.R.layout.item_layout_title_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by ID into slot 2. Nothing writes it after construction.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rvSingleSelectionMain, 2);
    }

    public FragmentSingleActionImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSingleActionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is used: slot 0 watches the header binding, which onFieldChange
        // case 0 handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // This makes this binding the header's container, so a rebind the header requests is
        // routed through this binding.
        setContainedBinding(this.vFilterServicesHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies inside masks 0xc and 0xa, so a full invalidate forwards both
                // strings. The header is invalidated as well, so its own views are redone.
                mDirtyFlags = 0x8L;
        }
        vFilterServicesHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, even when this binding has no dirty bits.
        if (vFilterServicesHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 46 is the right-button text and 64 is the title. Any other id returns false.
        if (46 == variableId) {
            setRightButtonText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightButtonText(@Nullable java.lang.String RightButtonText) {
        this.mRightButtonText = RightButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        vFilterServicesHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVFilterServicesHeader((com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVFilterServicesHeader(com.veltevik.kaodimuserapp.databinding.ItemLayoutTitleBottomSheetBinding VFilterServicesHeader, int fieldId) {
        // A change in the header sets 0x1. No forwarding mask includes it, yet it makes
        // hasPendingBindings report true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during the pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightButtonText = mRightButtonText;
        java.lang.String title = mTitle;

        // For example, calling only setTitle sets 0x4. Then 0x4 & 0xc is nonzero and the title is
        // forwarded, while 0x4 & 0xa = 0, so the right-button text is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {

                vFilterServicesHeader.setTitleText(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                vFilterServicesHeader.setRightButtonText(rightButtonText);
        }
        // This runs the header's pending bindings right away, so the values just forwarded reach
        // its views in this same pass.
        executeBindingsOn(vFilterServicesHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vFilterServicesHeader
        flag 1 (0x2L): rightButtonText
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
