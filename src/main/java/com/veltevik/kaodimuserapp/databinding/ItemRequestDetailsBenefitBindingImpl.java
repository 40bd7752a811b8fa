/*
 * Shows a Deeplink's image and description in a benefit row, deferring view updates through a
 * dirty mask. setModel stores the model, sets bit 0 and requests a rebind. executeBindings runs
 * later, clears the mask under the object's lock, and writes the image URL into mboundView1 and
 * the description into mboundView2. The root LinearLayout is held only so that its tag can be
 * cleared.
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

public class ItemRequestDetailsBenefitBindingImpl extends ItemRequestDetailsBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRequestDetailsBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots filled from binding tags: the root, the icon and the description text; no
        // ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRequestDetailsBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 so hasPendingBindings reports true until the next pass; if setModel
                // is called before that pass, the mask reads 0x3.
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
        // BR.model is the only accepted id; for example, setVariable(BR.listener, x) returns false
        // and changes nothing.
        if (BR.model == variableId) {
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Reading and zeroing in one synchronized block means a setModel on another thread
            // either lands before the reset and is applied now, or sets its bit afterwards and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.Deeplink model = mModel;
        // Every pass applies all values; the flags only tell whether a pass is due.
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(mboundView1, model != null ? model.getImage_url() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, model != null ? model.getDescription() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
