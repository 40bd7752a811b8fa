/*
 * Declares the binding for the item question bottom sheet, with two variables: a title string and
 * a DictionaryRepository. A subclass implements both setters; the getters return the last stored
 * values, and the static methods inflate the layout or bind an existing view of it.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.fragment_item_question_bottomsheet: the item picker sheet's title and done link above its tabs.
 */
public abstract class FragmentItemQuestionBottomsheetBinding extends ViewDataBinding {
  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null until setDictionaryRepository is called; the getter returns the last value set.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  /**
   * No views are exposed as fields, so callers work through the variables and getRoot.
   */
  protected FragmentItemQuestionBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static FragmentItemQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentItemQuestionBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_item_question_bottomsheet, root, attachToRoot, component);
  }

  public static FragmentItemQuestionBottomsheetBinding bind(@NonNull View view) {
    // Binds a view that already has this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemQuestionBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemQuestionBottomsheetBinding)bind(component, view, R.layout.fragment_item_question_bottomsheet);
  }
}
