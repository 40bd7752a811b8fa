/*
 * Abstract data-binding base for the attachment-file item layout: it holds the layout's image
 * view, the bindable Attachment model and click listener, and static factories. The inflate and
 * bind overloads without a component delegate to the default DataBindingComponent, and the
 * deprecated ones do the work with R.layout.item_layout_attachment_file. Subclasses implement
 * setModel and setListener, which fill the protected fields the getters return.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.Attachment;

public abstract class ItemLayoutAttachmentFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAttachement;
    /**
     * Protected so the implementing subclass writes them in its setters; the getters here only
     * return what was last set.
     */
    @Bindable
    protected Attachment mModel;
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * The subclass passes the views it found in the inflated layout; only the image view is
     * exposed here.
     */
    protected ItemLayoutAttachmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAttachement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachement = ivAttachement;
    }
    public abstract void setModel(@Nullable Attachment model);

    @Nullable
    public Attachment getModel() {
        return mModel;
    }
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static ItemLayoutAttachmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAttachmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutAttachmentFileBinding>inflateInternal(inflater, R.layout.item_layout_attachment_file, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAttachmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemLayoutAttachmentFileBinding>inflateInternal(inflater, R.layout.item_layout_attachment_file, null, false, component);
    }
    @NonNull
    public static ItemLayoutAttachmentFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAttachmentFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout, identified by the layout ID, and
        // casts the result to this type.
        return (ItemLayoutAttachmentFileBinding)bind(component, view, R.layout.item_layout_attachment_file);
    }
}
