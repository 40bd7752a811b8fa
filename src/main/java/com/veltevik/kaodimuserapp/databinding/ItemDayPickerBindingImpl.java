/*
 * Concrete day-picker binding. The root and the text view come from binding tags, the list comes
 * from its id, and one dirty bit covers everything. setText stores the string, sets the bit and
 * requests a rebind. executeBindings clears the bit under the lock and writes mText into the text
 * view, and the binding pass never touches the RecyclerView.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_day_picker: a part of the day (e.g. morning) and its time slots.
 */
public class ItemDayPickerBindingImpl extends ItemDayPickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has no binding tag, so it is found by id and put into slot 2 of the three-slot
        // array.
        sViewsWithIds.put(R.id.rvDayPickerTime, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDayPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDayPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the text view that receives mText on each pass.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With a single variable, one bit serves both for setText and for a full refresh.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any BR id other than text. A non-String value throws
        // ClassCastException at the cast.
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // Setting the bit again while it is already set still requests a rebind, so repeated
            // calls before a pass end in one write of the latest text.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind once the bit is set.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before mText is read, so a setText that lands afterwards triggers another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null mText clears the label, and the adapter skips the write when the text is
        // unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mText);
    }

    private long mDirtyFlags = 1L;
}
