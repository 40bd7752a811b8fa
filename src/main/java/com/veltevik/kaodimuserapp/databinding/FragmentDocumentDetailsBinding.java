/*
 * Holds typed references to the views of the fragment_document_details layout and two bindable
 * variables, a StaffDocument model and a DictionaryRepository, and offers static factories that
 * inflate or bind that layout. Every factory ends in a ViewDataBinding helper with
 * R.layout.fragment_document_details. The setters are abstract, so a subclass decides how setting
 * either variable updates the views; the getters return whatever was last stored.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

public abstract class FragmentDocumentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAttachment;
    @NonNull
    public final TextView tvDocumentExpired;
    @NonNull
    public final ImageView tvLeftButton;
    @NonNull
    public final ImageView tvRightButton;
    @NonNull
    public final TextView tvTitle;
    /**
     * Document shown by the layout; null until setModel is called.
     */
    @Bindable
    protected StaffDocument mModel;
    /**
     * Source of the layout's text strings; null until setDictionaryRepository is called.
     */
    @Bindable
    protected DictionaryRepository mDictionaryRepository;

    /**
     * Stores views already found by a subclass; the local field count sizes the base class's table
     * of observed fields.
     */
    protected FragmentDocumentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView rvAttachment, TextView tvDocumentExpired, ImageView tvLeftButton, ImageView tvRightButton,
                                             TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAttachment = rvAttachment;
        this.tvDocumentExpired = tvDocumentExpired;
        this.tvLeftButton = tvLeftButton;
        this.tvRightButton = tvRightButton;
        this.tvTitle = tvTitle;
    }

    /**
     * A subclass must store the model and arrange for the views to be refreshed.
     */
    public abstract void setModel(@Nullable StaffDocument model);

    @Nullable
    public StaffDocument getModel() {
        return mModel;
    }

    /**
     * Set separately from the model, so the two may be set in either order.
     */
    public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

    @Nullable
    public DictionaryRepository getDictionaryRepository() {
        return mDictionaryRepository;
    }

    /**
     * Uses the default binding component; with attachToRoot true the view is added to root.
     */
    @NonNull
    public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, using the supplied component.
     */
    @Deprecated
    @NonNull
    public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_document_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentDocumentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout id to this type.
     */
    @Deprecated
    public static FragmentDocumentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDocumentDetailsBinding) bind(component, view, R.layout.fragment_document_details);
    }
}
