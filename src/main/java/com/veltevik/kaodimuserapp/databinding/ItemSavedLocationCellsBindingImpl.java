/*
 * Builds the saved location cell binding from an inflated view tree. mapBindings fills a 17-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 16 are the views listed in the static id
 * table. The constructor hands those slots to the parent in declaration order. With no variables,
 * setVariable refuses every id, and executeBindings only clears the dirty flag. The parent's
 * fields serve as plain view references for code that fills the cell itself.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemSavedLocationCellsBindingImpl extends ItemSavedLocationCellsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and within 1 to 16, and the size passed to mapBindings
        // must be the highest slot plus one, here 17. An id that is absent from the inflated tree
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llTopMargin, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewLine, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvPlacesName, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvPlacesAddress, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivPlacesIcon, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llSavedLocationTopMargin, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewLineSavedLocation, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSavedLocationLabel, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSavedLocationPrimaryText, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSavedLocationSecondaryText, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSavedLocationPrimaryLocation, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvDetailsMissing, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivCellPlacesIcon, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvAddNewLocation, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llBottomMargin, 15);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvSavedLocationTitle, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSavedLocationCellsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the sixteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSavedLocationCellsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n becomes the nth view argument. Renumbering the static table without reordering
        // this list would give fields the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is tied to no variable and only records that a pass is due.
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
        // There are no layout variables, so every id is refused and the caller always gets false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, and returning false never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the flag is cleared and no view is written. After the first pass,
            // hasPendingBindings returns false.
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
