/*
 * Holds typed references to the views of the fragment_onboarding_fragment_1 layout and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * inflate and bind overload without a component argument forwards to its component-taking twin,
 * passing DataBindingUtil.getDefaultComponent(). Those twins call into ViewDataBinding, which
 * creates the concrete binding for this layout id. The view fields are final and set once in the
 * constructor, so a binding instance keeps pointing at the same views for its whole life.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.rd.PageIndicatorView;

public abstract class FragmentOnboardingFragment1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llBgTela;

  @NonNull
  public final RelativeLayout llOnboardingHeader;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView rlSkip;

  @NonNull
  public final TextView tvLanguageSelection;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding receives the component, the root view and the count of observed local fields
   * before the eight views are stored, so the base class is ready before any field is read.
   */
  protected FragmentOnboardingFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetStarted, ImageView ivImage, RelativeLayout llBgTela,
      RelativeLayout llOnboardingHeader, PageIndicatorView pageIndicatorView, TextView rlSkip,
      TextView tvLanguageSelection, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.ivImage = ivImage;
    this.llBgTela = llBgTela;
    this.llOnboardingHeader = llOnboardingHeader;
    this.pageIndicatorView = pageIndicatorView;
    this.rlSkip = rlSkip;
    this.tvLanguageSelection = tvLanguageSelection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOnboardingFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and follows LayoutInflater rules: with attachToRoot
    // false, root only supplies layout parameters and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentOnboardingFragment1Binding>inflateInternal(inflater, R.layout.fragment_onboarding_fragment_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<FragmentOnboardingFragment1Binding>inflateInternal(inflater, R.layout.fragment_onboarding_fragment_1, null, false, component);
  }

  public static FragmentOnboardingFragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFragment1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind resolves the binding class from this same layout
    // id, so the given view should come from that layout.
    return (FragmentOnboardingFragment1Binding)bind(component, view, R.layout.fragment_onboarding_fragment_1);
  }
}
