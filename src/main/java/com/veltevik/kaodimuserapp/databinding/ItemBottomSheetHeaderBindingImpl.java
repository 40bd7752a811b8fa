/*
 * Implements the header binding with a dirty bitmask that records which inputs changed, so the
 * next binding pass applies only the view updates those inputs affect. Each setter stores its
 * value, sets one bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then snapshots and clears the mask and updates each view whose mask is hit. Bit
 * 0x10 stands for a full refresh and is part of every mask. Because the constructor calls
 * invalidateAll, the first pass writes all three texts and both visibilities.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBottomSheetHeaderBindingImpl extends ItemBottomSheetHeaderBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no view that is looked
     * up only by id; every view slot is filled from binding tags.
     */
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

    public ItemBottomSheetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. Slot 0 is the root LinearLayout and slots 1 to 3 are the
        // TextViews that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate bound views are cleared once mapping is done, so the views' tags
        // are left free for other code.
        this.tvLeftButton.setTag(null);
        this.tvRightButton.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it replaces any partial flags, because a full
                // refresh already covers them. For example, 0x10 & 0x12 and 0x10 & 0x19 are both
                // non-zero.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave variableSet false, so a caller can tell that this layout has no such
        // variable. A null for id 55 would fail when it is unboxed to boolean.
        if (55 == variableId) {
            setShowLeftButton((boolean) variable);
        }
        else if (46 == variableId) {
            setRightButtonText((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setLeftButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLeftButton(boolean ShowLeftButton) {
        // The steps run in a fixed order: store the value, mark the bit under the lock, notify
        // observers, then rebind. This way a pass started by requestRebind always sees the new
        // value and its bit.
        this.mShowLeftButton = ShowLeftButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setRightButtonText(@Nullable String RightButtonText) {
        this.mRightButtonText = RightButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setLeftButtonText(@Nullable String LeftButtonText) {
        this.mLeftButtonText = LeftButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // marks fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLeftButton = mShowLeftButton;
        java.lang.String rightButtonText = mRightButtonText;
        java.lang.String titleText = mTitleText;
        java.lang.String leftButtonText = mLeftButtonText;
        int rightButtonTextIsEmptyViewGONEViewVISIBLE = 0;
        boolean leftButtonTextIsNotEmpty = false;
        boolean leftButtonTextIsNotEmptyShowLeftButton = false;
        int tvLeftButtonVisibility = 0;
        boolean rightButtonTextIsEmpty = false;

        // 0x12 is rightButtonText (0x2) plus the full-refresh bit (0x10). The right button is
        // recomputed only on those changes.
        if ((dirtyFlags & 0x12L) != 0) {
            // read rightButtonText.isEmpty()
            rightButtonTextIsEmpty = android.text.TextUtils.isEmpty(rightButtonText);
            if ((dirtyFlags & 0x12L) != 0) {
                if (rightButtonTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read rightButtonText.isEmpty() ? View.GONE : View.VISIBLE
            rightButtonTextIsEmptyViewGONEViewVISIBLE = ((rightButtonTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x19 combines showLeftButton (0x1), leftButtonText (0x8) and full refresh (0x10),
        // because the left button's visibility depends on both inputs.
        if ((dirtyFlags & 0x19L) != 0) {
            // read !leftButtonText.isEmpty()
            leftButtonTextIsNotEmpty = !android.text.TextUtils.isEmpty(leftButtonText);
            if ((dirtyFlags & 0x19L) != 0) {
                if (leftButtonTextIsNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read !leftButtonText.isEmpty() ? showLeftButton : false
            leftButtonTextIsNotEmptyShowLeftButton = ((leftButtonTextIsNotEmpty) ? (showLeftButton) : (false));
            if ((dirtyFlags & 0x19L) != 0) {
                if (leftButtonTextIsNotEmptyShowLeftButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read (!leftButtonText.isEmpty() ? showLeftButton : false) ? View.VISIBLE : View.GONE
            tvLeftButtonVisibility = ((leftButtonTextIsNotEmptyShowLeftButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 is leftButtonText plus full refresh. A change to only showLeftButton (0x1) alters
        // the visibility and leaves the text alone.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftButton, leftButtonText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvLeftButton.setVisibility(tvLeftButtonVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightButton, rightButtonText);
            this.tvRightButton.setVisibility(rightButtonTextIsEmptyViewGONEViewVISIBLE);
        }
        // 0x14 is titleText (0x4) plus full refresh, so the title is rewritten only when it is set
        // or on invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLeftButton
        flag 1 (0x2L): rightButtonText
        flag 2 (0x4L): titleText
        flag 3 (0x8L): leftButtonText
        flag 4 (0x10L): null
        flag 5 (0x20L): !leftButtonText.isEmpty() ? showLeftButton : false is false
        flag 6 (0x40L): !leftButtonText.isEmpty() ? showLeftButton : false is true
        flag 7 (0x80L): rightButtonText.isEmpty() is false
        flag 8 (0x100L): rightButtonText.isEmpty() is true
        flag 9 (0x200L): !leftButtonText.isEmpty() is false
        flag 10 (0x400L): !leftButtonText.isEmpty() is true
    flag mapping end*/
}
