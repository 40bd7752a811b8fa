/*
 * Holds typed references to the views of the fragment_distance_question layout and the bindable
 * distance question view model, and offers static factories that inflate or bind that layout.
 * Every factory ends in a ViewDataBinding helper that takes R.layout.fragment_distance_question,
 * so the object it returns always matches this layout. FragmentDistanceQuestionBindingImpl
 * provides setViewModel and the code that copies view model values into these views. Callers
 * inflate or bind first, then set the view model; until then getViewModel returns null.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion.DistanceQuestionViewModel;

public abstract class FragmentDistanceQuestionBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the subclass takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final ScrollView MDQScrollView;
    @NonNull
    public final InfoBar infoBar;
    @NonNull
    public final ImageView ivDestinationDot;
    /**
     * Typed as a LinearLayout even though the name starts with iv, so code that treats it as an
     * ImageView will fail to compile.
     */
    @NonNull
    public final LinearLayout ivDistanceSwap;
    @NonNull
    public final ImageView ivMiniSearch;
    @NonNull
    public final ImageView ivMiniSearchOrigin;
    @NonNull
    public final ImageView ivOriginDot;
    @NonNull
    public final ImageView ivTextClear;
    @NonNull
    public final ImageView ivTextClearOrigin;
    @NonNull
    public final LinearLayout llDestinationInput;
    @NonNull
    public final LinearLayout llDistancePricingBreakDown;
    @NonNull
    public final LinearLayout llOriginInput;
    /**
     * A TextView, not a layout; the subclass sets its text to the pricing guide dictionary string.
     */
    @NonNull
    public final TextView llPricingGuideLink;
    @NonNull
    public final RelativeLayout rlDestination;
    @NonNull
    public final RelativeLayout rlDistancePrice;
    @NonNull
    public final RelativeLayout rlOrigin;
    @NonNull
    public final TextView tvDestination;
    @NonNull
    public final TextView tvDestinationLabel;
    @NonNull
    public final TextView tvDistancePrice;
    @NonNull
    public final TextView tvDistanceValue;
    @NonNull
    public final TextView tvHelpText;
    @NonNull
    public final TextView tvOrigin;
    @NonNull
    public final TextView tvOriginLabel;
    @NonNull
    public final TextView tvQuestion;
    /**
     * Current view model, read by getViewModel; only setViewModel in the subclass assigns it, and
     * that also marks the views for a rebind.
     */
    @Bindable
    protected DistanceQuestionViewModel mViewModel;

    /**
     * Takes every view already looked up by the subclass and stores it in a final field. The local
     * field count tells the base class how many observable slots to keep; the subclass passes 9,
     * one for each LiveData it watches.
     */
    protected FragmentDistanceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ScrollView MDQScrollView, InfoBar infoBar, ImageView ivDestinationDot,
                                              LinearLayout ivDistanceSwap, ImageView ivMiniSearch, ImageView ivMiniSearchOrigin,
                                              ImageView ivOriginDot, ImageView ivTextClear,
                                              ImageView ivTextClearOrigin, LinearLayout llDestinationInput, LinearLayout llDistancePricingBreakDown,
                                              LinearLayout llOriginInput, TextView llPricingGuideLink, RelativeLayout rlDestination,
                                              RelativeLayout rlDistancePrice, RelativeLayout rlOrigin, TextView tvDestination,
                                              TextView tvDestinationLabel, TextView tvDistancePrice, TextView tvDistanceValue,
                                              TextView tvHelpText, TextView tvOrigin, TextView tvOriginLabel, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MDQScrollView = MDQScrollView;
        this.infoBar = infoBar;
        this.ivDestinationDot = ivDestinationDot;
        this.ivDistanceSwap = ivDistanceSwap;
        this.ivMiniSearch = ivMiniSearch;
        this.ivMiniSearchOrigin = ivMiniSearchOrigin;
        this.ivOriginDot = ivOriginDot;
        this.ivTextClear = ivTextClear;
        this.ivTextClearOrigin = ivTextClearOrigin;
        this.llDestinationInput = llDestinationInput;
        this.llDistancePricingBreakDown = llDistancePricingBreakDown;
        this.llOriginInput = llOriginInput;
        this.llPricingGuideLink = llPricingGuideLink;
        this.rlDestination = rlDestination;
        this.rlDistancePrice = rlDistancePrice;
        this.rlOrigin = rlOrigin;
        this.tvDestination = tvDestination;
        this.tvDestinationLabel = tvDestinationLabel;
        this.tvDistancePrice = tvDistancePrice;
        this.tvDistanceValue = tvDistanceValue;
        this.tvHelpText = tvHelpText;
        this.tvOrigin = tvOrigin;
        this.tvOriginLabel = tvOriginLabel;
        this.tvQuestion = tvQuestion;
    }

    /**
     * Each implementation must store the model and schedule a rebind. A null model is accepted and
     * clears the bound texts and hides the optional sections.
     */
    public abstract void setViewModel(@Nullable DistanceQuestionViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null if none was set.
     */
    @Nullable
    public DistanceQuestionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentDistanceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate but with an explicit binding component passed through to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentDistanceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDistanceQuestionBinding>inflateInternal(inflater, R.layout.fragment_distance_question, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout parameters of the root element are not resolved against
     * any container.
     */
    @NonNull
    public static FragmentDistanceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, using the supplied component.
     */
    @Deprecated
    @NonNull
    public static FragmentDistanceQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDistanceQuestionBinding>inflateInternal(inflater, R.layout.fragment_distance_question, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static FragmentDistanceQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static FragmentDistanceQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDistanceQuestionBinding) bind(component, view, R.layout.fragment_distance_question);
    }
}
