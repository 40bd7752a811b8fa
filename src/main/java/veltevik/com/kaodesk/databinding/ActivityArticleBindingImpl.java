/*
 * Binds the article layout: finds its views into a 20-slot array, hands them to
 * ActivityArticleBinding, and tracks pending work in one dirty-flag word. setViewmodel and
 * invalidateAll set a flag and request a rebind. executeBindings later reads and clears the flags
 * under the instance lock and copies category name, section name and article title from the view
 * model into three TextViews. No observable fields are watched, so the texts change only when a
 * new view model is set or invalidateAll is called.
 */
package veltevik.com.kaodesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.BR;
import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.viewModels.ArticleDetailsViewModel;

public class ActivityArticleBindingImpl extends ActivityArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.articleTopMessage, 4);
        sViewsWithIds.put(R.id.tvHelp, 5);
        sViewsWithIds.put(R.id.wvArticleBody, 6);
        sViewsWithIds.put(R.id.llFeedback, 7);
        sViewsWithIds.put(R.id.tvInformationUseful, 8);
        sViewsWithIds.put(R.id.llYes, 9);
        sViewsWithIds.put(R.id.tvYes, 10);
        sViewsWithIds.put(R.id.llNo, 11);
        sViewsWithIds.put(R.id.tvNo, 12);
        sViewsWithIds.put(R.id.llPositiveFeedback, 13);
        sViewsWithIds.put(R.id.tvThankYouFeedback, 14);
        sViewsWithIds.put(R.id.llNegativeFeedback, 15);
        sViewsWithIds.put(R.id.tvSorryForThis, 16);
        sViewsWithIds.put(R.id.llArticleActionLayout, 17);
        sViewsWithIds.put(R.id.tvArticleHelpText, 18);
        sViewsWithIds.put(R.id.tvArticleBtnNext, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 20 entries; the size must be one more than
        // the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot in sViewsWithIds, and the argument order must match
        // the superclass parameter list. For example, R.id.tvArticleBtnNext maps to 19, so
        // bindings[19] is passed as the Button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tags used to find these four views, so the lookup markers do not stay on the
        // views.
        this.llArticleParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvArticleTitle.setTag(null);
        // setRootTag stores this binding on the root view, which lets bind(view) find it again
        // later.
        setRootTag(root);
        // Forces a first pass so the three texts are set even before any view model. With a null
        // view model they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1. Either bit passes the 0x3
                // test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been pushed to the views by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Other ids return false without effect, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((ArticleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ArticleDetailsViewModel Viewmodel) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new value. ORing keeps a pending 0x2.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Schedules executeBindings instead of running it now, so several setter calls collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setViewmodel from another thread
            // during this pass then sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        veltevik.com.kaodesk.viewModels.ArticleDetailsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.getSectionName()
        java.lang.String viewmodelGetSectionName = null;
        // viewmodel.getCategoryName()
        java.lang.String viewmodelGetCategoryName = null;
        // viewmodel.getArticleTitle()
        java.lang.String viewmodelGetArticleTitle = null;



        // 0x3 covers both bits. After setViewmodel alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1 is
        // nonzero, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // A null view model leaves all three strings null, which clears the texts in the
            // second block.
            if (viewmodelJavaLangObjectNull) {


                viewmodelGetSectionName = viewmodel.getSectionName();
                viewmodelGetCategoryName = viewmodel.getCategoryName();
                viewmodelGetArticleTitle = viewmodel.getArticleTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The category name goes to slot 1 and the section name to slot 2; these TextViews
            // have no ids, so they are reachable only through these private fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelGetCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelGetSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, viewmodelGetArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
