/*
 * Concrete card binding that keeps a bitmask of changed variables and, on each pass, recomputes
 * only the view properties that depend on them. Each setter stores its value, sets one bit,
 * notifies property listeners and requests a rebind. executeBindings later snapshots and clears
 * the mask, derives texts, visibilities, paddings and click wrappers, and applies each group whose
 * bits are set. The constructor locates every view once, clears their tags and calls
 * invalidateAll, so the first pass binds everything. The three listener wrappers are created
 * lazily and then reused.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemVendorDirectoryCardBindingImpl extends ItemVendorDirectoryCardBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 14 to 21 are filled this way; for
     * example, R.id.cardView lands in slot 14, which the constructor casts to CardView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.tvZeroRatingDescription, 15);
        sViewsWithIds.put(R.id.flVendorBadges, 16);
        sViewsWithIds.put(R.id.ivVendorServiceType, 17);
        sViewsWithIds.put(R.id.tvVendorServiceType, 18);
        sViewsWithIds.put(R.id.tvVendorLastServiced, 19);
        sViewsWithIds.put(R.id.tvVendorUnavailable, 20);
        sViewsWithIds.put(R.id.tvShareProfile, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. These views have no public field but
     * receive visibility, text, padding or click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.veltevik.kaodimuserapp.views.FlowLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * The wrapper fields start null; each is created on the first non-null listener and afterwards
     * only retargeted through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mShareListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mRequestListenerOnClickAndroidViewViewOnClickListener;

    public ItemVendorDirectoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 22-slot array, indices 0 to 21, placing
        // views listed in sViewsWithIds at their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array so the super call can cast slots into the public fields before this class's
     * own fields are assigned.
     */
    private ItemVendorDirectoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // Slots 13, 14, 16, 2, 17, 7, 21, 19, 18, 20 and 15 become the public views in constructor
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.veltevik.kaodimuserapp.views.FlowLayout) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Each captured view's tag is reset to null once it has been located.
        this.btnRequestVendor.setTag(null);
        this.ivVendorImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.veltevik.kaodimuserapp.views.FlowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbRating.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x40 alone. Every group
                // mask in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x60) contains 0x40, so
                // the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass has been requested but not yet run. sIncludes is null,
            // so there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter and returns false for an id it does not
        // handle. A wrong type makes a cast throw ClassCastException, and a null passed for a
        // boolean variable throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.models.BusinessProfile) variable);
        }
        else if (42 == variableId) {
            setRequestListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setIsFirst((boolean) variable);
        }
        else if (52 == variableId) {
            setShareListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.models.BusinessProfile Model) {
        this.mModel = Model;
        synchronized(this) {
            // There is no equality check, so setting the same model again still marks 0x1 and
            // rebinds. Bit 0x1 reaches only the model group, mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRequestListener(@Nullable android.view.View.OnClickListener RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            // Bit 0x2 reaches only the request-button listener group, mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Bit 0x4 reaches only the bottom-padding group, mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 reaches only mboundView1's listener group, mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            // Bit 0x10 reaches only the top-padding group, mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShareListener(@Nullable android.view.View.OnClickListener shareListener) {
        this.mShareListener = shareListener;
        synchronized(this) {
            // Bit 0x20 reaches only mboundView12's listener group, mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once; the rest of the pass uses only these copies.
        com.veltevik.kaodimuserapp.models.BusinessProfile model = mModel;
        android.view.View.OnClickListener requestListener = mRequestListener;
        boolean isLast = mIsLast;
        android.view.View.OnClickListener Listener = mListener;
        boolean isFirst = mIsFirst;
        android.view.View.OnClickListener shareListener = mShareListener;

        // These defaults hold whenever a group is skipped or the model is null: null texts, a 0
        // rating and false flags.
        java.lang.String modelGetRatingAverageInString = null;
        java.lang.String modelAvatarThumb = null;
        float modelRatingAverage = 0f;
        java.lang.String modelName = null;
        android.view.View.OnClickListener requestListenerAndroidViewViewOnClickListener = null;
        boolean modelIsAvailable = false;
        java.lang.String modelLocation = null;
        int modelIsAvailableViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener shareListenerAndroidViewViewOnClickListener = null;
        int modelIsAvailableViewVISIBLEViewGONEBooleanInt2 = 0;
        int modelIsZeroReviewViewGONEViewVISIBLE = 0;
        int modelIsLocationEmptyViewGONEViewVISIBLE = 0;
        int modelIsZeroReviewViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListener = null;
        float isLastSize16dpSize8dp = 0f;
        float isFirstSize16dpSize8dp = 0f;

        // Model group, which runs when the model changed or on a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
                com.veltevik.kaodimuserapp.models.Image modelAvatar = null;
                boolean modelIsZeroReview = false;

                // With a null model, available, zero-review and location keep their defaults
                // (false, false, null). That makes mboundView10 and mboundView5 VISIBLE, and
                // mboundView11, mboundView4 and mboundView8 GONE.
                if (model != null) {
                    // read model.ratingAverageInString
                    modelGetRatingAverageInString = model.getRatingAverageInString();
                    // read model.isAvailable
                    modelIsAvailable = model.is_available;
                    // read model.avatar
                    modelAvatar = model.avatar;
                    // read model.name
                    modelName = model.name;
                    // read model.location
                    modelLocation = model.location;
                    // read model.rating_average
                    modelRatingAverage = model.rating_average;
                    // read model.isZeroReview()
                    modelIsZeroReview = model.isZeroReview();
                }

                if((dirtyFlags & 0x41L) != 0) {
                    if(modelIsZeroReview) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(!modelIsAvailable) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read model.isAvailable ? View.VISIBLE : View.GONE
                modelIsAvailableViewVISIBLEViewGONE = ((modelIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isAvailable? View.GONE:View.VISIBLE
                modelIsAvailableViewVISIBLEViewGONEBooleanInt2 = ((modelIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(model.location)
                boolean modelLocationNotEmpty = !android.text.TextUtils.isEmpty(modelLocation);
                // read model.isZeroReview() ? View.GONE : View.VISIBLE
                modelIsZeroReviewViewGONEViewVISIBLE = ((modelIsZeroReview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.isZeroReview() ? View.VISIBLE : View.GONE
                modelIsZeroReviewViewVISIBLEViewGONE = ((modelIsZeroReview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null avatar leaves the thumb null, and that null is still passed to the image
                // adapter below.
                if (modelAvatar != null) {
                    // read model.avatar.thumb
                    modelAvatarThumb = modelAvatar.thumb;
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(modelLocationNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read !TextUtils.isEmpty(model.location)? View.VISIBLE:View.GONE
                modelIsLocationEmptyViewGONEViewVISIBLE = modelLocationNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Request-listener group: a non-null listener is wrapped in the cached
        // OnClickListenerImpl2. A null listener leaves the local null, which clears the button's
        // click listener when applied.
        if ((dirtyFlags & 0x42L) != 0) {

                if (requestListener != null) {
                    // read requestListener::onClick
                    requestListenerAndroidViewViewOnClickListener = (((mRequestListenerOnClickAndroidViewViewOnClickListener == null) ? (mRequestListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRequestListenerOnClickAndroidViewViewOnClickListener).setValue(requestListener));
                }
        }
        // Bottom-padding group: true picks size_16dp, false picks size_8dp, read as float pixels
        // from the root view's resources.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read isLast ? @dimen/size_16dp : @dimen/size_8dp
                    isLastSize16dpSize8dp = ((isLast) ? (mboundView0.getResources().getDimension(R.dimen.size_16dp)) : (mboundView0.getResources().getDimension(R.dimen.size_8dp)));
        }
        // Same wrap-or-null rule for the general listener, using OnClickListenerImpl.
        if ((dirtyFlags & 0x48L) != 0) {

                if (Listener != null) {
                    // read Listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
                }
        }
        // Top-padding group: the same 16dp or 8dp choice, keyed on isFirst.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isFirst) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read isFirst ? @dimen/size_16dp : @dimen/size_8dp
                    isFirstSize16dpSize8dp = ((isFirst) ? (mboundView0.getResources().getDimension(R.dimen.size_16dp)) : (mboundView0.getResources().getDimension(R.dimen.size_8dp)));
        }
        // Same wrap-or-null rule for the share listener, using OnClickListenerImpl1.
        if ((dirtyFlags & 0x60L) != 0) {

                if (shareListener != null) {
                    // read shareListener::onClick
                    shareListenerAndroidViewViewOnClickListener = (((mShareListenerOnClickAndroidViewViewOnClickListener == null) ? (mShareListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mShareListenerOnClickAndroidViewViewOnClickListener).setValue(shareListener));
                }
        }
        // Apply phase: each block tests the same mask as its compute block, so a view is touched
        // only when its inputs changed. Example: after setIsLast(true) alone, dirtyFlags is 0x4,
        // so 0x44 matches and only setPaddingBottom runs.
        if ((dirtyFlags & 0x42L) != 0) {

            this.btnRequestVendor.setOnClickListener(requestListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Passes the thumb string, which may be null, to
            // BindingAdapters.setImageUriWithLightGrey.
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUriWithLightGrey(this.ivVendorImage, modelAvatarThumb);
            // mboundView10 and mboundView11 are complementary: is_available true shows
            // mboundView11 and hides mboundView10, and false does the reverse.
            this.mboundView10.setVisibility(modelIsAvailableViewVISIBLEViewGONEBooleanInt2);
            this.mboundView11.setVisibility(modelIsAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
            // The same pairing applies to reviews: mboundView4 shows only when isZeroReview() is
            // true, and the FlowLayout mboundView5 only when it is false.
            this.mboundView4.setVisibility(modelIsZeroReviewViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelIsZeroReviewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelGetRatingAverageInString);
            // mboundView8 shows only for a non-empty location; both null and "" give GONE through
            // TextUtils.isEmpty.
            this.mboundView8.setVisibility(modelIsLocationEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelLocation);
            // Gets rating_average, or 0 when the model is null.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, (float) modelRatingAverage);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, isFirstSize16dpSize8dp);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, isLastSize16dpSize8dp);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // mboundView1 carries the general listener, while mboundView12 below carries the share
            // listener.
            this.mboundView1.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView12.setOnClickListener(shareListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view keeps this wrapper, so calling setValue later changes what a click does without
         * registering a new listener.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the caller installs no listener and onClick never
         * runs with a null value.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding wrapper, used for the share listener on mboundView12.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding wrapper, used for the request listener on btnRequestVendor.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl2 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): requestListener
        flag 2 (0x4L): isLast
        flag 3 (0x8L): Listener
        flag 4 (0x10L): isFirst
        flag 5 (0x20L): shareListener
        flag 6 (0x40L): null
        flag 7 (0x80L): !model.isZeroReview()
        flag 8 (0x100L): model.isZeroReview()
        flag 9 (0x200L): !isFirst
        flag 10 (0x400L): isFirst
        flag 11 (0x800L): !isLast
        flag 12 (0x1000L): isLast
        flag 13 (0x2000L): !model.isZeroReview()
        flag 14 (0x4000L): model.isZeroReview()
        flag 15 (0x8000L): model.isAvailable
        flag 16 (0x10000L): !model.isAvailable
        flag 17 (0x20000L): model.isAvailable
        flag 18 (0x40000L): !model.isAvailable
        flag 19 (0x80000L): TextUtils.isEmpty(model.location)
        flag 20 (0x100000L): !TextUtils.isEmpty(model.location)
    flag mapping end*/
}
