/*
 * Declares the binding for the tip item layout and exposes its image and description views as
 * public final fields that the subclass constructor sets once. The static inflate overloads
 * inflate R.layout.item_tip and cast the result, and bind attaches to an existing view of that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). There are no
 * bindable variables, so callers fill the two views directly.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public abstract class ItemTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTipImage;
    @NonNull
    public final TextView tvTipDescription;

    /**
     * The subclass passes in the views it located by id, so both fields stay fixed for the life of
     * the binding.
     */
    protected ItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTipImage, TextView tvTipDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTipImage = ivTipImage;
        this.tvTipDescription = tvTipDescription;
    }

    public static ItemTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
            // The cast holds because inflateInternal builds the binding registered for
            // R.layout.item_tip.
            return (ItemTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tip, root, attachToRoot, component);
        }

    public static ItemTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTipBinding inflate(LayoutInflater inflater, Object component) {
            // The view is inflated with no parent and is not attached.
            return (ItemTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tip, null, false, component);
        }

    public static ItemTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTipBinding bind(View view, Object component) {
        // The view must have been inflated from R.layout.item_tip for the cast to hold.
        return (ItemTipBinding)bind(component, view, R.layout.item_tip);
    }
}
