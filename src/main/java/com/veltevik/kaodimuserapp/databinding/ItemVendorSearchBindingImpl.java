/*
 * Fills one vendor search result row from a BusinessProfileSearchModel and a click listener.
 * Calling setModel or setListener, directly or through the id-keyed setVariable, stores the value,
 * sets a dirty bit and schedules a rebind. executeBindings then copies the model's image, name,
 * location, average rating and review count into the views. It also picks which rating views show
 * and puts the listener on the row's root. With a null model the texts are cleared, and each view
 * whose visibility depends on the model is hidden.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

public class ItemVendorSearchBindingImpl extends ItemVendorSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvZeroRatingDescription is found by its id rather than by a tag, and it lands in slot 7
        // of the array that mapBindings builds for the constructor.
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvZeroRatingDescription, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVendorSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: the root sits in slot 0 and the other seven views
        // in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVendorSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in its own field because the parent only exposes the named child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags let mapBindings find each view. Nulling them afterwards removes those markers
        // from the views.
        this.mboundView0.setTag(null);
        this.ivVendorImage.setTag(null);
        this.tvVendorName.setTag(null);
        this.tvVendorLocation.setTag(null);
        this.tvRatingAverage.setTag(null);
        this.tvReviewsCount.setTag(null);
        this.ivChampionBadge.setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction makes the first rebind run even if no variable
        // is ever set. A new row therefore starts in the null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit not tied to either variable. Replacing the whole mask with it is
                // enough to make hasPendingBindings true and force a pass.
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
        // Returns false for an id this layout does not declare, so a caller binding by id can tell
        // the value was not taken. A value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable model property hear of the change now. The views change only
        // when the scheduled rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 records a listener change, just as 0x1 does for the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, because the parent was given zero local fields, so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel model = mModel;
        android.view.View.OnClickListener listener = mListener;
        // Every pass applies all values; the flags only tell whether a pass is due.
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUri(this.ivVendorImage, model != null ? model.getImage() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, model != null ? model.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorLocation, model != null ? model.getLocation() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingAverage, model != null ? model.getRatingAverageInString() : null);
        // The count becomes text before the adapter sees it: 12 becomes "12". A null model passes
        // null rather than the text "null".
        com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.showReviewTextWithCount(this.tvReviewsCount, model != null ? java.lang.String.valueOf(model.getReviewsCount()) : null);
        // With a model set, either the average and count show or the zero-rating note does, never
        // both. If isZeroReview() is true, the pair goes GONE and the note VISIBLE. With no model,
        // all three are GONE.
        this.tvRatingAverage.setVisibility((model != null && !model.isZeroReview()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.tvReviewsCount.setVisibility((model != null && !model.isZeroReview()) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.tvZeroRatingDescription.setVisibility((model != null && model.isZeroReview()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The badge shows only for a model whose isChampion() is true.
        this.ivChampionBadge.setVisibility((model != null && model.isChampion()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // A null listener removes any click handler the root had.
        this.getRoot().setOnClickListener(listener);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
