/*
 * Binds the vendor cancelled layout to a QuoteVendorCancelledModel: the title goes to
 * tvCancelledReason, the navigation text to tvViewQuotes, and getShowNavigation shows or hides
 * llViewAllCancalledQuotes. Clicking that row runs the model's onClick function through a single
 * shared listener whose handler reads mModel at click time. setModel sets flag 0x1 and requests a
 * rebind, invalidateAll sets 0x2, and executeBindings applies every value, attaching the listener
 * only on a full-invalidate pass. No observable fields are tracked.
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

public class FragmentQuoteVendorCancelledBindingImpl extends FragmentQuoteVendorCancelledBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there are no child bindings to create or
        // execute.
        sIncludes = null;
        // Six views are found by id in slots 1 to 6; slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.srlQuoteVendorRefresh, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.svParent, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivCancelIcon, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvCancelledReason, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llViewAllCancalledQuotes, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvViewQuotes, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentQuoteVendorCancelledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorCancelledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the listener; setModel sets 0x1 and leaves the
                // listener already attached.
                mDirtyFlags = 0x2L;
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
        // Any id other than model returns false.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting a new model, null included, sets flag 0x1 and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel model = mModel;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelledReason, model != null ? model.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewQuotes, model != null ? model.getNavigationText() : null);
        // A null model hides the row, so the listener attached to it cannot be reached by a tap.
        this.llViewAllCancalledQuotes.setVisibility((model != null && model.getShowNavigation()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Runs only on a full-invalidate pass, such as the first one from the constructor; the
        // listener object never changes, so attaching it once suffices.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llViewAllCancalledQuotes.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel model = mModel;
        // Only source id 1 exists; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // A null model or a null onClick makes the click do nothing; the function is read
                // at click time, so a model set after binding takes effect before any rebind runs.
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = model != null ? model.getOnClick() : null;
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
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
