/*
 * Binds the quote request details screen to two inputs. A QuoteDetailsModel decides which sections
 * are shown, supplies the text of two info bars and handles the cancel click. A
 * DictionaryRepository supplies the label texts and is also passed on to the included header
 * binding. The setters only record which input changed as a bit in mDirtyFlags and then request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * affected values to the views. The constructor maps every view before invalidateAll marks
 * everything dirty, so the first pass writes all views and attaches the click listener.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the click Listener so that the OnClickListener created in the constructor can send
 * each click back to _internalCallbackOnClick on this binding.
 */
public class FragmentQuoteRequestDetailsBindingImpl extends FragmentQuoteRequestDetailsBinding implements com.veltevik.kaodimuserapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slot 1 includes the header layout, and its binding lands at index 17 of the
        // 25-entry bindings array that the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"item_request_details_header"},
            new int[] {17},
            new int[] { com.veltevik.kaodimuserapp.R.layout.item_request_details_header});
        // Views that have an id but no binding expression, each mapped to its index in the
        // bindings array; these are indices 16 and 18 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.benefit, 16);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.tv_request_detail_book_service_title, 18);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rv_requestDetailServiceBooking, 19);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ll_request_details_benefit, 20);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rv_requestDetailBenefitBooking, 21);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rv_requestDetailView, 22);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.ll_request_detail_attachment, 23);
        sViewsWithIds.put(com.veltevik.kaodimuserapp.R.id.rv_request_detail_attachment, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor with source id 1, and attached to tvNotesDescription by the
     * first full bind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    // General Variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the 25 views of the inflated layout, including the header binding, into one array and
     * passes it to the private constructor.
     */
    public FragmentQuoteRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index must agree with sIncludes and sViewsWithIds. The 1 passed to super is the
     * number of observed local fields, and onFieldChange treats the header as field 0.
     */
    private FragmentQuoteRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsHeaderBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[6]
            , (com.veltevik.design.components.informationBars.InfoBar) bindings[5]
            );
        // Registers the header as a child binding of this one before any bind pass runs.
        setContainedBinding(this.header);
        // Clears the tags on the mapped views, since mapping has already placed each view in its
        // field.
        this.llAttachmentRows.setTag(null);
        this.llCancelRequest.setTag(null);
        this.llRequestDetailsBenefit.setTag(null);
        this.llRequestDetailsContainer.setTag(null);
        this.llRequestDetailsFAQ.setTag(null);
        // Views that are bound by expressions but have no id exist only as these private fields,
        // taken from indices 2, 4, 7, 9 and 10.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.srlQuoteDetailsRefresh.setTag(null);
        this.tvInitialEstimation.setTag(null);
        this.tvNotesDescription.setTag(null);
        this.tvNotesTitle.setTag(null);
        this.tvRequestDetailsAlreadyBook.setTag(null);
        this.tvRequestDetailsBenefitBook.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback98 = new com.veltevik.kaodimuserapp.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the callback exist, because the rebind it requests
        // reads all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every group mask in executeBindings includes, so a full pass
     * refreshes all views. The header is invalidated as well because it binds on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any dirty bit is set here, or if the header still has work; the
     * checks run in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 35 goes to setModel and 11 goes to setDictionaryRepository, the
     * same ids those setters pass to notifyPropertyChanged. Any other id is ignored and returns
     * false, and an object of the wrong type for a matched id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel) variable);
        }
        else if (11 == variableId) {
            setDictionaryRepository((com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x2. The views change only later, when the requested rebind
     * runs executeBindings and picks up the bit. Null is accepted, and it then hides every
     * model-driven section.
     */
    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, so the next pass reloads every dictionary label, rebuilds the initial
     * estimation text and hands the repository to the header.
     */
    @Override
    public void setDictionaryRepository(@Nullable com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository DictionaryRepository) {
        this.mDictionaryRepository = DictionaryRepository;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the header, because it binds separately from this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding. No other field is observed, so any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header marks bit 0x1. That bit is in none of the masks used in
     * executeBindings, so it only keeps hasPendingBindings true until the next pass runs
     * executeBindingsOn for the header.
     */
    private boolean onChangeHeader(com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks used below: 0xa means the model changed or a full refresh, 0xc means the dictionary
     * changed or a full refresh, 0xe means either input changed or a full refresh, and 0x8 alone
     * means a full refresh. For example, after only setDictionaryRepository the flags are 0x4. The
     * labels and the estimation text then update, while visibility and the info bar texts stay as
     * they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0. Every view write below sits behind the same mask
        // as the group that fills its value, so a skipped group's defaults are never written.
        java.lang.String modelInitialEstimation = null;
        java.lang.String modelInsuranceBenefitsText = null;
        java.lang.String modelBenefitsNoticeText = null;
        java.lang.String tvInitialEstimationAndroidStringInitialEstimationModelInitialEstimation = null;
        boolean modelShowInitialEstimation = false;
        boolean modelCancellable = false;
        boolean modelShowRelatedFaqs = false;
        boolean modelShowInsuranceBenefitsText = false;
        boolean modelShowBenefits = false;
        boolean modelSkippable = false;
        boolean modelShowAttachments = false;
        boolean modelShowBenefitsNoticeText = false;
        boolean modelInsuranceBenefitsTextIsEmpty = false;
        boolean modelBenefitsNoticeTextIsEmpty = false;
        int tvInitialEstimationAndroidVisibilityModelShowInitialEstimationVISIBLEViewGONE = 0;
        int llCancelRequestAndroidVisibilityModelCancellableVISIBLEViewGONE = 0;
        int llRequestDetailsFAQAndroidVisibilityModelShowRelatedFaqsVISIBLEViewGONE = 0;
        int tvRequestDetailsAlreadyBookAndroidVisibilityVISIBLEViewGONE = 0;
        int llRequestDetailsBenefitAndroidVisibilityModelShowBenefitsVISIBLEViewGONE = 0;
        int mboundView2AndroidVisibilityModelSkippableVISIBLEViewGONE = 0;
        int llAttachmentRowsAndroidVisibilityModelShowAttachmentsVISIBLEViewGONE = 0;
        int tvRequestDetailsBenefitBookAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String AndroidStringBenefits_for_this_service = null;
        java.lang.String AndroidStringCancel_this_job = null;
        java.lang.String AndroidStringRequest_detailsAnswer = null;
        java.lang.String AndroidStringDo_not_need_this_service_anymore = null;
        java.lang.String AndroidStringRelated_faq = null;
        java.lang.String AndroidStringAssigned_to = null;
        java.lang.String tvRequestDetailsAlreadyBookAndroidTextModelInsuranceBenefitsTextJavaLangObjectNull = null;
        java.lang.String tvRequestDetailsBenefitBookAndroidTextModelBenefitsNoticeTextJavaLangObjectNull = null;
        // Reads both fields once, so the whole pass uses one model and one repository even if a
        // setter replaces them during the pass.
        com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel model = mModel;
        com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository dictionaryRepository = mDictionaryRepository;

        // For a header-only change (bit 0x1) nothing here runs and none of the view writes below
        // fire; only executeBindingsOn(header) does work.
        if ((dirtyFlags & 0xeL) != 0) {

            // Model fields are read only under mask 0xa, because these values feed only the
            // visibility and info bar writes that use the same mask.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null model every flag stays false and both texts stay null. Each section
                // below then resolves to GONE, and both info bars get empty text.
                if (model != null) {
                    // read model.showInitialEstimation
                    modelShowInitialEstimation = model.getShowInitialEstimation();
                    // read model.insuranceBenefitsText
                    modelInsuranceBenefitsText = model.getInsuranceBenefitsText();
                    // read model.cancellable
                    modelCancellable = model.getCancellable();
                    // read model.benefitsNoticeText
                    modelBenefitsNoticeText = model.getBenefitsNoticeText();
                    // read model.showRelatedFaqs
                    modelShowRelatedFaqs = model.getShowRelatedFaqs();
                    // read model.showInsuranceBenefitsText
                    modelShowInsuranceBenefitsText = model.getShowInsuranceBenefitsText();
                    // read model.showBenefits
                    modelShowBenefits = model.getShowBenefits();
                    // read model.skippable
                    modelSkippable = model.getSkippable();
                    // read model.showAttachments
                    modelShowAttachments = model.getShowAttachments();
                    // read model.showBenefitsNoticeText
                    modelShowBenefitsNoticeText = model.getShowBenefitsNoticeText();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelShowInitialEstimation) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelCancellable) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelShowRelatedFaqs) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelShowInsuranceBenefitsText) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelShowBenefits) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelSkippable) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelShowAttachments) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelShowBenefitsNoticeText) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read model.showInitialEstimation ? View.VISIBLE : View.GONE
                tvInitialEstimationAndroidVisibilityModelShowInitialEstimationVISIBLEViewGONE = ((modelShowInitialEstimation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(model.insuranceBenefitsText)
                modelInsuranceBenefitsTextIsEmpty = TextUtils.isEmpty(modelInsuranceBenefitsText);
                // read model.cancellable ? View.VISIBLE : View.GONE
                llCancelRequestAndroidVisibilityModelCancellableVISIBLEViewGONE = ((modelCancellable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(model.benefitsNoticeText)
                modelBenefitsNoticeTextIsEmpty = TextUtils.isEmpty(modelBenefitsNoticeText);
                // read model.showRelatedFaqs ? View.VISIBLE : View.GONE
                llRequestDetailsFAQAndroidVisibilityModelShowRelatedFaqsVISIBLEViewGONE = ((modelShowRelatedFaqs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showInsuranceBenefitsText ? View.VISIBLE : View.GONE
                tvRequestDetailsAlreadyBookAndroidVisibilityVISIBLEViewGONE = ((modelShowInsuranceBenefitsText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showBenefits ? View.VISIBLE : View.GONE
                llRequestDetailsBenefitAndroidVisibilityModelShowBenefitsVISIBLEViewGONE = ((modelShowBenefits) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.skippable ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityModelSkippableVISIBLEViewGONE = ((modelSkippable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showAttachments ? View.VISIBLE : View.GONE
                llAttachmentRowsAndroidVisibilityModelShowAttachmentsVISIBLEViewGONE = ((modelShowAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showBenefitsNoticeText ? View.VISIBLE : View.GONE
                tvRequestDetailsBenefitBookAndroidVisibilityVISIBLEViewGONE = ((modelShowBenefitsNoticeText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(!modelInsuranceBenefitsTextIsEmpty) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(!modelBenefitsNoticeTextIsEmpty) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // Read under 0xe rather than 0xa, because the estimation text must also be rebuilt
            // when only the repository changes.
            if (model != null) {
                // read model.initialEstimation
                modelInitialEstimation = model.getInitialEstimation();
            }
            // With a null repository the estimation text stays null, even when the model has an
            // estimation.
            if (dictionaryRepository != null) {
                // read dictionaryRepository.getString("initial_estimation", model.initialEstimation)
                tvInitialEstimationAndroidStringInitialEstimationModelInitialEstimation = dictionaryRepository.getString("initial_estimation", modelInitialEstimation);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // A null repository leaves all six labels null, and those nulls are still written
                // to their views below.
                if (dictionaryRepository != null) {
                    // read dictionaryRepository.getString("benefits_for_this_service")
                    AndroidStringBenefits_for_this_service = dictionaryRepository.getString("benefits_for_this_service");
                    // read dictionaryRepository.getString("cancel_this_job")
                    AndroidStringCancel_this_job = dictionaryRepository.getString("cancel_this_job");
                    // read dictionaryRepository.getString("request_details_answer")
                    AndroidStringRequest_detailsAnswer = dictionaryRepository.getString("request_details_answer");
                    // read dictionaryRepository.getString("do_not_need_this_service_anymore")
                    AndroidStringDo_not_need_this_service_anymore = dictionaryRepository.getString("do_not_need_this_service_anymore");
                    // read dictionaryRepository.getString("related_faq")
                    AndroidStringRelated_faq = dictionaryRepository.getString("related_faq");
                    // read dictionaryRepository.getString("assigned_to")
                    AndroidStringAssigned_to = dictionaryRepository.getString("assigned_to");
                }
            }
        }

        // A null or empty text becomes "". For example, a null insuranceBenefitsText makes isEmpty
        // true, so that info bar's primary text is "".
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtils.isEmpty(model.insuranceBenefitsText) ? "" : model.insuranceBenefitsText
                tvRequestDetailsAlreadyBookAndroidTextModelInsuranceBenefitsTextJavaLangObjectNull = (modelInsuranceBenefitsTextIsEmpty) ? ("") : (modelInsuranceBenefitsText);

                // read TextUtils.isEmpty(model.benefitsNoticeText) ? "" : model.benefitsNoticeText
                tvRequestDetailsBenefitBookAndroidTextModelBenefitsNoticeTextJavaLangObjectNull = (modelBenefitsNoticeTextIsEmpty) ? ("") : (modelBenefitsNoticeText);
        }

        // The header receives the repository here, which may be null, before
        // executeBindingsOn(header) binds it at the end of the pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setDictionaryRepository(dictionaryRepository);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, AndroidStringRequest_detailsAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, AndroidStringBenefits_for_this_service);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, AndroidStringAssigned_to);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, AndroidStringRelated_faq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotesDescription, AndroidStringCancel_this_job);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotesTitle, AndroidStringDo_not_need_this_service_anymore);
        }
        // Each info bar gets its visibility and its text in the same step, both taken from the
        // model read in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llAttachmentRows.setVisibility(llAttachmentRowsAndroidVisibilityModelShowAttachmentsVISIBLEViewGONE);
            this.llCancelRequest.setVisibility(llCancelRequestAndroidVisibilityModelCancellableVISIBLEViewGONE);
            this.llRequestDetailsBenefit.setVisibility(llRequestDetailsBenefitAndroidVisibilityModelShowBenefitsVISIBLEViewGONE);
            this.llRequestDetailsFAQ.setVisibility(llRequestDetailsFAQAndroidVisibilityModelShowRelatedFaqsVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityModelSkippableVISIBLEViewGONE);
            this.tvInitialEstimation.setVisibility(tvInitialEstimationAndroidVisibilityModelShowInitialEstimationVISIBLEViewGONE);
            this.tvRequestDetailsAlreadyBook.setPrimaryText(tvRequestDetailsAlreadyBookAndroidTextModelInsuranceBenefitsTextJavaLangObjectNull);
            this.tvRequestDetailsAlreadyBook.setVisibility(tvRequestDetailsAlreadyBookAndroidVisibilityVISIBLEViewGONE);
            this.tvRequestDetailsBenefitBook.setPrimaryText(tvRequestDetailsBenefitBookAndroidTextModelBenefitsNoticeTextJavaLangObjectNull);
            this.tvRequestDetailsBenefitBook.setVisibility(tvRequestDetailsBenefitBookAndroidVisibilityVISIBLEViewGONE);
        }
        // Written on any change to either input, because the text combines the repository lookup
        // with model.initialEstimation.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitialEstimation, tvInitialEstimationAndroidStringInitialEstimationModelInitialEstimation);
        }
        // Only a full refresh attaches the listener, so the constructor's invalidateAll guarantees
        // it once. Later model changes need no new listener, because the click reads mModel only
        // when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvNotesDescription.setOnClickListener(mCallback98);
        }
        // The header binds last, after it has received the repository above.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onCancelRequestClicked
        Function0<Unit> modelOnCancelRequestClicked = null;
        // model.onCancelRequestClicked != null
        boolean modelOnCancelRequestClickedJavaLangObjectNull = false;



        // The sourceId is not checked. The model is read at click time, so a click when there is
        // no model or no onCancelRequestClicked does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnCancelRequestClicked = model.getOnCancelRequestClicked();

            modelOnCancelRequestClickedJavaLangObjectNull = (modelOnCancelRequestClicked) != (null);
            if (modelOnCancelRequestClickedJavaLangObjectNull) {


                // Invokes the Kotlin callback and discards its Unit result.
                modelOnCancelRequestClicked.invoke();
            }
        }
    }
}
