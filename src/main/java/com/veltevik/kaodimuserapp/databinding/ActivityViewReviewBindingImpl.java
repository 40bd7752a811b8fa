/*
 * Binds a ReviewVendorViewModel to the review screen. The constructor maps the layout's views into
 * a 17-slot array, hands the named views to the parent class and keeps five unnamed text views for
 * itself. setViewmodel and invalidateAll set bits in mDirtyFlags and ask for a rebind. When
 * executeBindings runs, it swaps the flags to zero under a lock. If bit 0x1 or 0x2 was set, it
 * walks from the view model to its review through a chain of null checks and writes every text,
 * the rating and the avatar URL in one pass.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ActivityViewReviewBindingImpl extends ActivityViewReviewBinding {

    /**
     * No included layouts, so every view comes from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The views that have ids but no expressions take slots 11 to 16 of the bindings array.
        // Slots 0 to 10 hold the root and the views that carry expressions.
        sViewsWithIds.put(R.id.v_error_banner, 11);
        sViewsWithIds.put(R.id.llInfoBox, 12);
        sViewsWithIds.put(R.id.llEditInfo, 13);
        sViewsWithIds.put(R.id.llAvatarLayout, 14);
        sViewsWithIds.put(R.id.llReplyContainer, 15);
        sViewsWithIds.put(R.id.llVendorRespond, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityViewReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each indexed view, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityViewReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false. Slot 7 is the avatar, 3 the rating bar, 0 the root layout, 1, 2 and 5 the
        // vendor name, rating and edit texts, and 11 the error banner.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Each view that carries an expression has its tag cleared after mapping.
        this.ivVendorAvatar.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbRating.setTag(null);
        this.rlParent.setTag(null);
        this.tvEditReview.setTag(null);
        this.tvUserRated.setTag(null);
        this.tvVendorName.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Schedules a first bind before any view model exists. The views then receive null texts
        // and a rating of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the bind-everything bit, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding stays pending while any bit is set. Only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is recognised, and it routes to setViewmodel. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The OR keeps any bit already pending. For example, flags of 0x2 from invalidateAll
            // become 0x3 and still trigger a full bind.
            mDirtyFlags |= 0x1L;
        }
        // The same id 67 that setVariable accepts is reported to property listeners.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setViewmodel call made during
        // binding then sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and 0 are what the views receive when any link in the chain is
        // missing.
        java.lang.String viewmodelGetDictionaryStringReplied = null;
        java.lang.String userName = null;
        java.lang.String imageThumb = null;
        int reviewRating = 0;
        java.lang.String viewmodelGetDictionaryStringEditYourReviewAndRating = null;
        java.lang.String viewmodelGetDictionaryStringYouRatedStarViewmodelReviewRating = null;
        com.veltevik.kaodimuserapp.models.BusinessProfile reviewBusinessProfile = null;
        com.veltevik.kaodimuserapp.v2.data.model.ReviewForm viewmodelReview = null;
        java.lang.String reviewEditingReviewMessage = null;
        com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.models.Image businessProfileAvatar = null;
        com.veltevik.kaodimuserapp.v2.data.model.Review reviewReview = null;
        java.lang.String reviewReviewComment = null;
        com.veltevik.kaodimuserapp.v2.data.model.Reply reviewReviewReply = null;
        java.lang.String reviewReviewReplyComment = null;

        // For example, after setViewmodel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString("replied")
                    viewmodelGetDictionaryStringReplied = viewmodel.getDictionaryString("replied");
                    // read viewmodel.getDictionaryString("edit_your_review_and_rating")
                    viewmodelGetDictionaryStringEditYourReviewAndRating = viewmodel.getDictionaryString("edit_your_review_and_rating");
                    // read viewmodel.getReview()
                    viewmodelReview = viewmodel.getReview();
                }


                // If the view model is null, viewmodelReview stays null, and so does every value
                // derived from it.
                if (viewmodelReview != null) {
                    // read viewmodel.getReview().getBusiness_profile()
                    reviewBusinessProfile = viewmodelReview.getBusiness_profile();
                    // read viewmodel.getReview().getEditing_review_message()
                    reviewEditingReviewMessage = viewmodelReview.getEditing_review_message();
                    // read viewmodel.getReview().getReview()
                    reviewReview = viewmodelReview.getReview();
                }


                if (reviewBusinessProfile != null) {
                    // read viewmodel.getReview().getBusiness_profile().name
                    userName = reviewBusinessProfile.name;
                    // read viewmodel.getReview().getBusiness_profile().avatar
                    businessProfileAvatar = reviewBusinessProfile.avatar;
                }


                // reviewRating keeps 0 when the inner review is missing.
                if (reviewReview != null) {
                    // read viewmodel.getReview().getReview().getRating()
                    reviewRating = reviewReview.getRating();
                    // read viewmodel.getReview().getReview().getComment()
                    reviewReviewComment = reviewReview.getComment();
                    // read viewmodel.getReview().getReview().getReply()
                    reviewReviewReply = reviewReview.getReply();
                }


                if (businessProfileAvatar != null) {
                    // read viewmodel.getReview().getBusiness_profile().avatar.thumb
                    imageThumb = businessProfileAvatar.thumb;
                }
                // This runs after the rating is read so that it can receive the rating. If
                // getReview() or getReview().getReview() returned null, the text is built with 0,
                // for example getDictionaryString("you_Rated_star", 0).
                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString("you_Rated_star", viewmodel.getReview().getReview().getRating())
                    viewmodelGetDictionaryStringYouRatedStarViewmodelReviewRating = viewmodel.getDictionaryString("you_Rated_star", reviewRating);
                }
                // The reply is optional. Without a reply, mboundView10 is given null.
                if (reviewReviewReply != null) {
                    // read viewmodel.getReview().getReview().getReply().getComment()
                    reviewReviewReplyComment = reviewReviewReply.getComment();
                }
        }
        // Uses the same mask as the reading step, so values are written only in the pass that read
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.insertURLIntoImageView(this.ivVendorAvatar, imageThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, reviewReviewReplyComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewReviewComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reviewEditingReviewMessage);
            // userName feeds both mboundView8 and tvVendorName, so the vendor's name appears in
            // two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelGetDictionaryStringReplied);
            // The int rating goes to the rating bar adapter, so a missing review shows 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, reviewRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditReview, viewmodelGetDictionaryStringEditYourReviewAndRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserRated, viewmodelGetDictionaryStringYouRatedStarViewmodelReviewRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
