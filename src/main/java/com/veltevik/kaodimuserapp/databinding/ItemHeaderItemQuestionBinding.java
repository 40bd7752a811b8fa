/*
 * Holds two bindable strings, a title and a help text, for the item question header. The layout
 * exposes no view fields, so the texts can only be changed through setTitle and setHelpText, which
 * the subclass implements. Only the parented inflate overloads and bind are offered.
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

import com.veltevik.kaodimuserapp.R;

/**
 * Binding for R.layout.item_header_item_question: the multi-item question's prompt and help text.
 */
public abstract class ItemHeaderItemQuestionBinding extends ViewDataBinding {
  /**
   * Shown as it is in the first text view; null shows no text.
   */
  @Bindable
  protected String mTitle;

  /**
   * Also drives visibility: null or empty hides the second text view during the pass.
   */
  @Bindable
  protected String mHelpText;

  protected ItemHeaderItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHelpText(@Nullable String helpText);

  @Nullable
  public String getHelpText() {
    return mHelpText;
  }

  /**
   * Inflates with the default component; attachToRoot false leaves root as a source of layout
   * parameters only.
   */
  @NonNull
  public static ItemHeaderItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderItemQuestionBinding>inflateInternal(inflater, R.layout.item_header_item_question, root, attachToRoot, component);
  }

  /**
   * Returns the binding for an existing item_header_item_question view.
   */
  public static ItemHeaderItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderItemQuestionBinding)bind(component, view, R.layout.item_header_item_question);
  }
}
