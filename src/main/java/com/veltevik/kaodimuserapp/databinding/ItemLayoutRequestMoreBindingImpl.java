/*
 * Drives the request-more block from a QuoteVendorDefaultModel and a QuoteRequestVendorViewModel:
 * its visibility, its title and description text, and its click action. The model supplies the
 * show flag, two dictionary keys and the click callback; the view model turns each key into
 * display text through getDictionaryString, so both must be set for text to appear. Setters record
 * bits and request a rebind, and executeBindings applies the values but attaches the fixed click
 * listener only on a pass following invalidateAll. Clicks come back through
 * _internalCallbackOnClick, which reads the model at click time.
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

public class ItemLayoutRequestMoreBindingImpl extends ItemLayoutRequestMoreBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to the slot that mapBindings fills for it in the bindings array.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llRequestMore, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvNotesTitle, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvNotesDescription, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ItemLayoutRequestMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, llRequestMore 1, tvNotesTitle 2 and tvNotesDescription 3, as the id
        // map assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutRequestMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass's constructor parameters; note that slot 3
        // (tvNotesDescription) is passed before slot 2 (tvNotesTitle).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created just above with source id 1; invalidateAll then raises bit 0x4,
        // the one flag under which executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so a pass started by a
                // setter alone does not set it again.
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
        // Checks viewmodel first, then model; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel Viewmodel) {
        // Bit 0x1 marks a view model change; the next pass re-resolves both texts through it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel Model) {
        // The click callback is looked up from mModel when a click happens, so replacing the model
        // changes what a later click runs even before a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model, such as its show flag, appear only
        // after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; the snapshot is needed below for the 0x4 check.
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel viewmodel = mViewmodel;
        // Example for the visibility line below: a null model or a false show flag gives GONE, and
        // only a set model with the flag true gives VISIBLE.
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel model = mModel;
        // Every pass applies all values; the flags only tell whether a pass is due.
        this.llRequestMore.setVisibility((model != null && model.getShowRequestForMoreVendors()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The text needs both objects: the model gives the dictionary key and the view model
        // resolves it; if either is null the title is set to null and shows empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotesTitle, viewmodel != null && model != null ? viewmodel.getDictionaryString(model.getRequestForMoreVendorsTitle()) : null);
        // The description follows the same rule with its own key from the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotesDescription, viewmodel != null && model != null ? viewmodel.getDictionaryString(model.getRequestForMoreVendorsDescription()) : null);
        // mCallback1 never changes and reads the model itself on click, so attaching it once per
        // invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llRequestMore.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel viewmodel = mViewmodel;
        // Only the model is needed for the single click source below.
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel model = mModel;
        switch(sourceId) {
            // sourceId 1 is the id given to mCallback1, the single callback this binding creates.
            case 1: {
                // With no model, or a model whose callback is null, the click does nothing.
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = model != null ? model.getOnRequestMoreClicked() : null;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
