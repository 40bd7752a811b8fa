/*
 * Binds a VendorProfileOverviewViewModel to the vendor overview screen. Eight of the view model's
 * LiveData values set the text and visibility of views, dictionary strings fill the fixed labels,
 * and two views send clicks back to the view model. setViewModel and the LiveData callbacks in
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under a lock, reads only the values whose bits are set, and pushes them to the
 * matching views. Bit 0x100 (new view model) and bit 0x200 (first binding) are part of every read
 * mask, so either one refreshes everything.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.models.BusinessProfile;
import com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel;

import java.util.ArrayList;

/**
 * Implementing the click Listener interface lets the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source id, 1 or 2.
 */
public class FragmentVendorOverviewBindingImpl extends FragmentVendorOverviewBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are binding slots. mapBindings uses this to place the four
     * id-only views at slots 15 to 18 of its result, after the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363456, 15);
        sViewsWithIds.put(2131362442, 16);
        sViewsWithIds.put(2131363486, 17);
        sViewsWithIds.put(2131363498, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 shows the businessAbout text. It shares one visibility value with mboundView2
     * and mboundView3, and all three are GONE when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView10 shows the plus_x_more string and is visible only while showMoreServiceTypeCount
     * holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView11 and mboundView13 are visible only when the business profile has a non-null,
     * non-empty attachments list.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * mboundView4 and mboundView7 follow showCampaign. mboundView5 shows the campaign title, and
     * mboundView6 shows the campaign description with its own visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * mCallback69 (source id 1) is set on mboundView2, and mCallback70 (source id 2) is set on
     * mboundView9. Both are final and created once, so they only need attaching on the first
     * binding.
     */
    private final android.view.View.OnClickListener mCallback69;

    /**
     * mapBindings walks root and collects 19 views into an array indexed by binding slot, which
     * the private constructor then unpacks.
     */
    public FragmentVendorOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVendorOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observed LiveData fields, local ids 0 to 7 as handled in
        // onFieldChange. Slots 15 to 18 go to the superclass's public view fields.
        super(bindingComponent, root, 8
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 2);
        // The second constructor argument is the source id handed back to
        // _internalCallbackOnClick.
        mCallback69 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the initial-binding bit
        // 0x200 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is used instead of OR because 0x200 alone already triggers
                // every section of executeBindings, which makes any earlier bits redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66: viewModel variable id
        if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel) variable);
        }
        else {
            // An id other than 66 is left unhandled and reported with false, so the caller can
            // tell the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel ViewModel) {
        // The field is set before the flag so the next executeBindings, which reads mViewModel,
        // sees the new instance. Bit 0x100 then forces every LiveData and dictionary string to be
        // reread from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Informs property-change listeners on this binding that variable 66 changed.
        notifyPropertyChanged(66);
        // Schedules executeBindings instead of updating the views at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so 0 to
        // 7 map to bits 0x1 to 0x80 in the order of the flag mapping at the end of the class.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMoreServiceTypeCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCampaignDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCampaignDescription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBusinessAbout((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBusinessProfile((androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.models.BusinessProfile>) object, fieldId);
            case 5 :
                return onChangeViewModelMoreServiceTypeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowCampaign((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCampaignTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowMoreServiceTypeCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMoreServiceTypeCount, int fieldId) {
        // Each handler marks its bit only for fieldId 0. Any other fieldId is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampaignDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCampaignDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCampaignDescription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCampaignDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessAbout(androidx.lifecycle.LiveData<java.lang.String> ViewModelBusinessAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessProfile(androidx.lifecycle.LiveData<com.veltevik.kaodimuserapp.models.BusinessProfile> ViewModelBusinessProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreServiceTypeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMoreServiceTypeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCampaign(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCampaign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampaignTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCampaignTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives while views are being updated therefore sets a fresh bit and gets its own pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one instance, even if setViewModel runs
        // meanwhile.
        VendorProfileOverviewViewModel viewModel = mViewModel;
        String viewModelBusinessAboutGetValue = null;
        String viewModelCampaignDescriptionGetValue = null;
        String viewModelCampaignTitleGetValue = null;
        String viewModelReviewSummary = null;
        String viewModelViewMore = null;
        String viewModelViewAll = null;
        String viewModelServicesTitle = null;
        String viewModelPhotosTitle = null;
        String viewModelPlusXMore = null;
        int viewModelShowMoreServiceTypeCountVisibility = 0;
        int viewModelShowCampaignDescriptionVisibility = 0;
        int viewModelBusinessAboutVisibility = 0;
        int viewModelShowCampaignVisibility = 0;
        int viewModelBusinessProfileAttachmentsVisibility = 0;
        boolean viewModelBusinessProfileAttachmentsNotNull = false;
        ArrayList<Attachment> viewModelBusinessProfileAttachments = null;
        LiveData<Boolean> viewModelShowMoreServiceTypeCount = null;
        LiveData<String> viewModelCampaignDescription = null;
        LiveData<Boolean> viewModelShowCampaignDescription = null;
        LiveData<String> viewModelBusinessAbout = null;
        LiveData<BusinessProfile> viewModelBusinessProfile = null;
        LiveData<Integer> viewModelMoreServiceTypeCount = null;
        LiveData<Boolean> viewModelShowCampaign = null;
        LiveData<String> viewModelCampaignTitle = null;

        // 0x3ff covers bits 0 to 9: the eight LiveData fields, the new-view-model bit and the
        // initial-binding bit. Bits 10 and up are only set inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The 0x301 mask means this LiveData changed, or the view model was replaced, or this
            // is the first binding.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMoreServiceTypeCount
                    viewModelShowMoreServiceTypeCount = viewModel.getShowMoreServiceTypeCount();
                }
                // Registers this binding as the observer of the LiveData in local slot 0,
                // replacing whatever was observed there before. A null LiveData (no view model, or
                // the getter returned null) just clears the slot. LiveData only delivers changes
                // once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelShowMoreServiceTypeCount);
                // read safeUnbox(viewModel.showMoreServiceTypeCount.getValue())
                boolean viewModelShowMoreServiceTypeCountGetValue = ViewDataBinding.safeUnbox(viewModelShowMoreServiceTypeCount != null
                        ? viewModelShowMoreServiceTypeCount.getValue() : null);
                if (viewModelShowMoreServiceTypeCountGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // true gives View.VISIBLE; false or null gives View.GONE, so the hidden view takes
                // no layout space.
                viewModelShowMoreServiceTypeCountVisibility = viewModelShowMoreServiceTypeCountGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.campaignDescription
                    viewModelCampaignDescription = viewModel.getCampaignDescription();
                }
                updateLiveDataRegistration(1, viewModelCampaignDescription);
                // A null LiveData or null value leaves the text null, and setText then clears the
                // TextView.
                if (viewModelCampaignDescription != null) {
                    viewModelCampaignDescriptionGetValue = viewModelCampaignDescription.getValue();
                }
            }

            // The dictionary labels depend only on the view model instance, so they are reread
            // only on bit 0x100 or 0x200, never on a LiveData change. With a null view model they
            // stay null and the labels are cleared.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelReviewSummary = viewModel.getDictionaryString("review_summary");
                viewModelViewMore = viewModel.getDictionaryString("view_more");
                viewModelViewAll = viewModel.getDictionaryString("view_all");
                viewModelServicesTitle = viewModel.getDictionaryString("services_title");
                viewModelPhotosTitle = viewModel.getDictionaryString("photos_title");
            }

            // Same pattern as the block above, with local slot 2 and bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCampaignDescription
                    viewModelShowCampaignDescription = viewModel.getShowCampaignDescription();
                }
                updateLiveDataRegistration(2, viewModelShowCampaignDescription);
                // read safeUnbox(viewModel.showCampaignDescription.getValue())
                boolean viewModelShowCampaignDescriptionGetValue = ViewDataBinding.safeUnbox(viewModelShowCampaignDescription != null
                        ? viewModelShowCampaignDescription.getValue() : null);
                if (viewModelShowCampaignDescriptionGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                viewModelShowCampaignDescriptionVisibility = viewModelShowCampaignDescriptionGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.businessAbout
                    viewModelBusinessAbout = viewModel.getBusinessAbout();
                }
                updateLiveDataRegistration(3, viewModelBusinessAbout);
                if (viewModelBusinessAbout != null) {
                    viewModelBusinessAboutGetValue = viewModelBusinessAbout.getValue();
                }
                // read !TextUtils.isEmpty(viewModel.businessAbout.getValue())
                boolean viewModelBusinessAboutNotEmpty = !TextUtils.isEmpty(viewModelBusinessAboutGetValue);
                if (viewModelBusinessAboutNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                viewModelBusinessAboutVisibility = viewModelBusinessAboutNotEmpty ? View.VISIBLE : View.GONE;
            }

            // The attachments list is reached through businessProfile.getValue(). A null LiveData,
            // a null value or a null list each leave viewModelBusinessProfileAttachments null.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.businessProfile
                    viewModelBusinessProfile = viewModel.getBusinessProfile();
                }
                updateLiveDataRegistration(4, viewModelBusinessProfile);
                BusinessProfile viewModelBusinessProfileGetValue = null;
                if (viewModelBusinessProfile != null) {
                    viewModelBusinessProfileGetValue = viewModelBusinessProfile.getValue();
                }
                // read viewModel.businessProfile.getValue().attachments
                if (viewModelBusinessProfileGetValue != null) {
                    viewModelBusinessProfileAttachments = viewModelBusinessProfileGetValue.attachments;
                }
                viewModelBusinessProfileAttachmentsNotNull = viewModelBusinessProfileAttachments != null;
                // Bit 0x8000 marks a non-null list and gates the size check below, so size() is
                // only called on a list that exists.
                if (viewModelBusinessProfileAttachmentsNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreServiceTypeCount
                    viewModelMoreServiceTypeCount = viewModel.getMoreServiceTypeCount();
                }
                updateLiveDataRegistration(5, viewModelMoreServiceTypeCount);
                Integer viewModelMoreServiceTypeCountGetValue = viewModelMoreServiceTypeCount != null
                        ? viewModelMoreServiceTypeCount.getValue() : null;
                // The plus_x_more lookup passes the current count, which may be null. It is redone
                // whenever the count changes (bit 0x20), the view model changes, or on the first
                // binding.
                if (viewModel != null) {
                    // read viewModel.dictionaryString("plus_x_more", viewModel.moreServiceTypeCount.getValue())
                    viewModelPlusXMore = viewModel.getDictionaryString("plus_x_more", viewModelMoreServiceTypeCountGetValue);
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCampaign
                    viewModelShowCampaign = viewModel.getShowCampaign();
                }
                updateLiveDataRegistration(6, viewModelShowCampaign);
                // read safeUnbox(viewModel.showCampaign.getValue())
                boolean viewModelShowCampaignGetValue = ViewDataBinding.safeUnbox(viewModelShowCampaign != null
                        ? viewModelShowCampaign.getValue() : null);
                if (viewModelShowCampaignGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                viewModelShowCampaignVisibility = viewModelShowCampaignGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.campaignTitle
                    viewModelCampaignTitle = viewModel.getCampaignTitle();
                }
                updateLiveDataRegistration(7, viewModelCampaignTitle);
                if (viewModelCampaignTitle != null) {
                    viewModelCampaignTitleGetValue = viewModelCampaignTitle.getValue();
                }
            }
        }

        // For example, a list of 3 attachments sets bit 0x8000 and gives true. An empty list sets
        // 0x8000 but gives false. A null list skips this block, and the value stays false.
        boolean viewModelBusinessProfileAttachmentsSizeInt0 = false;
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.businessProfile.getValue().attachments.size() > 0
                viewModelBusinessProfileAttachmentsSizeInt0 = (viewModelBusinessProfileAttachments != null ? viewModelBusinessProfileAttachments.size() : 0) > 0;
        }

        // This runs whenever businessProfile was read (mask 0x310). The ternary falls back to
        // false for a null list, so only a non-empty list makes mboundView11 and mboundView13
        // VISIBLE.
        if ((dirtyFlags & 0x310L) != 0) {
                // read attachments != null ? attachments.size() > 0 : false
                boolean viewModelBusinessProfileHasAttachments = viewModelBusinessProfileAttachmentsNotNull ? viewModelBusinessProfileAttachmentsSizeInt0 : false;
                if (viewModelBusinessProfileHasAttachments) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                viewModelBusinessProfileAttachmentsVisibility = viewModelBusinessProfileHasAttachments ? View.VISIBLE : View.GONE;
        }

        // View updates come after all the reads. Each one uses the same mask as the read that
        // produced its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView1.setVisibility(viewModelBusinessAboutVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBusinessAboutGetValue);
            this.mboundView2.setVisibility(viewModelBusinessAboutVisibility);
            this.mboundView3.setVisibility(viewModelBusinessAboutVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelPlusXMore);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView10.setVisibility(viewModelShowMoreServiceTypeCountVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView11.setVisibility(viewModelBusinessProfileAttachmentsVisibility);
            this.mboundView13.setVisibility(viewModelBusinessProfileAttachmentsVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelPhotosTitle);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelReviewSummary);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelViewMore);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelServicesTitle);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelViewAll);
        }
        // Listeners are attached only on the first binding. They need no re-attaching when the
        // view model changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView2.setOnClickListener(mCallback69);
            this.mboundView9.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView4.setVisibility(viewModelShowCampaignVisibility);
            this.mboundView7.setVisibility(viewModelShowCampaignVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCampaignTitleGetValue);
        }
        // mboundView6 takes its visibility from showCampaignDescription and its text from
        // campaignDescription under separate masks, so either can update without the other.
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView6.setVisibility(viewModelShowCampaignDescriptionVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCampaignDescriptionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview.VendorProfileOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 2 comes from mCallback70 on mboundView9, and sourceId 1 from mCallback69 on
        // mboundView2. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before a view model is set, or after it was set to null, is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onServiceViewAllClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVendorViewMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMoreServiceTypeCount
        flag 1 (0x2L): viewModel.campaignDescription
        flag 2 (0x4L): viewModel.showCampaignDescription
        flag 3 (0x8L): viewModel.businessAbout
        flag 4 (0x10L): viewModel.businessProfile
        flag 5 (0x20L): viewModel.moreServiceTypeCount
        flag 6 (0x40L): viewModel.showCampaign
        flag 7 (0x80L): viewModel.campaignTitle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): initial binding
        flag 10 (0x400L): viewModel.showMoreServiceTypeCount.getValue() is false
        flag 11 (0x800L): viewModel.showMoreServiceTypeCount.getValue() is true
        flag 12 (0x1000L): attachments missing or empty
        flag 13 (0x2000L): attachments not empty
        flag 14 (0x4000L): viewModel.businessProfile.getValue().attachments == null
        flag 15 (0x8000L): viewModel.businessProfile.getValue().attachments != null
        flag 16 (0x10000L): viewModel.showCampaignDescription.getValue() is false
        flag 17 (0x20000L): viewModel.showCampaignDescription.getValue() is true
        flag 18 (0x40000L): viewModel.businessAbout.getValue() is empty
        flag 19 (0x80000L): viewModel.businessAbout.getValue() is not empty
        flag 20 (0x100000L): viewModel.showCampaign.getValue() is false
        flag 21 (0x200000L): viewModel.showCampaign.getValue() is true
    flag mapping end*/
}
