/*
 * Implements the submit-review row binding: it resolves the row's views, records which bindable
 * variables changed as bits in mDirtyFlags, and applies them in executeBindings. Each setter
 * stores its value, sets a bit, notifies observers and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then walks the HomeActionableRequest chain
 * resource_info → business_profile → avatar, stopping at the first null link. It then pushes the
 * avatar URL, rating, service type and vendor name to the views. The click listener is wrapped in
 * one reused OnClickListenerImpl, which is installed on the inner container and on the rating bar.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemSubmitReviewBindingImpl extends ItemSubmitReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no slot from a tag are found by id. The value is their index in the
        // bindings array: 6, 7 and 8, after slots 0–5, which are resolved from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSubmitReview, 6);
        sViewsWithIds.put(R.id.tvCompletedDate, 7);
        sViewsWithIds.put(R.id.viewLinePromotion, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemSubmitReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count: indices 0–5 come from tagged views and 6–8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSubmitReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false. Slot indices must line up with the parent constructor's parameter
        // order; for example, bindings[2] is the avatar and bindings[5] is the rating bar.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextSwitcher) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // mapBindings has already located these views through their tags, so the tags are cleared.
        // The root gets its own binding tag through setRootTag.
        this.ivVendorAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbRating.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvVendorName.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views reflect the initial null variables even if the
        // caller never sets any.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty. It is assigned rather than OR-ed because it already
                // covers the listener bit (0x1) and the viewmodel bit (0x2).
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass for a later frame instead of running it now;
        // executePendingBindings applies it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones value present
            // before construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 67 are the ids that setListener and setViewmodel notify. A value of the wrong
        // type throws ClassCastException at the cast. Any other id returns false, telling the
        // caller that the variable is not part of this layout.
        if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.models.HomeActionableRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.models.HomeActionableRequest Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before the rebind runs, so they see the new value through
        // getViewmodel while the views still show the old one.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when any link is null: rating 0 and null strings. A missing viewmodel
        // therefore clears the views rather than leaving old values in place.
        int viewmodelUserRating = 0;
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String viewmodelResourceInfoServiceTypeName = null;
        java.lang.String imageUrl = null;
        java.lang.String viewmodelResourceInfoBusinessProfileName = null;
        com.veltevik.kaodimuserapp.v2.data.model.ResourceInfo viewmodelResourceInfo = null;
        com.veltevik.kaodimuserapp.models.BusinessProfileMeta viewmodelResourceInfoBusinessProfile = null;
        com.veltevik.kaodimuserapp.models.HomeActionableRequest viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.models.Image viewmodelResourceInfoBusinessProfileAvatar = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the listener bit 0x1 combined with the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The wrapper is created once and then reused, with only its delegate
                    // replaced. When Listener is null this branch is skipped and the local stays
                    // null, which clears the click handlers below.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);
                }
        }
        // 0x6 is the viewmodel bit 0x2 combined with 0x4. Each step reads only if the previous
        // link is non-null. For example, a viewmodel whose resource_info is null still yields its
        // userRating, but the service type, vendor name and image URL all stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.userRating
                    viewmodelUserRating = viewmodel.getUserRating();
                    // read viewmodel.resource_info
                    viewmodelResourceInfo = viewmodel.getResource_info();
                }


                if (viewmodelResourceInfo != null) {
                    // read viewmodel.resource_info.service_type_name
                    viewmodelResourceInfoServiceTypeName = viewmodelResourceInfo.getService_type_name();
                    // read viewmodel.resource_info.business_profile
                    viewmodelResourceInfoBusinessProfile = viewmodelResourceInfo.getBusiness_profile();
                }


                // name and avatar are read as plain fields, not through getters.
                if (viewmodelResourceInfoBusinessProfile != null) {
                    // read viewmodel.resource_info.business_profile.name
                    viewmodelResourceInfoBusinessProfileName = viewmodelResourceInfoBusinessProfile.name;
                    // read viewmodel.resource_info.business_profile.avatar
                    viewmodelResourceInfoBusinessProfileAvatar = viewmodelResourceInfoBusinessProfile.avatar;
                }


                if (viewmodelResourceInfoBusinessProfileAvatar != null) {
                    // read viewmodel.resource_info.business_profile.avatar.thumb
                    imageUrl = viewmodelResourceInfoBusinessProfileAvatar.thumb;
                }
        }
        // Tested again so the view writes run only when the viewmodel or a full rebind is pending.
        // A listener-only change (0x1) leaves the avatar, rating and texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.ivVendorAvatar, imageUrl);
            // The int rating is widened to the float that setRating takes; for example, 4 becomes
            // 4.0f.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, viewmodelUserRating);
            // The adapter skips the write when the new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewmodelResourceInfoServiceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, viewmodelResourceInfoBusinessProfileName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One wrapper serves both the inner container and the rating bar, so a single listener
            // receives both kinds of click. The clicked view is passed through so the listener can
            // tell them apart.
            this.mboundView1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rbRating.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only when a delegate is set, so the caller can use the result directly: a
         * listener to install, or null to clear.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current delegate. Because setValue swaps the delegate in place, the
            // views keep the same listener object across rebinds.
            this.value.onClick(arg0);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
