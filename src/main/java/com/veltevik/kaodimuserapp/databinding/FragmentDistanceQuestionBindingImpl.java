/*
 * Copies values from a DistanceQuestionViewModel into the distance question views and keeps them
 * current as its nine LiveData sources change. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and each LiveData change reaches onFieldChange, which sets the
 * bit for that source. executeBindings then takes and clears the flags, reads only the sources
 * whose bit or a view model bit is set, and re-registers observers for them. Visibility values
 * come from Boolean LiveData, and label and hint texts come from dictionary lookups on the view
 * model. All flag access is guarded by the object's lock.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.veltevik.design.components.informationBars.InfoBar;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion.DistanceQuestionViewModel;

public class FragmentDistanceQuestionBindingImpl extends FragmentDistanceQuestionBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 25 of the bindings array for views that are found by id rather
     * than by binding tag; slots 0 to 14 are found through tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOriginInput, 15);
        sViewsWithIds.put(R.id.rlOrigin, 16);
        sViewsWithIds.put(R.id.ivMiniSearchOrigin, 17);
        sViewsWithIds.put(R.id.ivTextClearOrigin, 18);
        sViewsWithIds.put(R.id.ivOriginDot, 19);
        sViewsWithIds.put(R.id.ivDistanceSwap, 20);
        sViewsWithIds.put(R.id.ivDestinationDot, 21);
        sViewsWithIds.put(R.id.llDestinationInput, 22);
        sViewsWithIds.put(R.id.rlDestination, 23);
        sViewsWithIds.put(R.id.ivMiniSearch, 24);
        sViewsWithIds.put(R.id.ivTextClear, 25);
    }

    /**
     * Price label and distance label TextViews; the base class has no fields for them, so only
     * this class holds them.
     */
    @Nullable
    private final TextView mboundView12;
    @Nullable
    private final TextView mboundView9;
    /**
     * One bit per reason to rebind: 0x1 to 0x100 are the nine LiveData sources in the order of
     * onFieldChange, 0x200 is a new view model and 0x400 is a full invalidation. Starting at -1
     * makes every bit set before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 26-slot array, one slot per view index used
     * below.
     */
    public FragmentDistanceQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects. The order must match the parameter
     * list of FragmentDistanceQuestionBinding, or views would be stored in the wrong fields or
     * fail the cast.
     */
    private FragmentDistanceQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, numbered 0 to 8, used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 9
                , (ScrollView) bindings[0]
                , (InfoBar) bindings[7]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[24]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[25]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views, so a later lookup
        // does not match them again.
        this.MDQScrollView.setTag(null);
        this.infoBar.setTag(null);
        this.llDistancePricingBreakDown.setTag(null);
        this.llPricingGuideLink.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDistancePrice.setTag(null);
        this.tvDestination.setTag(null);
        this.tvDestinationLabel.setTag(null);
        this.tvDistancePrice.setTag(null);
        this.tvDistanceValue.setTag(null);
        this.tvHelpText.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvOriginLabel.setTag(null);
        this.tvQuestion.setTag(null);
        // Tags the root so that bind on this root view can find this existing binding.
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x400 is in every mask checked by executeBindings, so all
            // sections are recomputed whatever bits were set before.
            mDirtyFlags = 0x400L;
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
        if (66 == variableId) {
            setViewModel((DistanceQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DistanceQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 is in every mask, so the next executeBindings reads all nine LiveData from
            // the new model, moves the observers to them and reloads the dictionary strings.
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding's properties know the view model changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrice((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelObserveShowError((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPrompt((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelShouldShowBreakDown((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelDistance((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelShouldShowPrice((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelOrigin((LiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelHelpText((LiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelDestination((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrice(LiveData<String> ViewModelPrice, int fieldId) {
        // A LiveData change is reported with fieldId 0; any other id is ignored and does not cause
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObserveShowError(LiveData<Boolean> ViewModelObserveShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrompt(LiveData<String> ViewModelPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShouldShowBreakDown(LiveData<Boolean> ViewModelShouldShowBreakDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(LiveData<String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShouldShowPrice(LiveData<Boolean> ViewModelShouldShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrigin(LiveData<String> ViewModelOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelpText(LiveData<String> ViewModelHelpText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestination(LiveData<String> ViewModelDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictionaryDistanceMovingOriginLabel = null;
        int viewModelShouldShowBreakDownGoneInViewModelShouldShowBreakDownVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPrice = null;
        int visibilityErrorView = 0;
        java.lang.Boolean viewModelShouldShowPrice = null;
        java.lang.String viewModelDistance = null;
        java.lang.String viewModelDictionaryDistanceMovingPriceLabel = null;
        int viewModelShouldShowPriceVisibleViewVISIBLEViewGONE = 0;
        DistanceQuestionViewModel viewModel = mViewModel;
        java.lang.String viewModelDictionaryDistanceLocationSearchBoxHint = null;
        java.lang.String viewModelOrigin = null;
        java.lang.String viewModelPrompt = null;
        java.lang.String viewModelDictionarySeePricingGuide = null;
        java.lang.String viewModelDictionaryDistanceMovingDistanceLabel = null;
        java.lang.Boolean viewModelShouldShowBreakDown = null;
        java.lang.String viewModelHelpText = null;
        java.lang.String viewModelDictionaryDistanceMovingDestinationLabel = null;
        java.lang.Boolean viewModelObserveShowError = null;
        java.lang.String viewModelDestination = null;

        // 0x7ff covers all eleven dirty bits, so the read phase is skipped when nothing is
        // pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask combines 0x600, a new view model or a full invalidation, with the bit of
            // one LiveData source.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<java.lang.String> viewModelPriceData = null;

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPriceData = viewModel.price();
                }
                // Moves the slot 0 observer to the current LiveData; with a null view model it
                // passes null, which leaves the slot without an observer and the price text null.
                updateLiveDataRegistration(0, viewModelPriceData);
                if (viewModelPriceData != null) {
                    viewModelPrice = viewModelPriceData.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<java.lang.Boolean> viewModelObserveShowErrorData = null;

                if (viewModel != null) {
                    // read viewModel.observeShowError
                    viewModelObserveShowErrorData = viewModel.observeShowError();
                }
                updateLiveDataRegistration(1, viewModelObserveShowErrorData);
                if (viewModelObserveShowErrorData != null) {
                    viewModelObserveShowError = viewModelObserveShowErrorData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the error bar is hidden until the
                // LiveData holds true.
                boolean showError = ViewDataBinding.safeUnbox(viewModelObserveShowError);
                dirtyFlags |= showError ? 0x4000L : 0x2000L;
                visibilityErrorView = showError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<java.lang.String> viewModelPromptData = null;

                if (viewModel != null) {
                    // read viewModel.prompt
                    viewModelPromptData = viewModel.prompt();
                }
                updateLiveDataRegistration(2, viewModelPromptData);
                if (viewModelPromptData != null) {
                    viewModelPrompt = viewModelPromptData.getValue();
                }
            }
            // Dictionary strings are not observed, so they are only reloaded when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    viewModelDictionaryDistanceMovingOriginLabel = viewModel.getDictionaryString("distance_moving_origin_label");
                    viewModelDictionaryDistanceMovingPriceLabel = viewModel.getDictionaryString("distance_moving_price_label");
                    // The same search box hint is applied to both the origin and destination
                    // fields below.
                    viewModelDictionaryDistanceLocationSearchBoxHint = viewModel.getDictionaryString("distance_location_search_box_hint");
                    viewModelDictionarySeePricingGuide = viewModel.getDictionaryString("see_pricing_guide");
                    viewModelDictionaryDistanceMovingDistanceLabel = viewModel.getDictionaryString("distance_moving_distance_label");
                    viewModelDictionaryDistanceMovingDestinationLabel = viewModel.getDictionaryString("distance_moving_destination_label");
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<java.lang.Boolean> viewModelShouldShowBreakDownData = null;

                if (viewModel != null) {
                    // read viewModel.shouldShowBreakDown
                    viewModelShouldShowBreakDownData = viewModel.shouldShowBreakDown();
                }
                updateLiveDataRegistration(3, viewModelShouldShowBreakDownData);
                if (viewModelShouldShowBreakDownData != null) {
                    viewModelShouldShowBreakDown = viewModelShouldShowBreakDownData.getValue();
                }
                // A null or false value hides the pricing breakdown with GONE, so it takes no
                // layout space.
                boolean showBreakDown = ViewDataBinding.safeUnbox(viewModelShouldShowBreakDown);
                dirtyFlags |= showBreakDown ? 0x1000L : 0x800L;
                viewModelShouldShowBreakDownGoneInViewModelShouldShowBreakDownVisibleViewVISIBLEViewGONE = showBreakDown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<java.lang.String> viewModelDistanceData = null;

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistanceData = viewModel.distance();
                }
                updateLiveDataRegistration(4, viewModelDistanceData);
                if (viewModelDistanceData != null) {
                    viewModelDistance = viewModelDistanceData.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<java.lang.Boolean> viewModelShouldShowPriceData = null;

                if (viewModel != null) {
                    // read viewModel.shouldShowPrice
                    viewModelShouldShowPriceData = viewModel.shouldShowPrice();
                }
                updateLiveDataRegistration(5, viewModelShouldShowPriceData);
                if (viewModelShouldShowPriceData != null) {
                    viewModelShouldShowPrice = viewModelShouldShowPriceData.getValue();
                }
                boolean showPrice = ViewDataBinding.safeUnbox(viewModelShouldShowPrice);
                dirtyFlags |= showPrice ? 0x10000L : 0x8000L;
                viewModelShouldShowPriceVisibleViewVISIBLEViewGONE = showPrice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<java.lang.String> viewModelOriginData = null;

                if (viewModel != null) {
                    // read viewModel.origin
                    viewModelOriginData = viewModel.origin();
                }
                updateLiveDataRegistration(6, viewModelOriginData);
                if (viewModelOriginData != null) {
                    viewModelOrigin = viewModelOriginData.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<java.lang.String> viewModelHelpTextData = null;

                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpTextData = viewModel.helpText();
                }
                updateLiveDataRegistration(7, viewModelHelpTextData);
                if (viewModelHelpTextData != null) {
                    viewModelHelpText = viewModelHelpTextData.getValue();
                }
            }
            // Destination text is refreshed on its own bit 0x100, separately from the hint that is
            // tied to 0x600.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<java.lang.String> viewModelDestinationData = null;

                if (viewModel != null) {
                    // read viewModel.destination
                    viewModelDestinationData = viewModel.destination();
                }
                updateLiveDataRegistration(8, viewModelDestinationData);
                if (viewModelDestinationData != null) {
                    viewModelDestination = viewModelDestinationData.getValue();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is only touched when
        // the value it shows was just recomputed.
        if ((dirtyFlags & 0x602L) != 0) {

            this.infoBar.setVisibility(visibilityErrorView);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.llDistancePricingBreakDown.setVisibility(viewModelShouldShowBreakDownGoneInViewModelShouldShowBreakDownVisibleViewVISIBLEViewGONE);
        }
        // With a null view model every dictionary value stays null, so these labels and hints are
        // cleared.
        if ((dirtyFlags & 0x600L) != 0) {

            TextViewBindingAdapter.setText(this.llPricingGuideLink, viewModelDictionarySeePricingGuide);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDictionaryDistanceMovingPriceLabel);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelDictionaryDistanceMovingDistanceLabel);
            // The hint is set here and the text in the 0x700 block below; when both run, the hint
            // is applied first.
            this.tvDestination.setHint(viewModelDictionaryDistanceLocationSearchBoxHint);
            TextViewBindingAdapter.setText(this.tvDestinationLabel, viewModelDictionaryDistanceMovingDestinationLabel);
            this.tvOrigin.setHint(viewModelDictionaryDistanceLocationSearchBoxHint);
            TextViewBindingAdapter.setText(this.tvOriginLabel, viewModelDictionaryDistanceMovingOriginLabel);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.rlDistancePrice.setVisibility(viewModelShouldShowPriceVisibleViewVISIBLEViewGONE);
        }
        // A null destination value clears the text, which lets the hint from the dictionary show.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.tvDestination, viewModelDestination);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistancePrice, viewModelPrice);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistanceValue, viewModelDistance);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvHelpText, viewModelHelpText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrigin, viewModelOrigin);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuestion, viewModelPrompt);
        }
    }
}
