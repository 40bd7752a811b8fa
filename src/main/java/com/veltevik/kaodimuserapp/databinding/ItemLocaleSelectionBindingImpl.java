/*
 * Binds one locale-selection list item, with a label string, a click listener on the inner row, a
 * flag for the divider and a flag for the check image. Each setter stores its value, sets one bit
 * in mDirtyFlags under the instance lock, and requests a rebind. executeBindings later takes the
 * flags, resets them to zero, and pushes only the changed values to the views. invalidateAll sets
 * bit 0x10, which every mask in executeBindings includes, so a full refresh updates all four
 * outputs.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLocaleSelectionBindingImpl extends ItemLocaleSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemLocaleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots. Slots 0–3 are the bound views kept below, and slot 4 is the
        // divider that the superclass stores as viewLineRecommendedRail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocaleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        // Sets every bit as a start value; invalidateAll at the end then replaces it with 0x10
        // alone.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to find the view while the array was being filled, so it is
        // cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewLineRecommendedRail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-variable bits are dropped. 0x10
                // alone still selects every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (35 == variableId) {
            setModel((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setIsViewLineVisible((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is tested by the 0x11 mask, which is the only place the label text is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsViewLineVisible(boolean isViewLineVisible) {
        this.mIsViewLineVisible = isViewLineVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // view updates sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        boolean isViewLineVisible = mIsViewLineVisible;
        boolean selected = mSelected;
        int isViewLineVisibleVisibility = 0;
        int selectedVisibility = 0;

        // Mask 0x12 is the listener bit plus the full-refresh bit. If the listener is null, the
        // local value stays null and the row's click listener is set to null further down. For
        // example, setListener(null) sets bit 0x2, this branch is skipped, and mboundView1 loses
        // its listener.
        if ((dirtyFlags & 0x12L) != 0 && listener != null) {
            // wrap listener::onClick, reusing the stub
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                // A single stub is created and then reused. Later passes only change the target it
                // forwards to.
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isViewLineVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read isViewLineVisible ? View.VISIBLE : View.GONE
            isViewLineVisibleVisibility = ((isViewLineVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read selected ? View.VISIBLE : View.INVISIBLE
            selectedVisibility = ((selected) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null model is passed straight to the adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewLineRecommendedRail.setVisibility(isViewLineVisibleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so callers install no listener at all instead of a
            // stub that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the listener given most recently to setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): isViewLineVisible
        flag 3 (0x8L): selected
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isViewLineVisible false
        flag 6 (0x40L): isViewLineVisible true
        flag 7 (0x80L): selected false
        flag 8 (0x100L): selected true
    flag mapping end*/
}
