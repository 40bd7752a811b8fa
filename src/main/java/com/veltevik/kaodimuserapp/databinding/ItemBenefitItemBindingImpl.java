/*
 * Shows a Deeplink's image and description on a card laid out by item_benefit_item. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when setModel stores a new model, 0x2 for a full
 * invalidation. Each change then requests a rebind. executeBindings later drains the bits and, if
 * any were set, copies both model values into the views. With no model, both views receive null.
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

public class ItemBenefitItemBindingImpl extends ItemBenefitItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // llBenefit is the only view mapped by resource id, into slot 3. Slots 0 to 2 come from
        // binding tags and are cast in the constructor.
        sViewsWithIds.put(R.id.llBenefit, 3);
    }

    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView descriptionView;
    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * clears the word.
     */
    private long mDirtyFlags = -1L;

    public ItemBenefitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[3]
        );
        // Clears the tags used during view mapping. setRootTag then associates the root with this
        // binding.
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Guarantees an initial bind even when no model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with the full-rebind bit. The 0x3 mask in executeBindings treats
            // it like a model change.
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
        // Returns true only for the model id. The cast fails with ClassCastException when the
        // value is not a Deeplink.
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
            // The bit is set after storing the model so the rebind it triggers observes the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a concurrent setModel is picked up by a
            // later pass rather than dropped.
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.Deeplink mModel = this.mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelImage_url = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null. This still reaches the adapters below and
                // clears the old values.
                if (mModel != null) {
                    // read model.description
                    modelDescription = mModel.getDescription();
                    // read model.image_url
                    modelImage_url = mModel.getImage_url();
                }
        }
        // Either dirty bit refreshes both views at once. For example, a setModel with a new
        // description also re-applies the image URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUriCenter(this.imageView, modelImage_url);
            TextViewBindingAdapter.setText(this.descriptionView, modelDescription);
        }
    }
}
