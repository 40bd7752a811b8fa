/*
 * Binds one list row that offers other quotes: its two text views show labels looked up by
 * dictionary key from a QuoteRequestVendorViewModel, and a click on the row runs the model's
 * other-quotes handler. Each setter stores its variable, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits under the object lock and refreshes only the
 * views whose inputs changed. Clicks go through mCallback26 back into _internalCallbackOnClick,
 * which reads mModel when the click happens rather than when the row is bound.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutOtherQuotesBindingImpl extends ItemLayoutOtherQuotesBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public ItemLayoutOtherQuotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views of root into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOtherQuotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each view's tag removes the layout's binding markers once the views are mapped;
        // the root is then tagged with this binding.
        this.llOtherQuotes.setTag(null);
        this.tvOtherQuotesCTA.setTag(null);
        this.tvOtherQuotesNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Starting from a full invalidation makes the first pass attach the click listener, which
        // only the 0x4 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces any pending bits instead of merging with
                // them, and it also satisfies the 0x6 text mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones start value that exists
            // before the constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    // variable ids: 35 = model, 67 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model (35) or viewmodel (67), which lets callers
        // detect variables this layout does not use.
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel) variable);
        }
        else if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel Model) {
        // Only bit 0x1 is set here, and executeBindings has no step keyed to it, because the model
        // is read from mModel at click time.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel Viewmodel) {
        // Bit 0x2 makes the next pass re-read both dictionary strings. For example, dirty 0x2
        // gives 0x2 & 0x6 != 0 but 0x2 & 0x4 == 0, so the texts refresh and the listener is left
        // as is.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel Model = mModel;
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel Viewmodel = mViewmodel;
        java.lang.String viewmodelGetDictionaryStringOneOtherQuotes = null;
        java.lang.String viewmodelGetDictionaryStringViewsTheQuote = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null viewmodel both strings stay null, and both text views are given null
                // text.
                if (Viewmodel != null) {
                    // read viewmodel.getDictionaryString("one_other_quotes")
                    viewmodelGetDictionaryStringOneOtherQuotes = Viewmodel.getDictionaryString("one_other_quotes");
                    // read viewmodel.getDictionaryString("view_the_quote")
                    viewmodelGetDictionaryStringViewsTheQuote = Viewmodel.getDictionaryString("view_the_quote");
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.llOtherQuotes.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherQuotesCTA, viewmodelGetDictionaryStringViewsTheQuote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherQuotesNo, viewmodelGetDictionaryStringOneOtherQuotes);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel Model = mModel;
        // model.getOnOtherQuotesClicked()
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnOtherQuotesClicked = null;
        // model.getOnOtherQuotesClicked() != null
        boolean modelOnOtherQuotesClickedJavaLangObjectNull = false;



        // The sourceId is not checked. If either the model or its handler is null, the click does
        // nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnOtherQuotesClicked = Model.getOnOtherQuotesClicked();

            modelOnOtherQuotesClickedJavaLangObjectNull = (modelOnOtherQuotesClicked) != (null);
            if (modelOnOtherQuotesClickedJavaLangObjectNull) {


                modelOnOtherQuotesClicked.invoke();
            }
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
