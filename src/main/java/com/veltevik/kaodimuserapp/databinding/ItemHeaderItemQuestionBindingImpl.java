/*
 * Implements the question header binding with a single dirty bit. setTitle, setHelpText,
 * invalidateAll and onFieldChange all set bit 1 and request a rebind, and executeBindings clears
 * it and writes both strings plus the help text's visibility. Since one bit covers everything,
 * every pass rewrites both views. The two text views are private, so the setters are the only way
 * to change them.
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
 * Binding for R.layout.item_header_item_question: the multi-item question's prompt and help text.
 */
public class ItemHeaderItemQuestionBindingImpl extends ItemHeaderItemQuestionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty map: no view is found by id alone; both text views carry binding expressions and
        // are found through their tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHeaderItemQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title view at 1 and the help text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHeaderItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        // A non-String value fails the cast with ClassCastException; unknown ids return false
        // without storing anything.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.helpText == variableId) {
            setHelpText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setHelpText(@Nullable String helpText) {
        this.mHelpText = helpText;
        synchronized(this) {
            // Same bit as setTitle, so two setters before a pass still leave only 1 pending and
            // cause a single pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.helpText);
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
            // Cleared before the views are written, so a setter that runs during the writes sets
            // the bit again and gets another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mHelpText);
        // isEmpty checks length only: "" hides the view, while " " keeps it visible with blank
        // text.
        this.mboundView2.setVisibility(mHelpText == null || mHelpText.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /**
     * Starts dirty so a pass is due even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = 1L;
}
