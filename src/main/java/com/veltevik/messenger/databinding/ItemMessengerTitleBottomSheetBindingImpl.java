/*
 * Concrete binding for the header. Each of the three setters stores its text, sets its own dirty
 * bit (0x1 title, 0x2 left, 0x4 right) and requests a rebind. executeBindings then writes only the
 * views whose bit, or the full-pass bit 0x8, is set. At the start of a pass the flags are swapped
 * for zero under the instance lock, so a setter that lands mid-pass is applied by the following
 * pass.
 */
package com.veltevik.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.messenger.BR;
import com.veltevik.messenger.R;

/**
 * Sets the three texts of the header row.
 */
public class ItemMessengerTitleBottomSheetBindingImpl extends ItemMessengerTitleBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLeftButton, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        // These slot numbers are the bindings[] indexes cast in the private constructor, so the
        // two must change together.
        sViewsWithIds.put(R.id.tvRightButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMessengerTitleBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessengerTitleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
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
                // Only 0x8 is set, and every mask in executeBindings includes it, so the first
                // pass writes all three texts, including any that are still null.
                mDirtyFlags = 0x8L;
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
        // Dispatches by generated id; an unknown id gives false, and a non-String value fails at
        // the cast.
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.leftButtonText == variableId) {
            setLeftButtonText((java.lang.String) variable);
        }
        else if (BR.rightButtonText == variableId) {
            setRightButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setLeftButtonText(@Nullable java.lang.String LeftButtonText) {
        this.mLeftButtonText = LeftButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftButtonText);
        super.requestRebind();
    }
    @Override
    public void setRightButtonText(@Nullable java.lang.String RightButtonText) {
        this.mRightButtonText = RightButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightButtonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so only the setters or invalidateAll mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String leftButtonText = mLeftButtonText;
        java.lang.String rightButtonText = mRightButtonText;

        // 0x8 is the full pass after invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        // 0xa is the left bit 0x2 plus 0x8; e.g. after setTitleText alone the flags are 0x1, so
        // only the title line above runs.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftButton, leftButtonText);
        }
        // 0xc is the right bit 0x4 plus the full-pass bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvRightButton, rightButtonText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): leftButtonText
        flag 2 (0x4L): rightButtonText
        flag 3 (0x8L): null
    flag mapping end*/
}
