/*
 * Fills four views of the itemised-billing introduction from a DictionaryRepository: a close
 * label, a title, a subtitle and an acknowledge button, each looked up by its own key. All state
 * is one dirty bit: the setter, onFieldChange and invalidateAll set it and call requestRebind, and
 * executeBindings clears it and writes every text again. With zero observed local fields, the
 * texts change only when a repository is set or the binding is invalidated.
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
 * Binding for R.layout.fragment_introducing_itemised_billing: the sheet explaining itemised bills, its texts from the dictionary.
 */
public class FragmentIntroducingItemisedBillingBindingImpl extends FragmentIntroducingItemisedBillingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id map stays empty: the five views used here are found through their binding tags
        // and land in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;

    public FragmentIntroducingItemisedBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, matching mboundView0 to mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentIntroducingItemisedBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the repository is a plain variable, not an observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a first pass; while no repository is set, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for every input, so setting it means the whole pass runs again.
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
        // Only BR.dictionaryRepository is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.dictionaryRepository == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository) {
        this.mDictionaryRepository = dictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners of this binding before the rebind that reads the new
        // repository.
        notifyPropertyChanged(BR.dictionaryRepository);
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
        // The bit is cleared before the views are written, so a setter call during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With a null repository nothing is written, so the views keep their previous text; for
        // example, after switching from a repository to null, the old strings stay.
        if (mDictionaryRepository != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mDictionaryRepository.getString("close"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDictionaryRepository.getString("introducing_itemised_billing"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDictionaryRepository.getString("introducing_itemised_billing_subtitle"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mDictionaryRepository.getString("i_understand"));
        }
    }

    /**
     * Starts at 1 so the binding counts as pending from construction.
     */
    private long mDirtyFlags = 1L;
}
