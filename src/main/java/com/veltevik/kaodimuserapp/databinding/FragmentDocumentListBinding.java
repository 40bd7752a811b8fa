/*
 * Declares the typed views of the document list layout and its one bindable variable, a
 * StaffDetailsViewModel held in mViewModel. The constructor fixes the four view fields once.
 * setViewModel is left to the generated subclass, which stores the value and schedules a rebind,
 * and getViewModel returns what was stored. The static inflate and bind methods create or attach
 * the binding for fragment_document_list, with each short form passing the default component on.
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
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModel;

/**
 * Binding for R.layout.fragment_document_list: the documents of a staff member under a title from
 * the view model.
 */
public abstract class FragmentDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final ImageView tvLeftButton;

  @NonNull
  public final ImageView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected StaffDetailsViewModel mViewModel;

  protected FragmentDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDocumentList,
      ImageView tvLeftButton,
      ImageView tvRightButton,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocumentList = rvDocumentList;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable StaffDetailsViewModel viewModel);

  @Nullable
  public StaffDetailsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, null, false, component);
  }

  public static FragmentDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding for the view, so the cast assumes the view was
    // inflated from fragment_document_list.
    return (FragmentDocumentListBinding)bind(component, view, R.layout.fragment_document_list);
  }
}
