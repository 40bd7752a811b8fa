/*
 * Declares the typed holder for the checklist layout: a RecyclerView and a help TextView, plus two
 * bindable variables, a title string and a DictionaryRepository. The setters are abstract and left
 * to a subclass, which decides how each value reaches the views, and the getters only return the
 * stored fields. The static factories inflate or bind R.layout.fragment_checklist, and the short
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

public abstract class FragmentChecklistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChecklistDescription;

  @NonNull
  public final TextView tvNeedHelp;

  /**
   * Both bindable fields stay null until the matching setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * The subclass passes in the views it has located; no view is touched here.
   */
  protected FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChecklistDescription, TextView tvNeedHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChecklistDescription = rvChecklistDescription;
    this.tvNeedHelp = tvNeedHelp;
  }

  /**
   * Implementations decide whether storing a new title schedules a rebind.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDictionaryRepository(DictionaryRepository dictionaryRepository);

  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as LayoutInflater does.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_checklist for this cast to succeed.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
