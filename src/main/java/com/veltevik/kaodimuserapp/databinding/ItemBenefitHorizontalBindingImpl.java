/*
 * Binds a Deeplink model onto a card whose two tagged child views are an image and a description
 * text. setModel and invalidateAll each set a bit in a shared dirty-flag word under the object's
 * lock, then ask for a rebind. A later executeBindings call takes and clears those bits. If either
 * bit was set, it reads the model's image URL and description and pushes both to the views. A null
 * model sends null to both views.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

public class ItemBenefitHorizontalBindingImpl extends ItemBenefitHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llBenefit is found by resource id, and it goes into slot 3 of the four-slot
        // bindings array. Slots 0 to 2 are filled from the layout's binding tags and cast in the
        // constructor to card, image and text.
        sViewsWithIds.put(R.id.llBenefit, 3);
    }

    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView descriptionView;
    /**
     * The field starts with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBenefitHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBenefitHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[3]
        );
        // Tags used to locate the views during mapping are cleared. setRootTag then links the root
        // view to this binding instance.
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any model bit still pending is folded into the
            // full-rebind bit. executeBindings masks with 0x3, which covers both.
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
        // Only the model variable id is handled. Any other id returns false and changes nothing. A
        // non-Deeplink value throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.Deeplink) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.Deeplink Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks a model change. The field is written before the bit, so the pass
            // triggered by requestRebind reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step. A setModel that lands during the
            // bind therefore sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.Deeplink mModel = this.mModel;
        java.lang.String modelImage_url = null;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mModel != null) {
                    // read model.image_url
                    modelImage_url = mModel.getImage_url();
                    // read model.description
                    modelDescription = mModel.getDescription();
                }
        }
        // Bit 0x1 from setModel or 0x2 from invalidateAll each make the 0x3 mask nonzero, so both
        // views are always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setImageUriCenter(this.imageView, modelImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, modelDescription);
        }
    }
}
