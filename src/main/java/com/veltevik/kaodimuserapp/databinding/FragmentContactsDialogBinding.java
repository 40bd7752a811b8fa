/*
 * Declares the view handles and static entry points for the contacts dialog layout. The
 * constructor fills the progress bar, the contacts list and the right-hand button text from views
 * its subclass finds. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_contacts_dialog, and bind attaches to a view already inflated from it.
 * setViewmodel is abstract; the subclass stores the view model, reacts to its loading state and
 * sets the button text.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.contacts.ContactsViewModel;

/**
 * Binding for R.layout.fragment_contacts_dialog: the people the customer can call, with a close
 * text and a progress bar while they load.
 */
public abstract class FragmentContactsDialogBinding extends ViewDataBinding {
  /**
   * Visibility is driven by the view model's loading LiveData in the subclass.
   */
  @NonNull
  public final ProgressBar pbContacts;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvRightButton;

  @Bindable
  protected ContactsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments
   * follow the field order.
   */
  protected FragmentContactsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbContacts,
      RecyclerView rvContacts,
      TextView tvRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbContacts = pbContacts;
    this.rvContacts = rvContacts;
    this.tvRightButton = tvRightButton;
  }

  public abstract void setViewmodel(@Nullable ContactsViewModel viewmodel);

  @Nullable
  public ContactsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentContactsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentContactsDialogBinding>inflateInternal(inflater, R.layout.fragment_contacts_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so root layout params are not resolved against a container.
    return ViewDataBinding.<FragmentContactsDialogBinding>inflateInternal(inflater, R.layout.fragment_contacts_dialog, null, false, component);
  }

  public static FragmentContactsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_contacts_dialog.
    return (FragmentContactsDialogBinding)bind(component, view, R.layout.fragment_contacts_dialog);
  }
}
