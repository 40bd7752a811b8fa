/*
 * Binds the home screen layout from four inputs: a greeting, a view model, a dictionary repository
 * and a build flavor string. Each setter records its change as a bit in mDirtyFlags, and
 * executeBindings later turns the set bits into view updates. Three LiveData values from the view
 * model (label, location auto-complete flag, highrise flag) are observed in slots 0 to 2, and
 * onFieldChange marks their bits when they emit. The label, both flags and the repository are
 * forwarded to the included location bar binding, which is executed at the end of the same pass.
 * The build flavor selects one of three logo drawables, and the greeting fills a text view.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.R;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;

/**
 * Setters and LiveData callbacks only set bits and request a rebind, and all view work waits for
 * executeBindings, so several changes made before the next pass are applied together.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total; the view at index 2 hosts an included layout whose
        // binding is stored at index 5.
        sIncludes  = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"item_location_nav_bar_selection"},
            new int[] {5},
            new int[] {R.layout.item_location_nav_bar_selection});
        // Views that have ids but no bound values of their own are stored at indices 6 to 10 so
        // they can be handed to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlHomeToolbar, 6);
        sViewsWithIds.put(R.id.ctlHomeToolbarSearch, 7);
        sViewsWithIds.put(R.id.imgCancelSearch, 8);
        sViewsWithIds.put(R.id.llHomeMain, 9);
        sViewsWithIds.put(R.id.rvHomeServices, 10);
    }
    /**
     * The included location bar binding receives label, flags and repository from executeBindings,
     * and its own pass is run at the end of this one.
     */
    @NonNull
    private final ItemLocationNavBarSelectionBinding mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root and fills an array of 11 slots, using sIncludes and sViewsWithIds to
     * decide the index of each view.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observer slots, matching the three LiveData registrations made
        // in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ablHomeToolbar.setTag(null);
        this.clHomeRoot.setTag(null);
        this.flLocationNavBar.setTag(null);
        this.mboundView2 = (ItemLocationNavBarSelectionBinding) bindings[5];
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests on the input bits, so this
                // one bit forces every branch, and the derived flavor bits then follow from a
                // fresh check.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so its own views are redrawn in full and
        // not only with the values this binding pushes to it.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because that binding is only executed
        // from this binding's pass.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point keyed by BR variable ids; an id not listed here returns false with no effect,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setGreetings((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setViewModel((com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home.HomeViewModel) variable);
        }
        else if (11 == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else if (7 == variableId) {
            setBuildFlavor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind. Bit 0x8 is tested only by the greeting text
     * update.
     */
    @Override
    public void setGreetings(@Nullable java.lang.String Greetings) {
        this.mGreetings = Greetings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of all three LiveData masks, so a new view model causes the label and both
     * flags to be re-read and re-registered. Passing null drops the old observers and leaves those
     * values null.
     */
    @Override
    public void setViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by mask 0xA0, which forwards the repository to the included bar.
     */
    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x40 re-runs both flavor checks and the logo update through mask 0xC0.
     */
    @Override
    public void setBuildFlavor(@Nullable java.lang.String BuildFlavor) {
        this.mBuildFlavor = BuildFlavor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Forwarded so the LiveData observers in the included binding follow the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number that was passed to updateLiveDataRegistration. Returning
     * true asks for a rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetIsLocationAutoComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGetIsHighrise((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission is reported as BR._all; any other field id leaves the flags untouched.
     */
    private boolean onChangeViewModelGetLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsLocationAutoComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsLocationAutoComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsHighrise(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsHighrise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once from the fields into locals, so the whole pass works from one
        // consistent set of values.
        android.graphics.drawable.Drawable buildFlavorLogoDrawable = null;
        com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home.HomeViewModel viewModel = mViewModel;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;
        java.lang.Boolean buildFlavorVeltevikJavaLangStringContains = false;
        java.lang.String buildFlavor = mBuildFlavor;
        java.lang.String greetings = mGreetings;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableIllusLogoGawinMboundView3AndroidDrawableIllusLogoBeres = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsLocationAutoComplete = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetLabel = null;
        java.lang.Boolean viewModelGetIsLocationAutoCompleteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetIsHighrise = null;
        java.lang.String viewModelGetLabelGetValue = null;
        java.lang.Boolean viewModelGetIsHighriseGetValue = null;
        java.lang.Boolean buildFlavorVeltevikJavaLangStringContainsBuildFlavorBeresJavaLangStringContains = false;
        boolean buildFlavorContainsBeres = false;

        // 0x97 is the union of the three LiveData masks. For example, 0x91 means label (0x1), view
        // model (0x10) or full invalidation (0x80).
        if ((dirtyFlags & 0x97L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelGetLabel = viewModel.getLabel();
                    }
                    // Registering slot 0 moves the observer to the current label LiveData, or
                    // drops it when there is none, so later emissions reach
                    // onChangeViewModelGetLabel.
                    updateLiveDataRegistration(0, viewModelGetLabel);


                    // getValue can still return null if the LiveData was never given a value; that
                    // null is passed on unchanged.
                    if (viewModelGetLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelGetLabelGetValue = viewModelGetLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLocationAutoComplete
                        viewModelGetIsLocationAutoComplete = viewModel.getIsLocationAutoComplete();
                    }
                    // Slot 1 follows the auto-complete LiveData in the same way as slot 0 follows
                    // the label.
                    updateLiveDataRegistration(1, viewModelGetIsLocationAutoComplete);


                    if (viewModelGetIsLocationAutoComplete != null) {
                        // read viewModel.isLocationAutoComplete.getValue()
                        viewModelGetIsLocationAutoCompleteGetValue = viewModelGetIsLocationAutoComplete.getValue();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHighrise
                        viewModelGetIsHighrise = viewModel.getIsHighrise();
                    }
                    // Slot 2 follows the highrise LiveData in the same way.
                    updateLiveDataRegistration(2, viewModelGetIsHighrise);


                    if (viewModelGetIsHighrise != null) {
                        // read viewModel.isHighrise.getValue()
                        viewModelGetIsHighriseGetValue = viewModelGetIsHighrise.getValue();
                    }
            }
        }
        // first build flavor check
        if ((dirtyFlags & 0xC0L) != 0) {

                // Example: flags of 0x40 with a flavor that contains the first substring give true
                // and set 0x200; any other flavor, null included, sets 0x100 and leads to the
                // second check.
                if (buildFlavor != null) {
                    // A null buildFlavor counts as not containing "veltevik".
                    buildFlavorVeltevikJavaLangStringContains = buildFlavor.contains("veltevik");
                }
            if((dirtyFlags & 0xC0L) != 0) {
                if(buildFlavorVeltevikJavaLangStringContains) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // second build flavor check, only when the first one failed
        if ((dirtyFlags & 0x100L) != 0) {

                if (buildFlavor != null) {
                    // Checked only when "veltevik" is absent. Example: "beresProd" sets 0x100 and
                    // gives true, so the beres logo is used. "veltevikBeres" takes the veltevik logo
                    // and is never checked for "beres". null gives the gawin logo.
                    buildFlavorVeltevikJavaLangStringContainsBuildFlavorBeresJavaLangStringContains = buildFlavor.contains("beres");
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(buildFlavorVeltevikJavaLangStringContainsBuildFlavorBeresJavaLangStringContains) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }        if(buildFlavorVeltevikJavaLangStringContainsBuildFlavorBeresJavaLangStringContains != null) { buildFlavorContainsBeres = buildFlavorVeltevikJavaLangStringContainsBuildFlavorBeresJavaLangStringContains; }
        }
        // logo for the second build flavor check
        if ((dirtyFlags & 0x100L) != 0) {

                // Resolved only on the non-veltevik path. On the veltevik path it stays null and is
                // unused.
                mboundView3AndroidDrawableIllusLogoGawinMboundView3AndroidDrawableIllusLogoBeres = buildFlavorContainsBeres ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.illus_logo_beres) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.illus_logo_gawin);
        }
        // logo for the build flavor
        if ((dirtyFlags & 0xC0L) != 0) {

                // When the first check is true, the conditional takes the first logo and the
                // second drawable is never resolved. Otherwise it uses the drawable chosen above,
                // which is always resolved because 0x100 is always set on that path.
                buildFlavorLogoDrawable = buildFlavorVeltevikJavaLangStringContains ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.illus_logo_veltevik) : mboundView3AndroidDrawableIllusLogoGawinMboundView3AndroidDrawableIllusLogoBeres;
        }
        // Only the inputs whose bits changed are pushed into the included bar; the bar applies
        // them when executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0xA0L) != 0) {

            this.mboundView2.setDictionaryRepository(dictionaryRepository);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The unwrapped value is passed on, so the bar receives null before the LiveData has a
            // value or when there is no view model.
            this.mboundView2.setLabel(viewModelGetLabelGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.mboundView2.setIsHighrise(viewModelGetIsHighriseGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.mboundView2.setIsAutoCompleteLocation(viewModelGetIsLocationAutoCompleteGetValue);
        }
        if ((dirtyFlags & 0xC0L) != 0) {

            // The drawable is applied through the app's own BindingAdapters method rather than set
            // on the view directly.
            BindingAdapters.setImageDrawable(this.mboundView3, buildFlavorLogoDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current text.
            TextViewBindingAdapter.setText(this.mboundView4, greetings);
        }
        // Runs the included binding's pending work now, so the bar shows the values just pushed
        // within the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.isLocationAutoComplete
        flag 2 (0x4L): viewModel.isHighrise
        flag 3 (0x8L): greetings
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): dictionaryRepository
        flag 6 (0x40L): buildFlavor
        flag 7 (0x80L): null
        flag 8 (0x100L): first build flavor check false
        flag 9 (0x200L): first build flavor check true
        flag 10 (0x400L): second build flavor check false
        flag 11 (0x800L): second build flavor check true
    flag mapping end*/
}
