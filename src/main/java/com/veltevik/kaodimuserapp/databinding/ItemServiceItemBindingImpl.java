/*
 * Binds a service-item row to four variables (a ServiceItem model, a sublabel, a price and a
 * last-item flag) and writes them into three text views and a spacer. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears the flags under the lock and updates only the views whose bits are set. invalidateAll
 * sets bit 0x10, which every view mask in executeBindings includes, so the first pass after
 * construction writes all four views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServiceItemBindingImpl extends ItemServiceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numeric control is the only view looked up by id and goes to slot 5, which the
        // constructor hands to the parent class; slots 0 to 4 hold the views cast into the
        // mboundView fields.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.numericControl, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Space mboundView4;

    public ItemServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (indices 0 to 5) from the root's views, so the count
        // must be one more than the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.veltevik.design.components.NumericControl) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every block in
                // executeBindings.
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
        // The ids match those each setter passes to notifyPropertyChanged; an id not listed
        // returns false, telling the caller this layout has no such variable.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.ServiceItem) variable);
        }
        else if (61 == variableId) {
            setSublabel((String) variable);
        }
        else if (30 == variableId) {
            // The cast value may be null; executeBindings unboxes it with safeUnbox, which turns
            // null into false.
            setLastItem((Boolean) variable);
        }
        else if (38 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.ServiceItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 selects only the name view, whose mask is 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSublabel(@Nullable String Sublabel) {
        this.mSublabel = Sublabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setLastItem(@Nullable Boolean lastItem) {
        this.mLastItem = lastItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.ServiceItem model = mModel;
        java.lang.String sublabel = mSublabel;
        java.lang.Boolean lastItem = mLastItem;
        java.lang.String price = mPrice;
        java.lang.String modelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastItem = false;
        int lastItemViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null model leaves modelName null, so the name view receives null text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Runs when lastItem changed or on full invalidation. Example: lastItem true gives VISIBLE
        // for the spacer, while false or null gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(lastItem)
                androidxDatabindingViewDataBindingSafeUnboxLastItem = androidx.databinding.ViewDataBinding.safeUnbox(lastItem);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLastItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastItem) ? View.VISIBLE : View.GONE
                lastItemViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each block checks its own bit plus 0x10. Example: after only setPrice the flags are 0x8,
        // so only the 0x18 block runs and the other views keep their text.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sublabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, price);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The spacer is shown or hidden rather than resized.
            this.mboundView4.setVisibility(lastItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): sublabel
        flag 2 (0x4L): lastItem
        flag 3 (0x8L): price
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(lastItem) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(lastItem) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
