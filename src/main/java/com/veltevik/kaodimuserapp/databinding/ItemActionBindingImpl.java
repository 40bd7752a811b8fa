/*
 * Binds an ActionModel and a click listener onto one action row. Each setter stores its value,
 * raises its own bit (model 0x1, listener 0x2), notifies observers and schedules a rebind.
 * executeBindings then clears the bits under the lock and writes three things: the model's title,
 * a title color, and the listener on the root view. The TextView's starting color list is captured
 * once at construction, and the title falls back to it when there is no model or no color.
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

public class ItemActionBindingImpl extends ItemActionBinding {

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
    /**
     * This holds the color list the title had when inflated. Restoring it stops a color from an
     * earlier model carrying over when the binding is reused.
     */
    private final android.content.res.ColorStateList mDefaultTitleColors;

    public ItemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root LinearLayout at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionTitle.setTag(null);
        // This must follow the view assignments and come before any pass, so it captures the
        // layout's own color rather than one a binding applied.
        this.mDefaultTitleColors = this.tvActionTitle.getTextColors();
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit, one above the two variable bits.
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
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.ActionModel) variable);
        }
        else if (BR.listener == variableId) {
            // A non-null value that is not an OnClickListener fails this cast with a
            // ClassCastException.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.ActionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model has its own bit, so setting it alone makes hasPendingBindings true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: flags at 0x0 become 0x2 here, which makes a pass due even if the model is
            // unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
        com.veltevik.kaodimuserapp.v2.data.model.ActionModel model = mModel;
        android.view.View.OnClickListener listener = mListener;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionTitle, model != null ? model.getTitle() : null);
        // A color of 0 means none. A model whose getTitleColor returns 0 gets mDefaultTitleColors,
        // while 0xFFFF0000 paints the title opaque red.
        if (model != null && model.getTitleColor() != 0) {
            // setTextColor(int) replaces the whole color list with one color, so pressed or
            // disabled states no longer show different colors.
            this.tvActionTitle.setTextColor(model.getTitleColor());
        } else {
            this.tvActionTitle.setTextColor(mDefaultTitleColors);
        }
        // The listener is set on the root rather than the title, so taps anywhere on the row reach
        // it.
        this.getRoot().setOnClickListener(listener);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
