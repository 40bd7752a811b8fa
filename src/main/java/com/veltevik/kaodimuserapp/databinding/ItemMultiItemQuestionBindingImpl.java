/*
 * Binds one category row of a multi-item question from four variables: the category model, an
 * optional selected-item text, a last-item flag and a click listener. All four setters set the
 * same dirty bit and request a rebind. Each pass rewrites the title, the count-or-text line and
 * the divider visibility, and attaches the listener when one is set. Of the five mapped views,
 * slots 1 and 2 are held here, and slots 3 and 4, found by id, go to the base class.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;

/**
 * Binds item_multi_item_question: a category of items, what was picked in it, and a divider under all but the last row.
 */
public class ItemMultiItemQuestionBindingImpl extends ItemMultiItemQuestionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are found through binding tags; these ids fill slots 3 and 4, matching the
        // indices cast in the constructor.
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemMultiItemQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMultiItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers nothing observable.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. lastItem must arrive as a Boolean or null, since the cast is
        // to the boxed type.
        if (BR.model == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.question.ItemQuestionCategoryModel) variable);
        } else if (BR.selectedItemText == variableId) {
            setSelectedItemText((String) variable);
        } else if (BR.lastItem == variableId) {
            setLastItem((Boolean) variable);
        } else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.question.ItemQuestionCategoryModel model) {
        this.mModel = model;
        synchronized(this) {
            // Every setter uses the same bit, so several setter calls before a frame merge into
            // one pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setSelectedItemText(@Nullable String selectedItemText) {
        this.mSelectedItemText = selectedItemText;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.selectedItemText);
        super.requestRebind();
    }

    public void setLastItem(@Nullable Boolean lastItem) {
        this.mLastItem = lastItem;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.question.ItemQuestionCategoryModel model = mModel;
        // A null model gives a null title and, below, a count of 0.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model == null ? null : model.getItem_label_text());
        // A category shows how many of its items are added ("Items added: 2"), unless a text is given.
        if (mSelectedItemText != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mSelectedItemText);
        else com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setSelectedItemCountText(this.mboundView1, model == null ? 0 : model.getSelectedItemCount());
        // A null lastItem unboxes to false, so the divider shows. Only true hides it, and GONE
        // also frees its space.
        this.mboundView2.setVisibility(safeUnbox(mLastItem) ? android.view.View.GONE : android.view.View.VISIBLE);
        if (mListener != null) this.rootLayout.setOnClickListener(mListener);
    }

    /**
     * Starts at 1, so a pass is pending from construction.
     */
    private long mDirtyFlags = 1L;
}
