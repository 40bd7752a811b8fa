/*
 * Concrete binding for a quote benefit row. It maps three views (the root layout plus a private
 * image view and text view) and writes the Deeplink model's image URL and description into them.
 * setModel sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the object lock. When bit 0x1 or the invalidate bit 0x2 is set, it passes the URL to
 * BindingAdapters.setImageUriStart and sets the description text.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQuoteBenefitBindingImpl extends ItemQuoteBenefitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views: every mapped view is bound by an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mBenefitImage;
    @NonNull
    private final android.widget.TextView mBenefitDescription;

    public ItemQuoteBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the image at 1, the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuoteBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llBenefit.setTag(null);
        this.mBenefitImage = (android.widget.ImageView) bindings[1];
        this.mBenefitImage.setTag(null);
        this.mBenefitDescription = (android.widget.TextView) bindings[2];
        this.mBenefitDescription.setTag(null);
        setRootTag(root);
        // Ensures the first bind pass runs even when setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x2 & 0x3 is non-zero, so the first pass
                // fills both views.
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
        // 35 is the model's variable id. Any other id returns false without changing state.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.Deeplink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.Deeplink Model) {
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
        com.veltevik.kaodimuserapp.v2.data.model.Deeplink model = mModel;
        // Both stay null when model is null, so a null model sends null to both adapters.
        java.lang.String modelImage_url = null;
        java.lang.String modelDescription = null;

        // Mask 0x3 covers the model bit and the invalidate bit. For example, after setModel the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image_url
                    modelImage_url = model.getImage_url();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view is filled through the app's own adapter, while the text goes through
            // the library's TextViewBindingAdapter.
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUriStart(this.mBenefitImage, modelImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBenefitDescription, modelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
