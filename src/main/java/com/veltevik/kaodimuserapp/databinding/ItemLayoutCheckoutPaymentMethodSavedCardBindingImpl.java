/*
 * Concrete saved-card binding that shows a payment method's card brand image, last-four text,
 * selected indicator and divider, and makes the whole row clickable. Five of the six mapped views
 * are found by binding tags, tvCheckoutMasked by its view id, and all are passed to the superclass
 * fields. Each setter stores its value, ORs in flag 0x1, 0x2 or 0x4 under the lock, sends a
 * property change and requests a rebind; invalidateAll sets 0x8. executeBindings clears the flags
 * and rewrites every bound view from mModel, mListener and mIsViewLineVisible.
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

public class ItemLayoutCheckoutPaymentMethodSavedCardBindingImpl extends ItemLayoutCheckoutPaymentMethodSavedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvCheckoutMasked takes slot 5, after the tagged views at 0 to 4, so mapBindings is given
        // 6.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvCheckoutMasked, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutCheckoutPaymentMethodSavedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCheckoutPaymentMethodSavedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: 1 brand image, 3 selected indicator,
        // 2 last-four text, 5 masked text, 4 divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the tag-found views; tvCheckoutMasked is left as is.
        this.ivCardBrand.setTag(null);
        this.tvCardLast4.setTag(null);
        this.ivPaymentSelected.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isViewLineVisible == variableId) {
            // The value is cast to Boolean and then unboxed, so it must be non-null; null throws
            // NullPointerException.
            setIsViewLineVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setIsViewLineVisible(boolean IsViewLineVisible) {
        this.mIsViewLineVisible = IsViewLineVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isViewLineVisible);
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
        com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel model = mModel;
        android.view.View.OnClickListener listener = mListener;
        boolean isViewLineVisible = mIsViewLineVisible;
        // Every pass applies all values; the flags only tell whether a pass is due.
        com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod method = model != null ? model.getCheckoutPaymentMethod() : null;
        // setCardBrandImage receives the brand, or null when the model or its method is missing.
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setCardBrandImage(this.ivCardBrand, method != null ? method.getCardBrand() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardLast4, method != null ? method.getLast_4() : null);
        // Reads the method from the model again instead of using the local, with the same result:
        // selected true shows the indicator, while false, a null model or a null method hides it.
        this.ivPaymentSelected.setVisibility((model != null && model.getCheckoutPaymentMethod() != null && model.getCheckoutPaymentMethod().getSelected()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.viewLine.setVisibility((isViewLineVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The listener goes on the root, so the whole row takes taps; a null listener removes the
        // previous one.
        this.getRoot().setOnClickListener(listener);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): isViewLineVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
