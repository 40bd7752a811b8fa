/*
 * Fills a card laid out by item_benefit_vertical with a Deeplink's image URL and description.
 * setModel sets bit 0x1 and invalidateAll sets bit 0x2 in the locked mDirtyFlags word, and each
 * then requests a rebind. executeBindings drains the word and, when either bit was set, reads both
 * model values and applies them through the image adapter and TextViewBindingAdapter. A missing
 * model yields null for both views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

public class ItemBenefitVerticalBindingImpl extends ItemBenefitVerticalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registers llBenefit at slot 3 of the four-entry bindings array. The card, image and text
        // occupy slots 0 to 2 via binding tags.
        sViewsWithIds.put(R.id.llBenefit, 3);
    }

    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView descriptionView;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending before any explicit
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemBenefitVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBenefitVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[3]
        );
        // Mapping tags are removed from the views. The root is then tagged with this binding by
        // setRootTag.
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Ensures views are filled once even if the model is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending model bit with 0x2. Both fall under the 0x3 check, so no work
            // is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false without side effects. A value of the wrong type throws
        // at the cast.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.Deeplink) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.Deeplink Model) {
        this.mModel = Model;
        synchronized (this) {
            // Ordered after the field write so the scheduled bind sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Atomic take-and-clear. A change arriving after this point sets new bits and gets its
            // own pass.
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.Deeplink mModel = this.mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelImage_url = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, description and URL stay null and are still pushed, replacing
                // whatever was shown.
                if (mModel != null) {
                    // read model.description
                    modelDescription = mModel.getDescription();
                    // read model.image_url
                    modelImage_url = mModel.getImage_url();
                }
        }
        // A single check covers both views. Any change, e.g. only bit 0x2 after invalidateAll,
        // rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUriCenter(this.imageView, modelImage_url);
            TextViewBindingAdapter.setText(this.descriptionView, modelDescription);
        }
    }
}
