/*
 * Concrete binding for the failed mandatory upfront payment item. It fills four labels from the
 * view model's dictionary strings and one label from the model's try-again text. Clicks on the
 * button and on the request-details row are routed to functions held by the model. The flag word
 * has three bits (model 0x1, view model 0x2, invalidate-all 0x4), and executeBindings redoes only
 * the groups whose bits are set. Mask 0x5 covers the model text, 0x6 the dictionary text, and 0x4
 * alone the attaching of click listeners. Click listeners are created once and call
 * _internalCallbackOnClick with a source id. That method reads the current model at click time, so
 * a model set later takes effect without reattaching the listeners.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentFailedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemQuoterequestMandatoryUpfrontFailedBindingImpl extends ItemQuoterequestMandatoryUpfrontFailedBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The illustration is the only id-only view, at slot 7. The other seven views are bound by
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIllustration, 7);
    }
    // listeners
    private final View.OnClickListener mTryAgainCallback;
    private final View.OnClickListener mViewRequestDetailsCallback;

    public ItemQuoterequestMandatoryUpfrontFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the bound views at 0–6 plus the illustration at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuoterequestMandatoryUpfrontFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each array index must match the slot used during
        // mapping, for example the try-again button at 3 and the request-details row at 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnTryAgain.setTag(null);
        this.rlPaymentProcessParent.setTag(null);
        this.rlViewRequestDetails.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.tvRequestDetails.setTag(null);
        this.tvTryAgainText.setTag(null);
        // Records this binding on the root so that bind can find it later.
        setRootTag(root);
        // listeners
        mTryAgainCallback = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Both listeners are assigned before invalidateAll, so they exist by the time any bind
        // pass attaches them.
        mViewRequestDetailsCallback = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and that bit is the only one that triggers attaching the
                // click listeners.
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
        // 35 selects the model and 67 the view model. Any other id returns false without changing
        // state.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentFailedModel) variable);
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
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentFailedModel Model) {
        this.mModel = Model;
        // Same lock as executeBindings, so a model set during a bind pass keeps its bit for the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x2 brings the four dictionary lookups back into the next pass without touching the
        // model-driven label.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentFailedModel model = mModel;
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel viewmodel = mViewmodel;
        // These stay null when their source is null, so a missing model or view model empties the
        // matching labels.
        java.lang.String modelTryAgainText = null;
        java.lang.String viewmodelGetDictionaryStringViewRequestDetails = null;
        java.lang.String viewmodelGetDictionaryStringUnfortunatelyYourRequestHasNotBeenSubmitted = null;
        java.lang.String viewmodelGetDictionaryStringTryAgain = null;
        java.lang.String viewmodelGetDictionaryStringPaymentFailedText = null;

        // Example: after setModel alone, the flags are 0x1. Since 0x1 & 0x5 = 0x1, the try-again
        // text is reread. Since 0x1 & 0x6 = 0, the dictionary strings are not looked up again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.tryAgainText
                    modelTryAgainText = model.getTryAgainText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Four lookups by key, redone only when the view model changes or everything is
                // invalidated.
                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString("view_request_details")
                    viewmodelGetDictionaryStringViewRequestDetails = viewmodel.getDictionaryString("view_request_details");
                    // read viewmodel.getDictionaryString("unfortunately_your_request_has_not_been_submitted")
                    viewmodelGetDictionaryStringUnfortunatelyYourRequestHasNotBeenSubmitted = viewmodel.getDictionaryString("unfortunately_your_request_has_not_been_submitted");
                    // read viewmodel.getDictionaryString("try_again")
                    viewmodelGetDictionaryStringTryAgain = viewmodel.getDictionaryString("try_again");
                    // read viewmodel.getDictionaryString("payment_failed_text")
                    viewmodelGetDictionaryStringPaymentFailedText = viewmodel.getDictionaryString("payment_failed_text");
                }
        }
        // Listeners depend on neither variable, so they are attached only on the full-invalidate
        // pass. setModel or setViewmodel alone leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnTryAgain.setOnClickListener(mTryAgainCallback);
            this.rlViewRequestDetails.setOnClickListener(mViewRequestDetailsCallback);
        }
        // The button's own label comes from the dictionary, while tvTryAgainText below comes from
        // the model.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTryAgain, viewmodelGetDictionaryStringTryAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewmodelGetDictionaryStringUnfortunatelyYourRequestHasNotBeenSubmitted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, viewmodelGetDictionaryStringPaymentFailedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDetails, viewmodelGetDictionaryStringViewRequestDetails);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTryAgainText, modelTryAgainText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source ids match those given to the listeners in the constructor. An unknown id falls
        // through and does nothing.
        switch (sourceId) {
            case 1: {
                // try again button
                QuoteRequestMandatoryUpfrontPaymentFailedModel model = mModel;
                if (model != null) {
                    Function0<Unit> modelOnTryAgainClicked = model.getOnTryAgainClicked();
                    if (modelOnTryAgainClicked != null) {
                        modelOnTryAgainClicked.invoke();
                    }
                }
                break;
            }
            case 2: {
                // view request details row
                QuoteRequestMandatoryUpfrontPaymentFailedModel model = mModel;
                if (model != null) {
                    Function0<Unit> modelOnViewRequestDetailsClicked = model.getOnViewRequestDetailsClicked();
                    if (modelOnViewRequestDetailsClicked != null) {
                        modelOnViewRequestDetailsClicked.invoke();
                    }
                }
                break;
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
