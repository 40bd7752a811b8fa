/*
 * Concrete binding for the contact row. It finds five views by their binding tags, records which
 * of its five variables changed in a bit mask, and copies all of them into the views on each pass.
 * Each setter stores its value, ORs its own bit (0x1 for image through 0x10 for listener),
 * notifies observers and requests a rebind. executeBindings then clears the mask under the lock
 * and writes the image, both texts, the divider visibility and the root click listener. The mask
 * starts as all ones and invalidateAll sets it to 0x20, so a pass is pending until one runs.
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

public class ItemContactBindingImpl extends ItemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot of the bindings array comes from a binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the avatar, 2 the title, 3 the description and 4 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. Description is slot 3 and title is slot
        // 2, and swapping them would put each text into the other's field.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers now that the views are mapped, leaving their tags free.
        this.mboundView0.setTag(null);
        this.ivContactImage.setTag(null);
        this.tvContactTitle.setTag(null);
        this.tvContactDescription.setTag(null);
        this.viewLine.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on the row returns
        // it.
        setRootTag(root);
        // Queues the first pass, so a new row shows whatever has been set. Before any setter runs,
        // that means null texts and a GONE divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit with no variable behind it. Setting only this bit still makes
                // hasPendingBindings true.
                mDirtyFlags = 0x20L;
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
        // Compares the BR id against each variable in turn. An unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.isViewLineVisible == variableId) {
            // Unboxes into the primitive setter, so a null value throws NullPointerException here.
            setIsViewLineVisible((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bits accumulate until a pass. For example, setImage then setTitle leaves 0x1 | 0x2 =
            // 0x3, and the pass resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setIsViewLineVisible(boolean IsViewLineVisible) {
        this.mIsViewLineVisible = IsViewLineVisible;
        synchronized(this) {
            // Bit 0x8 marks the divider. Like the others, the pass reapplies the visibility
            // whatever this bit says.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isViewLineVisible);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 marks the listener, the last variable bit below the full-refresh bit 0x20.
            mDirtyFlags |= 0x10L;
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
            // Reset inside the lock, so a setter that runs after this copy sets a bit and gets its
            // own pass.
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean isViewLineVisible = mIsViewLineVisible;
        android.view.View.OnClickListener listener = mListener;
        // Every pass applies all values; the flags only tell whether a pass is due.
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUri(this.ivContactImage, image);
        // Both texts go through TextViewBindingAdapter.setText, which skips unchanged text. A null
        // title or description clears its view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactTitle, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactDescription, description);
        // The divider is either shown or removed, never merely hidden. For example, false gives
        // GONE, so the line takes no space.
        this.viewLine.setVisibility((isViewLineVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The listener goes on the root, not on a child view. Android's setOnClickListener also
        // makes the root clickable when the listener is non-null.
        this.getRoot().setOnClickListener(listener);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): isViewLineVisible
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
