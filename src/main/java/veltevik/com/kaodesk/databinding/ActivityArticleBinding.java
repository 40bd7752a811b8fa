/*
 * Gives typed access to the views of the article screen layout R.layout.activity_article and holds
 * one bindable ArticleDetailsViewModel. Callers get an instance through the static inflate or bind
 * factories, then pass a view model to setViewmodel. The concrete subclass fills the final view
 * fields once, in the constructor, and implements setViewmodel so that the title, category and
 * section texts are refreshed on the next rebind.
 */
package veltevik.com.kaodesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import veltevik.com.kaodesk.R;
import veltevik.com.kaodesk.viewModels.ArticleDetailsViewModel;

/**
 * Abstract so callers depend only on the view fields and factories. The factories cast their
 * result to this type, so the object they return must be a subclass such as
 * ActivityArticleBindingImpl.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout articleTopMessage;
    @NonNull
    public final LinearLayout llArticleActionLayout;
    @NonNull
    public final ScrollView llArticleParent;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llNegativeFeedback;
    @NonNull
    public final LinearLayout llNo;
    @NonNull
    public final LinearLayout llPositiveFeedback;
    @NonNull
    public final LinearLayout llYes;
    @NonNull
    public final Button tvArticleBtnNext;
    @NonNull
    public final TextView tvArticleHelpText;
    @NonNull
    public final TextView tvArticleTitle;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvInformationUseful;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvSorryForThis;
    @NonNull
    public final TextView tvThankYouFeedback;
    @NonNull
    public final TextView tvYes;
    @NonNull
    public final WebView wvArticleBody;
    @Bindable
    protected ArticleDetailsViewModel mViewmodel;

    /**
     * Receives views the subclass has already found in the inflated tree; _localFieldCount is how
     * many observable fields the subclass watches (0 in ActivityArticleBindingImpl).
     */
    protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout articleTopMessage, LinearLayout llArticleActionLayout,
            ScrollView llArticleParent, LinearLayout llFeedback, LinearLayout llNegativeFeedback,
            LinearLayout llNo, LinearLayout llPositiveFeedback, LinearLayout llYes,
            Button tvArticleBtnNext, TextView tvArticleHelpText, TextView tvArticleTitle,
            TextView tvHelp, TextView tvInformationUseful, TextView tvNo, TextView tvSorryForThis,
            TextView tvThankYouFeedback, TextView tvYes, WebView wvArticleBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleTopMessage = articleTopMessage;
        this.llArticleActionLayout = llArticleActionLayout;
        this.llArticleParent = llArticleParent;
        this.llFeedback = llFeedback;
        this.llNegativeFeedback = llNegativeFeedback;
        this.llNo = llNo;
        this.llPositiveFeedback = llPositiveFeedback;
        this.llYes = llYes;
        this.tvArticleBtnNext = tvArticleBtnNext;
        this.tvArticleHelpText = tvArticleHelpText;
        this.tvArticleTitle = tvArticleTitle;
        this.tvHelp = tvHelp;
        this.tvInformationUseful = tvInformationUseful;
        this.tvNo = tvNo;
        this.tvSorryForThis = tvSorryForThis;
        this.tvThankYouFeedback = tvThankYouFeedback;
        this.tvYes = tvYes;
        this.wvArticleBody = wvArticleBody;
    }

    /**
     * The implementation stores the value and marks the bindings dirty, so the texts change only
     * after the next rebind, not during this call.
     */
    public abstract void setViewmodel(@Nullable ArticleDetailsViewModel viewmodel);

    @Nullable
    public ArticleDetailsViewModel getViewmodel() {
        // Returns null until setViewmodel has been called with a non-null value.
        return mViewmodel;
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; a null root means no layout
        // parameters come from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_article and returns the binding for that
        // layout with the given component.
        return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
    }

    public static ActivityArticleBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must be
        // the root of activity_article.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses R.layout.activity_article, so the cast holds only for views inflated
        // from that layout.
        return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
    }
}
