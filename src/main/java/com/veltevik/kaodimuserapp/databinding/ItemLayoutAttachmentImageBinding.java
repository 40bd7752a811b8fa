/*
 * Defines the binding type for the attachment image item: it exposes the image view and holds the
 * bindable model and click listener, whose setters a subclass provides. The static inflate and
 * bind helpers tie it to the item_layout_attachment_image layout. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one.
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

import com.veltevik.kaodimuserapp.models.Attachment;

public abstract class ItemLayoutAttachmentImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAttachement;
    /**
     * Written by the subclass setters; the getters below read these fields directly, with no extra
     * logic.
     */
    @Bindable
    protected Attachment mModel;
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0.
     */
    protected ItemLayoutAttachmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAttachement) {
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
    public static ItemLayoutAttachmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAttachmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return ViewDataBinding.<ItemLayoutAttachmentImageBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_layout_attachment_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAttachmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ItemLayoutAttachmentImageBinding>inflateInternal(inflater, com.veltevik.kaodimuserapp.R.layout.item_layout_attachment_image, null, false, component);
    }
    @NonNull
    public static ItemLayoutAttachmentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAttachmentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_layout_attachment_image layout.
        return (ItemLayoutAttachmentImageBinding)bind(component, view, com.veltevik.kaodimuserapp.R.layout.item_layout_attachment_image);
    }
}
