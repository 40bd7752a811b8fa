/*
 * Turns a QuoteVendorSearchingVendorModelV2 and a QuoteRequestVendorViewModel into the state of
 * the vendor-searching screen. Flags on the model decide which sections are visible, and
 * dictionary lookups on the view model supply the texts. Setting either variable marks a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears the flags, then
 * recomputes only the groups whose inputs changed, and the full-rebind bit forces both groups. The
 * constructor maps the inflated tree into a 20-slot array, hands the named views to the parent
 * class and keeps four more privately, then invalidates everything so the first pass binds the
 * whole screen.
 */
package com.veltevik.kaodimuserapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevik.kaodimuserapp.R;

public class FragmentQuoteVendorSearchingVendorV2BindingImpl extends FragmentQuoteVendorSearchingVendorV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that receive no bound values to fixed slots 10 to 19 in the array built by
     * mapBindings; slots 0 to 9 hold the views that do get values, with the root in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlQuotePaymentRefresh, 10);
        sViewsWithIds.put(R.id.llSearchingRespond, 11);
        sViewsWithIds.put(R.id.tvSearchingTime, 12);
        sViewsWithIds.put(R.id.vpSearchingBanners, 13);
        sViewsWithIds.put(R.id.pbSearchingProgress, 14);
        sViewsWithIds.put(R.id.tvSearchingDescription, 15);
        sViewsWithIds.put(R.id.llSearchingVendorExtra, 16);
        sViewsWithIds.put(R.id.rvSearchingVendorTopVendors, 17);
        sViewsWithIds.put(R.id.vpSearchingVendorTip, 18);
        sViewsWithIds.put(R.id.pivSearchingVendorTip, 19);
    }
    /**
     * Views kept only here that still receive values: the root layout, two plain views whose
     * visibility is bound, and a text view that shows the team-calling-vendors string.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentQuoteVendorSearchingVendorV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 through 19, that is, the ten value-receiving views plus the
        // ten id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteVendorSearchingVendorV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so changes made inside the model or view
        // model after binding are not picked up until a setter is called again or invalidateAll
        // runs.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (com.rd.PageIndicatorView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.veltevik.kaodimuserapp.views.NonSwipeViewPager) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        // Resets the tag on each view that receives a bound value, now that the mapping step has
        // located it.
        this.llSearchingVendorCustomerCare.setTag(null);
        this.llSearchingVendorTip.setTag(null);
        this.llSearchingVendorTopVendors.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSearchingRespond.setTag(null);
        this.tvSearchingVendorCustomerCare.setTag(null);
        this.tvSearchingVendorTopVendors.setTag(null);
        // Records this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings updates both visibility and text
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit on its own already makes
                // both groups in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a fresh instance
            // reports pending work until its first bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 35 and 67 are the library ids for the model and viewmodel variables; any other id is
        // ignored and reported as false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2) variable);
        }
        else if (67 == variableId) {
            setViewmodel((com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled; the views change only
        // when the pending bind runs, not inside this call.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable fields were registered (the count
        // passed to the parent is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2 model = mModel;
        com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestVendorViewModel viewmodel = mViewmodel;
        int modelShowExtraInfoBackgroundLightGreyViewGONEViewVISIBLE = 0;
        int modelIsAbleToRequestHelpViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelGetDictionaryStringWILL_RESPOND_WITHIN = null;
        int modelShowTopNotifiedVendorsViewVISIBLEViewGONE = 0;
        boolean modelShowTopNotifiedVendors = false;
        java.lang.String viewmodelGetDictionaryStringAPPENDINGAPPNAMELOCALIZED = null;
        boolean modelShowExtraInfoBackgroundLightGrey = false;
        java.lang.String viewmodelGetDictionaryStringTOPRATEDVENDORSDESCRIPTION = null;
        boolean modelIsAbleToRequestHelp = false;
        int modelShowTipsViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelGetDictionaryStringREQUESTHELPFROMCUSTOMERCAREVIEWAPPENDINGAPPNAME = null;
        java.lang.String viewmodelGetDictionaryStringTEAMISCALLINGUPVENDORS = null;
        boolean modelShowTips = false;
        boolean modelIsAbleToRequestHelpModelShowTopNotifiedVendorsBooleanFalse = false;
        int modelIsAbleToRequestHelpModelShowTopNotifiedVendorsBooleanFalseViewVISIBLEViewGONE = 0;

        // Model group runs when the model bit or the full-rebind bit is set (mask 0x5); after
        // setModel, 0x1 & 0x5 is nonzero, while after only setViewmodel, 0x2 & 0x5 is 0 and
        // visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all four flags false, so tips, customer care and top vendors
                // end up GONE and mboundView4 ends up VISIBLE.
                if (model != null) {
                    // read model.showTips
                    modelShowTips = model.showTips();
                    // read model.showExtraInfoBackgroundLightGrey
                    modelShowExtraInfoBackgroundLightGrey = model.showExtraInfoBackgroundLightGrey();
                    // read model.isAbleToRequestHelp
                    modelIsAbleToRequestHelp = model.isAbleToRequestHelp();
                    // read model.showTopNotifiedVendors
                    modelShowTopNotifiedVendors = model.showTopNotifiedVendors();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowTips) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowExtraInfoBackgroundLightGrey) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsAbleToRequestHelp) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowTopNotifiedVendors) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read model.showTips() ? View.VISIBLE : View.GONE
                modelShowTipsViewVISIBLEViewGONE = ((modelShowTips) ? (View.VISIBLE) : (View.GONE));
                // read model.showExtraInfoBackgroundLightGrey() ? View.GONE : View.VISIBLE
                modelShowExtraInfoBackgroundLightGreyViewGONEViewVISIBLE = ((modelShowExtraInfoBackgroundLightGrey) ? (View.GONE) : (View.VISIBLE));
                // read model.isAbleToRequestHelp() ? View.VISIBLE : View.GONE
                modelIsAbleToRequestHelpViewVISIBLEViewGONE = ((modelIsAbleToRequestHelp) ? (View.VISIBLE) : (View.GONE));
                // read model.showTopNotifiedVendors() ? View.VISIBLE : View.GONE
                modelShowTopNotifiedVendorsViewVISIBLEViewGONE = ((modelShowTopNotifiedVendors) ? (View.VISIBLE) : (View.GONE));
        }
        // Text group runs for the viewmodel bit or the full-rebind bit (mask 0x6).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves every string null, and those nulls are then passed to
                // setText for the four text views.
                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString("vendors_will_respond_within")
                    viewmodelGetDictionaryStringWILL_RESPOND_WITHIN = viewmodel.getDictionaryString("vendors_will_respond_within");
                    // read viewmodel.getDictionaryString("app_name_localized")
                    viewmodelGetDictionaryStringAPPENDINGAPPNAMELOCALIZED = viewmodel.getDictionaryString("app_name_localized");
                    // read viewmodel.getDictionaryString("team_is_calling_up_vendors")
                    viewmodelGetDictionaryStringTEAMISCALLINGUPVENDORS = viewmodel.getDictionaryString("team_is_calling_up_vendors");
                    // read viewmodel.getDictionaryString("top_rated_vendors_description")
                    viewmodelGetDictionaryStringTOPRATEDVENDORSDESCRIPTION = viewmodel.getDictionaryString("top_rated_vendors_description");
                }


                // The localized app name has to be fetched first because it is passed as the
                // second argument to the customer-care lookup.
                if (viewmodel != null) {
                    // read viewmodel.getDictionaryString("request_help_from_customer_care", viewmodelGetDictionaryStringAPPENDINGAPPNAMELOCALIZED)
                    viewmodelGetDictionaryStringREQUESTHELPFROMCUSTOMERCAREVIEWAPPENDINGAPPNAME = viewmodel.getDictionaryString("request_help_from_customer_care", viewmodelGetDictionaryStringAPPENDINGAPPNAMELOCALIZED);
                }
        }
        // The combined flag is true only when the model both allows a help request and shows top
        // vendors; for example, help true and top vendors false give false, so mboundView2 becomes
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.isAbleToRequestHelp() ? model.showTopNotifiedVendors() : false
                modelIsAbleToRequestHelpModelShowTopNotifiedVendorsBooleanFalse = ((modelIsAbleToRequestHelp) ? (modelShowTopNotifiedVendors) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsAbleToRequestHelpModelShowTopNotifiedVendorsBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (model.isAbleToRequestHelp() && model.showTopNotifiedVendors()) ? View.VISIBLE : View.GONE
                modelIsAbleToRequestHelpModelShowTopNotifiedVendorsBooleanFalseViewVISIBLEViewGONE = ((modelIsAbleToRequestHelpModelShowTopNotifiedVendorsBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // All five visibility updates share the model-group condition, so they always reflect the
        // same model snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

                this.llSearchingVendorCustomerCare.setVisibility(modelIsAbleToRequestHelpViewVISIBLEViewGONE);
                this.llSearchingVendorTip.setVisibility(modelShowTipsViewVISIBLEViewGONE);
                this.llSearchingVendorTopVendors.setVisibility(modelShowTopNotifiedVendorsViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(modelIsAbleToRequestHelpModelShowTopNotifiedVendorsBooleanFalseViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(modelShowExtraInfoBackgroundLightGreyViewGONEViewVISIBLE);
        }
        // Text goes through TextViewBindingAdapter.setText, which skips the write when the new
        // text matches what the view already shows.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelGetDictionaryStringTEAMISCALLINGUPVENDORS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchingRespond, viewmodelGetDictionaryStringWILL_RESPOND_WITHIN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchingVendorCustomerCare, viewmodelGetDictionaryStringREQUESTHELPFROMCUSTOMERCAREVIEWAPPENDINGAPPNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchingVendorTopVendors, viewmodelGetDictionaryStringTOPRATEDVENDORSDESCRIPTION);
        }
    }
    // bit 0x1: model, bit 0x2: viewmodel, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
