/*
 * Binds a QuoteVendorForcedClosedModel to a swipe-refresh screen with a title, a description and
 * an action button, and sends button clicks to the model's onClick function. setModel ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the pending bits
 * under the object lock and writes the model's title, description and button text into the views.
 * Only the initial-bind bit, which the constructor sets through invalidateAll, attaches the click
 * listener, so the listener is wired once while the texts follow every model change.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class FragmentQuoteVendorForcedClosedBindingImpl extends FragmentQuoteVendorForcedClosedBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by these ids fill slots 4 and 5 of the bindings array. Slots 0 to 3 hold the
        // bound views that the constructor casts and then untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 4);
        sViewsWithIds.put(R.id.ivEmptyIcon, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentQuoteVendorForcedClosedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the four bound views at 0 to 3 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorForcedClosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAction.setTag(null);
        this.srlQuoteVendorRefresh.setTag(null);
        this.tvDescriptionEmptyList.setTag(null);
        this.tvTitleOfEmptyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with just 0x2. Because 0x2 also falls inside the 0x3
                // mask, the next pass both sets the three texts and attaches the listener.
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
        // This id is the one setModel announces through notifyPropertyChanged. Any other id is not
        // handled here and is reported by returning false.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Using OR keeps an initial-bind bit that is still pending. A model-only pass
            // (dirtyFlags 0x1) updates the texts but skips the listener, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Reading and clearing under the lock means a setModel call that races with this pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelBtnText = null;
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel model = mModel;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, so the views are set to null text
                // rather than keeping their old text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.btnText
                    modelBtnText = model.getBtnText();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, modelBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionEmptyList, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOfEmptyList, modelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAction.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model and its onClick are read when the click happens, so a new model's function is
        // used even before its rebind runs. If the model or its onClick is null, the click does
        // nothing, and sourceId is never checked because only one listener exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClick = null;

            modelOnClick = model.getOnClick();
            boolean modelOnClickJavaLangObjectNull = (modelOnClick) != (null);
            if (modelOnClickJavaLangObjectNull) {
            modelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
