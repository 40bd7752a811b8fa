/*
 * Fills the preferred-vendor card's views from a business profile and three click listeners, and
 * sets top and bottom padding from whether the card is first or last. Each setter stores its
 * value, sets one bit in mDirtyFlags under a lock on this object, notifies observers and asks for
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Click listeners reach the views through small reusable forwarding objects, one
 * per listener property. The constructor maps the inflated views into 22 slots and ends with
 * invalidateAll, so the first pass writes every view.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.models.BusinessProfile;
import com.veltevik.kaodimuserapp.models.Image;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;
import com.veltevik.kaodimuserapp.views.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPreferredVendorDirectoryCardBindingImpl extends ItemPreferredVendorDirectoryCardBinding {

    /**
     * sIncludes is null because the layout has no included sub-bindings. sViewsWithIds places
     * views reached only by id into slots 14 to 21, while slots 0 to 13 hold the views that the
     * bindings write to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    private final LinearLayout mboundView0;
    /**
     * Views with no public field are held privately: mboundView0 takes padding, mboundView1 and
     * mboundView12 take click listeners, mboundView3, 6 and 9 take text, and mboundView4, 5, 8, 10
     * and 11 take visibility.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final FlowLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Each forwarder is created on the first non-null listener and then reused, so a later
     * listener change only swaps the wrapped target.
     */
    private OnClickListenerImpl1 mShareListenerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRequestListenerOnClickAndroidViewViewOnClickListener;

    public ItemPreferredVendorDirectoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 22 slots, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemPreferredVendorDirectoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[13]
            , (CardView) bindings[14]
            , (FlowLayout) bindings[16]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[17]
            , (RatingBar) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            );
        // Clears the tag each bound view carried for lookup, now that the view is held in a field.
        // The id-only views in slots 14 to 21 are left as they are.
        this.btnRequestVendor.setTag(null);
        this.ivVendorImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FlowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbRating.setTag(null);
        // Attaches this binding to the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x41,
                // 0x42, 0x44, 0x48, 0x50 and 0x60) includes 0x40; all blocks run, and any earlier
                // bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. Each id matches the one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((BusinessProfile) variable);
        }
        else if (42 == variableId) {
            setRequestListener((View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            // Casting to boolean unboxes the argument, so the two position flags expect a Boolean.
            setIsLast((boolean) variable);
        }
        else if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setIsFirst((boolean) variable);
        }
        else if (52 == variableId) {
            setShareListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets the bit under the lock, then notifies and requests a
     * rebind, so the scheduled pass sees both. For example, calling only this setter leaves flags
     * at 0x1. That matches 0x41 but none of 0x42, 0x44, 0x48, 0x50 or 0x60, so only the
     * profile-driven views update.
     */
    public void setModel(@Nullable BusinessProfile Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reaches the request-button block, which tests mask 0x42.
     */
    public void setRequestListener(@Nullable View.OnClickListener RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only reaches the bottom-padding blocks, which test mask 0x44.
     */
    public void setIsLast(boolean isLast) {
        this.mIsLast = isLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reaches the block that sets mboundView1's listener, which tests mask 0x48.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reaches the top-padding blocks, which test mask 0x50.
     */
    public void setIsFirst(boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only reaches the block that sets mboundView12's listener, which tests mask 0x60.
     */
    public void setShareListener(@Nullable View.OnClickListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding tracks no observable fields (it passes a local field
        // count of 0), so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass then
        // sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that the whole pass works from one consistent set of
        // inputs.
        BusinessProfile model = mModel;
        View.OnClickListener requestListener = mRequestListener;
        boolean isLast = mIsLast;
        View.OnClickListener listener = mListener;
        boolean isFirst = mIsFirst;
        View.OnClickListener shareListener = mShareListener;
        // These defaults apply when the model is null: views then get null text, a rating of 0,
        // and visibilities worked out from false and null below.
        String modelRatingAverageInString = null;
        boolean modelIsZeroReview = false;
        String modelName = null;
        boolean modelIsAvailable = false;
        String modelAvatarThumb = null;
        Image modelAvatar = null;
        String modelLocation = null;
        float modelRatingAverage = 0;
        boolean notModelIsAvailable = false;
        boolean textUtilsIsEmptyModelLocation = false;
        boolean notTextUtilsIsEmptyModelLocation = false;
        int modelIsZeroReviewViewGONEViewVISIBLE = 0;
        int modelIsZeroReviewViewVISIBLEViewGONE = 0;
        int notModelIsAvailableViewGONEViewVISIBLE = 0;
        int notModelIsAvailableViewVISIBLEViewGONE = 0;
        int notTextUtilsIsEmptyModelLocationViewVISIBLEViewGONE = 0;
        float isLastDimenSize16dpDimenSize8dp = 0;
        float isFirstDimenSize16dpDimenSize8dp = 0;

        // Runs when the model changed or after a full invalidate. With a null model, is_available
        // stays false, so notModelIsAvailable is true: mboundView10 shows and mboundView11 hides.
        // isZeroReview stays false, which hides mboundView4 and shows mboundView5.
        // TextUtils.isEmpty(null) is true, so mboundView8 hides.
        if ((dirtyFlags & 0x41L) != 0) {

                if (model != null) {
                    // read model.is_available
                    modelIsAvailable = model.is_available;
                    // read model.avatar
                    modelAvatar = model.avatar;
                    // read model.name
                    modelName = model.name;
                    // read model.location
                    modelLocation = model.location;
                    // read model.isZeroReview()
                    modelIsZeroReview = model.isZeroReview();
                    // read model.rating_average
                    modelRatingAverage = model.rating_average;
                    // read model.ratingAverageInString
                    modelRatingAverageInString = model.getRatingAverageInString();
                }

                if ((dirtyFlags & 0x41L) != 0) {
                    // The extra bits are ORed into the local copy only and record which branch
                    // each conditional took. The view updates below read the computed values, not
                    // these bits.
                    if (modelIsZeroReview) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read !model.is_available
                notModelIsAvailable = !modelIsAvailable;
                // read TextUtils.isEmpty(model.location)
                textUtilsIsEmptyModelLocation = TextUtils.isEmpty(modelLocation);
                // read model.isZeroReview() ? View.GONE : View.VISIBLE
                modelIsZeroReviewViewGONEViewVISIBLE = ((modelIsZeroReview) ? (View.GONE) : (View.VISIBLE));
                // read model.isZeroReview() ? View.VISIBLE : View.GONE
                modelIsZeroReviewViewVISIBLEViewGONE = ((modelIsZeroReview) ? (View.VISIBLE) : (View.GONE));

                if ((dirtyFlags & 0x41L) != 0) {
                    if (notModelIsAvailable) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // The avatar can be null even when a model is present; the thumb then stays null
                // and the image adapter receives null.
                if (modelAvatar != null) {
                    // read model.avatar.thumb
                    modelAvatarThumb = modelAvatar.thumb;
                }
                // read !model.is_available ? View.GONE : View.VISIBLE
                notModelIsAvailableViewGONEViewVISIBLE = ((notModelIsAvailable) ? (View.GONE) : (View.VISIBLE));
                // read !model.is_available ? View.VISIBLE : View.GONE
                notModelIsAvailableViewVISIBLEViewGONE = ((notModelIsAvailable) ? (View.VISIBLE) : (View.GONE));
                // read !TextUtils.isEmpty(model.location)
                notTextUtilsIsEmptyModelLocation = !textUtilsIsEmptyModelLocation;

                if ((dirtyFlags & 0x41L) != 0) {
                    if (notTextUtilsIsEmptyModelLocation) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read !TextUtils.isEmpty(model.location) ? View.VISIBLE : View.GONE
                notTextUtilsIsEmptyModelLocationViewVISIBLEViewGONE = ((notTextUtilsIsEmptyModelLocation) ? (View.VISIBLE) : (View.GONE));
        }
        // isLast picks the bottom padding: true gives size_16dp and false gives size_8dp, both
        // read in pixels from mboundView0's resources. A middle card therefore gets 8dp at the
        // bottom, and the last card gets 16dp.
        if ((dirtyFlags & 0x44L) != 0) {

                if ((dirtyFlags & 0x44L) != 0) {
                    if (isLast) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read isLast ? @dimen/size_16dp : @dimen/size_8dp
                isLastDimenSize16dpDimenSize8dp = ((isLast) ? (mboundView0.getResources().getDimension(R.dimen.size_16dp)) : (mboundView0.getResources().getDimension(R.dimen.size_8dp)));
        }
        // isFirst picks the top padding the same way. A card that is both first and last gets 16dp
        // at top and bottom.
        if ((dirtyFlags & 0x50L) != 0) {

                if ((dirtyFlags & 0x50L) != 0) {
                    if (isFirst) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read isFirst ? @dimen/size_16dp : @dimen/size_8dp
                isFirstDimenSize16dpDimenSize8dp = ((isFirst) ? (mboundView0.getResources().getDimension(R.dimen.size_16dp)) : (mboundView0.getResources().getDimension(R.dimen.size_8dp)));
        }

        // A non-null listener is wrapped in the reused forwarder, whose setValue then returns
        // itself. A null listener sets null, which removes the button's click handler.
        if ((dirtyFlags & 0x42L) != 0) {

            this.btnRequestVendor.setOnClickListener(((View.OnClickListener)((View.OnClickListener)(((requestListener) != (null)) ? ((((mRequestListenerOnClickAndroidViewViewOnClickListener == null) ? (mRequestListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRequestListenerOnClickAndroidViewViewOnClickListener).setValue(requestListener))) : (((View.OnClickListener)(null)))))));
        }
        // All profile-driven views are written in this one block, so each pair of opposite
        // visibilities changes together.
        if ((dirtyFlags & 0x41L) != 0) {

            BindingAdapters.setImageUriWithLightGrey(this.ivVendorImage, modelAvatarThumb);
            this.mboundView10.setVisibility(notModelIsAvailableViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(notModelIsAvailableViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
            this.mboundView4.setVisibility(modelIsZeroReviewViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelIsZeroReviewViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, modelRatingAverageInString);
            this.mboundView8.setVisibility(notTextUtilsIsEmptyModelLocationViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, modelLocation);
            RatingBarBindingAdapter.setRating(this.rbRating, modelRatingAverage);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // setPaddingTop takes the pixel float chosen above and leaves the other paddings as
            // they are.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, isFirstDimenSize16dpDimenSize8dp);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.mboundView0, isLastDimenSize16dpDimenSize8dp);
        }
        // mboundView1 takes the general listener, wrapped the same way as the request listener.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setOnClickListener(((View.OnClickListener)((View.OnClickListener)(((listener) != (null)) ? ((((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener))) : (((View.OnClickListener)(null)))))));
        }
        // mboundView12 takes the share listener through its own forwarder.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView12.setOnClickListener(((View.OnClickListener)((View.OnClickListener)(((shareListener) != (null)) ? ((((mShareListenerOnClickAndroidViewViewOnClickListener == null) ? (mShareListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mShareListenerOnClickAndroidViewViewOnClickListener).setValue(shareListener))) : (((View.OnClickListener)(null)))))));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the current target. setValue returns null when the target is null, so the caller
         * can pass the result straight to setOnClickListener.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to whichever target the last setValue call stored.
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding pattern, kept as a separate class for the share listener slot.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl1 setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same forwarding pattern again, for the request-button slot.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl2 setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): requestListener
        flag 2 (0x4L): isLast
        flag 3 (0x8L): listener
        flag 4 (0x10L): isFirst
        flag 5 (0x20L): shareListener
        flag 6 (0x40L): invalidateAll
        flags 7 to 20 (0x80L to 0x100000L): branches of the conditional expressions read in executeBindings
    flag mapping end*/
}
