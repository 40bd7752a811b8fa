/*
 * Shows one of two rating layouts for a vendor, choosing between them with a single boolean: when
 * it is true the zero-rating layout is visible and the non-zero layout is GONE, and when it is
 * false the reverse. Construction maps the inflated view tree into a 24-slot array, hands the
 * views to the parent class, and marks everything dirty so the first bind pass runs.
 * setIsZeroRating, or setVariable on its behalf, stores the value and raises a dirty bit.
 * executeBindings later copies and clears the bits under the object lock and applies both
 * visibilities, so mDirtyFlags is the state the setter and the bind pass share.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVendorRatingBarBindingImpl extends ItemVendorRatingBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view looked up by id to its slot in the bindings array. Slots 0 to 2 are not
        // listed here; the constructor takes them as the root and the two layouts whose tags it
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llRatingsBars, 3);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llFiveStars, 4);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvFive, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pbFive, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llFourStars, 7);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvFour, 8);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pbFour, 9);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llThreeStars, 10);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvThree, 11);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pbThree, 12);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llTwoStars, 13);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvTwo, 14);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pbTwo, 15);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llOneStars, 16);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvOne, 17);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pbOne, 18);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvNoRating, 19);
        // These two entries use raw id values rather than R.id constants but still fill slots 20
        // and 21, which the constructor casts to a TextView and a RatingBar.
        sViewsWithIds.put(2131364087, 20);
        sViewsWithIds.put(2131363285, 21);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvNoOfRatings, 22);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvRatings, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind can run. Bit 0x1 means isZeroRating changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemVendorRatingBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than the highest index (23) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemVendorRatingBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which matches
        // onFieldChange reporting no change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags on the two bound layouts and the root once they are picked up;
        // setRootTag then links this binding to root so it can be found again from that view.
        this.llNonZeroRating.setTag(null);
        this.llZeroRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply visibility even if setIsZeroRating is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id setIsZeroRating passes to notifyPropertyChanged. The value must be a
        // non-null Boolean, because the cast unboxes it. Any other id returns false so the caller
        // knows the variable was not taken.
        if (27 == variableId) {
            setIsZeroRating((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsZeroRating(boolean IsZeroRating) {
        // The field is written before the bit is raised under the lock, so a bind pass that later
        // takes the lock and sees bit 0x1 also reads the new value.
        this.mIsZeroRating = IsZeroRating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls before the next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one locked block means a setter that runs after it
        // raises a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isZeroRating = mIsZeroRating;
        int isZeroRatingViewGONEViewVISIBLE = 0;
        int isZeroRatingViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the variable bit and the full-rebind bit, so the first pass after
        // construction or invalidateAll also takes this branch.
        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                    if(isZeroRating)
                        {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else
                        {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                }
            // read isZeroRating ? View.GONE : View.VISIBLE
            isZeroRatingViewGONEViewVISIBLE = ((isZeroRating) ? (View.GONE) : (View.VISIBLE));
            // read isZeroRating ? View.VISIBLE : View.GONE
            isZeroRatingViewVISIBLEViewGONE = ((isZeroRating) ? View.VISIBLE : View.GONE);
        }
        // Example: with isZeroRating true, llNonZeroRating becomes GONE and llZeroRating VISIBLE;
        // with false it is the reverse, so exactly one of the two shows after each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llNonZeroRating.setVisibility(isZeroRatingViewGONEViewVISIBLE);
            this.llZeroRating.setVisibility(isZeroRatingViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
