/*
 * Holds the views and variables for the home screen layout. The constructor stores eight views
 * found by id, and four @Bindable fields carry the greeting text, the HomeViewModel, the
 * DictionaryRepository and the build flavor, written through abstract setters that a subclass
 * implements. The static inflate methods create the binding by inflating the layout, while the
 * bind methods attach it to a view tree that is already inflated; the forms without a component
 * pass DataBindingUtil's default one.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home.HomeViewModel;

/**
 * Binding for R.layout.fragment_home: the collapsing header with the location bar, logo and greeting, and the home feed below it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every public view field is final and set once in the constructor, so it always refers to a
   * view of the layout this binding was created for.
   */
  @NonNull
  public final AppBarLayout ablHomeToolbar;

  @NonNull
  public final CoordinatorLayout clHomeRoot;

  @NonNull
  public final CollapsingToolbarLayout ctlHomeToolbar;

  @NonNull
  public final FrameLayout flLocationNavBar;

  @NonNull
  public final FrameLayout ctlHomeToolbarSearch;

  @NonNull
  public final RelativeLayout llHomeMain;

  @NonNull
  public final NestedScrollView imgCancelSearch;

  @NonNull
  public final RecyclerView rvHomeServices;

  @Bindable
  protected String mGreetings;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected DictionaryRepository mDictionaryRepository;

  @Bindable
  protected String mBuildFlavor;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the eight views must
   * be passed in exactly this parameter order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablHomeToolbar,
      CoordinatorLayout clHomeRoot,
      CollapsingToolbarLayout ctlHomeToolbar,
      FrameLayout flLocationNavBar,
      FrameLayout ctlHomeToolbarSearch,
      RelativeLayout llHomeMain,
      NestedScrollView imgCancelSearch,
      RecyclerView rvHomeServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablHomeToolbar = ablHomeToolbar;
    this.clHomeRoot = clHomeRoot;
    this.ctlHomeToolbar = ctlHomeToolbar;
    this.flLocationNavBar = flLocationNavBar;
    this.ctlHomeToolbarSearch = ctlHomeToolbarSearch;
    this.llHomeMain = llHomeMain;
    this.imgCancelSearch = imgCancelSearch;
    this.rvHomeServices = rvHomeServices;
  }

  /**
   * Abstract: the subclass decides how a new greeting reaches the views, while getGreetings only
   * returns the stored field.
   */
  public abstract void setGreetings(@Nullable String greetings);

  @Nullable
  public String getGreetings() {
    return mGreetings;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDictionaryRepository(@Nullable DictionaryRepository dictionaryRepository);

  @Nullable
  public DictionaryRepository getDictionaryRepository() {
    return mDictionaryRepository;
  }

  public abstract void setBuildFlavor(@Nullable String buildFlavor);

  @Nullable
  public String getBuildFlavor() {
    return mBuildFlavor;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home; when attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so its root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view tree that already has this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
