/*
 * Connects the service price set screen to three variables: a ServicePriceSetViewModel, a
 * DictionaryRepository and a reviews view model. Each setter stores its value, sets the single
 * dirty bit and asks for a rebind. executeBindings then clears the bit and reads five LiveData
 * values from the view model into the title, the button state and three visibilities. It also
 * attaches the click handlers and fills four fixed labels when a dictionary is present. LiveData
 * changes reach onFieldChange, which sets the same bit, so any change to any input reruns the
 * whole pass.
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
 * Binds activity_service_price_set_v2: the title, the create-request button and the show-more, benefits and checklist rows follow the view model; the fixed texts come from the dictionary.
 */
public class ActivityServicePriceSetV2BindingImpl extends ActivityServicePriceSetV2Binding {

    /**
     * This is null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; for example, R.id.btnCreateRequest goes to
     * slot 3, which the constructor casts to AppCompatButton. Slots 0 to 2 are absent here because
     * those views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCreateRequest, 3);
        sViewsWithIds.put(R.id.flServicePriceSetTitle, 4);
        sViewsWithIds.put(R.id.ivServicePriceSetImage, 5);
        sViewsWithIds.put(R.id.llAverageRating, 6);
        sViewsWithIds.put(R.id.llBottomBar, 7);
        sViewsWithIds.put(R.id.llLocationRoot, 8);
        sViewsWithIds.put(R.id.llRatings, 9);
        sViewsWithIds.put(R.id.llReviewsGroup, 10);
        sViewsWithIds.put(R.id.llServicePriceSet, 11);
        sViewsWithIds.put(R.id.nsvPriceSet, 12);
        sViewsWithIds.put(R.id.pbProgress, 13);
        sViewsWithIds.put(R.id.profileCard, 14);
        sViewsWithIds.put(R.id.reviewFloatingButton, 15);
        sViewsWithIds.put(R.id.reviewHeaderCaption, 16);
        sViewsWithIds.put(R.id.reviewSectionHeader, 17);
        sViewsWithIds.put(R.id.reviewSectionHeaderOverlay, 18);
        sViewsWithIds.put(R.id.reviewSectionSeparator, 19);
        sViewsWithIds.put(R.id.reviewsProgress, 20);
        sViewsWithIds.put(R.id.rlServicePriceSet, 21);
        sViewsWithIds.put(R.id.rlShowMore, 22);
        sViewsWithIds.put(R.id.rvChecklist, 23);
        sViewsWithIds.put(R.id.rvQuestionSetContentReviews, 24);
        sViewsWithIds.put(R.id.rvServicePriceSetBenefits, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tvPriceSetContent, 27);
        sViewsWithIds.put(R.id.tvRequestSubDescription, 28);
        sViewsWithIds.put(R.id.tvReviews, 29);
        sViewsWithIds.put(R.id.tvViewTitle, 30);
        sViewsWithIds.put(R.id.vServicePriceSetOverlay, 31);
    }

    /**
     * Slot 1 view, which gets the dictionary's show_more text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 view, which gets the dictionary's see_reviews text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityServicePriceSetV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 32 slots, indexes 0 to 31, which covers
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityServicePriceSetV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (com.mukesh.MarkdownView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            );
        // The tags on slots 0 to 2 only served the lookup in mapBindings, so they are cleared
        // here.
        this.clServicePriceSetRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns this same object.
        setRootTag(root);
        // Sets the dirty bit so the first pass runs even before any variable is set; with no view
        // model, that pass leaves the listeners null, the button disabled and the three rows GONE.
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
        // Returns true while the bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout doesn't declare,
     * leaving the binding untouched; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewmodel == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet.ServicePriceSetViewModel) variable);
        } else if (BR.dictionaryRepository == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        } else if (BR.reviewViewModel == variableId) {
            setReviewViewModel((com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews.QuestionSetContentReviewsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The value is stored before the bit is set so that the pass scheduled by requestRebind reads
     * the new model; notifyPropertyChanged informs anyone observing this binding's viewmodel
     * property.
     */
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet.ServicePriceSetViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setViewmodel; in the binding pass, the dictionary only feeds the
     * four fixed labels.
     */
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository) {
        this.mDictionaryRepository = dictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.dictionaryRepository);
        super.requestRebind();
    }

    public void setReviewViewModel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews.QuestionSetContentReviewsViewModel reviewViewModel) {
        this.mReviewViewModel = reviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.reviewViewModel);
        super.requestRebind();
    }

    /** Any observed LiveData that changes rebinds the views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId and fieldId are ignored because one bit covers all five LiveData slots.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bit is cleared before the fields are read, so a change arriving during the pass sets
        // it again and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet.ServicePriceSetViewModel viewmodel = mViewmodel;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionary = mDictionaryRepository;
        // With no view model, every LiveData here is null; the registrations below then drop their
        // observers, and the setters leave the views empty, disabled or hidden.
        androidx.lifecycle.LiveData<String> title = viewmodel == null ? null : viewmodel.getTitle();
        androidx.lifecycle.LiveData<Boolean> buttonEnabled = viewmodel == null ? null : viewmodel.getButtonEnabled();
        androidx.lifecycle.LiveData<Boolean> showMoreLink = viewmodel == null ? null : viewmodel.getShowMoreLink();
        androidx.lifecycle.LiveData<Boolean> showBenefits = viewmodel == null ? null : viewmodel.getShowBenefits();
        androidx.lifecycle.LiveData<Boolean> showCheckList = viewmodel == null ? null : viewmodel.getShowCheckList();
        // Slot numbers must stay within 0 to 4, the five slots reserved in the constructor.
        // Registering again on each pass moves observation to the current view model's LiveData,
        // and a null argument removes it.
        updateLiveDataRegistration(0, title);
        updateLiveDataRegistration(1, buttonEnabled);
        updateLiveDataRegistration(2, showMoreLink);
        updateLiveDataRegistration(3, showBenefits);
        updateLiveDataRegistration(4, showCheckList);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewTitle, title == null ? null : title.getValue());
        // safeUnbox turns a null Boolean into false, so a LiveData with no value yet leaves the
        // button disabled.
        this.btnCreateRequest.setEnabled(buttonEnabled != null && safeUnbox(buttonEnabled.getValue()));
        // For example, showMoreLink holding true gives VISIBLE, while false, a null value or no
        // view model give GONE, which takes the row out of the layout instead of leaving a gap.
        this.rlShowMore.setVisibility(showMoreLink != null && safeUnbox(showMoreLink.getValue()) ? View.VISIBLE : View.GONE);
        this.rvServicePriceSetBenefits.setVisibility(showBenefits != null && safeUnbox(showBenefits.getValue()) ? View.VISIBLE : View.GONE);
        this.rvChecklist.setVisibility(showCheckList != null && safeUnbox(showCheckList.getValue()) ? View.VISIBLE : View.GONE);
        // The lambdas capture the local viewmodel, so a click calls the model bound in this pass;
        // with no model, the listener is removed.
        this.btnCreateRequest.setOnClickListener(viewmodel == null ? null : v -> viewmodel.onCreateRequestButtonClicked());
        this.llLocationRoot.setOnClickListener(viewmodel == null ? null : v -> viewmodel.onLocationHeaderClicked());
        this.rlShowMore.setOnClickListener(viewmodel == null ? null : v -> viewmodel.onShowMoreButtonClicked());
        // Without a dictionary, the four labels keep whatever text they already had instead of
        // being cleared.
        if (dictionary != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreateRequest, dictionary.getString("create_request"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dictionary.getString("show_more"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dictionary.getString("see_reviews"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviews, dictionary.getString("reviews"));
        }
    }

    /**
     * Starts at 1 so that a pass is due from construction onward.
     */
    private long mDirtyFlags = 1L;
}
