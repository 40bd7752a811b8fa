/*
 * Concrete date picker binding. mapBindings fills an eight-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 7 are the views listed in the static id table, and the constructor
 * casts each slot into a base class field. The layout has no variables and no observed fields, so
 * setVariable rejects every id, onFieldChange ignores every change and executeBindings only clears
 * the dirty bits, leaving the views untouched.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class FragmentDatePickerBindingImpl extends FragmentDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the bindings array, and the casts in the private
        // constructor read the same slots, so a change here must be matched there.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.viewCalendar, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ibDatePickerSurcharge, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ibDatePickerRebatable, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTitle, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLeftButton, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivInfoBarIcon, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.exFourHeaderText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltevik.design.components.calendarView.CalendarView) bindings[1]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[2]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is cleared of its tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which the flag mapping names null, so a pass becomes due
                // without marking any variable.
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
        // No variable is declared for this layout, so every id returns false.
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
            // The flags are read and reset under the lock, so a flag raised while a pass runs is
            // kept for the next pass rather than lost.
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
