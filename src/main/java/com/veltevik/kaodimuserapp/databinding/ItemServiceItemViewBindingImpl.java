/*
 * Fills the five views of a service-item row from the values set on it, redrawing only the views
 * whose values changed. It collects six views from the root (a LinearLayout, four TextViews and a
 * Space) and keeps a dirty bit mask. In that mask 0x1, 0x2, 0x4, 0x8 and 0x10 mark model,
 * quantity, sublabel, lastItem and price, and 0x20 marks a full refresh. Each setter stores its
 * value, sets its bit under the object's lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the mask and writes only the affected values into the
 * views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemServiceItemViewBindingImpl extends ItemServiceItemViewBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Space mboundView5;

    public ItemServiceItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array that mapBindings fills, with slots 0 to 5 matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules a first pass that writes every view, so the row never shows layout defaults
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x21, 0x24, 0x22, 0x30, 0x28) includes
                // 0x20, so this single bit makes every view refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps numeric variable ids to setters and returns false for an unknown id; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.ServiceItem) variable);
        }
        else if (39 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setSublabel((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setLastItem((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setModel(item) sets bit 0x1, so the next pass finds 0x1 & 0x21 nonzero and rewrites
     * only the name TextView.
     */
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.ServiceItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setSublabel(@Nullable java.lang.String Sublabel) {
        this.mSublabel = Sublabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setLastItem(@Nullable java.lang.Boolean LastItem) {
        this.mLastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so nothing here can change on its
     * own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and reset under the lock, so a setter that runs while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.ServiceItem model = mModel;
        java.lang.Integer quantity = mQuantity;
        java.lang.String sublabel = mSublabel;
        java.lang.Boolean lastItem = mLastItem;
        java.lang.String price = mPrice;
        java.lang.String modelName = null;
        int boundView5AndroidVisibilityVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastItem = false;

        if ((dirtyFlags & 0x21L) != 0) {



                // A null model leaves modelName null, and the name TextView is then given null
                // text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // This block runs when lastItem changed or on a full refresh (0x28 = 0x20 | 0x8).
        if ((dirtyFlags & 0x28L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(lastItem)
                androidxDatabindingViewDataBindingSafeUnboxLastItem = androidx.databinding.ViewDataBinding.safeUnbox(lastItem);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLastItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastItem) ? View.VISIBLE : View.GONE
                boundView5AndroidVisibilityVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sublabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The quantity goes through the app's showUnitString adapter rather than setText, so
            // how it is shown as text depends on that adapter.
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.showUnitString(this.mboundView3, quantity);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, price);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The Space is shown only when the row is flagged as the last item.
            this.mboundView5.setVisibility(boundView5AndroidVisibilityVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
