/*
 * Shows one file attachment as a row: the model's file_filename goes into the file-name text view,
 * and the listener handles clicks on the whole row layout. setModel and setListener each set their
 * own bit in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, then updates only the views whose inputs are marked. The listener is wrapped in
 * one reused OnClickListenerImpl rather than handed to the view directly.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLayoutAttachmentFileBindingImpl extends ItemLayoutAttachmentFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image view is looked up by id; mapBindings puts it in slot 2, which the
        // constructor hands to the superclass as ivAttachement.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ivAttachement, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutAttachment;
    @NonNull
    private final android.widget.TextView tvFileName;
    @Nullable
    private OnClickListenerImpl mOnClickListener;


    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemLayoutAttachmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the file-name TextView, 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAttachmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.layoutAttachment = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been placed in the bindings array.
        this.layoutAttachment.setTag(null);
        this.tvFileName = (android.widget.TextView) bindings[1];
        this.tvFileName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes both the text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
                // 0x4), so a full invalidate refreshes both views.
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
        // Id 35 is the model and 34 the listener; any other id returns false, telling the caller
        // the variable was not taken.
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
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter called during this pass
            // sets fresh bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.models.Attachment model = mModel;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelFileFilename = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerListener = null;

        // 0x5 is the model bit plus the full-refresh bit; with a null model the filename stays
        // null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.file_filename
                    modelFileFilename = model.file_filename;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the local stays null and setOnClickListener(null) removes
                // the row's click handler.
                if (listener != null) {
                    // read listener::onClick
                    androidViewViewOnClickListenerListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutAttachment.setOnClickListener(androidViewViewOnClickListenerListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, modelFileFilename);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns the wrapper only for a non-null listener, so the result can go straight to
            // setOnClickListener and clear the handler when null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever setValue stored last; because the same wrapper is reused, a
            // later setValue changes the target of a wrapper already installed on the view.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
