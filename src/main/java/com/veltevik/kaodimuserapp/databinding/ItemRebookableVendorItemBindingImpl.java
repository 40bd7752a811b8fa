/*
 * Three variables feed the vendor tile: a BusinessProfile model and two click listeners. Each is
 * stored by its setter or through setVariable, marked with its own bit, and followed by a rebind
 * request. executeBindings then sets the root's listener, the book button's listener, the avatar
 * image and the name text. The constructor finds the button and the profile image by id and the
 * root and the name TextView by tag, then calls invalidateAll so a first pass is scheduled.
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

/**
 * Binds one vendor of the rebook carousel: avatar, name and the book button.
 */
public class ItemRebookableVendorItemBindingImpl extends ItemRebookableVendorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views keep their tags. Only the root and the name view, found by tag, have
        // theirs cleared in the constructor.
        sViewsWithIds.put(R.id.btnBookVendor, 1);
        sViewsWithIds.put(R.id.profileImageOT, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRebookableVendorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the button, 2 the profile image, 3 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRebookableVendorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, the bit not tied to a variable.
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
        // Ids other than model, rebookListener and listener return false and store nothing.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.models.BusinessProfile) variable);
        }
        else if (BR.rebookListener == variableId) {
            setRebookListener((android.view.View.OnClickListener) variable);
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
    public void setModel(@Nullable com.veltevik.kaodimuserapp.models.BusinessProfile Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2. This listener goes to btnBookVendor, while setListener's goes to the tile
     * root, so the two clicks are handled apart.
     */
    @Override
    public void setRebookListener(@Nullable android.view.View.OnClickListener RebookListener) {
        this.mRebookListener = RebookListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rebookListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and zeroing under one lock keeps a concurrent setter's bit for a later pass.
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.models.BusinessProfile model = mModel;
        android.view.View.OnClickListener rebookListener = mRebookListener;
        android.view.View.OnClickListener listener = mListener;
        // Every pass applies all values; the flags only tell whether a pass is due.
        this.mboundView0.setOnClickListener(listener);
        this.btnBookVendor.setOnClickListener(rebookListener);
        // Both model and model.avatar are checked, so a profile with no avatar passes null to the
        // image adapter instead of throwing NullPointerException.
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.profileImageOT, model != null && model.avatar != null ? model.avatar.thumb : null);
        // A null model sets null text, which empties the name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, model != null ? model.name : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): rebookListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
