/*
 * Declares the profile screen's typed view handles and a bindable ProfileViewModel, along with the
 * static entry points that inflate or attach the activity_profile layout. A subclass passes every
 * looked-up view to the constructor and implements setViewModel; getViewModel only reads the
 * stored field back. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or the parent bind with R.layout.activity_profile.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltevik.design.components.bottomBars.FullWidthBottomBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final View actionbarBorder;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FullWidthBottomBar bottomBar;

    @NonNull
    public final RelativeLayout clContainer;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final ImageView ivEditAvatar;

    @NonNull
    public final CircleImageView ivProfileImage;

    @NonNull
    public final ProgressBar pBProfile;

    @NonNull
    public final ProgressBar pbAvatar;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCreateNewPassword;

    @NonNull
    public final TextView tvCreateNewPhone;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View viewBanner;

    /**
     * Protected so the subclass can read it when rebinding. It holds null until a model is stored.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Stores eighteen views by position. Several share a type (five TextViews, two
     * TextInputEditTexts, two ProgressBars), so a swapped argument would compile and silently
     * attach the wrong view to a field.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionbarBorder, AppBarLayout appBarLayout, FullWidthBottomBar bottomBar, RelativeLayout clContainer, TextInputEditText etEmail, TextInputEditText etName, ImageView ivEditAvatar, CircleImageView ivProfileImage, ProgressBar pBProfile, ProgressBar pbAvatar, TextInputLayout tilEmail, TextInputLayout tilName, Toolbar toolbar, TextView tvCreateNewPassword, TextView tvCreateNewPhone, TextView tvPassword, TextView tvPhone, View viewBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBorder = actionbarBorder;
        this.appBarLayout = appBarLayout;
        this.bottomBar = bottomBar;
        this.clContainer = clContainer;
        this.etEmail = etEmail;
        this.etName = etName;
        this.ivEditAvatar = ivEditAvatar;
        this.ivProfileImage = ivProfileImage;
        this.pBProfile = pBProfile;
        this.pbAvatar = pbAvatar;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.toolbar = toolbar;
        this.tvCreateNewPassword = tvCreateNewPassword;
        this.tvCreateNewPhone = tvCreateNewPhone;
        this.tvPassword = tvPassword;
        this.tvPhone = tvPhone;
        this.viewBanner = viewBanner;
    }

    /**
     * The subclass implements this to store the model, set its dirty bit and schedule a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the deprecated four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater,
                R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller is responsible for adding the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater,
                R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_profile instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the parent bind returning a binding for the activity_profile layout
        // id passed here.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
