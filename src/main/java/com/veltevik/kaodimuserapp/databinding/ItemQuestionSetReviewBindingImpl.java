/*
 * Concrete binding for the review item: it maps the layout's views into an eleven-slot array, then
 * copies review fields into a rating bar and three text views. Updates are batched through a
 * dirty-flag word. setReview sets bit 0x1 and requests a rebind. executeBindings later snapshots
 * and clears the flags under the object lock, reads comment, date string, rating and name from the
 * review, and applies them when bit 0x1 or the invalidate-all bit 0x4 is set. setIsViewLineVisible
 * only stores its value, so here it neither marks a flag nor changes a view.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.R;

public class ItemQuestionSetReviewBindingImpl extends ItemQuestionSetReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expression. Each value is the view's slot in the bindings
        // array, after the five bound views at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRatingReviews, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.llCommentSection, 7);
        sViewsWithIds.put(R.id.tvCompliments, 8);
        sViewsWithIds.put(R.id.flComplimentTags, 9);
        sViewsWithIds.put(R.id.vSeparator, 10);
    }

    public ItemQuestionSetReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: five bound views at 0–4 plus the six id-only views at 5–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemQuestionSetReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0. Each index must match the slot used during
        // mapping, for example the reviewer name at 1 and the rating bar at 2.
        super(bindingComponent, root, 0
            , (com.veltevik.kaodimuserapp.views.FlowLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that were used to locate the bound views. setRootTag then records this
        // binding on the root view.
        this.llParent.setTag(null);
        this.rbRating.setTag(null);
        this.tvComment.setTag(null);
        this.tvDate.setTag(null);
        this.tvReviewerName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind pass fills all views even if setReview is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in. Bit 0x4 is inside mask 0x5, so
                // executeBindings treats it like a changed review.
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
        // 44 and 26 are the variable ids for review and isViewLineVisible. Any other id returns
        // false and changes nothing.
        if (44 == variableId) {
            setReview((com.veltevik.kaodimuserapp.v2.data.model.ReviewModel) variable);
        }
        else if (26 == variableId) {
            setIsViewLineVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.veltevik.kaodimuserapp.v2.data.model.ReviewModel Review) {
        this.mReview = Review;
        // Taken under the same lock that executeBindings uses to read and clear the flags, so a
        // review set during a bind pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsViewLineVisible(boolean IsViewLineVisible) {
        // Unlike setReview, this sets no dirty bit and requests no rebind.
        this.mIsViewLineVisible = IsViewLineVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter running during the pass re-marks
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.ReviewModel review = mReview;
        // These defaults stay in place when review is null, so a null review shows rating 0 and
        // empty texts.
        int reviewRating = 0;
        java.lang.String reviewCreated_at_string = null;
        java.lang.String reviewComment = null;
        java.lang.String reviewName = null;

        // Mask 0x5 combines the review bit with the invalidate bit. After the constructor the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so this block runs. A setIsViewLineVisible call
        // alone leaves the flags at 0, so nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (review != null) {
                    // read review.comment
                    reviewComment = review.getComment();
                    // read review.created_at_string
                    reviewCreated_at_string = review.getCreated_at_string();
                    // read review.rating
                    reviewRating = review.getRating();
                    // read review.name
                    reviewName = review.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, reviewRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, reviewComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, reviewCreated_at_string);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewerName, reviewName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): isViewLineVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
