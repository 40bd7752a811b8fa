/*
 * Declares the typed handle for the welcome tutorial layout, which has a single nullable
 * DictionaryRepository variable and factories that either inflate the layout or wrap a view that
 * is already inflated. Each short factory fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. Those overloads reach ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_welcome_tutorial, which build the concrete subclass. The setter
 * is abstract so that subclass can mark the value dirty and schedule a rebind, while the getter
 * returns the stored field.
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
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

/**
 * Binding for R.layout.fragment_welcome_tutorial: the welcome page sheet with its title, web page and button.
 */
public abstract class FragmentWelcomeTutorialBinding extends ViewDataBinding {
  /**
   * The subclass's binding pass reads this to look up the strings it shows. It is null until the
   * setter runs, and null stays a valid value.
   */
  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  protected FragmentWelcomeTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  @NonNull
  public static FragmentWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to root.
    return ViewDataBinding.<FragmentWelcomeTutorialBinding>inflateInternal(inflater, R.layout.fragment_welcome_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no container, so the root view gets no layout parameters from a parent and is
    // attached nowhere.
    return ViewDataBinding.<FragmentWelcomeTutorialBinding>inflateInternal(inflater, R.layout.fragment_welcome_tutorial, null, false, component);
  }

  public static FragmentWelcomeTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created around the given view.
    return (FragmentWelcomeTutorialBinding)bind(component, view, R.layout.fragment_welcome_tutorial);
  }
}
