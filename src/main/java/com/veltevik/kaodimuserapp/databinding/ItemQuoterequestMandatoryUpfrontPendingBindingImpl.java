/*
 * Fills the upfront-payment-pending item with dictionary text from the view model and routes taps
 * on the request-details row to the model's onClick function. Each setter stores its variable,
 * raises its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views that the set bits affect. The click
 * listener is installed once, on the full refresh started from the constructor, and reads mModel
 * at tap time, so swapping the model needs no view update.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class ItemQuoterequestMandatoryUpfrontPendingBindingImpl extends ItemQuoterequestMandatoryUpfrontPendingBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings find the illustration view by its id and place it in slot 5 of the
        // array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIllustration, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ItemQuoterequestMandatoryUpfrontPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuoterequestMandatoryUpfrontPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.rlPaymentProcessParent.setTag(null);
        this.rlViewRequestDetails.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.tvRequestDetails.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which sets the click listener and all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone selects the listener step and, through the
                // 0x6 mask, the text step as well.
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
        // Returns false for any id other than 35 or 67, so callers can tell the variable was not
        // taken; a value of the wrong type fails the cast.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentPendingModel) variable);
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
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentPendingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Worked case: with only 0x1 set, both 0x1 & 0x6 and 0x1 & 0x4 are 0, so
            // executeBindings changes no view and the new model is simply used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass reloads all three texts from the new
            // view model.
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentPendingModel model = mModel;
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestViewModel viewmodel = mViewmodel;
        java.lang.String tmpDictionaryViewrequestdetailsGet = null;
        java.lang.String stringDictionaryPaymentprocessingViewmodel = null;
        java.lang.String stringDictionaryPleasewaitwhileyourrequestViewmodel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all three strings null, so the TextViews below are
                // given null text.
                if (viewmodel != null) {
                    tmpDictionaryViewrequestdetailsGet = viewmodel.getDictionaryString("view_request_details");
                    stringDictionaryPaymentprocessingViewmodel = viewmodel.getDictionaryString("payment_processing");
                    stringDictionaryPleasewaitwhileyourrequestViewmodel = viewmodel.getDictionaryString("please_wait_while_your_request");
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh; because the listener reads mModel when tapped, it never
            // needs to be installed again.
            this.rlViewRequestDetails.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, stringDictionaryPleasewaitwhileyourrequestViewmodel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, stringDictionaryPaymentprocessingViewmodel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDetails, tmpDictionaryViewrequestdetailsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // model
        com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentPendingModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onClick != null
        boolean modelOnClickJavaLangObjectNull = false;
        // model.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClick = null;
        // model.onClick.invoke()
        kotlin.Unit modelOnClickInvoke = null;

        // sourceId is not checked, since only one listener feeds this method. Nothing happens when
        // the model or its onClick is null, and the Unit that onClick returns is discarded.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
                modelOnClick = model.getOnClick();

            modelOnClickJavaLangObjectNull = (modelOnClick) != (null);
            if (modelOnClickJavaLangObjectNull) {
                    modelOnClickInvoke = modelOnClick.invoke();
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
