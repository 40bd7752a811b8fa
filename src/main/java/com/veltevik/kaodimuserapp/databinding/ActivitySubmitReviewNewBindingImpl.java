/*
 * Keeps the widgets of a review-submission screen in step with a ReviewVendorViewModel, and
 * forwards a click on the report-staff text to that view model. Texts, hints, images and
 * visibilities come from the view model's dictionary strings and from eleven LiveData fields. The
 * constructor finds the views, then invalidateAll marks everything stale and asks for a bind.
 * setViewmodel and each LiveData change set one bit in the shared mDirtyFlags word under a lock.
 * executeBindings then takes and clears that word and reruns only the blocks whose bits are set:
 * 0x1 to 0x400 stand for LiveData fields 0 to 10, 0x800 for the view model and 0x1000 for a full
 * refresh.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.BR;
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters;

/**
 * Implementing the Listener interface lets the click listener built in the constructor call back
 * into _internalCallbackOnClick with its source id, instead of each view needing its own anonymous
 * listener.
 */
public class ActivitySubmitReviewNewBindingImpl extends ActivitySubmitReviewNewBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to fixed slots 19 to 33 of the bindings array;
     * slots 0 to 18 hold the root and the views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put stores a view id as key and a slot as value, and the slot must match the index
        // cast in the private constructor; for example slot 19 becomes the RelativeLayout passed
        // as bindings[19].
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlEntireTopLayout, 19);
        // Some ids are written as plain integers rather than R.id fields; they still have to match
        // ids in the inflated layout, or mapBindings leaves that slot null.
        sViewsWithIds.put(2131364318, 20);
        sViewsWithIds.put(2131364321, 21);
        sViewsWithIds.put(2131364315, 22);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rlForChatAssignedWorker, 23);
        sViewsWithIds.put(2131362286, 24);
        sViewsWithIds.put(2131362939, 25);
        sViewsWithIds.put(2131363286, 26);
        sViewsWithIds.put(2131362273, 27);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llAttributes, 28);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.cvAttributes, 29);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.llChipParent, 30);
        sViewsWithIds.put(2131363450, 31);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.cvComments, 32);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.cvVeltevikGuarantee, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * ImageView in slot 15 that shows the guarantee image URL; it has no id, so it is reachable
     * only through this field.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * TextView in slot 16 that shows the guarantee title.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * TextView in slot 17 that shows the guarantee subtitle.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Built once in the constructor with source id 1 and attached to tvReportStaff only in a
     * full-refresh bind; it reads the view model at click time, so it never needs rebuilding when
     * the model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 34 is the total slot count and covers indices 0 to 33 used below; a smaller count would
     * leave the higher indices out of range.
     */
    public ActivitySubmitReviewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled, where each slot holds the view found for that
     * index or null.
     */
    private ActivitySubmitReviewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 tells the base class how many LiveData fields this binding observes, matching local
        // field ids 0 to 10 in onFieldChange and updateLiveDataRegistration; the casts hand the
        // slots to the base class's view fields in the order its constructor declares them.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clearing the tag removes the layout tag by which mapBindings located each bound view,
        // leaving the tag free for other use.
        this.btnSubmit.setTag(null);
        this.cgBadAttributes.setTag(null);
        this.cvAssignedWorkerCompletedJob.setTag(null);
        this.cvAvatar.setTag(null);
        this.etComment.setTag(null);
        // The four bound views without ids are held only in these mboundView fields, because the
        // base class has no field for them.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.rvGoodAttributes.setTag(null);
        this.svRoot.setTag(null);
        this.tvAddCommentsSubtitle.setTag(null);
        this.tvAddCommentsTitle.setTag(null);
        this.tvImproveComplimenSubtitle.setTag(null);
        this.tvImproveComplimentTitle.setTag(null);
        this.tvRateYourExperience.setTag(null);
        this.tvReportStaff.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvVendorName.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Must follow the assignment of mCallback3, because the first bind reads that field to set
        // the click listener.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with just 0x1000; since every block's mask includes
     * 0x1000, that one bit forces every block to run, and requestRebind asks the base class to
     * schedule the bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this binding has no child bindings, so the flags alone
     * decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 67, the same id setViewmodel reports, is accepted; any other id returns
     * false and changes nothing, and an object of the wrong type for id 67 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x800 is set, so the next bind reads the new one. Because
     * 0x800 is in every block's mask, all LiveData fields are re-read and their observers move to
     * the new model's objects. A null model is allowed: the reads then yield null, texts become
     * empty and integer visibilities unbox to 0.
     */
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes, with the local field id it was
     * registered under; the case order must match the ids in executeBindings (for example field 7
     * is reviewBody in both), and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowCompliment((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelTvVeltevikGuaranteeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelObserveShowCreateTicket((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelTvAddCommentsTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowImprovement((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelTvVeltevikGuaranteeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelTvAddCommentsSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelReviewBody((androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.ReviewForm>) object, fieldId);
            case 8 :
                return onChangeViewmodelTvImproveComplimentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelTvImproveComplimentSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelTvVeltevikGuaranteeImageURL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, the id that reports a whole new LiveData value;
     * any other fieldId returns false and leaves the flags alone, and the same rule holds for each
     * handler below.
     */
    private boolean onChangeViewmodelShowCompliment(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelShowCompliment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so that only the guarantee title is re-read and rewritten.
     */
    private boolean onChangeViewmodelTvVeltevikGuaranteeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvVeltevikGuaranteeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 so that only the assigned-worker card's visibility is recomputed.
     */
    private boolean onChangeViewmodelObserveShowCreateTicket(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelObserveShowCreateTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 so that only the add-comments title is refreshed.
     */
    private boolean onChangeViewmodelTvAddCommentsTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvAddCommentsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 so that only the bad-attributes chip group's visibility is refreshed.
     */
    private boolean onChangeViewmodelShowImprovement(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelShowImprovement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 so that only the guarantee subtitle is refreshed.
     */
    private boolean onChangeViewmodelTvVeltevikGuaranteeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvVeltevikGuaranteeSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 so that only the add-comments subtitle is refreshed.
     */
    private boolean onChangeViewmodelTvAddCommentsSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvAddCommentsSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 so that the avatar, vendor name and service type are all re-read from the
     * form.
     */
    private boolean onChangeViewmodelReviewBody(androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.ReviewForm> ViewmodelReviewBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 so that only the improve or compliment title is refreshed.
     */
    private boolean onChangeViewmodelTvImproveComplimentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvImproveComplimentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 so that only the improve or compliment subtitle is refreshed.
     */
    private boolean onChangeViewmodelTvImproveComplimentSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvImproveComplimentSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 so that only the guarantee image is reloaded.
     */
    private boolean onChangeViewmodelTvVeltevikGuaranteeImageURL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTvVeltevikGuaranteeImageURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every value first, then writes the views, each stage gated by the same bit masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a skipped block leaves its values unset; the
        // write stage checks the same masks, so it never writes a value that was not computed in
        // this pass.
        java.lang.String viewmodelDictionaryStringRateYourExperienceJava = null;
        java.lang.String viewmodelDictionaryStringTypeSomethingJava = null;
        java.lang.String viewmodelDictionaryStringReportForDifferentWorkerJava = null;
        java.lang.Integer viewmodelShowComplimentGetValue = null;
        java.lang.String viewmodelTvVeltevikGuaranteeTitleGetValue = null;
        java.lang.Boolean viewmodelObserveShowCreateTicketGetValue = null;
        java.lang.String viewmodelTvAddCommentsTitleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelShowComplimentGetValue = 0;
        java.lang.String viewmodelTvVeltevikGuaranteeSubtitleGetValue = null;
        java.lang.Integer viewmodelShowImprovementGetValue = null;
        java.lang.String viewmodelTvAddCommentsSubtitleGetValue = null;
        int viewmodelObserveShowCreateTicketViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelTvImproveComplimentTitleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelShowImprovementGetValue = 0;
        java.lang.String businessProfileName = null;
        com.veltevik.kaodimuserapp.v2.data.model.ReviewForm viewmodelReviewBodyGetValue = null;
        java.lang.String businessProfileAvatarThumb = null;
        java.lang.String viewmodelTvImproveComplimentSubtitleGetValue = null;
        java.lang.String viewmodelReviewBodyGetValueServiceTypeName = null;
        java.lang.String viewmodelTvVeltevikGuaranteeImageURLGetValue = null;
        boolean viewmodelObserveShowCreateTicket = false;
        // Copied once so the whole pass uses one view model, even if setViewmodel runs meanwhile.
        com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDictionaryStringSubmitReviewJava = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvAddCommentsTitle = null;
        java.lang.String viewmodelDictionaryStringAssignedWorkerOrSomeoneElseJava = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvAddCommentsSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvImproveComplimentSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelObserveShowCreateTicket1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvVeltevikGuaranteeImageURL = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvVeltevikGuaranteeTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvImproveComplimentTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelShowImprovement = null;
        androidx.lifecycle.MutableLiveData<com.veltevik.kaodimuserapp.v2.data.model.ReviewForm> viewmodelReviewBody = null;
        com.veltevik.kaodimuserapp.models.BusinessProfile viewmodelReviewBodyGetValueBusinessProfile1 = null;
        com.veltevik.kaodimuserapp.models.Image businessProfileAvatar1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTvVeltevikGuaranteeSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelShowCompliment = null;

        // 0x1fff covers every bit from 0x1 to 0x1000; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Dictionary strings depend only on the view model, so they are re-read only for a new
            // model (0x800) or a full refresh (0x1000), never on a LiveData change; a null model
            // leaves them null.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDictionaryString("type_something")
                        viewmodelDictionaryStringTypeSomethingJava = viewmodel.getDictionaryString("type_something");
                        // read viewmodel.getDictionaryString("report_for_different_worker")
                        viewmodelDictionaryStringReportForDifferentWorkerJava = viewmodel.getDictionaryString("report_for_different_worker");
                        // read viewmodel.getDictionaryString("submit_review")
                        viewmodelDictionaryStringSubmitReviewJava = viewmodel.getDictionaryString("submit_review");
                        // read viewmodel.getDictionaryString("assigned_worker_or_someone_else")
                        viewmodelDictionaryStringAssignedWorkerOrSomeoneElseJava = viewmodel.getDictionaryString("assigned_worker_or_someone_else");
                        // read viewmodel.getDictionaryString("rate_your_experience_with")
                        viewmodelDictionaryStringRateYourExperienceJava = viewmodel.getDictionaryString("rate_your_experience_with");
                    }
            }
            // The mask 0x1801 is the showCompliment bit 0x1 plus 0x800 and 0x1000. For example, a
            // new posted value sets 0x1, the snapshot is 0x1, and only this block and its matching
            // write block run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showCompliment
                        viewmodelShowCompliment = viewmodel.getShowCompliment();
                    }
                    // Observes this LiveData as field 0, replacing any earlier one; passing null,
                    // as happens with no view model, stops observing.
                    updateLiveDataRegistration(0, viewmodelShowCompliment);


                    // The Integer is later used directly as a visibility; a null LiveData or a
                    // null value unboxes to 0, which is View.VISIBLE.
                    if (viewmodelShowCompliment != null) {
                        // read viewmodel.showCompliment.getValue()
                        viewmodelShowComplimentGetValue = viewmodelShowCompliment.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCompliment.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowComplimentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowComplimentGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvVeltevikGuaranteeTitle
                        viewmodelTvVeltevikGuaranteeTitle = viewmodel.getTvVeltevikGuaranteeTitle();
                    }
                    updateLiveDataRegistration(1, viewmodelTvVeltevikGuaranteeTitle);


                    if (viewmodelTvVeltevikGuaranteeTitle != null) {
                        // read viewmodel.tvVeltevikGuaranteeTitle.getValue()
                        viewmodelTvVeltevikGuaranteeTitleGetValue = viewmodelTvVeltevikGuaranteeTitle.getValue();
                    }
            }
            // The flag is negated and then mapped: true shows the card and false hides it with
            // GONE. A null LiveData or value unboxes to false, negates to true and so also hides
            // it.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observeShowCreateTicket()
                        viewmodelObserveShowCreateTicket1 = viewmodel.observeShowCreateTicket();
                    }
                    updateLiveDataRegistration(2, viewmodelObserveShowCreateTicket1);


                    if (viewmodelObserveShowCreateTicket1 != null) {
                        // read viewmodel.observeShowCreateTicket().getValue()
                        viewmodelObserveShowCreateTicketGetValue = viewmodelObserveShowCreateTicket1.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.observeShowCreateTicket().getValue())
                    viewmodelObserveShowCreateTicket = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelObserveShowCreateTicketGetValue);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewmodelObserveShowCreateTicket) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !viewmodel.observeShowCreateTicket().getValue() ? View.GONE : View.VISIBLE
                    viewmodelObserveShowCreateTicketViewGONEViewVISIBLE = ((viewmodelObserveShowCreateTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Field 3, bit 0x8: the add-comments title string.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvAddCommentsTitle
                        viewmodelTvAddCommentsTitle = viewmodel.getTvAddCommentsTitle();
                    }
                    updateLiveDataRegistration(3, viewmodelTvAddCommentsTitle);


                    if (viewmodelTvAddCommentsTitle != null) {
                        // read viewmodel.tvAddCommentsTitle.getValue()
                        viewmodelTvAddCommentsTitleGetValue = viewmodelTvAddCommentsTitle.getValue();
                    }
            }
            // Field 4, bit 0x10: handled like showCompliment, so a null value also unboxes to 0,
            // which is visible.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showImprovement
                        viewmodelShowImprovement = viewmodel.getShowImprovement();
                    }
                    updateLiveDataRegistration(4, viewmodelShowImprovement);


                    if (viewmodelShowImprovement != null) {
                        // read viewmodel.showImprovement.getValue()
                        viewmodelShowImprovementGetValue = viewmodelShowImprovement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showImprovement.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowImprovementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowImprovementGetValue);
            }
            // Field 5, bit 0x20: the guarantee subtitle string.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvVeltevikGuaranteeSubtitle
                        viewmodelTvVeltevikGuaranteeSubtitle = viewmodel.getTvVeltevikGuaranteeSubtitle();
                    }
                    updateLiveDataRegistration(5, viewmodelTvVeltevikGuaranteeSubtitle);


                    if (viewmodelTvVeltevikGuaranteeSubtitle != null) {
                        // read viewmodel.tvVeltevikGuaranteeSubtitle.getValue()
                        viewmodelTvVeltevikGuaranteeSubtitleGetValue = viewmodelTvVeltevikGuaranteeSubtitle.getValue();
                    }
            }
            // Field 6, bit 0x40: the add-comments subtitle string.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvAddCommentsSubtitle
                        viewmodelTvAddCommentsSubtitle = viewmodel.getTvAddCommentsSubtitle();
                    }
                    updateLiveDataRegistration(6, viewmodelTvAddCommentsSubtitle);


                    if (viewmodelTvAddCommentsSubtitle != null) {
                        // read viewmodel.tvAddCommentsSubtitle.getValue()
                        viewmodelTvAddCommentsSubtitleGetValue = viewmodelTvAddCommentsSubtitle.getValue();
                    }
            }
            // Only the LiveData is observed, so changing fields inside the ReviewForm object does
            // not set 0x80; the form must be posted again for the vendor views to refresh.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.reviewBody
                        viewmodelReviewBody = viewmodel.getReviewBody();
                    }
                    updateLiveDataRegistration(7, viewmodelReviewBody);


                    if (viewmodelReviewBody != null) {
                        // read viewmodel.reviewBody.getValue()
                        viewmodelReviewBodyGetValue = viewmodelReviewBody.getValue();
                    }


                    // Each step of the chain is read only if the one before it is non-null, so a
                    // missing form, business profile or avatar leaves the later values null
                    // instead of throwing.
                    if (viewmodelReviewBodyGetValue != null) {
                        // read viewmodel.reviewBody.getValue().getBusiness_profile()
                        viewmodelReviewBodyGetValueBusinessProfile1 = viewmodelReviewBodyGetValue.getBusiness_profile();
                        // read viewmodel.reviewBody.getValue().getService_type_name()
                        viewmodelReviewBodyGetValueServiceTypeName = viewmodelReviewBodyGetValue.getService_type_name();
                    }


                    if (viewmodelReviewBodyGetValueBusinessProfile1 != null) {
                        // read viewmodel.reviewBody.getValue().getBusiness_profile().name
                        businessProfileName = viewmodelReviewBodyGetValueBusinessProfile1.name;
                        // read viewmodel.reviewBody.getValue().getBusiness_profile().avatar
                        businessProfileAvatar1 = viewmodelReviewBodyGetValueBusinessProfile1.avatar;
                    }


                    if (businessProfileAvatar1 != null) {
                        // read viewmodel.reviewBody.getValue().getBusiness_profile().avatar.thumb
                        businessProfileAvatarThumb = businessProfileAvatar1.thumb;
                    }
            }
            // Field 8, bit 0x100: the improve or compliment title string.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvImproveComplimentTitle
                        viewmodelTvImproveComplimentTitle = viewmodel.getTvImproveComplimentTitle();
                    }
                    updateLiveDataRegistration(8, viewmodelTvImproveComplimentTitle);


                    if (viewmodelTvImproveComplimentTitle != null) {
                        // read viewmodel.tvImproveComplimentTitle.getValue()
                        viewmodelTvImproveComplimentTitleGetValue = viewmodelTvImproveComplimentTitle.getValue();
                    }
            }
            // Field 9, bit 0x200: the improve or compliment subtitle string.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvImproveComplimentSubtitle
                        viewmodelTvImproveComplimentSubtitle = viewmodel.getTvImproveComplimentSubtitle();
                    }
                    updateLiveDataRegistration(9, viewmodelTvImproveComplimentSubtitle);


                    if (viewmodelTvImproveComplimentSubtitle != null) {
                        // read viewmodel.tvImproveComplimentSubtitle.getValue()
                        viewmodelTvImproveComplimentSubtitleGetValue = viewmodelTvImproveComplimentSubtitle.getValue();
                    }
            }
            // Field 10, bit 0x400: the guarantee image URL.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tvVeltevikGuaranteeImageURL
                        viewmodelTvVeltevikGuaranteeImageURL = viewmodel.getTvVeltevikGuaranteeImageURL();
                    }
                    updateLiveDataRegistration(10, viewmodelTvVeltevikGuaranteeImageURL);


                    if (viewmodelTvVeltevikGuaranteeImageURL != null) {
                        // read viewmodel.tvVeltevikGuaranteeImageURL.getValue()
                        viewmodelTvVeltevikGuaranteeImageURLGetValue = viewmodelTvVeltevikGuaranteeImageURL.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1800L) != 0) {

            // tvReportStaff gets its text here and its click listener in the 0x1000 block; these
            // are different properties, so the order of the write blocks does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewmodelDictionaryStringSubmitReviewJava);
            // The comment box gets its dictionary string as a hint rather than as text, so what
            // the user typed survives a rebind.
            this.etComment.setHint(viewmodelDictionaryStringTypeSomethingJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelDictionaryStringAssignedWorkerOrSomeoneElseJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateYourExperience, viewmodelDictionaryStringRateYourExperienceJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportStaff, viewmodelDictionaryStringReportForDifferentWorkerJava);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The raw integer from showImprovement becomes the visibility, so the view model has
            // to post one of View's visibility constants; for example, posting View.GONE hides the
            // chip group.
            this.cgBadAttributes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowImprovementGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The card is visible only when the create-ticket flag is true.
            this.cvAssignedWorkerCompletedJob.setVisibility(viewmodelObserveShowCreateTicketViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The thumbnail URL is null whenever the form, profile or avatar is missing; what the
            // adapter does with null is up to BindingAdapters.
            BindingAdapters.insertURLIntoImageView(this.cvAvatar, businessProfileAvatarThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewmodelReviewBodyGetValueServiceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, businessProfileName);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The guarantee image is reloaded only when field 10, the model or a full refresh is
            // dirty.
            BindingAdapters.insertURLIntoImageView(this.mboundView15, viewmodelTvVeltevikGuaranteeImageURLGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The guarantee title text from field 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewmodelTvVeltevikGuaranteeTitleGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The guarantee subtitle text from field 2's neighbour, field 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelTvVeltevikGuaranteeSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Uses the same raw-integer visibility rule as the chip group, with showCompliment as
            // the source.
            this.rvGoodAttributes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowComplimentGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The add-comments subtitle from field 6; a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddCommentsSubtitle, viewmodelTvAddCommentsSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The add-comments title from field 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddCommentsTitle, viewmodelTvAddCommentsTitleGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The improve or compliment subtitle from field 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImproveComplimenSubtitle, viewmodelTvImproveComplimentSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The improve or compliment title from field 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImproveComplimentTitle, viewmodelTvImproveComplimentTitleGetValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only on a full refresh, which the constructor's invalidateAll ensures at least
            // once; a later setViewmodel does not reattach the listener, and it does not need to.
            this.tvReportStaff.setOnClickListener(mCallback3);
        }
    }
    /**
     * sourceId is not checked because only one callback, with id 1, exists. The model is copied to
     * a local so that a concurrent setViewmodel cannot null it between the check and the call. A
     * click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onReportClicked();
        }
    }
}
