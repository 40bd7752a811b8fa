package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn.InviteEarnViewModel;

/**
 * Generated from the layout family. Class for interacting with the Variable entries and views.
 */
public abstract class ActivityInviteEarnBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel. This class only reads it; implementations
     * assign it and schedule a rebind.
     */
    @Bindable
    protected InviteEarnViewModel mViewModel;
    /**
     * The views of the layout.
     */
    public final AppBarLayout appBarLayout;
    public final ImageView ivHeader;
    /**
     * This is the root of the inflated layout, the same view that getRoot() returns.
     */
    public final RelativeLayout rlInviteEarnRoot;
    public final RelativeLayout rlProgressView;
    public final RecyclerView rvInviteSocial;
    public final Toolbar toolbar;
    /**
     * Fields are final and set once in the constructor, so a view missing from the layout stays
     * null for the binding's whole life.
     */
    public final TextView tvInviteInviteCounts;
    public final TextView tvInviteRedemptionCounts;
    /**
     * Binds the views of the layout.
     *
     * @param bindingComponent The DataBindingComponent which provides the adapters, and InverseBindingAdapters for binding
     * @param root             The root view of the layout.
     * @param localFieldCount  The number of observed local fields.
     * @param appBarLayout     the app bar layout
     * @param ivHeader         the header image view
     * @param rlInviteEarnRoot the root view
     * @param rlProgressView   the progress view
     * @param rvInviteSocial   the social recycler view
     * @param toolbar          the toolbar view
     * @param tvInviteInviteCounts
     * @param tvInviteRedemptionCounts
     */
    protected ActivityInviteEarnBinding(Object bindingComponent, View root, int localFieldCount,
                                        AppBarLayout appBarLayout, ImageView ivHeader, RelativeLayout rlInviteEarnRoot, RelativeLayout rlProgressView, RecyclerView rvInviteSocial, Toolbar toolbar, TextView tvInviteInviteCounts, TextView tvInviteRedemptionCounts) {
        // localFieldCount is passed straight to the base class, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivHeader = ivHeader;
        this.rlInviteEarnRoot = rlInviteEarnRoot;
        this.rlProgressView = rlProgressView;
        this.rvInviteSocial = rvInviteSocial;
        this.toolbar = toolbar;
        this.tvInviteInviteCounts = tvInviteInviteCounts;
        this.tvInviteRedemptionCounts = tvInviteRedemptionCounts;
    }

    /**
     * Implementations decide how a null model is shown. This class only stores and returns it.
     */
    public abstract void setViewModel(@Nullable InviteEarnViewModel viewModel);

    /**
     * Returns null until setViewModel is called, and again after null is set.
     */
    @Nullable
    public InviteEarnViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInviteEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
     * @return The newly created ActivityInviteEarnBinding
     */
    @Deprecated
    @NonNull
    public static ActivityInviteEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ActivityInviteEarnBinding>inflateInternal(inflater, R.layout.activity_invite_earn, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteEarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes are not resolved until
        // the caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param inflater        The LayoutInflater used to inflate the view.
     * @param component       The DataBindingComponent to use with this binding.
     * @return The newly created ActivityInviteEarnBinding
     */
    @Deprecated
    @NonNull
    public static ActivityInviteEarnBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // This passes a null root and false, the same as the no-parent overload.
        return ViewDataBinding.<ActivityInviteEarnBinding>inflateInternal(inflater, R.layout.activity_invite_earn, null, false, component);
    }

    /**
     *
     * @param view        The view a binding is being created for
     * @return The newly created ActivityInviteEarnBinding
     */
    public static ActivityInviteEarnBinding bind(@NonNull View view) {
        // The view must be the root of activity_invite_earn, because the binding class is chosen
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param view        The view a binding is being created for
     * @param component   The DataBindingComponent to use with this binding.
     * @return The newly created ActivityInviteEarnBinding
     */
    @Deprecated
    public static ActivityInviteEarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_invite_earn.
        return (ActivityInviteEarnBinding)bind(component, view, R.layout.activity_invite_earn);
    }

}
