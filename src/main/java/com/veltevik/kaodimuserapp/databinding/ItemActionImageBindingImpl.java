/*
 * Keeps an image action row in step with four variables: title, subtitle, image and click
 * listener. Each setter stores its value, raises its own bit (0x1, 0x2, 0x4, 0x8), notifies
 * observers and schedules a rebind, and setVariable routes a BR id to the matching setter.
 * executeBindings reads and clears the bits under the lock, then writes both strings, the drawable
 * and the root's listener. Bit 0x10 means a full rebind; the constructor sets it, so a first pass
 * is due before any variable is given.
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

public class ItemActionImageBindingImpl extends ItemActionImageBinding {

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

    public ItemActionImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root LinearLayout 0, image 1, title 2 and description 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 fills the description parameter and slot 2 the title, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All four tags are cleared once mapBindings has used them to find the views.
        this.ivActionImage.setTag(null);
        this.tvActionTitle.setTag(null);
        this.tvActionDescription.setTag(null);
        setRootTag(root);
        // This comes last so every view field exists before a pass can dereference it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits one bit above the four variable bits. Assigning it replaces any
                // pending variable bits with the single full-rebind bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after setTitle and setImage on a bound row the flags are 0x1 | 0x4 = 0x5,
            // so this returns true until the next pass zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are distinct ints, so an id matches at most one branch.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // For an unrecognized id nothing is stored, and false tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each variable has its own bit, so one setter alone is enough to make a pass due.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // The bits are zeroed before any view is written, so a setter running during the
            // writes raises a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        android.graphics.drawable.Drawable image = mImage;
        android.view.View.OnClickListener listener = mListener;
        // Every pass applies all values; the flags only tell whether a pass is due.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionTitle, title);
        // Null text clears the description rather than keeping a subtitle from an earlier row.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionDescription, subtitle);
        // A null drawable empties the ImageView.
        this.ivActionImage.setImageDrawable(image);
        // Null removes the previous listener from the root.
        this.getRoot().setOnClickListener(listener);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): image
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
