/*
 * Drives the promo card from a PromoViewModel: it shows either the applied-promo row or the
 * no-promo row, sets the root's margins, background and promo text, and colours the Change and
 * Remove links. setViewmodel sets bit 0x10, invalidateAll sets bit 0x20, and each of the four
 * LiveData slots registered in executeBindings sets its own bit through onFieldChange.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose masks
 * match, re-registers those observers, then writes only the views those same masks select.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.promo.PromoViewModel;

public class LayoutPromoBindingImpl extends LayoutPromoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions get fixed slots 6 to 8; the other bound views
        // fill slots 0 to 5.
        sViewsWithIds.put(R.id.tvHaveAPromoCode, 6);
        sViewsWithIds.put(R.id.tvApplyPromo, 7);
        sViewsWithIds.put(R.id.tvPromoDetails, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 track LiveData slots 0 to 3, 0x10 tracks the viewmodel and 0x20 a
     * full invalidation; the constructor's invalidateAll replaces the -1 start value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, llNoPromo at 1, llAppliedPromo at 2, the promo text view at 3,
        // tvChangePromo at 4, tvRemovePromo at 5, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.llAppliedPromo.setTag(null);
        this.llNoPromo.setTag(null);
        this.llPromoRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChangePromo.setTag(null);
        this.tvRemovePromo.setTag(null);
        setRootTag(root);
        // Bit 0x20 appears in every mask below, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only id 67 is handled and its value is cast to PromoViewModel, so a value of another
        // type throws ClassCastException; any other id returns false.
        if (67 == variableId) {
            setViewmodel((PromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PromoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of all four read masks, so a new viewmodel re-reads every LiveData
            // and re-registers each slot against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; the return value tells the
        // base class whether to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetPromoString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelGetIsPromoApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelChangeable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsPromoApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGetPromoString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGetPromoString, int fieldId) {
        // A LiveData change arrives with BR._all; setting bit 0x1 makes only the promo-text mask
        // 0x31 run on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetIsPromoApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelGetIsPromoApplied, int fieldId) {
        // Slot 1 sets 0x2, which selects the visibility and margin block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChangeable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelChangeable, int fieldId) {
        // Slot 2 sets 0x4, which selects only the two link colours.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPromoApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPromoApplied, int fieldId) {
        // Slot 3 sets 0x8, which selects only the root background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change flagged while views are
        // being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the viewmodel or a LiveData is null: null text, false
        // booleans and a null drawable.
        java.lang.String viewmodelGetPromoStringGetValue = null;
        com.veltevik.kaodimuserapp.v2.viewModels.promo.PromoViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelChangeable = null;
        int viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo = 0;
        boolean viewmodelGetIsPromoAppliedGetValue = false;
        android.graphics.drawable.Drawable viewmodelIsPromoAppliedViewWhiteBackgroundDrawableViewBgRoundedRadiusWhiteViewGETDRAWABLE = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelGetIsPromoApplied = null;
        boolean viewmodelIsPromoAppliedGetValue = false;
        int nawbNawbDpIntViewMarginInt = 0;
        java.lang.Boolean viewmodelChangeableGetValue2 = null;
        int viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo2 = 0;
        int viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlueViewGetColorResourceTvChangePromoViewTextLightgrey = 0;
        boolean viewmodelChangeableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsPromoApplied = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGetPromoString = null;
        java.lang.Boolean viewmodelGetIsPromoAppliedGetValue2 = null;
        java.lang.Boolean viewmodelIsPromoAppliedGetValue2 = null;
        int viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlue = 0;

        // 0x3f covers all six input bits; when none is set nothing is read and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is promo string, viewmodel or full invalidation. For example, if only the
            // string LiveData fired, the flags are 0x1, so this block and the setText call below
            // run and the other three blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getPromoString()
                        viewmodelGetPromoString = viewmodel.getPromoString();
                    }
                    // Registering on every pass, even with null, keeps slot 0 observing whatever
                    // LiveData the current viewmodel returns; a null argument drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewmodelGetPromoString);


                    if (viewmodelGetPromoString != null) {
                        // read viewmodel.getPromoString().getValue()
                        viewmodelGetPromoStringGetValue = viewmodelGetPromoString.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getIsPromoApplied()
                        viewmodelGetIsPromoApplied = viewmodel.getIsPromoApplied();
                    }
                    // Slot 1 observes getIsPromoApplied() for the two rows' visibility and the
                    // root's margins.
                    updateLiveDataRegistration(1, viewmodelGetIsPromoApplied);


                    if (viewmodelGetIsPromoApplied != null) {
                        // read viewmodel.getIsPromoApplied().getValue()
                        viewmodelGetIsPromoAppliedGetValue2 = viewmodelGetIsPromoApplied.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getIsPromoApplied().getValue())
                    viewmodelGetIsPromoAppliedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetIsPromoAppliedGetValue2);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelGetIsPromoAppliedGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Applied hides llNoPromo; not applied or unknown shows it.
                if(viewmodelGetIsPromoAppliedGetValue) {
                        viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo = android.view.View.GONE;
                }
                else {
                        viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo = android.view.View.VISIBLE;
                }


                // llAppliedPromo gets the opposite value from the same boolean, so exactly one of
                // the two rows is visible.
                if(viewmodelGetIsPromoAppliedGetValue) {
                        viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo2 = android.view.View.VISIBLE;
                }
                else {
                        viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo2 = android.view.View.GONE;
                }
                // The margin is 0 when a promo is applied and 16 otherwise; both ends of
                // llPromoRoot receive the same value below.
                if(viewmodelGetIsPromoAppliedGetValue) {
                        nawbNawbDpIntViewMarginInt = 0;
                }
                else {
                        nawbNawbDpIntViewMarginInt = 16;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getChangeable()
                        viewmodelChangeable = viewmodel.getChangeable();
                    }
                    // Slot 2 follows getChangeable(), which only affects the link colours.
                    updateLiveDataRegistration(2, viewmodelChangeable);


                    if (viewmodelChangeable != null) {
                        // read viewmodel.getChangeable().getValue()
                        viewmodelChangeableGetValue2 = viewmodelChangeable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getChangeable().getValue())
                    viewmodelChangeableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelChangeableGetValue2);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelChangeableGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // changeable true colours both Change and Remove veltevik_blue. False or null
                // colours both text_lightgrey.
                if(viewmodelChangeableGetValue) {
                        // getColorFromResource resolves the colour through the view's resources,
                        // so the result is a colour int, not a resource id.
                        viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlue = getColorFromResource(tvChangePromo, R.color.veltevik_blue);
                }
                else {
                        viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlue = getColorFromResource(tvChangePromo, R.color.text_lightgrey);
                }
                if(viewmodelChangeableGetValue) {
                        viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlueViewGetColorResourceTvChangePromoViewTextLightgrey = getColorFromResource(tvRemovePromo, R.color.veltevik_blue);
                }
                else {
                        viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlueViewGetColorResourceTvChangePromoViewTextLightgrey = getColorFromResource(tvRemovePromo, R.color.text_lightgrey);
                }
            }
            // If getIsPromoApplied() returns the same LiveData on each call, a change notifies
            // both slot 1 and slot 3, setting 0x2 and 0x8, so both the visibility block and this
            // background block run.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getIsPromoApplied()
                        viewmodelIsPromoApplied = viewmodel.getIsPromoApplied();
                    }
                    // Slot 3 observes getIsPromoApplied() separately from slot 1, and this slot
                    // drives only the background.
                    updateLiveDataRegistration(3, viewmodelIsPromoApplied);


                    if (viewmodelIsPromoApplied != null) {
                        // read viewmodel.getIsPromoApplied().getValue()
                        viewmodelIsPromoAppliedGetValue2 = viewmodelIsPromoApplied.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getIsPromoApplied().getValue())
                    viewmodelIsPromoAppliedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPromoAppliedGetValue2);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelIsPromoAppliedGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Applied uses white_background_drawable, otherwise bg_rounded_4radius_white; both
                // are loaded through AppCompatResources with llPromoRoot's context.
                if(viewmodelIsPromoAppliedGetValue) {
                        viewmodelIsPromoAppliedViewWhiteBackgroundDrawableViewBgRoundedRadiusWhiteViewGETDRAWABLE = androidx.appcompat.content.res.AppCompatResources.getDrawable(llPromoRoot.getContext(), R.drawable.white_background_drawable);
                }
                else {
                        viewmodelIsPromoAppliedViewWhiteBackgroundDrawableViewBgRoundedRadiusWhiteViewGETDRAWABLE = androidx.appcompat.content.res.AppCompatResources.getDrawable(llPromoRoot.getContext(), R.drawable.bg_rounded_4radius_white);
                }
            }
        }
        // The writes use the same masks as the reads, so a value computed above is only used when
        // its block actually ran, and each view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x32L) != 0) {
            this.llAppliedPromo.setVisibility(viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo2);
            this.llNoPromo.setVisibility(viewmodelIsPromoAppliedViewGONELlAppliedPromoViewVISIBLELlNoPromo);
            // setEndMargin and setStartMargin from BindingAdapters receive the 0 or 16 computed
            // above.
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setEndMargin(this.llPromoRoot, nawbNawbDpIntViewMarginInt);
            com.veltevik.kaodimuserapp.v2.utils.BindingAdapters.setStartMargin(this.llPromoRoot, nawbNawbDpIntViewMarginInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The background changes only on bits 0x8, 0x10 or 0x20, independently of the
            // visibility block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPromoRoot, viewmodelIsPromoAppliedViewWhiteBackgroundDrawableViewBgRoundedRadiusWhiteViewGETDRAWABLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null promo string, whether from a null viewmodel, a null LiveData or a null value,
            // is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGetPromoStringGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both links get colour ints computed in the changeable block, so they change together
            // whenever 0x4, 0x10 or 0x20 is set.
            this.tvChangePromo.setTextColor(viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlue);
            this.tvRemovePromo.setTextColor(viewmodelChangeableGetColorResourceTvChangePromoViewVeltevikBlueViewGetColorResourceTvChangePromoViewTextLightgrey);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.getPromoString()
        flag 1 (0x2L): viewmodel.getIsPromoApplied()
        flag 2 (0x4L): viewmodel.getChangeable()
        flag 3 (0x8L): viewmodel.getIsPromoApplied()
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
