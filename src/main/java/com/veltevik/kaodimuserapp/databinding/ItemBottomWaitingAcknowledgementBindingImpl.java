/*
 * Implements the acknowledgement-bar binding. One TextView shows the model's description, and
 * another shows a string that the view model returns for the key
 * "waiting_for_payment_acknowledgement". Setters mark bit 0x1 (model) or 0x2 (viewmodel), and bit
 * 0x4 forces a full refresh. executeBindings snapshots and clears the mask, then rewrites only the
 * texts whose input changed. The root is the ackBar LinearLayout itself, and the CardView is
 * located by id alone.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemBottomWaitingAcknowledgementBindingImpl extends ItemBottomWaitingAcknowledgementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlServiceDiscontinued has no binding expression, so it is found through its id and
        // placed in slot 3.
        sViewsWithIds.put(R.id.rlServiceDiscontinued, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBottomWaitingAcknowledgementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomWaitingAcknowledgementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which doubles as ackBar. Slot 1 is the unexposed TextView for the
        // dictionary string, and slot 2 is the vendor-name TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ackBar.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVendorNameAck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks: 0x5 is model plus full refresh, and 0x6 is viewmodel
                // plus full refresh. So one call refreshes both texts.
                mDirtyFlags = 0x4L;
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
        // Id 67 routes to setViewmodel here, the same id the vendor binding uses for its own
        // viewmodel. Any other id except 35 returns false.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel) variable);
        }
        else if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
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
            // Copying and zeroing the mask under the lock keeps bits set by concurrent setters for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel model = mModel;
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel viewmodel = mViewmodel;
        java.lang.String modelDescription = null;
        java.lang.String viewmodelGetDictionaryStringWaitingForPaymentAcknowledgement = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the description null, and that null is still passed to
                // tvVendorNameAck.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString("waiting_for_payment_acknowledgement")
                    viewmodelGetDictionaryStringWaitingForPaymentAcknowledgement = viewmodel.getDictionaryString("waiting_for_payment_acknowledgement");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelGetDictionaryStringWaitingForPaymentAcknowledgement);
        }
        // The two texts depend on separate masks. Setting only the model (0x1) rewrites the vendor
        // line and leaves the dictionary text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorNameAck, modelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
