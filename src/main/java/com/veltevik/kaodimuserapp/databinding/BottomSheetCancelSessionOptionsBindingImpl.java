/*
 * Locates the cancel-session sheet's twelve views that have ids, plus its CardView root, and binds
 * no data. The constructor maps the layout into a 13-slot array and passes slots 1 to 12 to the
 * parent class's fields. invalidateAll marks the binding dirty, and executeBindings only clears
 * that mark, so a rebind writes nothing to the views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.R;

public class BottomSheetCancelSessionOptionsBindingImpl extends BottomSheetCancelSessionOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view with an id takes slots 1 to 12. Slot 0 is left for the root CardView.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(com.veltevik.messenger.R.id.tvRightButton, 2);
        sViewsWithIds.put(R.id.rlSkipCurrent, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivItem1, 4);
        sViewsWithIds.put(R.id.tvSkipThis, 5);
        sViewsWithIds.put(R.id.tvSkipThisDescription, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivChev1, 7);
        sViewsWithIds.put(R.id.rlSkipAllSession, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivItem2, 9);
        sViewsWithIds.put(R.id.tvSkipAll, 10);
        sViewsWithIds.put(R.id.tvSkipAllDescription, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivChev2, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BottomSheetCancelSessionOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus twelve views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetCancelSessionOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root card is kept privately because the parent class has no field for it. Its tag is
        // cleared after mapping.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It means bind everything, although there is nothing to
                // bind.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole bind. After it runs, hasPendingBindings
     * returns false.
     */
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
