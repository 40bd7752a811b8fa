/*
 * Drives the descriptive sheet. setTitle and setLeftButtonText each store a string, raise a bit
 * and request a rebind. executeBindings later copies and clears the bits, pushes the changed
 * strings into the header binding, then runs the header's own bindings. Invalidation, pending
 * checks and the lifecycle owner all pass through to the header as well.
 */
package com.veltevik.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.messenger.BR;
import com.veltevik.messenger.R;

public class FragmentSingleActionDescriptiveBindingImpl extends FragmentSingleActionDescriptiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes item_messenger_title_bottom_sheet, whose binding goes in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The three parallel arrays name the include, its slot and its layout; IncludedLayouts(3)
        // is sized to the same three slots that mapBindings fills.
        sIncludes.setIncludes(0,
            new String[] {"item_messenger_title_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.item_messenger_title_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSingleSelectionMain, 2);
    }

    public FragmentSingleActionDescriptiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, header 1, list 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSingleActionDescriptiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, id 0, which is the
        // header.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.veltevik.messenger.databinding.ItemMessengerTitleBottomSheetBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Links the header binding to this one, so its rebind requests are forwarded here.
        setContainedBinding(this.vTitleHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the header first means executeBindingsOn finds it dirty and reruns all its
        // bindings in the same pass.
        vTitleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vTitleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.leftButtonText == variableId) {
            setLeftButtonText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false; a matching id with a value of another type fails the cast
            // with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // Bits OR together, so setting both strings before the pass gives 0x6, and one
        // executeBindings applies both.
        super.requestRebind();
    }
    @Override
    public void setLeftButtonText(@Nullable java.lang.String LeftButtonText) {
        this.mLeftButtonText = LeftButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftButtonText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vTitleHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitleHeader((com.veltevik.messenger.databinding.ItemMessengerTitleBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitleHeader(com.veltevik.messenger.databinding.ItemMessengerTitleBottomSheetBinding VTitleHeader, int fieldId) {
        // Only a whole-object change of the header (BR._all) raises bit 0x1 and returns true; any
        // other field id is ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing happen under one lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String leftButtonText = mLeftButtonText;

        // 0xa = title changed (0x2) or full pass (0x8); 0xc the same for the button text.
        if ((dirtyFlags & 0xaL) != 0) {
                // Example: after only setTitle("Inbox"), dirtyFlags is 0x2. 0x2 & 0xa is nonzero,
                // so the title goes to the header, while 0x2 & 0xc is 0, so the button text is
                // left alone.
                vTitleHeader.setTitleText(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                vTitleHeader.setLeftButtonText(leftButtonText);
        }
        // Runs the header's pending bindings after the new strings were pushed into it, so they
        // appear in this same pass.
        executeBindingsOn(vTitleHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTitleHeader
        flag 1 (0x2L): title
        flag 2 (0x4L): leftButtonText
        flag 3 (0x8L): null
    flag mapping end*/
}
