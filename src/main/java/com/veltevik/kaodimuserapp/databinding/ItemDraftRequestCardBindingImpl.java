/*
 * Concrete binding for the draft request card. It locates the child views by id, clears the root's
 * binding tag and holds no data of its own. With no variables, setVariable rejects every id, and
 * executeBindings only resets the dirty mask, so a pass changes nothing on screen. The mask starts
 * as all ones and invalidateAll sets it to 0x1, so hasPendingBindings is true until that pass
 * runs.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemDraftRequestCardBindingImpl extends ItemDraftRequestCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id. Only the root carries a binding tag, which is why only
        // mboundView0's tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvEmptyMessageTitle, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvEmptyMessageDescription, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLocation, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRequestDate, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvServiceTypeName, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvBoxPolicy, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvStatusMessage, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivStatusLogo, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llRequestDate, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btnAction, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDraftRequestCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 must exceed every index in sViewsWithIds, the highest of which is
        // 11 for btnAction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDraftRequestCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] fills cvDraftRequestRoot, and the same card is kept as mboundView0 below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root held the binding marker, so its tag is cleared. The children found by id need
        // no such step.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh.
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
        // The card has no variables, so every BR id is rejected and callers get false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever accepted here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is all a pass does, because nothing is bound into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
