/*
 * Concrete onboarding binding that finds the layout's views once during construction and keeps a
 * dirty-flag word for pending rebinds. The constructor maps the views into an array, passes array
 * slots to the abstract parent in its parameter order, tags the root and then marks everything
 * dirty. The layout declares no variables, so setVariable reports success for any id without
 * storing anything, and executeBindings only clears the flag. A rebind therefore changes no view.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnboardingFragment1BindingImpl extends FragmentOnboardingFragment1Binding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so ids start at 1
        // and the array passed to mapBindings has 8 slots (the root plus seven ids).
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llOnboardingHeader, 1);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlSkip, 2);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tvLanguageSelection, 3);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.ivImage, 4);
        sViewsWithIds.put(veltevik.com.kaodesk.R.id.tvTitle, 5);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.pageIndicatorView, 6);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.btnGetStarted, 7);
    }

    public FragmentOnboardingFragment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 8-slot array using sViewsWithIds; a null
        // sIncludes means no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingFragment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters, for example slot 7 to
        // btnGetStarted and slot 0, the root, to llBgTela; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.rd.PageIndicatorView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding on the root can find this instance later.
        this.llBgTela.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in this class; any nonzero value makes
                // hasPendingBindings answer true.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, so hasPendingBindings sees a
            // consistent value; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
