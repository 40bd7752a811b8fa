/*
 * Concrete binding that drives the checkout payment-method screen from CheckoutPaymentViewModel.
 * Assigning the model, or a change in the isConfirmButtonEnabled() LiveData, sets dirty bits and
 * requests a rebind. executeBindings then refreshes the confirm button's enabled state and text,
 * the title text in mboundView1, and, on a full pass, the two click listeners. Clicks arrive in
 * _internalCallbackOnClick with their listener's source id: 1 from the close area routes to
 * onCloseClicked, and 2 from the confirm button routes to onConfirmClicked.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityCheckoutPaymentMethodsBindingImpl extends ActivityCheckoutPaymentMethodsBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 4 through 8; slots 0 to 3 (root, title TextView, close area, confirm
        // button) are found by layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopBar, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rvPaymentGroup, 7);
        sViewsWithIds.put(R.id.llButton, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 2, attached to btnConfirm; mCallback19 above carries id 1 and is attached to
     * rlClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ActivityCheckoutPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, so valid slots run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the confirm-enabled LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.btnConfirm.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCheckoutPaymentMethodRoot.setTag(null);
        this.rlClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on; swapping the ids would swap the close and confirm actions.
        mCallback20 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 66 is accepted, and it must hold a CheckoutPaymentViewModel or null;
        // any other type throws ClassCastException at the cast.
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the LiveData registration and both dictionary strings, but leaves
            // the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered with updateLiveDataRegistration(0, ...) in
                // executeBindings; no other slot is used here.
                return onChangeViewModelIsConfirmButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConfirmButtonEnabled, int fieldId) {
        // Returning true makes the base schedule executeBindings; only fieldId 0 sets the LiveData
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so updates arriving mid-pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryStringConfirm = null;
        java.lang.String viewModelDictionaryStringCheckoutPaymentMethodTitle = null;
        java.lang.Boolean viewModelIsConfirmButtonEnabledGetValue = null;
        boolean viewModelIsConfirmButtonEnabledUnboxed = false;
        com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConfirmButtonEnabled = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isConfirmButtonEnabled()
                    viewModelIsConfirmButtonEnabled = viewModel.isConfirmButtonEnabled();
                }
                // Points observer slot 0 at the current model's LiveData, dropping the previous
                // one when the model changes.
                updateLiveDataRegistration(0, viewModelIsConfirmButtonEnabled);


                if (viewModelIsConfirmButtonEnabled != null) {
                    // read viewModel.isConfirmButtonEnabled().getValue()
                    viewModelIsConfirmButtonEnabledGetValue = viewModelIsConfirmButtonEnabled.getValue();
                }
                // A null model, a null LiveData or a null value all unbox to false, so confirm
                // stays disabled until the LiveData holds true.
                viewModelIsConfirmButtonEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelIsConfirmButtonEnabledGetValue);
        }
        // Example: when only 0x1 is set (the enabled flag changed), this branch is skipped because
        // 0x1 & 0x6 is 0, and the texts are not read again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDictionaryString("checkout_payment_method_title")
                    viewModelDictionaryStringCheckoutPaymentMethodTitle = viewModel.getDictionaryString("checkout_payment_method_title");
                    // read viewModel.getDictionaryString("confirm")
                    viewModelDictionaryStringConfirm = viewModel.getDictionaryString("confirm");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnConfirm.setEnabled(viewModelIsConfirmButtonEnabledUnboxed);
        }
        // The listeners read mViewModel at click time, so they are set once on the full pass and
        // keep working across model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback20);
            this.rlClose.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // If the model is null, both texts passed here are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, viewModelDictionaryStringConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDictionaryStringCheckoutPaymentMethodTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModel viewModel = mViewModel;



                // A click that comes before any model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veltevik.kaodimuserapp.v2.viewModels.checkout.CheckoutPaymentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // While setEnabled(false) holds, Android does not turn touches on btnConfirm
                    // into clicks, so a tap reaches this only after the LiveData has held true.
                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }
}
