/*
 * Implements the vendor-row binding. executeBindings draws the avatar thumbnail and the name from
 * a BottomSheetVendorInfo and attaches an optional click listener to the root RelativeLayout.
 * Setters mark bit 0x1 (listener) or 0x2 (viewmodel), bit 0x4 marks a full refresh, and each view
 * update runs only when its mask is hit. The listener is routed through a cached
 * OnClickListenerImpl wrapper. The nested viewmodel fields are read with a null check at every
 * level.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;

public class ItemBottomSheetVendorBindingImpl extends ItemBottomSheetVendorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llItem has no binding expression, so it is registered by id. mapBindings then places it
        // in slot 3, where the private constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemBottomSheetVendorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the bound views only. llItem was found by id, so its tag was never
        // used for binding.
        this.civVendorImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVendorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks: 0x5 is listener plus full refresh, and 0x6 is
                // viewmodel plus full refresh. So this single bit forces every view update on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognized ids return false, so a caller can detect that this layout declares no such
        // variable.
        if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock. A setter called during this pass
            // then sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo viewmodel = mViewmodel;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String viewmodelBusiness_profileName = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerNullListener = null;
        java.lang.String viewmodelBusiness_profileAvatarThumb = null;
        com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileBottomSheet viewmodelBusiness_profile = null;
        com.veltevik.kaodimuserapp.v2.data.model.ImageThumb viewmodelBusiness_profileAvatar = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // When listener is null, the wrapper is neither created nor updated, and the local
                // stays null. The root then receives a null click listener.
                if (listener != null) {
                    // read listener::onClick, reusing the cached wrapper
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is created once and reused, so a new listener only replaces
                        // its inner target and does not allocate a new object on each pass.
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListenerNullListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.business_profile
                    viewmodelBusiness_profile = viewmodel.getBusiness_profile();
                }


                // A null viewmodel or business_profile leaves name, avatar and thumb as null. A
                // null avatar alone leaves only the thumb null. Either way the views still receive
                // the null values.
                if (viewmodelBusiness_profile != null) {
                    // read viewmodel.business_profile.name
                    viewmodelBusiness_profileName = viewmodelBusiness_profile.getName();
                    // read viewmodel.business_profile.avatar
                    viewmodelBusiness_profileAvatar = viewmodelBusiness_profile.getAvatar();
                }


                if (viewmodelBusiness_profileAvatar != null) {
                    // read viewmodel.business_profile.avatar.thumb
                    viewmodelBusiness_profileAvatarThumb = viewmodelBusiness_profileAvatar.getThumb();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(((android.view.View.OnClickListener) androidViewViewOnClickListenerNullListener));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share mask 0x6, so a viewmodel change always updates the image and the
            // name together.
            BindingAdapters.insertURLIntoImageView(this.civVendorImage, viewmodelBusiness_profileAvatarThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, viewmodelBusiness_profileName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the root's listener instead
            // of installing a wrapper around nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick is reached only through the wrapper returned by setValue, which is non-null
            // only when value is non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
