/*
 * Declares the binding for the item_multi_item_question layout, exposing its root LinearLayout and
 * title TextView. It has four bindable variables: a question category model, the selected item's
 * text, a last-item flag and a click listener. Setters are abstract and getters return the
 * protected fields, so each getter reports whatever a concrete subclass last stored. The static
 * inflate and bind methods work like those of the other item bindings: they resolve to this layout
 * and default the binding component through DataBindingUtil.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.data.model.question.ItemQuestionCategoryModel;

public abstract class ItemMultiItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable field starts null, and its getter returns null until the matching setter runs.
   */
  @Bindable
  protected ItemQuestionCategoryModel mModel;

  @Bindable
  protected String mSelectedItemText;

  /**
   * Boxed, so the flag has three states: true, false or unset.
   */
  @Bindable
  protected Boolean mLastItem;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives the two views the subclass has already located from the layout.
   */
  protected ItemMultiItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemQuestionCategoryModel model);

  public abstract void setSelectedItemText(@Nullable String selectedItemText);

  @Nullable
  public ItemQuestionCategoryModel getModel() {
    return mModel;
  }

  @Nullable
  public String getSelectedItemText() {
    return mSelectedItemText;
  }

  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ItemMultiItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiItemQuestionBinding>inflateInternal(inflater, R.layout.item_multi_item_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiItemQuestionBinding>inflateInternal(inflater, R.layout.item_multi_item_question, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout with the default component.
   */
  public static ItemMultiItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which assumes the view belongs to item_multi_item_question.
    return (ItemMultiItemQuestionBinding)bind(component, view, R.layout.item_multi_item_question);
  }
}
