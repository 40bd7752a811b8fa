/*
 * Drives the bottom request-details card from a RecentRequestActionModel, setting texts,
 * visibilities and the pay button's click. setModel (bit 0x1) and invalidateAll (bit 0x2) record
 * changes in mDirtyFlags under the lock and request a rebind. executeBindings drains the bits,
 * reads eight model properties and maps each show flag to VISIBLE or GONE. It writes the texts and
 * visibilities on any change, but attaches the click listener only on a full rebind. Clicks then
 * arrive through mCallback3 at _internalCallbackOnClick, which reads the current model and runs
 * its onClick.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemBottomRequestDetailsBindingImpl extends ItemBottomRequestDetailsBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by resource id. All six bindings slots are filled from binding
        // tags.
        sViewsWithIds = null;
    }


    /**
     * All bits set means the binding reports pending work until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    /**
     * One listener instance is built in the constructor with source id 1 and reused for the
     * binding's lifetime. It forwards clicks to _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback3;

    public ItemBottomRequestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBottomRequestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the root card, 1 the title text, 2 the vendor name, 3 the amount, 4
        // the button container and 5 the button. The order must match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.btnPayNow.setTag(null);
        this.paymentBar.setTag(null);
        this.rlPayBtn.setTag(null);
        this.tvAmountToBePaid.setTag(null);
        this.tvPaymentRequested.setTag(null);
        this.tvVendorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation replaces the word with 0x2. This covers text and visibility
            // refresh through the 0x3 mask and also re-attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted, and other ids return false. A value that is not a
        // RecentRequestActionModel throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Only bit 0x1 is set here, so a model change refreshes texts and visibilities but
            // does not touch the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist and nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelShowAmountViewGONEViewVISIBLE = 0;
        int modelShowTitleViewGONEViewVISIBLE = 0;
        int modelShowBtnTextViewGONEViewVISIBLE = 0;
        int modelShowDescriptionViewGONEViewVISIBLE = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock so a setModel during this bind causes another pass
            // rather than being missed.
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel mModel = this.mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        boolean modelShowAmount = false;
        boolean modelShowTitle = false;
        boolean modelShowBtnText = false;
        java.lang.String modelAmount = null;
        java.lang.String modelBtnText = null;
        boolean modelShowDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every show flag stays false and every text stays null. The four
            // gated views therefore end up GONE and given null text.
            if (mModel != null) {
                // read model.showAmount
                modelShowAmount = mModel.getShowAmount();
                // read model.title
                modelTitle = mModel.getTitle();
                // read model.showTitle
                modelShowTitle = mModel.getShowTitle();
                // read model.description
                modelDescription = mModel.getDescription();
                // read model.amount
                modelAmount = mModel.getAmount();
                // read model.showBtnText
                modelShowBtnText = mModel.getShowBtnText();
                // read model.showDescription
                modelShowDescription = mModel.getShowDescription();
                // read model.btnText
                modelBtnText = mModel.getBtnText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowAmount) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowTitle) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowBtnText) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowDescription) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: showAmount true and showTitle false make tvAmountToBePaid VISIBLE and
            // tvPaymentRequested GONE. GONE also frees the view's layout space.
            modelShowAmountViewGONEViewVISIBLE = (modelShowAmount) ? View.VISIBLE : View.GONE;
            modelShowTitleViewGONEViewVISIBLE = (modelShowTitle) ? View.VISIBLE : View.GONE;
            modelShowBtnTextViewGONEViewVISIBLE = (modelShowBtnText) ? View.VISIBLE : View.GONE;
            modelShowDescriptionViewGONEViewVISIBLE = (modelShowDescription) ? View.VISIBLE : View.GONE;
        }
        // The listener is set only on bit 0x2, not on a model change alone. This works because the
        // callback reads mModel at click time instead of capturing it here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPayNow.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayNow, modelBtnText);
            // The button gets its text from btnText. Whether it shows is controlled by setting
            // rlPayBtn's visibility from showBtnText, not btnPayNow's own.
            this.rlPayBtn.setVisibility(modelShowBtnTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountToBePaid, modelAmount);
            this.tvAmountToBePaid.setVisibility(modelShowAmountViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentRequested, modelTitle);
            this.tvPaymentRequested.setVisibility(modelShowTitleViewGONEViewVISIBLE);
            // tvVendorName displays the model's description and is shown only when showDescription
            // is true.
            this.tvVendorName.setVisibility(modelShowDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, modelDescription);
        }
    }

    /**
     * sourceId is not read, since mCallback3 is the only listener routed here. mModel is copied to
     * a local once so a concurrent setModel cannot change it between the null check and the call.
     * A click before any model is set, or with a null onClick, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RecentRequestActionModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onClick != null
        boolean modelOnClickJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Invokes the model's current Kotlin lambda on the thread delivering the click, which
            // for Android view clicks is the main thread.
            Function0<Unit> modelOnClick = model.getOnClick();
            modelOnClickJavaLangObjectNull = (modelOnClick) != (null);
            if (modelOnClickJavaLangObjectNull) {


                modelOnClick.invoke();
            }
        }
    }
}
