/*
 * Shows an attachment's url in the image view through BindingAdapters.setImageUri. The root
 * LinearLayout is mapped but receives no data. Only the model takes part in the dirty-flag cycle:
 * setModel sets bit 0x1 and requests a rebind, while the listener is only stored. executeBindings
 * copies and clears the flags under the lock and reloads the image when the model bit or the
 * full-refresh bit is set.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLayoutAttachmentImageBindingImpl extends ItemLayoutAttachmentImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings fills both slots without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutAttachment;


    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemLayoutAttachmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAttachmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image view is held by the superclass field, so its tag is cleared only after super
        // has assigned it.
        this.ivAttachement.setTag(null);
        this.layoutAttachment = (android.widget.LinearLayout) bindings[0];
        this.layoutAttachment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x5 mask in executeBindings, so a full invalidate reloads the
                // image.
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
        // The listener id 34 is still accepted and returns true, even though no view uses it.
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.models.Attachment) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.models.Attachment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 35 lets property observers know the model changed before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // stored only; this layout binds no view to the listener
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps model changes made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.models.Attachment model = mModel;
        java.lang.String modelUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model passes a null url to setImageUri.
                if (model != null) {
                    // read model.url
                    modelUrl = model.url;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUri(this.ivAttachement, modelUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
