/*
 * Fills the title, description and retry button of the payment-failed screen with three strings
 * looked up by key from a DictionaryRepository. Button clicks go to the onClick function of a
 * QuoteVendorOptionalUpfrontPaymentFailedModel. setModel and setDictionaryRepository each OR their
 * own bit into mDirtyFlags and request a rebind, and executeBindings then takes and clears the
 * bits under the lock. Text updates depend on the repository and initial-bind bits, and listener
 * attachment depends only on the initial-bind bit. A model change alone therefore changes no view
 * and takes effect only through the click callback, which reads the model when the click happens.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class FragmentQuoteVendorOptionalUpfrontFailedBindingImpl extends FragmentQuoteVendorOptionalUpfrontFailedBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids fill slots 4 and 5. Slots 0 to 3 are the root, title, description
        // and button that the constructor casts.
        sViewsWithIds.put(R.id.llRoot, 4);
        sViewsWithIds.put(R.id.ivEmptyIcon, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentQuoteVendorOptionalUpfrontFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated, matching the six view references the base constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorOptionalUpfrontFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback48 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind bit. It lies in both the 0x6 text mask and the 0x4
                // listener mask, so the next pass sets the texts and attaches the listener.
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
        // Two ids are recognised, each matching the id its setter passes to notifyPropertyChanged.
        // Any other id is not handled and returns false.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel) variable);
        }
        else if (11 == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings. For example, dirtyFlags 0x1 gives 0x1
            // & 0x6 = 0 and 0x1 & 0x4 = 0, so the pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so a new repository re-reads all three strings. The
            // listener is left alone, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits atomically means a setter that runs on another thread
        // during this pass keeps its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that the whole pass sees one repository, even if a
        // setter replaces it partway through.
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel model = mModel;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        java.lang.String dictionaryRepositoryGetStringKeyOptionalUpfrontPaymentFailed = null;
        java.lang.String dictionaryRepositoryRetryUpfrontPayment = null;
        java.lang.String dictionaryRepositoryGetStringKeyPaymentFailedText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null repository all three strings stay null, and the views are set to
                // null text.
                if (dictionaryRepository != null) {
                    // read dictionaryRepository.getString("optional_upfront_payment_failed")
                    dictionaryRepositoryGetStringKeyOptionalUpfrontPaymentFailed = dictionaryRepository.getString("optional_upfront_payment_failed");
                    // read dictionaryRepository.getString("retry_upfront_payment")
                    dictionaryRepositoryRetryUpfrontPayment = dictionaryRepository.getString("retry_upfront_payment");
                    // read dictionaryRepository.getString("payment_failed_text")
                    dictionaryRepositoryGetStringKeyPaymentFailedText = dictionaryRepository.getString("payment_failed_text");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, dictionaryRepositoryRetryUpfrontPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionEmptyList, dictionaryRepositoryGetStringKeyOptionalUpfrontPaymentFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOfEmptyList, dictionaryRepositoryGetStringKeyPaymentFailedText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial-bind pass. Later passes keep the same listener, which
            // reads the current model on each click.
            this.btnAction.setOnClickListener(mCallback48);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A null model, or a model whose onClick is null, makes the click a no-op. sourceId is not
        // checked, because only one listener is created.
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
        flag 1 (0x2L): dictionaryRepository
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
