/*
 * Binds a review list header: the title goes to one text view, and a second text view shows the
 * sort label, its visibility and its click handler. Each of the four setters stores its value,
 * sets its own bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * copies and clears the bits under that lock, then applies every value in each pass. The base
 * class receives no view references, so all three views are reachable only through this class.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

public class ItemVendorReviewHeaderBindingImpl extends ItemVendorReviewHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views; all three views come from the layout's binding
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVendorReviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title text at 1, sort label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVendorReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no views, so any change to what the header shows goes through the four
        // setters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four value bits 0x1 to 0x8 and marks the whole binding as
                // needing a pass.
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
        // Four ids are accepted; any other returns false and stores nothing, and a value of the
        // wrong type fails its cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showFilter == variableId) {
            setShowFilter((java.lang.Boolean) variable);
        }
        else if (BR.sortBy == variableId) {
            setSortBy((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x1, listener 0x2, showFilter 0x4, sortBy 0x8, so
            // setting title and sortBy before a frame leaves 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setShowFilter(@Nullable java.lang.Boolean ShowFilter) {
        this.mShowFilter = ShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showFilter);
        super.requestRebind();
    }

    @Override
    public void setSortBy(@Nullable java.lang.String SortBy) {
        this.mSortBy = SortBy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sortBy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter called mid-pass set a fresh bit
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean showFilter = mShowFilter;
        java.lang.String sortBy = mSortBy;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        // The sort label and the filter toggle share one view, so hiding it also hides the current
        // sort text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sortBy);
        // safeUnbox makes a null showFilter false, giving GONE; only TRUE shows the label.
        this.mboundView2.setVisibility((safeUnbox(showFilter)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The listener goes on the sort label only, so a hidden label can't be tapped and the
        // title never receives clicks.
        this.mboundView2.setOnClickListener(listener);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): listener
        flag 2 (0x4L): showFilter
        flag 3 (0x8L): sortBy
        flag 4 (0x10L): null
    flag mapping end*/
}
