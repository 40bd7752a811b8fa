/*
 * Binds the service-types bottom sheet to a RelatedServiceTypesViewModel. The title comes from the
 * dictionary string "choose_a_service", and the LiveData<Boolean> from observeLoading switches
 * between a FrameLayout, shown while loading, and the RecyclerView, shown otherwise. setViewmodel
 * and LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings clears
 * the bits under a lock and applies only what they cover. The constructor ends with invalidateAll,
 * so the first pass fills every view.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class FragmentServiceTypesBottomSheetBindingImpl extends FragmentServiceTypesBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by ID into slots 4 to 7. Nothing writes them after
        // construction, so they get no tag reset.
        sViewsWithIds.put(R.id.rlTopBar, 4);
        sViewsWithIds.put(R.id.tvLeftButton, 5);
        sViewsWithIds.put(R.id.vTopBar, 6);
        sViewsWithIds.put(R.id.pbSearchProgress, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentServiceTypesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, 0 to 7. The casts in the private constructor depend on this
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServiceTypesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is used: slot 0 watches the LiveData from observeLoading.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.rvServiceTypes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies inside both masks 0x6 and 0x7, so a full invalidate sets the title
                // and both visibilities.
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
        // Variable id 67 is the view model. Any other id returns false.
        if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes.RelatedServiceTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes.RelatedServiceTypesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 falls under masks 0x6 and 0x7, so a new view model re-reads the title and
            // re-registers the loading observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObserveLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObserveLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel_ObserveLoading, int fieldId) {
        // Flag 0x1 sets off only the visibility work. 0x1 & 0x6 = 0, so the title is not read
        // again on a loading change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during the pass schedule
        // a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelObserveLoadingViewGONEViewVISIBLE = 0;
        boolean safeUnboxViewmodelObserveLoadingGet = false;
        java.lang.String viewmodelGetDictionaryStringChooseAService = null;
        int viewmodelObserveLoadingViewGONE = 0;
        java.lang.Boolean viewmodelObserveLoadingGet = null;
        com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes.RelatedServiceTypesViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelObserveLoading = null;

        // 0x7 covers all three flags. When none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x7L) != 0) {


            // The title is read only for flags 1 and 2, meaning a new view model or a full
            // invalidate. With a null view model the title gets null text.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDictionaryString("choose_a_service")
                        viewmodelGetDictionaryStringChooseAService = viewmodel.getDictionaryString("choose_a_service");
                    }
            }

                    // observeLoading runs for any flag in 0x7, including a pure LiveData change,
                    // and is re-registered at slot 0 each time. A null result drops the observer.
                    if (viewmodel != null) {
                        // read viewmodel.observeLoading()
                        viewmodelObserveLoading = viewmodel.observeLoading();
                    }
                    updateLiveDataRegistration(0, viewmodelObserveLoading);


                    if (viewmodelObserveLoading != null) {
                        // read viewmodel.observeLoading().getValue()
                        viewmodelObserveLoadingGet = viewmodelObserveLoading.getValue();
                    }


                    // read safeUnbox(viewmodel.observeLoading().getValue())
                    safeUnboxViewmodelObserveLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveLoadingGet);
                    // read viewmodel.observeLoading().getValue() ? View.VISIBLE : View.GONE
                    viewmodelObserveLoadingViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxViewmodelObserveLoadingGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (safeUnbox(viewmodel.observeLoading().getValue())) ? (View.GONE) : (View.VISIBLE)
                    viewmodelObserveLoadingViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveLoadingGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelGetDictionaryStringChooseAService);
        }
        // safeUnbox turns null into false. For example, loading true makes mboundView3 VISIBLE (0)
        // and rvServiceTypes GONE (8), while false, null or no view model gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewmodelObserveLoadingViewGONEViewVISIBLE);
            this.rvServiceTypes.setVisibility(viewmodelObserveLoadingViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observeLoading()
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.observeLoading() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.observeLoading() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.observeLoading() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.observeLoading() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
