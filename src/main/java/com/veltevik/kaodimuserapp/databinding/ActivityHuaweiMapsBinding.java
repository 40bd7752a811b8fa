package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.maps.MapView;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModel;

/**
 * Generated from the layout family. Class for interacting with the Variable entries and views.
 */
public abstract class ActivityHuaweiMapsBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel. This class only reads it; implementations
     * assign it and schedule a rebind.
     */
    @Bindable
    protected MapsViewModel mViewModel;
    /**
     * The views of the layout.
     */
    public final ImageView ivMarker;
    /**
     * This field is a CardView despite its ll prefix, so LinearLayout methods do not apply to it.
     */
    public final CardView llBottomMap;
    public final LinearLayout llMapsAdditionalText;
    public final LinearLayout llMapsDescription;
    /**
     * This is the HMS MapView. Its lifecycle calls are not forwarded by this binding, so callers
     * must drive it themselves.
     */
    public final MapView mapView;
    public final ProgressBar progressBar;
    public final RelativeLayout rlMap;
    /**
     * This is the root of the inflated layout, the same view that getRoot() returns.
     */
    public final RelativeLayout rlMapRoot;
    public final TextView tvMapsError;
    public final TextView tvPrimaryAddText;
    public final TextView tvSecondaryAddText;
    /**
     * Binds the views of the layout.
     *
     * @param bindingComponent The DataBindingComponent which provides the adapters, and InverseBindingAdapters for binding
     * @param root             The root view of the layout.
     * @param localFieldCount  The number of observed local fields.
     * @param ivMarker         the marker image
     * @param llBottomMap      the bottom card
     * @param llMapsAdditionalText
     * @param llMapsDescription
     * @param mapView
     * @param progressBar
     * @param rlMap
     * @param rlMapRoot
     * @param tvMapsError
     * @param tvPrimaryAddText
     * @param tvSecondaryAddText
     */
    protected ActivityHuaweiMapsBinding(Object bindingComponent, View root, int localFieldCount,
                                        ImageView ivMarker, CardView llBottomMap, LinearLayout llMapsAdditionalText, LinearLayout llMapsDescription, MapView mapView, ProgressBar progressBar, RelativeLayout rlMap, RelativeLayout rlMapRoot, TextView tvMapsError, TextView tvPrimaryAddText, TextView tvSecondaryAddText) {
        // The implementation passes a localFieldCount of 0 because this layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.ivMarker = ivMarker;
        this.llBottomMap = llBottomMap;
        this.llMapsAdditionalText = llMapsAdditionalText;
        this.llMapsDescription = llMapsDescription;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.rlMap = rlMap;
        this.rlMapRoot = rlMapRoot;
        this.tvMapsError = tvMapsError;
        this.tvPrimaryAddText = tvPrimaryAddText;
        this.tvSecondaryAddText = tvSecondaryAddText;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted and
     * clears the bound hint text.
     */
    public abstract void setViewModel(@Nullable MapsViewModel viewModel);

    /**
     * Returns null until setViewModel is called, and again after null is set.
     */
    @Nullable
    public MapsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHuaweiMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component, which is null if
        // DataBindingUtil.setDefaultComponent was never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param inflater        The LayoutInflater used to inflate the binding.
     * @param root            The parent of the inflated layout.
     * @param attachToRoot    Whether the inflated layout is attached to root.
     * @param component       The DataBindingComponent to use with this binding.
     * @return The newly created ActivityHuaweiMapsBinding
     */
    @Deprecated
    @NonNull
    public static ActivityHuaweiMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ActivityHuaweiMapsBinding>inflateInternal(inflater, R.layout.activity_huawei_maps, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHuaweiMapsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes are not resolved until
        // the caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param inflater        The LayoutInflater used to inflate the view.
     * @param component       The DataBindingComponent to use with this binding.
     * @return The newly created ActivityHuaweiMapsBinding
     */
    @Deprecated
    @NonNull
    public static ActivityHuaweiMapsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityHuaweiMapsBinding>inflateInternal(inflater, R.layout.activity_huawei_maps, null, false, component);
    }

    /**
     *
     * @param view        The view a binding is being created for
     * @return The newly created ActivityHuaweiMapsBinding
     */
    public static ActivityHuaweiMapsBinding bind(@NonNull View view) {
        // The view must be the root of activity_huawei_maps, because the binding class is chosen
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param view        The view a binding is being created for
     * @param component   The DataBindingComponent to use with this binding.
     * @return The newly created ActivityHuaweiMapsBinding
     */
    @Deprecated
    public static ActivityHuaweiMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_huawei_maps.
        return (ActivityHuaweiMapsBinding)bind(component, view, R.layout.activity_huawei_maps);
    }

}
